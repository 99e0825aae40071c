package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the media player's default media period behaviour (not served here under this
 * name): a period offers no stream keys unless it says otherwise.
 */
public final class PlayablePeriodDefaults {
    private PlayablePeriodDefaults() {
    }

    public static List getStreamKeys(PlayablePeriod period, List trackSelections) {
        return Collections.emptyList();
    }
}
