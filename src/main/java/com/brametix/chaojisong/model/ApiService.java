/*
 * Declares the Retrofit endpoints as RxJava Observables, each emitting one Result whose data is
 * typed per call. Nearly every method takes a single map whose entries become query parameters
 * (GET) or form fields (POST), so the keys and values the caller puts in the map are the whole
 * request. upload and the three statistics calls bind named parameters instead. api/getOrderList
 * and api/searchOrderList are each declared twice with different payload types, and the caller
 * picks the variant that matches the shape the server sends. Paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.MealReportTypeBean;
import com.brametix.chaojisong.model.bean.HistoryAddressBean;
import com.brametix.chaojisong.model.bean.PlaceSuggestAddressDataBean;
import com.brametix.chaojisong.model.bean.BusinessBean;
import com.brametix.chaojisong.model.bean.BusinessStatusBean;
import com.brametix.chaojisong.model.bean.HomeDataBean;
import com.brametix.chaojisong.model.bean.InitAppConfig;
import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderListBean;
import com.brametix.chaojisong.model.bean.OrderStatsNumBean;
import com.brametix.chaojisong.model.bean.Printer;
import com.brametix.chaojisong.model.bean.PrinterUseListBean;
import com.brametix.chaojisong.model.bean.QiNiuTokenBean;
import com.brametix.chaojisong.model.bean.RechargeRideMoneyBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.model.bean.StatisticsBusinessBean;
import com.brametix.chaojisong.model.bean.StatisticsExpressBean;
import com.brametix.chaojisong.model.bean.StatisticsShopBean;
import com.brametix.chaojisong.model.bean.TopSearchListBean;
import com.brametix.chaojisong.model.bean.UnionBean;
import com.brametix.chaojisong.model.bean.UserBalanceBean;
import com.brametix.chaojisong.model.bean.UserInfoBean;

import java.util.List;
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

    /**
     * Answers the bean whose bid tells whether a business exists; getBusinessInfo's BusinessBean
     * exposes only the shop name.
     */
    @GET("api/getBusinessStatus")
    Observable<Result<BusinessStatusBean>> getBusinessStatus(@QueryMap Map<String, Object> map);

    @GET("api/getBusinessInfo")
    Observable<Result<BusinessBean>> getBusinessInfo(@QueryMap Map<String, Object> map);

    /**
     * Supplies the value that upload sends as its token query parameter, so run it before an
     * upload.
     */
    @GET("api/getUploadToken")
    Observable<Result<QiNiuTokenBean>> getUploadToken(@QueryMap Map<String, Object> map);

    /** The file store: takes the bytes with an upload token, answers the file's URL. */
    @POST("files/upload")
    Observable<Result<String>> upload(@Query("token") String token, @Query("name") String name, @Body RequestBody file);

    /**
     * Form-encoded, so each map entry is sent as one body field. The payload is typed Object, so
     * data is mapped to no bean and only code and msg have a known shape.
     */
    @FormUrlEncoded
    @POST("api/updateUserInfo")
    Observable<Result<Object>> updateUserInfo(@FieldMap Map<String, Object> map);

    @GET("api/getHomeData")
    Observable<Result<HomeDataBean>> getHomeData(@QueryMap Map<String, Object> map);

    // delivery-platform accounts
    @GET("api/unionBindLis")
    Observable<Result<UnionBean>> unionBindLis(@QueryMap Map<String, Object> map);

    /**
     * Bind and unbind both take a form map and answer a plain String payload rather than a bean.
     */
    @FormUrlEncoded
    @POST("api/unionBind")
    Observable<Result<String>> unionBind(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/unionUnBind")
    Observable<Result<String>> unionUnBind(@FieldMap Map<String, Object> map);

    @GET("api/getUnionRechargeUrl")
    Observable<Result<RechargeRideMoneyBean>> getUnionRechargeUrl(@QueryMap Map<String, Object> map);

    /**
     * Another untyped form POST, so success shows only through the Result's code and msg.
     */
    @FormUrlEncoded
    @POST("api/unionStatus")
    Observable<Result<Object>> unionStatus(@FieldMap Map<String, Object> map);

    // shops and printers
    @GET("api/getShopInfo")
    Observable<Result<List<Shop>>> getShopInfo(@QueryMap Map<String, Object> map);

    /**
     * Here data is a bare array of Printer, while getUsePrinterList answers a single wrapper
     * object.
     */
    @GET("api/printerList")
    Observable<Result<List<Printer>>> printerList(@QueryMap Map<String, Object> map);

    @GET("api/getUsePrinterList")
    Observable<Result<PrinterUseListBean>> getUsePrinterList(@QueryMap Map<String, Object> map);

    // statistics
    @GET("api/getPersonCount")
    Observable<Result<StatisticsExpressBean>> getPersonCount(@Query("appid") String appid, @Query("sign") String sign, @Query("timestamp") long timestamp, @Query("uid") String uid, @Query("date") String date, @Query("end_time") String endTime, @Query("version") String version);

    /**
     * Takes the same seven query parameters as getPersonCount, in the same order. appid, sign and
     * timestamp come from the caller, since nothing in this interface signs requests.
     */
    @GET("api/getDoorCount")
    Observable<Result<List<StatisticsShopBean>>> getDoorCount(@Query("appid") String appid, @Query("sign") String sign, @Query("timestamp") long timestamp, @Query("uid") String uid, @Query("date") String date, @Query("end_time") String endTime, @Query("version") String version);

    /**
     * Same parameters again; only the answer type differs, a list of StatisticsBusinessBean.
     */
    @GET("api/getBusinessStaticstics")
    Observable<Result<List<StatisticsBusinessBean>>> getBusinessStaticstics(@Query("appid") String appid, @Query("sign") String sign, @Query("timestamp") long timestamp, @Query("uid") String uid, @Query("date") String date, @Query("end_time") String endTime, @Query("version") String version);

    // orders and order actions
    @GET("api/getInitConfig")
    Observable<Result<InitAppConfig>> getInitConfig(@QueryMap Map<String, Object> map);

    @GET("api/getOrderStatsNum")
    Observable<Result<OrderStatsNumBean>> getOrderStatsNum(@QueryMap Map<String, Object> map);

    /**
     * Shares its path with getDeliveryOrderList. This variant expects data to be an array of
     * OrderDataBean and the other expects one OrderListBean object. Calling the variant that does
     * not match the response makes conversion fail, and the Observable emits an error.
     */
    @GET("api/getOrderList")
    Observable<Result<List<OrderDataBean>>> getExportOrderList(@QueryMap Map<String, Object> map);

    /**
     * Typed twin of getExportOrderList for the object-shaped answer.
     */
    @GET("api/getOrderList")
    Observable<Result<OrderListBean>> getDeliveryOrderList(@QueryMap Map<String, Object> map);

    /**
     * Form POST with an Object payload, as are the refund, reminder and meal-report posts below.
     */
    @FormUrlEncoded
    @POST("api/orderAction")
    Observable<Result<Object>> orderAction(@FieldMap Map<String, Object> map);

    /**
     * dispatchOrder and payOrder both answer a String payload, not a bean.
     */
    @FormUrlEncoded
    @POST("api/dispatchOrder")
    Observable<Result<String>> dispatchOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/payOrder")
    Observable<Result<String>> payOrder(@FieldMap Map<String, Object> map);

    /**
     * These lists come back untyped as Object, so callers convert data themselves.
     */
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
    @GET("api/getMenuOrderList")
    Observable<Result<TopSearchListBean>> getMenuOrderList(@QueryMap Map<String, Object> map);

    /**
     * Same split as the order list: an array of OrderDataBean here, one OrderListBean object in
     * searchDeliveryOrderList.
     */
    @GET("api/searchOrderList")
    Observable<Result<List<OrderDataBean>>> searchExportOrderList(@QueryMap Map<String, Object> map);

    @GET("api/searchOrderList")
    Observable<Result<OrderListBean>> searchDeliveryOrderList(@QueryMap Map<String, Object> map);

    // addresses and places
    @GET("api/getAmapPlaceAddress")
    Observable<Result<PlaceSuggestAddressDataBean>> getAmapPlaceAddress(@QueryMap Map<String, Object> map);

    @GET("api/getAddressList")
    Observable<Result<HistoryAddressBean>> getAddressList(@QueryMap Map<String, Object> map);
}
