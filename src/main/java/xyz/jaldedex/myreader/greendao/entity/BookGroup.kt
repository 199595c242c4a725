package xyz.jaldedex.myreader.greendao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 书籍分组，按 num 排序
 */
@Entity(tableName = "book_group")
data class BookGroup(
    @PrimaryKey val id: String,
    val num: Int,
    val name: String,
    val description: String
)
