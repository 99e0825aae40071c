package unnamed;

/**
 * Stand-in for the media player's audio sink (no registry here serves it under this name): only the
 * buffer size hook that AudioBufferSizeProvider implements.
 */
public interface AudioSink {

    interface BufferSizeProvider {
        int getBufferSize(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate,
                double maxAudioTrackPlaybackSpeed);
    }
}
