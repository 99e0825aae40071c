package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.RechargeRideMoneyBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.UnionBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's HTTP API. Every call answers {code, msg, data}; reads are GET with a query map,
 * changes are POST forms.
 */
public interface ApiService {

    // user and profile

    // delivery-platform accounts
    @GET("api/unionBindLis")
    Observable<Result<UnionBean>> unionBindLis(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/unionBind")
    Observable<Result<String>> unionBind(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/unionUnBind")
    Observable<Result<String>> unionUnBind(@FieldMap Map<String, Object> map);

    @GET("api/getUnionRechargeUrl")
    Observable<Result<RechargeRideMoneyBean>> getUnionRechargeUrl(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/unionStatus")
    Observable<Result<Object>> unionStatus(@FieldMap Map<String, Object> map);

    // shops and printers

    // statistics

    // orders and order actions

    // order search

    // addresses and places
}
