/*
 * Caches the skins loaded through DbHelper in one list, and derives from it the ten newest and the
 * favourites, matched by id against FavHelper. Both return empty until getSkins has filled the
 * cache.
 */
package com.brilavel.minecraft.pe.feature.main.repository

import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.helper.FavHelper
import com.brilavel.minecraft.pe.local.Skin

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkinsRepository @Inject constructor(
    private val dbHelper: DbHelper,
    private val favPrefs: FavHelper
) {

    private val _skins = mutableListOf<Skin>()
    val skins: List<Skin>
        get() = _skins

    fun getSkins(onDone: () -> Unit) =
        dbHelper.getSkins {
            // Replaces rather than appends, so repeated loads leave no duplicates.
            _skins.clear()
            _skins.addAll(it)
            onDone()
        }

    fun getLatestCollection() =
        _skins.sortedByDescending { it.createAt }.take(10)

    fun getFavSkins() = with(favPrefs) {
        list.let { favList ->
            _skins.filter { skin -> favList.contains(skin.id) }
        }
    }
}
