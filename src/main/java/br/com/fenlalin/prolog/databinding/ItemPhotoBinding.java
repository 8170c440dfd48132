/*
 * Declares the data-binding base for the item_photo layout, exposing the error icon and image view
 * plus a bindable PhotoItem that subclasses must store through setInfos. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * component-taking versions. Those ask ViewDataBinding to inflate or bind against
 * R.layout.item_photo and cast the result to this type.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final ImageView imgView;

  @Bindable
  protected PhotoItem mInfos;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView errorIcon, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.imgView = imgView;
  }

  public abstract void setInfos(@Nullable PhotoItem infos);

  @Nullable
  public PhotoItem getInfos() {
    return mInfos;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step here, with root and attachToRoot passed straight
    // through to the library.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind for this layout id; the cast assumes the view was
    // inflated from item_photo.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
