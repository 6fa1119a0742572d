/*
 * Lists skins in a two-column grid with a search box that filters them, and passes taps on a skin
 * to onSkinClick. The backing list is owned here and handed to the adapter, so updateList refills
 * it in place. The adapter is built only once the list is non-empty, with an empty view shown
 * until then. Search text goes to the adapter's filter after every edit.
 */
package com.brilavel.minecraft.pe.feature.main.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brilavel.minecraft.pe.base.BaseFragment
import com.brilavel.minecraft.pe.databinding.FragmentSkinsBinding
import com.brilavel.minecraft.pe.feature.main.adapter.SkinsAdapter
import com.brilavel.minecraft.pe.local.Skin

class SkinsFragment : BaseFragment() {
    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than replaced.
     */
    private val skins = mutableListOf<Skin>()
    private lateinit var binding: FragmentSkinsBinding
    private var adapter: SkinsAdapter? = null
    /**
     * Read only when the adapter is built, so a later reassignment does not reach an existing
     * adapter.
     */
    var onSkinClick: ((Skin) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSkinsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }


    private fun setUpViews() {
        // When the view is recreated with skins already loaded, the grid is rebuilt straight away.
        if (skins.isEmpty())
            binding.emptyView.root.visibility = View.VISIBLE
        else
            setUpRecyclerView()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Nothing is filtered while no adapter exists.
                adapter?.filter?.filter(s)
            }

        })
    }

    private fun setUpRecyclerView() {
        // Replaces any previous adapter with a new one over the shared list.
        binding.emptyView.root.visibility = View.GONE

        binding.rvSkins.layoutManager =
            GridLayoutManager(requireContext(), 2)
        adapter =
            SkinsAdapter(skins, onSkinClick)
        binding.rvSkins.adapter = adapter
    }

    /**
     * Touches binding, so it must not be called before onCreateView; an empty list only shows the
     * empty view and leaves any existing adapter as it was.
     */
    fun updateList(list: List<Skin>) {
        skins.clear()
        skins.addAll(list)
        if (skins.isEmpty())
            binding.emptyView.root.visibility = View.VISIBLE
        else {
            // Reuse the existing adapter unless the empty view is still showing; its filter
            // copies the refilled list, with the search typed so far
            adapter?.let {
                // The empty view is visible here only after an earlier empty update, and a fresh
                // adapter then hides it again.
                if (binding.emptyView.root.visibility != View.VISIBLE)
                    it.filter.filter(binding.etSearch.text)
                else
                    setUpRecyclerView()
            } ?: setUpRecyclerView()
        }
    }
}
