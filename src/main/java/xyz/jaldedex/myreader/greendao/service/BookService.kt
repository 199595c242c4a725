/*
 * Reads books from the shared book database, either all of them or one group's; each call blocks
 * the calling thread.
 */
package xyz.jaldedex.myreader.greendao.service

import xyz.jaldedex.myreader.greendao.BookDataBase
import xyz.jaldedex.myreader.greendao.entity.Book

class BookService {
    private val dao = BookDataBase.dataBase.bookDao()

    fun getAllBooks(): List<Book> = dao.getAllBooks()

    fun getGroupBooks(groupId: String): List<Book> = dao.getGroupBooks(groupId)
}
