/*
 * Binds the partial_contato_slide_checklist layout, whose root is a LinearLayout holding a Lottie
 * animation view and two text views. inflate creates a standalone root and attaches it only on
 * request. bind then finds the three children by ID and casts the root to LinearLayout, throwing
 * at the first missing child.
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

public final class PartialContatoSlideChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewChecklist;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private PartialContatoSlideChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieViewChecklist, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lottieViewChecklist = lottieViewChecklist;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialContatoSlideChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialContatoSlideChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below rather than by inflate, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partial_contato_slide_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialContatoSlideChecklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches only the children of rootView, so the Lottie view must be a descendant of the
      // LinearLayout root.
      id = R.id.lottieView_checklist;
      LottieAnimationView lottieViewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewChecklist == null) {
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

      // The cast runs only after all three lookups succeed. A root of another class therefore
      // fails with ClassCastException rather than with the missing-view exception.
      return new PartialContatoSlideChecklistBinding((LinearLayout) rootView, lottieViewChecklist,
          txtDescription, txtTitle);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
