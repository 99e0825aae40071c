package unnamed;

import android.content.Context;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * UserActivity's requests: 113 user info, 37 balance, 111 business status (uid), 95 upload token,
 * 96 upload (success code, file path, token; the URL is posted on the bus under the success code,
 * a failure under 97), 99 save the profile (uid, avatar, nickname), 109 the merchant's shop.
 */
public class UserHttpPresenter extends HttpPresenter {

    public UserHttpPresenter(Context context, BaseContract.BaseView view) {
        super(context, view);
    }

    @Override
    public void request(int code, Object... args) {
        switch (code) {
            case 113:
                send(code, Rx.create().getUserInfo(params()));
                break;
            case 37:
                send(code, Rx.create().getUserBalance(params()));
                break;
            case 111:
                send(code, Rx.create().getBusinessStatus(params("uid", args[0])));
                break;
            case 95:
                send(code, Rx.create().getUploadToken(params()));
                break;
            case 96:
                upload(Integer.parseInt((String) args[0]), (String) args[1], (String) args[2]);
                break;
            case 99:
                send(code, Rx.create().updateUserInfo(params("uid", args[0], "avatar", args[1], "nickname", args[2])));
                break;
            case 109:
                send(code, Rx.create().getBusinessInfo(params()));
                break;
        }
    }

    /** The common fields, the given key/value pairs and the sign over them all. */
    private Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("uid", DensityUtil.getUid());
        map.put("version", DensityUtil.getVersionName(context));
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        map.put("sign", DensityUtil.sign(map));
        return map;
    }

    /** The file store is not the app's API: its own client, no API token, the upload token instead. */
    private void upload(int successCode, String path, String token) {
        File file = new File(path);
        Observable<Result<String>> upload = Observable.fromCallable(() -> Files.readAllBytes(file.toPath()))
                .flatMap(bytes -> Rx.create((read, total, done) -> { })
                        .upload(token, file.getName(), RequestBody.create(MediaType.parse("image/*"), bytes)));
        Rx.request(upload, (isError, result) -> {
            if (isError) {
                EventBus.getDefault().post(97, result == null ? "上传失败" : result.msg);
            } else {
                EventBus.getDefault().post(successCode, result.data);
            }
        });
    }
}
