/*
 * Mutable holder for every VideoConfig field. build copies the current values into a new config,
 * so one builder can yield several configs.
 */
package encoder;

import android.util.Size;

import cameracore.Timebase;

public class VideoConfigBuilder {
    public String mimeType;
    public int profile;
    public Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpace dataSpace;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    public VideoConfig build() {
        return new VideoConfig(this);
    }
}
