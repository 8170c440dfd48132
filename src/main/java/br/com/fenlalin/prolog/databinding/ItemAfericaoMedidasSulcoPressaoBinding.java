/*
 * Inflates or binds the item_afericao_medidas_sulco_pressao layout and holds final references to
 * its LinearLayout root and seven TextViews. The two inflate overloads differ only in whether a
 * parent supplies LayoutParams and receives the view; both then delegate to bind. bind resolves
 * the ids one at a time, stops at the first missing one and throws, so a returned binding always
 * has all seven views set.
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

public final class ItemAfericaoMedidasSulcoPressaoBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, and bind enforces that type by casting the
   * root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNumPneu;

  @NonNull
  public final TextView txtPressao;

  @NonNull
  public final TextView txtPressaoCorreta;

  @NonNull
  public final TextView txtSulcoCentralExterno;

  @NonNull
  public final TextView txtSulcoCentralInterno;

  @NonNull
  public final TextView txtSulcoExterno;

  @NonNull
  public final TextView txtSulcoInterno;

  private ItemAfericaoMedidasSulcoPressaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNumPneu, @NonNull TextView txtPressao,
      @NonNull TextView txtPressaoCorreta, @NonNull TextView txtSulcoCentralExterno,
      @NonNull TextView txtSulcoCentralInterno, @NonNull TextView txtSulcoExterno,
      @NonNull TextView txtSulcoInterno) {
    this.rootView = rootView;
    this.txtNumPneu = txtNumPneu;
    this.txtPressao = txtPressao;
    this.txtPressaoCorreta = txtPressaoCorreta;
    this.txtSulcoCentralExterno = txtSulcoCentralExterno;
    this.txtSulcoCentralInterno = txtSulcoCentralInterno;
    this.txtSulcoExterno = txtSulcoExterno;
    this.txtSulcoInterno = txtSulcoInterno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfericaoMedidasSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfericaoMedidasSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the item root that bind expects.
    View root = inflater.inflate(R.layout.item_afericao_medidas_sulco_pressao, parent, false);
    // parent is dereferenced only here, so a null parent is accepted only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfericaoMedidasSulcoPressaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor's parameters. With txt_sulcoCentralExterno
    // missing, the first three succeed, the fourth breaks out, and id names
    // txt_sulcoCentralExterno in the message.
    missingId: {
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

      id = R.id.txt_sulcoCentralExterno;
      TextView txtSulcoCentralExterno = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralExterno == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralInterno;
      TextView txtSulcoCentralInterno = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralInterno == null) {
        break missingId;
      }

      id = R.id.txt_sulcoExterno;
      TextView txtSulcoExterno = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoExterno == null) {
        break missingId;
      }

      id = R.id.txt_sulcoInterno;
      TextView txtSulcoInterno = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoInterno == null) {
        break missingId;
      }

      return new ItemAfericaoMedidasSulcoPressaoBinding((LinearLayout) rootView, txtNumPneu,
          txtPressao, txtPressaoCorreta, txtSulcoCentralExterno, txtSulcoCentralInterno,
          txtSulcoExterno, txtSulcoInterno);
    }
    // getResourceName gives the full package:type/entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
