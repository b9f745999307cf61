package app.layout;

/** The container that an OrientedHelper measures. */
public interface Host {
    /**
     * Paddings are subtracted from width or height to get the usable space.
     */
    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    int getWidth();

    int getHeight();
}
