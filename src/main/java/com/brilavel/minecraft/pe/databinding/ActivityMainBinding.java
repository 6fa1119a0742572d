// View binding for res/layout/activity_main.xml, written as the view binding generator writes it.
package com.brilavel.minecraft.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brilavel.minecraft.pe.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds the LinearLayout root of activity_main with its banner container, main container and bound
 * bottom bar; the constructor is private, so instances come from bind, directly or through
 * inflate.
 */
public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Not a raw view but the nested binding of the included bottom bar, so its icons are reached as
   * bottomBar.ivFav, ivHome and ivSettings.
   */
  @NonNull
  public final LayoutBottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout mainContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull LayoutBottomBarBinding bottomBar, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomBar = bottomBar;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; inflating detached returns the layout's own
    // root rather than parent, and the view is added below when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A view that is missing breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // A missing icon inside the bottom bar throws from LayoutBottomBarBinding.bind, naming that
      // icon, before mainContainer is looked up.
      LayoutBottomBarBinding binding_bottomBar = LayoutBottomBarBinding.bind(bottomBar);

      id = R.id.mainContainer;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bannerContainer, binding_bottomBar, mainContainer);
    }
    // id is the lookup that failed; if only mainContainer is absent, the message ends with its
    // resource name in package:id/mainContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
