/*
 * Runs MessageTask, a runnable picked by an integer kind that acts on a target and a payload,
 * against encoders, players, installers, scanners and an RTSP client, and checks what they record.
 * Callbacks push onto got in order, so most tests compare that list to an expected sequence. The
 * RTSP tests share one client whose channel writes into out: send() feeds response lines to the
 * client through kind 20 and returns what the client wrote in reply. rtsp() first puts an entry
 * under 7, the CSeq the response lines carry.
 */
package app.dispatch;

import static encoder.EncoderState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.content.*;
import android.graphics.*;
import android.media.*;
import android.net.*;
import android.os.*;
import android.util.Pair;
import android.view.Surface;

import D6.o_2;
import W.*;
import encoder.EncoderState;
import h1.*;
import n4.*;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class MessageTaskTest {
    /**
     * Long.MIN_VALUE + 1, the value the tests expect where a position or duration is unset.
     */
    private static final long UNSET = -9223372036854775807L;
    private final List<Object> got = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final y_2 channel = new y_2(out);
    /**
     * The credentials in this URI are what the auth test expects to be sent. The listener strips
     * the leading "word: " prefix so assertions compare only the message text.
     */
    private final RtspClient client = new RtspClient(Uri.parse("rtsp://u:p@h/s"), "UA", channel, new SessionInfoListener() {
        public void F(String m, Throwable e) { got.add(m.replaceFirst("^\\S+: ", "")); }
        public void onPlaybackStarted(n4.SessionTiming t, List<?> l) { got.add(t.startTimeUs); got.add(l.size()); }
    });

    private static void run(Object target, Object payload, int kind) {
        new MessageTask(target, payload, kind).run();
    }

    /**
     * Records success values as they are and errors as "code:message"; any details argument is
     * ignored.
     */
    private class Rec extends o_2 implements E6.EventSink {
        Rec() { super(null); }
        public void c(Object v) { got.add(v); }
        public void b(String c, String m) { got.add(c + ":" + m); }
        public void b(String c, String m, Object d) { b(c, m); }
    }

    /**
     * Encoder at frame rate 30 with the given capture rate, already in the given state, and
     * running its listener directly; the listener's calls land in got.
     */
    private z_2 codec(int captureRate, EncoderState state) {
        var e = new EncoderImpl("E", new VideoEncoderConfig(30, captureRate), new EncoderListener() {
            public void p(P.p_2 c) { got.add(c.a); }
            public void w(j_2 x) { got.add(x); }
        }, Runnable::run);
        e.w = state;
        return new z_2(e);
    }

    @Test
    public void codecErrorIsEncodeErrorOneWhileRunning() {
        var ce = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                from(int.class, 1), from(int.class, 0), from(String.class, "boom"));
        // Kind 0 ignores the codec exception in CONFIGURED. In PAUSED it reports a j_2 with code 1
        // and the exception as cause and moves the encoder to ERROR, so got holds only one entry.
        run(codec(30, CONFIGURED), ce, 0);
        var c = codec(30, PAUSED);
        run(c, ce, 0);
        var x = (j_2) got.get(0);
        assertEquals(List.of(1, ce, ERROR), List.of(x.a, x.getCause(), c.l.w));
        assertEquals(1, got.size());
    }

    @Test
    public void outputFormatChangeReachesListener() {
        var f = new MediaFormat();
        var plain = new MediaFormat();
        // A capture rate of 120 against a frame rate of 30 puts time-lapse-fps 120 in the format;
        // at equal rates no time-lapse key is added.
        run(codec(120, STARTED), f, 1);
        assertEquals(120, f.getInteger("time-lapse-fps"));
        run(codec(30, STARTED), plain, 1);
        assertFalse(plain.containsKey("time-lapse-enable"));
        var reset = codec(30, STARTED);
        reset.j = true;
        // The codec with j set, the rejecting executor and the released encoder each deliver
        // nothing, so got holds only f and plain.
        run(reset, f, 1);
        var rej = codec(30, STARTED);
        rej.l.v = r -> { throw new RejectedExecutionException(); };
        run(rej, f, 1);
        run(codec(30, RELEASED), f, 1);
        assertEquals(List.of(f, plain), got);
    }

    @Test
    public void surfaceByState() {
        var s = new Surface(new SurfaceTexture(0));
        var vs = new VideoEncoderSession(Runnable::run, codec(30, CONFIGURED).l);
        var enc = vs.d;
        vs.i = U_2.INITIALIZING;
        var done = new i0.h();
        var request = new z.SurfaceRequest();
        // In INITIALIZING, kind 4 gives the surface to the pending request, stores it, becomes
        // READY and resolves done with the encoder.
        run(new F.j0_2(vs, done, request), s, 4);
        assertEquals(List.of(true, s, U_2.READY, enc), List.of(request.a(), vs.e, vs.i, done.future.delegate.join()));
        // Of the two READY runs, only one hands s to h, so got ends with a single s.
        vs.h = got::add;
        run(new F.j0_2(vs, done, null), s, 4);
        vs.g = Runnable::run;
        run(new F.j0_2(vs, done, null), s, 4);
        vs.i = U_2.INITIALIZING;
        // Back in INITIALIZING, kind 4 releases the session instead: done resolves null and the
        // encoder reaches RELEASED. A further run on the released session still completes done.
        run(new F.j0_2(vs, done = new i0.h(), request), s, 4);
        assertEquals(Arrays.asList(List.of(s), null, U_2.RELEASED, RELEASED), Arrays.asList(got, done.future.delegate.join(), vs.i, enc.w));
        run(new F.j0_2(vs, done = new i0.h(), request), s, 4);
        assertTrue(done.future.isDone());
    }

    @Test
    public void networkType() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network, kind 5 reports 1.
        run(new d1.l_2(app), (B1.g_2) got::add, 5);
        assertEquals(List.of(1), got);
    }

    @Test
    public void seekMapKnown() {
        var p = new g4.P_2((d, s, l) -> got.add(List.of(d, s, l)), got::add);
        p.a0 = 100;
        var map = new J3.UnseekableSeekMap(5000);
        // Kind 6 stores the seek map. With a0 at 100, W becomes 1; with M set to "icy", a0 of -1
        // and an unset duration, W becomes 7. The first listener gets (5000, false, false) and
        // then (UNSET, false, true), and the second gets p itself.
        run(p, map, 6);
        assertSame(map, p.T);
        assertEquals(1, p.W);
        p.M = "icy";
        p.a0 = -1;
        run(p, new J3.UnseekableSeekMap(UNSET), 6);
        assertFalse(p.T.d());
        assertEquals(7, p.W);
        assertEquals(List.of(List.of(5000L, false, false), p, List.of(UNSET, false, true)), got);
    }

    @Test
    public void playbackInfoPublishedWhenAcksReachZero() {
        var child = new a1.SinglePeriodTimeline(2_000_000);
        var tl = new P_2(child);
        var period = new x1.B_2(Pair.create(0, "a"), -1);
        var hd = new q_2();
        var pl = new Player(new K_2(tl, period, 0, 0), List.of(hd));
        pl.listeners.add((info, disc, reason, pos) -> got.add(List.of(disc, reason, pos)));
        // D starts at 2, and the first two updates each carry 1 in their first field, while the
        // discontinuity flag alternates true, false.
        pl.D = 2;
        var info = new K_2(tl, period, 5_000_000, 5_000_000);
        for (int i = 0; i < 4; i++) {
            // Only three updates reach the listener. The first has discontinuity true, reason 3
            // and position 7,000,000, and the next two have reason 3 and UNSET.
            run(pl, new T3.v_2(i < 2 ? 1 : 0, i % 2 == 0, info, i % 2 == 0 ? 3 : 0), 8);
        }
        assertSame(child, hd.b);
        assertEquals(List.of(List.of(true, 3, 7_000_000L), List.of(false, 3, UNSET), List.of(false, 3, UNSET)), got);
        // An empty timeline sets c0 to -1; a timeline with two children throws
        // IllegalStateException.
        run(pl, new T3.v_2(0, false, new K_2(new P_2(), null, 0, 0), 0), 8);
        assertEquals(-1, pl.c0);
        var two = new K_2(new P_2(child, child), period, 0, 0);
        assertThrows(IllegalStateException.class, () -> run(pl, new T3.v_2(0, false, two, 0), 8));
    }

    @Test
    public void playerMessageAlwaysProcessed() {
        // Kind 9 delivers the payload and marks the message processed and delivered. When the
        // target throws g_2, it surfaces as the cause of a RuntimeException, yet the message still
        // counts as processed.
        var ok = new N_2((t, p) -> got.add(p), 1, "x");
        run(new v_2(), ok, 9);
        assertTrue(ok.processed && ok.delivered);
        var bad = new N_2((t, p) -> { throw new g_2("no"); }, 1, null);
        var e = assertThrows(RuntimeException.class, () -> run(new v_2(), bad, 9));
        assertEquals(List.of("x", g_2.class, true), List.of(got.get(0), e.getCause().getClass(), bad.processed));
    }

    @Test
    public void otaInstall() throws Exception {
        File apk = Files.write(new File(app.getFilesDir(), "u.apk").toPath(), new byte[1]).toFile();
        new MessageTask(new h8.f_2(app, new Rec()), Uri.EMPTY, apk).run();
        var i = shadowOf(app).getNextStartedActivity();
        assertEquals(List.of("android.intent.action.INSTALL_PACKAGE", "content://app.camera.ota.provider/ota/u.apk", 0x10000001,
                List.of("INSTALLING", "Installation started")), List.of(i.getAction(), i.getDataString(), i.getFlags(), got.get(0)));
        var fl = new h8.f_2(app, new Rec());
        fl.I = true;
        new MessageTask(fl, Uri.EMPTY, apk).run();
        shadowOf(app).grantPermissions("android.permission.INSTALL_PACKAGES");
        new MessageTask(new h8.f_2(app, new Rec()), Uri.EMPTY, apk).run();
        assertEquals(2, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void compressImage() {
        byte[] exif90 = {-1, -40, -1, -31, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1,
                1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, -1, -39};
        // Handlers keyed by the value each row passes as its seventh argument: 9 records width,
        // height and rotation, and 10 throws.
        l3.a_2.a.put(9, (c, b, out, w, h, q, r, keep, size) -> got.add(List.of(w, h, r)));
        l3.a_2.a.put(10, (c, b, out, w, h, q, r, keep, size) -> { throw new IllegalArgumentException(); });
        var png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Idling the main looper after each row lets posted results land in got before the next
        // row starts, which keeps the indexes in row order. With the flag set, width and height
        // come out swapped and rotation is 180 instead of 90; entries 4 and 5 are null and entry 6
        // holds encoded bytes.
        for (Object[] a : new Object[][] {{true, 9}, {false, 9}, {true, 42}, {true, 10}, {false, 0}}) {
            List<Object> args = Arrays.asList(a[1].equals(0) ? png.toByteArray() : exif90, 100, 50, 80, 90, a[0], a[1], false, 1);
            run(new i3.c_2(new i3.MethodCall(args), new o_2(new Rec())), app, 11);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(50, 100, 180), got.get(0));
        assertEquals(List.of(100, 50, 90), got.get(2));
        assertEquals(Arrays.asList(null, null), got.subList(4, 6));
        assertTrue(((byte[]) got.get(6)).length > 0);
    }

    @Test
    public void scheduledItems() {
        var item = new i6.ScheduledItem(() -> got.add("item"));
        // Kind 13 runs the timer's action and then the item.
        run(item, new i6.Timer(null, "k", () -> got.add("timer")), 13);
        var buf = new i6.ItemBuffer(got::add);
        var earlier = new i6.ScheduledItem(null);
        buf.A.add(earlier);
        buf.B.add(item);
        buf.C.put("k", 1);
        // Kind 14 moves the item from B into A, emits item then earlier, and clears C.
        run(buf, item, 14);
        assertEquals(List.of("timer", "item", item, earlier), got);
        assertEquals(Set.of(item, earlier), buf.A);
        assertTrue(buf.B.isEmpty() && buf.C.isEmpty());
        // Once the item's timer holds a job, kind 14 leaves the C entry in place.
        item.f = new i6.Timer(new i6.Job(new i6.JobState(new CompletableFuture<>())), "k", null);
        buf.C.put("k", 1);
        run(buf, item, 14);
        assertEquals(1, buf.C.size());
    }

    @Test
    public void audioEventsValuesAndDevice() {
        var pl = new Player(null, List.of());
        pl.r.listeners.add(e -> got.add(e.kind));
        var hd = new common.ValuePair();
        hd.x = new h1.o_2(pl);
        // Kind 15 reports event 18 to the player's listeners.
        run(hd, new H3.e(), 15);
        var config = new F1.AudioTrackConfig();
        var l = new n4.HeadersBuilder(0);
        l.x = new j1.v_2(hd);
        // The first kind-16 run adds nothing to got. After the handler and the got-backed listener
        // are set, the config arrives only once the main looper idles.
        run(l, config, 16);
        hd.w = new Handler(Looper.getMainLooper());
        hd.x = (j1.AudioListener) got::add;
        run(l, config, 16);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<Object> values = new ArrayList<>();
        // Kind 17 passes the list to the sink, and kind 22 stores the properties on the device.
        run(new k6.a_2(got::add), values, 17);
        var props = new n7.CameraProperties();
        var device = new m7.h();
        run(device, props, 22);
        got.add(device.properties);
        assertEquals(List.of(18, config, values, props), got);
    }

    @Test
    public void playlistLoads() {
        Uri uri = Uri.parse("http://h/p.m3u8");
        var hls = new m4.b_2(got::add);
        hls.E = true;
        // Kinds 18 and 23 each clear E and report the URI; kind 19, for a chunk of the tracked
        // URI, adds the third entry.
        run(hls, uri, 18);
        var bundle = new o1.UriPlaylistBundle(uri, got::add);
        bundle.E = true;
        run(bundle, uri, 23);
        assertFalse(hls.E || bundle.E);
        var tracker = new o1.PlaylistTracker();
        tracker.z.put(uri, bundle);
        run(new n1.n_2(new n1.Callback(new n1.h(tracker))), new n1.MediaChunk(uri), 19);
        assertEquals(List.of(uri, uri, uri), got);
    }

    @Test
    public void streamsCountsResultsAndSinks() throws Exception {
        java.lang.Process cat = new ProcessBuilder("cat").start();
        // readAllBytes returns only after cat exits, which needs its stdin closed, so this also
        // relies on kind 24 closing the process input after copying.
        run(cat, new ByteArrayInputStream("hi".getBytes()), 24);
        assertEquals("hi", new String(cat.getInputStream().readAllBytes()));
        var proc = new AsyncProcessor();
        run(proc, new TotalCounter() {
            public void startTotalCount() { }
            public long getTotalCount() { return 5; }
            public boolean isCompleted() { return true; }
        }, 25);
        // Kind 25 copies the counter's total, 5, into the processor.
        assertEquals(5, proc.totalCount);
        // Kind 12 with a null target must simply return.
        run(null, "x", 12);
        var kh = new k2.BarcodeHandler();
        // With no sink, kind 26 drops its value. With a Rec, it sends the value and kind 27 sends
        // an error under the code asserted below. Kind 28 sends the orientation name once a sink
        // exists, and kind 29 sends one error and clears C, so the second call is dropped.
        run(kh, "none", 26);
        kh.x = new Rec();
        run(kh, "ev", 26);
        run(kh, "bad", 27);
        var or = new q6.e();
        run(or, D6.d_2.LANDSCAPE_LEFT, 28);
        or.x = new Rec();
        run(or, D6.d_2.LANDSCAPE_LEFT, 28);
        var sc = new q6.q_2();
        sc.C = new Rec();
        run(sc, "err", 29);
        assertNull(sc.C);
        run(sc, "again", 29);
        var e = "MOBILE_SCANNER_BARCODE_ERROR:";
        assertEquals(List.of("ev", e + "bad", "LANDSCAPE_LEFT", e + "err"), got);
    }

    private String send(String... lines) {
        // Resetting first keeps the returned text to what the client wrote in reply to these
        // lines.
        out.reset();
        run(new l6.b_2(client), com.google.common.collect.ImmutableList.copyOf(lines), 20);
        return out.toString();
    }

    private String rtsp(int method, String status, String... rest) {
        RtspClient.f(client).put(7, new B_2(method, client.D, null));
        List<String> lines = new ArrayList<>(List.of("RTSP/1.0 " + status, "CSeq: 7"));
        lines.addAll(Arrays.asList(rest));
        return send(lines.toArray(new String[0]));
    }

    @Test
    public void rtspSetupAndPlay() {
        var sent = rtsp(2, "200 OK", "", "v=0", "m=video 0 RTP/AVP 96", "a=control:t1");
        assertTrue(sent.startsWith("SETUP rtsp://h/s/t1 "));
        // A SETUP answer with "abc;timeout=60" sends PLAY with Session abc (the timeout part
        // dropped) from npt 0.000, and J becomes 1.
        sent = rtsp(10, "200 OK", "Session: abc;timeout=60", "Transport: x", "");
        assertEquals(1, client.J);
        assertTrue(sent.startsWith("PLAY rtsp://h/s RTSP/1.0") && sent.contains("Session: abc\r\nRange: npt=0.000-"));
        // A PLAY answer from 1.5 s with one RTP-Info entry reports 1,500,000 us and 1 track. The
        // malformed seq=x answer reports 0 and 0, and J is then 2.
        rtsp(6, "200 OK", "Range: npt=1.5-", "RTP-Info: url=t1;seq=5;rtptime=10", "");
        rtsp(6, "200 OK", "RTP-Info: url=t1;seq=x", "");
        assertEquals(2, client.J);
        // With N at 3,000,000 us, the method-5 answer sends a range from 3.000, and J drops back
        // to 1.
        client.N = 3_000_000;
        assertTrue(rtsp(5, "200 OK", "").contains("Range: npt=3.000-"));
        assertEquals(1, client.J);
        // An OPTIONS answer whose Public list includes DESCRIBE leads to a DESCRIBE; one without
        // it reports "DESCRIBE not supported."
        assertTrue(rtsp(4, "200 OK", "Public: OPTIONS, DESCRIBE", "").startsWith("DESCRIBE rtsp://h/s RTSP/1.0"));
        rtsp(4, "200 OK", "Public: OPTIONS, PLAY", "");
        // SETUP answers without a Session header, or with the invalid "a b", and an SDP with a bad
        // line add the last three messages. A response with the unknown CSeq 99 gets no reply at
        // all.
        rtsp(10, "200 OK", "Transport: x", "");
        rtsp(10, "200 OK", "Session: a b", "Transport: x", "");
        rtsp(2, "200 OK", "", "bad");
        assertEquals("", send("RTSP/1.0 200 OK", "CSeq: 99", ""));
        assertEquals(List.of(1_500_000L, 1, 0L, 0, "DESCRIBE not supported.", "Missing mandatory session or transport header",
                "a b", "Malformed SDP line: bad"), got);
    }

    @Test
    public void rtspRedirectAuthAndFailures() {
        client.C.w(client.D, null);
        // A 401 with a Basic challenge makes the client resend with an Authorization header and
        // sets L. A second 401 while L is set reports "DESCRIBE 401", and with L cleared a 401
        // lacking the header is reported as such.
        var sent = rtsp(2, "401 Unauthorized", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertTrue(sent.contains("Authorization: Basic dTpw") && client.L);
        rtsp(2, "401 Unauthorized", "");
        client.L = false;
        rtsp(2, "401 Unauthorized", "");
        // A 302 without Location reports the missing location. A 301 with one restarts with
        // DESCRIBE on the new host, keeps v:w in F and resets J from 1 to 0.
        rtsp(2, "302 Found", "");
        client.J = 1;
        sent = rtsp(2, "301 Moved", "Location: rtsp://v:w@g/t", "");
        assertTrue(sent.startsWith("DESCRIBE rtsp://g/t RTSP/1.0"));
        assertEquals(List.of(0, "v:w"), List.of(client.J, client.F));
        assertEquals(List.of("DESCRIBE 401", "Missing WWW-Authenticate header in a 401 response.",
                "Redirection without new location."), got);
    }

    @Test
    public void rtspServerRequestAnswered405() {
        client.G = "s1";
        // A request sent by the server, even with a lowercase cseq header, is answered 405 with
        // the same CSeq and the current session; C.x ends at 10.
        var sent = send("OPTIONS rtsp://h/s RTSP/1.0", "cseq: 9", "", "");
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 9\r\nSession: s1\r\n\r\n", sent);
        assertEquals(10, client.C.x);
    }

    @Test
    public void rtpPacketWrittenOrFailureReported() {
        var broken = new y_2(new OutputStream() {
            public void write(int b) throws IOException { throw new IOException("gone"); }
        });
        broken.w = new l6.b_2(client);
        // The first failed write passes its message to the listener; once B is set, the same
        // failure is not reported again.
        run(broken.sender, new byte[1], 21);
        broken.B = true;
        run(broken.sender, new byte[1], 21);
        assertEquals(List.of("gone"), got);
    }
}
