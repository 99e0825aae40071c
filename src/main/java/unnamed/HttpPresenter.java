/*
 * BaseHttp base for presenters whose view is a BaseContract.LoadView.
 */
package unnamed;

import android.content.Context;

public abstract class HttpPresenter extends BaseHttp {
    protected HttpPresenter(Context context, BaseContract.LoadView view) {
        super(context, view);
    }
}
