/*
 * Turns a request into RTSP message lines: the standard headers, optional authorization, then the
 * extra pairs. It records the request as pending under its CSeq and hands the lines to the
 * channel.
 */
package n4;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

/** Sends the requests of client z; x is the next CSeq. */
public class MessageSender {
    public int x;
    public final RtspClient z;
    private B_2 last;

    MessageSender(RtspClient z) {
        this.z = z;
    }

    /** Sends DESCRIBE. */
    public void w(Uri uri, String sessionId) {
        send(new B_2(2, uri, sessionId));
    }

    /** Resends the last request, with authorization. */
    public void v() {
        // Needs a prior send; the request is rebuilt with a new CSeq and the current credentials.
        send(last);
    }

    void send(B_2 request) {
        last = request;
        HeadersBuilder builder = new HeadersBuilder(z.y, x, request.session);
        if (z.I != null && z.F != null) {
            builder.headers.add("Authorization", z.I.header((String) z.F, request.b, request.uri));
        }
        for (int i = 0; i < request.headers.length; i += 2) {
            builder.headers.add(request.headers[i], request.headers[i + 1]);
        }
        // The key is the CSeq just written into the header, and x then advances for the next
        // request.
        RtspClient.f(z).put(x++, request);
        ImmutableList.Builder<String> lines = new ImmutableList.Builder<String>().add(RtspMessageUtil.g(request.b) + " " + request.uri + " RTSP/1.0");
        builder.headers.forEach((name, values) -> values.forEach(value -> lines.add(name + ": " + value)));
        // Two trailing empty strings make the CRLF join end in a blank line, which closes the
        // header block.
        z.E.b(lines.add("").add("").build());
    }
}
