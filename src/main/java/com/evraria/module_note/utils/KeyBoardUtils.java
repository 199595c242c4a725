/*
 * Hides the soft keyboard shown for an editor.
 */
package com.evraria.module_note.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    public static void hideKeyBoard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The editor's window token picks the window. Flags 0 hide the keyboard however it was
        // shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
