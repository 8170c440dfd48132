/*
 * Gives typed access to the item_marcacao_offline layout: a LinearLayout root with four text
 * views. inflate creates the layout and always hands it to bind. bind looks up the four views in a
 * fixed order and builds the instance only when all are found; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class ItemMarcacaoOfflineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDataHoraMarcacao;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtNomeTipoMarcacao;

  @NonNull
  public final TextView txtTipoInicioFim;

  private ItemMarcacaoOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDataHoraMarcacao, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtNomeTipoMarcacao, @NonNull TextView txtTipoInicioFim) {
    this.rootView = rootView;
    this.txtDataHoraMarcacao = txtDataHoraMarcacao;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtNomeTipoMarcacao = txtNomeTipoMarcacao;
    this.txtTipoInicioFim = txtTipoInicioFim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarcacaoOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarcacaoOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it afterwards, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_marcacao_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarcacaoOfflineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found. For example,
    // a missing txt_nomeTipoMarcacao stops bind before txt_tipoInicioFim is searched.
    int id;
    missingId: {
      id = R.id.txt_dataHoraMarcacao;
      TextView txtDataHoraMarcacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraMarcacao == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_nomeTipoMarcacao;
      TextView txtNomeTipoMarcacao = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeTipoMarcacao == null) {
        break missingId;
      }

      id = R.id.txt_tipoInicioFim;
      TextView txtTipoInicioFim = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoInicioFim == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemMarcacaoOfflineBinding((LinearLayout) rootView, txtDataHoraMarcacao,
          txtNomeColaborador, txtNomeTipoMarcacao, txtTipoInicioFim);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
