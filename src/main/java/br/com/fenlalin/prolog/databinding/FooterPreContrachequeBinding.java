/*
 * Holds an image and two text views of the footer layout, whose root is a LinearLayout. Unlike the
 * parent-attaching bindings above, inflate creates the layout as its own root view. It adds that
 * view to the parent only when attachToParent is true, then binds the new root. bind finds
 * imageView3, textView23 and textView24 in turn, and throws a NullPointerException naming the
 * first id it does not find.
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

public final class FooterPreContrachequeBinding implements ViewBinding {
  /**
   * The footer's own LinearLayout root, not the parent it may be added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  private FooterPreContrachequeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView textView23, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPreContrachequeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the footer comes back detached and its layout
    // params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPreContrachequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching is decided by the flag below; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.footer_pre_contracheque, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPreContrachequeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the error can name the view that was missing.
    id = R.id.imageView3;
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
    if (imageView3 != null) {
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, R.id.textView23);
      if (textView23 != null) {
        id = R.id.textView24;
        TextView textView24 = ViewBindings.findChildViewById(rootView, R.id.textView24);
        if (textView24 != null) {
          // The cast requires the bound view to be a LinearLayout; any other view type throws
          // ClassCastException here.
          return new FooterPreContrachequeBinding((LinearLayout) rootView, imageView3, textView23,
              textView24);
        }
      }
    }
    // Looks up the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
