// View binding for res/layout/item_home.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds item_home: a LinearLayout row with a category title, a view-more text and its own nested
 * skins RecyclerView.
 */
public final class ItemHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView inside each bound item, separate from the one in FragmentSkinsBinding even
   * though the id name matches.
   */
  @NonNull
  public final RecyclerView rvSkins;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvViewMore;

  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSkins, @NonNull TextView tvCategory, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.rvSkins = rvSkins;
    this.tvCategory = tvCategory;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent; a
    // RecyclerView adapter must not pass attachToParent true, since the list adds item views
    // itself.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // If tvCategory is missing, rvSkins was found and tvViewMore is never searched, so the message
    // names tvCategory.
    missingId: {
      id = R.id.rvSkins;
      RecyclerView rvSkins = rootView.findViewById(id);
      if (rvSkins == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // All three views found; the root must still be a LinearLayout for the cast.
      return new ItemHomeBinding((LinearLayout) rootView, rvSkins, tvCategory, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
