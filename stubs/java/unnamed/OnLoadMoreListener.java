package unnamed;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (not served by any registry here): called when a
 * load-more starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
