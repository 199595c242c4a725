/*
 * Loads an image URL into an ImageView through Glide, tied to the given context.
 */
package com.evraria.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageGlideUtils {
    fun glideLoad(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
