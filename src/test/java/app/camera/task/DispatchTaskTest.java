package app.camera.task;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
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
import collect.FrozenListBuilder;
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
    final List<Object> got = new CopyOnWriteArrayList<>();

    static void run(Object first, Object second, Object third, int caseId) {
        new DispatchTask(first, second, third, caseId).run();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(l -> messages.add(l.msg));
        ShadowLog.clear();
        return messages;
    }

    static Object failure(Completer c) {
        return c.future.delegate.handle((v, e) -> e.getClass()).join();
    }

    EncoderCallback encoderCallback() {
        return new EncoderCallback() {
            public void onError(EncodeException e) { got.add(e); }
            public void onEncodeStop() { got.add("stop"); }
        };
    }

    @Test
    public void periodQueueUpdated() {
        var s = new session.Session(new PlayerImpl(Looper.getMainLooper(), new PlaybackState(new Timeline(2), 3, null, 1, 0)));
        var t = s.queueTracker;
        var p0 = new PeriodId(0);
        var p1 = new PeriodId(1);
        var reading = new PeriodId(1);
        var periods = new FrozenListBuilder();
        periods.a(p0).a(p1);
        run(new PlayerListenerRelay(s), periods, reading, 0);
        assertEquals(List.of(p0, p1, p0, reading, p1), List.of(t.queue.get(0), t.queue.get(1), t.playingPeriod, t.readingPeriod, t.currentPeriod));
        assertEquals(Set.of(p0, p1, reading), t.timelines.keySet());
        run(new PlayerListenerRelay(s), new FrozenListBuilder(), null, 0);
        assertEquals(List.of(true, p0, p1), List.of(t.queue.isEmpty(), t.playingPeriod, t.currentPeriod));
        assertThrows(NullPointerException.class, () -> run(new PlayerListenerRelay(s), periods, null, 0));
        var player = new exoplayer.PlayerCore(Looper.getMainLooper(), new PlaybackState(new Timeline(1), 3, null, 0, 0));
        var exo = new exosession.SessionState(player);
        var key = new exosource.PeriodKey(0);
        run(new exoplayer.ListenerRelay(exo), new FrozenListBuilder().a(key), key, 21);
        assertEquals(List.of(key, player.getTimeline()), List.of(exo.queueTracker.currentPeriod, exo.queueTracker.timelines.get(key)));
    }

    @Test
    public void resultOrErrorToCallback() {
        var d = new ResultDispatch(new ResultDispatch.Callback() {
            public void onError(ResultError e) { got.add(e); }
            public void onResult(List results) { got.add(results); }
        });
        var error = new ResultError();
        run(error, d, List.of(1), 1);
        run(null, d, List.of(2), 1);
        assertEquals(List.of(error, List.of(2)), got);
    }

    @Test
    public void stateDataObserversChanged() {
        var data = new androidx.lifecycle.A_2();
        var old = new LiveSource();
        var next = new LiveSource();
        data.f(old);
        var cameras = new ArrayList<>(List.of(new CameraUnit("0", null), new CameraUnit("1", data)));
        run(cameras, old, "2", 2);
        assertEquals(Set.of(old), data.observers);
        run(cameras, old, "1", 2);
        assertTrue(data.observers.isEmpty());
        var holder = new PairedCallback(data, null, 0, false);
        run(holder, null, old, 3);
        run(holder, old, next, 3);
        assertEquals(Set.of(next), data.observers);
    }

    @Test
    public void emojiFontLoadsOnPool() throws Exception {
        var callback = new helpers.LoadCallback() {
            public void onLoaded(Object font) { got.add(font); }
            public void onFailed(Throwable e) { got.addAll(List.of(Thread.currentThread().getName(), e.getMessage())); }
        };
        var pool = new ThreadPoolExecutor(1, 1, 0, SECONDS, new LinkedBlockingQueue<>());
        run(new emoji.FontLoader(RuntimeEnvironment.getApplication()), callback, pool, 4);
        assertEquals(List.of("EmojiCompat font provider not available on this device.", true), List.of(got.get(1), pool.isShutdown()));
        got.clear();
        var info = new ResolveInfo();
        var provider = info.providerInfo = new ProviderInfo();
        provider.authority = provider.packageName = "fonts";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        var pkg = new PackageInfo();
        pkg.packageName = "fonts";
        pkg.signatures = new Signature[] {new Signature("01")};
        pm.installPackage(pkg);
        pool = new ThreadPoolExecutor(1, 1, 0, SECONDS, new LinkedBlockingQueue<>(), r -> new Thread(r, "font"));
        run(new emoji.FontLoader(RuntimeEnvironment.getApplication()), callback, pool, 4);
        assertTrue(pool.awaitTermination(5, SECONDS));
        assertEquals(List.of("font", "No package found for authority: fonts"), got);
    }

    @Test
    public void completerSetFromProducer() throws Exception {
        class Seven extends intrinsics.LambdaBase implements Producer {
            public Object invoke() { return 7; }
        }
        var set = new Completer();
        var failed = new Completer();
        var cancelled = new Completer();
        var lambda = new Completer();
        run(new AtomicBoolean(), set, (Producer) () -> 7, 5);
        run(new AtomicBoolean(), failed, (Producer) () -> { throw new IllegalStateException(); }, 5);
        run(new AtomicBoolean(true), cancelled, new Seven(), 5);
        new DispatchTask(new AtomicBoolean(), lambda, new Seven()).run();
        assertEquals(List.of(7, IllegalStateException.class, false, 7), List.of(set.future.get(), failure(failed), cancelled.future.isDone(), lambda.future.get()));
        assertThrows(ClassCastException.class, () -> new DispatchTask(new AtomicBoolean(), set, () -> 7));
    }

    @Test
    public void oneRunnableByRelease() {
        var released = new effects.DualProcessor();
        released.released = true;
        run(new processing.ProcessorState(), (Runnable) () -> got.add("fallback"), (Runnable) () -> got.add("action"), 7);
        run(released, (Runnable) () -> got.add("fallback"), (Runnable) () -> got.add("action"), 11);
        assertEquals(List.of("action", "fallback"), got);
    }

    @Test
    public void surfacesHandedOn() {
        var input = new processing.SurfaceOutput();
        run(new OutputHandler((i, config, output) -> got.addAll(List.of(i, config, output))), input, Map.entry(1, 2), 8);
        var surface = new Surface(new SurfaceTexture(0));
        run(new camera2compat.CallbackExecutorWrapper(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {}
            public void onConfigureFailed(CameraCaptureSession s) {}
            public void onSurfacePrepared(CameraCaptureSession s, Surface prepared) { got.add(prepared); }
        }), null, surface, 26);
        assertEquals(List.of(input, 1, 2, surface), got);
    }

    @Test
    public void workStartedAndReported() {
        var runner = new WorkRunner(Runnable::run, Runnable::run);
        runner.listeners.add((key, reschedule) -> got.add(key.workId + reschedule));
        run(new Wrapper(runner), new StartToken("w", extras -> false), null, 10);
        assertEquals(List.of("wfalse"), got);
        assertNull(runner.getWrapper("w"));
        assertEquals(List.of("WorkRunner w executed; reschedule = false"), logs("WorkRunner"));
    }

    @Test
    public void finishedWorkReported() {
        var queued = new ArrayList<Runnable>();
        var runner = new WorkRunner(queued::add, queued::add);
        runner.listeners.add((key, reschedule) -> {
            got.add(reschedule);
            runner.listeners.add((k, r) -> got.add("late"));
        });
        var token = new StartToken("w", extras -> { throw new IOException(); });
        assertTrue(runner.startWork(token, null));
        assertFalse(runner.startWork(token, null));
        var current = runner.getWrapper("w");
        var stale = new TaskWrapper(token, null);
        stale.result.set(false);
        run(runner, stale.result.future, stale, 9);
        assertSame(current, runner.getWrapper("w"));
        for (int i = 0; i < queued.size(); i++) {
            queued.get(i).run();
        }
        assertNull(runner.getWrapper("w"));
        assertEquals(List.of(false, true, "late"), got);
    }

    @Test
    public void surfaceRequestConfiguresEncoderSession() {
        var encoder = new CodecEncoder(null, null);
        var owner = new VideoRecorder((executor, config) -> encoder, Runnable::run, new MediaSpec());
        owner.applyDataSpaceFix = true;
        var handler = new SurfaceRequestHandler(owner);
        var request = new SurfaceRequest(new Size(1280, 720), new Range<>(30, 30), null);
        run(handler, request, Timebase.UPTIME, 12);
        var s = owner.encoderSession;
        var config = owner.videoEncoderConfig;
        assertEquals(List.of(recorder.SessionState.INITIALIZING, request, "video/avc", 6_222_222, DataSpace.STANDARD, encoder, false),
                List.of(s.state, s.surfaceRequest, config.mimeType, config.bitrate, config.dataSpace, owner.videoEncoder, s.readyFuture.isDone() || s.releasedFuture.isDone()));
        run(handler, request, Timebase.UPTIME, 12);
        request = new SurfaceRequest(null, null, null);
        request.serviced = true;
        run(handler, request, Timebase.UPTIME, 12);
        assertSame(s, owner.encoderSession);
        assertEquals(2, logs("Recorder").stream().filter(m -> m.startsWith("Ignore the SurfaceRequest")).count());
    }

    @Test
    public void profileConfigAndFailedEncoder() {
        var hdr = new DynamicRange();
        var owner = new VideoRecorder((executor, config) -> { throw new IOException(); }, Runnable::run, new MediaSpec());
        owner.encoderProfiles = new VideoProfile("video/hevc", 2, 10_000_000, 30, 1920, 1080, hdr);
        run(new SurfaceRequestHandler(owner), new SurfaceRequest(new Size(960, 540), new Range<>(60, 60), hdr), Timebase.UPTIME, 12);
        var config = owner.videoEncoderConfig;
        var s = owner.encoderSession;
        assertEquals(List.of("video/hevc", 2, 5_000_000, DataSpace.UNSET, recorder.SessionState.RELEASED, true),
                List.of(config.mimeType, config.profile, config.bitrate, config.dataSpace, s.state, s.releasedFuture.isDone()));
        assertNull(owner.videoEncoder);
    }

    @Test
    public void surfaceUpdateCancelledOnMainThreadOnly() {
        var cancelled = new AtomicBoolean();
        var config = new ConfigBuilder();
        var listener = new SurfaceUpdateListener();
        config.captureConfig.callbacks.add(listener);
        config.sessionCallbacks.add(listener);
        var e = assertThrows(ExecutionException.class, () -> Executors.newSingleThreadExecutor().submit(() -> run(cancelled, config, listener, 13)).get());
        assertTrue(e.getCause() instanceof IllegalStateException);
        assertFalse(cancelled.get() || config.sessionCallbacks.isEmpty());
        run(cancelled, config, listener, 13);
        assertTrue(cancelled.get() && config.captureConfig.callbacks.isEmpty() && config.sessionCallbacks.isEmpty());
    }

    @Test
    public void audioCallbacksSetBeforeStart() {
        var source = new AudioSource();
        var executor = new TaskExecutor(Runnable::run);
        var callback = new Wrapper(null);
        run(source, executor, callback, 14);
        assertEquals(List.of(executor, callback), List.of(source.callbackExecutor, source.callback));
        source.state = AudioSource.State.STARTED;
        assertThrows(AssertionError.class, () -> run(source, null, null, 14));
    }

    @Test
    public void audioStreamCallbackSet() {
        var stream = new AudioStream(new AudioRecord(1, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096));
        var callback = new futureutils.StreamCallback() {};
        var executor = new TaskExecutor(Runnable::run);
        var holder = new StreamHolder(stream);
        run(holder, callback, executor, 15);
        var recording = stream.recordingCallback;
        run(holder, callback, executor, 15);
        assertNotNull(recording);
        assertEquals(List.of(recording, callback, executor), List.of(stream.recordingCallback, stream.callback, stream.callbackExecutor));
        stream.started.set(true);
        assertThrows(IllegalStateException.class, () -> run(holder, null, null, 15));
        stream.started.set(false);
        stream.released.set(true);
        assertThrows(IllegalStateException.class, () -> run(holder, null, null, 15));
        assertSame(callback, stream.callback);
    }

    @Test
    public void encoderErrorAndStopDelivered() {
        var cause = new IOException();
        new DispatchTask(encoderCallback(), 0, "failed", cause).run();
        var error = (EncodeException) got.remove(0);
        assertEquals(List.of("failed", cause), List.of(error.getMessage(), error.getCause()));
        var encoder = new CodecEncoder(null, null);
        var codec = new CodecCallback(encoder);
        run(codec, (Executor) Runnable::run, encoderCallback(), 19);
        run(codec, (Executor) task -> { throw new RejectedExecutionException(); }, encoderCallback(), 19);
        encoder.state = EncoderState.ERROR;
        run(codec, (Executor) Runnable::run, encoderCallback(), 19);
        assertEquals(List.of("stop"), got);
        assertEquals(List.of("Unable to post to the supplied executor."), logs(encoder.tag));
    }

    @Test
    public void codecStoppedOrFlushedAfterBuffersReturn() throws Exception {
        var encoder = new CodecEncoder(MediaCodec.createEncoderByType("video/avc"), MediaFormat.createVideoFormat("video/avc", 320, 240));
        Runnable done = () -> got.add(encoder.keepCodec);
        encoder.input = new SurfaceInput();
        encoder.state = EncoderState.PENDING_START_PAUSED;
        run(encoder, new ArrayList<>(List.of(1)), done, 17);
        assertEquals(List.of("encoded data and input buffers are returned", "mMediaCodec.flush()"), logs(encoder.tag).subList(0, 2));
        assertEquals(EncoderState.PAUSED, encoder.state);
        encoder.stopOnReuse = true;
        run(encoder, new ArrayList<>(), done, 17);
        assertEquals(List.of("mMediaCodec.stop()", true, EncoderState.CONFIGURED), List.of(logs(encoder.tag).get(0), encoder.keepCodec, encoder.state));
        encoder.input = null;
        encoder.keepCodec = false;
        run(encoder, new ArrayList<>(), (Runnable) () -> encoder.state = EncoderState.PENDING_RELEASE, 17);
        assertEquals(List.of("mMediaCodec.stop()", EncoderState.RELEASED), List.of(logs(encoder.tag).get(0), encoder.state));
        encoder.state = EncoderState.ERROR;
        run(encoder, new ArrayList<>(List.of(1)), done, 17);
        assertEquals(List.of("Transitioning encoder internal state: ERROR --> CONFIGURED"), logs(encoder.tag));
        assertEquals(List.of(true, true, false), got);
    }

    @Test
    public void observerGetsStateAtOnce() {
        var state = new ObservableState();
        StateObserver observer = got::add;
        Executor executor = Runnable::run;
        run(state, observer, executor, 18);
        assertEquals(Map.of(observer, executor), state.observers);
        assertEquals(List.of(statedata.StateValue.INACTIVE), got);
        assertThrows(NullPointerException.class, () -> run(state, (StateObserver) got::add, null, 18));
        assertEquals(1, state.observers.size());
    }

    @Test
    public void loadEventToListener() {
        var period = new PeriodId(3);
        var data = new LoadData();
        run(new EventDispatcher(2, period), (SourceListener) (w, p, d) -> got.addAll(List.of(w, p, d)), data, 20);
        assertEquals(List.of(2, period, data), got);
    }

    @Test
    public void payloadsCachedAndShown() {
        var controller = new screens.Controller();
        var state = new screens.ScreenState(controller);
        var payload = new screens.Payload();
        run(new screens.ScreenTask(new ValueHolder(state)), "home", new screens.Entry(4, payload), 22);
        controller.registry.cache.entries.put(5, payload);
        run(new screens.ScreenTask(new ValueHolder(state)), "next", new screens.Entry(6, null), 22);
        assertEquals(List.of("next", Map.of(4, payload)), List.of(state.label, controller.shown));
        var pages = new pages.Controller();
        var page = new pages.PageState(pages);
        var pagePayload = new pages.Payload();
        run(new pages.PageTask(new ValueHolder(page)), "page", new pages.Entry(1, pagePayload), 27);
        assertEquals(List.of("page", Map.of(1, pagePayload), false), List.of(page.label, pages.shown, pages.dirty));
    }

    @Test
    public void metadataReadFromProcessOutput() {
        var parser = new ExternalParser();
        parser.setMetadataExtractionPatterns(Map.of(Pattern.compile("Duration: (\\S+)"), "duration"));
        var metadata = new Metadata();
        run(parser, new ByteArrayInputStream("Input\nDuration: 00:01:02\n".getBytes()), metadata, 23);
        assertEquals("00:01:02", metadata.get("duration"));
    }

    @Test
    public void screenFlashAppliedWithDeadline() {
        var listener = new flash.ScreenFlashListener() {};
        var completer = new Completer();
        long now = System.currentTimeMillis();
        run(new ScreenFlashTask((expiration, l) -> got.addAll(List.of(expiration - now, l))), new AtomicReference<>(listener), completer, 24);
        assertEquals(3000, (long) got.get(0), 500);
        assertEquals(List.of(listener, true), List.of(got.get(1), completer.future.isDone()));
    }

    static MeteringController metering() {
        var characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {1});
        var controller = new MeteringController(new CameraControlImpl(characteristics), new ScheduledThreadPoolExecutor(1));
        controller.active = true;
        return controller;
    }

    @Test
    public void focusAndMeteringStarted() {
        var m = metering();
        var earlier = new Completer();
        var completer = new Completer();
        m.focusCompleter = earlier;
        var points = List.of(new PointF(.5f, .5f), new PointF(.1f, .1f));
        run(m, completer, new MeteringAction(points, points, points, 3000), 25);
        assertEquals(List.of(ControlException.class, completer, new Rect(1700, 1275, 2300, 1725), 1, 0, List.of(true), 1L),
                List.of(failure(earlier), m.focusCompleter, m.afRects[0].getRect(), m.aeRects.length, m.awbRects.length, m.cameraControl.afTriggers, m.sequenceId));
        assertTrue(m.cameraControl.callbacks.contains(m.focusCallback) && m.focusCallback.afModeSupported);
        assertEquals(5000, ((ScheduledFuture<?>) m.timeoutFuture).getDelay(MILLISECONDS), 500);
        assertEquals(3000, ((ScheduledFuture<?>) m.autoCancelFuture).getDelay(MILLISECONDS), 500);
    }

    @Test
    public void focusAndMeteringRules() {
        var m = metering();
        m.cropAspect = new Rational(16, 9);
        var aeOnly = new Completer();
        var unsupported = new Completer();
        var inactive = new Completer();
        run(m, aeOnly, new MeteringAction(List.of(), List.of(new PointF(.5f, 0)), List.of(), 0), 25);
        assertEquals(new Rect(1700, 150, 2300, 600), m.aeRects[0].getRect());
        assertTrue(m.focusCompleted && m.cameraControl.afTriggers.isEmpty() && m.autoCancelFuture == null);
        run(m, unsupported, new MeteringAction(List.of(new PointF(2, 2)), List.of(), List.of(new PointF(.5f, .5f)), 0), 25);
        m.active = false;
        run(m, inactive, null, 25);
        assertEquals(List.of(IllegalArgumentException.class, ControlException.class, aeOnly, 1L), List.of(failure(unsupported), failure(inactive), m.focusCompleter, m.sequenceId));
    }

    @Test
    public void finishedRequestRemoved() {
        var monitor = new requests.RequestMonitor();
        var first = new SafeFuture();
        var second = new SafeFuture();
        monitor.pendingRequests.addAll(List.of(first, second));
        run(monitor, new RequestListener(), first, 28);
        run(monitor, new RequestListener(), second, 99);
        assertTrue(monitor.pendingRequests.isEmpty());
    }
}
