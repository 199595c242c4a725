/*
 * Response body: the event list plus its own return code.
 */
package com.evraria.module_main.entity

data class ShowapiResBody(
    val list: List<HistoryIncidentEntity>,
    val ret_code: Int
)
