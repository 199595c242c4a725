/*
 * Builds NoteViewModel instances around a given NoteDao. create returns one whatever class is
 * asked for, so the factory suits NoteViewModel only.
 */
package com.evraria.module_note.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.module_note.model.NoteViewModel
import com.evraria.module_note.room.NoteDao

class NoteViewModelFactory(private val dao: NoteDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NoteViewModel(dao) as T
}
