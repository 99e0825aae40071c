package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.MealReportTypeBean;
import com.brametix.chaojisong.model.bean.Result;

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

    // shops and printers

    // statistics

    // orders and order actions

    @FormUrlEncoded
    @POST("api/orderAction")
    Observable<Result<Object>> orderAction(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/dispatchOrder")
    Observable<Result<String>> dispatchOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/payOrder")
    Observable<Result<String>> payOrder(@FieldMap Map<String, Object> map);

    @GET("api/getRefundReasonList")
    Observable<Result<Object>> getRefundReasonList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/handleRefund")
    Observable<Result<Object>> handleRefund(@FieldMap Map<String, Object> map);

    @GET("api/getReminderReplyList")
    Observable<Result<Object>> getReminderReplyList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/replyReminder")
    Observable<Result<Object>> replyReminder(@FieldMap Map<String, Object> map);

    @GET("api/getMealReportType")
    Observable<Result<MealReportTypeBean>> getMealReportType(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/reportMealException")
    Observable<Result<Object>> reportMealException(@FieldMap Map<String, Object> map);

    // order search

    // addresses and places
}
