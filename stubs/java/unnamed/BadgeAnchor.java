package unnamed;

/**
 * Stand-in for MagicIndicator's badge anchor (not served by any registry here): what a badge's
 * offset is measured from; TOP is the title's top edge, CONTENT_RIGHT the right end of its text.
 */
public enum BadgeAnchor {
    TOP, CONTENT_RIGHT
}
