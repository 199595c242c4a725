package xyz.jaldedex.myreader.greendao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 书架上的书。imgUrl 可以是相对书源网址的路径
 */
@Entity(tableName = "book")
data class Book(
    @PrimaryKey val id: String,
    val name: String,
    val author: String,
    val imgUrl: String,
    val source: String,
    val groupId: String,
    val historyChapterId: String,
    val newestChapterTitle: String?
)
