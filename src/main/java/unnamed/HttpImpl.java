package unnamed;

import android.content.Context;

import com.brametix.chaojisong.model.Rx;

import java.util.HashMap;
import java.util.Map;

/**
 * The address screens' presenter. Request 58: a page of the user's saved addresses
 * (uid, type, fixed, keyword, page), answered as HistoryAddressBean.
 */
public class HttpImpl extends BaseHttp {

    public HttpImpl(Context context, Contract.View view) {
        super(context, view);
    }

    @Override
    public void request(int code, Object... args) {
        if (code == 58) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", args[0]);
            map.put("type", args[1]);
            map.put("fixed", args[2]);
            map.put("keyword", args[3]);
            map.put("page", args[4]);
            send(code, Rx.create().getAddressList(map));
        }
    }
}
