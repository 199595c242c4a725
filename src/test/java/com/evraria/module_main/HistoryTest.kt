/*
 * Tests the main activity's history tab against a local HistoryServer fed from a JSON file. The
 * tests cover today's date header, the list of today's events, a date with no events, and three
 * kinds of failure reported by toast. Before each test a server starts on a fresh file and
 * ShowApiNetUtils.baseUrl is pointed at it. Afterwards the server is stopped and the address
 * cleared, so the shared static does not carry into other tests. The view model comes from
 * ViewModelProvider on the fragment, and the tests rely on it being the instance the fragment
 * loads today's events into.
 */
package com.evraria.module_main

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.fragment.MainHistoryFragment
import com.evraria.module_main.model.MainIdiomViewModel
import com.evraria.module_main.utils.ShowApiNetUtils
import com.evraria.waitUntil
import com.google.android.material.tabs.TabLayout
import history.HistoryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: HistoryServer

    private val today = Calendar.getInstance()

    @Before
    fun startService() {
        // Calendar months count from 0, so 1 is added. In March, for example, MONTH is 2 and the
        // records use 3.
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        val data = File(folder.root, "history.json")
        data.writeText("""[
            {"year": "1949", "month": $month, "day": $day, "title": "今天的第一件事", "img": "img/event.png", "content": ""},
            {"year": "2001", "month": $month, "day": $day, "title": "今天的第二件事", "img": "", "content": ""},
            {"year": "1900", "month": ${month % 12 + 1}, "day": 1, "title": "别的日子", "img": "", "content": ""}]""")
        // The port is not fixed; it is read back from server.port once the server has started.
        server = HistoryServer(0, data)
        server.start()
        ShowApiNetUtils.baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun stopService() {
        server.stop()
        ShowApiNetUtils.baseUrl = null
    }

    private fun openHistory(): MainHistoryFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 of the main tabs holds the history fragment. The wait lets the fragment
        // transaction settle.
        activity.findViewById<TabLayout>(R.id.tab_main).getTabAt(2)!!.select()
        waitUntil { activity.supportFragmentManager.fragments.firstOrNull() is MainHistoryFragment }
        return activity.supportFragmentManager.fragments[0] as MainHistoryFragment
    }

    private fun text(fragment: MainHistoryFragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun showsCalendarAndTodaysEvents() {
        val fragment = openHistory()
        // The header is compared with the current date formatted for the Chinese locale, so the
        // clock must not pass midnight between setup and this check.
        assertEquals(SimpleDateFormat("M月d日", Locale.CHINA).format(Date()), text(fragment, R.id.tvMonth))
        assertEquals(SimpleDateFormat("EEEE", Locale.CHINA).format(Date()), text(fragment, R.id.tvWeek))
        // The lunar date is only checked for its shape: two characters, 年, a space, then text
        // containing 月.
        assertTrue(text(fragment, R.id.tvChineseCalendar).matches(Regex("..年 .+月.+")))

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvIncident)
        // Only the two records dated today are expected to reach the list.
        waitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        // Child 0 is expected to be the 1949 record, the first one in the file.
        val row = list.getChildAt(0)
        assertEquals("1949年", row.findViewById<TextView>(R.id.tvYear).text.toString())
        assertEquals("今天的第一件事", row.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    /** The history screen's view model, once today's two events have loaded. */
    private fun loadedModel(fragment: MainHistoryFragment): MainIdiomViewModel {
        val model = ViewModelProvider(fragment)[MainIdiomViewModel::class.java]
        waitUntil { model.historyIncident.value?.size == 2 }
        return model
    }

    @Test
    fun dateWithoutEventsGivesEmptyList() {
        val fragment = openHistory()
        val model = loadedModel(fragment)
        // The date is passed as four digits, month then day. The file has no records for 0230, and
        // the list is expected to be replaced by an empty one.
        model.getHistoryIncident(fragment, "0230")
        waitUntil { model.historyIncident.value!!.isEmpty() }
    }

    @Test
    fun failingCodesAndFailedRequestsAreToasted() {
        val fragment = openHistory()
        val model = loadedModel(fragment)
        // The body's ret_code: the service refuses a date that doesn't exist.
        model.getHistoryIncident(fragment, "9999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "系统调用错误" }
        // The outer showapi_res_code: no such service at that address.
        ShowApiNetUtils.baseUrl = "http://127.0.0.1:${server.port}/none/"
        // The same kind of valid date, sent to a path the server does not serve.
        model.getHistoryIncident(fragment, "0101")
        waitUntil { ShadowToast.getTextOfLatestToast() == "服务不存在或未上线" }
        // With the server stopped the request itself fails, and the toast is expected to contain
        // the port of the failed address.
        server.stop()
        model.getHistoryIncident(fragment, "0101")
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("${server.port}") == true }
        // None of the three failures replaced the two events loaded first.
        assertEquals(2, model.historyIncident.value!!.size)
    }
}
