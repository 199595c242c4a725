/*
 * Tests the reader's BaseListAdapter through a minimal TextAdapter whose rows are bare TextViews,
 * and also checks BitIntentDataManager and two head bindings. Each list test puts the adapter in a
 * RecyclerView with no item animator and lays it out again through rows before reading children,
 * so every change shows at once in child order. The adapter is exercised for adding, inserting,
 * removing, swapping, refreshing and clearing items. It is also exercised for extra views placed
 * among the items, and for click and long-click listeners with the positions they report.
 */
package xyz.jaldedex.myreader.base

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.databinding.AdapterBookAddHead1Binding
import com.evraria.module_main.databinding.AdapterBookAddHead2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.jaldedex.myreader.base.adapter.BaseListAdapter
import xyz.jaldedex.myreader.base.adapter.IViewHolder

@RunWith(RobolectricTestRunner::class)
class ReaderBaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private class TextAdapter : BaseListAdapter<String>() {
        // The holder creates its TextView and remembers it. onBind then only sets the text, and
        // initView and onClick do nothing.
        override fun createViewHolder(viewType: Int) = object : IViewHolder<String> {
            lateinit var view: TextView
            override fun createItemView(parent: ViewGroup) = TextView(parent.context).also { view = it }
            override fun initView() {}
            override fun onBind(itemViewHolder: RecyclerView.ViewHolder, data: String, pos: Int) {
                view.text = data
            }
            override fun onClick() {}
        }
    }

    private fun list(adapter: TextAdapter) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        // Without an animator, removed rows leave at once instead of lingering as children while
        // an animation runs.
        itemAnimator = null
        this.adapter = adapter
    }

    /** Lays the list out and gives its rows in order. */
    private fun rows(list: RecyclerView): List<View> {
        // Exact 1000 by 5000 specs leave room for every row, and the layout then binds and
        // attaches them all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(list: RecyclerView) = rows(list).map { (it as TextView).text.toString() }

    @Test
    fun listAdapterAddsInsertsRemovesSwapsRefreshesAndClears() {
        val adapter = TextAdapter()
        val list = list(adapter)
        adapter.addItems(listOf("a", "b", "c", "d"))
        adapter.addItem("e")
        // This layout binds "a" at position 0 before "z" is inserted in front of it.
        texts(list)
        adapter.addItem(0, "z")
        assertEquals(listOf("z", "a", "b", "c", "d", "e"), texts(list))

        val clicked = mutableListOf<Int>()
        adapter.setOnItemClickListener { _, position -> clicked.add(position) }
        // "a" was bound at 0 before "z" went in front of it.
        rows(list)[1].performClick()
        adapter.removeItem("b")
        assertEquals(listOf("z", "a", "c", "d", "e"), texts(list))
        // The rows after the removed one are rebound, so "d" reports its new position.
        rows(list)[3].performClick()
        // The recorded 1 shows that "a" reports its position after the insert, not the 0 it was
        // bound at.
        assertEquals(listOf(1, 3), clicked)

        adapter.swapItem(0, 1)
        // An index past the end, 9, leaves the list unchanged, and no exception is thrown.
        adapter.swapItem(0, 9)
        assertEquals(listOf("a", "z", "c", "d", "e"), texts(list))
        // refreshItems replaces every item rather than appending.
        adapter.refreshItems(listOf("x", "y"))
        assertEquals(listOf("x", "y"), texts(list))
        adapter.clear()
        assertEquals(0, rows(list).size)
    }

    @Test
    fun listAdapterShowsExtraViewAndReachesListeners() {
        val adapter = TextAdapter()
        val list = list(adapter)
        adapter.addItems(listOf("子", "丑", "寅"))
        rows(list)
        val header = TextView(context).apply { text = "header" }
        // addOther places a view at an adapter position among the items. At 1 it goes between 子
        // and 丑. At 4, after the header has shifted the items, it goes last.
        adapter.addOther(1, header)
        assertSame(header, rows(list)[1])
        adapter.addOther(4, TextView(context).apply { text = "footer" })
        assertEquals(listOf("子", "header", "丑", "寅", "footer"), texts(list))

        var longClicked = -1
        adapter.setOnItemLongClickListener { _, position -> longClicked = position; true }
        // Row 2 is 丑, behind the header. The listener's true becomes performLongClick's result.
        assertTrue(rows(list)[2].performLongClick())
        assertEquals(2, longClicked)
        adapter.setOnItemLongClickListener(null)
        // Once the listener is cleared, the long click is no longer handled and performLongClick
        // returns false.
        assertFalse(rows(list)[0].performLongClick())
    }

    @Test
    fun bigDataIsReadOnceThroughItsIntent() {
        val manager = BitIntentDataManager.getInstance()
        val intent = Intent()
        val data = listOf("big", "data")
        // The data is stored against the intent and taken only once: the same object comes back
        // first, then null.
        manager.putData(intent, data)
        assertSame(data, manager.getData(intent))
        assertNull(manager.getData(intent))
    }

    @Test
    fun addHeadBindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(context)
        // The root's radius is expected to be 6 dp in pixels, for example 6 at density 1.
        val card = AdapterBookAddHead1Binding.inflate(inflater).root
        // app:cardCornerRadius reaches the CardView only through the pinned attr ids.
        assertEquals(6 * context.resources.displayMetrics.density, card.radius, 0.01f)
        // The second head only needs to inflate with a ConstraintLayout root.
        assertTrue(AdapterBookAddHead2Binding.inflate(inflater).root is ConstraintLayout)
    }
}
