/*
 * Binds a LocalIdiomEntity to a row that shows its word and explanation. The hotSearchIdiom
 * collection is handed to the BaseRvAdapter constructor along with the context. A tap on a row is
 * forwarded to the inherited mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.data.hotSearchIdiom
import com.evraria.module_main.databinding.AdapterMainIdiomBinding
import com.evraria.module_main.entity.LocalIdiomEntity

class MainIdiomAdapter(context: Context): BaseRvAdapter<LocalIdiomEntity, AdapterMainIdiomBinding>(context, hotSearchIdiom) {
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterMainIdiomBinding {
        return AdapterMainIdiomBinding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterMainIdiomBinding, entity: LocalIdiomEntity, position: Int) {
        binding.tvIdiom.text = entity.word
        // The row shows the explanation text as its description, under the word.
        binding.tvIdiomDesc.text = entity.explanation

        // The listener receives the position captured at bind time and the whole entity.
        binding.root.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
