package n4;

import java.util.List;

/** RTSP headers builder (x(lines) adds, z() builds); as an audio sink listener, x is its renderer. */
public class HeadersBuilder {
    public Object x;
    public final HeaderMultimap headers = new HeaderMultimap();

    /**
     * Used for the listener role; adds no headers.
     */
    public HeadersBuilder(int kind) {
    }

    public HeadersBuilder(String userAgent, int cSeq, String sessionId) {
        headers.add("User-Agent", userAgent);
        headers.add("CSeq", String.valueOf(cSeq));
        // The Session header is omitted while no session id is known.
        if (sessionId != null) {
            headers.add("Session", sessionId);
        }
    }

    /** Adds each "Name: value" line. */
    public void x(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            // Names are normalized to their standard spelling, so later lookups match regardless
            // of the case received.
            headers.add(RtspHeaders.b(line.substring(0, colon).trim()), line.substring(colon + 1).trim());
        }
    }

    public RtspHeaders z() {
        return new RtspHeaders(this);
    }
}
