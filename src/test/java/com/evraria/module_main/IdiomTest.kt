/*
 * Exercises the main activity's idiom tab and the idiom details activity against the built-in
 * lists hotSearchIdiom, hotIdiom, wonderfulIdiom and interestIdiom. openIdioms selects tab 1 and
 * waits for the list to exist. words lays the list out and reads each row's idiom, and search
 * fills the search box and fires the search editor action. The tests check that each top tab shows
 * its own list, and that a search either shows matches from all four lists or toasts and keeps the
 * old list. They also check that details are filled both for a clicked row and for a word passed
 * in the intent.
 */
package com.evraria.module_main

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activit.MainIdiomDetailsActivity
import com.evraria.module_main.data.hotIdiom
import com.evraria.module_main.data.hotSearchIdiom
import com.evraria.module_main.data.interestIdiom
import com.evraria.module_main.data.wonderfulIdiom
import com.evraria.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdiomTest {

    private fun openIdioms(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tab_main).getTabAt(1)!!.select()
        // findViewById returns null until the fragment holding rvIdiom has been attached.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rvIdiom) != null }
        return activity
    }

    private fun words(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvIdiom)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvIdiom).text.toString() }
    }

    private fun search(activity: MainActivity, word: String) {
        val edit = activity.findViewById<EditText>(R.id.etSearch)
        edit.setText(word)
        // Calls the editor action directly, so the search runs without any key event.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun details(word: String) =
        Robolectric.buildActivity(MainIdiomDetailsActivity::class.java, Intent().putExtra("IDIOM_WORD_KEY", word))

    @Test
    fun tabsShowTheirListsAndFirstStaysWhole() {
        val activity = openIdioms()
        // Before any tab is touched, the list shows the hot-search idioms.
        assertEquals(hotSearchIdiom.map { it.word }, words(activity))
        val tabs = activity.findViewById<TabLayout>(R.id.rgTopTab)
        assertEquals(listOf("热搜成语", "热门典故", "精彩典故", "趣味典故"), (0..3).map { tabs.getTabAt(it)!!.text })
        for ((index, list) in listOf(hotIdiom, wonderfulIdiom, interestIdiom, hotSearchIdiom).withIndex()) {
            // Starting at index 1 and wrapping with % 4 visits tabs 1, 2, 3 and then 0. For
            // example, index 3 gives (3 + 1) % 4 = 0, which is paired with hotSearchIdiom, so the
            // last step returns to the first tab.
            tabs.getTabAt((index + 1) % 4)!!.select()
            assertEquals(list.map { it.word }, words(activity))
        }
        // Back on the first tab, all ten hot-search rows are still shown, so switching tabs did
        // not shorten its list.
        assertEquals(10, words(activity).size)
    }

    @Test
    fun searchReplacesListOrToastsWhenNothingMatches() {
        val activity = openIdioms()
        search(activity, "不")
        // Waits until every shown row contains the search character. The comparison then uses
        // sets, because the order of hits is not asserted and a word in more than one list
        // collapses to one entry.
        waitUntil { words(activity).all { it.contains("不") } }
        val all = (hotSearchIdiom + hotIdiom + wonderfulIdiom + interestIdiom).map { it.word }
        assertEquals(all.filter { it.contains("不") }.toSet(), words(activity).toSet())

        val before = words(activity)
        search(activity, "没有这个词")
        // A search with no hit toasts and leaves the previously shown list unchanged.
        waitUntil { ShadowToast.getTextOfLatestToast() == "没有成语" }
        assertEquals(before, words(activity))
    }

    @Test
    fun clickOpensDetailsFromTheDatabase() {
        val activity = openIdioms()
        val list = activity.findViewById<RecyclerView>(R.id.rvIdiom)
        // Called only to lay the list out, so that getChildAt(1) returns a row.
        words(activity)
        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The click only records the intent under Robolectric, so the details activity is then
        // built by hand from that intent.
        assertEquals(MainIdiomDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(MainIdiomDetailsActivity::class.java, intent).setup().get()
        waitUntil { details.findViewById<TextView>(R.id.tvPinYin).text.isNotEmpty() }
        // Row 1 of the untouched list is the second hot-search idiom.
        val idiom = hotSearchIdiom[1]
        assertEquals(idiom.word, details.findViewById<TextView>(R.id.tvIdiom).text.toString())
        assertEquals(idiom.derivation, details.findViewById<TextView>(R.id.tvDerivation).text.toString())
        assertEquals(idiom.pinyin, details.findViewById<TextView>(R.id.tvPinYin).text.toString())
        assertEquals(idiom.example, details.findViewById<TextView>(R.id.tvExample).text.toString())

        // A search hit has its details too.
        val hit = details("守株待兔").setup().get()
        waitUntil { hit.findViewById<TextView>(R.id.tvExplanation).text.isNotEmpty() }
        // Only the word is in the intent, yet the explanation is expected to match the hot-search
        // entry for 守株待兔.
        assertEquals(hotSearchIdiom.first { it.word == "守株待兔" }.explanation,
            hit.findViewById<TextView>(R.id.tvExplanation).text.toString())
    }

    @Test
    fun detailsWithBlankWordClose() {
        // finish() in onCreate: the activity goes no further than created, as on a device.
        assertTrue(details("  ").create().get().isFinishing)
    }
}
