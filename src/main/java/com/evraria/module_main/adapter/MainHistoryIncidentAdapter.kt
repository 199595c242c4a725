/*
 * Binds a HistoryIncidentEntity to a row that shows a cover image, the year followed by 年, and a
 * title. The row sets no click handling of its own.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.AdapterMainHistoryIncidentBinding
import com.evraria.module_main.entity.HistoryIncidentEntity

class MainHistoryIncidentAdapter(context: Context): BaseRvAdapter<HistoryIncidentEntity, AdapterMainHistoryIncidentBinding>(context) {
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainHistoryIncidentBinding {
        return AdapterMainHistoryIncidentBinding.inflate(from, parent,false)
    }

    override fun bindView(binding: AdapterMainHistoryIncidentBinding, entity: HistoryIncidentEntity, position: Int) {
        // Glide is only asked for a real address; a blank one clears the recycled row's cover.
        if (entity.img.isNotBlank()) ImageGlideUtils.glideLoad(context, entity.img, binding.ivCover)
        else Glide.with(context).clear(binding.ivCover)

        // The year is placed in a string template, so 1949 is shown as "1949年".
        binding.tvYear.text = "${ entity.year }年"
        binding.tvTitle.text = entity.title

    }
}
