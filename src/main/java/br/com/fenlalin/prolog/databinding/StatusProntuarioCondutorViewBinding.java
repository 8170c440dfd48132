/*
 * Wires the status_prontuario_condutor_view layout into an existing parent and exposes its two
 * layouts, score progress bar, points text and title text as fields. inflate attaches the layout's
 * views to the parent, and bind then searches under the parent for the five ids in a fixed order.
 * The first id not found ends the search and becomes part of the exception message. The parent
 * therefore doubles as the root returned by getRoot.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class StatusProntuarioCondutorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPontuacao;

  @NonNull
  public final ProgressBar progressPontuacaoProntuario;

  @NonNull
  public final TextView txtPontos;

  @NonNull
  public final TextView txtTituloHome;

  private StatusProntuarioCondutorViewBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPontuacao,
      @NonNull ProgressBar progressPontuacaoProntuario, @NonNull TextView txtPontos,
      @NonNull TextView txtTituloHome) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutPontuacao = layoutPontuacao;
    this.progressPontuacaoProntuario = progressPontuacaoProntuario;
    this.txtPontos = txtPontos;
    this.txtTituloHome = txtTituloHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusProntuarioCondutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent becomes a NullPointerException that names the parameter, so the failure points
    // at the caller and not at a later lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is passed, and with a non-null parent the views are attached, which is what
    // lets bind(parent) find them.
    inflater.inflate(R.layout.status_prontuario_condutor_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusProntuarioCondutorViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_pontuacao;
      LinearLayout layoutPontuacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutPontuacao == null) {
        break missingId;
      }

      id = R.id.progress_pontuacaoProntuario;
      ProgressBar progressPontuacaoProntuario = ViewBindings.findChildViewById(rootView, id);
      if (progressPontuacaoProntuario == null) {
        break missingId;
      }

      id = R.id.txt_pontos;
      TextView txtPontos = ViewBindings.findChildViewById(rootView, id);
      if (txtPontos == null) {
        break missingId;
      }

      id = R.id.txt_tituloHome;
      TextView txtTituloHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloHome == null) {
        break missingId;
      }

      return new StatusProntuarioCondutorViewBinding(rootView, layoutContent, layoutPontuacao,
          progressPontuacaoProntuario, txtPontos, txtTituloHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
