/*
 * Binds the activity_relatorios_indicadores layout, which has a LinearLayout root, a
 * FloatingActionButton and a fragContainer FrameLayout. inflate builds the tree and defers to
 * bind. bind looks up the two children in a fixed order and constructs the holder only if both are
 * found. Callers reach the button and the container through the public final fields, and the root
 * through getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityRelatoriosIndicadoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabGraficosIndicadores;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityRelatoriosIndicadoresBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabGraficosIndicadores, @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fabGraficosIndicadores = fabGraficosIndicadores;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatoriosIndicadoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatoriosIndicadoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is left to the addView step.
    View root = inflater.inflate(R.layout.activity_relatorios_indicadores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatoriosIndicadoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked before the container. If both are missing, the first break leaves id
      // set to fab_graficosIndicadores, so only the button is named in the error.
      id = R.id.fab_graficosIndicadores;
      FloatingActionButton fabGraficosIndicadores = ViewBindings.findChildViewById(rootView, id);
      if (fabGraficosIndicadores == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      return new ActivityRelatoriosIndicadoresBinding((LinearLayout) rootView,
          fabGraficosIndicadores, fragContainer);
    }
    // The name comes from the last assigned id, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
