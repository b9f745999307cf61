/*
 * Converts between RTSP method names and codes, and parses request lines, status lines, Public
 * headers and WWW-Authenticate headers. It also strips user info from uris. A method's code is its
 * index in METHODS.
 */
package n4;

import android.net.Uri;

import E3.ParserException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** RTSP message helpers; method codes 1 ANNOUNCE to 12 TEARDOWN, as in METHODS. */
public final class RtspMessageUtil {
    /**
     * Request line: group 1 is the method, group 2 the uri.
     */
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /**
     * Status line: group 1 is the status code, group 2 the reason.
     */
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /**
     * Session header: group 1 is the id and group 2 the optional timeout; "1234;timeout=60" gives
     * 1234 and 60.
     */
    public static final Pattern d = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    public static final String h = "\r\n";
    /**
     * Index 0 is a blank placeholder, so real codes start at 1.
     */
    private static final List<String> METHODS = Arrays.asList("", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE",
            "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN");
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private RtspMessageUtil() {
    }

    public static int a(String method) {
        int code = METHODS.indexOf(method);
        // Rejects both unknown names (index -1) and the empty placeholder (index 0).
        if (code < 1) {
            throw new IllegalArgumentException(method);
        }
        return code;
    }

    /** The methods a Public header lists; none when it is missing or empty. */
    public static List<Integer> b(String header) throws ParserException {
        List<Integer> methods = new ArrayList<>();
        if (header != null && !header.isEmpty()) {
            // Entries are separated by a comma and at most one space, so "OPTIONS, PLAY" gives [4,
            // 6]. A single unknown name fails the whole header.
            for (String method : header.split(",\\s?")) {
                try {
                    methods.add(a(method));
                } catch (IllegalArgumentException e) {
                    throw ParserException.b(header, e);
                }
            }
        }
        return methods;
    }

    public static Object c(Uri uri) {
        return uri.getUserInfo();
    }

    /** Parses a WWW-Authenticate header. */
    public static AuthInfo d(String header) throws ParserException {
        String[] parts = header.split(" ", 2);
        // Any other scheme maps to 0 and is rejected below.
        int mechanism = parts[0].equals("Basic") ? 1 : parts[0].equals("Digest") ? 2 : 0;
        Map<String, String> params = new HashMap<>();
        // Only key="value" parameters with quoted values are collected, and a later duplicate
        // overwrites an earlier one.
        Matcher matcher = PARAM.matcher(parts.length > 1 ? parts[1] : "");
        while (matcher.find()) {
            params.put(matcher.group(1), matcher.group(2));
        }
        // Basic needs a realm; Digest needs both a realm and a nonce.
        if (mechanism == 0 || !params.containsKey("realm") || mechanism == 2 && !params.containsKey("nonce")) {
            throw ParserException.b("Invalid WWW-Authenticate header " + header, null);
        }
        return new AuthInfo(mechanism, params.get("realm"), params.get("nonce"));
    }

    /** The uri without its user info. */
    public static Uri e(Uri uri) {
        String userInfo = uri.getEncodedUserInfo();
        // Drops the user info and the '@' after it, so the authority "u:p@host:554" becomes
        // "host:554".
        return userInfo == null ? uri : uri.buildUpon().encodedAuthority(uri.getEncodedAuthority().substring(userInfo.length() + 1)).build();
    }

    public static String g(int method) {
        // Codes above 12 fail in List.get with an IndexOutOfBoundsException.
        if (method < 1) {
            throw new IllegalArgumentException();
        }
        return METHODS.get(method);
    }
}
