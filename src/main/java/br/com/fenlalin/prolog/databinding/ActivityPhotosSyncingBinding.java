/*
 * Declares the binding for the activity_photos_syncing layout, exposing its sync image button,
 * fragment container and toolbar as final fields that a subclass constructor fills. It declares no
 * bindable variables, so it serves only as typed access to those views. The static inflate and
 * bind methods call ViewDataBinding with this layout id and either the default binding component
 * or a given one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ActivityPhotosSyncingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSync;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observed objects the subclass
   * tracks.
   */
  protected ActivityPhotosSyncingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSync, FrameLayout fragContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.fragContainer = fragContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotosSyncingBinding>inflateInternal(inflater, R.layout.activity_photos_syncing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityPhotosSyncingBinding>inflateInternal(inflater, R.layout.activity_photos_syncing, null, false, component);
  }

  public static ActivityPhotosSyncingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotosSyncingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_photos_syncing.
    return (ActivityPhotosSyncingBinding)bind(component, view, R.layout.activity_photos_syncing);
  }
}
