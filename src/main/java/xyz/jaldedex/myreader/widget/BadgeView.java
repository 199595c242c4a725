/*
 * A text view styled in code as a badge, with white, centred text on a filled background with
 * rounded corners.
 */
package xyz.jaldedex.myreader.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读数角标
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The background and text colour are set after the XML attributes are applied, so they
        // replace whatever the layout set.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100);
        background.setColor(Color.parseColor("#E53935"));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
