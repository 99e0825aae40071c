/*
 * Exercises SerialDisposable and TransformingSubscriber using Flag, which only records dispose,
 * and a downstream observer that logs each signal into seen. The SerialDisposable test shows that
 * replace swaps in a new one without disposing the old one, that update disposes it, and that
 * after dispose any incoming one is disposed at once. The subscriber tests show that only the last
 * held value is sent, on complete. A second subscription is disposed, and an error or a dispose
 * ends the stream without the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DisposablesTest {

    /**
     * Records dispose in a plain field that tests read directly; calling dispose has no other
     * effect.
     */
    private static class Flag implements Disposable {
        boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Holds the length of the last string it saw. */
    private static class LengthOfLast extends TransformingSubscriber<String, Integer> {
        LengthOfLast(StreamObserver<? super Integer> downstream) {
            super(downstream);
        }

        @Override
        public void onNext(String s) {
            // Only overwrites the inherited value; the base class sends it on complete, so only
            // the last length reaches downstream.
            value = s.length();
        }
    }

    /**
     * Shared by every LengthOfLast in a test, so entries from earlier subscribers stay unless
     * cleared.
     */
    private final List<Object> seen = new ArrayList<>();
    private final StreamObserver<Integer> downstream = new StreamObserver<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
            seen.add("subscribed");
        }

        @Override
        public void onNext(Integer v) {
            seen.add(v);
        }

        @Override
        public void onError(Throwable e) {
            seen.add(e);
        }

        @Override
        public void onComplete() {
            seen.add("done");
        }
    };

    @Test
    public void replaceKeepsTheOldOneUpdateDisposesIt() {
        Flag first = new Flag();
        Flag second = new Flag();
        Flag third = new Flag();
        SerialDisposable serial = new SerialDisposable(first);
        // replace and update both swap in the new one and return true while the serial is live;
        // only update disposes the one it displaces.
        assertTrue(serial.replace(second));
        assertFalse(first.disposed);
        assertTrue(serial.update(third));
        assertTrue(second.disposed);
        assertSame(third, serial.getDisposable());

        serial.dispose();
        assertTrue(third.disposed);
        assertTrue(serial.isDisposed());
        Flag late = new Flag();
        // Once disposed, the serial refuses new ones: replace returns false and disposes late
        // right away.
        assertFalse(serial.replace(late));
        assertTrue(late.disposed);
        assertTrue(serial.getDisposable().isDisposed());
        // The held reference reports disposed but is not the shared DISPOSED marker itself.
        assertNotSame(DisposableHelper.DISPOSED, serial.getDisposable());
    }

    @Test
    public void transformingSubscriberEmitsTheHeldValueOnComplete() {
        LengthOfLast s = new LengthOfLast(downstream);
        s.onSubscribe(new Flag());
        s.onNext("ab");
        s.onNext("abcd");
        // Nothing reaches downstream before onComplete, which sends the last held value 4 and then
        // done.
        s.onComplete();
        assertEquals(List.of("subscribed", 4, "done"), seen);
    }

    @Test
    public void onlyTheFirstSubscriptionCountsAndEmptyOrErrorEndsWithoutValue() {
        LengthOfLast s = new LengthOfLast(downstream);
        Flag second = new Flag();
        s.onSubscribe(new Flag());
        // A second onSubscribe is refused by disposing the new upstream, and downstream sees only
        // one subscribed.
        s.onSubscribe(second);
        assertTrue(second.disposed);
        // No onNext ran, so completion sends no value, only done.
        s.onComplete();
        assertEquals(List.of("subscribed", "done"), seen);

        seen.clear();
        LengthOfLast failing = new LengthOfLast(downstream);
        Flag up = new Flag();
        failing.onSubscribe(up);
        failing.onNext("x");
        RuntimeException boom = new RuntimeException();
        failing.onError(boom);
        // After onError, the later onComplete is ignored and the length 1 held from x is not
        // emitted.
        failing.onComplete();
        assertEquals(List.of("subscribed", boom), seen);

        LengthOfLast disposed = new LengthOfLast(downstream);
        disposed.onSubscribe(up);
        disposed.onNext("x");
        // Disposing the subscriber disposes its upstream, up, and suppresses both the held value
        // and the completion. Only its subscribed is added after the earlier two entries.
        disposed.dispose();
        disposed.onComplete();
        assertTrue(up.disposed);
        assertEquals(List.of("subscribed", boom, "subscribed"), seen);
    }
}
