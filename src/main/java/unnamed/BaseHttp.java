package unnamed;

import android.content.Context;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import java.io.IOException;

import io.reactivex.Observable;

/**
 * A screen's presenter: request(code, args) sends the request for that code; the screen gets
 * loading(code), then requestSuccess(code, data) or requestError(code, error).
 */
public abstract class BaseHttp {
    protected final Context context;
    protected final BaseContract.LoadView view;

    protected BaseHttp(Context context, BaseContract.LoadView view) {
        this.context = context;
        this.view = view;
    }

    public abstract void request(int code, Object... args);

    /** A page of the user's saved addresses; the presenter's request(code, ...) sends it. */
    public void getAddressList(int code, String uid, String type, String fixed, String keyword, String page) {
        request(code, uid, type, fixed, keyword, page);
    }

    /** Sends through Rx.request, which handles the server's error codes and toasts. */
    protected <T> void send(int code, Observable<Result<T>> observable) {
        view.loading(code);
        Rx.request(observable, (isError, result) -> {
            if (isError) {
                view.requestError(code, new IOException(result == null ? "网络异常" : result.msg));
            } else {
                view.requestSuccess(code, result.data);
            }
        });
    }
}
