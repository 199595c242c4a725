/*
 * Room access to the note table: a live list with the most recently modified note first, plus
 * insert and update.
 */
package com.evraria.module_note.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evraria.module_note.entity.NoteEntity

@Dao
interface NoteDao {
    @Query("SELECT * FROM note ORDER BY date_modified DESC")
    fun queryAllNote(): LiveData<List<NoteEntity>>

    @Insert
    fun insertNote(note: NoteEntity)

    /**
     * Matches the row by the note's id; if no row has that id, nothing changes.
     */
    @Update
    fun updateNote(note: NoteEntity)
}
