package unnamed;

/**
 * Stand-in for MagicIndicator's BadgeRule (not served by any registry here): a badge's position on
 * one axis, an anchor plus an offset in px.
 */
public class BadgeRule {
    final BadgeAnchor anchor;
    final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }
}
