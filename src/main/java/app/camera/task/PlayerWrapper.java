/*
 * An abstract base that holds one backing object, chosen by whichever constructor runs: a
 * caller-supplied object, a store picked by kind, codec capabilities for a MIME type, or a Host.
 * getOrCompute treats that object as a HashMap cache, filled by the subclass's computeValue.
 * seekTo and setPlaybackSpeed cast this to PlayerImpl and check the application thread. They then
 * raise pendingOperationAcks, post a message to the internal player's handler, and at once apply a
 * masked playback state through updatePlaybackInfo.
 */
package app.camera.task;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.util.Log;
import android.view.View;

import app.analytics.AnalyticsCollector;
import app.analytics.EventTime;
import app.dispatch.CodecException;
import app.event.ListenerEvent;
import app.layout.Host;
import app.layout.OrientedHelper;
import app.media.Helper;
import app.media.Seekable;
import app.media.ValueStore;
import app.post.SeekTask;
import app.render.BaseRenderer;
import app.util.MessageHandler;
import app.util.TimeUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class PlayerWrapper implements Seekable {
	public final Object backing;
	public PlayerWrapper(Object context) {
		this.backing = context;
	}
	/**
	 * Only orientations 0 and 1 are accepted; any other value throws IllegalArgumentException.
	 */
	public static PlayerWrapper forOrientation(Host host, int orientation) {
		switch (orientation) {
		case 0:
			return new OrientedHelper(host, 0);
		case 1:
			return new OrientedHelper(host, 1);
		default:
			throw new IllegalArgumentException("invalid orientation");
		}
	}

	public Object getOrCompute(Object property) {
		// The lock makes the check, compute and put one step, so concurrent callers for the same
		// property compute it once. The backing object must be a HashMap or a subclass of it, or
		// the cast throws ClassCastException.
		synchronized (((HashMap<?,?>)backing)) {
			// containsKey is used rather than a null check, so a computed null is cached and not
			// recomputed.
			if (!((HashMap<?,?>)backing).containsKey(property)) {
				Object computed = computeValue(property);
				((HashMap<Object, Object>)backing).put(property, computed);
				return computed;
			} else {
				return ((HashMap<?,?>)backing).get(property);
			}
		}
	}

	// Selects the backing store by kind.
	public PlayerWrapper(int kind) {
		// Of these stores, only kinds 3 and 4 give a HashMap that getOrCompute can cast.
		switch (kind) {
		case 3:
			backing = new LinkedHashMap<>();
			return;
		case 4:
			backing = new HashMap<>();
			return;
		case 5:
			backing = new ValueStore();
			return;
		default:
			backing = new DefaultStore();
			return;
		}
	}

	public PlayerWrapper(MediaCodecInfo info, String mimeType) {
		try {
			MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
			// A null result becomes a NullPointerException, caught below and wrapped like any
			// other runtime failure.
			Objects.requireNonNull(capabilities);
			backing = capabilities;
		} catch (RuntimeException e) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
			// analysis.
			throw sneakyThrow(new CodecException(StringUtil.concat("Unable to get CodecCapabilities for mime: ", mimeType), e));
		}
	}

	public PlayerWrapper(Host host) {
		new Rect();
		this.backing = host;
	}

	public abstract int getStartPadding();
	public abstract int getEndPadding();
	public abstract int getTotalSpace();
	public abstract int getViewStart(View view);
	public abstract int getViewEnd(View view);
	public abstract void seekInternal(long startTime, int mode);

	public abstract Helper createHelper();
	public abstract BaseRenderer createRenderer(Context context);
	public abstract Object computeValue(Object property);

public void seekTo(long positionMs) {
    PlayerImpl player = (PlayerImpl) this;
    int currentWindowIndex = player.getCurrentMediaItemIndex();
    player.verifyApplicationThread();
    AnalyticsCollector analyticsCollector = player.analyticsCollector;
    // The seek-start event goes out only while seekStarted is false, so repeated seeks report it
    // once.
    if (!analyticsCollector.seekStarted) {
        EventTime eventTime = analyticsCollector.generateCurrentEventTime();
        analyticsCollector.seekStarted = true;
        analyticsCollector.sendEvent(eventTime, -1, new ListenerEvent(6));
    }
    Timeline timeline = player.playbackInfo.timeline;
    // An empty timeline accepts any non-negative index; a non-empty one needs an index below the
    // window count, so with 3 windows index 3 throws.
    if (currentWindowIndex < 0 || (!timeline.isEmpty() && currentWindowIndex >= timeline.getWindowCount())) {
        throw new InvalidSeekException();
    } else {
        // The counter rises before the ad check, so an ignored seek still counts as a pending
        // acknowledgement.
        int i = player.pendingOperationAcks + 1;
        player.pendingOperationAcks = i;
        if (player.isPlayingAd()) {
            Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
            // While an ad plays, no seek happens; a PendingSeek of the current info, with one
            // acknowledgement, is posted to the listener's handler instead.
            PendingSeek pendingSeek = new PendingSeek(player.playbackInfo);
            pendingSeek.incrementPendingOperationAcks(1);
            PlayerImpl listenerPlayer = player.playbackInfoUpdateListener.player;
            MessageHandler handler2 = listenerPlayer.playbackInfoUpdateHandler;
            SeekTask r1 = new SeekTask(listenerPlayer, pendingSeek, 10);
            handler2.handler.post(r1);
        } else {
            player.verifyApplicationThread();
            // A state of 1 stays 1; any other state becomes 2.
            int newState = player.playbackInfo.playbackState != 1 ? 2 : 1;
            int masquerade = player.getCurrentMediaItemIndex();
            PlaybackState updateMaskingPlaybackState = player.maskTimelineAndPosition(player.playbackInfo.copyWithPlaybackState(newState), timeline, player.getPeriodPosition(timeline, currentWindowIndex, positionMs));
            long messageInternalPlayerSeek = TimeUtil.msToUs(positionMs);
            player.internalPlayer.handler.obtainMessage(3, new SeekMessage(timeline, currentWindowIndex, messageInternalPlayerSeek)).sendToTarget();
            // The masked state is applied right after the message is sent, so getters reflect the
            // target position before the internal player finishes the seek.
            player.updatePlaybackInfo(updateMaskingPlaybackState, 0, 1, true, true, 1, player.getCurrentPositionUs(updateMaskingPlaybackState), masquerade);
        }
    }
}

	public void setPlaybackSpeed(float speed) {
		PlayerImpl player = (PlayerImpl) this;
		player.verifyApplicationThread();
		PlaybackParameters defaultPlaybackParameters = player.playbackInfo.playbackParameters;
		float pitch = defaultPlaybackParameters.pitch;
		PlaybackParameters newPlaybackParameters = new PlaybackParameters(speed, pitch);
		player.verifyApplicationThread();
		// Equal parameters send no message and add no acknowledgement. Pitch is carried over from
		// the current parameters.
		if (!player.playbackInfo.playbackParameters.equals(newPlaybackParameters)) {
			PlaybackState pendingMaskingPlaybackState = player.playbackInfo.copyWithPlaybackParameters(newPlaybackParameters);
			player.pendingOperationAcks++;
			player.internalPlayer.handler.obtainMessage(4, newPlaybackParameters).sendToTarget();
			player.updatePlaybackInfo(pendingMaskingPlaybackState, 0, 1, false, false, 5, -9223372036854775807L, -1);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
