/*
 * Overrides get so that DefaultConfigSupplier.build takes its codec profile and bitrate baseline
 * from a VideoProfile instead of fixed defaults.
 */
package hdr;

import android.util.Range;
import android.util.Size;

import camera.DynamicRange;
import cameracore.Timebase;
import cameracore.VideoProfile;
import encoder.VideoConfig;
import encoderconfig.DefaultConfigSupplier;
import recorder.VideoSpec;

/** A config with the camera profile's codec profile, its bitrate scaled to the resolution and frame rate. */
public class ProfileConfigSupplier extends DefaultConfigSupplier {
    private final VideoProfile videoProfile;

    public ProfileConfigSupplier(String mimeType, Timebase timebase, VideoSpec videoSpec, Size resolution, VideoProfile videoProfile, DynamicRange dynamicRange, Range<Integer> frameRateRange) {
        super(mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange);
        this.videoProfile = videoProfile;
    }

    @Override
    public VideoConfig get() {
        // videoProfile must not be null. For example, 10 Mbps at 1280x720, 30 fps scaled to
        // 1920x1080 at 30 fps gives 10,000,000*2,073,600*30/921,600/30 = 22,500,000.
        return build(videoProfile.profile, videoProfile.bitrate, videoProfile.width * videoProfile.height, videoProfile.frameRate);
    }
}
