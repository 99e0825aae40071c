package unnamed;

/**
 * The text of an emoji from its code point.
 */
public class EmojiChars {
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static String fromChar(char ch) {
        return Character.toString(ch);
    }
}
