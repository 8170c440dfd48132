/*
 * Binds a layout of three rounded photo slots, each paired with its own progress bar, that is
 * inflated straight into a caller-supplied parent. Unlike detached layouts, inflate adds the
 * layout's views to the parent and then binds against the parent, so the parent becomes the
 * binding's root. bind searches the given view for six ids in a fixed order and throws, naming the
 * first one that is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PartialRelatoImagesBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate, this is the caller's parent, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView imgFoto1;

  @NonNull
  public final RoundedImageView imgFoto2;

  @NonNull
  public final RoundedImageView imgFoto3;

  @NonNull
  public final ProgressBar progressImg1;

  @NonNull
  public final ProgressBar progressImg2;

  @NonNull
  public final ProgressBar progressImg3;

  private PartialRelatoImagesBinding(@NonNull View rootView, @NonNull RoundedImageView imgFoto1,
      @NonNull RoundedImageView imgFoto2, @NonNull RoundedImageView imgFoto3,
      @NonNull ProgressBar progressImg1, @NonNull ProgressBar progressImg2,
      @NonNull ProgressBar progressImg3) {
    this.rootView = rootView;
    this.imgFoto1 = imgFoto1;
    this.imgFoto2 = imgFoto2;
    this.imgFoto3 = imgFoto3;
    this.progressImg1 = progressImg1;
    this.progressImg2 = progressImg2;
    this.progressImg3 = progressImg3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRelatoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views go into it and bind searches it; the
    // explicit check reports the argument name instead of failing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become descendants
    // of parent and can be found from it.
    inflater.inflate(R.layout.partial_relato_images, parent);
    // Binds the parent, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static PartialRelatoImagesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_foto1;
      RoundedImageView imgFoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto1 == null) {
        break missingId;
      }

      id = R.id.img_foto2;
      RoundedImageView imgFoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto2 == null) {
        break missingId;
      }

      id = R.id.img_foto3;
      RoundedImageView imgFoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto3 == null) {
        break missingId;
      }

      id = R.id.progress_img1;
      ProgressBar progressImg1 = ViewBindings.findChildViewById(rootView, id);
      if (progressImg1 == null) {
        break missingId;
      }

      id = R.id.progress_img2;
      ProgressBar progressImg2 = ViewBindings.findChildViewById(rootView, id);
      if (progressImg2 == null) {
        break missingId;
      }

      id = R.id.progress_img3;
      ProgressBar progressImg3 = ViewBindings.findChildViewById(rootView, id);
      if (progressImg3 == null) {
        break missingId;
      }

      // The root is stored uncast, so any View type works as the container.
      return new PartialRelatoImagesBinding(rootView, imgFoto1, imgFoto2, imgFoto3, progressImg1,
          progressImg2, progressImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
