/*
 * Parses an npt Range header into start and stop times in microseconds; c is the default, which
 * starts at zero and has an open end.
 */
package n4;

import E3.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Session timing from a Range header, in us; an open end is -9223372036854775807L. */
public class SessionTiming {
    public static final SessionTiming c = new SessionTiming(0, -9223372036854775807L);
    /**
     * Accepts "npt=" or "npt:", a start number or "now", a dash with optional spaces, and an
     * optional stop.
     */
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startTimeUs;
    public final long stopTimeUs;

    public SessionTiming(long startTimeUs, long stopTimeUs) {
        this.startTimeUs = startTimeUs;
        this.stopTimeUs = stopTimeUs;
    }

    public static SessionTiming a(String range) throws ParserException {
        Matcher matcher = NPT.matcher(range);
        try {
            if (!matcher.matches()) {
                throw ParserException.b(range, null);
            }
            String start = matcher.group(1);
            String stop = matcher.group(2);
            // For example, "npt=1.5-20" gives 1500000 and 20000000; "now" counts as 0, and a
            // missing stop becomes the open end.
            return new SessionTiming(start.equals("now") ? 0 : us(start), stop == null ? -9223372036854775807L : us(stop));
        } catch (NumberFormatException e) {
            // Runs of digits and dots such as "1.2.3" match the pattern but fail to parse, and end
            // up here.
            throw ParserException.b(range, e);
        }
    }

    private static long us(String seconds) {
        // The cast truncates toward zero after seconds are scaled to microseconds.
        return (long) (Double.parseDouble(seconds) * 1_000_000);
    }
}
