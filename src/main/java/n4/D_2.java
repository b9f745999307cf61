package n4;

import android.net.Uri;

import E3.n0_2;

import java.util.ArrayList;
import java.util.List;

/** Track timing from an RTP-Info header: track uri, RTP timestamp and sequence number (-1 if absent). */
public class D_2 {
    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public D_2(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public static List<D_2> a(Uri sessionUri, String rtpInfo) throws n0_2 {
        List<D_2> timings = new ArrayList<>();
        for (String track : rtpInfo.split(",")) {
            Uri uri = null;
            long time = -1;
            int sequence = -1;
            for (String attribute : track.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                try {
                    if (pair[0].equals("url")) {
                        Uri url = Uri.parse(pair[1]);
                        uri = url.isAbsolute() ? url : Uri.withAppendedPath(sessionUri, pair[1]);
                    } else if (pair[0].equals("seq")) {
                        sequence = Integer.parseInt(pair[1]);
                    } else if (pair[0].equals("rtptime")) {
                        time = Long.parseLong(pair[1]);
                    } else {
                        throw n0_2.b(attribute, null);
                    }
                } catch (RuntimeException e) {
                    throw n0_2.b(attribute, e);
                }
            }
            if (uri == null || time == -1 && sequence == -1) {
                throw n0_2.b(track, null);
            }
            timings.add(new D_2(uri, time, sequence));
        }
        return timings;
    }
}
