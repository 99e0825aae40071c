/*
 * Registers itself with its view on construction. It handles request code 162 by sending args[0],
 * cast to a map, through Rx and reporting loading, dismissal, then success or error to the view.
 * Any other code does nothing.
 */
package unnamed;

import android.content.Context;

import com.brametix.chaojisong.model.Rx;

import java.io.IOException;
import java.util.Map;

/**
 * Requests of the delivery-platform accounts screen. 162: sets the user's union status, or with
 * union_type the default of that platform.
 */
public class BindPresenter extends BaseHttp implements BindContract.Presenter {

    public BindPresenter(Context context, BindContract.View view) {
        super(context, view);
        view.setPresenter(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void request(int code, Object... args) {
        if (code == 162) {
            view.loading(code);
            Rx.request(Rx.create().unionStatus((Map<String, Object>) args[0]), (isError, result) -> {
                view.dismissLoading();
                if (isError) {
                    // A null result gives a generic network-error message instead of the server's
                    // msg.
                    view.requestError(code, new IOException(result == null ? "网络异常" : result.msg));
                } else {
                    view.requestSuccess(code, result.data);
                }
            });
        }
    }
}
