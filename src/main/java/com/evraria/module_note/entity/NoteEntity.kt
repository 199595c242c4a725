/*
 * Room row for one note in the note table, with a generated key.
 */
package com.evraria.module_note.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 便签。content 是编辑器的 JSON 内容，时间均为毫秒
 */
@Entity(tableName = "note")
class NoteEntity : Serializable {
    /**
     * With id left at 0, Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var summary_text: String? = null
    var summary_picture_url: String? = null
    var date_created: Long = 0
    var date_modified: Long = 0
    var reminder: Long = 0
}
