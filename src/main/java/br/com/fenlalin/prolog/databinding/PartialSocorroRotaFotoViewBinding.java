/*
 * Holds the three views of the partial_socorro_rota_foto_view layout: a RoundedImageView, an
 * ImageView and a ProgressBar under a FrameLayout root. The inflate overloads inflate that layout
 * and pass its root to bind. bind checks every id before calling the private constructor.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class PartialSocorroRotaFotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgFoto;

  @NonNull
  public final ImageView imgRemoverFoto;

  @NonNull
  public final ProgressBar progressFoto;

  private PartialSocorroRotaFotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgFoto, @NonNull ImageView imgRemoverFoto,
      @NonNull ProgressBar progressFoto) {
    this.rootView = rootView;
    this.imgFoto = imgFoto;
    this.imgRemoverFoto = imgRemoverFoto;
    this.progressFoto = progressFoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSocorroRotaFotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSocorroRotaFotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters; false makes the call return the
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.partial_socorro_rota_foto_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSocorroRotaFotoViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id naming that view; later lookups are then skipped.
    missingId: {
      id = R.id.img_foto;
      RoundedImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.img_removerFoto;
      ImageView imgRemoverFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoverFoto == null) {
        break missingId;
      }

      id = R.id.progress_foto;
      ProgressBar progressFoto = ViewBindings.findChildViewById(rootView, id);
      if (progressFoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new PartialSocorroRotaFotoViewBinding((FrameLayout) rootView, imgFoto, imgRemoverFoto,
          progressFoto);
    }
    // Builds a message such as one ending in ":id/progress_foto" from the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
