package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

/**
 * A view binding class for the layout file {@code item_afericao_avulsa.xml}.
 */
public final class ItemAfericaoAvulsaBinding implements ViewBinding {
  /**
   * The layout's root is a CardView, so the root is stored with that type and getRoot needs no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTipoAfericao;

  @NonNull
  public final ImageView imgTipoColetaAfericao;

  @NonNull
  public final LinearLayout layoutUltimaAfericao;

  /**
   * TireView is a custom view class, so the layout must declare that class under this ID for the
   * typed lookup to succeed.
   */
  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtAferidorPor;

  @NonNull
  public final TextView txtDataHoraAfericao;

  @NonNull
  public final TextView txtMarcaModeloPneuBanda;

  @NonNull
  public final TextView txtMenorSulco;

  @NonNull
  public final TextView txtNuncaAferido;

  @NonNull
  public final TextView txtTipoAfericao;

  @NonNull
  public final TextView txtTipoColetaAfericao;

  @NonNull
  public final TextView txtVidaAtual;

  private ItemAfericaoAvulsaBinding(@NonNull CardView rootView,
      @NonNull ImageView imgTipoAfericao, @NonNull ImageView imgTipoColetaAfericao,
      @NonNull LinearLayout layoutUltimaAfericao, @NonNull TireView tireView,
      @NonNull TextView txtAferidorPor, @NonNull TextView txtDataHoraAfericao,
      @NonNull TextView txtMarcaModeloPneuBanda, @NonNull TextView txtMenorSulco,
      @NonNull TextView txtNuncaAferido, @NonNull TextView txtTipoAfericao,
      @NonNull TextView txtTipoColetaAfericao, @NonNull TextView txtVidaAtual) {
    this.rootView = rootView;
    this.imgTipoAfericao = imgTipoAfericao;
    this.imgTipoColetaAfericao = imgTipoColetaAfericao;
    this.layoutUltimaAfericao = layoutUltimaAfericao;
    this.tireView = tireView;
    this.txtAferidorPor = txtAferidorPor;
    this.txtDataHoraAfericao = txtDataHoraAfericao;
    this.txtMarcaModeloPneuBanda = txtMarcaModeloPneuBanda;
    this.txtMenorSulco = txtMenorSulco;
    this.txtNuncaAferido = txtNuncaAferido;
    this.txtTipoAfericao = txtTipoAfericao;
    this.txtTipoColetaAfericao = txtTipoColetaAfericao;
    this.txtVidaAtual = txtVidaAtual;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemAfericaoAvulsaBinding} from a {@link LayoutInflater}, without attaching it
   * to a parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @return A new instance of {@link ItemAfericaoAvulsaBinding}.
   */
  @NonNull
  public static ItemAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemAfericaoAvulsaBinding} from a {@link LayoutInflater}. The inflated view is
   * added to the parent view if {@code attachToParent} is set to true.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to attach the binding to.
   * @param attachToParent Whether the inflated view should be attached to the parent view.
   * @return A new instance of {@link ItemAfericaoAvulsaBinding}.
   */
  @NonNull
  public static ItemAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the CardView root, not the
    // parent.
    @NonNull View root = inflater.inflate(R.layout.item_afericao_avulsa, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@link View} with the fields of the {@link ItemAfericaoAvulsaBinding}
   * instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link ItemAfericaoAvulsaBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static ItemAfericaoAvulsaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Twelve children are checked in turn, and any missing one jumps to the shared error code
    // after the block.
    missingId: {
      id = R.id.img_tipoAfericao;
      @Nullable ImageView imgTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoAfericao == null) {
        break missingId;
      }

      id = R.id.img_tipoColetaAfericao;
      @Nullable ImageView imgTipoColetaAfericao = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoColetaAfericao == null) {
        break missingId;
      }

      id = R.id.layout_ultimaAfericao;
      @Nullable LinearLayout layoutUltimaAfericao = ViewBindings.findChildViewById(rootView, id);
      if (layoutUltimaAfericao == null) {
        break missingId;
      }

      id = R.id.tireView;
      // findChildViewById returns the view with this ID; if that view is not a TireView, the
      // assignment throws ClassCastException.
      @Nullable TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_aferidorPor;
      @Nullable TextView txtAferidorPor = ViewBindings.findChildViewById(rootView, id);
      if (txtAferidorPor == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraAfericao;
      @Nullable TextView txtDataHoraAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraAfericao == null) {
        break missingId;
      }

      id = R.id.txt_marcaModeloPneuBanda;
      @Nullable TextView txtMarcaModeloPneuBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaModeloPneuBanda == null) {
        break missingId;
      }

      id = R.id.txt_menorSulco;
      @Nullable TextView txtMenorSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulco == null) {
        break missingId;
      }

      id = R.id.txt_nuncaAferido;
      @Nullable TextView txtNuncaAferido = ViewBindings.findChildViewById(rootView, id);
      if (txtNuncaAferido == null) {
        break missingId;
      }

      id = R.id.txt_tipoAfericao;
      @Nullable TextView txtTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAfericao == null) {
        break missingId;
      }

      id = R.id.txt_tipoColetaAfericao;
      @Nullable TextView txtTipoColetaAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoColetaAfericao == null) {
        break missingId;
      }

      id = R.id.txt_vidaAtual;
      @Nullable TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAtual == null) {
        break missingId;
      }

      // The cast means bind only works on a view whose root is a CardView.
      return new ItemAfericaoAvulsaBinding((CardView) rootView, imgTipoAfericao,
          imgTipoColetaAfericao, layoutUltimaAfericao, tireView, txtAferidorPor, txtDataHoraAfericao,
          txtMarcaModeloPneuBanda, txtMenorSulco, txtNuncaAferido, txtTipoAfericao,
          txtTipoColetaAfericao, txtVidaAtual);
    }
    // The resource name lookup runs only after a failed search, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
