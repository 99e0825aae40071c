package unnamed;

/**
 * The address screens' presenter contract: the load states of BaseContract plus setPresenter.
 */
public interface Contract {

    interface Presenter extends BaseContract.BasePresenter {
    }

    interface View extends BaseContract.LoadView {
        void setPresenter(Presenter presenter);
    }
}
