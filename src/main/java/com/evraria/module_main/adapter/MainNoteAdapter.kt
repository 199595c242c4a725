/*
 * Binds a NoteEntity to a row that shows its title, summary text and modification time. A tap
 * opens NoteActivity for that note directly, rather than going through mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterMainNoteBinding
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.DateUtil

import java.sql.Date

class MainNoteAdapter(context: Context): BaseRvAdapter<NoteEntity, AdapterMainNoteBinding>(context) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): AdapterMainNoteBinding {
        return AdapterMainNoteBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainNoteBinding, entity: NoteEntity, position: Int) {
        binding.mTitleLabel.text = entity.title
        binding.mContentLabel.text = entity.summary_text
        // java.sql.Date reads date_modified as milliseconds since the epoch. The pattern shows the
        // time to the minute, on a 24-hour clock because of HH.
        binding.mTimeLabel.text = DateUtil.formatDate(Date(entity.date_modified), "yyyy-MM-dd HH:mm")

        // Each tap passes the bound entity to NoteActivity.start with the adapter's context.
        binding.root.setOnClickListener {
            NoteActivity.start(context, entity)
        }

    }
}
