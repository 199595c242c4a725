/*
 * Stand-in for com.hjq.bar.TitleBar (not served from Maven Central): a bar with a left button
 * (返回), a title and a right button (保存) that call the listener.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#3F6FD8"));
        // Texts are fixed and the XML attributes only reach LinearLayout, unlike the library's
        // TitleBar, which takes its title and button texts from them.
        TextView left = button("返回");
        TextView title = button("");
        TextView right = button("保存");
        addView(left);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
        left.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int padding = Math.round(14 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
