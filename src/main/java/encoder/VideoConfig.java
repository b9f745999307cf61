/*
 * Immutable encoder settings copied from a VideoConfigBuilder; CodecEncoder turns them into a
 * MediaFormat.
 */
package encoder;

import android.util.Size;

import cameracore.Timebase;

public class VideoConfig {
    public final String mimeType;
    /**
     * -1 means no codec profile, and CodecEncoder then omits KEY_PROFILE.
     */
    public final int profile;
    public final Timebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpace dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    /**
     * Package-private, so configs come only from VideoConfigBuilder.build. Reassigning builder
     * fields afterwards does not change this config.
     */
    VideoConfig(VideoConfigBuilder builder) {
        mimeType = builder.mimeType;
        profile = builder.profile;
        inputTimebase = builder.inputTimebase;
        resolution = builder.resolution;
        colorFormat = builder.colorFormat;
        dataSpace = builder.dataSpace;
        frameRate = builder.frameRate;
        captureFrameRate = builder.captureFrameRate;
        iFrameInterval = builder.iFrameInterval;
        bitrate = builder.bitrate;
    }
}
