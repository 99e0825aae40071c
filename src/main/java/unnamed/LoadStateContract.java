package unnamed;

/**
 * A screen that shows its content or an empty state.
 */
public interface LoadStateContract {
    interface StateView {
        void showContent();

        void showEmpty();
    }
}
