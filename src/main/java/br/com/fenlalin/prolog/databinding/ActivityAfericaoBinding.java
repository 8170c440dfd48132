/*
 * View binding for the activity_afericao layout, binding eight children of its LinearLayout root
 * to final fields: bottom navigation, an error view, a progress bar, a ViewPager, and an
 * overdue-info block with an alert icon, title and message. inflate inflates without attaching,
 * adds the root to the parent only on request and then calls bind. bind looks the ids up in a
 * fixed order and throws for the first that is missing, so no partly filled binding is ever
 * returned.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgTriangleAlert;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout overdueInfo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ErrorView errorView,
      @NonNull ImageView imgTriangleAlert, @NonNull TextView message,
      @NonNull LinearLayout overdueInfo, @NonNull ProgressBar progress, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.errorView = errorView;
    this.imgTriangleAlert = imgTriangleAlert;
    this.message = message;
    this.overdueInfo = overdueInfo;
    this.progress = progress;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned. With attachToParent
    // true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfericaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bottomNavigationView, errorView, img_triangleAlert, message,
    // overdue_info, progress, title, viewPager. Each first records its id, so a break leaves id on
    // the first missing view even if later ones are absent too.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_triangleAlert;
      ImageView imgTriangleAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangleAlert == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.overdue_info;
      LinearLayout overdueInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdueInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityAfericaoBinding((LinearLayout) rootView, bottomNavigationView, errorView,
          imgTriangleAlert, message, overdueInfo, progress, title, viewPager);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
