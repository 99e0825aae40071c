package unnamed;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (not served by any registry here): both callbacks in
 * one listener.
 */
public interface RefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
