/*
 * Gives the UI the notes as LiveData and writes notes through the DAO. Each write runs in a
 * coroutine started by the base class's launch and returns its Job.
 */
package com.evraria.module_note.model

import androidx.lifecycle.LiveData
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.room.NoteDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoteViewModel(private val dao: NoteDao) : BaseViewModel() {

    fun queryAllNote(): LiveData<List<NoteEntity>> = dao.queryAllNote()

    fun insertNote(note: NoteEntity): Job = launch { dao.insertNote(note) }

    fun updateNote(note: NoteEntity): Job = launch { dao.updateNote(note) }
}
