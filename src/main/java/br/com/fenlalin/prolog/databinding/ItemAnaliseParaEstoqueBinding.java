/*
 * Inflates or binds the item_analise_para_estoque layout and exposes its CardView root and fifteen
 * child views as final fields. Among them are four ServicoRealizadoView instances and a TireView
 * from the app's own view packages. The inflate overloads create the view tree, optionally attach
 * it, then hand it to bind, and bind alone resolves children by id and calls the private
 * constructor. Because bind throws on the first absent id, a returned instance has every field
 * set. Nothing beyond these references is stored.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoView;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemAnaliseParaEstoqueBinding implements ViewBinding {
  /**
   * Root typed as CardView: getRoot returns it with that type and bind casts the given root to it,
   * so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkSelecionarPneu;

  @NonNull
  public final ImageButton imgBtnDeletarMovimentacao;

  @NonNull
  public final LinearLayout layoutEditarServicosPneu;

  @NonNull
  public final LinearLayout layoutServicosPneu;

  /**
   * The four ServicoRealizadoView fields are separate views with separate ids, each checked on its
   * own in bind; none is optional.
   */
  @NonNull
  public final ServicoRealizadoView servicoRealizadoView1;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView2;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView3;

  @NonNull
  public final ServicoRealizadoView servicoRealizadoView4;

  /**
   * TireView is a custom view, and the lookup result is cast to it at the assignment in bind, so
   * the element with id tireView must be that class or a subclass.
   */
  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtCodigoColeta;

  @NonNull
  public final TextView txtMarcaModeloPneuBanda;

  @NonNull
  public final TextView txtMenorSulco;

  @NonNull
  public final TextView txtRecapadora;

  @NonNull
  public final TextView txtStatusServicosAplicados;

  @NonNull
  public final TextView txtVidaAtual;

  private ItemAnaliseParaEstoqueBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkSelecionarPneu, @NonNull ImageButton imgBtnDeletarMovimentacao,
      @NonNull LinearLayout layoutEditarServicosPneu, @NonNull LinearLayout layoutServicosPneu,
      @NonNull ServicoRealizadoView servicoRealizadoView1,
      @NonNull ServicoRealizadoView servicoRealizadoView2,
      @NonNull ServicoRealizadoView servicoRealizadoView3,
      @NonNull ServicoRealizadoView servicoRealizadoView4, @NonNull TireView tireView,
      @NonNull TextView txtCodigoColeta, @NonNull TextView txtMarcaModeloPneuBanda,
      @NonNull TextView txtMenorSulco, @NonNull TextView txtRecapadora,
      @NonNull TextView txtStatusServicosAplicados, @NonNull TextView txtVidaAtual) {
    this.rootView = rootView;
    this.checkSelecionarPneu = checkSelecionarPneu;
    this.imgBtnDeletarMovimentacao = imgBtnDeletarMovimentacao;
    this.layoutEditarServicosPneu = layoutEditarServicosPneu;
    this.layoutServicosPneu = layoutServicosPneu;
    this.servicoRealizadoView1 = servicoRealizadoView1;
    this.servicoRealizadoView2 = servicoRealizadoView2;
    this.servicoRealizadoView3 = servicoRealizadoView3;
    this.servicoRealizadoView4 = servicoRealizadoView4;
    this.tireView = tireView;
    this.txtCodigoColeta = txtCodigoColeta;
    this.txtMarcaModeloPneuBanda = txtMarcaModeloPneuBanda;
    this.txtMenorSulco = txtMenorSulco;
    this.txtRecapadora = txtRecapadora;
    this.txtStatusServicosAplicados = txtStatusServicosAplicados;
    this.txtVidaAtual = txtVidaAtual;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnaliseParaEstoqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView's layout_* attributes yield no LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnaliseParaEstoqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the CardView itself rather than the
    // parent, which bind needs for its cast; the parent, if any, still builds the LayoutParams.
    View root = inflater.inflate(R.layout.item_analise_para_estoque, parent, false);
    // Attaching by hand keeps that return value, but parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnaliseParaEstoqueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The fifteen lookups run in constructor order, and the first null breaks out of this block
    // with id still set. Example: if servicoRealizadoView3 is absent, lookups one to six succeed,
    // the seventh breaks out, the message names servicoRealizadoView3, and the eight ids after it
    // are not examined.
    missingId: {
      id = R.id.check_selecionarPneu;
      // findChildViewById searches the children of rootView rather than rootView itself, so an id
      // placed on the CardView would not be found here.
      CheckBox checkSelecionarPneu = ViewBindings.findChildViewById(rootView, id);
      if (checkSelecionarPneu == null) {
        break missingId;
      }

      id = R.id.imgBtn_deletarMovimentacao;
      ImageButton imgBtnDeletarMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDeletarMovimentacao == null) {
        break missingId;
      }

      id = R.id.layout_editarServicosPneu;
      LinearLayout layoutEditarServicosPneu = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditarServicosPneu == null) {
        break missingId;
      }

      id = R.id.layout_servicosPneu;
      LinearLayout layoutServicosPneu = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicosPneu == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView1;
      ServicoRealizadoView servicoRealizadoView1 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView1 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView2;
      ServicoRealizadoView servicoRealizadoView2 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView2 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView3;
      ServicoRealizadoView servicoRealizadoView3 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView3 == null) {
        break missingId;
      }

      id = R.id.servicoRealizadoView4;
      ServicoRealizadoView servicoRealizadoView4 = ViewBindings.findChildViewById(rootView, id);
      if (servicoRealizadoView4 == null) {
        break missingId;
      }

      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_codigoColeta;
      TextView txtCodigoColeta = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoColeta == null) {
        break missingId;
      }

      id = R.id.txt_marcaModeloPneuBanda;
      TextView txtMarcaModeloPneuBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaModeloPneuBanda == null) {
        break missingId;
      }

      id = R.id.txt_menorSulco;
      TextView txtMenorSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulco == null) {
        break missingId;
      }

      id = R.id.txt_recapadora;
      TextView txtRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtRecapadora == null) {
        break missingId;
      }

      id = R.id.txt_statusServicosAplicados;
      TextView txtStatusServicosAplicados = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusServicosAplicados == null) {
        break missingId;
      }

      id = R.id.txt_vidaAtual;
      TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAtual == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found, yet the cast still throws
      // ClassCastException if rootView is not a CardView.
      return new ItemAnaliseParaEstoqueBinding((CardView) rootView, checkSelecionarPneu,
          imgBtnDeletarMovimentacao, layoutEditarServicosPneu, layoutServicosPneu,
          servicoRealizadoView1, servicoRealizadoView2, servicoRealizadoView3, servicoRealizadoView4,
          tireView, txtCodigoColeta, txtMarcaModeloPneuBanda, txtMenorSulco, txtRecapadora,
          txtStatusServicosAplicados, txtVidaAtual);
    }
    // getResourceName expands the failing id to its package:type/entry form, and the resulting
    // message is thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
