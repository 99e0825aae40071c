/*
 * Pins the sizes AudioBufferSizeProvider computes for PCM and passthrough output, first with the
 * builder's defaults and then with custom limits and multipliers. It also checks that an unknown
 * encoding, an unknown output mode, or a result past int range is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AudioBufferSizeProviderTest {
    /**
     * Built with no setters, so every expected number that uses it is derived from the defaults.
     */
    private final AudioBufferSizeProvider defaults = new AudioBufferSizeProvider.Builder().build();

    @Test
    public void pcmSizeIsClampedToTheDurationsAndPassthroughFollowsTheBitrate() {
        // 44100 Hz, 4-byte frames: 250..750 ms are 44100..132300 bytes; min × 4 is clamped into that
        assertEquals(44100, defaults.getBufferSize(1000, 2, 0, 4, 44100, 1.0));
        assertEquals(80000, defaults.getBufferSize(20000, 2, 0, 4, 44100, 1.0));
        assertEquals(132300, defaults.getBufferSize(100000, 2, 0, 4, 44100, 1.0));
        // passthrough: 250 ms of the encoding's bitrate (AC3 twice that), or 50 s at most
        assertEquals(40000, defaults.getBufferSize(0, 5, 2, 1, 48000, 1.0));
        assertEquals(192000, defaults.getBufferSize(0, 6, 2, 1, 48000, 1.0));
        assertEquals(153125000, defaults.getBufferSize(0, 14, 1, 1, 48000, 1.0));
    }

    @Test
    public void speedScalesThenMinimumAndWholeFramesApply() {
        // 20000 × 4 = 80000, and × 1.01 that is 80800. It lies inside the 6-byte-frame range and
        // is raised to whole frames: 13467 × 6 = 80802.
        assertEquals(80802, defaults.getBufferSize(20000, 2, 0, 6, 44100, 1.01));
        // The 50000 passed in exceeds the 40000 computed for this passthrough case, so the larger
        // value is returned.
        assertEquals(50000, defaults.getBufferSize(50000, 5, 2, 1, 48000, 1.0));
    }

    @Test
    public void builderSettingsTakeEffect() {
        AudioBufferSizeProvider p = new AudioBufferSizeProvider.Builder()
                .setMinPcmBufferSize(100_000).setMaxPcmBufferSize(500_000).setBufferMultiplier(2)
                .setMinPassthroughBufferSize(500_000).setPassthroughBufferMultiplier(4)
                .setMaxPassthroughBufferSize(1_000_000).build();
        // PCM limits here are microseconds: 100 ms at 44100 Hz with 4-byte frames is 17640 bytes
        // and 500 ms is 88200. Multiplier 2 turns 1000 into 2000, raised to 17640; 20000 into
        // 40000, kept; 50000 into 100000, cut to 88200.
        assertEquals(17640, p.getBufferSize(1000, 2, 0, 4, 44100, 1.0));
        assertEquals(40000, p.getBufferSize(20000, 2, 0, 4, 44100, 1.0));
        assertEquals(88200, p.getBufferSize(50000, 2, 0, 4, 44100, 1.0));
        // Against the defaults, the encoding-6 size doubles from 192000 to 384000 and the mode-1
        // size falls from 153125000 to 3062500, one fiftieth. So the passthrough limits act as a
        // 500 ms minimum and a 1 s maximum, where the defaults are 250 ms and 50 s.
        assertEquals(160000, p.getBufferSize(0, 5, 2, 1, 48000, 1.0));
        assertEquals(384000, p.getBufferSize(0, 6, 2, 1, 48000, 1.0));
        assertEquals(3062500, p.getBufferSize(0, 14, 1, 1, 48000, 1.0));
    }

    @Test
    public void unknownEncodingOrModeAndOverflowThrow() {
        assertThrows(IllegalArgumentException.class, () -> defaults.getBufferSize(0, 13, 2, 1, 48000, 1.0));
        assertThrows(IllegalArgumentException.class, () -> defaults.getBufferSize(0, 5, 3, 1, 48000, 1.0));
        AudioBufferSizeProvider huge = new AudioBufferSizeProvider.Builder()
                .setMaxPassthroughBufferSize(Integer.MAX_VALUE).build();
        // A maximum of Integer.MAX_VALUE µs is about 2147 s, and at 3062500 bytes per second that
        // size is far beyond int range.
        assertThrows(IllegalArgumentException.class, () -> huge.getBufferSize(0, 14, 1, 1, 48000, 1.0));
    }
}
