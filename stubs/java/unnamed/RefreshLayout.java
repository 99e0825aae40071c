package unnamed;

/**
 * Part of the SmartRefreshLayout 1.x stand-in (not served by any registry here): the layout as the
 * refresh and load-more callbacks receive it.
 */
public interface RefreshLayout {
}
