/*
 * Binds the tag_view layout's TriangleView and tag text into a given parent. inflate attaches the
 * views to that parent, and bind looks both up under it, throwing if either id is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.TriangleView;

public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final TextView txtTag;

  private TagViewBinding(@NonNull View rootView, @NonNull TriangleView triangleView,
      @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.triangleView = triangleView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are placed inside parent instead of under a new root of their own, so the
    // binding's root is the parent passed in.
    inflater.inflate(R.layout.tag_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.triangleView;
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      return new TagViewBinding(rootView, triangleView, txtTag);
    }
    // For example, when triangleView is found but txt_tag is not, id is still R.id.txt_tag here
    // and the message names txt_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
