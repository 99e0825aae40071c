package unnamed;

/**
 * What a presenter reports to its screen, by request code.
 */
public interface BaseContract {

    interface BasePresenter {
    }

    /** The load states of a request; shared by every presenter's screen. */
    interface LoadView {
        void loading(int code);

        void requestError(int code, Throwable t);

        <T> void requestSuccess(int code, T data);

        void dismissLoading();
    }

    interface BaseView extends LoadView {
        void setPresenter(BasePresenter presenter);
    }
}
