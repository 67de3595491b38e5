/*
 * Serializes a parameter map with Gson and wraps the JSON text in an OkHttp request body typed as
 * UTF-8 JSON.
 */
package com.sytenex.guoshiyouxing.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 请求体工具
 */
object HttpUtils {

    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * 把参数转成 JSON 请求体
     */
    fun mapToBody(map: Map<String, Any>): RequestBody {
        return RequestBody.create(JSON, Gson().toJson(map))
    }
}
