/*
 * An immutable pair of speed and pitch, compared and hashed by their exact float values.
 */
package app.camera.task;

public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must match exactly; for example, speed 1.0 with pitch 1.0 equals another 1.0
        // and 1.0, but not 1.0 and 1.01.
        return other instanceof PlaybackParameters
                && speed == ((PlaybackParameters) other).speed
                && pitch == ((PlaybackParameters) other).pitch;
    }

    @Override
    public int hashCode() {
        // Combines the raw bit patterns of speed and pitch, with speed weighted by 31.
        return 31 * Float.floatToIntBits(speed) + Float.floatToIntBits(pitch);
    }
}
