/*
 * Shows skins with a thumbnail, title and download count, and reports taps through the optional
 * onClickSkin. original keeps the full list and skins holds what is displayed. The filter matches
 * titles by case-insensitive prefix against original, so each query starts from the full list
 * rather than the previous result, and an empty query restores every skin.
 */
package com.brilavel.minecraft.pe.feature.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.brilavel.minecraft.pe.R
import com.brilavel.minecraft.pe.databinding.ItemSkinBinding
import com.brilavel.minecraft.pe.extension.loadImage
import com.brilavel.minecraft.pe.local.Skin

class SkinsAdapter(
    private val original: List<Skin>,
    private val onClickSkin: ((Skin) -> Unit)? = null
) :
    RecyclerView.Adapter<SkinsAdapter.SkinViewHolder>(), Filterable {
    /**
     * A copy of original, so swapping it during filtering never changes the full list.
     */
    private var skins: List<Skin> = original.toList()

    override fun getItemCount(): Int {
        return skins.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        return SkinViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_skin,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        holder.setUpView(skins[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString() ?: ""
                val filtered = ArrayList<Skin>()
                if (query.isEmpty()) {
                    filtered.addAll(original)
                } else {
                    filtered.addAll(
                        original
                            .filter { it.title.startsWith(query, ignoreCase = true) }
                    )
                }
                // Built off the main thread; only publishResults replaces skins.
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? List<Skin>)?.let {
                    skins = it
                    notifyDataSetChanged()
                }
            }

        }
    }


    inner class SkinViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemSkinBinding.bind(view)
        /**
         * Reassigned on each bind, and the click listener reads it at tap time, so a recycled
         * holder reports the skin it currently shows.
         */
        private lateinit var skin: Skin

        fun setUpView(item: Skin) {
            skin = item
            binding.ivSkin.loadImage(skin.thumbnail)
            binding.tvTitle.text = skin.title
            binding.tvDownloads.text = skin.downloads.toString()
            binding.root.setOnClickListener { onClickSkin?.invoke(skin) }
        }
    }
}
