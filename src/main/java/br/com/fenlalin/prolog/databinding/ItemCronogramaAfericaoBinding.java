/*
 * Binds the item_cronograma_afericao layout to eleven typed view fields under a LinearLayout root.
 * inflate creates the tree, optionally attaches it, and then hands it to bind; bind can also wrap
 * a tree inflated elsewhere. bind either finds every id and calls the private constructor or
 * throws naming the first id it could not find, so no field of a returned binding is null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class ItemCronogramaAfericaoBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept for getRoot. The other fields are its descendants, never
   * the root itself, because the lookup searches only below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by id below the root; the binding does not check which of the other
   * fields it contains.
   */
  @NonNull
  public final ConstraintLayout parentInformacoesVeiculo;

  /**
   * This field and the next are two RoundCornerProgressBar fields bound by separate ids. Swapping
   * their ids in the layout would not be caught, because bind checks only presence and class.
   */
  @NonNull
  public final RoundCornerProgressBar progressIntervaloUltimaAfericaoPressao;

  @NonNull
  public final RoundCornerProgressBar progressIntervaloUltimaAfericaoSulco;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtIdFrotaVeiculo;

  @NonNull
  public final TextView txtIntervaloUltimaAfericaoPressao;

  @NonNull
  public final TextView txtIntervaloUltimaAfericaoSulco;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtQtdPneus;

  @NonNull
  public final TextView txtQtdPneusFaltando;

  /**
   * Declared as plain View, so a view of any class with id view_indicadorVeiculo passes bind.
   */
  @NonNull
  public final View viewIndicadorVeiculo;

  /**
   * Called only from bind with eleven non-null references; it copies them into final fields and
   * does no checks of its own.
   */
  private ItemCronogramaAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout parentInformacoesVeiculo,
      @NonNull RoundCornerProgressBar progressIntervaloUltimaAfericaoPressao,
      @NonNull RoundCornerProgressBar progressIntervaloUltimaAfericaoSulco,
      @NonNull TextView txtDivider, @NonNull TextView txtIdFrotaVeiculo,
      @NonNull TextView txtIntervaloUltimaAfericaoPressao,
      @NonNull TextView txtIntervaloUltimaAfericaoSulco, @NonNull TextView txtPlacaVeiculo,
      @NonNull TextView txtQtdPneus, @NonNull TextView txtQtdPneusFaltando,
      @NonNull View viewIndicadorVeiculo) {
    this.rootView = rootView;
    this.parentInformacoesVeiculo = parentInformacoesVeiculo;
    this.progressIntervaloUltimaAfericaoPressao = progressIntervaloUltimaAfericaoPressao;
    this.progressIntervaloUltimaAfericaoSulco = progressIntervaloUltimaAfericaoSulco;
    this.txtDivider = txtDivider;
    this.txtIdFrotaVeiculo = txtIdFrotaVeiculo;
    this.txtIntervaloUltimaAfericaoPressao = txtIntervaloUltimaAfericaoPressao;
    this.txtIntervaloUltimaAfericaoSulco = txtIntervaloUltimaAfericaoSulco;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtQtdPneus = txtQtdPneus;
    this.txtQtdPneusFaltando = txtQtdPneusFaltando;
    this.viewIndicadorVeiculo = viewIndicadorVeiculo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
    // unattached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, addView below attaches the root,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cronograma_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCronogramaAfericaoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed check breaks to the code after this block and skips the return; id then holds
    // the value assigned just before that check.
    missingId: {
      id = R.id.parent_informacoesVeiculo;
      ConstraintLayout parentInformacoesVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (parentInformacoesVeiculo == null) {
        break missingId;
      }

      id = R.id.progress_intervaloUltimaAfericaoPressao;
      // The generic lookup result is stored in a RoundCornerProgressBar local, so a view of a
      // different class under this id throws ClassCastException instead of the missing-id error.
      RoundCornerProgressBar progressIntervaloUltimaAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (progressIntervaloUltimaAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.progress_intervaloUltimaAfericaoSulco;
      RoundCornerProgressBar progressIntervaloUltimaAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (progressIntervaloUltimaAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.txt_divider;
      TextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_idFrotaVeiculo;
      TextView txtIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_intervaloUltimaAfericaoPressao;
      TextView txtIntervaloUltimaAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervaloUltimaAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.txt_intervaloUltimaAfericaoSulco;
      TextView txtIntervaloUltimaAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervaloUltimaAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneus;
      TextView txtQtdPneus = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneus == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneusFaltando;
      TextView txtQtdPneusFaltando = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneusFaltando == null) {
        break missingId;
      }

      id = R.id.view_indicadorVeiculo;
      View viewIndicadorVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicadorVeiculo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemCronogramaAfericaoBinding((LinearLayout) rootView, parentInformacoesVeiculo,
          progressIntervaloUltimaAfericaoPressao, progressIntervaloUltimaAfericaoSulco, txtDivider,
          txtIdFrotaVeiculo, txtIntervaloUltimaAfericaoPressao, txtIntervaloUltimaAfericaoSulco,
          txtPlacaVeiculo, txtQtdPneus, txtQtdPneusFaltando, viewIndicadorVeiculo);
    }
    // Example: if txt_divider is absent, the four checks before it pass, id holds
    // R.id.txt_divider, and the message ends with id/txt_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
