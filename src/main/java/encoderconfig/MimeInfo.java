/*
 * Pairs a mime type with the camera video profile it came from, or null.
 */
package encoderconfig;

import cameracore.VideoProfile;

public class MimeInfo {
    public final String mimeType;
    public final VideoProfile profile;

    public MimeInfo(String mimeType, VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
