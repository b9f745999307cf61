/*
 * Runs one deferred action, picked by caseId, on three untyped values stored when the task is
 * built, so one Runnable class can carry work for several parts of the program. Those parts
 * include playback period queues, camera state observers, font loading, futures, background work,
 * video encoder setup, audio callbacks, codec stop and reset, focus and metering, and request
 * tracking. A constructor fixes the case and its values, and run() casts each value to the type
 * its branch expects, so a case paired with values of the wrong types fails with a
 * ClassCastException only when the task runs. The task's own fields are final; each branch acts on
 * the objects it was given. Some branches must run on a particular thread, as case 13 checks for
 * the main thread.
 */
package app.camera.task;

import cameracore.ConfigBase;
import cameracore.ConfigBuilder;
import cameracore.Timebase;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.common.collect.ImmutableList;

import helpers.FontRequests;
import helpers.LoadCallback;
import helpers.WorkIds;
import helpers.CallbackFutures;

import logging.CameraLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

/**
 * Runnable that performs one of several deferred actions, chosen by {@link #caseId}
 * and applied to up to three captured values.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 through 27 have their own branch, and any other value,
     * negative ones included, runs the default branch that removes a request future.
     */
    public final int caseId;
    /**
     * first, second and third hold the case's inputs as plain Objects, and their meaning and type
     * depend on caseId. In case 1, for example, they are an error, a dispatch holder and a result
     * list.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the caller must pair caseId with values of the types its branch casts
     * to, and nothing is checked until run() executes.
     */
    public DispatchTask(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The int argument is ignored; this form always reports an encoder error (case 16).
    public DispatchTask(encoder.EncoderCallback callback, int unusedId, String message, Throwable cause) {
        this.caseId = 16;
        this.first = callback;
        this.second = message;
        this.third = cause;
    }

    @Override
    public final void run() {
        // Each branch ends with a break, so exactly one action runs per call.
        switch (this.caseId) {
            case 0:
                PlayerListenerRelay relay = (PlayerListenerRelay) this.first;
                // The getClass() calls here and in later branches act as null checks: they throw
                // NullPointerException on a null value and otherwise have no effect.
                relay.getClass();
                // The builder is built only when the task runs, so it holds whatever was added to
                // it up to that moment.
                ImmutableList periods = ((ImmutableList.Builder) this.second).build();
                session.Session playerSession = relay.session;
                PlayerWrapper playerWrapper = (PlayerWrapper) playerSession.player;
                playerWrapper.getClass();
                camera2.PeriodQueueTracker queueTracker = (camera2.PeriodQueueTracker) playerSession.queueTracker;
                queueTracker.getClass();
                // The queue is always replaced with a copy, but the playing and reading periods
                // are set only for a non-empty list; with an empty list they keep their previous
                // values.
                queueTracker.queue = ImmutableList.copyOf(periods);
                if (!periods.isEmpty()) {
                    // The first element becomes the playing period, and third supplies the reading
                    // period, which must be non-null on this path.
                    queueTracker.playingPeriod = (source.PeriodId) periods.get(0);
                    source.PeriodId readingPeriod = (source.PeriodId) this.third;
                    readingPeriod.getClass();
                    queueTracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the stored period.
                if (((source.PeriodId) queueTracker.currentPeriod) == null) {
                    queueTracker.currentPeriod = camera2.PeriodQueueTracker.findCurrentPeriod(playerWrapper, (ImmutableList) queueTracker.queue, (source.PeriodId) queueTracker.playingPeriod, (Period) queueTracker.period);
                }
                // Timelines are refreshed on every run, whether or not the queue was empty.
                queueTracker.updateTimelines(((PlayerImpl) playerWrapper).getTimeline());
                break;
            case 1:
                camera.ResultError error = (camera.ResultError) this.first;
                cameracore.ResultDispatch dispatch = (cameracore.ResultDispatch) this.second;
                // An error takes precedence: when first is non-null, the result list in third is
                // never delivered.
                if (error != null) {
                    dispatch.callback.onError(error);
                } else {
                    dispatch.callback.onResult((List) this.third);
                }
                break;
            case 2:
                ArrayList cameras = (ArrayList) this.first;
                cameracore.StateDataObserver observer = (cameracore.StateDataObserver) this.second;
                String cameraId = (String) this.third;
                try {
                    // Linear search for the first camera whose id equals cameraId. candidate ends
                    // as null when the list is exhausted, so an unknown id leads to no action.
                    Iterator it = cameras.iterator();
                    Object candidate;
                    do {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                    } while (!intrinsics.Equality.areEqual(((cameracore.CameraUnit) candidate).getId(), cameraId));
                    cameracore.CameraUnit cameraInternal = (cameracore.CameraUnit) candidate;
                    // The observer is handed on only when both the matching camera and its state
                    // data exist.
                    if (cameraInternal != null) {
                        cameracore.StateData liveData = cameraInternal.getStateData();
                        if (liveData != null) {
                            liveData.j(observer);
                            break;
                        }
                    }
                } catch (IllegalArgumentException unused) {
                }
                break;
            case 3:
                // The state data is the target of the paired callback in first. The old source in
                // second is passed to it only when non-null, and this happens before the new
                // source in third is passed.
                cameracore.StateData stateData = (cameracore.StateData) ((common.PairedCallback) this.first).target;
                cameracore.LiveSource oldSource = (cameracore.LiveSource) this.second;
                if (oldSource != null) {
                    stateData.j(oldSource);
                }
                stateData.f((cameracore.LiveSource) this.third);
                break;
            case 4:
                emoji.FontLoader fontLoader = (emoji.FontLoader) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                fontLoader.getClass();
                try {
                    // A null config is turned into an exception that the catch below handles, so a
                    // missing font provider reaches the caller through onFailed like any other
                    // failure.
                    emoji.FontConfig fontConfig = FontRequests.create(fontLoader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emoji.FontRequestLoader requestLoader = (emoji.FontRequestLoader) fontConfig.loader;
                    // The executor is assigned under the loader's lock, and this happens before
                    // load() is called.
                    synchronized (requestLoader.lock) {
                        requestLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.loader.load(new emoji.LoaderCallback(loadCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 5:
                futures.Completer completer = (futures.Completer) this.second;
                functions.Producer producer = (functions.Producer) this.third;
                // When the cancelled flag is already true, nothing runs and the completer is left
                // as it is. Otherwise the completer receives either the producer's value or the
                // Throwable it threw.
                if (!((AtomicBoolean) this.first).get()) {
                    try {
                        completer.set(producer.invoke());
                        break;
                    } catch (Throwable th2) {
                        completer.setException(th2);
                        break;
                    }
                }
                break;
            case 6:
                // Same steps as case 5, but third was stored as a LambdaBase by the three-argument
                // constructor and is cast back to Producer here.
                futures.Completer lambdaCompleter = (futures.Completer) this.second;
                intrinsics.LambdaBase lambda = (intrinsics.LambdaBase) this.third;
                if (!((AtomicBoolean) this.first).get()) {
                    try {
                        lambdaCompleter.set(((functions.Producer) lambda).invoke());
                        break;
                    } catch (Throwable th3) {
                        lambdaCompleter.setException(th3);
                        break;
                    }
                }
                break;
            case 7:
                // A released processor runs the runnable in second; an unreleased one runs the
                // runnable in third.
                if (((processing.ProcessorState) this.first).released) {
                    ((Runnable) this.second).run();
                    break;
                } else {
                    ((Runnable) this.third).run();
                    break;
                }
            case 8:
                ((common.OutputHandler) this.first).processOutput((processing.SurfaceOutput) this.second, (Map.Entry) this.third);
                break;
            case 9:
                work.WorkRunner runner = (work.WorkRunner) this.first;
                futures.SafeFuture resultFuture = (futures.SafeFuture) this.second;
                work.TaskWrapper wrapper = (work.TaskWrapper) this.third;
                runner.getClass();
                // reschedule defaults to true, so an interrupted wait, or a task that failed with
                // an ExecutionException, is reported as needing rescheduling. get() blocks until
                // the future completes.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) resultFuture.delegate.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                // Removal, logging and listener notification all happen inside one synchronized
                // block on the runner's lock.
                synchronized (runner.lock) {
                    common.WorkKey workKey = WorkIds.idOf(wrapper.spec);
                    String workId = workKey.workId;
                    // The wrapper is removed only if the id still maps to this exact wrapper, so a
                    // newer wrapper registered under the same id stays in place.
                    if (runner.getWrapper(workId) == wrapper) {
                        runner.removeWrapper(workId);
                    }
                    workbase.Logs.get().debug(work.WorkRunner.TAG, work.WorkRunner.class.getSimpleName() + " " + workId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = (ArrayList) runner.listeners;
                    int size = listeners.size();
                    int index = 0;
                    // Listeners are notified in list order, using the size read before the loop
                    // started.
                    while (index < size) {
                        ((work.ExecutionListener) listeners.get(index)).onExecuted(workKey, reschedule);
                        index++;
                    }
                }
                break;
            case 10:
                common.Wrapper holder = (common.Wrapper) this.first;
                ((work.WorkRunner) holder.value).startWork((work.StartToken) this.second, (workbase.RuntimeExtras) this.third);
                break;
            case 11:
                if (((effects.DualProcessor) this.first).released) {
                    ((Runnable) this.second).run();
                    break;
                } else {
                    ((Runnable) this.third).run();
                    break;
                }
            case 12:
                recorder.SurfaceRequestHandler requestHandler = (recorder.SurfaceRequestHandler) this.first;
                camera.SurfaceRequest surfaceRequest = (camera.SurfaceRequest) this.second;
                Timebase timebase = (Timebase) this.third;
                requestHandler.getClass();
                // Leaving this block, either because the request is already serviced or through
                // break ignoreRequest, reaches the warning below instead of creating a session.
                ignoreRequest: {
                    if (!surfaceRequest.isServiced()) {
                        recorder.EncoderSession currentSession = requestHandler.owner.encoderSession;
                        int stateOrdinal = currentSession.state.ordinal();
                        // A session in state 1 or 3 that already serves this request is left as it is.
                        checkState: {
                            // Ordinals 0, 2 and 4 go straight to creating a new session, ordinals
                            // 1 and 3 first compare requests, and any other ordinal throws
                            // IllegalStateException.
                            if (stateOrdinal != 0) {
                                if (stateOrdinal != 1) {
                                    if (stateOrdinal == 2) {
                                        break checkState;
                                    }
                                    if (stateOrdinal != 3) {
                                        if (stateOrdinal != 4) {
                                            throw new IllegalStateException("State " + currentSession.state + " is not handled");
                                        }
                                        break checkState;
                                    }
                                }
                                // Comparison is by reference. For example, ordinal 3 with a
                                // different request object falls through and replaces the session.
                                if (currentSession.surfaceRequest == surfaceRequest) {
                                    requestHandler.owner.getClass();
                                    break ignoreRequest;
                                }
                            }
                        }
                        recorder.VideoRecorder encoderOwner = requestHandler.owner;
                        // A fresh session is built from the owner's encoder factory and executors
                        // each time a request is accepted.
                        recorder.EncoderSession videoEncoderSession = new recorder.EncoderSession(encoderOwner.encoderFactory, encoderOwner.sequentialExecutor, encoderOwner.executor);
                        recorder.MediaSpec mediaSpec = (recorder.MediaSpec) recorder.VideoRecorder.currentValue(requestHandler.owner.mediaSpecSource);
                        camera.DynamicRange dynamicRange = surfaceRequest.dynamicRange;
                        // The mime type and optional profile are resolved from the current media
                        // spec, the owner's encoder profiles and the request's dynamic range.
                        encoderconfig.MimeInfo mimeInfo = encoderconfig.MimeResolver.resolve(mediaSpec, requestHandler.owner.encoderProfiles, dynamicRange);
                        recorder.VideoSpec videoSpec = mediaSpec.videoSpec;
                        Size resolution = surfaceRequest.resolution;
                        Range frameRateRange = surfaceRequest.frameRateRange;
                        cameracore.VideoProfile videoProfile = mimeInfo.profile;
                        // The profile-based supplier is used when a video profile was resolved,
                        // and the default supplier otherwise. Both receive the same mime type,
                        // timebase, video spec, resolution, dynamic range and frame rate range.
                        encoder.VideoConfig config = (encoder.VideoConfig) (videoProfile != null
                                ? new hdr.ProfileConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, resolution, videoProfile, dynamicRange, frameRateRange)
                                : new encoderconfig.DefaultConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange)).get();
                        boolean applyDataSpaceFix = requestHandler.owner.applyDataSpaceFix;
                        // The data space is rewritten only when it is UNSET, the owner's
                        // applyDataSpaceFix flag is true and the device quirk is present. In every
                        // other case the supplied config is used unchanged.
                        if (config.dataSpace == encoder.DataSpace.UNSET) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.DeviceQuirks.instance.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (applyDataSpaceFix && quirk != null) {
                                encoder.DataSpace standardSpace = encoder.DataSpace.STANDARD;
                                // The builder copies every field of the config and then overrides
                                // dataSpace with STANDARD, so the rebuilt config differs only in
                                // its data space.
                                encoder.VideoConfigBuilder configBuilder = new encoder.VideoConfigBuilder();
                                configBuilder.mimeType = config.mimeType;
                                configBuilder.profile = config.profile;
                                configBuilder.inputTimebase = config.inputTimebase;
                                configBuilder.resolution = config.resolution;
                                configBuilder.colorFormat = config.colorFormat;
                                configBuilder.dataSpace = config.dataSpace;
                                configBuilder.frameRate = config.frameRate;
                                configBuilder.captureFrameRate = config.captureFrameRate;
                                configBuilder.iFrameInterval = config.iFrameInterval;
                                configBuilder.bitrate = config.bitrate;
                                configBuilder.dataSpace = standardSpace;
                                config = configBuilder.build();
                            }
                        }
                        // The owner keeps the final config, including any data space rewrite.
                        requestHandler.owner.videoEncoderConfig = config;
                        concurrent.ResultFuture configureFuture;
                        // Configuration may start only from ordinal 0. From any other ordinal the
                        // result is a failed future carrying an IllegalStateException, and no
                        // exception is thrown.
                        if (videoEncoderSession.state.ordinal() != 0) {
                            IllegalStateException stateException = new IllegalStateException("configure() shouldn't be called in "
                                    + videoEncoderSession.state);
                            configureFuture = new futureutils.FailedFuture(stateException, 1);
                        } else {
                            // The session moves to INITIALIZING and stores the request before its
                            // ready, released and encoder futures are created.
                            videoEncoderSession.state = recorder.SessionState.INITIALIZING;
                            videoEncoderSession.surfaceRequest = surfaceRequest;
                            CameraLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + videoEncoderSession);
                            videoEncoderSession.readyFuture = CallbackFutures.getFuture(new recorder.SessionResolver(videoEncoderSession, 0));
                            videoEncoderSession.releasedFuture = CallbackFutures.getFuture(new recorder.SessionResolver(videoEncoderSession, 1));
                            futures.SafeFuture encoderFuture = CallbackFutures.getFuture(new cameracore.ConfigureTask(videoEncoderSession, surfaceRequest, config, 6));
                            // The encoder future's outcome is handled by a callback on the
                            // session's callback executor. The caller gets a wrapped future
                            // through which cancellation does not reach the encoder future.
                            futureutils.FutureUtils.addCallback(encoderFuture, new callbacks.DispatchCallback(videoEncoderSession, 13), videoEncoderSession.callbackExecutor);
                            configureFuture = futureutils.FutureUtils.nonCancellationPropagating(encoderFuture);
                        }
                        recorder.VideoRecorder videoRecorder = requestHandler.owner;
                        // The owner's session is replaced whether or not configuration started,
                        // and the result callback runs on the owner's sequential executor.
                        videoRecorder.encoderSession = videoEncoderSession;
                        futureutils.FutureUtils.addCallback(configureFuture, new common.PairedCallback(requestHandler, videoEncoderSession, 18, false), videoRecorder.sequentialExecutor);
                        break;
                    }
                }
                // Reached only through the ignore paths, because creating a new session ends with
                // the break above.
                CameraLog.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.isServiced() + " VideoEncoderSession: " + requestHandler.owner.encoderSession + " has been configured with a persistent in-progress recording.");
                break;
            case 13:
                // Must run on the main thread, and the check comes before any state is changed.
                preconditions.Checks.checkState("Surface update cancellation should only occur on main thread.", helpers.Threads.isMainThread());
                ((AtomicBoolean) this.first).set(true);
                recorder.SurfaceUpdateListener updateListener = (recorder.SurfaceUpdateListener) this.third;
                ConfigBase sessionConfig = (ConfigBuilder) this.second;
                ((ArrayList) sessionConfig.captureConfig.callbacks).remove(updateListener);
                sessionConfig.sessionCallbacks.remove(updateListener);
                break;
            case 14:
                audio.AudioSource audioSource = (audio.AudioSource) this.first;
                int sourceState = audioSource.state.ordinal();
                // Ordinal 0 stores the executor and callback, ordinals 1 and 2 throw
                // AssertionError, and any other ordinal leaves the source unchanged.
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    audioSource.callbackExecutor = (executors.TaskExecutor) this.second;
                    audioSource.callback = (common.Wrapper) this.third;
                }
                break;
            case 15:
                audio.AudioStream audioStream = ((audio.StreamHolder) this.first).stream;
                futureutils.StreamCallback streamCallback = (futureutils.StreamCallback) this.second;
                executors.TaskExecutor streamExecutor = (executors.TaskExecutor) this.third;
                // The stream must be neither started nor released, and both checks run before any
                // field is changed.
                preconditions.Checks.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.checkNotReleased();
                audioStream.callback = streamCallback;
                audioStream.callbackExecutor = streamExecutor;
                // Recording callbacks are registered only on API level 29 and above; on older
                // versions only the stored callback and executor change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    audio.RecordingCallback previousCallback = audioStream.recordingCallback;
                    // An existing callback object is unregistered and then registered again with
                    // the new executor, and a new object is created only when none exists yet.
                    if (previousCallback != null) {
                        audiorecord.RecordApi.unregisterCallback(audioStream.audioRecord, previousCallback);
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = new audio.RecordingCallback(audioStream);
                    }
                    audiorecord.RecordApi.registerCallback(audioStream.audioRecord, streamExecutor, audioStream.recordingCallback);
                }
                break;
            case 16:
                ((encoder.EncoderCallback) this.first).onError(new encoder.EncodeException((String) this.second, (Throwable) this.third));
                break;
            case 17:
                encoder.CodecEncoder codecEncoder = (encoder.CodecEncoder) this.first;
                ArrayList returnedBuffers = (ArrayList) this.second;
                Runnable runnable = (Runnable) this.third;
                // In the ERROR state the codec is neither stopped nor flushed and keepCodec keeps
                // its value, but the runnable and state handling below still run.
                if (codecEncoder.state != encoder.EncoderState.ERROR) {
                    if (!returnedBuffers.isEmpty()) {
                        CameraLog.debug(codecEncoder.tag, "encoded data and input buffers are returned");
                    }
                    // Stop is used for non-surface input, when reuse is skipped, or when the
                    // device quirk is present, and in those cases keepCodec is left unchanged.
                    // Otherwise a stopOnReuse codec is stopped and not kept, so it is reset;
                    // any other codec is flushed and kept.
                    if (!(codecEncoder.input instanceof encoder.SurfaceInput) || codecEncoder.skipReuse || quirks.DeviceQuirks.instance.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        CameraLog.debug(codecEncoder.tag, "mMediaCodec.stop()");
                        codecEncoder.mediaCodec.stop();
                    } else if (codecEncoder.stopOnReuse) {
                        CameraLog.debug(codecEncoder.tag, "mMediaCodec.stop()");
                        codecEncoder.mediaCodec.stop();
                        codecEncoder.keepCodec = false;
                    } else {
                        CameraLog.debug(codecEncoder.tag, "mMediaCodec.flush()");
                        codecEncoder.mediaCodec.flush();
                        codecEncoder.keepCodec = true;
                    }
                }
                // The runnable in third runs after any stop or flush and before the state changes.
                runnable.run();
                // The state captured here decides what follows. PENDING_RELEASE releases the
                // encoder; any other state resets the codec unless keepCodec is true, moves to
                // CONFIGURED and restarts it if a start was pending.
                encoder.EncoderState previousState = codecEncoder.state;
                if (previousState == encoder.EncoderState.PENDING_RELEASE) {
                    codecEncoder.releaseInternal();
                } else {
                    if (!codecEncoder.keepCodec) {
                        codecEncoder.reset();
                    }
                    codecEncoder.setState(encoder.EncoderState.CONFIGURED);
                    if (previousState == encoder.EncoderState.PENDING_START || previousState == encoder.EncoderState.PENDING_START_PAUSED) {
                        codecEncoder.startInternal();
                        // PENDING_START_PAUSED runs startInternal() and then pause(), while
                        // PENDING_START only starts.
                        if (previousState == encoder.EncoderState.PENDING_START_PAUSED) {
                            codecEncoder.pause();
                        }
                    }
                }
                break;
            case 18:
                encoder.ObservableState observableState = (encoder.ObservableState) this.first;
                // The observer is stored with its executor, then the state current at registration
                // is posted to that executor right away.
                Map observerMap = observableState.observers;
                cameracore.StateObserver stateObserver = (cameracore.StateObserver) this.second;
                // Both the observer and the executor must be non-null, and the getClass() checks
                // run before the map is changed.
                stateObserver.getClass();
                Executor executor = (Executor) this.third;
                executor.getClass();
                observerMap.put(stateObserver, executor);
                statedata.StateValue currentState = observableState.state;
                executor.execute(new processing.NotifyTask(stateObserver, currentState, 29));
                break;
            case 19:
                Executor callbackExecutor = (Executor) this.second;
                encoder.EncoderCallback encoderCallback = (encoder.EncoderCallback) this.third;
                encoder.CodecEncoder owningEncoder = ((encoder.CodecCallback) this.first).parent;
                // Nothing is posted while the owning encoder is in ERROR, and a
                // RejectedExecutionException from the executor is only logged.
                if (owningEncoder.state != encoder.EncoderState.ERROR) {
                    try {
                        callbackExecutor.execute(new encoder.CallbackTask(encoderCallback, 1));
                    } catch (RejectedExecutionException e2) {
                        CameraLog.error(owningEncoder.tag, "Unable to post to the supplied executor.", e2);
                    }
                }
                break;
            case 20:
                source.EventDispatcher eventDispatcher = (source.EventDispatcher) this.first;
                // The listener receives the dispatcher's window index and period id along with the
                // load data in third.
                int windowIndex = eventDispatcher.windowIndex;
                Object listener = this.second;
                source.LoadData loadData = (source.LoadData) this.third;
                ((source.SourceListener) listener).onLoadEvent(windowIndex, eventDispatcher.periodId, loadData);
                break;
            case 21:
                // Same steps as case 0, using the exo relay, PeriodKey values and the exo variants
                // of the current-period lookup and the timeline update.
                exoplayer.ListenerRelay exoRelay = (exoplayer.ListenerRelay) this.first;
                exoRelay.getClass();
                ImmutableList exoPeriods = ((ImmutableList.Builder) this.second).build();
                exosession.SessionState sessionState = exoRelay.session;
                exocommon.Seekable seekable = sessionState.player;
                seekable.getClass();
                camera2.PeriodQueueTracker exoTracker = sessionState.queueTracker;
                exoTracker.getClass();
                exoTracker.queue = ImmutableList.copyOf(exoPeriods);
                if (!exoPeriods.isEmpty()) {
                    exoTracker.playingPeriod = (exosource.PeriodKey) exoPeriods.get(0);
                    exosource.PeriodKey exoReadingPeriod = (exosource.PeriodKey) this.third;
                    exoReadingPeriod.getClass();
                    exoTracker.readingPeriod = exoReadingPeriod;
                }
                if (((exosource.PeriodKey) exoTracker.currentPeriod) == null) {
                    exoTracker.currentPeriod = camera2.PeriodQueueTracker.findCurrentExoPeriod(seekable, (ImmutableList) exoTracker.queue, (exosource.PeriodKey) exoTracker.playingPeriod, (exocommon.PeriodInfo) exoTracker.period);
                }
                exoTracker.updateExoTimelines(((exoplayer.PlayerCore) seekable).getTimeline());
                break;
            case 22:
                // The label is stored on the screen state first. A payload, when present, is put
                // into the cache under the entry's key and marks the controller dirty, and
                // refresh() runs in either case.
                holders.ValueHolder screenHolder = ((screens.ScreenTask) this.first).holder;
                String label = (String) this.second;
                screens.ScreenState screenState = (screens.ScreenState) screenHolder.value;
                screenState.label = label;
                screens.Entry entry = (screens.Entry) this.third;
                screens.Payload payload = entry.getPayload();
                screens.Controller controller = screenState.controller;
                if (payload != null) {
                    int key = entry.getKey();
                    screens.Cache cache = controller.registry.cache;
                    Integer boxedKey = key;
                    cache.entries.put(boxedKey, payload);
                    controller.dirty = true;
                }
                controller.refresh();
                break;
            case 23:
                ExternalParser.c((ExternalParser) this.first, (InputStream) this.second, (Metadata) this.third);
                break;
            case 24:
                camera2.ScreenFlashTask flashTask = (camera2.ScreenFlashTask) this.first;
                flashTask.getClass();
                CameraLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                // The expiry is three seconds after the current wall-clock time; for example, a
                // clock reading of 1,000 ms gives an expiry of 4,000 ms.
                long expirationTimeMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3L);
                // The listener is read from the AtomicReference when the task runs, not when it
                // was created.
                flashTask.screenFlash.apply(expirationTimeMillis, (flash.ScreenFlashListener) ((AtomicReference) this.second).get());
                ((futures.Completer) this.third).set(null);
                break;
            case 25:
                camera2.MeteringController meteringController = (camera2.MeteringController) this.first;
                futures.Completer focusCompleter = (futures.Completer) this.second;
                camera.MeteringAction meteringAction = (camera.MeteringAction) this.third;
                // An inactive controller fails the completer with ControlException and changes
                // nothing else.
                if (!meteringController.active) {
                    focusCompleter.setException(new camera.ControlException("Camera is not active."));
                } else {
                    Rect sensorRect = ((camera2.ZoomImpl) meteringController.cameraControl.zoomControl.impl).getCropRect();
                    // The aspect ratio comes from cropAspect, or from the crop rectangle when
                    // cropAspect is unset; for example, a 4000 by 3000 rectangle gives 4000/3000.
                    Rational rational = meteringController.cropAspect;
                    if (rational == null) {
                        Rect activeArraySize = ((camera2.ZoomImpl) meteringController.cameraControl.zoomControl.impl).getCropRect();
                        rational = new Rational(activeArraySize.width(), activeArraySize.height());
                    }
                    List afPoints = meteringAction.afPoints;
                    // A missing maximum-regions value counts as 0 and is passed as such. AF, AE
                    // and AWB points are converted separately, each with its own maximum.
                    Integer maxAfRegions = (Integer) meteringController.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    if (maxAfRegions == null) {
                        maxAfRegions = 0;
                    }
                    List afRegions = meteringController.toMeteringRects(afPoints, maxAfRegions.intValue(), rational, sensorRect, 1);
                    List aePoints = meteringAction.aePoints;
                    Integer maxAeRegions = (Integer) meteringController.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    if (maxAeRegions == null) {
                        maxAeRegions = 0;
                    }
                    List aeRegions = meteringController.toMeteringRects(aePoints, maxAeRegions.intValue(), rational, sensorRect, 2);
                    List awbPoints = meteringAction.awbPoints;
                    Integer maxAwbRegions = (Integer) meteringController.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    if (maxAwbRegions == null) {
                        maxAwbRegions = 0;
                    }
                    List awbRegions = meteringController.toMeteringRects(awbPoints, maxAwbRegions.intValue(), rational, sensorRect, 4);
                    // If all three lists are empty, the completer fails with
                    // IllegalArgumentException, and earlier requests and scheduled tasks are left
                    // as they are.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        focusCompleter.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        // Before the new request starts, any earlier focus and cancel completers
                        // are failed with ControlException, their callbacks are removed and a
                        // pending auto-cancel future is cancelled.
                        meteringController.cameraControl.removeCallback(meteringController.focusCallback);
                        futures.Completer previousFocus = meteringController.focusCompleter;
                        if (previousFocus != null) {
                            previousFocus.setException(new camera.ControlException("Cancelled by another startFocusAndMetering()"));
                            meteringController.focusCompleter = null;
                        }
                        meteringController.cameraControl.removeCallback(meteringController.cancelCallback);
                        futures.Completer previousCancel = meteringController.cancelCompleter;
                        if (previousCancel != null) {
                            previousCancel.setException(new camera.ControlException("Cancelled by another startFocusAndMetering()"));
                            meteringController.cancelCompleter = null;
                        }
                        Future autoCancel = meteringController.autoCancelFuture;
                        if (autoCancel != null) {
                            autoCancel.cancel(true);
                            meteringController.autoCancelFuture = null;
                        }
                        // The new completer is stored only after any earlier one has been failed
                        // and cleared.
                        meteringController.focusCompleter = focusCompleter;
                        MeteringRectangle[] emptyRects = camera2.MeteringController.EMPTY_RECTS;
                        MeteringRectangle[] afRectangles = (MeteringRectangle[]) afRegions.toArray(emptyRects);
                        MeteringRectangle[] aeRectangles = (MeteringRectangle[]) aeRegions.toArray(emptyRects);
                        MeteringRectangle[] awbRectangles = (MeteringRectangle[]) awbRegions.toArray(emptyRects);
                        // The focus callback, auto-cancel future and timeout future are cleared
                        // before the new rectangles are stored.
                        meteringController.cameraControl.removeCallback(meteringController.focusCallback);
                        Future pendingAutoCancel = meteringController.autoCancelFuture;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            meteringController.autoCancelFuture = null;
                        }
                        Future pendingTimeout = meteringController.timeoutFuture;
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true);
                            meteringController.timeoutFuture = null;
                        }
                        meteringController.afRects = afRectangles;
                        meteringController.aeRects = aeRectangles;
                        meteringController.awbRects = awbRectangles;
                        camera2.CameraControlImpl cameraControlInternal = meteringController.cameraControl;
                        long sessionUpdateId;
                        // With AF rectangles, focus is marked triggered and incomplete and AF is
                        // triggered. Without them, focus counts as already completed and
                        // unsuccessful. Both paths take a session update id for the result
                        // listener.
                        if (afRectangles.length > 0) {
                            meteringController.focusTriggered = true;
                            meteringController.focusCompleted = false;
                            meteringController.focusSuccessful = false;
                            sessionUpdateId = cameraControlInternal.nextSessionUpdateId();
                            meteringController.triggerAf(true);
                        } else {
                            meteringController.focusTriggered = false;
                            meteringController.focusCompleted = true;
                            meteringController.focusSuccessful = false;
                            sessionUpdateId = cameraControlInternal.nextSessionUpdateId();
                        }
                        meteringController.stage = 0;
                        // AF support means getSupportedAfMode(1) returned 1. That flag and the
                        // update id go to a new focus listener, which replaces focusCallback and
                        // is added to the camera control.
                        boolean autoFocusSupported = cameraControlInternal.getSupportedAfMode(1) == 1;
                        camera2.FocusResultListener focusListener = new camera2.FocusResultListener(meteringController, autoFocusSupported, sessionUpdateId);
                        meteringController.focusCallback = focusListener;
                        cameraControlInternal.addCallback(focusListener);
                        // The sequence number is incremented and given to both scheduled tasks;
                        // for example, 7 becomes 8, and the timeout and auto-cancel created here
                        // both carry 8.
                        long sequenceId = meteringController.sequenceId + 1;
                        meteringController.sequenceId = sequenceId;
                        camera2.MeteringTimeout timeoutTask = new camera2.MeteringTimeout(0, sequenceId, meteringController);
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        // The timeout is always scheduled for 5000 ms, while an auto-cancel is
                        // scheduled only when autoCancelMillis is positive, so 0 or a negative
                        // value schedules none.
                        meteringController.timeoutFuture = meteringController.scheduler.schedule(timeoutTask, 5000L, timeUnit);
                        long autoCancelMillis = meteringAction.autoCancelMillis;
                        if (autoCancelMillis > 0) {
                            meteringController.autoCancelFuture = meteringController.scheduler.schedule(new camera2.MeteringTimeout(1, sequenceId, meteringController), autoCancelMillis, timeUnit);
                        }
                    }
                }
                break;
            case 26:
                ((camera2compat.CallbackExecutorWrapper) this.first).callback.onSurfacePrepared((CameraCaptureSession) this.second, (Surface) this.third);
                break;
            case 27:
                // Same steps as case 22, applied to the page state, entry and controller.
                holders.ValueHolder pageHolder = ((pages.PageTask) this.first).holder;
                String pageLabel = (String) this.second;
                pages.PageState pageState = (pages.PageState) pageHolder.value;
                pageState.label = pageLabel;
                pages.Entry pageEntry = (pages.Entry) this.third;
                pages.Payload pagePayload = pageEntry.getPayload();
                pages.Controller pageController = pageState.controller;
                if (pagePayload != null) {
                    int pageKey = pageEntry.getKey();
                    pages.Cache pageCache = pageController.registry.cache;
                    Integer boxedPageKey = pageKey;
                    pageCache.entries.put(boxedPageKey, pagePayload);
                    pageController.dirty = true;
                }
                pageController.refresh();
                break;
            default:
                // Any caseId not handled above lands here. The request listener is logged together
                // with the monitor, and the future in third is removed from the pending list.
                requests.RequestMonitor requestMonitor = (requests.RequestMonitor) this.first;
                requestMonitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + (camera2.RequestListener) this.second + " done " + requestMonitor);
                ((List) requestMonitor.pendingRequests).remove((futures.SafeFuture) this.third);
                break;
        }
    }

    /**
     * Three-argument form that fixes case 6 and stores the producer in third so run() can invoke
     * it. The cancelled flag is read when the task runs, not when it is built.
     */
    public DispatchTask(AtomicBoolean cancelled, futures.Completer completer, functions.Producer producer) {
        this.caseId = 6;
        this.first = cancelled;
        this.second = completer;
        this.third = (intrinsics.LambdaBase) producer;
    }
}
