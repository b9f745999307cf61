/*
 * Tests PlayerWrapper through Store, a subclass that stubs every abstract hook with zero or null
 * and makes computeValue return the property plus a running count. The tests cover four things:
 * layout helpers built from a Host for each orientation, a memo store built from a kind, codec
 * capabilities looked up by mime type, and seeks and speed changes on PlayerImpl. The player tests
 * check pendingOperationAcks and the messages queued on the internal player's handler.
 */
package app.camera.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.CodecException;
import app.layout.Host;
import app.media.Helper;
import app.render.BaseRenderer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class PlayerWrapperTest {
    /**
     * The computed counter shows whether getOrCompute called computeValue again: a repeated lookup
     * of "a" still yields a#1.
     */
    static class Store extends PlayerWrapper {
        int computed;
        Store(int kind) { super(kind); }
        Store(MediaCodecInfo info, String mime) { super(info, mime); }
        public int getStartPadding() { return 0; }
        public int getEndPadding() { return 0; }
        public int getTotalSpace() { return 0; }
        public int getViewStart(View view) { return 0; }
        public int getViewEnd(View view) { return 0; }
        public void seekInternal(long startTime, int mode) {}
        public Helper createHelper() { return null; }
        public BaseRenderer createRenderer(Context context) { return null; }
        /**
         * Pre-increment, so the first computed value for a property ends in #1.
         */
        public Object computeValue(Object property) { return property + "#" + ++computed; }
    }

    /**
     * The order matches the expected lists: start padding, end padding, total space, child start,
     * child end.
     */
    static List<Integer> measure(PlayerWrapper helper, View child) {
        return List.of(helper.getStartPadding(), helper.getEndPadding(), helper.getTotalSpace(), helper.getViewStart(child), helper.getViewEnd(child));
    }

    @Test
    public void layoutHelperReadsHostAndChildAlongItsAxis() {
        var host = new Host() {
            public int getPaddingLeft() { return 1; }
            public int getPaddingTop() { return 2; }
            public int getPaddingRight() { return 3; }
            public int getPaddingBottom() { return 4; }
            public int getWidth() { return 100; }
            public int getHeight() { return 200; }
        };
        var child = new View(RuntimeEnvironment.getApplication());
        var params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(5, 6, 7, 8);
        child.setLayoutParams(params);
        child.layout(10, 20, 30, 40);
        // Horizontal: padding 1 and 3, total 100-1-3 = 96, child start 10-5 = 5 (left minus left
        // margin), end 30+7 = 37. Vertical: padding 2 and 4, total 200-2-4 = 194, start 20-6 = 14,
        // end 40+8 = 48.
        assertEquals(List.of(1, 3, 96, 5, 37), measure(PlayerWrapper.forOrientation(host, 0), child));
        assertEquals(List.of(2, 4, 194, 14, 48), measure(PlayerWrapper.forOrientation(host, 1), child));
        // Orientation 2 is rejected with that message.
        assertEquals("invalid orientation", assertThrows(IllegalArgumentException.class, () -> PlayerWrapper.forOrientation(host, 2)).getMessage());
    }

    @Test
    public void memoStoreComputesOnceAndNeedsAMap() {
        // Kind 4 caches results, so the second lookup doesn't recompute. A store of kind 5 fails
        // with ClassCastException on its first lookup.
        var store = new Store(4);
        assertEquals("a#1", store.getOrCompute("a"));
        assertEquals("a#1", store.getOrCompute("a"));
        assertThrows(ClassCastException.class, () -> new Store(5).getOrCompute("a"));
    }

    @Test
    public void codecCapabilitiesForKnownMimeOrCodecException() {
        MediaCodecInfo info = MediaCodecInfoBuilder.newBuilder().setName("enc").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1)).build())
                .build();
        // The built codec advertises only audio/mp4a-latm. Asking it for video/avc fails with a
        // CodecException that carries a cause and names the mime type.
        assertTrue(new Store(info, "audio/mp4a-latm").backing instanceof MediaCodecInfo.CodecCapabilities);
        var e = assertThrows(Exception.class, () -> new Store(info, "video/avc"));
        assertTrue(e instanceof CodecException && e.getCause() != null);
        assertEquals("Unable to get CodecCapabilities for mime: video/avc", e.getMessage());
    }

    static PlayerImpl player(int windowIndex) {
        // Two-window timeline at speed 1; windowIndex picks the starting window, so 2 is outside
        // the timeline.
        return new PlayerImpl(Looper.getMainLooper(), new PlaybackState(new Timeline(2), 3, new PlaybackParameters(1f, 1f), windowIndex, 0));
    }

    @Test
    public void seekToMasksStateAndMessagesInternalPlayerOnce() {
        var player = player(1);
        List<Integer> events = new ArrayList<>();
        player.analyticsCollector.listeners.add(event -> events.add(event.kind));
        // Two seeks to 1500 ms give one analytics event of kind 6, two pending acks, a message 3
        // queued for the internal player, playback state 2 and position 1500 x 1000 = 1,500,000
        // us.
        player.seekTo(1500);
        player.seekTo(1500);
        assertEquals(List.of(6), events);
        assertEquals(2, player.pendingOperationAcks);
        assertTrue(player.internalPlayer.handler.hasMessages(3));
        assertEquals(2, player.playbackInfo.playbackState);
        assertEquals(1_500_000L, player.playbackInfo.positionUs);
    }

    @Test
    public void seekWhileAdPlaysIsSettledByPostedTaskAndBadIndexThrows() {
        var player = player(1);
        // While an ad plays, the seek only adds a pending ack. A task posted to the main looper
        // clears it, the playback info object stays the same, and no message 3 is queued.
        player.playingAd = true;
        var before = player.playbackInfo;
        player.seekTo(1500);
        assertEquals(1, player.pendingOperationAcks);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.pendingOperationAcks);
        assertSame(before, player.playbackInfo);
        assertFalse(player.internalPlayer.handler.hasMessages(3));
        // A player starting at window 2 of two throws InvalidSeekException on any seek.
        assertThrows(InvalidSeekException.class, () -> player(2).seekTo(0));
    }

    @Test
    public void setPlaybackSpeedSendsOnlyChangedParameters() {
        var player = player(0);
        // Setting the current speed 1 sends nothing. Speed 2 adds one pending ack, queues message
        // 4 and updates the masked speed.
        player.setPlaybackSpeed(1f);
        assertEquals(0, player.pendingOperationAcks);
        player.setPlaybackSpeed(2f);
        assertEquals(1, player.pendingOperationAcks);
        assertTrue(player.internalPlayer.handler.hasMessages(4));
        assertEquals(2f, player.playbackInfo.playbackParameters.speed, 0f);
    }
}
