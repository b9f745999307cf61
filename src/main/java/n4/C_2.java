package n4;

import E3.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Session timing from a Range header, in us; an open end is -9223372036854775807L. */
public class C_2 {
    public static final C_2 c = new C_2(0, -9223372036854775807L);
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long startTimeUs;
    public final long stopTimeUs;

    public C_2(long startTimeUs, long stopTimeUs) {
        this.startTimeUs = startTimeUs;
        this.stopTimeUs = stopTimeUs;
    }

    public static C_2 a(String range) throws ParserException {
        Matcher matcher = NPT.matcher(range);
        try {
            if (!matcher.matches()) {
                throw ParserException.b(range, null);
            }
            String start = matcher.group(1);
            String stop = matcher.group(2);
            return new C_2(start.equals("now") ? 0 : us(start), stop == null ? -9223372036854775807L : us(stop));
        } catch (NumberFormatException e) {
            throw ParserException.b(range, e);
        }
    }

    private static long us(String seconds) {
        return (long) (Double.parseDouble(seconds) * 1_000_000);
    }
}
