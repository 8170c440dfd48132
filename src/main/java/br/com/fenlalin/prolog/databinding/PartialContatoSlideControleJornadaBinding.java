/*
 * Binds the partial_contato_slide_controle_jornada layout, whose root is a LinearLayout, to its
 * Lottie stopwatch view and two text views. inflate inflates without attaching, adds the view to
 * the parent when asked, and then calls bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.airbnb.lottie.LottieAnimationView;

public final class PartialContatoSlideControleJornadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewStopwatch;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private PartialContatoSlideControleJornadaBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieViewStopwatch, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lottieViewStopwatch = lottieViewStopwatch;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialContatoSlideControleJornadaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. When attachToParent is true the view is
   * added manually afterwards, which fails with a NullPointerException if parent is null.
   */
  @NonNull
  public static PartialContatoSlideControleJornadaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_contato_slide_controle_jornada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialContatoSlideControleJornadaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: stopwatch, description, title. Only the first child that is
      // absent is reported. If both txt_description and txt_title are missing, the message names
      // txt_description.
      id = R.id.lottieView_stopwatch;
      LottieAnimationView lottieViewStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewStopwatch == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the card item binding, the cast of the root happens only after all three children
      // are found. A root that is not a LinearLayout but has all three ids therefore fails here
      // with ClassCastException.
      return new PartialContatoSlideControleJornadaBinding((LinearLayout) rootView,
          lottieViewStopwatch, txtDescription, txtTitle);
    }
    // getResourceName turns the int id saved before the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
