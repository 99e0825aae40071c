package unnamed;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (not served by any registry here): idle, refreshing
 * (pulled down or auto-refreshed) or loading more (pulled up).
 */
public enum RefreshState {
    None, Refreshing, Loading
}
