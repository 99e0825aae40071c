package unnamed;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (not served by any registry here): a view drawn over the tab row that follows the page.
 */
public interface IPagerIndicator {
    /** The tab title views, laid out in the indicator's own coordinates. */
    void onPositionDataProvide(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
