/*
 * Reads all book groups, ordered by num, from the shared book database; the call blocks the
 * calling thread.
 */
package xyz.jaldedex.myreader.greendao.service

import xyz.jaldedex.myreader.greendao.BookDataBase
import xyz.jaldedex.myreader.greendao.entity.BookGroup

class BookGroupService {
    private val dao = BookDataBase.dataBase.bookDao()

    fun getAllGroups(): List<BookGroup> = dao.getAllGroups()
}
