package com.evraria.module_main

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdiomTest {

    private fun openIdioms(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tab_main).getTabAt(1)!!.select()
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvIdiom) != null }
        return activity
    }

    private fun words(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvIdiom).text.toString() }
    }

    @Test
    fun firstTabShowsHotSearchIdioms() {
        val activity = openIdioms()
        val list = activity.findViewById<RecyclerView>(R.id.rvIdiom)
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("奋不顾身", words(list)[0])
    }
}
