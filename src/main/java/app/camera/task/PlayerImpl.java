/*
 * Holds the current PlaybackState on the thread whose looper was current at construction, and
 * turns a window index and millisecond position into a period position. getPeriodPosition must run
 * before maskTimelineAndPosition: on an empty timeline the first saves the masking index and
 * position, and the second reads them when it is given a null position. updatePlaybackInfo swaps
 * in a new state that later getters read. The layout overrides report zero sizes.
 */
package app.camera.task;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import app.analytics.AnalyticsCollector;
import app.media.Helper;
import app.render.BaseRenderer;
import app.util.MessageHandler;
import app.util.TimeUtil;

/**
 * The player behind seekTo and setPlaybackSpeed. Each window holds one period, whose uid is the
 * window index.
 */
public class PlayerImpl extends PlayerWrapper {
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public PlaybackState playbackInfo;
    public int pendingOperationAcks;
    public final PlaybackInfoUpdateListener playbackInfoUpdateListener = new PlaybackInfoUpdateListener(this);
    public final MessageHandler playbackInfoUpdateHandler;
    public final InternalPlayer internalPlayer;
    public boolean playingAd;
    /**
     * Captured when the object is built, so the constructing thread becomes the application thread
     * that verifyApplicationThread checks against.
     */
    private final Looper applicationLooper = Looper.myLooper();
    /**
     * Window index remembered while the timeline is empty; getCurrentMediaItemIndex returns it in
     * that case.
     */
    private int maskingWindowIndex;
    /**
     * Requested position in milliseconds, saved for an empty timeline; maskTimelineAndPosition
     * converts it to microseconds.
     */
    private long maskingWindowPositionMs;

    public PlayerImpl(Looper playbackLooper, PlaybackState playbackInfo) {
        super((Object) null);
        this.playbackInfo = playbackInfo;
        // Field initializers run before this body, so applicationLooper is already set when the
        // handler is created.
        this.playbackInfoUpdateHandler = new MessageHandler(applicationLooper);
        this.internalPlayer = new InternalPlayer(playbackLooper);
    }

    public int getCurrentMediaItemIndex() {
        // With windows present, the period uid is the window index boxed as an Integer, so uid 2
        // gives index 2; with no windows, the index saved by getPeriodPosition is returned.
        return playbackInfo.timeline.isEmpty() ? maskingWindowIndex : (Integer) playbackInfo.periodUid;
    }

    public void verifyApplicationThread() {
        // Throws when called from any thread other than the one that built the player.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    /** The period and its position in us; null for an empty timeline, which keeps them as masking values. */
    public Pair<Object, Long> getPeriodPosition(Timeline timeline, int windowIndex, long positionMs) {
        // An empty timeline cannot resolve the request, so the index and position are kept for
        // masking, and null tells the caller to use them.
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            maskingWindowPositionMs = positionMs;
            return null;
        }
        // For example, window 1 at 2500 ms becomes (1, 2500000 us).
        return new Pair<>(windowIndex, TimeUtil.msToUs(positionMs));
    }

    public PlaybackState maskTimelineAndPosition(PlaybackState state, Timeline timeline, Pair<Object, Long> periodPosition) {
        // A null position means getPeriodPosition saw an empty timeline, so the saved masking
        // position is used and the uid stays null.
        if (periodPosition == null) {
            return new PlaybackState(timeline, state.playbackState, state.playbackParameters, null, TimeUtil.msToUs(maskingWindowPositionMs));
        }
        // State and parameters come from the old state; only the timeline, uid and position
        // change.
        return new PlaybackState(timeline, state.playbackState, state.playbackParameters, periodPosition.first, periodPosition.second);
    }

    /**
     * Returns the stored position as is, without adding time elapsed since it was set.
     */
    public long getCurrentPositionUs(PlaybackState state) {
        return state.positionUs;
    }

    public void updatePlaybackInfo(PlaybackState newInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        // Replaces the held state; every getter reads from newInfo afterwards.
        playbackInfo = newInfo;
    }

    public Timeline getTimeline() {
        return playbackInfo.timeline;
    }

    /**
     * This and the following layout overrides report zero padding, space and view edges.
     */
    @Override
    public int getStartPadding() {
        return 0;
    }

    @Override
    public int getEndPadding() {
        return 0;
    }

    @Override
    public int getTotalSpace() {
        return 0;
    }

    @Override
    public int getViewStart(View view) {
        return 0;
    }

    @Override
    public int getViewEnd(View view) {
        return 0;
    }

    @Override
    public void seekInternal(long startTime, int mode) {
    }

    @Override
    public Helper createHelper() {
        return null;
    }

    @Override
    public BaseRenderer createRenderer(Context context) {
        return null;
    }

    @Override
    public Object computeValue(Object property) {
        return null;
    }
}
