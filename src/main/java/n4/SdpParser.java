/*
 * Extracts the control attribute of each media section from an SDP text. It rejects any line not
 * of the form letter=value and any media section that has no control.
 */
package n4;

import E3.ParserException;

import java.util.ArrayList;
import java.util.List;

/** Session description (SDP) parser. */
public final class SdpParser {
    private SdpParser() {
    }

    /** The control attribute of each media section. */
    public static List<String> a(String sdp) throws ParserException {
        List<String> controls = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (!line.isEmpty() && !line.matches("[a-z]=.*")) {
                throw ParserException.b("Malformed SDP line: " + line, null);
            }
            if (line.startsWith("m=")) {
                // This placeholder is filled when the section's a=control line arrives; control
                // lines before the first m= line are ignored.
                controls.add(null);
            } else if (line.startsWith("a=control:") && !controls.isEmpty()) {
                // 10 is the length of "a=control:"; a second control line in the same section
                // overwrites the first.
                controls.set(controls.size() - 1, line.substring(10));
            }
        }
        if (controls.contains(null)) {
            throw ParserException.b("Media without control attribute", null);
        }
        return controls;
    }
}
