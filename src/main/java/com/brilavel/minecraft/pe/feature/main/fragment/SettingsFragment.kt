/*
 * Inflates the settings layout into a dialog and wires its click handler once the view exists. The
 * callback is kept from the constructor.
 */
package com.brilavel.minecraft.pe.feature.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brilavel.minecraft.pe.databinding.FragmentSettingsBinding

/**
 * The settings dialog; its favourites entry runs onFavourites and closes the dialog.
 */
class SettingsFragment(private val onFavourites: () -> Unit) : DialogFragment() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFavourites.setOnClickListener {
            // The callback runs before dismiss, so the owner acts while the dialog is still
            // attached.
            onFavourites()
            dismiss()
        }
    }
}
