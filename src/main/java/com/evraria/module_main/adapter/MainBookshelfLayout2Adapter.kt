/*
 * Binds a Book to a second bookshelf row layout that shows only the cover and name. The cover
 * address is resolved through the crawler for the book's source, the same way as in the first
 * layout. Taps and long presses go to the inherited mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterBookshelfLayout2Binding

import xyz.jaldedex.myreader.greendao.entity.Book
import xyz.jaldedex.myreader.util.utils.NetworkUtils
import xyz.jaldedex.myreader.webapi.crawler.ReadCrawlerUtil

class MainBookshelfLayout2Adapter(context: Context): BaseRvAdapter<Book, AdapterBookshelfLayout2Binding>(context) {
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterBookshelfLayout2Binding {
        return AdapterBookshelfLayout2Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterBookshelfLayout2Binding, entity: Book, position: Int) {
        // The nameSpace of the source's crawler is the base for turning imgUrl into an absolute
        // address.
        val bookCrawler = ReadCrawlerUtil.getReadCrawler(entity.source)
        binding.ivBookImg.load(NetworkUtils.getAbsoluteURL(bookCrawler.nameSpace, entity.imgUrl), entity.name, entity.author)
        binding.tvBookName.text = entity.name

        // The Boolean returned by onItemLongClick tells Android whether the long press was
        // handled.
        binding.root.setOnLongClickListener {
            mItemClickListener.onItemLongClick(it, position, entity)
        }

        // The click reports the position and entity captured at bind time.
        binding.root.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }

    }


}
