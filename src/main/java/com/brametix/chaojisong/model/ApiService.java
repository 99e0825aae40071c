package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderListBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.TopSearchListBean;

import java.util.List;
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

    // order search
    @GET("api/getMenuOrderList")
    Observable<Result<TopSearchListBean>> getMenuOrderList(@QueryMap Map<String, Object> map);

    @GET("api/searchOrderList")
    Observable<Result<List<OrderDataBean>>> searchExportOrderList(@QueryMap Map<String, Object> map);

    @GET("api/searchOrderList")
    Observable<Result<OrderListBean>> searchDeliveryOrderList(@QueryMap Map<String, Object> map);

    // addresses and places
}
