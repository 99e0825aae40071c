package unnamed;

import java.io.IOException;

/**
 * Stand-in for the media player's media source (not served here under this name): it creates and
 * releases periods and reports a pending source error.
 */
public interface PeriodSource {

    class PeriodId {
    }

    PlayablePeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

    void throwPendingError() throws IOException;

    void releasePeriod(PlayablePeriod period);
}
