/*
 * Attaches a callback future's completer to the session field chosen by kind, and returns a label
 * that embeds the session's string form.
 */
package recorder;

import futures.Completer;
import helpers.CallbackFutures;

/** Kind 0 keeps the ready-to-release completer of the session, kind 1 its released completer. */
public class SessionResolver implements CallbackFutures.Resolver {
    private final EncoderSession session;
    private final int kind;

    public SessionResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        if (kind == 0) {
            session.readyCompleter = completer;
            return "ReadyToReleaseFuture " + session;
        }
        // Any kind other than 0 is treated as the released completer.
        session.releasedCompleter = completer;
        return "ReleasedFuture " + session;
    }
}
