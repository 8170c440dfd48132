/*
 * Binds a TableLayout-rooted layout, exposing the root, an ImageButton and a TextView. Both
 * inflate overloads hand the inflated view to bind. bind looks up the button and the text by id
 * and reuses the root as the keyboard field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialKeyboardBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageButton imgBtnBackspace;

  /**
   * Same object as rootView, so getRoot and this field both reach the table.
   */
  @NonNull
  public final TableLayout keyboard;

  @NonNull
  public final TextView txtOk;

  private PartialKeyboardBinding(@NonNull TableLayout rootView,
      @NonNull ImageButton imgBtnBackspace, @NonNull TableLayout keyboard,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgBtnBackspace = imgBtnBackspace;
    this.keyboard = keyboard;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it. A
    // parent that is given but not attached still shapes the root's layout params.
    View root = inflater.inflate(R.layout.partial_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgBtn_backspace;
      ImageButton imgBtnBackspace = ViewBindings.findChildViewById(rootView, R.id.imgBtn_backspace);
      if (imgBtnBackspace == null) {
        break missingId;
      }

      // The root view itself is the keyboard table.
      TableLayout keyboard = (TableLayout) rootView;

      // id is set only before real lookups, and the keyboard cast above leaves it unchanged. A
      // null here therefore reports txt_ok, and a null earlier reports imgBtn_backspace.
      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, R.id.txt_ok);
      if (txtOk == null) {
        break missingId;
      }

      // A root of another type would already have thrown at the keyboard cast, before txt_ok was
      // looked up.
      return new PartialKeyboardBinding((TableLayout) rootView, imgBtnBackspace, keyboard, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
