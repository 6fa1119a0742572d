/*
 * Base fragment with an injected App; reading app before injection throws.
 */
package com.brilavel.minecraft.pe.base

import com.brilavel.minecraft.pe.App
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {
    @Inject
    lateinit var app: App
}
