/*
 * Value object for one camera encoder profile: MIME type, codec profile number, bitrate, frame
 * rate, size and dynamic range, all set at construction. Nothing is validated, so zero or negative
 * numbers are stored as given.
 */
package cameracore;

import camera.DynamicRange;

/** An encoder profile of the camera: what it records at width x height. */
public class VideoProfile {
    public final String mimeType;
    public final int profile;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final DynamicRange dynamicRange;

    public VideoProfile(String mimeType, int profile, int bitrate, int frameRate, int width, int height, DynamicRange dynamicRange) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.dynamicRange = dynamicRange;
    }
}
