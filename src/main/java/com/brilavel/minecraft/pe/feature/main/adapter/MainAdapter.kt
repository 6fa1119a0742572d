/*
 * Feeds a list of skin categories, where each row shows the category name, a two-column preview of
 * at most two skins and a view-more action. original keeps the unfiltered map and data the
 * displayed one, while keys holds data's keys in order so that each position maps to a category.
 * Filtering by title prefix replaces data and keys together and redraws every row.
 */
package com.brilavel.minecraft.pe.feature.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavel.minecraft.pe.R
import com.brilavel.minecraft.pe.databinding.ItemHomeBinding
import com.brilavel.minecraft.pe.local.Skin

class MainAdapter(
    val original: Map<String, List<Skin>>,
    private val onClickSkin: (Skin) -> Unit,
    private val onClickViewMore: (List<Skin>) -> Unit
) : RecyclerView.Adapter<MainAdapter.ViewHolder>(), Filterable {
    private var data: Map<String, List<Skin>> = original.toMap()
    /**
     * Must be replaced whenever data is; position i binds keys[i], so a stale list would pair rows
     * with the wrong category.
     */
    private var keys = data.keys.toList()

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val key = keys[position]
        val skins = data[key]
        holder.setUpViews(key, skins ?: emptyList())
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString() ?: ""
                // LinkedHashMap keeps original's iteration order, so categories appear in the same
                // order after filtering.
                val skins = LinkedHashMap<String, List<Skin>>()
                if (query.isEmpty()) {
                    skins.putAll(original)
                } else {
                    original.forEach {
                        val category = it.key
                        // This is a case-insensitive prefix match: the query "cr" keeps "Creeper"
                        // but not "Scary Creeper". A category with no matches is left out
                        // entirely.
                        val list = it.value.filter { skin -> skin.title.startsWith(query, true) }
                        if (list.isNotEmpty()) {
                            skins[category] = list
                        }
                    }
                }
                // performFiltering runs off the main thread and only builds a new map, and data
                // and keys are swapped later in publishResults on the main thread.
                return FilterResults().apply { values = skins.toMap() }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? Map<String, List<Skin>>)?.let {
                    data = it
                    keys = it.keys.toList()
                    notifyDataSetChanged()
                }
            }

        }
    }


    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemHomeBinding = ItemHomeBinding.bind(view)
        private val skins: MutableList<Skin> = mutableListOf()

        fun setUpViews(key: String, categorySkins: List<Skin>) {
            skins.clear()
            skins.addAll(categorySkins)
            binding.tvCategory.text = key
            // Each bind creates a new layout manager and SkinsAdapter, so a recycled row never
            // shows the previous category's items.
            binding.rvSkins.layoutManager = GridLayoutManager(view.context, 2)
            binding.rvSkins.setHasFixedSize(true)
            binding.rvSkins.adapter =
                SkinsAdapter(
                    skins.take(2),
                    onClickSkin
                )
            // Passes the full unfiltered category list; the possibly filtered skins list is used
            // only when original lacks the key.
            binding.tvViewMore.setOnClickListener { onClickViewMore(original[key] ?: skins) }
        }
    }
}
