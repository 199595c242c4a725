/*
 * A scrolling editor with a title field above a vertical body of blocks, where each block is text,
 * a picture or an audio clip. Picture and clip blocks carry a Span tag with their type, path and
 * size. getContent, getSummaryText and getSummaryPictureUrl read the body back by walking its
 * children in order and checking those tags. Every editor reports gaining focus into
 * latestFocusView. addSpan uses it to place a newly inserted picture or clip after the block being
 * edited, followed by a new text block. Playing a clip is left to the listener set with
 * setmOnAudioPlayInterface.
 */
package com.evraria.module_note.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evraria.lib_base.utils.ImageGlideUtils;
import com.evraria.module_note.utils.DateUtil;
import com.evraria.module_note.utils.TextUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 便签编辑器：标题，以及由文字、图片和录音组成的正文
 */
public class NoteEditorView extends ScrollView {

    /**
     * Receives the clip's path and its duration in ms when its block is tapped.
     */
    public interface OnAudioPlayInterface {
        void onPlay(String path, long duration);
    }

    /**
     * A picture or clip of the body, kept as the tag of its view.
     */
    private static class Span {
        /**
         * Either "picture" or "audio"; getSummaryPictureUrl matches on it.
         */
        final String type;
        final String path;
        /**
         * A clip's duration in ms, or 0 for a picture; getContent writes it out as file_size.
         */
        final long size;

        Span(String type, String path, long size) {
            this.type = type;
            this.path = path;
            this.size = size;
        }
    }

    private final EditText titleView;
    private final LinearLayout body;
    /**
     * Starts as the title. Each editor's focus listener updates it, and so does addSpan.
     */
    private View latestFocusView;
    private OnAudioPlayInterface mOnAudioPlayInterface;

    public NoteEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root);
        // The title sits in root, not in body, so getContent and the summaries never include it.
        titleView = createEditor("标题");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(titleView);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        root.addView(body);
        // The body starts with one empty text block, so getContent on a new editor gives text ""
        // and no spans.
        body.addView(createEditor("正文"));
        latestFocusView = titleView;
    }

    private EditText createEditor(String hint) {
        EditText editor = new EditText(getContext());
        editor.setHint(hint);
        editor.setBackground(null);
        // Only gaining focus is recorded. Losing focus leaves latestFocusView unchanged, so it
        // still names the last editor after focus moves elsewhere.
        editor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                latestFocusView = v;
            }
        });
        return editor;
    }

    public void setmOnAudioPlayInterface(OnAudioPlayInterface onAudioPlayInterface) {
        mOnAudioPlayInterface = onAudioPlayInterface;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * True while the title was the last editor to gain focus, even if nothing has focus now.
     */
    public boolean isEditTitle() {
        return latestFocusView == titleView;
    }

    public View getLatestFocusView() {
        return latestFocusView;
    }

    public void removeFirstEditor() {
        // Removes the first block only when it is text; a picture or clip at the top stays in
        // place.
        if (body.getChildCount() > 0 && body.getChildAt(0) instanceof EditText) {
            body.removeViewAt(0);
        }
    }

    public void setFirstEditor(String text) {
        // Reuses the first block if it is text, and otherwise puts a new text block at the top, so
        // afterwards the body always starts with text.
        if (body.getChildCount() > 0 && body.getChildAt(0) instanceof EditText) {
            ((EditText) body.getChildAt(0)).setText(text);
        } else {
            EditText editor = createEditor(null);
            editor.setText(text);
            body.addView(editor, 0);
        }
    }

    public void setBodyText(String text) {
        // Always appends a new text block, even when the body already ends with one.
        EditText editor = createEditor(null);
        editor.setText(text);
        body.addView(editor);
    }

    /**
     * @param insert true puts the picture after the focused block with a new text block after it;
     *               false appends it, as a saved note is restored
     */
    public void setBodyPicture(String path, boolean insert) {
        ImageView image = new ImageView(getContext());
        // adjustViewBounds keeps the picture's aspect ratio while its height is limited to 240 dp.
        image.setAdjustViewBounds(true);
        image.setMaxHeight(dp(240));
        ImageGlideUtils.INSTANCE.glideLoad(getContext(), path, image);
        addSpan(image, new Span("picture", path, 0), insert);
    }

    public void setBodyAudio(String path, long duration, boolean insert) {
        TextView audio = new TextView(getContext());
        // The label shows the duration through toTime; for example 12,000 ms reads ▶ 录音 00:12.
        audio.setText("▶ 录音 " + DateUtil.toTime(duration));
        audio.setTextColor(Color.WHITE);
        audio.setBackgroundColor(Color.parseColor("#3F6FD8"));
        audio.setPadding(dp(12), dp(8), dp(12), dp(8));
        // The lambda captures path and duration; with no listener set, a tap does nothing.
        audio.setOnClickListener(v -> {
            if (mOnAudioPlayInterface != null) {
                mOnAudioPlayInterface.onPlay(path, duration);
            }
        });
        addSpan(audio, new Span("audio", path, duration), insert);
    }

    private void addSpan(View view, Span span, boolean insert) {
        // The tag is what marks the block as a span for getContent and the summaries.
        view.setTag(span);
        if (!insert) {
            body.addView(view);
            return;
        }
        // If the focused editor is the title, or any view not in body, indexOfChild returns -1 and
        // the span goes after the last block. Example: body [text A, picture, text B] with focus
        // in A. index is 0, the new span goes to 1, a new editor to 2, and the old picture moves
        // to 3.
        int index = body.indexOfChild(latestFocusView);
        if (index < 0) {
            // With an empty body this is -1, so the span goes to position 0 and the new editor to
            // 1.
            index = body.getChildCount() - 1;
        }
        body.addView(view, index + 1);
        EditText next = createEditor(null);
        body.addView(next, index + 2);
        // Focus moves to the new editor so typing continues below the span. latestFocusView is
        // also set directly, so it holds even if requestFocus has no effect.
        next.requestFocus();
        latestFocusView = next;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded; for example 240 dp at density 2.75 is 660 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * JSON of the body: "text" joins its blocks with "|", a picture or clip standing as the marker
     * of its index in "spans".
     */
    public String getContent() {
        // Example: blocks [text "Hi", picture p, empty text, clip c of 5000 ms] give text
        // "Hi|<span:0>||<span:1>" and spans [{picture, p, 0}, {audio, c, 5000}].
        JSONObject object = new JSONObject();
        JSONArray spans = new JSONArray();
        StringBuilder text = new StringBuilder();
        try {
            for (int i = 0; i < body.getChildCount(); i++) {
                View child = body.getChildAt(i);
                if (i > 0) {
                    text.append("|");
                }
                if (child.getTag() instanceof Span) {
                    Span span = (Span) child.getTag();
                    // Read before the put, spans.length() is the next free index, so markers count
                    // 0, 1, 2 in body order.
                    text.append(TextUtil.toSpan(spans.length()));
                    spans.put(new JSONObject().put("file_type", span.type)
                            .put("file_path", span.path).put("file_size", span.size));
                } else {
                    // Any untagged child is taken to be an EditText; its text is copied as typed,
                    // without trimming.
                    text.append(((EditText) child).getText());
                }
            }
            object.put("text", text.toString());
            object.put("spans", spans);
        } catch (JSONException e) {
            // On a JSONException the object is returned as far as it was built, possibly without
            // text or spans.
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * 正文的文字，各段以空格相连
     */
    public String getSummaryText() {
        // Blank blocks are skipped and each kept block is trimmed. For example " a ", "" and "b"
        // give "a b", and an empty or all-blank body gives "".
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child instanceof EditText && TextUtil.isValidate(((EditText) child).getText().toString())) {
                summary.append(((EditText) child).getText().toString().trim()).append(' ');
            }
        }
        return summary.toString().trim();
    }

    /**
     * 正文第一张图片的路径，没有图片时为空
     */
    public String getSummaryPictureUrl() {
        // Spans are checked in body order, so the topmost picture wins and clips are passed over.
        for (int i = 0; i < body.getChildCount(); i++) {
            Object tag = body.getChildAt(i).getTag();
            if (tag instanceof Span && "picture".equals(((Span) tag).type)) {
                return ((Span) tag).path;
            }
        }
        return "";
    }
}
