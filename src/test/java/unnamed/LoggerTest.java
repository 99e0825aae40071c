/*
 * Checks Logger's level filter and UriDataSourceException. At the default minimum, debug is
 * enabled, even for a tag longer than 23 characters. After setMinLogLevel(5), debug is off while
 * warn and error stay on. The @After hook restores the default so the static level does not carry
 * into other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void reset() {
        Logger.resetMinLogLevel();
    }

    @Test
    public void levelsFromTheMinimumUpAreEnabled() {
        // Clearing ShadowLog.stream stops Robolectric from echoing log output; the error call
        // below only has to complete without throwing.
        ShadowLog.stream = null;
        assertTrue(Logger.isDebugEnabled("a-tag-that-is-longer-than-23-chars"));
        // With minimum 5, debug falls below it while warn and error are at or above it.
        Logger.setMinLogLevel(5);
        assertFalse(Logger.isDebugEnabled("t"));
        assertTrue(Logger.isWarnEnabled("t"));
        assertTrue(Logger.isErrorEnabled("t"));
        Logger.error("t", "no output", new IllegalStateException());
    }

    @Test
    public void uriFailureIsAnIOExceptionThatNamesTheUri() {
        Uri uri = Uri.parse("content://media/1");
        try {
            // Caught as a plain IOException to show that callers catching IOException receive it;
            // the cast then reaches its uri field, and the two-argument constructor leaves the
            // cause null.
            throw new UriDataSourceException("open failed", uri);
        } catch (IOException e) {
            assertEquals(uri, ((UriDataSourceException) e).uri);
            assertEquals("open failed", e.getMessage());
            assertNull(e.getCause());
        }
    }
}
