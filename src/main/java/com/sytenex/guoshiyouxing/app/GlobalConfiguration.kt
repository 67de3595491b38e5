package com.sytenex.guoshiyouxing.app

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.entity.BaseResponse
import com.sytenex.guoshiyouxing.utils.Constant
import com.sytenex.guoshiyouxing.utils.ToolsUtils
import com.veldaren.ydwapp.Glide.GlideImageLoader

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException
import timber.log.Timber

/**
 * 网络与图片的全局配置。
 * The framework finds this class through the manifest meta-data
 * `<meta-data android:name="com.sytenex.guoshiyouxing.app.GlobalConfiguration" android:value="ConfigModule"/>`.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // The backend address comes from the system property api.base.url; by default it is the
        // backend stand-in on this machine.
        builder.baseurl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
            .addInterceptor(Interceptor { chain -> proceedWithToken(chain) })
            .responseErrorListener(ResponseErrorListener { ctx, t -> ArmsUtils.makeText(ctx, errorMessage(t)) })
            .imageLoaderStrategy(GlideImageLoader())
    }

    /**
     * 每个请求带上本地 token；返回强制下线码时清除本地登录信息
     */
    private fun proceedWithToken(chain: Interceptor.Chain): Response {
        val token = SPUtils.getInstance().getString(Constant.SP_TOKEN)
        val request = if (TextUtils.isEmpty(token)) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        val response = chain.proceed(request)
        // Only a JSON body carries the business code; the body is peeked so Retrofit still reads it.
        val body = response.peekBody(Long.MAX_VALUE)
        if (body.contentType()?.subtype() == "json"
            && Gson().fromJson(body.string(), BaseResponse::class.java)?.code == Constant.BUSINESS_CODE_FORCE_OFFLINE) {
            ToolsUtils.cleanSP()
        }
        return response
    }

    /**
     * 请求出错时提示的文字
     */
    private fun errorMessage(t: Throwable): String {
        Timber.w(t)
        return when (t) {
            is UnknownHostException, is ConnectException -> "网络不可用，请检查网络"
            is SocketTimeoutException -> "请求超时，请稍后重试"
            is HttpException -> "服务器错误（${t.code()}）"
            else -> "请求失败，请检查网络"
        }
    }
}
