/*
 * Backs an idiom screen: idiom lookups run against a local DAO inside coroutines, and a
 * history-incident lookup goes over the network through ShowApiNetUtils with callbacks. Every
 * result is published through LiveData with postValue, and failures on the network path reach the
 * user only as toasts. The network request drives the base class's loading indicator, which is
 * shown when the request starts and hidden when it succeeds or fails.
 */
package com.evraria.module_main.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.HistoryIncidentCode
import com.evraria.module_main.entity.HistoryIncidentEntity
import com.evraria.module_main.entity.LocalIdiomEntity
import com.evraria.module_main.room.MainIdiomDao
import com.evraria.module_main.utils.ShowApiNetUtils
import com.evraria.module_main.utils.getShowApiErrorUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainIdiomViewModel(private val dao: MainIdiomDao) : BaseViewModel() {

    val localIdiomEntity = MutableLiveData<LocalIdiomEntity>()

    val idiomLikeList = MutableLiveData<List<LocalIdiomEntity>>()

    val historyIncident = MutableLiveData<List<HistoryIncidentEntity>>()

    fun queryIdiom(idiom: String): Job {
        return launch {
            dao.queryIdiom(idiom).apply {
                localIdiomEntity.postValue(this)
            }
        }
    }

    fun queryLikeIdiom(word: String): Job {
        return launch {

            dao.queryLikeIdiom(word).apply {
                idiomLikeList.postValue(this)
            }

        }
    }

    /**
     * Unlike the DAO queries, this returns no Job, so callers cannot cancel or await it;
     * lifecycleOwner is simply handed to the network helper.
     */
    fun getHistoryIncident(lifecycleOwner: LifecycleOwner, data: String) {
        ShowApiNetUtils.getHistoryIncident(
            lifecycleOwner,
            data,
            object : BaseCallBackListener<HistoryIncidentCode> {
                override fun onLoad() {
                    showLoading()
                }

                override fun onError(message: String?) {
                    showToast(message)
                    hideLoading()
                }

                override fun onSuccess(data: HistoryIncidentCode) {
                    hideLoading()
                    // Both codes must be 0, first showapi_res_code for the call itself and then
                    // ret_code inside the body, before the list is posted. For example, a res code
                    // of 0 with a ret_code of 1 logs 1 and shows the message mapped for 1, leaving
                    // historyIncident at its previous value.
                    if (data.showapi_res_code == 0) {
                        if (data.showapi_res_body.ret_code == 0) {
                            historyIncident.postValue(data.showapi_res_body.list)
                        } else {
                            LogUtils.e(data.showapi_res_body.ret_code)
                            showToast(getShowApiErrorUtils(data.showapi_res_body.ret_code))
                        }
                    } else {
                        LogUtils.e(data.showapi_res_code, data.showapi_res_error)
                        showToast(getShowApiErrorUtils(data.showapi_res_code))
                    }
                }

            })
    }
}
