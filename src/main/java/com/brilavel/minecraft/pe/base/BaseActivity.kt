/*
 * Base activity whose lateinit app field is filled by injection, so subclasses reach the App and
 * its ad methods.
 */
package com.brilavel.minecraft.pe.base

import com.brilavel.minecraft.pe.App
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var app: App
}
