package E6;

import X2.Reply;

/** Handles a channel message and answers through the reply. */
public interface ChannelMessageHandler {
    /**
     * The handler answers the message by calling reply.r.
     */
    void g(Object message, Reply reply);
}
