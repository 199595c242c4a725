/*
 * Creates or edits one note in a rich editor, then saves it through the view model as either an
 * insert or an update. A note passed in the intent has its JSON content rebuilt into text, picture
 * and audio blocks. The user can add a picture, which is copied into the app's pictures directory,
 * or an MP3 recording that stops on its own at 30 seconds. Audio blocks play back with a
 * countdown. Recording and playback share one Timer, one timestamp field and the audio panel, and
 * timer threads post message codes to a main-thread Handler that updates the views.
 */
package com.evraria.module_note.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.czt.mp3recorder.MP3Recorder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.XXPermissions;
import com.evraria.lib_base.model.BaseViewModelActivity;
import com.evraria.lib_base.utils.PictureSelectUtils;
import com.evraria.module_note.R;
import com.evraria.module_note.databinding.ActivityNoteBinding;
import com.evraria.module_note.entity.NoteEntity;
import com.evraria.module_note.model.NoteViewModel;
import com.evraria.module_note.room.NoteDataBase;
import com.evraria.module_note.utils.DateUtil;
import com.evraria.module_note.utils.FileUtil;
import com.evraria.module_note.utils.KeyBoardUtils;
import com.evraria.module_note.utils.NoteViewModelFactory;
import com.evraria.module_note.utils.TextUtil;
import com.evraria.module_note.view.NoteEditorView;
import com.evraria.module_permission.dialog.PermissionInterceptor;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteActivity extends BaseViewModelActivity<ActivityNoteBinding, NoteViewModel>
        implements View.OnClickListener, NoteEditorView.OnAudioPlayInterface {

    /**
     * A null note reaches initView as an absent extra, so the editor opens empty and a later save
     * inserts a new record.
     */
    public static void start(Context context, NoteEntity mNote) {
        context.startActivity(new Intent(context, NoteActivity.class).putExtra(KEY_NOTEDATA, mNote));
    }

    private final static String KEY_NOTEDATA = "key_notedata";

    private MP3Recorder mRecorder;

    private NoteEntity mNote;

    @Override
    protected NoteViewModel createViewModel() {
        // The factory passes the note DAO into the view model, and ViewModelProvider scopes that
        // view model to this activity.
        NoteViewModelFactory factory = new NoteViewModelFactory(NoteDataBase.Companion.getDataBase().noteDao());
        return new ViewModelProvider(this, factory)
                .get(NoteViewModel.class);
    }

    @Override
    protected ActivityNoteBinding createViewBinding() {
        return ActivityNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initClick();
        // When this extra is absent, mNote stays null, and doSubmit uses that null to choose
        // insert over update.
        if (getIntent().getSerializableExtra(KEY_NOTEDATA) != null) {
            mNote = (NoteEntity) getIntent().getSerializableExtra(KEY_NOTEDATA);
            setUpNoteByNote(mNote);
        }
        // Runs for new and existing notes alike; all it does is wire the title bar buttons.
        initNewNote();
    }

    private void initClick() {
        binding.mStopBtn.setOnClickListener(this);
        binding.mAlbumBtn.setOnClickListener(this);
        binding.mRecorderBtn.setOnClickListener(this);
        binding.mNoteEditorView.setmOnAudioPlayInterface(this);
    }

    /**
     * Content is a JSON object: "text" holds segments joined by '|', and "spans" holds the media
     * entries. A segment that TextUtil.isPicture accepts points to a span by index, and any other
     * non-empty segment becomes a text block.
     */
    private void setUpNoteByNote(NoteEntity mNote) {
        long date = mNote.getReminder();
        binding.mNoteEditorView.setTitle(mNote.getTitle());
        String content = mNote.getContent();
        if (TextUtil.isValidate(content)) {
            try {
                JSONObject item;
                JSONObject object = new JSONObject(content);
                String text = object.optString("text");
                if (TextUtil.isValidate(text)) {
                    text = text.trim();
                    String[] texts = text.split("\\|");
                    if (texts != null && texts.length > 0) {
                        JSONArray arr = object.getJSONArray("spans");
                        // Only the first segment decides the initial editor: a media segment first
                        // removes it, a text segment first fills it, and each later segment is
                        // appended.
                        boolean isFirst = true;
                        for (String t : texts) {
                            if (TextUtil.isPicture(t)) {
                                if (isFirst) {
                                    binding.mNoteEditorView.removeFirstEditor();
                                    isFirst = false;
                                }
                                int index = TextUtil.getPictureIndex(t);
                                // A media segment whose index falls outside the spans array is
                                // skipped. So is a span whose type is neither "picture" nor
                                // "audio", or whose path is empty.
                                if (arr.length() > 0 && index < arr.length()) {
                                    item = arr.getJSONObject(index);
                                    String type = item.optString("file_type");
                                    String path = item.optString("file_path");
                                    // The audio length is read from the "file_size" key and passed
                                    // to the editor as the clip's duration.
                                    long audioDuration = item.optLong("file_size");
                                    if (TextUtil.isValidate(type) && "picture".equals(type) && TextUtil.isValidate(path)) {
                                        binding.mNoteEditorView.setBodyPicture(path, false);
                                    } else if (TextUtil.isValidate(type) && "audio".equals(type) && TextUtil.isValidate(path)) {
                                        binding.mNoteEditorView.setBodyAudio(path, audioDuration, false);
                                    }
                                }
                            } else {
                                if (TextUtil.isValidate(t)) {
                                    if (isFirst) {
                                        binding.mNoteEditorView.setFirstEditor(t);
                                        isFirst = false;
                                    } else {
                                        binding.mNoteEditorView.setBodyText(t);
                                    }
                                }
                            }
                        }
                        // After all segments are restored, an empty text block is appended at the
                        // end of the body.
                        binding.mNoteEditorView.setBodyText("");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化新建便签
     */
    private void initNewNote() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                hideKeyBoard();
                doSubmit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The stop button serves both recording and playback, and isCurPlaying chooses which one
        // it ends.
        if (getId(v, R.id.mStopBtn)) {
            if (isCurPlaying) {
                stopPlayer();
            } else {
                stopAudio();
            }
        } else if (getId(v, R.id.mAlbumBtn)) {
            hideKeyBoard();
            // Pictures and recordings may only be added while the body has focus, not the title.
            if (!binding.mNoteEditorView.isEditTitle()) {
                PictureSelectUtils.INSTANCE.selectPicture(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used, and its cropped path is taken rather than
                        // the original.
                        String path = result.get(0).getCutPath();
                        handleImg(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, 1, 1);
            } else {
                toastShort("请在正文区域添加图片");
            }
        } else if (getId(v, R.id.mRecorderBtn)) {
            hideKeyBoard();
            if (!binding.mNoteEditorView.isEditTitle()) {
                requestPermission();
            } else {
                toastShort("请在正文区域添加录音");
            }
        }
    }

    /**
     * Recording starts only if RECORD_AUDIO is granted; otherwise a toast is shown and nothing
     * else changes.
     */
    private void requestPermission() {
        List<String> permissions = new ArrayList();
        permissions.add(Manifest.permission.RECORD_AUDIO);

        XXPermissions.with(this).permission(permissions)
                .interceptor(new PermissionInterceptor()).request((grantedList, allGranted) -> {
            if (allGranted) {
                startAudio();
            } else {
                toastShort("没有权限，无法录制");
            }
        });
    }

    private Boolean getId(View v, int id) {
        return v.getId() == id;
    }

    /**
     * The picture is copied under its own file name, so "/a/b/crop_1.jpg" becomes "<pictures
     * dir>/crop_1.jpg". If the copy fails, the editor gets the source path instead.
     */
    private void handleImg(String path) {
        boolean isSaved = true;
        String picturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();
        // copy into the pictures directory under the source file's name
        if (path != null) {
            picturePath += File.separator + new File(path).getName();
        }
        isSaved = FileUtils.copy(path, picturePath);
        if (isSaved) {
            path = picturePath;
        }
        binding.mNoteEditorView.setBodyPicture(path, true);
    }

    /**
     * 保存数据到数据库Rom中
     */
    private void doSubmit() {
        // An existing note object is reused and changed in place, so the update targets the same
        // record.
        NoteEntity note = mNote == null ? new NoteEntity() : mNote;
        String title = binding.mNoteEditorView.getTitle();
        String content = binding.mNoteEditorView.getContent();
        // A title is required, but empty body content is still saved.
        if (!TextUtil.isValidate(title)) {
            toastShort("没有标题保存不太合适哦！");
            return;
        }
        if (mNote != null) {
            // An edit keeps the original creation time and refreshes only the modified time.
            note.setDate_created(mNote.getDate_created());
            note.setDate_modified(System.currentTimeMillis());
        } else {
            note.setDate_created(System.currentTimeMillis());
            note.setDate_modified(System.currentTimeMillis());
        }
        // Every save resets the reminder to 0.
        note.setReminder(0l);
        note.setContent(content);
        note.setTitle(title);
        note.setSummary_picture_url(binding.mNoteEditorView.getSummaryPictureUrl());
        note.setSummary_text(binding.mNoteEditorView.getSummaryText());
        if (mNote == null) {
            model.insertNote(note);
        } else {
            model.updateNote(note);
        }
        finish();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // Only an EditText that last had focus in the editor gets its keyboard hidden.
        View v = binding.mNoteEditorView.getLatestFocusView();
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            KeyBoardUtils.hideKeyBoard(this, editText);
        }
    }

    /**
     * Holds two meanings: the start time while recording, and the planned end time (now plus clip
     * length) while playing.
     */
    private long audioStartTimeStamp = 0;

    /**
     * Recording and playback share this one timer, and each destroy method cancels it and clears
     * it.
     */
    private Timer timer;

    /**
     * Switches to the audio panel and names the file by current milliseconds, as "<audio
     * dir>/<millis>.mp3".
     */
    private void startAudio() {
        isCurPlaying = false;
        binding.mAudioPanel.setVisibility(View.VISIBLE);
        binding.audioTime.setVisibility(View.VISIBLE);
        binding.mMenuPanel.setVisibility(View.GONE);
        binding.audioTime.setText("00:00");
        recordFilePath = FileUtil.getAudioDir(this);
        recordFilePath += File.separator + System.currentTimeMillis() + ".mp3";
        audio(recordFilePath);
    }

    private String recordFilePath = "";

    /**
     * The recorder is stopped before the clip is inserted. Its length is now minus the start time,
     * so a stop 12,500 ms after the start inserts a 12,500 ms clip.
     */
    private void stopAudio() {
        isCurPlaying = false;
        binding.mMenuPanel.setVisibility(View.VISIBLE);
        binding.mAudioPanel.setVisibility(View.GONE);
        destroyRecord();
        binding.mNoteEditorView.setBodyAudio(recordFilePath,
                System.currentTimeMillis() - audioStartTimeStamp, true);
        // Resetting these fields leaves no path or timestamp from this recording for the next one.
        audioStartTimeStamp = 0;
        recordFilePath = "";
    }

    private void stopPlayer() {
        binding.mMenuPanel.setVisibility(View.VISIBLE);
        binding.mAudioPanel.setVisibility(View.GONE);
        destroyPlayer();
    }

    private MP3RadioStreamPlayer player;

    /**
     * The null checks let this run repeatedly, as play and onDestroy both call it.
     */
    private void destroyPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The recorder is stopped and dropped only if it is still recording; the timer is cancelled in
     * either case.
     */
    private void destroyRecord() {
        if (mRecorder != null) {
            if (mRecorder.isRecording()) {
                mRecorder.setPause(false);
                mRecorder.stop();
                mRecorder = null;
            }
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing both here stops timer threads from posting to the handler after the activity
        // is gone.
        destroyRecord();
        destroyPlayer();
    }

    private void audio(String path) {
        mRecorder = new MP3Recorder(new File(path));
        // The error handler runs on the main thread and turns error code 22 into a
        // missing-microphone toast.
        mRecorder.setErrorHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {
                    toastShort("没有麦克风权限");
                }
            }
        });
        audioStartTimeStamp = System.currentTimeMillis();
        // TimerTask runs on a background thread, so each tick (first after 1 s, then every 1 s)
        // posts 10001 to the main-thread handler instead of touching views.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = 10001;
                handler.sendMessage(msg);
            }
        }, 1000, 1000);
        try {
            mRecorder.start();
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            toastShort("录音出现异常");
            destroyRecord();
            binding.mMenuPanel.setVisibility(View.VISIBLE);
            binding.mAudioPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlay(String path, long duration) {
        play(path, duration);
    }

    /**
     * 10001 shows elapsed recording time and stops at 30,000 ms, so the 30th tick ends a 30 s
     * recording. 20001 ends playback when the player stops or fails. 20002 shows the time left
     * until the end time and stops once it reaches zero or less.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                binding.audioTime.setText(DateUtil.toTime(System.currentTimeMillis() - audioStartTimeStamp));
                if (System.currentTimeMillis() - audioStartTimeStamp >= 30 * 1000) {
                    stopAudio();
                }
            } else if (msg.what == 20001) {
                stopPlayer();
            } else if (msg.what == 20002) {
                binding.audioTime.setText(DateUtil.toTime(audioStartTimeStamp - System.currentTimeMillis()));
                if (audioStartTimeStamp - System.currentTimeMillis() <= 0) {
                    stopPlayer();
                }
            }
        }
    };

    /**
     * Set to true only by play and to false on recording start or stop; it tells the stop button
     * which mode is active.
     */
    private boolean isCurPlaying = false;

    public void play(String path, long runtime) {
        // A recording still running is ended first, and its clip goes into the body.
        if (mRecorder != null && mRecorder.isRecording()) {
            stopAudio();
        }
        isCurPlaying = true;
        binding.mMenuPanel.setVisibility(View.GONE);
        binding.mAudioPanel.setVisibility(View.VISIBLE);
        binding.audioTime.setVisibility(View.VISIBLE);

        // Any earlier player and its timer are released first, so only one player and one timer
        // exist at a time.
        destroyPlayer();

        startPlayer(path, runtime);

    }

    private void startPlayer(String path, long runtime) {
        player = new MP3RadioStreamPlayer();
        player.setUrlString(path);
        // Stop and error callbacks post 20001 rather than changing views directly, so the panel is
        // restored on the main thread.
        player.setDelegate(new MP3RadioStreamDelegate() {
            @Override
            public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer mp3RadioStreamPlayer) {

            }

            @Override
            public void onRadioPlayerStopped(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                Message msg = handler.obtainMessage();
                msg.what = 20001;
                handler.sendMessage(msg);
            }

            @Override
            public void onRadioPlayerError(MP3RadioStreamPlayer mp3RadioStreamPlayer) {
                Message msg = handler.obtainMessage();
                msg.what = 20001;
                handler.sendMessage(msg);
            }

            @Override
            public void onRadioPlayerBuffering(MP3RadioStreamPlayer mp3RadioStreamPlayer) {

            }
        });
        try {
            // The end time is set to now plus the clip length, so a 5,000 ms clip shows 5 s and
            // counts down on each 1 s tick until the handler stops it.
            audioStartTimeStamp = System.currentTimeMillis() + runtime;
            binding.audioTime.setText(DateUtil.toTime(audioStartTimeStamp - System.currentTimeMillis()));
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message msg = handler.obtainMessage();
                    msg.what = 20002;
                    handler.sendMessage(msg);
                }
            }, 1000, 1000);
            player.play();
        } catch (IOException e) {
            toastShort("播放出现异常");
        }
    }

}
