/*
 * A waiting dialog that the user cannot dismiss, built on a plain Dialog with the default theme;
 * it repeats BaseDialog's window setup and inflates its layout through view binding.
 */
package com.brilavel.minecraft.pe.feature.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.brilavel.minecraft.pe.databinding.DialogWaitingBinding

class WaitingDialog(
    internal val context: Context
) : Dialog(context) {
    /**
     * Assigned in onCreate; reading it before the dialog is first created throws.
     */
    private lateinit var binding: DialogWaitingBinding

    init {
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogWaitingBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Back presses and outside touches no longer dismiss it, so the caller must call dismiss
        // itself.
        setCancelable(false)
    }
}
