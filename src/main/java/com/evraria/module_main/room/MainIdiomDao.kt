/*
 * Room queries on local_idiom: an exact lookup by word, and a substring search that returns every
 * idiom whose word contains the given text.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Query
import com.evraria.module_main.entity.LocalIdiomEntity

@Dao
interface MainIdiomDao {
    @Query("SELECT * FROM local_idiom WHERE word = :word LIMIT 1")
    fun queryIdiom(word: String): LocalIdiomEntity

    @Query("SELECT * FROM local_idiom WHERE word LIKE '%' || :word || '%'")
    fun queryLikeIdiom(word: String): List<LocalIdiomEntity>
}
