package unnamed;

/**
 * Stand-in for the media player's track selection (not served here under this name): only passed through
 * MaskingMediaPeriod, so it has no members.
 */
public interface SelectedTrack {
}
