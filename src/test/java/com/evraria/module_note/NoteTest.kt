/*
 * Covers the note module under Robolectric: the notes tab in the main activity, and NoteActivity
 * for writing, saving, reopening, recording and playing audio clips, and adding a cropped picture.
 * Helpers reach views by fixed child positions. body is the second child of the editor's first
 * child and holds the body's EditTexts and clip labels in order. save and the back action click
 * children of the title bar. savedNotes observes the note DAO's LiveData until a note with the
 * given title appears, so tests read saved rows only once they exist. CropResultFragment stands in
 * for the picker's fragment and catches the crop engine's result.
 */
package com.evraria.module_note

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.MainActivity
import com.evraria.module_main.R as MainR
import com.evraria.module_main.fragment.MainMoodFragment
import com.evraria.module_note.entity.NoteEntity
import com.evraria.module_note.room.NoteDataBase
import com.evraria.module_note.ui.NoteActivity
import com.evraria.module_note.utils.FileUtil
import com.evraria.module_note.view.NoteEditorView
import com.evraria.waitUntil
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.hjq.permissions.PermissionFragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NoteTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Tab 3 is the notes tab. rvFolder exists once its fragment's view is attached.
     */
    private fun openNotes(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(MainR.id.tab_main).getTabAt(3)!!.select()
        waitUntil { activity.findViewById<RecyclerView>(MainR.id.rvFolder) != null }
        return activity
    }

    /** The list's rows as title, summary and time. */
    private fun rows(activity: MainActivity): List<List<String>> {
        val list = activity.findViewById<RecyclerView>(MainR.id.rvFolder)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100000)
        return (0 until list.childCount).map { i ->
            listOf(MainR.id.mTitleLabel, MainR.id.mContentLabel, MainR.id.mTimeLabel)
                .map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
    }

    private fun editor(activity: NoteActivity) = activity.findViewById<NoteEditorView>(R.id.mNoteEditorView)

    private fun body(activity: NoteActivity) = ((editor(activity).getChildAt(0) as ViewGroup).getChildAt(1) as LinearLayout)
        .let { body -> (0 until body.childCount).map { body.getChildAt(it) } }

    /**
     * The tests rely on child 2 of the title bar saving the note and child 0 leaving the editor.
     */
    private fun save(activity: NoteActivity) = (activity.findViewById<TitleBar>(R.id.titleBar).getChildAt(2)).performClick()

    /**
     * With no note the editor opens empty. Otherwise the note travels as the key_notedata extra.
     */
    private fun open(note: NoteEntity? = null) = Robolectric.buildActivity(NoteActivity::class.java,
        Intent(app, NoteActivity::class.java).apply { if (note != null) putExtra("key_notedata", note) }).setup().get()

    /** The saved notes, once one with [title] is among them. */
    private fun savedNotes(title: String): List<NoteEntity> {
        var notes: List<NoteEntity>? = null
        // observeForever delivers without a lifecycle owner. The latest list is kept in notes for
        // the wait below.
        NoteDataBase.dataBase.noteDao().queryAllNote().observeForever { notes = it }
        waitUntil { notes?.any { it.title == title } == true }
        return notes!!
    }

    @Test
    fun addSaveListOpenAndUpdate() {
        val notes = openNotes()
        // Leaving the notes and coming back leaves no observer of the list on the activity.
        val observers = (notes.lifecycle as LifecycleRegistry).observerCount
        val tabs = notes.findViewById<TabLayout>(MainR.id.tab_main)
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(3)!!.select()
        // single() also shows that switching tabs replaced the fragment rather than stacking a
        // second one.
        waitUntil { notes.supportFragmentManager.fragments.single() is MainMoodFragment }
        assertEquals(observers, (notes.lifecycle as LifecycleRegistry).observerCount)
        // The add button is only checked for starting NoteActivity. The test then opens its own
        // instance with open().
        notes.findViewById<View>(MainR.id.ivAdd).performClick()
        val started = shadowOf(notes).nextStartedActivity
        assertEquals(NoteActivity::class.java.name, started.component!!.className)
        val editing = open()
        editor(editing).setTitle("周末计划")
        (body(editing)[0] as EditText).setText("第一段")
        editor(editing).setBodyText("第二段")
        save(editing)
        // Saving with a title finishes the editor.
        assertTrue(editing.isFinishing)
        waitUntil { rows(notes).any { it[0] == "周末计划" } }
        val saved = savedNotes("周末计划").first { it.title == "周末计划" }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(saved.date_modified))
        // The row shows the paragraphs joined by a space as the summary, and date_modified
        // formatted to the minute as the time.
        assertTrue(rows(notes).contains(listOf("周末计划", "第一段 第二段", time)))

        // The count is taken before the update, so the update can be shown to change the note
        // rather than add one.
        val count = savedNotes("周末计划").size
        val row = rows(notes).indexOfFirst { it[0] == "周末计划" }
        notes.findViewById<RecyclerView>(MainR.id.rvFolder).getChildAt(row).performClick()
        // The row click's intent carries the saved note, and opening it restores the title and
        // body.
        val reopened = Robolectric.buildActivity(NoteActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        assertEquals("周末计划", editor(reopened).title)
        assertEquals(listOf("第一段", "第二段", ""), body(reopened).map { (it as EditText).text.toString() })
        editor(reopened).setTitle("周日计划")
        save(reopened)
        waitUntil { rows(notes).any { it[0] == "周日计划" } }
        val updated = savedNotes("周日计划").first { it.id == saved.id }
        assertEquals("周日计划", updated.title)
        // The update keeps the first save's id and date_created.
        assertEquals(saved.date_created, updated.date_created)
        assertEquals(count, savedNotes("周日计划").size)
    }

    @Test
    fun noTitleToastsAndStays() {
        val editing = open()
        save(editing)
        // An empty title stops the save with a toast and keeps the editor open.
        assertEquals("没有标题保存不太合适哦！", ShadowToast.getTextOfLatestToast())
        assertFalse(editing.isFinishing)
        editing.findViewById<TitleBar>(R.id.titleBar).getChildAt(0).performClick()
        assertTrue(editing.isFinishing)
    }

    @Test
    fun recordingGoesIntoTheBodyAndIsRestored() {
        // RECORD_AUDIO is granted up front, so no permission request comes between the click and
        // the recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val editing = open()
        // With no body field focused, recording is refused by toast. Focusing body field 0 then
        // allows it.
        editing.findViewById<View>(R.id.mRecorderBtn).performClick()
        assertEquals("请在正文区域添加录音", ShadowToast.getTextOfLatestToast())
        body(editing)[0].requestFocus()
        editing.findViewById<View>(R.id.mRecorderBtn).performClick()
        assertEquals(View.VISIBLE, editing.findViewById<View>(R.id.mAudioPanel).visibility)
        // The timer reads mm:ss. Waiting for 00:01 ensures at least a second has been recorded.
        waitUntil { editing.findViewById<TextView>(R.id.audioTime).text == "00:01" }
        editing.findViewById<View>(R.id.mStopBtn).performClick()
        assertEquals(View.GONE, editing.findViewById<View>(R.id.mAudioPanel).visibility)
        // single() expects the audio directory to hold only this clip.
        val clip = File(FileUtil.getAudioDir(app)).listFiles()!!.single()
        assertTrue(clip.name.endsWith(".mp3") && clip.length() > 0)
        // The clip is inserted after the focused field as a TextView labelled with its length.
        assertTrue((body(editing)[1] as TextView).text.startsWith("▶ 录音 00:01"))

        editor(editing).setTitle("录音")
        save(editing)
        val restored = open(savedNotes("录音").first { it.title == "录音" })
        // EditText extends TextView, so the clip label is told apart by excluding EditText.
        assertTrue(body(restored).any { it is TextView && it !is EditText && it.text.startsWith("▶ 录音") })
    }

    @Test
    fun refusedPermissionToasts() {
        val editing = open()
        body(editing)[0].requestFocus()
        editing.findViewById<View>(R.id.mRecorderBtn).performClick()
        // Without a grant, the click adds a PermissionFragment. Its result is then fed in by hand
        // as a denial.
        val request = editing.supportFragmentManager.fragments.single { it is PermissionFragment }
        request.onRequestPermissionsResult(1024, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("没有权限，无法录制", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, editing.findViewById<View>(R.id.mAudioPanel).visibility)
    }

    @Test
    fun clipPlaysWithCountdownAndPanelCloses() {
        // The clip's bytes are never decoded. ShadowMediaPlayer is told the clip lasts 1000 ms
        // with no preparation delay.
        val clip = File(app.filesDir, "clip.mp3").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The content's text holds the placeholder <span:0>, pointing at spans[0], an audio clip.
        // The clip label is therefore the body's first view.
        val note = NoteEntity().apply {
            title = "听"
            content = """{"text":"<span:0>","spans":[{"file_type":"audio","file_path":"${clip.path}","file_size":3000}]}"""
        }
        val playing = open(note)
        body(playing)[0].performClick()
        assertEquals(View.VISIBLE, playing.findViewById<View>(R.id.mAudioPanel).visibility)
        // The countdown starts from file_size: 3000 gives 00:03, even though the player's own
        // duration is 1000 ms.
        assertEquals("00:03", playing.findViewById<TextView>(R.id.audioTime).text)
        waitUntil { playing.findViewById<TextView>(R.id.audioTime).text == "00:02" }
        playing.findViewById<View>(R.id.mStopBtn).performClick()
        assertEquals(View.GONE, playing.findViewById<View>(R.id.mAudioPanel).visibility)
        // Stopping hides the audio panel and shows the menu panel again.
        assertEquals(View.VISIBLE, playing.findViewById<View>(R.id.mMenuPanel).visibility)

        // The end of the clip (1 s) closes the panel before the countdown does.
        body(playing)[0].performClick()
        // Advancing the main looper by 1.1 s passes the clip's 1 s end while the countdown would
        // still show time left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(View.GONE, playing.findViewById<View>(R.id.mAudioPanel).visibility)

        // A clip tapped while recording ends the recording, whose clip goes into the body.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The last body field is focused, so the recording is inserted after it.
        body(playing).last().requestFocus()
        playing.findViewById<View>(R.id.mRecorderBtn).performClick()
        waitUntil { playing.findViewById<TextView>(R.id.audioTime).text == "00:01" }
        body(playing)[0].performClick()
        // Tapping a clip while recording ends the recording. The new clip joins the body, making
        // two labels, and the tapped clip plays from 00:03.
        assertEquals(2, body(playing).count { it is TextView && it !is EditText })
        assertEquals("00:03", playing.findViewById<TextView>(R.id.audioTime).text)
    }

    @Test
    fun pickedPictureIsCroppedCopiedShownSavedAndRestored() {
        val editing = open()
        editing.findViewById<View>(R.id.mAlbumBtn).performClick()
        assertEquals("请在正文区域添加图片", ShadowToast.getTextOfLatestToast())
        body(editing)[0].requestFocus()
        // PictureSelector takes clicks within 600 ms of the clock's start as double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        editing.findViewById<View>(R.id.mAlbumBtn).performClick()
        // The picker's settings are read from the shared SelectorProviders instance that the click
        // filled in.
        val config = SelectorProviders.getInstance().selectorConfig

        // The crop engine cuts the centred square and hands it back as uCrop's result.
        val source = File(app.cacheDir, "wide.png").apply {
            // A 40×20 image: its centred square cut is 20×20, which the decoded width of 20
            // checks.
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val cut = File(app.cacheDir, "cut.jpg")
        val picker = CropResultFragment()
        // commitNow attaches the fragment at once, so the crop engine can deliver its result to
        // it.
        editing.supportFragmentManager.beginTransaction().add(picker, "picker").commitNow()
        // The engine is called directly. Its result arrives through the fragment's
        // onActivityResult, and Crop.getOutput reads the output URI back from it.
        config.cropFileEngine.onStartCrop(picker, Uri.fromFile(source), Uri.fromFile(cut), arrayListOf(), Crop.REQUEST_CROP)
        assertEquals(Uri.fromFile(cut), Crop.getOutput(picker.result!!))
        assertEquals(20, BitmapFactory.decodeFile(cut.path).width)

        // A media item with only cutPath set is enough for the editor to copy the cut into the
        // app's external Pictures directory under the same file name. That copy becomes the
        // summary picture.
        config.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { cutPath = cut.path }))
        val copy = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cut.jpg")
        assertTrue(copy.exists())
        assertEquals(copy.path, editor(editing).summaryPictureUrl)
        editor(editing).setTitle("图片")
        save(editing)
        // Reopening the saved note restores the same summary picture path.
        val restored = open(savedNotes("图片").first { it.title == "图片" })
        assertEquals(copy.path, editor(restored).summaryPictureUrl)
    }
}

/** Stands for the picker's fragment: keeps the result the crop engine hands back. */
class CropResultFragment : Fragment() {
    /**
     * Stays null until the crop engine returns a result.
     */
    var result: Intent? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        result = data
    }
}
