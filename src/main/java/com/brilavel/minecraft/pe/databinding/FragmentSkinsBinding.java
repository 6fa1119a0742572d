// View binding for res/layout/fragment_skins.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_skins: a LinearLayout root with an included empty view, a search field and the
 * skins list.
 */
public final class FragmentSkinsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the nested LayoutEmptyViewBinding, whose root is the TextView itself.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSkins;

  private FragmentSkinsBinding(@NonNull LinearLayout rootView, @NonNull LayoutEmptyViewBinding emptyView, @NonNull EditText etSearch, @NonNull RecyclerView rvSkins) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.rvSkins = rvSkins;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned root is this layout's own and not parent.
    View root = inflater.inflate(R.layout.fragment_skins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinsBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // Order matters for the message: with emptyView present and both other views missing, the id
    // reported is etSearch.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is bound at once; if it is not a TextView, LayoutEmptyViewBinding.bind
      // throws ClassCastException before etSearch or rvSkins is searched.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // rvSkins is the last lookup, so its absence is reported only if emptyView and etSearch were
      // both found.
      id = R.id.rvSkins;
      RecyclerView rvSkins = rootView.findViewById(id);
      if (rvSkins == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must still cast to LinearLayout.
      return new FragmentSkinsBinding((LinearLayout) rootView, binding_emptyView, etSearch, rvSkins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
