/*
 * An immutable snapshot of timeline, state, parameters, period uid and position. It is changed by
 * copying: each copy method replaces one field and keeps the other four.
 */
package app.camera.task;

/** Immutable playback state; playbackState is 1 idle, 2 buffering, 3 ready, 4 ended. */
public class PlaybackState {
    public final Timeline timeline;
    public final int playbackState;
    public final PlaybackParameters playbackParameters;
    /**
     * Null while the timeline is empty; otherwise PlayerImpl stores the window index here.
     */
    public final Object periodUid;
    /**
     * In microseconds; PlayerImpl converts millisecond positions through TimeUtil.msToUs before
     * storing them here.
     */
    public final long positionUs;

    public PlaybackState(Timeline timeline, int playbackState, PlaybackParameters playbackParameters, Object periodUid, long positionUs) {
        this.timeline = timeline;
        this.playbackState = playbackState;
        this.playbackParameters = playbackParameters;
        this.periodUid = periodUid;
        this.positionUs = positionUs;
    }

    public PlaybackState copyWithPlaybackState(int state) {
        return new PlaybackState(timeline, state, playbackParameters, periodUid, positionUs);
    }

    public PlaybackState copyWithPlaybackParameters(PlaybackParameters parameters) {
        return new PlaybackState(timeline, playbackState, parameters, periodUid, positionUs);
    }
}
