package l6;

import android.net.Uri;

import common.ValuePair;
import n4.RtspClient;

import java.util.List;

/** Message listener of the RTSP client y. */
public class b_2 {
    public final RtspClient y;

    public b_2(RtspClient y) {
        this.y = y;
    }

    /** DESCRIBE answered: the session is initialised and each media track is set up in turn. */
    public void h(h5.DescribeResponse response) {
        y.J = 0;
        for (String control : response.a) {
            Uri uri = Uri.parse(control);
            // "*" stands for y.D itself. Absolute controls are kept as they are; relative ones are
            // appended to y.D as a path segment.
            y.tracks.add(control.equals("*") ? y.D : uri.isAbsolute() ? uri : Uri.withAppendedPath(y.D, control));
        }
        // Every track is added before y.g() runs.
        y.g();
    }

    /** PLAY answered (w start timing, x track timings): the session plays. */
    public void i(ValuePair response) {
        y.J = 2;
        // response.w must be a SessionTiming and response.x a List, or the casts throw.
        y.w.onPlaybackStarted((n4.SessionTiming) response.w, (List<?>) response.x);
    }

    /** Sending a message failed: the session fails. */
    public void onSendingFailed(Exception error) {
        RtspClient.d(y, error);
    }
}
