/*
 * Builds the Authorization header that answers a server challenge. Basic sends the user info in
 * Base64. Any other mechanism computes a digest response from the credentials, realm, nonce,
 * method and uri.
 */
package n4;

import android.net.Uri;

import E4.Util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** Authentication challenge: a mechanism (1 basic, 2 digest), realm and nonce. */
public class AuthInfo {
    public final int a;
    private final String realm;
    private final String nonce;

    public AuthInfo(int a, String realm, String nonce) {
        this.a = a;
        this.realm = realm;
        this.nonce = nonce;
    }

    /** The Authorization header of a request, for the user info "user:password". */
    public String header(String userInfo, int method, Uri uri) {
        if (a == 1) {
            return "Basic " + Base64.getEncoder().encodeToString(userInfo.getBytes(StandardCharsets.UTF_8));
        }
        // The split happens at the first colon only, so a password may itself contain colons; the
        // digest path needs a colon to be present.
        String[] user = userInfo.split(":", 2);
        // response = MD5(MD5(user:realm:password):nonce:MD5(METHOD:uri)), with each hash written
        // as lowercase hex.
        String response = md5(md5(user[0] + ":" + realm + ":" + user[1]) + ":" + nonce + ":" + md5(RtspMessageUtil.g(method) + ":" + uri));
        return Util.n("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", user[0], realm, nonce, uri, response);
    }

    private static String md5(String text) {
        try {
            // %032x restores the leading zeros that BigInteger drops, so each hash is always 32
            // hex digits.
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
