/*
 * Holds the PlayerImpl it reports to; PlayerImpl builds one with itself.
 */
package app.camera.task;

public class PlaybackInfoUpdateListener {
    public final PlayerImpl player;

    public PlaybackInfoUpdateListener(PlayerImpl player) {
        this.player = player;
    }
}
