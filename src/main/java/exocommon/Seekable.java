/*
 * Extends app.media.Seekable without adding methods, under this package's name.
 */
package exocommon;

public interface Seekable extends app.media.Seekable {
}
