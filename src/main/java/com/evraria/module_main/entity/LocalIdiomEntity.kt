package com.evraria.module_main.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 成语，按 LocalIdiomTabData.kt 的参数顺序构造
 */
@Entity(tableName = "local_idiom")
data class LocalIdiomEntity(
    @PrimaryKey val word: String,
    val abbreviation: String,
    val derivation: String,
    val example: String,
    val explanation: String,
    val pinyin: String,
    val id: Int
)
