package im.zego.zegoexpress.entity;

/**
 * Where a media player paints its video.
 */
public class ZegoCanvas {

    /** The view to paint on: a {@link java.awt.Component} */
    public Object view;

    /**
     * Create a canvas on a view.
     *
     * @param view The view to paint on: a {@link java.awt.Component}
     */
    public ZegoCanvas(Object view) {
        // Kept as given; only a java.awt.Component view is ever painted on.
        this.view = view;
    }
}
