/*
 * Declares the Room database for notes and opens it once, lazily, in note.db using the application
 * context.
 */
package com.evraria.module_note.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.evraria.module_note.entity.NoteEntity

@Database(entities = [NoteEntity::class], version = 1, exportSchema = false)
abstract class NoteDataBase : RoomDatabase() {
    abstract fun noteDao(): NoteDao

    companion object {
        /**
         * The first access builds the database; every later access gets the same instance.
         */
        val dataBase: NoteDataBase by lazy {
            Room.databaseBuilder(Utils.getApp(), NoteDataBase::class.java, "note.db").build()
        }
    }
}
