package com.brametix.chaojisong.model;

import com.brametix.chaojisong.model.bean.HistoryAddressBean;
import com.brametix.chaojisong.model.bean.PlaceSuggestAddressDataBean;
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

    // order search

    // addresses and places
    @GET("api/getAmapPlaceAddress")
    Observable<Result<PlaceSuggestAddressDataBean>> getAmapPlaceAddress(@QueryMap Map<String, Object> map);

    @GET("api/getAddressList")
    Observable<Result<HistoryAddressBean>> getAddressList(@QueryMap Map<String, Object> map);
}
