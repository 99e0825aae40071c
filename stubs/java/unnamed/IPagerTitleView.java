package unnamed;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (not served by any registry here): a tab title view told when its page is (de)selected.
 */
public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
