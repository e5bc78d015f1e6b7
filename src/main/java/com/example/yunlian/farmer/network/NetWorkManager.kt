package com.example.yunlian.farmer.network

import com.example.yunlian.application.BaseApplication
import com.example.yunlian.farmer.api.ApiService
import com.example.yunlian.network.TokenInterceptor
import com.example.yunlian.utils.Config
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.readystatesoftware.chuck.ChuckInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the Kotlin (coroutine) side, built on first use. Its OkHttp client has
 * the same interceptors as the app's other clients: token refresh, body logging, Chuck.
 * Callers use both `NetWorkManager.service` and `NetWorkManager.getService()`, so service is a
 * plain field and getService() a separate function.
 */
object NetWorkManager {

    @JvmField
    val service: ApiService = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .addInterceptor(TokenInterceptor())
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(ChuckInterceptor(BaseApplication.context))
                .build()
        )
        .baseUrl(Config.server(ApiService.baseUrl))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(ApiService::class.java)

    @JvmStatic
    fun getService(): ApiService = service
}
