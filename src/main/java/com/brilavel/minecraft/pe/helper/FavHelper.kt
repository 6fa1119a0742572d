/*
 * Keeps favourite skin ids in private preferences as a JSON string list. Each read of list parses
 * a fresh copy, so edits persist only through saveList. saveFavourite and removeFav each read that
 * copy, change it, and write it back.
 */
package com.brilavel.minecraft.pe.helper

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brilavel.minecraft.pe.App

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavHelper @Inject
constructor(app: App) {

    private val prefs = app.getSharedPreferences("prefs.fav", Context.MODE_PRIVATE)

    val list: MutableList<String>
        get() = prefs.getString(FAV_IDS, "").let {
            // A missing or empty value gives an empty list without calling Gson.
            if (it.isNullOrEmpty()) arrayListOf() else Gson().fromJson(
                it,
                object : TypeToken<MutableList<String>>() {

                }.type)
        }

    private fun saveList(list: List<String>) {
        prefs.edit().putString(FAV_IDS, Gson().toJson(list)).apply()
    }

    fun saveFavourite(id: String) {
        with(list) {
            // Duplicates are skipped, but the list is still rewritten.
            if(!contains(id)) add(id)
            saveList(this)
        }
    }

    fun isFavourite(id: String) =
        list.contains(id)

    fun removeFav(id: String) {
        with(list) {
            remove(id)
            saveList(this)
        }
    }

    companion object {
        const val FAV_IDS = "fav.ids"
    }
}
