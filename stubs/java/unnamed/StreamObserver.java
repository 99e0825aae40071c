package unnamed;

/**
 * Stand-in for the reactive library's observer (not served here under this name).
 */
public interface StreamObserver<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
