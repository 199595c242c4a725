/*
 * Opens the gallery for one image and crops it to an x:y ratio in code, with no crop screen.
 * selectPicture sets a Glide-backed image engine and a crop engine that calls crop. crop writes
 * the cropped JPEG to the picker's destination URI and passes the result to the picker fragment's
 * onActivityResult.
 */
package com.evraria.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择一张图片并按 x:y 裁剪，结果的 getCutPath() 是裁剪后的文件
 */
object PictureSelectUtils {

    fun selectPicture(activity: AppCompatActivity, listener: OnResultCallbackListener<LocalMedia>, x: Int, y: Int) {
        // x and y are captured by the crop engine lambda, so each call to selectPicture fixes its
        // own ratio.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setCropEngine(CropFileEngine { fragment, source, destination, _, requestCode ->
                crop(fragment, source, destination, x, y, requestCode)
            })
            .forResult(listener)
    }

    /**
     * Cuts the largest centred x:y part of the picture into [destination] and hands it back to the
     * picker as uCrop's result.
     */
    private fun crop(fragment: Fragment, source: Uri, destination: Uri, x: Int, y: Int, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val bitmap = resolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
        // Widest x:y window that fits, where x and y must be non-zero because both are divisors.
        // For a 1000x800 picture at 1:1, width = min(1000, 800*1/1) = 800 and height = 800. At
        // 16:9, width = min(1000, 800*16/9 = 1422) = 1000 and height = 1000*9/16 = 562 by integer
        // division.
        val width = minOf(bitmap.width, bitmap.height * x / y)
        val height = width * y / x
        // The offsets centre the window: with 1000x800 and width 800, the left edge is
        // (1000-800)/2 = 100 and the top is 0.
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        // Saved as JPEG at quality 90; use closes the stream even if compress throws.
        resolver.openOutputStream(destination).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!) }
        val data = Intent().putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destination)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    /**
     * Routes the picker's image loading to Glide. Album covers and grid cells are centre-cropped,
     * and the sized variant requests maxWidth by maxHeight.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            ImageGlideUtils.glideLoad(context, url, imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
