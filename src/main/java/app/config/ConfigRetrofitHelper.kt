/*
 * Sends configuration requests (a channel lookup and an OAID lookup) through one shared helper
 * instance. init builds the HTTP client and API service once, guarded by a null check on service.
 * fetchChannel and fetchOaid dereference service with !!, so they throw if called before init.
 * Each fetch wraps the caller's callback in a forwarding adapter and passes the call to the
 * inherited enqueue.
 */
package app.config

import db.z_2
import app.livedata.AppLogger
import api.ApiInterceptor
import api.BaseHelper
import api.ConfigApi
import api.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit

class ConfigRetrofitHelper : BaseHelper() {

    val tag = "ConfigRetrofitHelper"

    companion object {
        // 该类的共享实例
        val instance = ConfigRetrofitHelper()

        @JvmStatic
        fun getDefault() = instance

        /**
         * Prefixes each message with the helper's tag, so a message "x" is logged as
         * "ConfigRetrofitHelper:x".
         */
        fun log(helper: ConfigRetrofitHelper, str: String) {
            AppLogger.getInstance().info(helper.tag, helper.tag + ":" + str)
        }
    }


    /**
     * The connect timeout is in milliseconds, while the read and write timeouts are in minutes;
     * init pairs each with its matching TimeUnit.
     */
    private val connectTimeoutMillis = 3000
    private val readTimeoutMinutes = 2
    private val writeTimeoutMinutes = 2

    var client: z_2? = null
    lateinit var retrofit: pc.z_2
    var service: ConfigApi? = null


    /**
     * Forwards both outcomes unchanged; with a null callback, results are dropped without error.
     */
    class StringCallback(val callback: Observable<String>?) : Observable<String> {
        override fun onFailure(code: Int, message: String?) {
            callback?.onFailure(code, message)
        }

        override fun onSuccess(t: String) {
            callback?.onSuccess(t)
        }
    }

    class MapCallback(val callback: Observable<Map<String, String>>?) :
        Observable<Map<String, String>> {

        override fun onSuccess(t: Map<String, String>) {
            callback?.onSuccess(t)
        }

        override fun onFailure(code: Int, message: String?) {
            callback?.onFailure(code, message)
        }
    }


    fun fetchChannel(
        pkname: String,
        channel: String,
        ver: String,
        callback: Observable<Map<String, String>>?
    ) {
        // 发送请求，并处理响应
        val call = service!!.queryChannel(pkname, channel, ver)
        enqueue(call, MapCallback(callback))
    }

    fun fetchOaid(
        pkname: String, oaid: String, streamId: Long, callback: Observable<String>?
    ) {
        // 发送请求，并处理响应
        val call = service!!.queryOaid(pkname, oaid, streamId)
        enqueue(call, StringCallback(callback))
    }


    fun init() {
        // Once service is set, later calls do nothing, so the first call fixes the client and its
        // timeouts.
        if (Objects.isNull(service)) {
            val builder: z_2.a_2 = z_2.a_2()
                .d(connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .M(readTimeoutMinutes.toLong(), TimeUnit.MINUTES)
                .L(writeTimeoutMinutes.toLong(), TimeUnit.MINUTES)
                .a(
                    ApiInterceptor()
                )

            // Routes the interceptor's output through log, so every line carries the helper's tag.
            val loggingInterceptor = rb.a_2 {
                log(this, it)
            }.c(rb.a_2.a_3.BODY)

            client = builder.a(loggingInterceptor).c()

            // 创建 Retrofit 实例
            retrofit = pc.z_2.b_2()
                .d("https://backend.example:1817/")
                .g(client)
                .b(rc.a_2.f())
                .a(qc.h_2.d())
                .e()

            // 获取请求的 ConfigApi 实例
            service = retrofit.b(ConfigApi::class.java)
        }
    }

}
