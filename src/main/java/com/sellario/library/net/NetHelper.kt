package com.sellario.library.net

import com.sellario.library.utils.AppConstants
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.SPUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services on NetConfig.rootUrl. One Retrofit instance is made on first use
 * and shared by every service.
 */
class NetHelper private constructor() {

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(NetConfig.CONN_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetConfig.READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NetConfig.WRITER_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .build()
        Retrofit.Builder()
            .baseUrl(NetConfig.rootUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Every request carries the stored login token and tenant id, read from SP at send time so a
     * new login or tenant applies at once. A missing value is sent as "".
     */
    private val headerInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header(AppConstants.TOKEN, CommonUtils.getToken() ?: "")
            .header(AppConstants.TENANTID, SPUtils.getString(AppConstants.TENANTID))
            .build()
        chain.proceed(request)
    }

    fun <T> getApi(service: Class<T>): T? {
        return retrofit.create(service)
    }

    companion object {
        private val netHelper = NetHelper()

        fun getInstance(): NetHelper = netHelper
    }
}
