/*
 * Wraps one API response: fee count, result code, error text, id and body.
 */
package com.evraria.module_main.entity

data class HistoryIncidentCode(
    val showapi_fee_num: Int,
    val showapi_res_body: ShowapiResBody,
    val showapi_res_code: Int,
    val showapi_res_error: String,
    val showapi_res_id: String
)
