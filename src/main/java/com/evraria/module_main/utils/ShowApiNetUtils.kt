/*
 * Fetches the list of events for one date over HTTP and hands the parsed result to a listener on
 * the main thread. getHistoryIncident builds the address, reports onLoad and enqueues an OkHttp
 * call. It also ties that call to the caller's lifecycle, so that destruction cancels it. Both
 * OkHttp callbacks go through a local deliver helper. It hops to the main looper, drops the
 * lifecycle observer and runs the listener only while the owner is still alive.
 */
package com.evraria.module_main.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.module_main.R
import com.evraria.module_main.entity.HistoryIncidentCode
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 历史上的今天接口
 */
object ShowApiNetUtils {

    /** The service's address; null reads the app's setting R.string.history_service_url. */
    var baseUrl: String? = null

    /**
     * One client serves every request, so its connection pool and threads are reused.
     */
    private val client = OkHttpClient()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Asks for the events of [date] ("MMdd"). The listener hears onLoad first, then onSuccess or
     * onError on the main thread, unless the owner is destroyed by then: that cancels the call.
     */
    fun getHistoryIncident(
        lifecycleOwner: LifecycleOwner,
        date: String,
        listener: BaseCallBackListener<HistoryIncidentCode>
    ) {
        // The date is appended as given, with no URL encoding; for example "0501" ends the address
        // with ?date=0501.
        val url = (baseUrl ?: Utils.getApp().getString(R.string.history_service_url)) + "119-42?date=" + date
        listener.onLoad()
        val call = client.newCall(Request.Builder().url(url).build())
        // Cancelling makes OkHttp report onFailure, which deliver then drops because the owner is
        // destroyed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // OkHttp calls back off the main thread. Posting moves the observer removal and the
        // listener call onto it. The state check skips the listener once the owner is destroyed,
        // including an owner that was already destroyed when the call began.
        fun deliver(block: () -> Unit) = mainHandler.post {
            lifecycleOwner.lifecycle.removeObserver(observer)
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) block()
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver { listener.onError(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body, a stream that cannot be read or malformed JSON throws here
                    // and becomes onError with the exception's message.
                    val data = Gson().fromJson(response.body!!.string(), HistoryIncidentCode::class.java)
                    deliver { listener.onSuccess(data) }
                } catch (e: Exception) {
                    deliver { listener.onError(e.message) }
                }
            }
        })
    }
}
