/*
 * Gives typed access to the activity_marcacao_intervalo layout. inflate produces the view tree and
 * bind checks that it contains the FrameLayout fragContainer before wrapping it with the
 * LinearLayout root. The result exposes getRoot for the whole tree and fragContainer for the inner
 * container.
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

public final class ActivityMarcacaoIntervaloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityMarcacaoIntervaloBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root pick up layout params from that parent without
    // joining it. The addView below does the attaching, and a null parent there fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marcacao_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarcacaoIntervaloBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // Reached only when fragContainer was found. The cast requires a LinearLayout root; any
      // other root type throws ClassCastException here.
      return new ActivityMarcacaoIntervaloBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
