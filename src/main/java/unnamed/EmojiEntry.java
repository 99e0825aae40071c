package unnamed;

/**
 * One emoji: its picture resource and the text it stands for.
 */
public class EmojiEntry {
    public final int icon;
    public final String emoji;

    public EmojiEntry(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
