package n4;

import android.net.Uri;

import E4.Util;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** RTSP client: D uri, F user info, G session id, J state (-1 unset, 0 init, 1 ready, 2 playing), N pending seek (us). */
public class RtspClient {
    public final MessageSender C = new MessageSender(this);
    public Uri D;
    public final y_2 E;
    public Object F;
    public String G;
    public Object H;
    public AuthInfo I;
    public int J = -1;
    public boolean L;
    public boolean M;
    /**
     * Starts at the no-pending-seek marker, the same value SessionTiming uses for an open end.
     */
    public long N = -9223372036854775807L;
    public final SessionInfoListener w;
    public final String y;
    /** Track uris still to set up. */
    public final ArrayDeque<Uri> tracks = new ArrayDeque<>();
    private final Map<Integer, B_2> pending = new HashMap<>();
    private int setups;

    public RtspClient(Uri uri, String userAgent, y_2 channel, SessionInfoListener listener) {
        // D drops the user info, which is kept separately in F for the Authorization header.
        D = RtspMessageUtil.e(uri);
        F = RtspMessageUtil.c(uri);
        y = userAgent;
        E = channel;
        w = listener;
    }

    public static MessageSender a(RtspClient client) {
        return client.C;
    }

    public static Uri b(RtspClient client) {
        return client.D;
    }

    /** Fails the session. */
    public static void d(RtspClient client, Throwable error) {
        client.w.F(error.getMessage(), error);
    }

    /** Requests sent and not yet answered, by CSeq. */
    public static Map<Integer, B_2> f(RtspClient client) {
        return client.pending;
    }

    /** Sets up the next track, or plays once all are set up. */
    public void g() {
        // Tracks are set up one at a time, in queue order.
        Uri track = tracks.poll();
        if (track == null) {
            // An empty queue means every track is set up, so play starts from 0.
            p(0);
        } else {
            // Each track takes two interleaved channels: the first gets 0-1, the second 2-3.
            int channel = 2 * setups++;
            C.send(new B_2(10, track, G, "Transport", "RTP/AVP/TCP;unicast;interleaved=" + channel + "-" + (channel + 1)));
        }
    }

    /** Plays from positionMs. */
    public void p(long positionMs) {
        // npt is in seconds with three decimals and an open end; for example, 1500 ms gives
        // npt=1.500-.
        C.send(new B_2(6, D, G, "Range", Util.n("npt=%.3f-", positionMs / 1000.0)));
    }
}
