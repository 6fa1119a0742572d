package com.brilavel.minecraft.pe.extension

import android.content.Context
import android.os.Handler
import android.os.Looper

/** A Handler on the main thread, for work that must reach the views. */
fun getHandler(context: Context) = Handler(context.mainLooper)

val handler: Handler
    get() = Handler(Looper.getMainLooper())
