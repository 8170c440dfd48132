/*
 * Binds a LinearLayout root with a FrameLayout and two TextViews, each found by id. inflate makes
 * the view tree and attaches it only when asked. bind checks the three children in a fixed order
 * and returns a binding only when all are present; otherwise it throws an exception that names the
 * first missing one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialTabManutencoesChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutBolinha;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtPrioridade;

  private PartialTabManutencoesChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBolinha, @NonNull TextView txtCounter,
      @NonNull TextView txtPrioridade) {
    this.rootView = rootView;
    this.layoutBolinha = layoutBolinha;
    this.txtCounter = txtCounter;
    this.txtPrioridade = txtPrioridade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTabManutencoesChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTabManutencoesChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view out of parent here; addView below attaches it, so attachToParent
    // true needs parent non-null.
    View root = inflater.inflate(R.layout.partial_tab_manutencoes_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTabManutencoesChecklistBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each null result breaks out with id still set to the view just
    // searched. If the first two lookups succeed and txt_prioridade is missing, txt_prioridade is
    // the id named in the message.
    missingId: {
      id = R.id.layout_bolinha;
      FrameLayout layoutBolinha = ViewBindings.findChildViewById(rootView, id);
      if (layoutBolinha == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txt_prioridade;
      TextView txtPrioridade = ViewBindings.findChildViewById(rootView, id);
      if (txtPrioridade == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new PartialTabManutencoesChecklistBinding((LinearLayout) rootView, layoutBolinha,
          txtCounter, txtPrioridade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
