/*
 * Holds an icon, a description text and a hint text from the floating-hint layout. inflate
 * attaches the layout's views to the given parent and binds that parent, so getRoot returns the
 * parent. bind resolves img_icon, then txt_description, then txt_hint, and on the first null
 * lookup throws a NullPointerException naming that id.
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

public final class FloatingHintTextViewBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHint;

  private FloatingHintTextViewBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtDescription, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingHintTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it while it is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then binds parent so the three lookups search there.
    inflater.inflate(R.layout.floating_hint_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FloatingHintTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so the exception reports the first missing view.
    id = R.id.img_icon;
    ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
    if (imgIcon != null) {
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, R.id.txt_description);
      if (txtDescription != null) {
        id = R.id.txt_hint;
        TextView txtHint = ViewBindings.findChildViewById(rootView, R.id.txt_hint);
        if (txtHint != null) {
          return new FloatingHintTextViewBinding((View) rootView, imgIcon, txtDescription, txtHint);
        }
      }
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
