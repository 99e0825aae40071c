package unnamed;

/**
 * Base observer that holds a value and emits it to the downstream once the upstream completes.
 *
 * @param <T> the type of received items
 * @param <R> the type of downstreamed items
 */
public abstract class TransformingSubscriber<T, R> extends DeferredValueDisposable<R> implements StreamObserver<T> {

    private static final long serialVersionUID = -266195175408988651L;

    protected Disposable upstream;

    public TransformingSubscriber(StreamObserver<? super R> downstream) {
        super(downstream);
    }

    @Override
    public void dispose() {
        super.dispose();
        // upstream is set only in onSubscribe, so dispose must come after subscription.
        upstream.dispose();
    }

    @Override
    public void onComplete() {
        // A null value means nothing was held, so the stream completes empty. Otherwise the value
        // is cleared before being emitted.
        R result = value;

        if (result != null) {
            value = null;
            complete(result);
        } else {
            completeWithoutValue();
        }
    }

    @Override
    public void onError(Throwable t) {
        value = null;
        error(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first subscription is accepted and passed downstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

}
