/*
 * Holds one skin record for Gson. Missing fields fall back to empty or zero defaults. The JSON key
 * created_at maps to createAt, and id is mutable so it can be assigned after parsing.
 */
package com.brilavel.minecraft.pe.local

import com.google.gson.annotations.SerializedName

data class Skin(
    @SerializedName("id") var id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("downloads") val downloads: Long = 0,
    @SerializedName("tags") val tags: List<String> = emptyList(),
    @SerializedName("designer") val designer: Designer = Designer(),
    @SerializedName("thumbnail") val thumbnail: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("created_at") val createAt: Long = 0L
)
