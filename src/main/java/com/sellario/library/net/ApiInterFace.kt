/*
 * Retrofit endpoints, each returning an RxJava Observable of the BaseResponseMelon<String>
 * envelope; the leading slashes resolve each path from the host root.
 */
package com.sellario.library.net

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterFace {
    /**
     * Form-encoded POST, so phone is sent as a body field rather than a query parameter.
     */
    @FormUrlEncoded
    @POST("/login/sendPhoneCodeByAli")
    fun loadPost(@Field("phone") phone: String): Observable<BaseResponseMelon<String>>
    @GET("/index/loadStart.do")
    fun loadGet(@Query("parameter") parameter:Int):Observable<BaseResponseMelon<String>>

    //后台接口服务获取腾讯云的token
    @GET("/getKeyAndCredential")
    fun cosToken(@Query("filename") filename:String):Observable<BaseResponseMelon<String>>
}
