/*
 * Builds the Retrofit ApiService and runs its Observables on the IO scheduler, with results on the
 * Android main thread. create() lazily builds one shared service. Its OkHttp client adds a token
 * header and a channel parameter, and in debug builds it also logs requests. The listener overload
 * builds a fresh service on every call. request() unwraps Result codes into a two-argument
 * Callback and posts app-wide events on 401 and 402. sendHttp() forwards raw stream events to a
 * CallBack tagged with a request id. BaseUrl gets its value during static initialization, before
 * any create call can run.
 */
package com.brametix.chaojisong.model;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.brametix.chaojisong.app.SampleApplicationLike;
import com.brametix.chaojisong.model.bean.ErrorBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.ui.activity.other.EmptyActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.annotation.NonNull;

import unnamed.BuildConfig;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.JsonUtils;
import unnamed.ToastUtils;

/**
 * 网络请求帮助类
 */
public class Rx {

    /**
     * Also assigns BaseUrl. BaseUrl has no initializer of its own, so its later declaration does
     * not reset it, and both hold getBaseUrl()'s value once the class loads.
     */
    public static final String URL_PRODUCT = Rx.BaseUrl = getBaseUrl();
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    public static String BaseUrl;
    /**
     * Cached by create(): null until the first call, then reused. create(ProgressResponseListener)
     * neither reads nor sets it.
     */
    public static ApiService apiService = null;

    public static String getBaseUrl() {
        return "https://api.delivery.example/";
    }

    /**
     * 自定义网路请求回调接口，将数据以及错误信息回调给调用者
     *
     * @param <T> 数据实体类
     */
    public interface Callback<T> {
        /**
         * isError true means failure. result is then either null (stream error) or the whole
         * response object (non-OK code).
         */
        void result(boolean isError, T result);
    }

    /**
     * 当前类注释:不可实例化本类
     */
    private Rx() {
        // Thrown even if reflection reaches the constructor, so the class is only used through its
        // static members.
        throw new AssertionError("无法实例化该类");
    }

    /**
     * Synchronized so concurrent first calls build only one service; later calls return the cached
     * instance without building a new client.
     */
    public synchronized static ApiService create() {
        if (apiService != null) {
            return apiService;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect timeouts are each one minute.
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        builder.connectTimeout(1, TimeUnit.MINUTES);
        // 日志拦截器
        if (BuildConfig.DEBUG) {
            // Added first, so as the outermost application interceptor it sees each request before
            // the token header and channel parameter below are added.
            builder.addInterceptor(new LoggingInterceptor());
        }

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request orgRequest = chain.request();
                Request.Builder requestBuilder = orgRequest.newBuilder();
                // The header is sent only when a token is stored; a null or empty token leaves the
                // request without it.
                String token = DensityUtil.getToken();
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("Api-Token", token);
                }
                // 渠道名称
                HttpUrl.Builder newUrlBuilder = orgRequest.url().newBuilder();
                String url = orgRequest.url().toString();
                // For GET, channel goes into the query string: a channel name xyz gives
                // channel=Android_User_xyz. URLs containing "open" anywhere skip this, but still
                // get the token header.
                if (METHOD_GET.equalsIgnoreCase(orgRequest.method())) {
                    if (!url.contains("open")) {
                        newUrlBuilder.addEncodedQueryParameter("channel", String.format("Android_User_%s", DensityUtil.getChannel(SampleApplicationLike.application)));
                    }
                    Request newRequest = requestBuilder.url(newUrlBuilder.build()).build();
                    return chain.proceed(newRequest);
                } else if (METHOD_POST.equalsIgnoreCase(orgRequest.method())) {
                    // For a POST to a URL without "open", the form is rebuilt with its existing
                    // encoded fields copied in order, and channel is appended last.
                    if (!url.contains("open")) {
                        FormBody.Builder formBodyBuilder = new FormBody.Builder(); //创建表单请求体
                        if (orgRequest.body() instanceof FormBody) {
                            FormBody formBody = (FormBody) orgRequest.body();
                            for (int i = 0; i < formBody.size(); i++) {
                                formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                            }
                        }
                        formBodyBuilder.addEncoded("channel", String.format("Android_User_%s", DensityUtil.getChannel(SampleApplicationLike.application)));
                        Request newRequest = requestBuilder.post(formBodyBuilder.build()).build();
                        return chain.proceed(newRequest);
                    }
                }
                // Reached for other methods and for POSTs to "open" URLs: only the token header is
                // added, and the URL and body stay unchanged.
                return chain.proceed(requestBuilder.build());
            }
        });
        // Retrofit rejects a base URL whose path does not end in '/'. The Gson converter and
        // RxJava2 adapter let ApiService methods return Observables of parsed beans.
        apiService = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(ApiService.class);

        return apiService;

    }


    /**
     * Not cached: each call builds a new Retrofit and ApiService around the client
     * HttpClientHelper returns for this listener, so keep the result rather than calling this per
     * request.
     */
    public static ApiService create(ProgressResponseListener progressListener) {
        return new Retrofit.Builder()
                .baseUrl(BaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientHelper.addProgressResponseListener(progressListener))
                .build()
                .create(ApiService.class);
    }

    /**
     * 发起请求
     *
     * @param observable network request call
     * @param callBack   response listener
     * @param <T>        data type
     */
    public static <T> Disposable request(Observable<T> observable, Callback<T> callBack) {
        // Work runs on the IO scheduler and both consumers run on the main thread, so callBack may
        // touch views. The caller must dispose the returned Disposable, for example when a screen
        // closes. No completion handler is given.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                               @Override
                               public void accept(T t) throws Exception {
                                   if (t instanceof Result) {
                                       Result result = (Result) t;
                                       // Codes 200 and 0 count as success; every other code takes
                                       // a branch below. For 401 and 402 the callback is never
                                       // called, so the caller gets no result at all.
                                       if (!(result.code == 200 || result.code == 0)) {//code 200 0正常
                                           // 401 shows the server message if it is non-empty, then
                                           // posts event 401 with the whole response.
                                           if (result.code == 401) {//401 token过期
                                               if (!TextUtils.isEmpty(result.msg)) {
                                                   ToastUtils.show(result.msg);
                                               }
                                               EventBus.getDefault().post(401, t);
                                           } else if (result.code == 402) {
                                               EventBus.getDefault().post(402, t);
                                           } else if (result.code == 201) {
                                               callBack.result(true, t);
                                               Intent intent = new Intent(SampleApplicationLike.application, EmptyActivity.class);
                                               intent.putExtra("message", result.msg);
                                               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                               SampleApplicationLike.application.startActivity(intent);
                                           } else {
                                               callBack.result(true, t);
                                               ToastUtils.show(SampleApplicationLike.application, result.msg);
                                           }
                                       } else {
                                           if (callBack != null) {
                                               callBack.result(false, t);
                                           }
                                       }
                                   } else {
                                       // Responses not wrapped in Result: a raw JsonObject counts
                                       // as success, and any other type is reported as an error
                                       // even though data arrived.
                                       if (t instanceof JsonObject) {
                                           callBack.result(false, t);
                                       } else {
                                           callBack.result(true, t);
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    // The throwable is serialized and read back as ErrorBean, so a
                                    // code or status field of 401 or 402 on it triggers the same
                                    // events as the success path. If either step throws, no event
                                    // is posted and the stack trace is printed.
                                    String json = JsonUtils.toJson(throwable);
                                    ErrorBean errorBean = JsonUtils.fromJson(json, ErrorBean.class);
                                    if (errorBean.getCode() == 401 || errorBean.getStatus() == 401) {
                                        ToastUtils.show("登录失效,请重新登录！");
                                        EventBus.getDefault().post(401);
                                    } else if (errorBean.getCode() == 402 || errorBean.getStatus() == 402) {
                                        EventBus.getDefault().post(402);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs after any event, with a null result, so callers must handle
                                // null on error.
                                callBack.result(true, null);
                            }
                        });
    }

    /**
     * Unlike request(), no result codes are inspected. Every emitted item goes to onSuccess and
     * every failure to onError, each tagged with requestCode, so one CallBack can serve several
     * requests.
     */
    public static <T> void sendHttp(int requestCode, Observable<T> http, CallBack callBack) {
        Observer<T> subscriber = new Observer<T>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Runs on the thread calling sendHttp, right after loading() and before any
                // result. The CallBack keeps the Disposable so it can cancel the request.
                callBack.setDisposable(d);
            }

            @Override
            public void onNext(@NonNull T t) {
                callBack.onSuccess(requestCode, t);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Terminal: after onError, onCompleted is not called for this request, per the
                // RxJava contract.
                callBack.onError(requestCode, e);
            }

            @Override
            public void onComplete() {
                callBack.onCompleted(requestCode);
            }
        };

        http.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    callBack.loading(requestCode);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * Log响应、请求拦截器
     */
    static class LoggingInterceptor implements Interceptor {
        /**
         * Times the call with nanoTime around proceed. Elapsed milliseconds are (end - start) /
         * 1e6; for example, 2,500,000 ns gives 2.5 ms.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startNs = System.nanoTime();
            StringBuilder sb = new StringBuilder();
            // Only POST form bodies are listed, as name=value pairs joined by commas.
            if (METHOD_POST.equals(request.method())) {
                RequestBody body = request.body();
                if (body instanceof FormBody) {
                    FormBody formBody = (FormBody) body;
                    for (int i = 0; i < formBody.size(); i++) {
                        sb.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i) + ",");
                    }
                    // Drops the trailing comma, so a=1,b=2, becomes a=1,b=2. The length check
                    // keeps an empty form from calling delete at index -1.
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                    String.format("发送请求 %s on %s %n%s %nRequestParams:{%s}",
                            request.url(), chain.connection(), request.headers(), sb.toString());
                }
            } else {
                String.format("发送请求 %s on %s%n%s",
                        request.url(), chain.connection(), request.headers());

            }
            Response response = chain.proceed(request);
            long endNs = System.nanoTime();
            // peekBody copies at most 1 MiB (1024 * 1024 bytes) without consuming the body, so
            // Retrofit can still read the returned response. Longer bodies are cut off in the
            // copy.
            ResponseBody responseBody = response.peekBody(1024 * 1024);
            String.format("接收响应: [%s] %n返回json:【%s】 %.1fms %n%s",
                    response.request().url(),
                    responseBody.string(),
                    (endNs - startNs) / 1e6d,
                    response.headers());
            return response;
        }
    }
}
