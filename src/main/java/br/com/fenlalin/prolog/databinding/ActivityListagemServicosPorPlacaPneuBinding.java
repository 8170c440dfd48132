/*
 * Gives typed access to the FrameLayout container inside the layout that lists services by plate
 * and tire, whose root is a LinearLayout. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the single child by id and either returns the binding or throws and
 * names the missing id.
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

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class ActivityListagemServicosPorPlacaPneuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Called only by bind, once fragContainer has been found.
   */
  private ActivityListagemServicosPorPlacaPneuBinding(@NonNull LinearLayout rootView,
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
  public static ActivityListagemServicosPorPlacaPneuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListagemServicosPorPlacaPneuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root while a non-null parent still
    // supplies layout params. Attaching happens afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listagem_servicos_por_placa_pneu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityListagemServicosPorPlacaPneuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failed break always leaves id at R.id.fragContainer.
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      return new ActivityListagemServicosPorPlacaPneuBinding((LinearLayout) rootView, fragContainer);
    }
    // getResourceName gives the full name, of the form package:id/fragContainer, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
