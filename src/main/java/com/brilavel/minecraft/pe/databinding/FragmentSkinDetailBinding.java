// View binding for res/layout/fragment_skin_detail.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilavel.minecraft.pe.R;
import com.google.android.material.chip.ChipGroup;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_skin_detail: a LinearLayout root with a download button, a ChipGroup, two image
 * views and four text views, all required.
 */
public final class FragmentSkinDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Same id name as the bottom bar's ivFav, but looked up only under this layout's root, so the
   * two never clash in this binding.
   */
  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvTitle;

  /**
   * Constructor arguments, fields and the lookups in bind all follow the same order, alphabetical
   * by id name.
   */
  private FragmentSkinDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload, @NonNull ChipGroup chipGroup, @NonNull ImageView ivFav, @NonNull ImageView ivSkin, @NonNull TextView tvDescription, @NonNull TextView tvDesigner, @NonNull TextView tvDownloads, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.chipGroup = chipGroup;
    this.ivFav = ivFav;
    this.ivSkin = ivSkin;
    this.tvDescription = tvDescription;
    this.tvDesigner = tvDesigner;
    this.tvDownloads = tvDownloads;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view returned is this layout's root
    // and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_skin_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinDetailBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // Eight lookups in a row and the first miss wins: if ivSkin is missing, btnDownload, chipGroup
    // and ivFav were found, tvDescription onward are never searched, and the message names ivSkin.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      // Typed as the Material ChipGroup, so a plain view with this id fails the assignment's cast
      // with ClassCastException.
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = rootView.findViewById(id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDesigner;
      TextView tvDesigner = rootView.findViewById(id);
      if (tvDesigner == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = rootView.findViewById(id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSkinDetailBinding((LinearLayout) rootView, btnDownload, chipGroup, ivFav, ivSkin, tvDescription, tvDesigner, tvDownloads, tvTitle);
    }
    // The name comes from the resources of rootView, so it is reported in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
