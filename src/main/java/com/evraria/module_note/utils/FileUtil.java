/*
 * Returns the path of the app-specific external folder used for recordings.
 */
package com.evraria.module_note.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    /**
     * 录音文件夹，不存在时创建
     */
    public static String getAudioDir(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "audio");
        // mkdirs also creates missing parent folders and leaves an existing folder as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
