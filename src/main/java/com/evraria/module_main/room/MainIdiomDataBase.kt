/*
 * Room database holding the local_idiom table, opened once per process through the lazy dataBase
 * property. When the file is first created, onCreate fills the table from the idiom lists.
 * Repeated words are skipped, since word is the primary key and the inserts use CONFLICT_IGNORE.
 */
package com.evraria.module_main.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.evraria.module_main.data.hotIdiom
import com.evraria.module_main.data.hotSearchIdiom
import com.evraria.module_main.data.interestIdiom
import com.evraria.module_main.data.wonderfulIdiom
import com.evraria.module_main.entity.LocalIdiomEntity

@Database(entities = [LocalIdiomEntity::class], version = 1, exportSchema = false)
abstract class MainIdiomDataBase : RoomDatabase() {
    abstract fun dao(): MainIdiomDao

    companion object {
        val dataBase: MainIdiomDataBase by lazy {
            // Utils.getApp() supplies the application context, so the database does not keep a
            // reference to an activity.
            Room.databaseBuilder(Utils.getApp(), MainIdiomDataBase::class.java, "main_idiom.db")
                .addCallback(object : Callback() {
                    // The database opens with every idiom of the four tab lists.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        (hotSearchIdiom + hotIdiom + wonderfulIdiom + interestIdiom).forEach {
                            // These column names must match the LocalIdiomEntity fields, because
                            // this raw insert bypasses Room's generated code.
                            db.insert("local_idiom", SQLiteDatabase.CONFLICT_IGNORE, ContentValues().apply {
                                put("word", it.word)
                                put("abbreviation", it.abbreviation)
                                put("derivation", it.derivation)
                                put("example", it.example)
                                put("explanation", it.explanation)
                                put("pinyin", it.pinyin)
                                put("id", it.id)
                            })
                        }
                    }
                })
                .build()
        }
    }
}
