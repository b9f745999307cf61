package J6;

/** An error of the camera channel. */
public class ChannelError extends Throwable {
    public final String code;
    public final String details;

    public ChannelError(String code, String message, String details) {
        // message goes to Throwable; code and details are kept separately.
        super(message);
        this.code = code;
        this.details = details;
    }
}
