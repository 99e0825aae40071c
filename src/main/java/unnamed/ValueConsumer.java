package unnamed;

/**
 * Receives each value of an RxObservable.
 */
public interface ValueConsumer<T> {
    void accept(T value) throws Exception;
}
