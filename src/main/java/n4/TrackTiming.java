/*
 * Parses an RTP-Info header into one timing per comma-separated track. Each timing is built from
 * semicolon-separated url, seq and rtptime attributes, and relative urls are resolved against the
 * session uri.
 */
package n4;

import android.net.Uri;

import E3.ParserException;

import java.util.ArrayList;
import java.util.List;

/** Track timing from an RTP-Info header: track uri, RTP timestamp and sequence number (-1 if absent). */
public class TrackTiming {
    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public static List<TrackTiming> a(Uri sessionUri, String rtpInfo) throws ParserException {
        List<TrackTiming> timings = new ArrayList<>();
        for (String track : rtpInfo.split(",")) {
            Uri uri = null;
            // -1 marks an attribute that was not seen; each track needs a url and at least one of
            // seq or rtptime.
            long time = -1;
            int sequence = -1;
            for (String attribute : track.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                try {
                    if (pair[0].equals("url")) {
                        Uri url = Uri.parse(pair[1]);
                        // A uri without a scheme, such as "trackID=1", is appended to the session
                        // uri's path.
                        uri = url.isAbsolute() ? url : Uri.withAppendedPath(sessionUri, pair[1]);
                    } else if (pair[0].equals("seq")) {
                        sequence = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        time = Long.parseLong(pair[1]);
                    } else {
                        // Any attribute name other than url, seq or rtptime rejects the whole
                        // header.
                        throw ParserException.b(attribute, null);
                    }
                } catch (RuntimeException e) {
                    // Number format errors, and an attribute with no '=' (so pair[1] is out of
                    // bounds), are reported as parse errors.
                    throw ParserException.b(attribute, e);
                }
            }
            if (uri == null || time == -1 && sequence == -1) {
                throw ParserException.b(track, null);
            }
            timings.add(new TrackTiming(uri, time, sequence));
        }
        return timings;
    }
}
