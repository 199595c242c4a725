/*
 * Loads bookshelf data: the book groups, and the books of one group or of all groups. Each load
 * fetches from a service inside a launched coroutine and publishes the result with postValue, so
 * observers receive it on the main thread. The two loads are independent and can run in any order.
 */
package com.evraria.module_main.model

import androidx.lifecycle.MutableLiveData
import com.evraria.lib_base.model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xyz.jaldedex.myreader.greendao.entity.Book
import xyz.jaldedex.myreader.greendao.entity.BookGroup
import xyz.jaldedex.myreader.greendao.service.BookGroupService
import xyz.jaldedex.myreader.greendao.service.BookService

class MainBookViewModel(
    private val groupService: BookGroupService,
    private val bookService: BookService
) : BaseViewModel() {

    val bookGroupList = MutableLiveData<List<BookGroup>>()
    val booksList = MutableLiveData<List<Book>>()

    // "-1" loads every book instead of one group's books
    fun getGroupBook(groupId: String = "-1"): Job {
        return launch {
            val books = if (groupId == "-1") {
                bookService.getAllBooks()
            } else {
                bookService.getGroupBooks(groupId)
            }
            booksList.postValue(books)

        }
    }

    fun getBookGroup(): Job {
        return launch {

            val groups = arrayListOf<BookGroup>()

            // A fixed entry goes first, ahead of the stored groups, so it sits at index 0 even
            // when the service returns no groups.
            groups.add(BookGroup("", 0, "全部", ""))
            groups.addAll(groupService.getAllGroups())

            bookGroupList.postValue(groups)
        }
    }
}
