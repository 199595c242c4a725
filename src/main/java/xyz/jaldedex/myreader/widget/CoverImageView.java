/*
 * Shows a book cover loaded with Glide, or, when there is no image, draws a plain placeholder with
 * the book's name and author. load stores the two texts, clears the old image and starts a Glide
 * load for a non-empty url. onDraw paints the placeholder only while there is no drawable and a
 * name has been set.
 */
package xyz.jaldedex.myreader.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 书籍封面。没有封面图时显示书名和作者
 */
public class CoverImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name;
    private String author;

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void load(String url, String name, String author) {
        this.name = name;
        this.author = author;
        // Clearing first keeps the previous cover from showing and lets the placeholder appear
        // until Glide sets an image.
        setImageDrawable(null);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(this);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped once an image is set, or before load has given a name.
        if (getDrawable() != null || name == null) {
            return;
        }
        canvas.drawColor(Color.parseColor("#B9C7DD"));
        paint.setColor(Color.parseColor("#222222"));
        // Text sizes scale with the width. For example, a 210 px wide cover draws the name at 30
        // px and the author at 21 px, at 40% and 60% of the height.
        paint.setTextSize(getWidth() / 7f);
        canvas.drawText(name, getWidth() / 2f, getHeight() * 0.4f, paint);
        paint.setColor(Color.parseColor("#555555"));
        paint.setTextSize(getWidth() / 10f);
        canvas.drawText(author == null ? "" : author, getWidth() / 2f, getHeight() * 0.6f, paint);
    }
}
