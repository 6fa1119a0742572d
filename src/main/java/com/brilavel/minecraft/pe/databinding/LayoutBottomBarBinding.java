// View binding for res/layout/layout_bottom_bar.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds layout_bottom_bar: a LinearLayout holding the favourites, home and settings icons;
 * ActivityMainBinding.bind builds one from its included bottomBar view.
 */
public final class LayoutBottomBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSettings;

  private LayoutBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFav, @NonNull ImageView ivHome, @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivHome = ivHome;
    this.ivSettings = ivSettings;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so inflate can return this binding even when asked to attach to parent.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    // When bound from activity_main, a missing icon here is reported with its own id, for example
    // ivHome, not as bottomBar.
    missingId: {
      id = R.id.ivFav;
      // Searches only under the bar's root, so a view with the same id outside the bar is never
      // matched.
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      // The bar's root must be a LinearLayout; when bound from ActivityMainBinding, that root is
      // the view found under R.id.bottomBar.
      return new LayoutBottomBarBinding((LinearLayout) rootView, ivFav, ivHome, ivSettings);
    }
    // The message carries the failed id's resource name, ending in id/ivSettings when only that
    // icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
