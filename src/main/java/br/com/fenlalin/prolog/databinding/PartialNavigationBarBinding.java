/*
 * Binds the partial_navigation_bar layout by inflating its views straight into a supplied parent
 * and then binding that parent. bind resolves two ImageViews and two TextViews in a fixed order.
 * It builds the binding only when all four exist, so every public field is non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialNavigationBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtNavigationBar;

  private PartialNavigationBarBinding(@NonNull View rootView, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrevious, @NonNull TextView txtFinish,
      @NonNull TextView txtNavigationBar) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.txtFinish = txtFinish;
    this.txtNavigationBar = txtNavigationBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the inflater's return value is not needed because parent is what gets
    // passed to bind.
    inflater.inflate(R.layout.partial_navigation_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialNavigationBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing view. If img_next and
    // img_previous are found but txt_finish is not, the exception names txt_finish and
    // txt_navigationBar is never searched.
    int id;
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_navigationBar;
      TextView txtNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationBar == null) {
        break missingId;
      }

      return new PartialNavigationBarBinding(rootView, imgNext, imgPrevious, txtFinish,
          txtNavigationBar);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
