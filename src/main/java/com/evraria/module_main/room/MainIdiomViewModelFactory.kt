/*
 * Builds a MainIdiomViewModel around the given DAO for any requested class, so it must be used
 * only for that model.
 */
package com.evraria.module_main.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evraria.module_main.model.MainIdiomViewModel

class MainIdiomViewModelFactory(private val dao: MainIdiomDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainIdiomViewModel(dao) as T
}
