/*
 * Base data-binding type for the fragment_checklist_photos_syncing layout. It exposes the root
 * ConstraintLayout and a SectionedGalleryView, and carries a ChecklistPhotosSyncingViewModel
 * variable whose setter a subclass supplies. Each static inflate and bind method hands the layout
 * ID to ViewDataBinding's helpers and casts the returned binding to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import br.com.fenlalin.prolog.frota.checklist.photossyncing.ChecklistPhotosSyncingViewModel;

public abstract class FragmentChecklistPhotosSyncingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SectionedGalleryView viewSectionedGallery;

  /**
   * Protected so that the subclass's setViewModel can write it; getViewModel simply returns it,
   * and it is null until a view model is set.
   */
  @Bindable
  protected ChecklistPhotosSyncingViewModel mViewModel;

  /**
   * The first three arguments pass straight to ViewDataBinding; the two views are stored as public
   * final fields.
   */
  protected FragmentChecklistPhotosSyncingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, SectionedGalleryView viewSectionedGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewSectionedGallery = viewSectionedGallery;
  }

  /**
   * Abstract here, so that the concrete binding decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable ChecklistPhotosSyncingViewModel viewModel);

  @Nullable
  public ChecklistPhotosSyncingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChecklistPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the non-deprecated route into the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistPhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_checklist_photos_syncing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistPhotosSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentChecklistPhotosSyncingBinding>inflateInternal(inflater, R.layout.fragment_checklist_photos_syncing, null, false, component);
  }

  @NonNull
  public static FragmentChecklistPhotosSyncingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistPhotosSyncingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout ID being a subclass of this type.
    return (FragmentChecklistPhotosSyncingBinding)bind(component, view, R.layout.fragment_checklist_photos_syncing);
  }
}
