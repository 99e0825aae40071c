package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Period that wraps a period source and defers creating the wrapped period until
 * {@link #createPeriod} is called.
 */
public final class MaskingMediaPeriod implements PlayablePeriod, PlayablePeriod.Callback {

    /** Listener for preparation events. */
    public interface MaskingPeriodListener {

        /**
         * Called when preparation completes.
         *
         * @param id The id of this period.
         */
        void onPrepareComplete(PeriodSource.PeriodId id);

        /**
         * Called when an error happens preparing the period or the wrapped period.
         *
         * @param id The id of this period.
         * @param error The preparation error.
         */
        void onPrepareError(PeriodSource.PeriodId id, IOException error);
    }

    public final PeriodSource.PeriodId id;

    private final BufferAllocator allocator;
    private final long positionUs;

    /**
     * A non-null callback means prepare has been requested. createPeriod uses this to decide
     * whether to prepare the new period at once.
     */
    @Nullable private PlayablePeriod.Callback callback;
    private PlayablePeriod mediaPeriod;
    private PeriodSource mediaSource;
    @Nullable private MaskingPeriodListener listener;

    /**
     * maybeThrowPrepareError may be polled repeatedly. This flag makes the listener hear about an
     * error only once.
     */
    private boolean prepareErrorReported;
    private long pendingStartPositionUs;

    /**
     * Creates a new masking media period.
     *
     * @param id The identifier of this period.
     * @param allocator The allocator used to create the media period.
     * @param positionUs The start position in the period.
     */
    public MaskingMediaPeriod(PeriodSource.PeriodId id, BufferAllocator allocator, long positionUs) {
        this.id = id;
        this.allocator = allocator;
        this.positionUs = positionUs;
        // This sentinel marks "no pending start position". resolvePositionUs and selectTracks
        // compare against it.
        pendingStartPositionUs = -9223372036854775807L;
    }

    /**
     * Sets the {@link PeriodSource} to wrap.
     *
     * @param mediaSource The media source to wrap.
     */
    public void setMediaSource(PeriodSource mediaSource) {
        // The source can be set only once. A second call fails the state check.
        Checks.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    /**
     * Creates a period from the wrapped media source.
     */
    public void createPeriod(PeriodSource.PeriodId id) {
        // A pending start position overrides the constructor position when creating the period.
        // The id passed here is used for creation, while listener callbacks still report this.id.
        long positionUs = resolvePositionUs(this.positionUs);
        mediaPeriod = Checks.checkNotNull(mediaSource).createPeriod(id, allocator, positionUs);
        // Prepare and createPeriod can come in either order. Whichever runs second forwards
        // prepare to the wrapped period.
        if (callback != null) {
            mediaPeriod.prepare(this, positionUs);
        }
    }

    /**
     * Sets a listener to be notified about the period's preparation progress.
     *
     * @param listener The listener to notify about the period's preparation progress.
     */
    public void setListener(MaskingPeriodListener listener) {
        this.listener = listener;
    }

    /** Returns the pending start position, in microseconds. */
    public long getPendingStartPositionUs() {
        return pendingStartPositionUs;
    }

    /**
     * Sets a start position that replaces the initial position when the wrapped period is created
     * or prepared, and on the first track selection at the initial position.
     *
     * @param pendingStartPositionUs A position in microseconds.
     */
    public void setPendingStartPositionUs(long pendingStartPositionUs) {
        this.pendingStartPositionUs = pendingStartPositionUs;
    }

    /** Returns the start position of this period, in microseconds. */
    public long getPositionUs() {
        return positionUs;
    }

    // PlayablePeriod.Callback implementation.

    @Override
    public void onPrepared(PlayablePeriod mediaPeriod) {
        // The callback receives this wrapper, not the wrapped period, so callers only ever see the
        // masking period.
        NumberUtils.castNonNull(callback).onPrepared(this);
        if (listener != null) {
            listener.onPrepareComplete(id);
        }
    }

    @Override
    public void onContinueLoadingRequested(PlayablePeriod mediaPeriod) {
        NumberUtils.castNonNull(callback).onContinueLoadingRequested(this);
    }

    // PlayablePeriod implementation, passing through all calls to the wrapped period.

    @Override
    public void prepare(PlayablePeriod.Callback callback, long positionUs) {
        this.callback = callback;
        if (mediaPeriod != null) {
            // The positionUs argument is ignored. The pending start position, or else the
            // constructor position, is used instead.
            mediaPeriod.prepare(this, resolvePositionUs(this.positionUs));
        }
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        // With a listener set, the first error is reported to it instead of being thrown.
        try {
            if (mediaPeriod != null) {
                mediaPeriod.maybeThrowPrepareError();
            } else if (mediaSource != null) {
                mediaSource.throwPendingError();
            }
        } catch (IOException e) {
            if (listener == null) {
                throw e;
            }
            // After the first reported error, later ones are neither thrown nor reported.
            if (!prepareErrorReported) {
                prepareErrorReported = true;
                listener.onPrepareError(id, e);
            }
        }
    }

    @Override
    public TrackGroupList getTrackGroups() {
        // This and the pass-throughs below need createPeriod to have run.
        return NumberUtils.castNonNull(mediaPeriod).getTrackGroups();
    }

    @Override
    public long selectTracks(
            SelectedTrack[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStreamHandle[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        // Only a selection at the original start position is redirected, and only once. For
        // example, with start 0 and pending 5000000, the first selectTracks at 0 uses 5000000 and
        // clears it; later calls at 0 pass 0.
        if (pendingStartPositionUs != -9223372036854775807L && positionUs == this.positionUs) {
            positionUs = pendingStartPositionUs;
            pendingStartPositionUs = -9223372036854775807L;
        }
        return NumberUtils.castNonNull(mediaPeriod)
                .selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public List getStreamKeys(List streamKeys) {
        return PlayablePeriodDefaults.getStreamKeys(this, streamKeys);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyFrame) {
        NumberUtils.castNonNull(mediaPeriod).discardBuffer(positionUs, toKeyFrame);
    }

    @Override
    public long readDiscontinuity() {
        return NumberUtils.castNonNull(mediaPeriod).readDiscontinuity();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        NumberUtils.castNonNull(mediaPeriod).reevaluateBuffer(positionUs);
    }

    @Override
    public long seekToUs(long positionUs) {
        return NumberUtils.castNonNull(mediaPeriod).seekToUs(positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters) {
        return NumberUtils.castNonNull(mediaPeriod).getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long getBufferedPositionUs() {
        return NumberUtils.castNonNull(mediaPeriod).getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        return NumberUtils.castNonNull(mediaPeriod).getNextLoadPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Returns false before the wrapped period exists, rather than failing.
        return mediaPeriod != null && mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    /**
     * Does nothing if no period was created. The mediaPeriod reference is kept after release.
     */
    public void releasePeriod() {
        if (mediaPeriod != null) {
            Checks.checkNotNull(mediaSource).releasePeriod(mediaPeriod);
        }
    }

    /**
     * Unlike selectTracks, this leaves the pending start position in place.
     */
    private long resolvePositionUs(long positionUs) {
        return pendingStartPositionUs != -9223372036854775807L ? pendingStartPositionUs : positionUs;
    }
}
