/*
 * Binds a search field layout made of a ClearableEditText and a search icon, inflated directly
 * into a caller-supplied parent. inflate attaches the views to that parent and then binds the
 * parent, so getRoot returns the caller's container. bind looks up the edit text first, then the
 * icon, and throws with the first missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClearableEditText;

public final class PartialSearchEditTextBinding implements ViewBinding {
  /**
   * The view searched by bind; through inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClearableEditText edtSearch;

  @NonNull
  public final ImageView imgSearchIcon;

  private PartialSearchEditTextBinding(@NonNull View rootView,
      @NonNull ClearableEditText edtSearch, @NonNull ImageView imgSearchIcon) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgSearchIcon = imgSearchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the bind root, so a null parent is rejected here
    // with its argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; nothing separate is returned to hold on to.
    inflater.inflate(R.layout.partial_search_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialSearchEditTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.edt_search;
      ClearableEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_searchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // No cast on the root, so any View that contains both ids can serve as the container.
      return new PartialSearchEditTextBinding(rootView, edtSearch, imgSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
