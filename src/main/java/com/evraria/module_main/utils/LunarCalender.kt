/*
 * Formats today's date from the current clock. Type 0 gives the lunar GanZhi year with month and
 * day, 1 gives the solar month and day, and any other value gives the weekday.
 */
package com.evraria.module_main.utils

import com.nlf.calendar.Solar
import java.util.Date

/**
 * 今天的日历文字：0 农历，1 月日，2 星期
 */
class LunarCalender {
    fun StringData(type: Int): String {
        val solar = Solar.fromDate(Date())
        val lunar = solar.lunar
        return when (type) {
            0 -> "${lunar.yearInGanZhi}年 ${lunar.monthInChinese}月${lunar.dayInChinese}"
            1 -> "${solar.month}月${solar.day}日"
            else -> "星期${solar.weekInChinese}"
        }
    }
}
