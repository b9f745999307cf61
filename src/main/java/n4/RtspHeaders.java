package n4;

import java.util.Arrays;
import java.util.List;

/** RTSP headers: a by name, in the order added. */
public class RtspHeaders {
    private static final List<String> NAMES = Arrays.asList("Authorization", "Content-Base", "Content-Length", "Content-Type",
            "CSeq", "Location", "Public", "Range", "RTP-Info", "Session", "Transport", "User-Agent", "WWW-Authenticate");
    public final HeaderMultimap a;

    public RtspHeaders(HeadersBuilder builder) {
        // Shares the builder's map, so later additions to the builder show up here.
        a = builder.headers;
    }

    public HeaderMultimap a() {
        return a;
    }

    /** The standard spelling of a header name, matched case-insensitively. */
    public static String b(String name) {
        // Unknown names pass through unchanged.
        for (String standard : NAMES) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }

    /** The last value of the header, or null. */
    public String c(String name) {
        // The name is normalized first, so case does not matter for standard names. With repeated
        // headers, the last value wins.
        List<String> values = a.d(b(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
