package unnamed;

/**
 * A screen that shows when its list requests start and finish.
 */
public interface RequestContract {

    interface RequestView {
        void onRequestStart();

        void onRequestFinish();
    }
}
