/*
 * Builds surface-input VideoConfigs for one mime type, timebase and resolution. get passes a
 * default baseline to build. Subclasses call build with their own baseline. build settles the
 * frame rate first because the bitrate is derived from it.
 */
package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import camera.DynamicRange;
import cameracore.Timebase;
import encoder.DataSpace;
import encoder.VideoConfig;
import encoder.VideoConfigBuilder;
import recorder.VideoSpec;

import java.util.function.Supplier;

/** A surface-input config whose bitrate scales 14 Mbps at 1080p30 to the resolution and frame rate. */
public class DefaultConfigSupplier implements Supplier<VideoConfig> {
    private final String mimeType;
    private final Timebase timebase;
    private final Size resolution;
    private final Range<Integer> frameRateRange;

    public DefaultConfigSupplier(String mimeType, Timebase timebase, VideoSpec videoSpec, Size resolution, DynamicRange dynamicRange, Range<Integer> frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.resolution = resolution;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public VideoConfig get() {
        // -1 means no codec profile is set.
        return build(-1, 14_000_000, 1920 * 1080, 30);
    }

    protected VideoConfig build(int profile, int baseBitrate, int basePixels, int baseFrameRate) {
        VideoConfigBuilder builder = new VideoConfigBuilder();
        builder.mimeType = mimeType;
        builder.profile = profile;
        builder.inputTimebase = timebase;
        builder.resolution = resolution;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.dataSpace = DataSpace.UNSET;
        // With no range, the baseline frame rate is used; otherwise the upper bound is used, so
        // [15, 60] gives 60.
        builder.frameRate = frameRateRange == null ? baseFrameRate : frameRateRange.getUpper();
        builder.captureFrameRate = builder.frameRate;
        // One key frame per second.
        builder.iFrameInterval = 1;
        // The value is widened to long before multiplying so the product fits. For example,
        // 3840x2160 at 30 fps against 14 Mbps at 1920x1080, 30 fps gives
        // 14,000,000*8,294,400*30/2,073,600/30 = 56,000,000; the integer division truncates.
        builder.bitrate = (int) ((long) baseBitrate * resolution.getWidth() * resolution.getHeight() * builder.frameRate / basePixels / baseFrameRate);
        return builder.build();
    }
}
