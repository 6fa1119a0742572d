// View binding for res/layout/fragment_main.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_main: a LinearLayout root holding the search field, the categories list and the
 * new-collection text, all required.
 */
public final class FragmentMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvNewCollection;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvCategories, @NonNull TextView tvNewCollection) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCategories = rvCategories;
    this.tvNewCollection = tvNewCollection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate can return this binding over the layout's
    // root; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // Lookups run in field order and stop at the first miss, so with etSearch and tvNewCollection
    // both missing the message names etSearch.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth inside the layout.
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvNewCollection;
      TextView tvNewCollection = rootView.findViewById(id);
      if (tvNewCollection == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view whose root is not a
      // LinearLayout, even if all three ids are found.
      return new FragmentMainBinding((LinearLayout) rootView, etSearch, rvCategories, tvNewCollection);
    }
    // getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
