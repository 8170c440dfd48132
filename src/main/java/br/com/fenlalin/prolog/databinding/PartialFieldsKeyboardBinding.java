/*
 * Holds typed references to the partial_fields_keyboard layout, whose root is a TableLayout with
 * three required key views. inflate always builds the view detached, adds it to the parent only
 * when asked, and then hands it to bind. bind looks up each child id in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialFieldsKeyboardBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageButton imgBtnBackspace;

  @NonNull
  public final ImageView imgBtnEnter;

  @NonNull
  public final ImageView imgBtnSpace;

  /**
   * The same TableLayout object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final TableLayout keyboard;

  private PartialFieldsKeyboardBinding(@NonNull TableLayout rootView,
      @NonNull ImageButton imgBtnBackspace, @NonNull ImageView imgBtnEnter,
      @NonNull ImageView imgBtnSpace, @NonNull TableLayout keyboard) {
    this.rootView = rootView;
    this.imgBtnBackspace = imgBtnBackspace;
    this.imgBtnEnter = imgBtnEnter;
    this.imgBtnSpace = imgBtnSpace;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFieldsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The keyboard is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFieldsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the keyboard view itself rather than the parent, so bind
    // receives the right root; attaching happens separately below.
    View root = inflater.inflate(R.layout.partial_fields_keyboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFieldsKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early, and id still holds the id that failed so the
    // error can name it.
    missingId: {
      id = R.id.imgBtn_backspace;
      ImageButton imgBtnBackspace = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBackspace == null) {
        break missingId;
      }

      id = R.id.imgBtn_enter;
      ImageView imgBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnEnter == null) {
        break missingId;
      }

      id = R.id.imgBtn_space;
      ImageView imgBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSpace == null) {
        break missingId;
      }

      // The root itself is the keyboard TableLayout, so it is cast instead of searched for; a root
      // of any other type throws ClassCastException.
      TableLayout keyboard = (TableLayout) rootView;

      return new PartialFieldsKeyboardBinding((TableLayout) rootView, imgBtnBackspace, imgBtnEnter,
          imgBtnSpace, keyboard);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
