/*
 * Base for dialogs using the WideDialog style; its init block makes the window background
 * transparent, drops the title bar and resizes the window for the soft keyboard.
 */
package com.brilavel.minecraft.pe.feature.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import com.brilavel.minecraft.pe.R

abstract class BaseDialog(context: Context) :
    Dialog(context, R.style.WideDialog) {
    init {
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before any content is set, which is why it sits in init and
            // not in onCreate.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
