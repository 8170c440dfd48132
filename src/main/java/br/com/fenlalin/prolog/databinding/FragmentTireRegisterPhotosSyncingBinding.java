/*
 * Declares the root ConstraintLayout and the SectionedGalleryView of the
 * fragment_tire_register_photos_syncing layout, plus one bindable variable holding a
 * TireRegisterPhotoSyncingViewModel. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or the base class bind with this layout id, and each returns
 * this abstract type. Setting the view model is left to subclasses through setViewModel, while
 * getViewModel reads the protected field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.SectionedGalleryView;
import br.com.fenlalin.prolog.frota.pneu.photosyncing.TireRegisterPhotoSyncingViewModel;

public abstract class FragmentTireRegisterPhotosSyncingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SectionedGalleryView viewSectionedGallery;

  @Bindable
  protected TireRegisterPhotoSyncingViewModel mViewModel;

  protected FragmentTireRegisterPhotosSyncingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot,
      SectionedGalleryView viewSectionedGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewSectionedGallery = viewSectionedGallery;
  }

  /**
   * Each subclass provides this setter; the annotation allows null as an argument.
   */
  public abstract void setViewModel(@Nullable TireRegisterPhotoSyncingViewModel viewModel);

  @Nullable
  public TireRegisterPhotoSyncingViewModel getViewModel() {
    // Returns null when no view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentTireRegisterPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireRegisterPhotosSyncingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTireRegisterPhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_tire_register_photos_syncing, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTireRegisterPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTireRegisterPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTireRegisterPhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_tire_register_photos_syncing, null, false, component);
  }

  public static FragmentTireRegisterPhotosSyncingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTireRegisterPhotosSyncingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the returned base type
    // is cast to this class.
    return (FragmentTireRegisterPhotosSyncingBinding)bind(component, view, R.layout.fragment_tire_register_photos_syncing);
  }
}
