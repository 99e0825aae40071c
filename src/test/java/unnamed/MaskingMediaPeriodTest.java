/*
 * Drives MaskingMediaPeriod against a proxy period that logs every call and a PeriodSource that
 * logs create and release and can throw a preset error. The first test shows that prepare called
 * before createPeriod is held until createPeriod. It then starts the inner period at the pending
 * start, and prepared is reported as the wrapper to the callback and as the id to the listener.
 * After that, calls pass through to the inner period. The second test shows prepare errors thrown
 * to the caller without a listener and reported once to a listener, and that a second
 * setMediaSource throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaskingMediaPeriodTest {
    /**
     * Each inner call as method name plus argument list, plus the source's create and release, in
     * call order.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Callback and listener deliveries in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * When set, the proxy throws it from maybeThrowPrepareError.
     */
    private IOException periodError;
    /**
     * When set, the source throws it from throwPendingError.
     */
    private IOException sourceError;

    /** A wrapped period that records each call and answers a long call with its last argument. */
    private final PlayablePeriod inner = (PlayablePeriod) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{PlayablePeriod.class}, (proxy, m, args) -> {
                calls.add(m.getName() + (args == null ? "" : Arrays.toString(args)));
                if (m.getName().equals("maybeThrowPrepareError") && periodError != null) {
                    throw periodError;
                }
                // Returning the last argument makes selectTracks and seekToUs echo the position
                // they received, so the test sees what the wrapper passed on. Boolean calls answer
                // true and every other call null.
                return m.getReturnType() == long.class ? args[args.length - 1]
                        : m.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });

    private final PeriodSource source = new PeriodSource() {
        @Override
        public PlayablePeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
            // Logs the start position so the test can tell which one the wrapper chose.
            calls.add("create " + startPositionUs);
            return inner;
        }

        @Override
        public void throwPendingError() throws IOException {
            if (sourceError != null) {
                throw sourceError;
            }
        }

        @Override
        public void releasePeriod(PlayablePeriod period) {
            calls.add("release");
        }
    };

    private final PlayablePeriod.Callback callback = new PlayablePeriod.Callback() {
        @Override
        public void onPrepared(PlayablePeriod period) {
            events.add(period);
        }

        @Override
        public void onContinueLoadingRequested(PlayablePeriod period) {
        }
    };

    private final MaskingMediaPeriod.MaskingPeriodListener listener = new MaskingMediaPeriod.MaskingPeriodListener() {
        @Override
        public void onPrepareComplete(PeriodSource.PeriodId id) {
            events.add(id);
        }

        @Override
        public void onPrepareError(PeriodSource.PeriodId id, IOException error) {
            events.add(error);
        }
    };

    private final PeriodSource.PeriodId id = new PeriodSource.PeriodId();
    /**
     * Built with start position 0, the position the selectTracks calls below pass.
     */
    private final MaskingMediaPeriod period = new MaskingMediaPeriod(id, null, 0);

    @Test
    public void queuedPrepareRunsOnCreateAtThePendingStartAndReportsTheWrapper() {
        period.setMediaSource(source);
        period.setListener(listener);
        period.setPendingStartPositionUs(5_000_000);
        // Before an inner period exists, continueLoading answers false.
        assertFalse(period.continueLoading(0));
        period.prepare(callback, 123);
        // prepare is only queued; nothing reaches the source or the inner period yet.
        assertTrue(calls.isEmpty());

        period.createPeriod(id);
        assertEquals(Arrays.asList("create 5000000"), calls.subList(0, 1));
        // The queued prepare runs with a callback supplied by the wrapper and the pending start
        // 5000000, not the 123 given to prepare.
        assertTrue(calls.get(1).startsWith("prepare[") && calls.get(1).endsWith(", 5000000]"));
        // The inner period reports to the wrapper, which tells the callback with itself first and
        // then the listener with the id.
        period.onPrepared(inner);
        assertEquals(Arrays.asList(period, id), events);

        // the pending start replaces the first selection at the start position only, once
        assertEquals(5_000_000, period.selectTracks(null, null, null, null, 0));
        assertEquals(0, period.selectTracks(null, null, null, null, 0));
        // seekToUs is forwarded unchanged, so the proxy echoes 700.
        assertEquals(700, period.seekToUs(700));
        // With an inner period set, continueLoading is forwarded and the proxy's true comes back.
        assertTrue(period.continueLoading(0));
        period.releasePeriod();
        assertEquals("release", calls.get(calls.size() - 1));
    }

    @Test
    public void prepareErrorsAreThrownWithoutListenerAndReportedOnceWithOne() throws IOException {
        period.setMediaSource(source);
        sourceError = new IOException("source");
        // With no listener and no inner period yet, the source's pending error is thrown to the
        // caller.
        assertThrows(IOException.class, period::maybeThrowPrepareError);

        period.createPeriod(id);
        period.setListener(listener);
        periodError = new IOException("period");
        // With a listener, the inner period's error is handed to it instead of thrown. The second
        // call adds nothing, so it is reported once.
        period.maybeThrowPrepareError();
        period.maybeThrowPrepareError();
        assertEquals(1, events.size());
        assertSame(periodError, events.get(0));
        assertThrows(IllegalStateException.class, () -> period.setMediaSource(source));
    }
}
