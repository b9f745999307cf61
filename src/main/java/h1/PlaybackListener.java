/*
 * Notified with new playback info, a discontinuity flag and reason, and a discard position.
 */
package h1;

public interface PlaybackListener {
    void onPlaybackInfoChanged(K_2 info, boolean positionDiscontinuity, int discontinuityReason, long discardPositionUs);
}
