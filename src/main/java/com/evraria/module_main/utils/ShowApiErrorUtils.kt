package com.evraria.module_main.utils

/**
 * 接口错误码对应的提示，外层 showapi_res_code 与内层 ret_code 共用
 */
fun getShowApiErrorUtils(code: Int): String = when (code) {
    -1 -> "系统调用错误"
    -2 -> "可调用次数或金额为0"
    -3 -> "读取超时"
    -4 -> "服务端返回数据解析错误"
    -5 -> "后端服务器DNS解析错误"
    -6 -> "服务不存在或未上线"
    -1000 -> "系统维护"
    -1002 -> "showapi_appid字段必传"
    -1004 -> "签名sign验证有误"
    -1009 -> "调用频率受限"
    else -> "请求失败，错误码：$code"
}
