package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the media player's media period (not served here under this name): the calls that
 * MaskingMediaPeriod implements and forwards.
 */
public interface PlayablePeriod {

    interface Callback {
        void onPrepared(PlayablePeriod period);

        void onContinueLoadingRequested(PlayablePeriod period);
    }

    void prepare(Callback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupList getTrackGroups();

    long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, SampleStreamHandle[] streams,
            boolean[] streamResetFlags, long positionUs);

    /**
     * This method is abstract here, while the player library's version has a default body that
     * gives an empty list.
     */
    List getStreamKeys(List trackSelections);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    void reevaluateBuffer(long positionUs);

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();
}
