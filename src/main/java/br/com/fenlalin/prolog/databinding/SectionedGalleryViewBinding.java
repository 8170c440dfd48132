/*
 * Abstract data-binding handle for sectioned_gallery_view. It exposes five child views and one
 * bindable variable, a ChecklistPhotosSyncingViewModel. The concrete subclass implements
 * setViewModel and writes the protected field, which getViewModel reads back. Static inflate and
 * bind factories delegate to ViewDataBinding, using DataBindingUtil's default component unless one
 * is passed, and ViewDataBinding returns the concrete class tied to the layout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.frota.checklist.photossyncing.ChecklistPhotosSyncingViewModel;

public abstract class SectionedGalleryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClosePreview;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerSections;

  @NonNull
  public final FrameLayout viewPreview;

  @NonNull
  public final PreviewView viewPreviewPhoto;

  @Bindable
  protected ChecklistPhotosSyncingViewModel mViewModel;

  /**
   * Protected so that only a subclass builds it. _localFieldCount is forwarded to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected SectionedGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClosePreview, TextView emptyView, EmptyRecyclerView recyclerSections,
      FrameLayout viewPreview, PreviewView viewPreviewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosePreview = btnClosePreview;
    this.emptyView = emptyView;
    this.recyclerSections = recyclerSections;
    this.viewPreview = viewPreview;
    this.viewPreviewPhoto = viewPreviewPhoto;
  }

  /**
   * Abstract so the concrete subclass decides how storing the model interacts with its rebinding.
   */
  public abstract void setViewModel(@Nullable ChecklistPhotosSyncingViewModel viewModel);

  @Nullable
  public ChecklistPhotosSyncingViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static SectionedGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionedGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, adding the view to root
    // when attachToRoot is true.
    return ViewDataBinding.<SectionedGalleryViewBinding>inflateInternal(inflater, R.layout.sectioned_gallery_view, root, attachToRoot, component);
  }

  @NonNull
  public static SectionedGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionedGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view.
    return ViewDataBinding.<SectionedGalleryViewBinding>inflateInternal(inflater, R.layout.sectioned_gallery_view, null, false, component);
  }

  public static SectionedGalleryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionedGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view and layout id being this layout's type.
    return (SectionedGalleryViewBinding)bind(component, view, R.layout.sectioned_gallery_view);
  }
}
