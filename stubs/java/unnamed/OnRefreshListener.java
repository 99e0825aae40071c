package unnamed;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (not served by any registry here): called when a
 * refresh starts.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
