// View binding for res/layout/item_skin.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds item_skin: a LinearLayout with the skin image, its title and a downloads text view.
 */
public final class ItemSkinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkin;

  /**
   * Same id name as the downloads view in FragmentSkinDetailBinding, but a different layout, found
   * only under this root.
   */
  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvTitle;

  private ItemSkinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkin, @NonNull TextView tvDownloads, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSkin = ivSkin;
    this.tvDownloads = tvDownloads;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ width and height attributes are dropped; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves the inflater only for root layout params here; the explicit addView below is
    // the sole path to attaching.
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // Lookups go ivSkin, tvDownloads, tvTitle; the first one not found ends the block and is the
    // id reported.
    missingId: {
      id = R.id.ivSkin;
      ImageView ivSkin = rootView.findViewById(id);
      if (ivSkin == null) {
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

      // Reached only with all three views present; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSkinBinding((LinearLayout) rootView, ivSkin, tvDownloads, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
