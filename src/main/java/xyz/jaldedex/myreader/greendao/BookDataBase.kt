/*
 * Declares the Room access to the local library of books and book groups, and opens it once as a
 * lazily built database in book.db. BookDao's methods are plain blocking calls, so under Room's
 * default they must run off the main thread. Both insert methods replace any existing row that has
 * the same primary key.
 */
package xyz.jaldedex.myreader.greendao

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import xyz.jaldedex.myreader.greendao.entity.Book
import xyz.jaldedex.myreader.greendao.entity.BookGroup

@Dao
interface BookDao {
    @Query("SELECT * FROM book")
    fun getAllBooks(): List<Book>

    /**
     * Matches groupId exactly; an unknown id gives an empty list.
     */
    @Query("SELECT * FROM book WHERE groupId = :groupId")
    fun getGroupBooks(groupId: String): List<Book>

    /**
     * Groups come back in ascending order of num.
     */
    @Query("SELECT * FROM book_group ORDER BY num")
    fun getAllGroups(): List<BookGroup>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBooks(books: List<Book>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroups(groups: List<BookGroup>)
}

/**
 * 本地书库：书和书籍分组两张表
 */
@Database(entities = [Book::class, BookGroup::class], version = 1, exportSchema = false)
abstract class BookDataBase : RoomDatabase() {
    abstract fun bookDao(): BookDao

    companion object {
        /**
         * Built on first access with the application context, then shared by every caller.
         */
        val dataBase: BookDataBase by lazy {
            Room.databaseBuilder(Utils.getApp(), BookDataBase::class.java, "book.db").build()
        }
    }
}
