/*
 * Shows the dialog_downloading layout on top of BaseDialog's window setup, inflating the view at
 * construction and attaching it in onCreate.
 */
package com.brilavel.minecraft.pe.feature.dialog

import android.content.Context
import android.os.Bundle
import com.brilavel.minecraft.pe.R

class DownloadingDialog(
    internal val context: Context
) : BaseDialog(context) {
    private val view = layoutInflater.inflate(R.layout.dialog_downloading, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
    }
}
