/*
 * Callbacks for taps on a skin, view-more on a skin list, and the new collection.
 */
package com.brilavel.minecraft.pe.feature.main.interface_

import com.brilavel.minecraft.pe.local.Skin

interface MainFragmentActionListener {
    fun onSkinClick(skin: Skin)
    fun onViewMore(skins: List<Skin>)
    fun onViewNewCollection()
}
