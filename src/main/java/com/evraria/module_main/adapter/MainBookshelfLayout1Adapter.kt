/*
 * Binds a Book to a bookshelf row that shows its cover, name, author, history chapter and newest
 * chapter title. The cover address is resolved through the crawler chosen for the book's source.
 * Taps and long presses go to the mItemClickListener inherited from BaseRvAdapter.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.AdapterBookshelfLayout1Binding

import xyz.jaldedex.myreader.greendao.entity.Book
import xyz.jaldedex.myreader.util.utils.NetworkUtils
import xyz.jaldedex.myreader.webapi.crawler.ReadCrawlerUtil

class MainBookshelfLayout1Adapter(context: Context): BaseRvAdapter<Book, AdapterBookshelfLayout1Binding>(context) {
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): AdapterBookshelfLayout1Binding {
        return AdapterBookshelfLayout1Binding.inflate(from, parent, false)
    }

    override fun bindView(binding: AdapterBookshelfLayout1Binding, entity: Book, position: Int) {
        // The crawler is picked by entity.source, and its nameSpace serves as the base for
        // resolving imgUrl.
        val bookCrawler = ReadCrawlerUtil.getReadCrawler(entity.source)
        // Along with the absolute cover URL, load also receives the book's name and author.
        binding.ivBookImg.load(NetworkUtils.getAbsoluteURL(bookCrawler.nameSpace, entity.imgUrl), entity.name, entity.author)
        binding.tvBookName.text = entity.name
        binding.tvBookAuthor.text = entity.author
        binding.tvBookHistoryChapter.text = entity.historyChapterId
        binding.tvBookNewestChapter.text = entity.newestChapterTitle

        // The lambda returns whatever onItemLongClick returns, and Android reads that Boolean to
        // decide whether the long press was consumed.
        binding.root.setOnLongClickListener {
            mItemClickListener.onItemLongClick(it, position, entity)
        }

        // The position is captured when the row is bound, so the listener reports the position and
        // entity from that bind.
        binding.root.setOnClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
