/*
 * Holds a designer's name and description for Gson, both defaulting to empty strings.
 */
package com.brilavel.minecraft.pe.local

import com.google.gson.annotations.SerializedName

data class Designer(
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = ""
) {
}
