/*
 * Works out AudioTrack buffer sizes in bytes from microsecond limits held in final fields, which a
 * Builder fills from defaults or setter values. getBufferSize is the entry point. It asks
 * getDefaultBufferSize for a size chosen by output mode: PCM sizes come from getPcmBufferSize
 * through computeBufferBytes, and passthrough sizes from the min or max passthrough method through
 * getEncodingMaxByteRate. It then scales that size by playback speed, raises it to the platform
 * minimum, and rounds it up to a whole number of frames. Every byte figure is computed in long and
 * narrowed back with MathUtils.checkedCast.
 */
package unnamed;

import android.media.AudioFormat;

/**
 * Limits are durations in microseconds converted to bytes. PCM sizes scale with the stream rate;
 * passthrough sizes scale with the encoding's byte rate.
 */
public class AudioBufferSizeProvider implements AudioSink.BufferSizeProvider {

    private static final int DEFAULT_MAX_PCM_BUFFER_SIZE = 750_000;
    private static final int DEFAULT_MIN_PASSTHROUGH_BUFFER_SIZE = 250_000;

    private static final int DEFAULT_BUFFER_MULTIPLIER = 4;
    private static final int DEFAULT_MIN_PCM_BUFFER_SIZE = 250_000;
    /**
     * 50_000_000 µs is 50 seconds of data. For AC3 that is 50 × 80000 = 4,000,000 bytes.
     */
    private static final int DEFAULT_MAX_PASSTHROUGH_BUFFER_SIZE = 50_000_000;
    private static final int DEFAULT_PASSTHROUGH_BUFFER_MULTIPLIER = 2;

    protected final int minPcmBufferSize;
    protected final int maxPcmBufferSize;
    protected final int bufferMultiplier;
    protected final int minPassthroughBufferSize;
    protected final int maxPassthroughBufferSize;
    public final int passthroughBufferMultiplier;

    protected AudioBufferSizeProvider(final Builder builder) {
        this.minPcmBufferSize = builder.minPcmBufferSize;
        this.maxPcmBufferSize = builder.maxPcmBufferSize;
        this.bufferMultiplier = builder.bufferMultiplier;
        this.minPassthroughBufferSize = builder.minPassthroughBufferSize;
        this.maxPassthroughBufferSize = builder.maxPassthroughBufferSize;
        this.passthroughBufferMultiplier = builder.passthroughBufferMultiplier;
    }

    /**
     * Multiplies in long before dividing, since durationUs × sampleRate × frameSize overflows int.
     * For example, 250_000 µs at 48000 Hz with 4-byte frames gives 250000 × 48000 × 4 / 1_000_000
     * = 48000 bytes, and the 750_000 µs default gives 144000.
     */
    protected static int computeBufferBytes(int durationUs, int sampleRate, int frameSize) {
        return MathUtils.checkedCast((long) durationUs * sampleRate * frameSize / 1000000L);
    }

    /**
     * Returns a bytes-per-second rate for each compressed encoding. Any encoding not listed,
     * including PCM encodings, throws IllegalArgumentException, so passthrough sizing works only
     * for these cases.
     */
    protected static int getEncodingMaxByteRate(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_AC3:
                return 80000;
            case AudioFormat.ENCODING_E_AC3:
            case AudioFormat.ENCODING_E_AC3_JOC:
                return 768000;
            case AudioFormat.ENCODING_DTS:
                return 192000;
            case AudioFormat.ENCODING_DTS_HD:
                return 2250000;
            case AudioFormat.ENCODING_MP3:
                return 40000;
            case AudioFormat.ENCODING_AAC_LC:
                return 100000;
            case AudioFormat.ENCODING_AAC_HE_V1:
                return 16000;
            case AudioFormat.ENCODING_AAC_HE_V2:
                return 7000;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                return 3062500;
            case AudioFormat.ENCODING_AAC_ELD:
                return 8000;
            case AudioFormat.ENCODING_AAC_XHE:
                return 256000;
            case AudioFormat.ENCODING_AC4:
                return 336000;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getBufferSize(
            int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate, double maxAudioTrackPlaybackSpeed) {
        int defaultBufferSize = getDefaultBufferSize(minBufferSize, encoding, outputMode, pcmFrameSize, sampleRate);
        // The cast truncates toward zero. With a default of 48000 bytes and speed 1.5, this gives
        // 72000.
        int bufferSize = (int) (defaultBufferSize * maxAudioTrackPlaybackSpeed);
        bufferSize = Math.max(minBufferSize, bufferSize);
        // Rounds up to the next multiple of pcmFrameSize. With 4-byte frames, 72001 becomes 72004,
        // while 72000 stays as it is.
        return ((bufferSize + pcmFrameSize - 1) / pcmFrameSize) * pcmFrameSize;
    }

    /**
     * Any mode other than 0, 1 or 2 throws IllegalArgumentException. Mode 1 takes the large
     * maximum-duration size, and mode 2 takes the minimum-duration size.
     */
    protected int getDefaultBufferSize(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate) {
        // 0 is PCM output; 1 and 2 are sized by the encoding's bitrate
        return switch (outputMode) {
            case 0 -> getPcmBufferSize(minBufferSize, sampleRate, pcmFrameSize);
            case 1 -> getMaxPassthroughBufferSize(encoding);
            case 2 -> getMinPassthroughBufferSize(encoding);
            default -> throw new IllegalArgumentException();
        };
    }

    protected int getMinPassthroughBufferSize(int encoding) {
        // Only AC3 gets the multiplier. With defaults, 250_000 × 2 = 500_000 µs, and
        // 500_000 × 80000 / 1_000_000 gives 40000.
        int minBufferDurationUs = this.minPassthroughBufferSize * (encoding == AudioFormat.ENCODING_AC3 ? this.passthroughBufferMultiplier : 1);
        // The long cast keeps the duration × byte-rate product from overflowing int before the
        // division by one million.
        return MathUtils.checkedCast((long) minBufferDurationUs * getEncodingMaxByteRate(encoding) / 1000000L);
    }

    protected int getMaxPassthroughBufferSize(int encoding) {
        int maxByteRate = getEncodingMaxByteRate(encoding);
        // Scales the maximum duration by the encoding's byte rate. With defaults, DTS gives
        // 50_000_000 × 192000 / 1_000_000 = 9,600,000 bytes.
        return MathUtils.checkedCast((long)this.maxPassthroughBufferSize * maxByteRate / 1000000L);
    }

    /**
     * Converts both duration limits to bytes for this stream. It then passes minBytes ×
     * bufferMultiplier and those two limits to NumberUtils.constrainValue. With defaults at 48000
     * Hz and 4-byte frames, the limits are 48000 and 144000, and a minBytes of 10000 gives a
     * product of 40000.
     */
    protected int getPcmBufferSize(int minBytes, int sampleRate, int frameSize) {
        int minPcmBufferSize = computeBufferBytes(this.minPcmBufferSize, sampleRate, frameSize);
        int maxPcmBufferSize = computeBufferBytes(this.maxPcmBufferSize, sampleRate, frameSize);
        return NumberUtils.constrainValue(minBytes * this.bufferMultiplier, minPcmBufferSize, maxPcmBufferSize);
    }

    /**
     * Every field starts at its default, and the setters do no range checks. Each setter returns
     * this so calls can be chained.
     */
    public static class Builder {
        private int minPcmBufferSize = DEFAULT_MIN_PCM_BUFFER_SIZE;
        private int maxPcmBufferSize = DEFAULT_MAX_PCM_BUFFER_SIZE;
        private int bufferMultiplier = DEFAULT_BUFFER_MULTIPLIER;
        private int minPassthroughBufferSize = DEFAULT_MIN_PASSTHROUGH_BUFFER_SIZE;
        private int maxPassthroughBufferSize = DEFAULT_MAX_PASSTHROUGH_BUFFER_SIZE;
        private int passthroughBufferMultiplier = DEFAULT_PASSTHROUGH_BUFFER_MULTIPLIER;

        public Builder setMaxPcmBufferSize(int maxPcmBufferSize) {
            this.maxPcmBufferSize = maxPcmBufferSize;
            return this;
        }

        public AudioBufferSizeProvider build() {
            // The constructor copies each int into a final field, so setter calls made after
            // build() do not change an instance that was already built.
            return new AudioBufferSizeProvider(this);
        }

        public Builder setPassthroughBufferMultiplier(final int passthroughBufferMultiplier) {
            this.passthroughBufferMultiplier = passthroughBufferMultiplier;
            return this;
        }

        public Builder setMinPcmBufferSize(final int minPcmBufferSize) {
            this.minPcmBufferSize = minPcmBufferSize;
            return this;
        }

        public Builder setMaxPassthroughBufferSize(final int maxPassthroughBufferSize) {
            this.maxPassthroughBufferSize = maxPassthroughBufferSize;
            return this;
        }

        public Builder setMinPassthroughBufferSize(final int minPassthroughBufferSize) {
            this.minPassthroughBufferSize = minPassthroughBufferSize;
            return this;
        }

        public Builder setBufferMultiplier(final int bufferMultiplier) {
            this.bufferMultiplier = bufferMultiplier;
            return this;
        }
    }
}
