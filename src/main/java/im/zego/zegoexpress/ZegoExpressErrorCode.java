package im.zego.zegoexpress;

/**
 * ZEGOEXPRESS error code definition.
 *
 * Defines the error codes of the SDK. The corresponding prompt information or processing suggestion is given according to the error code.
 * In the SDK, the error codes are as follows:
 * - Public error code.
 * - Engine creation error code.
 * - Error code related to login room.
 */
public final class ZegoExpressErrorCode {

    /**
     * SDK general status code
     *
     * The operation was executed successfully. Please see relevant interface explanation to know what succeeded.
     */
    public static final int CommonSuccess = 0;

    /**
     * SDK operation status error code. The engine wasn't built.
     *
     * After a failure is returned, you need to check the application logic first to see if the engine was not built.
     */
    public static final int CommonEngineNotCreate = 1000001;

    /**
     * SDK action state error status code. Not logged in ( {@link ZegoExpressEngine#loginRoom})
     *
     * After a failure is returned, you need to check in the application logic if you have logged in.
     */
    public static final int CommonNotLoginRoom = 1000002;

    /**
     * Operation was rejected because the engine wasn't started. Start the engine through the {@link ZegoExpressEngine#startEngine} interface in advance
     */
    public static final int CommonEngineNotStarted = 1000003;

    /**
     * Current platform not supported
     */
    public static final int CommonUnsupportedPlatform = 1000006;

    /**
     * SDK user environment exception. Unsupported environment
     *
     * After an error is returned, it is suggested that you check the device used, including the device model and system version.
     */
    public static final int CommonInvalidAndroidEnvironment = 1000007;

    /**
     * Event notifications repeatedly set. Normally, event notifications are attached to an ZegoExpressEngine object during initialization. Repeated settings can be overwritten.
     *
     * You don't need to process this error. You just need to check the code logic for repeated settings.
     */
    public static final int CommonEventHandlerExists = 1000008;

    /**
     * SDK has no module error. Function not supported because of the absence of the required module during packaging.
     *
     * After error returned, it is suggested to check if there is corresponding module during packaging.
     */
    public static final int CommonSdkNoModule = 1000010;

    /**
     * SDK parameter error. The length of the stream name entered exceeded the limit.
     *
     * After an error is returned, you need to check the stream name length entered by the developer.
     */
    public static final int CommonStreamIdTooLong = 1000014;

    /**
     * SDK parameter error. The stream name entered was empty.
     *
     * After an error is returned, you need to check the stream name entered by the developer. The stream name cannot be empty.
     */
    public static final int CommonStreamIdNull = 1000015;

    /**
     * SDK parameter error. The stream name entered contained invalid characters.
     *
     * After an error is returned, you need to check the stream name entered by the developer. Stream names can contain only numbers, letters, underlines, and hyphens. It is suggested that stream names be composed of letters and be case sensitive.
     */
    public static final int CommonStreamIdInvalidCharacter = 1000016;

    /**
     * Conditions required for operation not satisfied (possible because the project is in offline mode) To use flexible business configuration, priority must be granted by the ZEGO technician.
     */
    public static final int CommonAppOfflineError = 1000037;

    /**
     * Flexible business configuration failed
     */
    public static final int CommonAppFlexiableConfigError = 1000038;

    /**
     * SDK parameter error. CDN url or CDN rule set incorrectly
     *
     * After an error is returned, it is suggested to check whether there is any custom CDN url or CDN rule entered. Both http and https prefixes are supported.
     */
    public static final int CommonCdnUrlInvalid = 1000055;

    /**
     * Stream mixer server domain name resolution error.
     *
     * When it occurs, first check whether the device network is available, whether the Zego domain name is blocked, or try to switch to a different network environment, and then try again.
     */
    public static final int CommonDnsResolveError = 1000060;

    /**
     * Unable to allocate server resources, possibly due to insufficient licenses
     */
    public static final int CommonDispatchError = 1000065;

    /**
     * SDK internal null pointer error. Ignore errors that do not affect the normal use of SDK functions.
     */
    public static final int CommonInnerNullptr = 1000090;

    /**
     * SDK login and initialization error. The AppID entered was 0.
     *
     * After an error is returned, you need to check the AppID entered by the developer.
     */
    public static final int EngineAppidZero = 1001000;

    /**
     * SDK AppSign Error. AppSign string length is invalid
     *
     * After an error is returned, you need to check the length of the AppSign entered by the developer.
     */
    public static final int EngineAppsignInvalidLength = 1001001;

    /**
     * SDK AppSign error. An AppSign string with invalid characters
     *
     * After an error is returned, you need to check the AppSign string character entered by the developer. Only numbers and English characters are allowed.
     */
    public static final int EngineAppsignInvalidCharacter = 1001002;

    /**
     * SDK AppSign error. Null AppSign string
     *
     * After an error is returned, you need to check AppSign string entered by the developer.
     */
    public static final int EngineAppsignNull = 1001003;

    /**
     * Appid error. The Appid was entered incorrectly or unavailable.
     *
     * After an error is returned, you need to check whether the Appid entered by the developer is correct.
     */
    public static final int EngineAppidIncorrectOrNotOnline = 1001004;

    /**
     * Login fail. AppSign was entered incorrectly or unavailable.
     *
     * After an error is returned, you need to check whether the AppSign entered by the developer is correct.
     */
    public static final int EngineAppsignIncorrect = 1001005;

    /**
     * SDK initialization error. Unable to open the log file. You may have no writing permission.
     */
    public static final int EngineLogNoWritePermission = 1001014;

    /**
     * SDK initialization error. Log save path exceeds the limit
     */
    public static final int EngineLogPathTooLong = 1001015;

    /**
     * SDK calls the room quantity. The number of logged-in rooms exceeds the limit
     */
    public static final int RoomCountExceed = 1002001;

    /**
     * SDK operation room error. User ID was empty,
     *
     * After an error is returned, you need to check UserID entered by the developer.
     */
    public static final int RoomUserIdNull = 1002005;

    /**
     * SDK parameter error. UserID contained invalid characters.
     *
     * After an error is returned, you need to check User string characters entered by the developer. Only numbers and English characters are allowed.
     */
    public static final int RoomUserIdInvalidCharacter = 1002006;

    /**
     * SDK parameter error. UserID length exceeded the limit.
     *
     * After an error is returned, you need to check UserID entered by the developer.
     */
    public static final int RoomUserIdTooLong = 1002007;

    /**
     * SDK operation room error. UserName was empty.
     *
     * After an error is returned, you need to check User Name entered by the developer.
     */
    public static final int RoomUserNameNull = 1002008;

    /**
     * SDK parameter error. UserName contained invalid characters.
     *
     * After an error is returned, you need to check User Name string characters entered by the developer. Only numbers and English characters are allowed.
     */
    public static final int RoomUserNameInvalidCharacter = 1002009;

    /**
     * SDK parameter error. UserName length exceeded the limit.
     *
     * After an error is returned, you need to check User Name entered by the developer.
     */
    public static final int RoomUserNameTooLong = 1002010;

    /**
     * SDK operation room error. RoomID was empty.
     *
     * After an error is returned, you need to check Room ID entered by the developer.
     */
    public static final int RoomRoomidNull = 1002011;

    /**
     * SDK parameter error. RoomID contained invalid characters.
     *
     * After an error is returned, you need to check Room ID string characters entered by the developer. Only numbers and English characters are allowed.
     */
    public static final int RoomRoomidInvalidCharacter = 1002012;

    /**
     * SDK parameter error. RoomID length exceeded the limit.
     *
     * After an error is returned, you need to check Room ID entered by the developer.
     */
    public static final int RoomRoomidTooLong = 1002013;

    /**
     * SDK parameter error. The Key value for room additional information was empty
     */
    public static final int RoomRoomExtraInfoKeyEmpty = 1002014;

    /**
     * SDK parameter error. The Key value for room additional information exceeded the length limit
     */
    public static final int RoomRoomExtraInfoKeyTooLong = 1002015;

    /**
     * SDK parameter error. The Value for room additional information exceeded the length limit
     */
    public static final int RoomRoomExtraInfoValueTooLong = 1002016;

    /**
     * SDK parameter error. The room additional information exceeded the restricted keys.
     */
    public static final int RoomRoomExtraInfoExceedKeys = 1002017;

    /**
     * SDK request error. Failed to connect to server
     *
     * When it occurs, first check if the device network is available or whether a firewall blocks the connection, and then try again.
     */
    public static final int RoomErrorConnectFailed = 1002030;

    /**
     * SDK request error. Server-side response timeout
     *
     * When it occurs, first check if the device network is available, whether the Zego domain name is blocked, or try to switch to a different network environment, and then try again.
     */
    public static final int RoomErrorLoginTimeout = 1002031;

    /**
     * SDK request error. Authentication failed, perhaps because you have not logged in to the room
     *
     * When it occurs, first check if the device network is available, whether the Zego domain name is blocked, or try to switch to a different network environment, and then try again.
     */
    public static final int RoomErrorAuthenticationFailed = 1002033;

    /**
     * Number of room members exceeds limit. When you call the {@link ZegoExpressEngine#loginRoom} interface, if the number of current room members > the number of maximum members set in the management console, an error code of 1002034 will be returned for the login failure.
     *
     * You need to review the code logic. Controlling the number of room users can be achieved by judging whether the current number of room users is close to or reached the maximum number of users returned by the server. Contact ZEGO technical support to extend the limit.
     */
    public static final int RoomErrorExceedMaximumMember = 1002034;

    /**
     * You were kicked out of the room and cannot log in again
     *
     * After an error is returned, check whether the room number and user ID you entered is in use. User ID and roomID are string type fields. They must be unique within the same appID.
     */
    public static final int RoomKickedOut = 1002050;

    /**
     * SDK communication is disconnected due to the disabling of ZEGO database service or the server disconnect your account. You need to log in to room again
     *
     * You need to log in to room again so that the SDK will automatically retry the connection.
     */
    public static final int RoomConnectTemporaryBroken = 1002051;

    /**
     * You were disconnected from the room due to a poor network connection
     *
     * The SDK will attempt to reconnect to the room. You do not need to take further action.
     */
    public static final int RoomDisconnect = 1002052;

    /**
     * Error occurred when retrying for room connection timeout
     *
     * Check whether the room is accessible, whether the room name is correct, whether the user is logged in, and then retry.
     */
    public static final int RoomRetryTimeout = 1002053;

    /**
     * Errors occurred due to kicking out
     *
     * The server calls kick-outs regularly to clean up redundant data. You do not need to take further action.
     */
    public static final int RoomManualKickedOut = 1002055;

    /**
     * LoginRoom's callback function in the development kit is executed successfully only when the login result of this room is obtained. In two cases, that is, the room is reconnected and ExitRoom is executed or LoginRoom is called for the third time, the execution of this function fails and an error code is returned
     */
    public static final int RoomWrongLoginSequence = 1002061;

    /**
     * LogoutRoom is called all over again and fails
     */
    public static final int RoomWrongLogoutSequence = 1002062;

    /**
     * Multi-room function not enabled. If you need to log in to multiple rooms, refer to the prompt to go to the ZEGO Admin Console to enable this and related permission
     *
     * After an error is returned, you need to check whether you have requested multi-room permission from ZEGO technical support.
     */
    public static final int RoomNoMultiRoomPermission = 1002063;

    /**
     * The roomID has been used. User with different userIDs cannot use the roomID which has been used by the room that was created, you need to change to another roomID
     *
     * You need to change to the other roomID: that is, during login, select another roomID that is not yet used by the room.
     */
    public static final int RoomRoomIdHasBeenUsed = 1002064;

    /**
     * SDK server internal error
     */
    public static final int RoomInnerError = 1002099;

    /**
     * SDK calls stream publisher error. Unsuccessful stream push
     */
    public static final int PublisherPublishStreamFailed = 1003001;

    /**
     * SDK calls stream publisher error. You entered an incorrect bit rate
     */
    public static final int PublisherBitrateInvalid = 1003002;

    /**
     * SDK call stream publisher error. Traffic control type setting error
     */
    public static final int PublisherTrafficModeInvalid = 1003005;

    /**
     * There is an exception in streaming network
     */
    public static final int PublisherErrorNetworkInterrupt = 1003020;

    /**
     * There is an exception in streaming network. Streaming is currently performing. Called {@link ZegoExpressEngine#startPublishingStream} When triggering, a device disconnection or server blocking may cause incomplete stream closure, and the device will terminate the call and then attempt to push the stream again.
     */
    public static final int PublisherErrorAlreadyDoPublish = 1003023;

    /**
     * There is an exception in streaming network. The stream push server perhaps forbids the user to push the stream. When  {@link ZegoExpressEngine#startPublishingStream} is used to trigger, the stream push server may disallow this user from initiating streaming requests due to RCMD restrictions or blocking.
     */
    public static final int PublisherErrorServerForbid = 1003025;

    /**
     * There is an exception in streaming network. Repeatedly push the stream with the same stream ID name. Stream push with the same stream id through different client devices may cause publishing repetition, and the stream cannot be pushed normally.
     */
    public static final int PublisherErrorRepetitivePublishStream = 1003028;

    /**
     * Unexpected rtmp stream publishing disconnection
     */
    public static final int PublisherRtmpServerDisconnect = 1003029;

    /**
     * Updating stream push target error, such as the same target already exists.
     */
    public static final int PublisherUpdateCdnTargetError = 1003040;

    /**
     * SEI content not filled
     */
    public static final int PublisherSeiDataNull = 1003043;

    /**
     * The SEI content exceeds limit
     */
    public static final int PublisherSeiDataTooLong = 1003044;

    /**
     * Extra information not filled
     */
    public static final int PublisherExtraInfoNull = 1003050;

    /**
     * Extra Information exceeds limit
     */
    public static final int PublisherExtraInfoTooLong = 1003051;

    /**
     * Updating extra information failed
     */
    public static final int PublisherUpdateExtraInfoFailed = 1003053;

    /**
     * Watermark layout parameter setting error. URL address is empty
     */
    public static final int PublisherWatermarkUrlNull = 1003055;

    /**
     * Watermark layout parameter setting error. URL length exceeds limit
     */
    public static final int PublisherWatermarkUrlTooLong = 1003056;

    /**
     * Watermark layout parameter setting error. URL is in invalid format
     */
    public static final int PublisherWatermarkUrlInvalid = 1003057;

    /**
     * Watermark layout parameter setting error. The watermark layout to be added exceeds the video coding resolution.
     */
    public static final int PublisherWatermarkLayoutInvalid = 1003058;

    /**
     * SDK internal error
     */
    public static final int PublisherInnerError = 1003099;

    /**
     * SDK stream playing error. Unable to play stream
     */
    public static final int PlayerPlayStreamFailed = 1004001;

    /**
     * SDK call stream player error. Requested stream does not exist
     */
    public static final int PlayerPlayStreamNotExist = 1004002;

    /**
     * SDK stream player error. Pulling stream at the same time exceeds the maximum playing stream threshold
     */
    public static final int PlayerCountExceed = 1004010;

    /**
     * Streaming network error. Unable to obtain stream
     */
    public static final int PlayerErrorNetworkInterrupt = 1004020;

    /**
     * SDK internal error
     */
    public static final int PlayerInnerError = 1004099;

    /**
     * SDK stream mix operation error. The service is not activated
     *
     * After an error is returned, you need to contact ZEGO technical support on whether the service is included in your after signing the contract.
     */
    public static final int MixerNoServices = 1005000;

    /**
     * SDK mixer error. taskID is empty.
     *
     * After an error is returned, you need to check whether taskID is empty.
     */
    public static final int MixerTaskIdNull = 1005001;

    /**
     * SDK mixer error. taskID length exceeds limit.
     *
     * After an error is returned, you need to check taskID given by the developer.
     */
    public static final int MixerTaskIdTooLong = 1005002;

    /**
     * SDK mixer error. taskID contains invalid characters.
     *
     * After an error is returned, you need to check taskID given by the developer. taskID type is string and cannot contain special characters. It is suggested to be composed of numbers and English characters.
     */
    public static final int MixerTaskIdInvalidCharacter = 1005003;

    /**
     * SDK mixer error. No stream push address set
     */
    public static final int MixerNoOutputTarget = 1005005;

    /**
     * SDK stream mix error. Stream push address error.
     *
     * After an error is returned, you need to check stream push address.
     */
    public static final int MixerOutputTargetInvalid = 1005006;

    /**
     * SDK stream mix error. To start stream mix fail.
     *
     * After an error is returned, you need to try again.  If the error persists, you need to consult ZEGO technical support.
     */
    public static final int MixerStartRequestError = 1005010;

    /**
     * SDK stream mix error. To stop stream mixing fail.
     *
     * After an error is returned, you need to check if the stream mixing task does not exist. If the stream mix task does not exist, please contact ZEGO technical staff, and provide the help to solve the problem.
     */
    public static final int MixerStopRequestError = 1005011;

    /**
     * SDK stream mixer error. Stream mix task created by another user can not be stopped.
     *
     * After an error is returned, you need to confirm whether the stream mixing task cancellatin is carried out by the current user. Stream mixing task created by another user can not be stopped.
     */
    public static final int MixerNotOwnerStopMixer = 1005012;

    /**
     * SDK stream mix error. To start the request frequency of the stream mix task is too high.
     *
     * After an error is returned, you need to check stream mixer task start interface (startMixerTask) frequency. Cannot be called continously. Otherwise it will report a frequent startup error.
     */
    public static final int MixerStartQpsOverload = 1005015;

    /**
     * SDK stream mix error. To stop the stream mix task. Request frequency too high
     *
     * After an error is returned, you need to check stream mix task stop interface (stopMixerTask) frequency. Cannot be called continuously.
     */
    public static final int MixerStopQpsOverload = 1005016;

    /**
     * SDK stream mix error. Parameters in the input stream list were incorrect.
     */
    public static final int MixerInputListInvalid = 1005020;

    /**
     * SDK stream mix error. Parameters in the stream push address list were incorrect.
     */
    public static final int MixerOutputListInvalid = 1005021;

    /**
     * SDK stream mix error. Set video coding parameters in stream mix task. Unsupported settings.
     */
    public static final int MixerVideoConfigInvalid = 1005023;

    /**
     * SDK stream mix error. The audio configuration parameters of the stream mix are invalid.
     *
     * After an error is returned, you need to check the audio configuration parameters.
     */
    public static final int MixerAudioConfigInvalid = 1005024;

    /**
     * SDK stream mix operation error. The number of input streams exceeds the maximum limit.
     *
     * After an error is returned, you need to check whether the number of input streams entered exceeds the maximum number supported.
     */
    public static final int MixerExceedMaxInputCount = 1005025;

    /**
     * SDK stream mix error. The input stream does not exist
     *
     * When it occurs, stream mixing tasks are started based on the pulling streams, and each pushed stream addresses that need to be mixed must have the correct live source, otherwise the server stream mixing service will throw an error. It is suggested that you receive in-room messages, monitor the input stream publish and stop publish messages, and manage the stream mixing list in real time.
     */
    public static final int MixerInputStreamNotExists = 1005026;

    /**
     * SDK stream mix error. Incorrect stream mix message. While calling the {@link ZegoExpressEngine#startMixerTask} interface to create a stream mix, the App Server receives a message indicating there is an error when creating the stream mix task.
     */
    public static final int MixerInputParametersError = 1005027;

    /**
     * SDK stream mix error. The number of push streams exceeds the maximum limit.
     */
    public static final int MixerExceedMaxOutputCount = 1005030;

    /**
     * SDK stream mix error. To authenticate request failed. Illegal parameters
     */
    public static final int MixerAuthenticationFailed = 1005050;

    /**
     * SDK stream mix error. The watermark was empty.
     */
    public static final int MixerWatermarkNull = 1005061;

    /**
     * SDK stream mix error. An error occurred while setting the watermark parameters.
     */
    public static final int MixerWatermarkParametersError = 1005062;

    /**
     * SDK stream mix error. The watermark URL address set is incorrect.
     *
     * After an error is returned, you need to check the watermark picture URL entered by the developer to make sure it is correct.
     */
    public static final int MixerWatermarkUrlInvalid = 1005063;

    /**
     * SDK stream mix error. The URL setting of the background image was incorrect.
     *
     * After an error is returned, you need to check the background picture URL entered by the developer to make sure it is correct.
     */
    public static final int MixerBackgroundImageUrlInvalid = 1005067;

    /**
     * Automatic stream mixing: The stream mixing server was not found.
     */
    public static final int MixerAutoMixStreamServerNotFound = 1005070;

    /**
     * Stream mixer server internal error.
     */
    public static final int MixerInnerError = 1005099;

    /**
     * Device error. Unknown error. Unspecified error occurred while using the device
     *
     * When it occurs, you need to contact relevant technical support staff to analyze the problem.
     */
    public static final int DeviceErrorTypeGeneric = 1006001;

    /**
     * Device error. Invalid device ID
     *
     * After an error is returned, you need to check the device ID set by the developer.
     */
    public static final int DeviceErrorTypeInvalidId = 1006002;

    /**
     * Device error. You may have no running permission.
     */
    public static final int DeviceErrorTypeNoAuthorization = 1006003;

    /**
     * Zero fps exception occurred during camera capture
     */
    public static final int DeviceErrorTypeZeroFps = 1006004;

    /**
     * Device error. Device is occupied by a third party exclusive software, or other application preempts the device resource, leading to unavailability
     */
    public static final int DeviceErrorTypeInUseByOther = 1006005;

    /**
     * Device has been unplugged
     */
    public static final int DeviceErrorTypeUnplugged = 1006006;

    /**
     * Device exception. The device may have encountered an unknown issue and needs to restart.
     */
    public static final int DeviceErrorTypeRebootRequired = 1006007;

    /**
     * Media services lost. The device driver and firmware fail to process audio and video data in time and crash.
     */
    public static final int DeviceErrorMediaServicesLost = 1006008;

    /**
     * SDK device error. The free device list was empty.
     */
    public static final int DeviceFreeDeviceListNull = 1006020;

    /**
     * SDK device error. Set unreasonable audio volume prompt time intervals.
     *
     * After an error is returned, you need to check whether the unit of time interval is in milliseconds.
     */
    public static final int DeviceSouldLevelIntervalInvalid = 1006031;

    /**
     * Device error. Set audio spectrum callback time interval too short and call too frequently.
     *
     * After an error is returned, you need to check if developers set audio spectrum callback time interval too short.
     */
    public static final int DeviceAudioSpectrumIntervalInvalid = 1006032;

    /**
     * SDK server-side internal error. Ignore this error
     */
    public static final int DeviceInnerError = 1006099;

    /**
     * SDK pre-processing error. Unknown error.
     */
    public static final int PreprocessPreprocessUnknownError = 1007001;

    /**
     * Attempted to enable beauty operation failed, as the advanced beauty options passed are invalid
     */
    public static final int PreprocessBeautifyOptionInvalid = 1007005;

    /**
     * Enabling reverberation failed. Reverberation parameters provided are null
     */
    public static final int PreprocessReverbParamNull = 1007006;

    /**
     * Enabling voice changer failed. Voice changer parameters provided are null
     */
    public static final int PreprocessVoiceChangerParamNull = 1007007;

    /**
     * Enabling reverberation failed. The parameter roomSize provided is invalid
     */
    public static final int PreprocessReverbParamRoomSizeInvalid = 1007011;

    /**
     * Enabling reverberation failed. The parameter reverberance provided is invalid
     */
    public static final int PreprocessReverbParamReverberanceInvalid = 1007012;

    /**
     * Enabling reverberation failed. The parameter damping provided is invalid
     */
    public static final int PreprocessReverbParamDampingInvalid = 1007013;

    /**
     * Enabling reverberation failed. The parameter dryWetRatio provided is invalid
     */
    public static final int PreprocessReverbParamDryWetRatioInvalid = 1007014;

    /**
     * Enabling virtual stereo failed. The parameter angle provided is invalid.
     */
    public static final int PreprocessVirtualStereoAngleInvalid = 1007015;

    /**
     * Enabling voice changer failed. The parameter voiceChangerParam provided is invalid
     */
    public static final int PreprocessVoiceChangerParamInvalid = 1007016;

    /**
     * The API cannot be called successfully because the {@link ZegoMediaPlayer} object has not been created.
     */
    public static final int MediaPlayerNoInstance = 1008001;

    /**
     * filePath has not been set
     */
    public static final int MediaPlayerNoFilePath = 1008003;

    /**
     * {@link ZegoMediaPlayer} format is not supported for playback
     */
    public static final int MediaPlayerFileFormatError = 1008005;

    /**
     * The playback file address is invalid
     */
    public static final int MediaPlayerFilePathNotExists = 1008006;

    /**
     * Callback notification for unsuccessful decoding
     */
    public static final int MediaPlayerFileDecodeError = 1008007;

    /**
     * Callback notification indicates that decoding is not supported because the track is not supported.
     */
    public static final int MediaPlayerFileNoSupportedStream = 1008008;

    /**
     * Callback notification is unable to parse the resource file.
     */
    public static final int MediaPlayerDemuxError = 1008010;

    /**
     * Callback notification to seek for playback failed.
     */
    public static final int MediaPlayerSeekError = 1008016;

    /**
     * Callback notification indicates that the current platform does not support this format.
     *
     * When it occurs, please consider whether to use a wav/aac format audio file instead.
     */
    public static final int MediaPlayerPlatformFormatNotSupported = 1008020;

    /**
     * Failed to create a media player. The number of media player instances exceeds the limit.
     */
    public static final int MediaPlayerExceedMaxCount = 1008030;

    /**
     * Internal error of {@link ZegoMediaPlayer}
     */
    public static final int MediaPlayerInnerError = 1008099;

    /**
     * SDK sending message error. The message content was empty.
     *
     * After an error is returned, you need to check the message content entered by the developer. The message content cannot be empty.
     */
    public static final int IMContentNull = 1009001;

    /**
     * SDK sending message error. The message content exceeded the length limit.
     */
    public static final int IMContentTooLong = 1009002;

    /**
     * The server is blocking the message sending.
     */
    public static final int IMSendFailed = 1009010;

    /**
     * Recording error. The recording file suffix name format is not supported.
     */
    public static final int RecorderFileSuffixNameFormatNotSupport = 1010002;

    /**
     * Mixed stream recording function exception. An exception triggered by some operations in live broadcast room
     */
    public static final int RecorderCommonLiveroomApiError = 1010003;

    /**
     * Recording file path is too long
     */
    public static final int RecorderFilePathTooLong = 1010011;

    /**
     * Mixed stream recording function exception. VE SDK internal error
     */
    public static final int RecorderInnerVeError = 1010012;

    /**
     * Mixed stream recording function exception. Failed to open file. No reading and writing permission
     */
    public static final int RecorderOpenFileFailed = 1010013;

    /**
     * Error in writing a file. Perhaps because no reading and writing permission
     */
    public static final int RecorderWriteFileError = 1010014;

    /**
     * Insufficient disk capacity during recording
     */
    public static final int RecorderNoEnoughSpareCapacity = 1010017;

    /**
     * File handle anomalies occurred during the recording process
     */
    public static final int RecorderFileHandleExceptions = 1010018;

    /**
     * I/O anomalies occurred during the recording process
     */
    public static final int RecorderIoExceptions = 1010019;

    /**
     * The capturer has not been created
     */
    public static final int CustomVideoIOCapturerNotCreated = 1011001;

    /**
     * The API was called but video source was not set as custom type
     */
    public static final int CustomVideoIONoCustomVideoCapture = 1011002;

    /**
     * Failed to enable custom video capture or rendering
     */
    public static final int CustomVideoIOEnableCustomIoFailed = 1011003;

    /**
     * Callback notification: Unsupported video input format
     */
    public static final int CustomVideoIONotSupportedFormat = 1011010;

    /**
     * Callback notification: Unsupported video input buffer type
     */
    public static final int CustomVideoIONotSupportedBufferType = 1011011;

    /**
     * Callback notification: Unsupported audio source type
     */
    public static final int CustomAudioIOUnsupportedAudioSourceType = 1012001;

    /**
     * Custom audio capturing has not been enabled
     */
    public static final int CustomAudioIOCapturerNotCreated = 1012002;

    /**
     * Custom audio rendering has not been enabled
     */
    public static final int CustomAudioIORendererNotCreated = 1012003;

    /**
     * Failed to enable custom audio I/O
     */
    public static final int CustomAudioIOEnableCustomAudioIoFailed = 1012004;

    /**
     * SDK media data publisher error. API call failed currently because object is no longer in use after it has been destroyed
     */
    public static final int MediaDataPublisherNoInstance = 1013000;

    /**
     * SDK media data publishing instance error. Failed to analyze the file before starting to push stream to send local stream data
     */
    public static final int MediaDataPublisherFileParseError = 1013001;

    /**
     * SDK media data publishing instance error. File path setting error when starting to publish the stream to send local stream data
     */
    public static final int MediaDataPublisherFilePathError = 1013002;

    /**
     * SDK media data publishing instance error. Failed to decode the file before starting to publish the stream to send local stream data
     */
    public static final int MediaDataPublisherFileCodecError = 1013003;

    /**
     * SDK media data publisher instance anomaly. The timestamp went back.
     *
     * You need to restart the application.
     */
    public static final int MediaDataPublisherTimestampGoBackError = 1013004;

}
