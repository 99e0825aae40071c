/*
 * Checks EmojiTable.emojis against the app's resources under Robolectric. Each entry's icon must
 * be a mipmap named emoji_0x plus the lowercase hex of its text's first code point, and that text
 * must be exactly one code point. The texts must be 80 distinct strings, and the entry at index 53
 * is pinned.
 */
package com.sj.emoji;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import unnamed.EmojiEntry;

@RunWith(RobolectricTestRunner.class)
public class EmojiTableTest {

    @Test
    public void eachEntryPairsTheMipmapOfItsCodePointWithItsText() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<String> texts = new HashSet<>();
        for (EmojiEntry e : EmojiTable.emojis) {
            assertEquals("mipmap", res.getResourceTypeName(e.icon));
            assertEquals(res.getResourceEntryName(e.icon),
                    "emoji_0x" + Integer.toHexString(e.emoji.codePointAt(0)));
            // A supplementary code point has a charCount of 2 and a two-char length, so this fails
            // only when more characters follow the first code point.
            assertEquals(e.emoji.length(), Character.charCount(e.emoji.codePointAt(0)));
            texts.add(e.emoji);
        }
        assertEquals(80, texts.size());
        assertEquals("\u2764", EmojiTable.emojis[53].emoji);
    }
}
