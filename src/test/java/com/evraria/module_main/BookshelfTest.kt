/*
 * Drives the main activity's bookshelf under Robolectric and checks what the group tabs and book
 * rows show, how cover addresses are resolved, how clicks reach a listener, and that several view
 * bindings inflate. Each shelf test seeds books and groups straight into the reader's database
 * before building the activity, so the shelf's first load finds three books in two groups. The
 * tests wait on waitUntil conditions before reading any view. The names helper lays the list out
 * before reading it, because a RecyclerView that has not been laid out has no child rows.
 */
package com.evraria.module_main

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.adapter.MainBookshelfLayout1Adapter
import com.evraria.module_main.adapter.MainBookshelfLayout2Adapter
import com.evraria.module_main.databinding.AdapterBookshelfLayout1Binding
import com.evraria.module_main.databinding.AdapterBookshelfLayout2Binding
import com.evraria.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.jaldedex.myreader.databinding.ActivityBookDetailBinding
import xyz.jaldedex.myreader.databinding.ActivityBookInfoEditNewBinding
import xyz.jaldedex.myreader.databinding.ActivityCatalogBinding
import xyz.jaldedex.myreader.greendao.BookDataBase
import xyz.jaldedex.myreader.greendao.entity.Book
import xyz.jaldedex.myreader.greendao.entity.BookGroup
import xyz.jaldedex.myreader.util.utils.NetworkUtils

@RunWith(RobolectricTestRunner::class)
class BookshelfTest {

    /**
     * Writes the fixtures on a thread of their own and joins it before returning, so the rows
     * exist before the activity is built. The groups go in as g2 then g1, but the tabs are
     * expected in the order g1, g2.
     */
    private fun seed() = BookDataBase.dataBase.bookDao().let { dao -> Thread {
        dao.insertGroups(listOf(BookGroup("g2", 2, "历史", ""), BookGroup("g1", 1, "玄幻", "")))
        // The three books have a relative cover path, an absolute one and an empty one. b2 has a
        // null newest chapter. b1 and b3 share group g1, and b2 is alone in g2.
        dao.insertBooks(listOf(
            Book("b1", "斗破苍穹", "天蚕土豆", "cover/1.jpg", "biquge", "g1", "第一章", "第十章"),
            Book("b2", "明朝那些事儿", "当年明月", "https://img.example/2.jpg", "tianlai", "g2", "第二章", null),
            Book("b3", "凡人修仙传", "忘语", "", "nowhere", "g1", "第三章", "第九章")))
    }.apply { start(); join() } }

    /**
     * Lays the list out in a 1080-pixel-wide, very tall area so every row is bound as a child,
     * then reads each row's book name in child order. Passing 0 to measure gives unspecified
     * specs.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_book_name).text.toString() }
    }

    @Test
    fun shelfShowsGroupsAndTheirBooksInListAndGrid() {
        seed()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabBookGroup)
        val list = activity.findViewById<RecyclerView>(R.id.rvBook)
        // Three tabs means the 全部 tab plus the two seeded groups. An adapter count of 3 means
        // every book is shown before any tab is chosen.
        waitUntil { tabs.tabCount == 3 && list.adapter!!.itemCount == 3 }
        assertEquals(listOf("全部", "玄幻", "历史"), (0..2).map { tabs.getTabAt(it)!!.text })
        assertEquals(setOf("斗破苍穹", "明朝那些事儿", "凡人修仙传"), names(list).toSet())
        // Rows are found through names because only the set of names is asserted, not the shelf's
        // order.
        val second = list.getChildAt(names(list).indexOf("明朝那些事儿"))
        assertEquals("第二章", second.findViewById<TextView>(R.id.tv_book_history_chapter).text.toString())
        // b2's null newest chapter is shown as empty text.
        assertEquals("", second.findViewById<TextView>(R.id.tv_book_newest_chapter).text.toString())

        // The check relies on the string form of the tag Glide sets on the cover view containing
        // its request model.
        val first = list.getChildAt(names(list).indexOf("斗破苍穹")).findViewById<View>(R.id.iv_book_img)
        // The relative cover address reaches Glide joined with the namespace of the source's crawler.
        assertTrue(first.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
            .contains("model=https://www.biquge.example/cover/1.jpg,"))
        // Tab 1 is group g1, so only b1 and b3 remain.
        tabs.getTabAt(1)!!.select()
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(setOf("斗破苍穹", "凡人修仙传"), names(list).toSet())
        // The layout toggle swaps in the grid adapter with a GridLayoutManager and keeps the
        // chosen group's books. A second click returns to the list adapter.
        activity.findViewById<View>(R.id.tvBookLayout).performClick()
        assertTrue(list.adapter is MainBookshelfLayout2Adapter && list.layoutManager is GridLayoutManager)
        assertEquals(setOf("斗破苍穹", "凡人修仙传"), names(list).toSet())
        activity.findViewById<View>(R.id.tvBookLayout).performClick()
        assertTrue(list.adapter is MainBookshelfLayout1Adapter)
    }

    @Test
    fun bookClicksReachTheListener() {
        seed()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvBook)
        // The listener is set only after the rows have loaded, on the list adapter the activity
        // created.
        waitUntil { list.adapter!!.itemCount == 3 }
        val events = mutableListOf<String>()
        (list.adapter as MainBookshelfLayout1Adapter).setOnListClickListener(object : BaseRvAdapter.OnListClickListener<Book> {
            override fun itemClick(view: View, position: Int, data: Book) {
                events.add("click ${data.id}")
            }

            override fun onItemLongClick(view: View, position: Int, data: Book): Boolean {
                events.add("long ${data.id}")
                return true
            }
        })
        val row = names(list).indexOf("斗破苍穹")
        list.getChildAt(row).performClick()
        // performLongClick returns the listener's true. The events list also fixes the order: the
        // click first, then the long click.
        assertTrue(list.getChildAt(row).performLongClick())
        assertEquals(listOf("click b1", "long b1"), events)
    }

    @Test
    fun coverAddressIsResolvedAgainstTheSourceNamespace() {
        // A relative path joins onto the base. A leading slash resolves from the host root instead
        // of the base's path. An absolute address is kept as it is, and an empty base leaves the
        // path unchanged.
        assertEquals("https://www.biquge.example/cover/1.jpg", NetworkUtils.getAbsoluteURL("https://www.biquge.example/", "cover/1.jpg"))
        assertEquals("https://www.biquge.example/cover/1.jpg", NetworkUtils.getAbsoluteURL("https://www.biquge.example/book/", "/cover/1.jpg"))
        assertEquals("https://img.example/2.jpg", NetworkUtils.getAbsoluteURL("https://www.tianlai.example/", "https://img.example/2.jpg"))
        assertEquals("cover/1.jpg", NetworkUtils.getAbsoluteURL("", "cover/1.jpg"))
    }

    @Test
    fun readerBindingsInflateTheirLayouts() {
        // Inflates through a themed wrapper of the application. The first two checks confirm the
        // included layouts keep the ids ih and include on their roots. The rest only need to
        // inflate without throwing.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        assertEquals(R.id.ih, ActivityBookDetailBinding.inflate(inflater).ih.root.id)
        assertEquals(R.id.include, ActivityBookInfoEditNewBinding.inflate(inflater).include.root.id)
        ActivityCatalogBinding.inflate(inflater)
        AdapterBookshelfLayout1Binding.inflate(inflater)
        AdapterBookshelfLayout2Binding.inflate(inflater)
    }
}
