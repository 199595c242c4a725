/*
 * Shows idiom lists in a fragment. Four top tabs each swap a fixed idiom list into one
 * RecyclerView adapter. A search box sends its text to MainIdiomViewModel for a like-query, and
 * that LiveData result replaces the list. Tapping an item opens MainIdiomDetailsActivity with that
 * idiom's word. Tab selection and item taps both call loadInterstitialFullAd first, and all wiring
 * happens in initView.
 */
package com.evraria.module_main.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.activit.MainIdiomDetailsActivity
import com.evraria.module_main.adapter.MainIdiomAdapter
import com.evraria.module_main.data.hotIdiom
import com.evraria.module_main.data.hotSearchIdiom
import com.evraria.module_main.data.interestIdiom
import com.evraria.module_main.data.wonderfulIdiom
import com.evraria.module_main.databinding.FragmentMainIdiomBinding
import com.evraria.module_main.entity.LocalIdiomEntity
import com.evraria.module_main.model.MainIdiomViewModel
import com.evraria.module_main.room.MainIdiomDataBase
import com.evraria.module_main.room.MainIdiomViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

class MainIdiomFragment : BaseViewModelFragment<FragmentMainIdiomBinding, MainIdiomViewModel>() {

    /**
     * Created on first use in initView, because requireContext only works once the fragment is
     * attached; the same adapter instance holds both the tab lists and the search results.
     */
    private val idiomAdapter by lazy {
        MainIdiomAdapter(requireContext())
    }
    /**
     * The array order sets tab positions 0 to 3, which onTabSelected maps to the four data lists;
     * a title added here without a matching branch would leave the list unchanged when chosen.
     */
    private val tabTitles = arrayOf(
        "热搜成语",
        "热门典故",
        "精彩典故",
        "趣味典故"
    )

    override fun createViewModel(): MainIdiomViewModel {
        // Scoped to this fragment, so its search results are not shared through an activity-scoped
        // instance; the factory hands the view model the idiom DAO from MainIdiomDataBase.
        return ViewModelProvider(
            this,
            MainIdiomViewModelFactory(MainIdiomDataBase.dataBase.dao())
        )[MainIdiomViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainIdiomBinding {
        return FragmentMainIdiomBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.rvIdiom.adapter = idiomAdapter
        binding.rvIdiom.layoutManager = LinearLayoutManager(requireContext())

        // This listener is registered before any tab is added. TabLayout selects the first tab
        // added to an empty layout, which fires onTabSelected with position 0 and fills the list
        // with hotSearchIdiom on start.
        binding.rgTopTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Runs before every tab switch, including that automatic first selection.
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
                when (tab.position) {
                    0 -> {
                        idiomAdapter.refreshData(hotSearchIdiom)
                    }

                    1 -> {
                        idiomAdapter.refreshData(hotIdiom)
                    }

                    2 -> {
                        idiomAdapter.refreshData(wonderfulIdiom)
                    }

                    3 -> {
                        idiomAdapter.refreshData(interestIdiom)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting the current tab does nothing, so a search result stays on screen until a
            // different tab is chosen.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        for (s in tabTitles) {
            val newTab = binding.rgTopTab.newTab()
            newTab.text = s
            binding.rgTopTab.addTab(newTab)
        }

        idiomAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<LocalIdiomEntity> {
            override fun itemClick(view: View, position: Int, data: LocalIdiomEntity) {
                CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(), true)
                MainIdiomDetailsActivity.start(requireContext(), data.word)
            }

        })
        binding.etSearch
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    model.queryLikeIdiom(v!!.text.toString())
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener true
            }

        // Tied to the view lifecycle, so the observer stops with the view. A non-empty result
        // replaces the list and scrolls back to the top, while an empty one only shows a short
        // toast and keeps the list already shown.
        model.idiomLikeList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                idiomAdapter.refreshData(it)
                binding.rvIdiom.smoothScrollToPosition(0)
            } else {
                toastShort("没有成语")
            }
        }
    }
}
