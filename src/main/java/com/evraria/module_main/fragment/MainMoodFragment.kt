/*
 * Lists notes in a fragment and opens the note editor. The add button calls loadInterstitialFullAd
 * and then starts NoteActivity. The RecyclerView shows whatever queryAllNote emits from
 * NoteViewModel.
 */
package com.evraria.module_main.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.adapter.MainNoteAdapter
import com.evraria.module_main.databinding.FragmentMainMoodBinding
import com.evraria.module_note.model.NoteViewModel
import com.evraria.module_note.room.NoteDataBase
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.NoteViewModelFactory
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import android.view.View

class MainMoodFragment :
    BaseViewModelFragment<FragmentMainMoodBinding, NoteViewModel>() {
    /**
     * Lazy so that requireContext is called only once initView runs and the fragment is attached.
     */
    private val noteAdapter by lazy {
        MainNoteAdapter(requireContext())
    }

    override fun createViewModel(): NoteViewModel {
        // Scoped to the host activity rather than this fragment, so other fragments in the same
        // activity that ask the same way get this NoteViewModel instance; the factory supplies the
        // note DAO from NoteDataBase.
        return ViewModelProvider(
            requireActivity(),
            NoteViewModelFactory(NoteDataBase.dataBase.noteDao())
        )[NoteViewModel::class.java]

    }


    override fun createViewBinding(): FragmentMainMoodBinding {
        return FragmentMainMoodBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.ivAdd.setOnClickListener {
            // The ad load is requested before the jump, so every tap on add does both in that
            // order.
            CSJAdMangeHolder.getInstance().loadInterstitialFullAd(requireActivity(),true)
            startOrdinaryJump(NoteActivity::class.java)
        }

        binding.rvFolder.adapter = noteAdapter
        // Vertical and not reversed, so items appear in the order the query emits them.
        binding.rvFolder.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each list the query emits replaces the adapter contents while this view lives.
        model.queryAllNote().observe(viewLifecycleOwner) {
            noteAdapter.refreshData(it)
        }
    }
}
