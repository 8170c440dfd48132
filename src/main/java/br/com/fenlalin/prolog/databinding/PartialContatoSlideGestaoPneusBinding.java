/*
 * Binds the partial_contato_slide_gestao_pneus layout, whose root is a LinearLayout holding two
 * ImageViews and two TextViews. inflate creates a standalone root, adds it to a parent only when
 * asked, and passes it to bind. bind resolves the four children in a fixed order, stops at the
 * first one missing, and otherwise casts the root to LinearLayout for getRoot.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialContatoSlideGestaoPneusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCash;

  @NonNull
  public final ImageView imgTools;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private PartialContatoSlideGestaoPneusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCash, @NonNull ImageView imgTools, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCash = imgCash;
    this.imgTools = imgTools;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialContatoSlideGestaoPneusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialContatoSlideGestaoPneusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and addView below performs any attachment.
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.partial_contato_slide_gestao_pneus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialContatoSlideGestaoPneusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting. Example: if img_cash and img_tools both exist but
      // txt_description does not, id ends at R.id.txt_description and txt_title is never searched.
      id = R.id.img_cash;
      ImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      id = R.id.img_tools;
      ImageView imgTools = ViewBindings.findChildViewById(rootView, id);
      if (imgTools == null) {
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

      // The LinearLayout cast happens only after all four lookups succeed. A root of another type
      // fails with ClassCastException at this point.
      return new PartialContatoSlideGestaoPneusBinding((LinearLayout) rootView, imgCash, imgTools,
          txtDescription, txtTitle);
    }
    // Resolves the ID left by the last attempted lookup to its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
