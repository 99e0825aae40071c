/*
 * Holds a fixed, ordered table of 80 EmojiEntry objects, each pairing an R.mipmap field with the
 * characters built from one code point. In every row the field name repeats the hex value given as
 * the second argument, as emoji_0x1f604 goes with 0x1F604, so a row whose two halves disagree
 * stands out. The class keeps no state beyond this one static array and defines no methods, so all
 * use of it goes through emojis.
 */
package com.sj.emoji;

import unnamed.EmojiChars;
import unnamed.EmojiEntry;

/**
 * Serves only as a holder for the static emojis array; nothing here creates or needs an instance.
 */
public class EmojiTable {

    /**
     * Rows are grouped in tens by blank lines, and an entry's index is its position: index 0 is
     * 0x1F604, index 42 is 0x270a and the last, index 79, is 0x1F559, so reordering rows changes
     * which entry each index yields. Seventy-one values lie above 0xFFFF and go through
     * fromCodePoint; the nine from 0x2600 to 0x2764 go through fromChar, where the (char) cast
     * keeps every bit because each fits in 16 bits. A value above 0xFFFF would lose its high bits
     * under that cast, so such values belong with fromCodePoint.
     */
    public final static EmojiEntry[] emojis={
            new EmojiEntry(R.mipmap.emoji_0x1f604, EmojiChars.fromCodePoint(0x1F604)),
            new EmojiEntry(R.mipmap.emoji_0x1f603, EmojiChars.fromCodePoint(0x1F603)),
            new EmojiEntry(R.mipmap.emoji_0x1f60a, EmojiChars.fromCodePoint(0x1F60A)),
            new EmojiEntry(R.mipmap.emoji_0x1f609, EmojiChars.fromCodePoint(0x1F609)),
            new EmojiEntry(R.mipmap.emoji_0x1f60d, EmojiChars.fromCodePoint(0x1F60D)),
            new EmojiEntry(R.mipmap.emoji_0x1f618, EmojiChars.fromCodePoint(0x1F618)),
            new EmojiEntry(R.mipmap.emoji_0x1f61a, EmojiChars.fromCodePoint(0x1F61A)),
            new EmojiEntry(R.mipmap.emoji_0x1f61c, EmojiChars.fromCodePoint(0x1F61C)),
            new EmojiEntry(R.mipmap.emoji_0x1f61d, EmojiChars.fromCodePoint(0x1F61D)),
            new EmojiEntry(R.mipmap.emoji_0x1f633, EmojiChars.fromCodePoint(0x1F633)),

            new EmojiEntry(R.mipmap.emoji_0x1f601, EmojiChars.fromCodePoint(0x1F601)),
            new EmojiEntry(R.mipmap.emoji_0x1f614, EmojiChars.fromCodePoint(0x1F614)),
            new EmojiEntry(R.mipmap.emoji_0x1f60c, EmojiChars.fromCodePoint(0x1F60C)),
            new EmojiEntry(R.mipmap.emoji_0x1f612, EmojiChars.fromCodePoint(0x1F612)),
            new EmojiEntry(R.mipmap.emoji_0x1f61e, EmojiChars.fromCodePoint(0x1F61E)),
            new EmojiEntry(R.mipmap.emoji_0x1f623, EmojiChars.fromCodePoint(0x1F623)),
            new EmojiEntry(R.mipmap.emoji_0x1f622, EmojiChars.fromCodePoint(0x1F622)),
            new EmojiEntry(R.mipmap.emoji_0x1f602, EmojiChars.fromCodePoint(0x1F602)),
            new EmojiEntry(R.mipmap.emoji_0x1f62d, EmojiChars.fromCodePoint(0x1F62D)),
            new EmojiEntry(R.mipmap.emoji_0x1f62a, EmojiChars.fromCodePoint(0x1F62A)),

            new EmojiEntry(R.mipmap.emoji_0x1f625, EmojiChars.fromCodePoint(0x1F625)),
            new EmojiEntry(R.mipmap.emoji_0x1f630, EmojiChars.fromCodePoint(0x1F630)),
            new EmojiEntry(R.mipmap.emoji_0x1f613, EmojiChars.fromCodePoint(0x1F613)),
            new EmojiEntry(R.mipmap.emoji_0x1f628, EmojiChars.fromCodePoint(0x1F628)),
            new EmojiEntry(R.mipmap.emoji_0x1f631, EmojiChars.fromCodePoint(0x1F631)),
            new EmojiEntry(R.mipmap.emoji_0x1f620, EmojiChars.fromCodePoint(0x1F620)),
            new EmojiEntry(R.mipmap.emoji_0x1f621, EmojiChars.fromCodePoint(0x1F621)),
            new EmojiEntry(R.mipmap.emoji_0x1f616, EmojiChars.fromCodePoint(0x1F616)),
            new EmojiEntry(R.mipmap.emoji_0x1f637, EmojiChars.fromCodePoint(0x1F637)),
            new EmojiEntry(R.mipmap.emoji_0x1f632, EmojiChars.fromCodePoint(0x1F632)),

            new EmojiEntry(R.mipmap.emoji_0x1f47f, EmojiChars.fromCodePoint(0x1F47F)),
            new EmojiEntry(R.mipmap.emoji_0x1f60f, EmojiChars.fromCodePoint(0x1F60F)),
            new EmojiEntry(R.mipmap.emoji_0x1f466, EmojiChars.fromCodePoint(0x1F466)),
            new EmojiEntry(R.mipmap.emoji_0x1f467, EmojiChars.fromCodePoint(0x1F467)),
            new EmojiEntry(R.mipmap.emoji_0x1f468, EmojiChars.fromCodePoint(0x1F468)),
            new EmojiEntry(R.mipmap.emoji_0x1f469, EmojiChars.fromCodePoint(0x1F469)),
            new EmojiEntry(R.mipmap.emoji_0x1f31f, EmojiChars.fromCodePoint(0x1F31F)),
            new EmojiEntry(R.mipmap.emoji_0x1f444, EmojiChars.fromCodePoint(0x1F444)),
            new EmojiEntry(R.mipmap.emoji_0x1f44d, EmojiChars.fromCodePoint(0x1F44D)),
            new EmojiEntry(R.mipmap.emoji_0x1f44e, EmojiChars.fromCodePoint(0x1F44E)),

            new EmojiEntry(R.mipmap.emoji_0x1f44c, EmojiChars.fromCodePoint(0x1F44C)),
            new EmojiEntry(R.mipmap.emoji_0x1f44a, EmojiChars.fromCodePoint(0x1F44A)),
            new EmojiEntry(R.mipmap.emoji_0x270a, EmojiChars.fromChar((char) 0x270a)),
            new EmojiEntry(R.mipmap.emoji_0x270c, EmojiChars.fromChar((char) 0x270c)),
            new EmojiEntry(R.mipmap.emoji_0x1f446, EmojiChars.fromCodePoint(0x1F446)),
            new EmojiEntry(R.mipmap.emoji_0x1f447, EmojiChars.fromCodePoint(0x1F447)),
            new EmojiEntry(R.mipmap.emoji_0x1f449, EmojiChars.fromCodePoint(0x1F449)),
            new EmojiEntry(R.mipmap.emoji_0x1f448, EmojiChars.fromCodePoint(0x1F448)),
            new EmojiEntry(R.mipmap.emoji_0x1f64f, EmojiChars.fromCodePoint(0x1F64F)),
            new EmojiEntry(R.mipmap.emoji_0x1f44f, EmojiChars.fromCodePoint(0x1F44F)),

            new EmojiEntry(R.mipmap.emoji_0x1f4aa, EmojiChars.fromCodePoint(0x1F4AA)),
            new EmojiEntry(R.mipmap.emoji_0x1f457, EmojiChars.fromCodePoint(0x1F457)),
            new EmojiEntry(R.mipmap.emoji_0x1f380, EmojiChars.fromCodePoint(0x1F380)),
            new EmojiEntry(R.mipmap.emoji_0x2764, EmojiChars.fromChar((char) 0x2764)),
            new EmojiEntry(R.mipmap.emoji_0x1f494, EmojiChars.fromCodePoint(0x1F494)),
            new EmojiEntry(R.mipmap.emoji_0x1f48e, EmojiChars.fromCodePoint(0x1F48E)),
            new EmojiEntry(R.mipmap.emoji_0x1f436, EmojiChars.fromCodePoint(0x1F436)),
            new EmojiEntry(R.mipmap.emoji_0x1f431, EmojiChars.fromCodePoint(0x1F431)),
            new EmojiEntry(R.mipmap.emoji_0x1f339, EmojiChars.fromCodePoint(0x1F339)),
            new EmojiEntry(R.mipmap.emoji_0x1f33b, EmojiChars.fromCodePoint(0x1F33B)),

            new EmojiEntry(R.mipmap.emoji_0x1f341, EmojiChars.fromCodePoint(0x1F341)),
            new EmojiEntry(R.mipmap.emoji_0x1f343, EmojiChars.fromCodePoint(0x1F343)),
            new EmojiEntry(R.mipmap.emoji_0x1f319, EmojiChars.fromCodePoint(0x1F319)),
            new EmojiEntry(R.mipmap.emoji_0x2600, EmojiChars.fromChar((char) 0x2600)),
            new EmojiEntry(R.mipmap.emoji_0x2601, EmojiChars.fromChar((char) 0x2601)),
            new EmojiEntry(R.mipmap.emoji_0x26a1, EmojiChars.fromChar((char) 0x26a1)),
            new EmojiEntry(R.mipmap.emoji_0x2614, EmojiChars.fromChar((char) 0x2614)),
            new EmojiEntry(R.mipmap.emoji_0x1f47b, EmojiChars.fromCodePoint(0x1F47B)),
            new EmojiEntry(R.mipmap.emoji_0x1f385, EmojiChars.fromCodePoint(0x1F385)),
            new EmojiEntry(R.mipmap.emoji_0x1f381, EmojiChars.fromCodePoint(0x1F381)),

            new EmojiEntry(R.mipmap.emoji_0x1f4f1, EmojiChars.fromCodePoint(0x1F4F1)),
            new EmojiEntry(R.mipmap.emoji_0x1f50d, EmojiChars.fromCodePoint(0x1F50D)),
            new EmojiEntry(R.mipmap.emoji_0x1f4a3, EmojiChars.fromCodePoint(0x1F4A3)),
            new EmojiEntry(R.mipmap.emoji_0x26bd, EmojiChars.fromChar((char) 0x26bd)),
            new EmojiEntry(R.mipmap.emoji_0x2615, EmojiChars.fromChar((char) 0x2615)),
            new EmojiEntry(R.mipmap.emoji_0x1f37a, EmojiChars.fromCodePoint(0x1F37A)),
            new EmojiEntry(R.mipmap.emoji_0x1f382, EmojiChars.fromCodePoint(0x1F382)),
            new EmojiEntry(R.mipmap.emoji_0x1f3e0, EmojiChars.fromCodePoint(0x1F3E0)),
            new EmojiEntry(R.mipmap.emoji_0x1f697, EmojiChars.fromCodePoint(0x1F697)),
            new EmojiEntry(R.mipmap.emoji_0x1f559, EmojiChars.fromCodePoint(0x1F559))
    };
}
