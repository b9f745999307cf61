package encoderconfig;

import camera.DynamicRange;
import cameracore.VideoProfile;
import recorder.MediaSpec;

public final class MimeResolver {
    private MimeResolver() {
    }

    /** The profile's mime type when the camera's profile records this dynamic range; else H.264 without a profile. */
    public static MimeInfo resolve(MediaSpec mediaSpec, VideoProfile encoderProfile, DynamicRange dynamicRange) {
        // Dynamic ranges are compared by reference. A null profile, or any other range, falls back
        // to H.264 with a null profile.
        if (encoderProfile != null && encoderProfile.dynamicRange == dynamicRange) {
            return new MimeInfo(encoderProfile.mimeType, encoderProfile);
        }
        return new MimeInfo("video/avc", null);
    }
}
