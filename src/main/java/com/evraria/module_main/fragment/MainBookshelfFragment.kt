/*
 * Shows the group tabs built from the view model's group list, and the books of the selected group
 * in one RecyclerView that switches between a list and a three-column grid. Selecting a tab asks
 * the model for that group's books. The book list the model posts fills both adapters, so
 * switching layout shows the current books without another load. initView registers the tab
 * listener before the groups arrive and requests the groups last.
 */
package com.evraria.module_main.fragment

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.R
import com.evraria.module_main.adapter.MainBookshelfLayout1Adapter
import com.evraria.module_main.adapter.MainBookshelfLayout2Adapter
import com.evraria.module_main.databinding.FragmentMainBookshelfBinding
import com.evraria.module_main.model.MainBookViewModel
import com.google.android.material.tabs.TabLayout
import xyz.jaldedex.myreader.greendao.entity.BookGroup
import xyz.jaldedex.myreader.greendao.service.BookGroupService
import xyz.jaldedex.myreader.greendao.service.BookService

/**
 * 书架：分组标签（全部在前）和所选分组的书，列表或网格显示
 */
class MainBookshelfFragment : BaseViewModelFragment<FragmentMainBookshelfBinding, MainBookViewModel>() {

    /**
     * Both adapters are created on first use and kept, so the hidden one keeps its data.
     */
    private val listAdapter by lazy { MainBookshelfLayout1Adapter(requireContext()) }

    private val gridAdapter by lazy { MainBookshelfLayout2Adapter(requireContext()) }

    /**
     * Mirrors the tabs one-to-one, so a tab's position indexes its group.
     */
    private var groups: List<BookGroup> = emptyList()

    private var grid = false

    override fun createViewModel(): MainBookViewModel {
        // A factory is needed because the model takes two services in its constructor.
        // ViewModelProvider calls it only when no model is stored for this fragment yet.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MainBookViewModel(BookGroupService(), BookService()) as T
        }
        return ViewModelProvider(this, factory)[MainBookViewModel::class.java]
    }

    override fun createViewBinding(): FragmentMainBookshelfBinding {
        return FragmentMainBookshelfBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.tabBookGroup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The first tab is 全部, which loads every book.
                if (tab.position == 0) model.getGroupBook() else model.getGroupBook(groups[tab.position].id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        model.bookGroupList.observe(viewLifecycleOwner) {
            groups = it
            // Clearing and re-adding tabs makes TabLayout select the first new tab, so each new
            // group list also reloads the books. groups is assigned first so that the listener
            // indexes the new list.
            binding.tabBookGroup.removeAllTabs()
            it.forEach { group -> binding.tabBookGroup.addTab(binding.tabBookGroup.newTab().setText(group.name)) }
        }
        model.booksList.observe(viewLifecycleOwner) {
            listAdapter.refreshData(it)
            gridAdapter.refreshData(it)
        }
        binding.tvBookLayout.setOnClickListener {
            grid = !grid
            showLayout()
        }
        // Applies the initial list layout before any data arrives.
        showLayout()
        model.getBookGroup()
    }

    private fun showLayout() {
        binding.rvBook.layoutManager = if (grid) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
        binding.rvBook.adapter = if (grid) gridAdapter else listAdapter
        binding.tvBookLayout.setText(if (grid) R.string.bookshelf_list else R.string.bookshelf_grid)
    }
}
