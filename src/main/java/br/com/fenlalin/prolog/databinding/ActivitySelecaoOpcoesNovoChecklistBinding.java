/*
 * Wraps the layout R.layout.activity_selecao_opcoes_novo_checklist, exposing its LinearLayout root
 * and the FrameLayout with id fragContainer inside it. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates, optionally attaches, and calls bind.
 * bind is the single place where the view is looked up, and it throws rather than return a binding
 * with the container absent.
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

public final class ActivitySelecaoOpcoesNovoChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind stops with an exception when no view has id
   * fragContainer.
   */
  @NonNull
  public final FrameLayout fragContainer;

  private ActivitySelecaoOpcoesNovoChecklistBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelecaoOpcoesNovoChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoOpcoesNovoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so it returns the layout's own root, not parent. Attaching
    // happens in the next step, and only when parent is non-null can attachToParent be true.
    View root = inflater.inflate(R.layout.activity_selecao_opcoes_novo_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoOpcoesNovoChecklistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other class throws a
      // ClassCastException.
      return new ActivitySelecaoOpcoesNovoChecklistBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
