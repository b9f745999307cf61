package n4;

import com.google.common.collect.ImmutableList;
import app.dispatch.MessageTask;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** RTSP message channel: b sends through sender, B once closed, w the message listener. */
public class y_2 {
    public boolean B;
    public l6.b_2 w;
    public final ChannelSender sender;

    public y_2(OutputStream out) {
        sender = new ChannelSender(out, this);
    }

    /** Sends the lines joined with CRLF; a failed write is reported to w unless closed. */
    public void b(ImmutableList<String> lines) {
        // Lines are joined with CRLF and sent as UTF-8 bytes. The task runs on the calling thread.
        new MessageTask(sender, String.join(RtspMessageUtil.h, lines).getBytes(StandardCharsets.UTF_8), lines).run();
    }
}
