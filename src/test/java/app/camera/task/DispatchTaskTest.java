/*
 * Exercises DispatchTask, whose behaviour is chosen by an integer case id. Each test builds the
 * targets, runs the task synchronously on the test thread and asserts the state that results. Most
 * tests go through run(), which passes three objects and a case id; a few tests call the other
 * constructors directly. Callbacks append to got, so a test can compare the order of events, and
 * logs() returns the captured Robolectric log lines and then discards them.
 */
package app.camera.task;

import static android.hardware.camera2.CameraCharacteristics.*;
import static encoder.EncoderState.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.hardware.camera2.*;
import android.media.*;
import android.os.Looper;
import android.util.*;
import android.view.Surface;

import audio.*;
import camera.*;
import camera2.*;
import cameracore.*;
import com.google.common.collect.ImmutableList;
import common.*;
import encoder.*;
import executors.TaskExecutor;
import functions.Producer;
import futures.*;
import holders.ValueHolder;
import recorder.*;
import source.*;
import work.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.regex.Pattern;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * CopyOnWriteArrayList, so callbacks can append from executor threads while the test thread
     * reads the list without extra locking.
     */
    final List<Object> got = new CopyOnWriteArrayList<>();

    /**
     * Runs on the calling thread, so any effect that isn't posted to another executor is visible
     * as soon as this returns.
     */
    static void run(Object first, Object second, Object third, int caseId) {
        new DispatchTask(first, second, third, caseId).run();
    }

    /**
     * Clears ShadowLog after reading, so a later call sees only lines logged since this one; the
     * clear drops lines for every tag, not just this one.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(l -> messages.add(l.msg));
        ShadowLog.clear();
        return messages;
    }

    /**
     * Waits on the delegate and yields the class of the exception it failed with. Use it only on
     * futures expected to fail: on success the throwable is null and e.getClass() throws inside
     * the handler.
     */
    static Object failure(Completer c) {
        return c.future.delegate.handle((v, e) -> e.getClass()).join();
    }

    @Test
    public void periodQueue() {
        var s = new session.Session(new PlayerImpl(Looper.getMainLooper(), new PlaybackState(new Timeline(2), 3, null, 1, 0)));
        var t = s.queueTracker;
        PeriodId p0 = new PeriodId(0), p1 = new PeriodId(1), read = new PeriodId(1);
        // Case 0 takes a relay, a builder of queued periods and a reading period. With p0 then p1
        // queued, p0 is playing, read (a separate instance from p1) is reading, p1 is current, and
        // all three are keys in the timelines map.
        run(new PlayerListenerRelay(s), ImmutableList.builder().add(p0).add(p1), read, 0);
        assertEquals(List.of(p0, p1, p0, read, p1, Set.of(p0, p1, read)), List.of(t.queue.get(0), t.queue.get(1), t.playingPeriod, t.readingPeriod, t.currentPeriod, t.timelines.keySet()));
        // An empty builder and a null reading period empty the queue, but the playing and current
        // periods set by the first run remain.
        run(new PlayerListenerRelay(s), ImmutableList.builder(), null, 0);
        assertEquals(List.of(true, p0, p1), List.of(t.queue.isEmpty(), t.playingPeriod, t.currentPeriod));
        var exo = new exosession.SessionState(new exoplayer.PlayerCore(Looper.getMainLooper(), new PlaybackState(new Timeline(1), 3, null, 0, 0)));
        var key = new exosource.PeriodKey(0);
        // Case 21 does the same for the other player type: a single key that is both queued and
        // reading becomes the current period and the only timeline key.
        run(new exoplayer.ListenerRelay(exo), ImmutableList.builder().add(key), key, 21);
        assertEquals(List.of(key, Set.of(key)), List.of(exo.queueTracker.currentPeriod, exo.queueTracker.timelines.keySet()));
    }

    @Test
    public void resultOrError() {
        var d = new ResultDispatch(new ResultDispatch.Callback() {
            public void onError(ResultError e) { got.add(e); }
            public void onResult(List results) { got.add(results); }
        });
        var error = new ResultError();
        // With a non-null first argument only onError runs and the List.of(1) results are dropped.
        // With null, only onResult runs, which is why got ends as error then List.of(2).
        run(error, d, List.of(1), 1);
        run(null, d, List.of(2), 1);
        assertEquals(List.of(error, List.of(2)), got);
    }

    @Test
    public void stateDataObservers() {
        var data = new cameracore.StateData();
        LiveSource old = new LiveSource(), next = new LiveSource();
        data.f(old);
        var cameras = new ArrayList<>(List.of(new CameraUnit("0", null), new CameraUnit("1", data)));
        // Case 2 looks a camera up by id; "2" matches none, so the observer set still holds only
        // old.
        run(cameras, old, "2", 2);
        assertEquals(Set.of(old), data.observers);
        run(cameras, old, "1", 2);
        // The case-3 runs pass the pairs (null, old) and then (old, next). Afterwards next is the
        // only observer, so old has been removed along the way.
        run(new PairedCallback(data, null, 0, false), null, old, 3);
        run(new PairedCallback(data, null, 0, false), old, next, 3);
        assertEquals(Set.of(next), data.observers);
    }

    @Test
    public void emojiFont() throws Exception {
        var cb = new helpers.LoadCallback() {
            public void onLoaded(Object font) { got.add(font); }
            public void onFailed(Throwable e) { got.add(e.getMessage()); }
        };
        var app = RuntimeEnvironment.getApplication();
        var pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        // With no resolvable font provider, case 4 passes the failure message to the callback and
        // shuts the pool down.
        run(new emoji.FontLoader(app), cb, pool, 4);
        assertEquals(List.of("EmojiCompat font provider not available on this device.", true), List.of(got.remove(0), pool.isShutdown()));
        // Registers a package whose provider answers the emoji font intent and whose single
        // signature is set.
        var info = new ResolveInfo();
        var p = info.providerInfo = new ProviderInfo();
        p.authority = p.packageName = "fonts";
        var pkg = new PackageInfo();
        pkg.packageName = "fonts";
        pkg.signatures = new Signature[] {new Signature("01")};
        pkg.providers = new ProviderInfo[] {p};
        shadowOf(app.getPackageManager()).installPackage(pkg);
        // A fresh ProviderInfo has a null applicationInfo, so the system flag can be set only
        // after installPackage has filled it in.
        p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        ShadowContentResolver.registerProviderInternal("fonts", new androidx.core.content.FileProvider() {
            public Cursor query(android.net.Uri u, String[] c, String s, String[] a, String o) {
                return new MatrixCursor(new String[] {"_id"}) {{ addRow(List.of(7)); }};
            }
        });
        pool = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        run(new emoji.FontLoader(app), cb, pool, 4);
        // awaitTermination returns true only because the loader shuts the pool down after running
        // its single task.
        assertTrue(pool.awaitTermination(5, SECONDS));
        assertEquals(List.of(1L, "content://fonts/7"), List.of(pool.getCompletedTaskCount(), ((androidx.core.provider.FontsContractCompat.FontInfo) got.get(0)).getUri().toString()));
    }

    @Test
    public void completerFromProducer() throws Exception {
        // A Producer that also extends LambdaBase; the three-argument constructor used further
        // down is expected to give the same value, 7, as case 5.
        class Seven extends intrinsics.LambdaBase implements Producer {
            public Object invoke() { return 7; }
        }
        Completer set = new Completer(), failed = new Completer(), cancelled = new Completer(), lambda = new Completer();
        // Case 5 completes the completer with the producer's result unless the flag is already
        // set. So the plain producer gives 7, the failing one gives IllegalStateException, and a
        // flag that starts true leaves the future not done.
        run(new AtomicBoolean(), set, (Producer) () -> 7, 5);
        run(new AtomicBoolean(), failed, (Producer) () -> { throw new IllegalStateException(); }, 5);
        run(new AtomicBoolean(true), cancelled, new Seven(), 5);
        new DispatchTask(new AtomicBoolean(), lambda, new Seven()).run();
        assertEquals(List.of(7, IllegalStateException.class, false, 7), List.of(set.future.get(), failure(failed), cancelled.future.isDone(), lambda.future.get()));
    }

    @Test
    public void oneRunnableByRelease() {
        var released = new effects.DualProcessor();
        released.released = true;
        Runnable one = () -> got.add(1), two = () -> got.add(2);
        // Cases 7 and 11 each run exactly one of the two runnables. The expected order 2 then 1
        // shows that the fresh ProcessorState ran the second one and the released processor ran
        // the first.
        run(new processing.ProcessorState(), one, two, 7);
        run(released, one, two, 11);
        assertEquals(List.of(2, 1), got);
    }

    @Test
    public void surfacesHandedOn() {
        var input = new processing.SurfaceOutput();
        // Case 8 hands the handler the input followed by the entry's key and value, giving input,
        // 1, 2.
        run(new OutputHandler((i, config, output) -> got.addAll(List.of(i, config, output))), input, Map.entry(1, 2), 8);
        var surface = new Surface(new SurfaceTexture(0));
        // Case 26 calls onSurfacePrepared through the wrapper with the surface; the null session
        // argument is passed along.
        run(new camera2compat.CallbackExecutorWrapper(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onSurfacePrepared(CameraCaptureSession s, Surface prepared) { got.add(prepared); }
        }), null, surface, 26);
        assertEquals(List.of(input, 1, 2, surface), got);
    }

    @Test
    public void workStartedAndFinished() {
        var queued = new ArrayList<Runnable>();
        // Both executors only queue runnables, so nothing runs until the test runs them by hand.
        // queued[0] is the work wrapper, and queued[1] is the dispatch task that appears once the
        // wrapper's future settles.
        var runner = new WorkRunner(queued::add, queued::add);
        runner.listeners.add((key, reschedule) -> got.add(key.workId + reschedule));
        // The work always throws, yet the final log line reports reschedule = true for it.
        var token = new StartToken("w", extras -> { throw new IOException(); });
        // Case 10 with a Wrapper around the runner starts the token's work, so the direct
        // startWork call that follows is refused as a duplicate id.
        run(new Wrapper(runner), token, null, 10);
        assertFalse(runner.startWork(token, null));
        var current = runner.getWrapper("w");
        var stale = new TaskWrapper(token, null);
        stale.result.set(false);
        // Case 9 for a wrapper that isn't the registered one still notifies listeners (wfalse),
        // but it leaves the registered wrapper in the map.
        run(runner, stale.result.future, stale, 9);
        assertSame(current, runner.getWrapper("w"));
        queued.get(0).run();
        // Running the dispatch task removes the registered wrapper and reports wtrue.
        queued.get(1).run();
        assertNull(runner.getWrapper("w"));
        assertEquals(List.of("wfalse", "wtrue"), got);
        // Index 1 is the completion line; index 0 holds an earlier line logged during this run.
        assertEquals("WorkRunner w executed; reschedule = true", logs("WorkRunner").get(1));
    }

    @Test
    public void surfaceRequestConfiguresEncoder() {
        // The factory throws for profile 2, which the last request below uses to drive the session
        // to RELEASED.
        var owner = new VideoRecorder((executor, config) -> {
            if (config.profile == 2) {
                throw new IOException();
            }
            return new CodecEncoder(executor, config);
        }, Runnable::run, new MediaSpec());
        owner.applyDataSpaceFix = true;
        var handler = new SurfaceRequestHandler(owner);
        var request = new SurfaceRequest(new Size(1280, 720), new Range<>(30, 30), null);
        // Case 12 with a 1280x720, 30 fps request starts a session in INITIALIZING. Its config is
        // avc at 6,222,222 bps with a standard data space, and the codec's input width is 1280.
        run(handler, request, Timebase.UPTIME, 12);
        var s = owner.encoderSession;
        var c = owner.videoEncoderConfig;
        assertEquals(List.of(recorder.SessionState.INITIALIZING, request, "video/avc", 6_222_222, DataSpace.STANDARD, 1280, false),
                List.of(s.state, s.surfaceRequest, c.mimeType, c.bitrate, c.dataSpace, owner.videoEncoder.mediaCodec.getInputFormat().getInteger("width"), s.releasedFuture.isDone()));
        // Repeating the same request, and then sending one already marked serviced, both leave the
        // same session in place.
        run(handler, request, Timebase.UPTIME, 12);
        request = new SurfaceRequest(null, null, null);
        request.serviced = true;
        run(handler, request, Timebase.UPTIME, 12);
        assertSame(s, owner.encoderSession);
        var hdr = new DynamicRange();
        // An HEVC profile 2 with an HDR range makes the factory throw. The config still records
        // hevc, profile 2, 5,000,000 bps and an unset data space once the owner flag is cleared,
        // and the session is released.
        owner.encoderProfiles = new VideoProfile("video/hevc", 2, 10_000_000, 30, 1920, 1080, hdr);
        owner.applyDataSpaceFix = false;
        run(handler, new SurfaceRequest(new Size(960, 540), new Range<>(60, 60), hdr), Timebase.UPTIME, 12);
        c = owner.videoEncoderConfig;
        s = owner.encoderSession;
        assertEquals(List.of("video/hevc", 2, 5_000_000, DataSpace.UNSET, recorder.SessionState.RELEASED, true),
                List.of(c.mimeType, c.profile, c.bitrate, c.dataSpace, s.state, s.releasedFuture.isDone()));
    }

    @Test
    public void surfaceUpdateCancelled() {
        var cancelled = new AtomicBoolean();
        var config = new ConfigBuilder();
        var listener = new SurfaceUpdateListener();
        config.captureConfig.callbacks.add(listener);
        config.sessionCallbacks.add(listener);
        // Run on a fresh background thread, case 13 fails with IllegalStateException and leaves
        // the flag clear. Run on the test thread, it sets the flag and removes the listener from
        // both callback lists.
        var e = assertThrows(ExecutionException.class, () -> Executors.newSingleThreadExecutor().submit(() -> run(cancelled, config, listener, 13)).get());
        assertTrue(e.getCause() instanceof IllegalStateException && !cancelled.get());
        run(cancelled, config, listener, 13);
        assertTrue(cancelled.get() && config.captureConfig.callbacks.isEmpty() && config.sessionCallbacks.isEmpty());
    }

    @Test
    public void audioSourceCallback() {
        var source = new AudioSource();
        var executor = new TaskExecutor(Runnable::run);
        var cb = new Wrapper(null);
        // On an idle source, case 14 stores the executor and callback. Once the source is STARTED,
        // the same case trips an AssertionError.
        run(source, executor, cb, 14);
        assertEquals(List.of(executor, cb), List.of(source.callbackExecutor, source.callback));
        source.state = AudioSource.State.STARTED;
        assertThrows(AssertionError.class, () -> run(source, null, null, 14));
    }

    @Test
    public void audioStreamCallback() {
        var stream = new AudioStream(new AudioRecord(1, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024));
        var cb = new futureutils.StreamCallback() {};
        var executor = new TaskExecutor(Runnable::run);
        var holder = new StreamHolder(stream);
        // The first case-15 run installs the callback and executor and creates a recording
        // callback. The second run keeps that same recording callback, and after the stream has
        // started the case throws IllegalStateException.
        run(holder, cb, executor, 15);
        var recording = Objects.requireNonNull(stream.recordingCallback);
        run(holder, cb, executor, 15);
        assertEquals(List.of(recording, cb, executor), List.of(stream.recordingCallback, stream.callback, stream.callbackExecutor));
        stream.started.set(true);
        assertThrows(IllegalStateException.class, () -> run(holder, null, null, 15));
    }

    @Test
    public void encoderErrorAndStop() {
        var cb = new EncoderCallback() {
            public void onError(EncodeException e) { got.addAll(List.of(e.getMessage(), e.getCause())); }
            public void onEncodeStop() { got.add("stop"); }
        };
        var cause = new IOException();
        // The four-argument constructor delivers onError with the message "failed" and the
        // IOException as its cause.
        new DispatchTask(cb, 0, "failed", cause).run();
        var enc = new CodecEncoder((MediaCodec) null, null);
        var codec = new CodecCallback(enc);
        // Case 19 posts onEncodeStop through the given executor. The direct executor records stop,
        // the rejecting executor's failure is logged instead of thrown, and in the ERROR state
        // nothing is delivered, so got holds a single "stop".
        run(codec, (Executor) Runnable::run, cb, 19);
        run(codec, (Executor) task -> { throw new RejectedExecutionException(); }, cb, 19);
        enc.state = ERROR;
        run(codec, (Executor) Runnable::run, cb, 19);
        assertEquals(List.of("failed", cause, "stop"), got);
        assertEquals(List.of("Unable to post to the supplied executor."), logs(enc.tag));
    }

    @Test
    public void codecAfterBuffersReturn() throws Exception {
        var enc = new CodecEncoder(MediaCodec.createEncoderByType("video/avc"), MediaFormat.createVideoFormat("video/avc", 320, 240));
        enc.input = new SurfaceInput();
        enc.state = PENDING_START_PAUSED;
        // With a non-empty list in PENDING_START_PAUSED, case 17 flushes the codec and runs the
        // runnable while keepCodec is still true. It then ends in PAUSED with keepCodec cleared.
        run(enc, new ArrayList<>(List.of(1)), (Runnable) () -> got.add(enc.keepCodec), 17);
        assertEquals(List.of("mMediaCodec.flush()", true, PAUSED, false), List.of(logs(enc.tag).get(1), got.get(0), enc.state, enc.keepCodec));
        // With stopOnReuse set, the codec is stopped instead of flushed and the encoder returns to
        // CONFIGURED.
        enc.stopOnReuse = true;
        run(enc, new ArrayList<>(), (Runnable) () -> {}, 17);
        assertEquals(List.of("mMediaCodec.stop()", false, CONFIGURED), List.of(logs(enc.tag).get(0), enc.keepCodec, enc.state));
        // With no input, the runnable moves the state to PENDING_RELEASE, and the case finishes by
        // stopping the codec with the state RELEASED.
        enc.input = null;
        run(enc, new ArrayList<>(), (Runnable) () -> enc.state = PENDING_RELEASE, 17);
        assertEquals(List.of("mMediaCodec.stop()", RELEASED), List.of(logs(enc.tag).get(0), enc.state));
    }

    @Test
    public void observerGetsStateAtOnce() {
        var state = new ObservableState();
        StateObserver observer = got::add;
        Executor executor = Runnable::run;
        // Case 18 maps the observer to its executor and immediately delivers the current value,
        // INACTIVE. A null executor throws NullPointerException.
        run(state, observer, executor, 18);
        assertEquals(List.of(Map.of(observer, executor), statedata.StateValue.INACTIVE), List.of(state.observers, got.get(0)));
        assertThrows(NullPointerException.class, () -> run(state, (StateObserver) got::add, null, 18));
    }

    @Test
    public void loadEvent() {
        var period = new PeriodId(3);
        var data = new LoadData();
        // Case 20 calls the listener with the dispatcher's window index 2, its period and the load
        // data, in that order.
        run(new EventDispatcher(2, period), (SourceListener) (w, p, d) -> got.addAll(List.of(w, p, d)), data, 20);
        assertEquals(List.of(2, period, data), got);
    }

    @Test
    public void payloadsCached() {
        var screen = new screens.ScreenState(new screens.Controller());
        var payload = new screens.Payload();
        var task = new screens.ScreenTask(new ValueHolder(screen));
        // Case 22 sets the label and records the entry's payload under its index. An entry with a
        // null payload (index 6) updates the label but adds nothing, even when index 5 is cached,
        // so shown keeps only 4.
        run(task, "home", new screens.Entry(4, payload), 22);
        screen.controller.registry.cache.entries.put(5, payload);
        run(task, "next", new screens.Entry(6, null), 22);
        var page = new pages.PageState(new pages.Controller());
        var pagePayload = new pages.Payload();
        // Case 27 does the same for the page types.
        run(new pages.PageTask(new ValueHolder(page)), "page", new pages.Entry(1, pagePayload), 27);
        assertEquals(List.of("next", Map.of(4, payload), "page", Map.of(1, pagePayload)), List.of(screen.label, screen.controller.shown, page.label, page.controller.shown));
    }

    @Test
    public void processMetadata() {
        var parser = new ExternalParser();
        parser.setMetadataExtractionPatterns(Map.of(Pattern.compile("Duration: (\\S+)"), "duration"));
        var metadata = new Metadata();
        // Case 23 reads the stream line by line against the parser's extraction patterns, so
        // "Duration: 00:01:02" stores 00:01:02 under duration.
        run(parser, new ByteArrayInputStream("Input\nDuration: 00:01:02\n".getBytes()), metadata, 23);
        assertEquals("00:01:02", metadata.get("duration"));
    }

    @Test
    public void screenFlash() {
        var listener = new flash.ScreenFlashListener() {};
        var completer = new Completer();
        long now = System.currentTimeMillis();
        // The division truncates, so any expiration 3000 to 3999 ms ahead gives 3; the completer
        // is also done.
        run(new ScreenFlashTask((expiration, l) -> got.addAll(List.of((expiration - now) / 1000, l))), new AtomicReference<>(listener), completer, 24);
        assertEquals(List.of(3L, listener, true), List.of(got.get(0), got.get(1), completer.future.isDone()));
    }

    @Test
    public void focusAndMetering() {
        var cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(cc);
        // Active array 4000x3000, one AF region, one AE region, no AWB region limit set, and a
        // single AF mode.
        shadow.set(SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CONTROL_MAX_REGIONS_AE, 1);
        shadow.set(CONTROL_AF_AVAILABLE_MODES, new int[] {1});
        var m = new MeteringController(new CameraControlImpl(cc), new ScheduledThreadPoolExecutor(1));
        m.active = true;
        var earlier = m.focusCompleter = new Completer();
        Completer c = new Completer(), aeOnly = new Completer(), unsupported = new Completer(), inactive = new Completer();
        var points = List.of(new PointF(.5f, .5f), new PointF(.1f, .1f));
        // The centre point (.5,.5) maps to (2000,1500) on the 4000x3000 array. The expected AF
        // rect is 600x450, 15% of each side, spanning 1700 to 2300 and 1275 to 1725. Only one AE
        // rect is produced and no AWB rect, and the earlier completer fails with ControlException.
        run(m, c, new MeteringAction(points, points, points, 3000), 25);
        assertEquals(List.of(ControlException.class, c, new Rect(1700, 1275, 2300, 1725), 1, 0, List.of(true), 1L),
                List.of(failure(earlier), m.focusCompleter, m.afRects[0].getRect(), m.aeRects.length, m.awbRects.length, m.cameraControl.afTriggers, m.sequenceId));
        assertTrue(m.cameraControl.callbacks.contains(m.focusCallback) && m.focusCallback.afModeSupported);
        // The timeout is about 5000 ms and the auto-cancel follows the action's 3000 ms, each
        // checked to within 500 ms.
        assertEquals(5000, ((ScheduledFuture<?>) m.timeoutFuture).getDelay(MILLISECONDS), 500);
        assertEquals(3000, ((ScheduledFuture<?>) m.autoCancelFuture).getDelay(MILLISECONDS), 500);
        // AF state 4 is CONTROL_AF_STATE_FOCUSED_LOCKED.
        m.cameraControl.onCaptureResult(TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AF_STATE, 4).build());
        // An AE-only action with no auto-cancel adds no AF trigger and schedules no auto-cancel
        // future.
        run(m, aeOnly, new MeteringAction(List.of(), points, List.of(), 0), 25);
        assertTrue(m.focusCompleted && m.cameraControl.afTriggers.size() == 1 && m.autoCancelFuture == null);
        // A point at (2,2), outside the 0..1 range the other points use, fails with
        // IllegalArgumentException. An inactive controller fails with ControlException, and
        // sequenceId ends at 2.
        run(m, unsupported, new MeteringAction(List.of(new PointF(2, 2)), List.of(), points, 0), 25);
        m.active = false;
        run(m, inactive, null, 25);
        assertEquals(List.of(true, IllegalArgumentException.class, ControlException.class, aeOnly, 2L), List.of(c.future.delegate.join(), failure(unsupported), failure(inactive), m.focusCompleter, m.sequenceId));
    }

    @Test
    public void requestRemoved() {
        var monitor = new requests.RequestMonitor();
        SafeFuture first = new SafeFuture(), second = new SafeFuture();
        monitor.pendingRequests.addAll(List.of(first, second));
        // Case 28 and case 99, an id outside the others used here, each remove their future,
        // leaving nothing pending.
        run(monitor, new RequestListener(), first, 28);
        run(monitor, new RequestListener(), second, 99);
        assertTrue(monitor.pendingRequests.isEmpty());
    }
}
