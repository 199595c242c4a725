/*
 * Shows a date header and a list of historical events for today's month and day. initView fills
 * the header from LunarCalender, asks the view model to load events keyed by today's MMdd string,
 * and observes historyIncident to hand each delivered list to the adapter.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainHistoryIncidentAdapter
import com.evraria.module_main.databinding.FragmentMainHistoryBinding
import com.evraria.module_main.model.MainIdiomViewModel
import com.evraria.module_main.room.MainIdiomDataBase
import com.evraria.module_main.room.MainIdiomViewModelFactory
import com.evraria.module_main.utils.LunarCalender
import java.text.SimpleDateFormat
import java.util.Locale

class MainHistoryFragment :
    BaseViewModelFragment<FragmentMainHistoryBinding, MainIdiomViewModel>() {

    /**
     * Created on first access, after the fragment is attached, so requireContext() succeeds.
     */
    private val incidentAdapter: MainHistoryIncidentAdapter by lazy {
        MainHistoryIncidentAdapter(requireContext())
    }

    override fun createViewModel(): MainIdiomViewModel {
        // The factory supplies the dao, and the provider keeps one view model per fragment.
        val factory = MainIdiomViewModelFactory(MainIdiomDataBase.dataBase.dao())
        return ViewModelProvider(this, factory)[MainIdiomViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainHistoryBinding {
        return FragmentMainHistoryBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

        // Each header text comes from a fresh LunarCalender, using index 0, 1 or 2.
        binding.tvChineseCalendar.text = LunarCalender().StringData(0)
        binding.tvMonth.text = LunarCalender().StringData(1)
        binding.tvWeek.text = LunarCalender().StringData(2)

        // For example, 5 March formats as "0305", which becomes the key passed to
        // getHistoryIncident.
        val format = SimpleDateFormat("MMdd", Locale.CHINA)
        model.getHistoryIncident(this, format.format(System.currentTimeMillis()))
        model.historyIncident.observe(viewLifecycleOwner) {
            incidentAdapter.refreshData(it)
        }
        binding.rvIncident.adapter = incidentAdapter
        // The list sits inside a scrolling parent, so it must not scroll on its own
        binding.rvIncident.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

}
