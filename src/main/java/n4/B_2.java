package n4;

import android.net.Uri;

/** RTSP request: b method, its uri, session id and extra headers (name, value, ...). */
public class B_2 {
    public final int b;
    final Uri uri;
    final String session;
    final String[] headers;

    /**
     * headers must have even length as name, value pairs, which send reads two at a time.
     */
    public B_2(int b, Uri uri, String session, String... headers) {
        this.b = b;
        this.uri = uri;
        this.session = session;
        this.headers = headers;
    }
}
