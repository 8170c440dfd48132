/*
 * Declares the holder for the photo-syncing layout, with its root ConstraintLayout, a
 * SectionedGalleryView and a nullable view model slot. The static inflate methods build the view
 * tree from R.layout.fragment_motivo_descarte_photos_syncing, and the bind methods wrap a tree
 * that already exists. Both paths go through ViewDataBinding, which returns the concrete subclass
 * for this layout. That subclass implements setViewModel.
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
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing.MotivoDescartePhotoSyncingViewModel;

public abstract class FragmentMotivoDescartePhotosSyncingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SectionedGalleryView viewSectionedGallery;

  /**
   * Holds the last view model given to setViewModel and is what getViewModel returns; it is null
   * until one is set.
   */
  @Bindable
  protected MotivoDescartePhotoSyncingViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentMotivoDescartePhotosSyncingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, SectionedGalleryView viewSectionedGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewSectionedGallery = viewSectionedGallery;
  }

  /**
   * The concrete subclass implements this by storing the value in mViewModel.
   */
  public abstract void setViewModel(
      @Nullable MotivoDescartePhotoSyncingViewModel viewModel);

  @Nullable
  public MotivoDescartePhotoSyncingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMotivoDescartePhotosSyncingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotivoDescartePhotosSyncingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks the binding class, and root and attachToRoot go to the inflater
    // unchanged.
    return ViewDataBinding.<FragmentMotivoDescartePhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_motivo_descarte_photos_syncing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMotivoDescartePhotosSyncingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMotivoDescartePhotosSyncingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMotivoDescartePhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_motivo_descarte_photos_syncing, null, false, component);
  }

  public static FragmentMotivoDescartePhotosSyncingBinding bind(@NonNull View view) {
    // Same default-component shortcut as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMotivoDescartePhotosSyncingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from this same layout id, because the base class
    // picks the binding class by that id.
    return (FragmentMotivoDescartePhotosSyncingBinding)bind(component, view, R.layout.fragment_motivo_descarte_photos_syncing);
  }
}
