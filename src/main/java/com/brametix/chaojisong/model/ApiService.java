package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.BusinessBean;
import com.brametix.chaojisong.model.bean.BusinessStatusBean;
import com.brametix.chaojisong.model.bean.HomeDataBean;
import com.brametix.chaojisong.model.bean.QiNiuTokenBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.UserBalanceBean;
import com.brametix.chaojisong.model.bean.UserInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's HTTP API. Every call answers {code, msg, data}; reads are GET with a query map,
 * changes are POST forms.
 */
public interface ApiService {

    // user and profile
    @GET("api/getUserInfo")
    Observable<Result<UserInfoBean>> getUserInfo(@QueryMap Map<String, Object> map);

    @GET("api/getUserBalance")
    Observable<Result<UserBalanceBean>> getUserBalance(@QueryMap Map<String, Object> map);

    @GET("api/getBusinessStatus")
    Observable<Result<BusinessStatusBean>> getBusinessStatus(@QueryMap Map<String, Object> map);

    @GET("api/getBusinessInfo")
    Observable<Result<BusinessBean>> getBusinessInfo(@QueryMap Map<String, Object> map);

    @GET("api/getUploadToken")
    Observable<Result<QiNiuTokenBean>> getUploadToken(@QueryMap Map<String, Object> map);

    /** The file store: takes the bytes with an upload token, answers the file's URL. */
    @POST("files/upload")
    Observable<Result<String>> upload(@Query("token") String token, @Query("name") String name, @Body RequestBody file);

    @FormUrlEncoded
    @POST("api/updateUserInfo")
    Observable<Result<Object>> updateUserInfo(@FieldMap Map<String, Object> map);

    @GET("api/getHomeData")
    Observable<Result<HomeDataBean>> getHomeData(@QueryMap Map<String, Object> map);

    // delivery-platform accounts

    // shops and printers

    // statistics

    // orders and order actions

    // order search

    // addresses and places
}
