package io.flutter.plugin.editing;

import n4.HeaderMultimap;
import n4.o_2;

import java.util.List;

/** RTSP headers builder (x(lines) adds, z() builds); as an audio sink listener, x is its renderer. */
public class i_2 {
    public Object x;
    public final HeaderMultimap headers = new HeaderMultimap();

    public i_2(int kind) {
    }

    public i_2(String userAgent, int cSeq, String sessionId) {
        headers.add("User-Agent", userAgent);
        headers.add("CSeq", String.valueOf(cSeq));
        if (sessionId != null) {
            headers.add("Session", sessionId);
        }
    }

    /** Adds each "Name: value" line. */
    public void x(List<String> lines) {
        for (String line : lines) {
            int colon = line.indexOf(':');
            headers.add(o_2.b(line.substring(0, colon).trim()), line.substring(colon + 1).trim());
        }
    }

    public o_2 z() {
        return new o_2(this);
    }
}
