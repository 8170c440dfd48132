/*
 * Gives typed access to the novo fale conosco layout: a LinearLayout root and a FrameLayout named
 * fragContainer. Both inflate overloads end in bind, which either finds fragContainer under the
 * root or throws a NullPointerException carrying its resource name. A returned instance is
 * therefore fully populated.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ActivityNovoFaleConoscoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityNovoFaleConoscoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovoFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent for layout params. The addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_novo_fale_conosco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovoFaleConoscoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragContainer;
      // Returns null when no view with this ID exists under rootView, which leads to the exception
      // below.
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, R.id.fragContainer);
      if (fragContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type raises
      // ClassCastException.
      return new ActivityNovoFaleConoscoBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
