/*
 * Inflates or binds the item_afericao_medidas_pressao layout and exposes its LinearLayout root
 * plus four TextViews as final fields. Every route into the class passes through bind, which looks
 * up the four ids in order and builds the instance only when all are present; the first id not
 * found is reported in a NullPointerException.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemAfericaoMedidasPressaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDispersaoPressao;

  @NonNull
  public final TextView txtNumPneu;

  @NonNull
  public final TextView txtPressao;

  @NonNull
  public final TextView txtPressaoCorreta;

  private ItemAfericaoMedidasPressaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDispersaoPressao, @NonNull TextView txtNumPneu,
      @NonNull TextView txtPressao, @NonNull TextView txtPressaoCorreta) {
    this.rootView = rootView;
    this.txtDispersaoPressao = txtDispersaoPressao;
    this.txtNumPneu = txtNumPneu;
    this.txtPressao = txtPressao;
    this.txtPressaoCorreta = txtPressaoCorreta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfericaoMedidasPressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the root element produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfericaoMedidasPressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's LayoutParams
    // while still returning the item root for bind.
    View root = inflater.inflate(R.layout.item_afericao_medidas_pressao, parent, false);
    // addView throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfericaoMedidasPressaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, with id
    // holding the last id tried; for example, a missing txt_pressao stops the search at the third
    // lookup.
    missingId: {
      id = R.id.txt_dispersaoPressao;
      TextView txtDispersaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtDispersaoPressao == null) {
        break missingId;
      }

      id = R.id.txt_numPneu;
      TextView txtNumPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtNumPneu == null) {
        break missingId;
      }

      id = R.id.txt_pressao;
      TextView txtPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtPressao == null) {
        break missingId;
      }

      id = R.id.txt_pressaoCorreta;
      TextView txtPressaoCorreta = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoCorreta == null) {
        break missingId;
      }

      return new ItemAfericaoMedidasPressaoBinding((LinearLayout) rootView, txtDispersaoPressao,
          txtNumPneu, txtPressao, txtPressaoCorreta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
