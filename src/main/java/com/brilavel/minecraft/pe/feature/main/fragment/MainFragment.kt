/*
 * Builds the home list from the skins SkinsRepository already holds, one row per category, and
 * forwards taps to the MainFragmentActionListener. The listener and both injected fields must be
 * set before onViewCreated, because setUpViews reads them there. The search box passes each edit
 * to the adapter's filter.
 */
package com.brilavel.minecraft.pe.feature.main.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilavel.minecraft.pe.base.BaseFragment
import com.brilavel.minecraft.pe.databinding.FragmentMainBinding
import com.brilavel.minecraft.pe.feature.main.adapter.MainAdapter
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper
import com.brilavel.minecraft.pe.feature.main.interface_.MainFragmentActionListener
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository
import javax.inject.Inject

/**
 * The home screen: the loaded skins grouped by category, a search by title and the new collection.
 */
class MainFragment : BaseFragment() {

    @Inject
    lateinit var repo: SkinsRepository

    @Inject
    lateinit var adsHelper: MainAdsHelper

    lateinit var actionListener: MainFragmentActionListener

    private lateinit var binding: FragmentMainBinding
    private var adapter: MainAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // groupBy keeps categories in order of first appearance in repo.skins and each category's
        // skins in list order; an empty list gives an empty map and no rows.
        adapter = MainAdapter(
            repo.skins.groupBy { it.category },
            actionListener::onSkinClick,
            actionListener::onViewMore
        )
        // Vertical list: one item per category.
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategories.adapter = adapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filter.filter runs the filtering on a background thread and posts the result
                // back, so the list changes after this returns; clearing the box passes an empty
                // text, which lists everything again.
                adapter?.filter?.filter(s)
            }
        })

        // Unlike the tiles, this tap is not routed through the adapter.
        binding.tvNewCollection.setOnClickListener { actionListener.onViewNewCollection() }
    }
}
