/*
 * Exercises a handler built from a target object and an integer type, whose single-letter methods
 * each act on that target in a way the type selects. Most tests build a fresh handler through h,
 * call one method, and then check what reached the target, a recording listener or a reply object.
 * Robolectric supplies the application context, main looper, default display and captured log.
 * Some tests depend on the order of calls: content must be offered before it is read, and the
 * looper must be idled before the futures are checked.
 */
package camera.channel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.*;
import android.view.ContentInfo;
import android.view.Display;
import android.view.inputmethod.InputContentInfo;

import java.util.*;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbackHandlerTest {
    /**
     * Keeps only the last reply, so a later reply overwrites an earlier one. The same stored value
     * is what the fetch in the j test completes with ("v").
     */
    static class Obs implements X2.Reply {
        Object got;
        public void r(Object reply) { got = reply; }
        public Object value() { return got; }
    }

    /**
     * The type argument chooses which behaviour the lettered methods apply to the target; the same
     * target with another type behaves differently.
     */
    static CameraCallbackHandler h(Object target, int type) {
        return new CameraCallbackHandler(target, type);
    }

    /**
     * Lets a test pick what getDisplay returns, either the default display or null, while
     * everything else comes from the application.
     */
    static Context ctx(Display display) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            public Display getDisplay() { return display; }
        };
    }

    final Uri content = Uri.parse("content://app/a.png"), link = Uri.parse("https://app/a");
    final InputContentInfo info = new InputContentInfo(content, new ClipDescription("a", new String[] {"image/png"}), link);
    /**
     * Set by the view's receive-content listener; it stays null whenever the handler declines to
     * offer content, which test b checks first.
     */
    ContentInfo offered;

    /**
     * The listener returns null, which marks the whole payload as consumed, and it records the
     * payload for the assertions.
     */
    l.r_2 view() {
        var view = new l.r_2(RuntimeEnvironment.getApplication());
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, p) -> { offered = p; return null; });
        return view;
    }

    @Test
    public void aHandsFlagsAndTheirEntriesToTheListener() {
        var collector = new F3.EventTimes();
        // Entries are registered for flags 1, 3 and 5, but only 1 and 5 are set below.
        for (int flag : new int[] {1, 3, 5}) collector.B.put(flag, new F3.a_2(flag));
        var set = new SparseBooleanArray();
        set.put(1, true);
        set.put(5, true);
        var flags = new E4.f_2(set);
        var got = new ArrayList<Object>();
        var handler = new CameraCallbackHandler(collector, new E3.Player());
        handler.a(new E3.s0_2() {
            public void onEvents(E4.f_2 f, SparseArray<F3.a_2> times) { got.addAll(List.of(f, times.toString())); }
        }, flags);
        // A null listener must record nothing, since got ends up holding exactly one flags/times
        // pair.
        handler.a(null, flags);
        // After removing the unset flag 3, the collector's map prints the same as what the
        // listener received, so only the entries of set flags were passed on.
        collector.B.remove(3);
        assertEquals(List.of(flags, collector.B.toString()), got);
    }

    @Test
    public void bOffersTheContentUnlessThePermissionRequestFails() {
        var denied = new E0.InputContent(info) {
            public void Z() { throw new SecurityException(); }
        };
        // The permission request Z throws SecurityException, so b returns false and the view is
        // never offered anything.
        assertFalse(h(view(), 0).b(new A3.j_2(denied), 1, null));
        assertNull(offered);
        var opts = new Bundle();
        opts.putString("k", "v");
        assertTrue(h(view(), 0).b(new A3.j_2(new E0.InputContent(info)), 1, opts));
        assertEquals(content, offered.getClip().getItemAt(0).getUri());
        // The offered payload carries source 2, the link URI and the caller's extras.
        assertEquals(List.of(2, link, "v"), List.of(offered.getSource(), offered.getLinkUri(), offered.getExtras().getString("k")));
        assertSame(info, offered.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's bundle still has its single key, so the info entry was placed in a separate
        // bundle.
        assertEquals(1, opts.size());
    }

    @Test
    public void cClampsTheFrameIndex() {
        for (int type : new int[] {28, 0}) {
            var handler = h(new F1.StreamMetadata(30, 100), type);
            // With 30 and 100, an argument of 2,500,000 scaled by 30 over one million gives 75. A
            // negative argument clamps to 0, and 9,000,000 would give 270, which clamps to 99, the
            // last of 100 frames. Types 28 and 0 agree.
            assertEquals(List.of(75L, 0L, 99L), List.of(handler.c(2_500_000), handler.c(-1_000_000), handler.c(9_000_000)));
        }
    }

    @Test
    public void dDeliversEachEvent() {
        var got = new ArrayList<Object>();
        var listener = new E3.s0_2() {
            public void F(E3.d0_2 x) { got.add(x); }
            public void W(W3.c_2 x) { got.add(x); }
            public void M(E3.o_2 x) { got.add(x); }
            public void J(F4.VideoSize x) { got.add(x); }
        };
        var player = new E3.Player();
        player.K = new E3.d0_2();
        Object[] targets = {new E3.d0_2(), new E3.C_2(player), new W3.c_2(), new E3.o_2(), new F4.VideoSize()};
        // Types 5 to 9 route their targets to separate callbacks; for the C_2 wrapper, type 6
        // delivers the player's K rather than the wrapper itself.
        for (int i = 0; i < 5; i++) h(targets[i], 5 + i).d(listener);
        assertEquals(List.of(targets[0], player.K, targets[2], targets[3], targets[4]), got);
    }

    @Test
    public void eBuildsTrackInfosInOrder() {
        var group = new a1.TrackGroup(2);
        var parameters = new A1.TrackSelectionParameters();
        // The group has 2 tracks, so the third support value is not used; track i gets support 4 -
        // 4*i, so 4 and then 0.
        var infos = h(parameters, 0).e(3, group, new int[] {4, 0, 4});
        assertEquals(2, infos.size());
        for (int i = 0; i < 2; i++) {
            var t = (A1.TrackInfo) infos.get(i);
            assertEquals(List.of(3, group, i, parameters, 4 - 4 * i), List.of(t.rendererIndex, t.group, t.trackIndex, t.parameters, t.formatSupport));
        }
    }

    @Test
    public void fSetsVsyncTimes() {
        var helper = new D1.v_2();
        h(helper, 0).f(ShadowDisplay.getDefaultDisplay());
        // The default display gives a period of 16,666,666 and a second value of 13,333,332, which
        // is 80 percent of it, truncated.
        assertEquals(List.of(16_666_666L, 13_333_332L), List.of(helper.i, helper.j));
        h(helper, 0).f(null);
        // With no display, both fields fall back to Long.MIN_VALUE + 1, and a warning is logged
        // under the helper's tag.
        assertEquals(List.of(-9223372036854775807L, -9223372036854775807L), List.of(helper.i, helper.j));
        assertEquals("Unable to query display refresh rate", ShadowLog.getLogsForTag("VideoFrameReleaseHelper").get(0).msg);
    }

    @Test
    public void gRegistersEachDescribedObject() {
        var display = ShadowDisplay.getDefaultDisplay();
        var registrar = new J6.ProxyApiRegistrar(ctx(display));
        var api = new J6.c_2(registrar);
        var api2 = new J6.i_2(registrar);
        var camera = new F.CameraInfo();
        var filter = new J6.A0_2(null);
        var strategy = new S.c_2();
        var size = new Size(4, 3);
        var options = Map.of(CaptureRequest.CONTROL_AE_LOCK, true);
        // Message i belongs to type 16 + i, and its first element is the identifier to register,
        // 16 through 25.
        Object[] messages = {List.of(16L), List.of(17L, 15L, 30L), List.of(18L, 4L, 3L), List.of(19L), List.of(20L, options),
            List.of(21L, camera, 1.0, 2.0), List.of(22L), List.of(23L, size), Arrays.asList(24L, filter, strategy, null), List.of(25L)};
        for (int i = 0; i < 10; i++) {
            var reply = new Obs();
            // Types 20, 24 and 25 are sent through api2; all the others go through api.
            h(List.of(20, 24, 25).contains(16 + i) ? api2 : api, 16 + i).g(messages[i], reply);
            // A successful call replies with a one-element list holding null.
            assertEquals(Collections.singletonList(null), reply.got);
        }
        var made = registrar.y.instances;
        // Identifier 17 turns 15 and 30 into a range, 18 turns 4 and 3 into a Size, 19 stores the
        // key and 20 stores the options map.
        assertEquals(List.of(new Range<>(15, 30), size, CaptureRequest.CONTROL_AE_LOCK, options), List.of(made.get(17L), made.get(18L), made.get(19L), made.get(20L)));
        var points = (z.C_2) made.get(21L);
        assertEquals(List.of(display, camera, 1f, 2f), List.of(points.display, points.cameraInfo, points.width, points.height));
        var selector = (S.b_2) made.get(24L);
        // When the aspect-ratio argument is null, the selector gets the default S.a_2.c, while the
        // other two arguments pass straight through.
        assertEquals(List.of(S.a_2.c, strategy, filter), List.of(selector.aspectRatioStrategy, selector.resolutionStrategy, selector.resolutionFilter));
        assertEquals(List.of(api, 0, size, api2), List.of(((J6.b_2) made.get(16L)).api, ((J6.V_2) made.get(22L)).kind,
                ((J6.A0_2) made.get(23L)).size, ((J6.I0_2) made.get(25L)).api));
        var given = new S.a_2();
        h(api2, 24).g(Arrays.asList(26L, null, null, given), new Obs());
        // A non-null aspect-ratio strategy is used as given, instead of the default.
        assertSame(given, ((S.b_2) made.get(26L)).aspectRatioStrategy);
    }

    @Test
    public void gRepliesFailuresAsErrors() {
        var registrar = new J6.ProxyApiRegistrar(ctx(null));
        var api = new J6.c_2(registrar);
        var reply = new Obs();
        h(api, 16).g(List.of(1L), reply);
        // Reusing identifier 1 fails, and the reply becomes a three-element error list: class
        // name, toString, then cause and stack-trace text.
        h(api, 22).g(List.of(1L), reply);
        List<?> error = (List<?>) reply.got;
        assertEquals(List.of("IllegalArgumentException", "java.lang.IllegalArgumentException: Identifier already in use: 1"), error.subList(0, 2));
        assertTrue(error.get(2).toString().startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"));
        // With no display, type 21 fails with IllegalStateException and registers nothing, so only
        // identifier 1 remains.
        h(api, 21).g(List.of(2L, new F.CameraInfo(), 0.0, 0.0), reply);
        assertEquals("java.lang.IllegalStateException: A Display could not be retrieved.", ((List<?>) reply.got).get(1));
        assertEquals(Collections.singleton(1L), registrar.y.instances.keySet());
    }

    @Test
    public void hHandsTheImageOnOrFailsThePendingRequest() {
        var out = new ArrayList<Object>();
        var processor = new s.v0(out::add, out::add);
        var image = new z.ImageProxy();
        var closed = new IllegalStateException();
        F.t0_2 none = () -> null, throwing = () -> { throw closed; };
        // Only a reader that returns an image produces output; with no pending request, a reader
        // that returns null or throws adds nothing.
        for (F.t0_2 reader : new F.t0_2[] {() -> image, none, throwing}) h(processor, 0).h(reader);
        assertEquals(List.of(image), out);
        // Once request 7 is pending, a reader returning null and a throwing reader each report a
        // failed capture for 7. The cause is null in the first case and the thrown exception in
        // the second.
        processor.w = new E.o_2(7);
        h(processor, 0).h(none);
        h(processor, 0).h(throwing);
        for (int i = 1; i < 3; i++) {
            var e = (E.FailedCapture) out.get(i);
            assertEquals(Arrays.asList(7, "Failed to acquire latest image", i == 1 ? null : closed), Arrays.asList(e.requestId, e.error.getMessage(), e.error.getCause()));
        }
    }

    @Test
    public void iHandsTheValueOn() {
        var got = new ArrayList<Object>();
        var value = new J6.l_2();
        // The outer handler passes the value to the inner handler, which forwards it to the
        // receiver; a null receiver drops it.
        h(h((J6.ValueReceiver) got::add, 0), 0).i(value);
        h(h(null, 0), 0).i(value);
        assertEquals(List.of(value), got);
    }

    @Test
    public void jAttachesTheCompleter() throws Exception {
        var repository = new F.CameraRepository();
        i0.h deinit = new i0.h(), fetched = new i0.h(), failed = new i0.h();
        // Type 10 stores the completer in the repository's e field and returns a fixed tag.
        assertEquals("CameraRepository-deinit", h(repository, 10).j(deinit));
        assertSame(deinit, repository.e);
        var observable = new Obs();
        observable.got = "v";
        // Type 11 returns the observable's string followed by " [fetch@", and completes the future
        // later.
        assertTrue(h(observable, 11).j(fetched).toString().startsWith(observable + " [fetch@"));
        h(new Obs(), 11).j(failed);
        assertFalse(fetched.future.isDone());
        // The futures only complete after the main looper is idled, which is why the earlier check
        // must see the future not done.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v", fetched.future.get());
        // An observable that holds no value fails the future with this message.
        Throwable e = assertThrows(ExecutionException.class, failed.future::get).getCause();
        assertEquals("Observable has not yet been initialized with a value.", e.getMessage());
    }

    @Test
    public void rAnswersTheKeyEvent() throws Exception {
        var got = new ArrayList<Boolean>();
        var handler = h(new l2.w_2(got::add), 2);
        // A reply with "handled" true reports true; a null reply or a missing key reports false.
        handler.r(new JSONObject().put("handled", true));
        handler.r(null);
        handler.r(new JSONObject());
        assertEquals(List.of(true, false, false), got);
    }

    @Test
    public void rLogsFailedRemoval() {
        var handler = h(new J6.E_2(4L), 0);
        // Of these three replies, only two leave an entry under the registrar tag, and the second
        // entry names identifier 4.
        handler.r(Collections.singletonList(null));
        handler.r(Arrays.asList("code", "message", null));
        handler.r(null);
        var logs = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar");
        assertEquals(2, logs.size());
        assertEquals("Failed to remove Dart strong reference with identifier: 4", logs.get(1).msg);
    }
}
