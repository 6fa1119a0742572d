package com.brilavel.minecraft.pe.extension

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

/** A message bar with the text, and the icon before it where one is given. */
fun View.showBar(message: String, @DrawableRes icon: Int? = null) {
    val bar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    icon?.let {
        bar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
    }
    bar.show()
}
