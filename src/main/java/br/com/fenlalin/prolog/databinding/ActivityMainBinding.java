/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate inflates the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind finds each required child by id and fails with the first missing
 * id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorMainActivity;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout progress;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout coordinatorMainActivity, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabMain, @NonNull FrameLayout fragContainer,
      @NonNull LinearLayout mainLayout, @NonNull NavigationView navView,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.coordinatorMainActivity = coordinatorMainActivity;
    this.drawerLayout = drawerLayout;
    this.fabMain = fabMain;
    this.fragContainer = fragContainer;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so bind gets the DrawerLayout itself. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is overwritten before each one, so a break reports the first
    // view found missing, not all of them.
    missingId: {
      id = R.id.coordinator_mainActivity;
      CoordinatorLayout coordinatorMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorMainActivity == null) {
        break missingId;
      }

      // drawerLayout is not looked up. It is the root itself cast to DrawerLayout, so it and
      // getRoot return the same object. The cast throws ClassCastException for any other root
      // type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, coordinatorMainActivity, drawerLayout,
          fabMain, fragContainer, mainLayout, navView, progress);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException, not a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
