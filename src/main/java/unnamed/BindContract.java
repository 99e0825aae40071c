package unnamed;

/**
 * The delivery-platform accounts screen and its presenter.
 */
public interface BindContract {

    interface Presenter extends BaseContract.BasePresenter {
    }

    interface View extends BaseContract.LoadView {
        void setPresenter(Presenter presenter);
    }
}
