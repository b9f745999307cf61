/*
 * Packs a numeric action code, a target object and a payload into one Runnable, so that work can
 * be handed to an executor, handler or thread and carried out later. The constructors only fill
 * the three immutable fields. run() switches on the code, casts target and payload to the types
 * that branch expects, and performs the action. The actions range from codec and video-surface
 * state updates, player and media-source bookkeeping, an APK install, image compression, RTSP
 * message handling and packet writes to forwarding results to event sinks. Some branches build
 * more MessageTask instances, as code 1 does when it posts a code 2 task to a listener's executor.
 */
package app.dispatch

import E3.ParserException

import F.j0_2

import com.google.common.collect.ImmutableList

import W.U_2
import W.VideoEncoderSession

import a1.TimelinePeriod
import a1.MediaTimeline

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.Surface

import androidx.core.content.FileProvider

import c5.OrientationNames
import c5.Logger

import app.dispatch.VideoEncoderConfig
import app.dispatch.j_2
import app.dispatch.EncoderListener
import app.dispatch.z_2

import encoder.EncoderState.*

import g4.P_2

import h1.N_2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter

import z.SurfaceRequest

/**
 * Deferred callback: [kind] selects which action runs on [target] with [payload].
 */
class MessageTask : Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 28 have their own branches, and any other value
     * falls to the final else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Stored as Any? and cast inside run(). The expected type depends on kind, so a target of the
     * wrong type fails with ClassCastException only when the task runs.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(installer: h8.f_2, uri: Uri, apkFile: File) {
        // Fixes the code to 10, the install branch, with the installer as target and the APK file
        // as payload.
        this.kind = 10
        this.target = installer
        this.payload = apkFile
    }

    constructor(target: Any?, payload: Any?, kind: Int) {
        // General form: the caller supplies the code, so the caller must match target and payload
        // to the types that branch casts to.
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(sender: n4.ChannelSender, packet: ByteArray, packets: ImmutableList<*>) {
        // Fixes code 21, which writes the packet bytes through the sender.
        this.kind = 21
        this.target = sender
        this.payload = packet
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Codec errors are ignored in CONFIGURED, ERROR and RELEASED. In every active or
                // pending state they are passed on with code 1 and the exception's message, and an
                // unlisted state throws.
                val codecImpl = (target as z_2).l
                when (codecImpl.w) {
                    CONFIGURED, ERROR, RELEASED -> Unit
                    STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE -> {
                        val cause = payload as MediaCodec.CodecException
                        codecImpl.b(1, cause.message, cause)
                    }
                    else -> throw IllegalStateException("Unknown state: " + codecImpl.w)
                }
            }
            1 -> {
                val self = target as z_2
                val mediaFormat = payload as MediaFormat
                // A format change that arrives after the reset flag is set is only logged.
                if (self.j) {
                    Logger.i(self.l.a, "Receives onOutputFormatChanged after codec is reset.")
                } else {
                    when (self.l.w) {
                        CONFIGURED, ERROR, RELEASED -> Unit
                        STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE -> {
                            val codecImpl = self.l
                            // Time-lapse keys are added only when both the flag c and the check
                            // c() hold. The fps value comes from the encoder config field g.
                            if (codecImpl.c && codecImpl.c()) {
                                mediaFormat.setInteger("time-lapse-enable", 1)
                                mediaFormat.setInteger("time-lapse-fps", (self.l.d as VideoEncoderConfig).g)
                            }
                            val activeListener: EncoderListener
                            val activeExecutor: Executor
                            // Listener and executor are read together under the lock on b, so the
                            // pair stays consistent if another thread replaces them.
                            synchronized(self.l.b) {
                                val codec = self.l
                                activeListener = codec.u
                                activeExecutor = codec.v
                            }
                            try {
                                // Hands the format to the listener on the listener's own executor
                                // through a code 2 task. A rejected post is logged instead of
                                // thrown.
                                activeExecutor.execute(MessageTask(activeListener, mediaFormat, 2))
                            } catch (e: RejectedExecutionException) {
                                Logger.d(self.l.a, "Unable to post to the supplied executor.", e)
                            }
                        }
                        else -> throw IllegalStateException("Unknown state: " + self.l.w)
                    }
                }
            }
            2 -> {
                // Converts the format with P.p_2 before the listener sees it.
                val format = P.p_2(payload as MediaFormat, 12)
                (target as EncoderListener).p(format)
            }
            3 -> {
                val exc = payload as j_2
                (target as EncoderListener).w(exc)
            }
            4 -> {
                val self = target as j0_2
                val surface = payload as Surface
                val vs = self.x as VideoEncoderSession
                val stateMachine = self.y as i0.h
                // Surface handling depends on the session state. INITIALIZING offers the surface
                // to the request once, READY only forwards or logs an update, and NOT_INITIALIZED,
                // PENDING_RELEASE and RELEASED complete the state machine with null.
                when (vs.i) {
                    U_2.INITIALIZING -> {
                        val sp = self.z as SurfaceRequest
                        // If the request was already serviced, the surface is not offered: the
                        // state machine gets null and vs.a() runs.
                        if (sp.a()) {
                            Logger.a(
                                "VideoEncoderSession",
                                "Not provide surface, " + Objects.toString(sp, "EMPTY") + " is already serviced."
                            )
                            stateMachine.b(null)
                            vs.a()
                        } else {
                            // The surface is stored and handed to the request with vs.b and a
                            // result handler. Only after that does the session move to READY and
                            // the state machine complete with vs.d.
                            vs.e = surface
                            Logger.a("VideoEncoderSession", "provide surface: $surface")
                            val convertAndProvide = I2.SurfaceRequestResultHandler(vs, 4)
                            sp.b(surface, vs.b, convertAndProvide)
                            vs.i = U_2.READY
                            stateMachine.b(vs.d)
                        }
                    }
                    U_2.READY -> {
                        // An updated surface is forwarded on executor g only when h is set and an
                        // executor exists. In every case the update is logged.
                        if (vs.h != null) {
                            val executor = vs.g
                            if (executor != null) {
                                executor.execute(P.NewSurfaceTask(vs, surface, 16))
                            }
                        }
                        Logger.i("VideoEncoderSession", "Surface is updated in READY state: $surface")
                    }
                    U_2.NOT_INITIALIZED, U_2.PENDING_RELEASE, U_2.RELEASED -> {
                        Logger.a("VideoEncoderSession", "Not provide surface in " + vs.i)
                        stateMachine.b(null)
                    }
                    else -> throw IllegalStateException("State " + vs.i + " is not handled")
                }
            }
            5 -> {
                val segment = (target as d1.l_2).d()
                (payload as B1.g_2).a(segment)
            }
            6 -> {
                val self = target as P_2
                val seekMap = payload as J3.SeekMap
                // When M is set, the given seek map is replaced by an unseekable one built with
                // the same constant that f() is compared against below.
                self.T = if (self.M == null) seekMap else J3.UnseekableSeekMap(-9223372036854775807L)
                self.U = seekMap.f()
                // The length counts as unknown only when a0 is -1 and the seek map's f() returns
                // that constant. W then becomes 7; otherwise it is 1.
                val unknownLength = self.a0 == -1L && seekMap.f() == -9223372036854775807L
                self.V = unknownLength
                self.W = if (unknownLength) 7 else 1
                self.C.u(self.U, seekMap.d(), self.V)
                // w() runs only while Q is false.
                if (!self.Q) {
                    self.w()
                }
            }
            7 -> {
                val delegate = (target as D6.o_2).b as D6.o_2
                delegate.c(payload)
            }
            8 -> {
                val self = target as h1.Player
                val update = payload as T3.v_2
                // D counts outstanding updates. With D at 2 and an update carrying b = 1, D drops
                // to 1 and the info is not applied until a later update brings D to 0.
                self.D -= update.b
                val pending = self.D
                // Flag d is recorded even while updates are still pending, so the update that
                // brings D to zero still sees F set.
                if (update.d) {
                    self.E = update.f
                    self.F = true
                }
                if (pending == 0) {
                    val newInfo = update.e as h1.K_2
                    val timeline = newInfo.a
                    // Going from a non-empty timeline to an empty one resets c0 to -1 and d0 to 0.
                    if (!self.b0.a.p() && timeline.p()) {
                        self.c0 = -1
                        self.d0 = 0L
                    }
                    if (!timeline.p()) {
                        // Each entry of o gets the matching sub-timeline. Equal sizes are checked
                        // first, so the loop indexes both lists over the same range.
                        val timelines = (timeline as h1.P_2).h.asList()
                        d1.PlayerChecks.h(timelines.size == self.o.size)
                        for (i in timelines.indices) {
                            (self.o[i] as h1.q_2).b = timelines[i] as MediaTimeline
                        }
                    }
                    var seekProcessed = true
                    var positionDiscontinuityDiscardPositionUs = -9223372036854775807L
                    // Without F, both results stay at their defaults. With F, seekProcessed turns
                    // false when the new b and d equal the current b and s. Otherwise, for a
                    // non-empty timeline whose b.b() is false, the discard position is d plus the
                    // period's e: d = 5000 and e = 1000 give 6000. In the remaining cases it is
                    // plain d.
                    if (self.F) {
                        if (newInfo.b == self.b0.b && newInfo.d == self.b0.s) {
                            seekProcessed = false
                        }
                        if (seekProcessed) {
                            if (!timeline.p() && !newInfo.b.b()) {
                                val period: TimelinePeriod = self.n
                                timeline.g(newInfo.b.a, period)
                                positionDiscontinuityDiscardPositionUs = newInfo.d + period.e
                            } else {
                                positionDiscontinuityDiscardPositionUs = newInfo.d
                            }
                        }
                    } else {
                        positionDiscontinuityDiscardPositionUs = -9223372036854775807L
                        seekProcessed = false
                    }
                    // F is cleared before V, so the next batch starts unflagged. V receives the
                    // new info, the fixed 1, both flags and the computed position.
                    self.F = false
                    self.V(newInfo, 1, seekProcessed, self.E, positionDiscontinuityDiscardPositionUs, -1)
                }
            }
            9 -> {
                val message = payload as N_2
                target as h1.v_2
                try {
                    synchronized(message) {}
                    // The message callback runs with d and e, and message.b(true) is called in
                    // finally even when the callback throws. A g_2 failure is logged and rethrown
                    // wrapped in RuntimeException.
                    try {
                        message.a.a(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: h1.g_2) {
                    d1.PlayerChecks.m("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            10 -> {
                val self = target as h8.f_2
                var installPermission = false
                try {
                    // A failing permission check leaves installPermission false instead of
                    // aborting the install.
                    val granted = self.x.checkCallingOrSelfPermission(android.Manifest.permission.INSTALL_PACKAGES) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    Log.d("FLUTTER OTA", "INSTALL_PACKAGES permission: $granted")
                    installPermission = granted
                } catch (e: Exception) {
                    Log.w("FLUTTER OTA", "Error checking INSTALL_PACKAGES permission", e)
                }
                val apkFile: File = payload as File
                if (installPermission) {
                    Log.d("FLUTTER OTA", "App has INSTALL_PACKAGES, using package installer")
                    self.d(apkFile)
                } else if (self.I) {
                    self.d(apkFile)
                } else {
                    val uri = FileProvider.getUriForFile(self.x, self.A, apkFile)
                    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intent.setData(uri)
                    // The read grant lets the installer open the content URI.
                    // FLAG_ACTIVITY_NEW_TASK is what Android requires when an activity is started
                    // from a non-Activity context.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    self.x.startActivity(intent)
                    self.e(
                        true,
                        h8.UpdateStatus.INSTALLING,
                        "Installation started",
                        null,
                        null
                    )
                }
            }
            11 -> {
                val context = payload as Context
                val self = target as i3.c_2
                // Call parameters are read by position from a nine-element list: bytes, width,
                // height, quality, rotation, flip flag, format, Android Q flag and size. A shorter
                // list or a wrong element type fails here.
                val callParameter = self.e.b as List<*>
                val bytes = callParameter[0] as ByteArray
                val width = callParameter[1] as Int
                val height = callParameter[2] as Int
                val quality = callParameter[3] as Int
                val rotation = callParameter[4] as Int
                val flipWidthAndHeight = callParameter[5] as Boolean
                val format = callParameter[6] as Int
                val isAndroidQ = callParameter[7] as Boolean
                val size = callParameter[8] as Int
                val w: Int
                val h: Int

                var rotationDegrees = 0
                // The EXIF rotation is read only when the flip flag is set.
                if (flipWidthAndHeight) {
                    try {
                        val stream = ByteArrayInputStream(bytes)
                        val exif = P0.Exif(stream)
                        rotationDegrees = exif.m()
                    } catch (e: Exception) {
                        // unreadable EXIF data leaves the rotation at 0
                    }
                }

                // A quarter turn swaps the target size. Width 4000 and height 3000 with EXIF 90
                // give w = 3000 and h = 4000, while 0 or 180 keep them as they are.
                if (rotationDegrees == 90 || rotationDegrees == 270) {
                    w = height
                    h = width
                } else {
                    w = width
                    h = height
                }
                // A format with no registered compressor reports null to the caller.
                val converter = l3.a_2.a.get(format) as m3.ImageCompressor?
                if (converter == null) {
                    c5.CompressLog.a("No support format.")
                    self.a(null)
                } else {
                    // The requested rotation and the EXIF rotation add up: 90 plus 90 passes 180
                    // to the compressor.
                    val angle = rotation + rotationDegrees
                    val out = ByteArrayOutputStream()
                    // A compression failure reports null and prints the trace only when
                    // CompressSettings.y is set. The stream is closed in either case.
                    try {
                        converter.b(context, bytes, out, w, h, quality, angle, isAndroidQ, size)
                        self.a(out.toByteArray())
                    } catch (e: Exception) {
                        if (h3.CompressSettings.y) e.printStackTrace()
                        self.a(null)
                    } finally {
                        out.close()
                    }
                }
            }
            12 -> {
                val self = target as D6.o_2?
                if (self != null) {
                    self.c(payload as Serializable?)
                }
            }
            13 -> {
                val self = target as i6.ScheduledItem
                val timer = payload as i6.Timer
                // timer.b runs before the timer is stored on the item. The item's e then runs with
                // f already set.
                timer.b.run()
                self.f = timer
                self.e.run()
            }
            14 -> {
                val buffer = target as i6.ItemBuffer
                val item = payload as i6.ScheduledItem
                synchronized(buffer) {
                    @Suppress("UNCHECKED_CAST")
                    val finished = buffer.A as HashSet<Any?>
                    // This copy of the finished set is taken before the item is added. The loop
                    // below therefore revisits only items that finished earlier, while m(item)
                    // handles this one.
                    val pendingItems = HashSet(finished)
                    @Suppress("UNCHECKED_CAST")
                    val running = buffer.B as HashSet<Any?>
                    // Under the buffer lock, the item moves from the running set to the finished
                    // set.
                    running.remove(item)
                    finished.add(item)
                    val timer = item.f
                    val job = timer?.a
                    // The map entry keyed by the timer's a() is dropped unless a timer with a job
                    // exists whose state j() returns true.
                    if (timer == null || job == null || !(job.x as i6.JobState).j()) {
                        val current = item.f
                        if (current?.a() != null) {
                            @Suppress("UNCHECKED_CAST")
                            val map = buffer.C as HashMap<Any?, Any?>
                            val latest = item.f
                            map.remove(latest?.a())
                        }
                    }
                    buffer.m(item)
                    for (pendingItem in pendingItems) {
                        buffer.m(pendingItem as i6.ScheduledItem)
                    }
                }
            }
            15 -> {
                val self = target as common.ValuePair
                val holder = payload as H3.e
                synchronized(holder) {}
                val player = self.x as h1.o_2
                val analytics = player.w.r
                // Logs event code 1013 with an AnalyticsEvent(18) to the player's analytics
                // collector, keyed by G applied to d.A.
                analytics.J(analytics.G(analytics.d.A as x1.B_2?), 1013, i1.AnalyticsEvent(18))
            }
            16 -> {
                val call = payload as F1.AudioTrackConfig
                val renderer = (target as n4.HeadersBuilder).x as j1.v_2
                val dispatcher = renderer.Z0
                val applicationHandler = dispatcher.w as Handler?
                if (applicationHandler != null) {
                    applicationHandler.post(j1.AudioTrackInitializedTask(dispatcher, call, 2))
                }
            }
            17 -> {
                val values = payload as ArrayList<*>
                val self = target as k6.a_2
                self.x.c(values)
            }
            18 -> {
                val self = target as m4.b_2
                // E is cleared before b(uri) runs, so b sees the flag already reset.
                self.E = false
                self.b(payload as Uri)
            }
            19 -> {
                val holder = (target as n1.n_2).y
                val request = payload as n1.MediaChunk
                ((holder.x as n1.h).x.z.get(request.I) as o1.UriPlaylistBundle).c(true)
            }
            20 -> {
                val self = target as l6.b_2
                @Suppress("UNCHECKED_CAST")
                val msg = payload as ImmutableList<String>
                val client = self.y
                val messageChannel = client.C
                // A first line matching the status-line pattern marks a response to this client.
                // Anything else is handled as a request sent by the server.
                if (n4.RtspMessageUtil.b.matcher(msg[0]).matches()) {
                    // response to a request sent by this client
                    val matcher = n4.RtspMessageUtil.b.matcher(msg[0])
                    E4.Assertions.h(matcher.matches())
                    // The status code is capture group 1 of the status line.
                    val statusCode = Integer.parseInt(matcher.group(1)!!)
                    val endBlankLineIndex = msg.indexOf("")
                    E4.Assertions.h(endBlankLineIndex > 0)
                    val rawHeaders = msg.subList(1, endBlankLineIndex)
                    val rawHeadersBuilder = n4.HeadersBuilder(18)
                    rawHeadersBuilder.x(rawHeaders)
                    val headers = n4.RtspHeaders(rawHeadersBuilder)
                    val concatenatedBody = F1.Joiner(n4.RtspMessageUtil.h).c(msg.subList(endBlankLineIndex + 1, msg.size))
                    val response = D1.RtspResponse(statusCode, headers, concatenatedBody, 17)
                    val responseHeaders = response.y as n4.RtspHeaders
                    // CSeq pairs the response with its pending request. An unknown sequence number
                    // leaves the response unhandled. A matched request is removed from the map, so
                    // a duplicate response finds nothing.
                    val cseqStr = responseHeaders.c("CSeq")
                    E4.Assertions.k(cseqStr)
                    val seqNumber = Integer.parseInt(cseqStr)
                    val responseRequest = n4.RtspClient.f(client).get(seqNumber) as n4.B_2?
                    if (responseRequest != null) {
                        n4.RtspClient.f(client).remove(seqNumber)
                        val httpCode = response.x
                        val requestMethod = responseRequest.b
                        try {
                            // For non-200 codes, 301 and 302 redirect, and a first 401 with
                            // credentials F retries with authentication. Every other code,
                            // including a repeated 401 or one without credentials, ends in a
                            // session failure.
                            if (httpCode != 200) {
                                if (httpCode != 401) {
                                    if (httpCode == 301 || httpCode == 302) {
                                        // On a redirect, J is reset to 0 unless it is -1.
                                        if (client.J != -1) {
                                            client.J = 0
                                        }
                                        val location = responseHeaders.c("Location")
                                        if (location == null) {
                                            client.w.F("Redirection without new location.", null)
                                            return
                                        }
                                        // The redirect target replaces D and the credentials F.
                                        // The request is then resent with the current G.
                                        val newUri = Uri.parse(location)
                                        client.D = n4.RtspMessageUtil.e(newUri)
                                        client.F = n4.RtspMessageUtil.c(newUri)
                                        n4.RtspClient.a(client).w(n4.RtspClient.b(client), client.G)
                                        return
                                    }
                                } else if (client.F != null && !client.L) {
                                    // Among the WWW-Authenticate values, the first whose parsed a
                                    // equals 2 is kept. If none matches, the last one parsed stays
                                    // in I.
                                    val values = responseHeaders.a.d(n4.RtspHeaders.b("WWW-Authenticate"))
                                    if (values.isEmpty()) {
                                        throw ParserException.b("Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    for (i in 0 until values.size) {
                                        client.I = n4.RtspMessageUtil.d(values[i] as String)
                                        if (client.I.a == 2) {
                                            break
                                        }
                                    }
                                    n4.RtspClient.a(client).v()
                                    // L records that authentication was tried, so a second 401
                                    // falls through to the failure below.
                                    client.L = true
                                    return
                                }
                                val methodName = n4.RtspMessageUtil.g(requestMethod)
                                // The failure text is the method name, a space and the code, for
                                // example a name followed by " 404". The builder reserves 12 extra
                                // characters for the space and the code.
                                val errorMessage = StringBuilder(methodName.length + 12)
                                    .append(methodName).append(" ").append(httpCode).toString()
                                n4.RtspClient.d(client, n4.SessionFailure(errorMessage))
                            } else {
                                // 200 responses are dispatched by request method code. Codes 1, 3,
                                // 7, 8, 9, 11 and 12 need no action, and an unlisted code throws.
                                when (requestMethod) {
                                    1, 3, 7, 8, 9, 11, 12 -> Unit
                                    // The body is parsed as SDP and passed to h.
                                    2 -> self.h(h5.DescribeResponse(n4.SdpParser.a(response.z as String), 16))
                                    4 -> {
                                        val offeredMethods = n4.RtspMessageUtil.b(responseHeaders.c("Public"))
                                        val allowedMethods = n4.OptionsResponse(0, offeredMethods)
                                        // The Public list is checked only while H is null. An
                                        // empty list is accepted, but a non-empty list without
                                        // method 2 fails the session.
                                        if (client.H == null) {
                                            val methods = allowedMethods.a
                                            if (!methods.isEmpty() && !methods.contains(2)) {
                                                client.w.F("DESCRIBE not supported.", null)
                                            } else {
                                                messageChannel.w(client.D, client.G)
                                            }
                                        }
                                    }
                                    5 -> {
                                        // Requires J to be 2 and moves it to 1. A seek stored in N
                                        // is started through E4.Util.P and p() unless N holds the
                                        // constant.
                                        E4.Assertions.l(client.J == 2)
                                        client.J = 1
                                        client.M = false
                                        val pendingSeekPositionUs = client.N
                                        if (pendingSeekPositionUs != -9223372036854775807L) {
                                            client.p(E4.Util.P(pendingSeekPositionUs))
                                        }
                                    }
                                    6 -> {
                                        val rangeHeader = responseHeaders.c("Range")
                                        // A missing Range header falls back to the default timing
                                        // c. An unparsable RTP-Info header yields an empty list
                                        // instead of failing the response.
                                        val header = if (rangeHeader == null) n4.SessionTiming.c else n4.SessionTiming.a(rangeHeader)
                                        val playbackStartTimesUs = try {
                                            val rtpInfo = responseHeaders.c("RTP-Info")
                                            if (rtpInfo == null) {
                                                ImmutableList.of()
                                            } else {
                                                n4.TrackTiming.a(n4.RtspClient.b(client), rtpInfo)
                                            }
                                        } catch (ignored: ParserException) {
                                            ImmutableList.of()
                                        }
                                        val responseBuilder = common.ValuePair()
                                        responseBuilder.w = header
                                        responseBuilder.x = ImmutableList.copyOf(playbackStartTimesUs)
                                        self.i(responseBuilder)
                                    }
                                    10 -> {
                                        val sessionHeader = responseHeaders.c("Session")
                                        val transportHeader = responseHeaders.c("Transport")
                                        // Both Session and Transport are required. The session
                                        // header must match pattern d, with group 1 as the id and
                                        // an optional group 2 that must parse as an int.
                                        if (sessionHeader == null || transportHeader == null) {
                                            throw ParserException.b("Missing mandatory session or transport header", null)
                                        }
                                        val sessionMatcher = n4.RtspMessageUtil.d.matcher(sessionHeader)
                                        if (!sessionMatcher.matches()) {
                                            throw ParserException.b(sessionHeader, null)
                                        }
                                        val sessionId = sessionMatcher.group(1)!!
                                        val timeoutString = sessionMatcher.group(2)
                                        if (timeoutString != null) {
                                            try {
                                                Integer.parseInt(timeoutString)
                                            } catch (e: NumberFormatException) {
                                                throw ParserException.b(sessionHeader, e)
                                            }
                                        }
                                        val sessionInfo = F1.Joiner(sessionId, 4)
                                        // J must not be -1 here. It moves to 1, the session id is
                                        // stored in G, and g() continues the session.
                                        E4.Assertions.l(client.J != -1)
                                        client.J = 1
                                        client.G = sessionInfo.x
                                        client.g()
                                    }
                                    else -> {
                                        throw IllegalStateException()
                                    }
                                }
                            }
                        } catch (e: ParserException) {
                            // A ParserException from any branch above becomes a session failure
                            // instead of escaping run().
                            n4.RtspClient.d(client, n4.SessionFailure(e))
                        }
                    }
                } else {
                    // request sent by the server: answered with 405
                    val requestMatcher = n4.RtspMessageUtil.a.matcher(msg[0])
                    // The request line and headers are parsed and checked. CSeq is required, and
                    // parseInt throws if it is missing or not a number.
                    E4.Assertions.h(requestMatcher.matches())
                    n4.RtspMessageUtil.a(requestMatcher.group(1)!!)
                    Uri.parse(requestMatcher.group(2)!!)
                    val messageHeaderIndex = msg.indexOf("")
                    E4.Assertions.h(messageHeaderIndex > 0)
                    val callRawHeaders = msg.subList(1, messageHeaderIndex)
                    val callHeadersBuilder = n4.HeadersBuilder(18)
                    callHeadersBuilder.x(callRawHeaders)
                    val callHeaders = callHeadersBuilder.z()
                    F1.Joiner(n4.RtspMessageUtil.h).c(msg.subList(messageHeaderIndex + 1, msg.size))
                    val cseqNumber = Integer.parseInt(callHeaders.c("CSeq")!!)
                    val owner = messageChannel.z
                    // The reply carries status 405 and the request's CSeq together with the
                    // owner's y and G.
                    val responseHeaders = n4.HeadersBuilder(owner.y, cseqNumber, owner.G).z()
                    val response = D1.RtspResponse(405, responseHeaders, "", 17)
                    val headers = response.y as n4.RtspHeaders
                    E4.Assertions.h(headers.c("CSeq") != null)
                    val lines = ImmutableList.Builder<String>()
                    val statusCode = response.x
                    // Only the listed codes have reason phrases; any other code throws
                    // IllegalArgumentException.
                    val reasonPhrase = when (statusCode) {
                        200 -> "OK"
                        461 -> "Unsupported Transport"
                        500 -> "Internal Server Error"
                        505 -> "RTSP Version Not Supported"
                        301 -> "Move Permanently"
                        302 -> "Move Temporarily"
                        400 -> "Bad Request"
                        401 -> "Unauthorized"
                        404 -> "Not Found"
                        405 -> "Method Not Allowed"
                        454 -> "Session Not Found"
                        455 -> "Method Not Valid In This State"
                        456 -> "Header Field Not Valid"
                        457 -> "Invalid Range"
                        else -> throw IllegalArgumentException()
                    }
                    // The reply is built as a status line, one "name: value" line per header
                    // value, a blank line and the body. It is sent as a single list through
                    // owner.E.
                    lines.add(E4.Util.n("%s %s %s", "RTSP/1.0", statusCode, reasonPhrase))
                    val headerMap = headers.a()
                    val names = headerMap.e().h_3()
                    while (names.hasNext()) {
                        val name = names.next() as String
                        val values = headerMap.d(name)
                        for (i in 0 until values.size) {
                            lines.add(E4.Util.n("%s: %s", name, values[i]))
                        }
                    }
                    lines.add("")
                    lines.add(response.z as String)
                    owner.E.b(lines.build())
                    // The channel's next sequence number stays above every CSeq seen. With x = 3,
                    // CSeq 7 gives 8, while x = 9 stays 9.
                    messageChannel.x = Math.max(messageChannel.x, cseqNumber + 1)
                }
            }
            21 -> {
                val self = target as n4.ChannelSender
                val rtpPacket = payload as ByteArray
                try {
                    self.x.write(rtpPacket)
                } catch (e: Exception) {
                    // A write failure is reported to the channel's listener unless flag B is set.
                    if (!self.A.B) {
                        val listener = self.A.w
                        listener.onSendingFailed(e)
                    }
                }
            }
            22 -> {
                val cameraCharacteristics = payload as n7.CameraProperties
                val connectDevice = target as m7.h
                connectDevice.E(cameraCharacteristics)
            }
            23 -> {
                val self = target as o1.UriPlaylistBundle
                self.E = false
                self.d(this.payload as Uri)
            }
            24 -> {
                ExternalParser.b(this.target as Process, this.payload as InputStream)
            }
            25 -> {
                AsyncProcessor.a(this.target as AsyncProcessor, this.payload as TotalCounter)
            }
            26 -> {
                // The result goes to the sink only while one is attached. With no sink, the
                // barcode result is dropped.
                val sink = (target as k2.BarcodeHandler).x as E6.EventSink?
                if (sink != null) {
                    sink.c(payload)
                }
            }
            27 -> {
                val sink = (target as k2.BarcodeHandler).x as E6.EventSink?
                if (sink != null) {
                    // An error reaches the sink with a fixed code string and the payload as
                    // message, and only when a sink is attached.
                    sink.b("MOBILE_SCANNER_BARCODE_ERROR", payload as String?)
                }
            }
            28 -> {
                val sink = (target as q6.e).x
                if (sink != null) {
                    // OrientationNames.a turns the orientation into its name before it reaches the
                    // sink.
                    sink.c(OrientationNames.a(payload as D6.d_2))
                }
            }
            else -> {
                // Any other code reports an error through the pending result C, then clears C, so
                // a later run of this branch finds no result to answer.
                val scanner = target as q6.q_2
                val result = scanner.C as D6.o_2?
                if (result != null) {
                    result.b("MOBILE_SCANNER_BARCODE_ERROR", payload as String?, null)
                }
                scanner.C = null
            }
        }
    }

}
