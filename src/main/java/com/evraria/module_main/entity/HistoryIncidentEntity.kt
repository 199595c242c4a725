/*
 * One historical event: title, content, image, year, month and day.
 */
package com.evraria.module_main.entity

data class HistoryIncidentEntity(
    val content: String,
    val day: Int,
    val img: String,
    val month: Int,
    val title: String,
    val year: String
)
