// View binding for res/layout/fragment_settings.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_settings: a LinearLayout root with one required view, tvFavourites.
 */
public final class FragmentSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read the favourites text view straight off the binding.
   */
  @NonNull
  public final TextView tvFavourites;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFavourites) {
    this.rootView = rootView;
    this.tvFavourites = tvFavourites;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent below only when attachToParent is
    // true, so inflate returns this layout's binding rather than one over parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // With a single lookup, the exception below can only ever name tvFavourites.
    missingId: {
      id = R.id.tvFavourites;
      TextView tvFavourites = rootView.findViewById(id);
      if (tvFavourites == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view message.
      return new FragmentSettingsBinding((LinearLayout) rootView, tvFavourites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
