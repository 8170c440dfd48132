/*
 * Gives typed access to the layout R.layout.activity_selecao_pneu_disponivel: its LinearLayout
 * root and a FrameLayout found by id fragContainer. Callers either inflate through this class or
 * pass an existing root to bind. Both paths end in bind, which returns a binding only if the
 * container is present and otherwise throws a NullPointerException with the id's resource name.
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

public final class ActivitySelecaoPneuDisponivelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor. bind guarantees it is non-null by throwing when id fragContainer
   * is not found under the root.
   */
  @NonNull
  public final FrameLayout fragContainer;

  private ActivitySelecaoPneuDisponivelBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelecaoPneuDisponivelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoPneuDisponivelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and parent only shapes
    // its layout params. Attaching with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_selecao_pneu_disponivel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoPneuDisponivelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. A root that is not a LinearLayout throws a
      // ClassCastException at this cast.
      return new ActivitySelecaoPneuDisponivelBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
