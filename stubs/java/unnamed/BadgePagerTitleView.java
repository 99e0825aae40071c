package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for MagicIndicator's BadgePagerTitleView (not served by any registry here): a tab title with a badge view placed by an x and a y BadgeRule. With
 * auto-cancel the badge goes away once the tab is selected.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView inner;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public void setInnerPagerTitleView(IPagerTitleView title) {
        if (inner != null) {
            removeView((View) inner);
        }
        inner = title;
        if (title != null) {
            addView((View) title, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView != null) {
            removeView(this.badgeView);
        }
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    /**
     * Takes no index or tab count, unlike MagicIndicator's title views, which get onSelected(int
     * index, int totalCount).
     */
    @Override
    public void onSelected() {
        if (inner != null) {
            inner.onSelected();
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    /**
     * Likewise takes no index or tab count, unlike the library's onDeselected(int index, int
     * totalCount).
     */
    @Override
    public void onDeselected() {
        if (inner != null) {
            inner.onDeselected();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || inner == null) {
            return;
        }
        int x = badgeView.getLeft();
        int y = badgeView.getTop();
        if (xBadgeRule != null) {
            x = anchor(xBadgeRule.anchor) + xBadgeRule.offset;
        }
        if (yBadgeRule != null) {
            y = anchor(yBadgeRule.anchor) + yBadgeRule.offset;
        }
        badgeView.layout(x, y, x + badgeView.getMeasuredWidth(), y + badgeView.getMeasuredHeight());
    }

    private int anchor(BadgeAnchor anchor) {
        View title = (View) inner;
        if (anchor == BadgeAnchor.TOP) {
            return title.getTop();
        }
        int contentWidth = title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
        float textWidth = title instanceof TextView
                ? ((TextView) title).getPaint().measureText(((TextView) title).getText().toString()) : contentWidth;
        return Math.round(title.getLeft() + title.getPaddingLeft() + (contentWidth + Math.min(textWidth, contentWidth)) / 2);
    }
}
