/*
 * Holds typed references to the views of the fragment_classificacao_relato layout, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind. bind finds each of
 * the nineteen required child views by id and passes them, with the FrameLayout root, to the
 * private constructor. bind throws a NullPointerException naming the first absent id, so a built
 * instance has every field filled. Callers either inflate a new hierarchy or call bind on a view
 * already inflated from this layout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.custom.SelectAlternativaView;
import br.com.fenlalin.prolog.seguranca.relato.RelatoImagesView;

public final class FragmentClassificacaoRelatoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and bind fills it by casting the view it is
   * given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind found,
   * so none is null after construction.
   */
  @NonNull
  public final LinearLayout Dados;

  @NonNull
  public final Button btnInvalidar;

  @NonNull
  public final Button btnValidar;

  @NonNull
  public final RelatoImagesView imagesRelatoView;

  @NonNull
  public final CardView layoutAlternativaRelato;

  @NonNull
  public final MapViewWithAddress mapViewAutoAddress;

  @NonNull
  public final RadioButton rBtnAlternativaCorreta;

  @NonNull
  public final RadioButton rBtnMudarAlternativa;

  @NonNull
  public final RadioGroup rGroupClassificacaoRelato;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectAlternativaView selectAlternativaView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtAlternativa;

  @NonNull
  public final TextView txtDataHoraApontamento;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtDistancia;

  @NonNull
  public final TextView txtNumPdv;

  @NonNull
  public final TextView txtReportador;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentClassificacaoRelatoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout Dados, @NonNull Button btnInvalidar, @NonNull Button btnValidar,
      @NonNull RelatoImagesView imagesRelatoView, @NonNull CardView layoutAlternativaRelato,
      @NonNull MapViewWithAddress mapViewAutoAddress, @NonNull RadioButton rBtnAlternativaCorreta,
      @NonNull RadioButton rBtnMudarAlternativa, @NonNull RadioGroup rGroupClassificacaoRelato,
      @NonNull ScrollView scrollView, @NonNull SelectAlternativaView selectAlternativaView,
      @NonNull TextView textView14, @NonNull TextView textView6, @NonNull TextView txtAlternativa,
      @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtDescricao,
      @NonNull TextView txtDistancia, @NonNull TextView txtNumPdv, @NonNull TextView txtReportador) {
    this.rootView = rootView;
    this.Dados = Dados;
    this.btnInvalidar = btnInvalidar;
    this.btnValidar = btnValidar;
    this.imagesRelatoView = imagesRelatoView;
    this.layoutAlternativaRelato = layoutAlternativaRelato;
    this.mapViewAutoAddress = mapViewAutoAddress;
    this.rBtnAlternativaCorreta = rBtnAlternativaCorreta;
    this.rBtnMudarAlternativa = rBtnMudarAlternativa;
    this.rGroupClassificacaoRelato = rGroupClassificacaoRelato;
    this.scrollView = scrollView;
    this.selectAlternativaView = selectAlternativaView;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.txtAlternativa = txtAlternativa;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtDescricao = txtDescricao;
    this.txtDistancia = txtDistancia;
    this.txtNumPdv = txtNumPdv;
    this.txtReportador = txtReportador;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast to
   * reach FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentClassificacaoRelatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificacaoRelatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent; attaching is done by hand below. parent is still passed so that
    // layout params are generated for the root.
    View root = inflater.inflate(R.layout.fragment_classificacao_relato, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached cases end here, so the same missing-view checks apply
    // either way.
    return bind(root);
  }

  @NonNull
  public static FragmentClassificacaoRelatoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if Dados and
    // btn_invalidar are found but btn_validar is not, id equals R.id.btn_validar when the block
    // exits, and the later views are never looked up.
    missingId: {
      id = R.id.Dados;
      // findChildViewById looks among the views under rootView. A view with this id but of another
      // type fails at this assignment with a ClassCastException rather than at the null check.
      LinearLayout Dados = ViewBindings.findChildViewById(rootView, id);
      if (Dados == null) {
        break missingId;
      }

      id = R.id.btn_invalidar;
      Button btnInvalidar = ViewBindings.findChildViewById(rootView, id);
      if (btnInvalidar == null) {
        break missingId;
      }

      id = R.id.btn_validar;
      Button btnValidar = ViewBindings.findChildViewById(rootView, id);
      if (btnValidar == null) {
        break missingId;
      }

      id = R.id.imagesRelatoView;
      RelatoImagesView imagesRelatoView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRelatoView == null) {
        break missingId;
      }

      id = R.id.layout_alternativaRelato;
      CardView layoutAlternativaRelato = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlternativaRelato == null) {
        break missingId;
      }

      id = R.id.mapViewAutoAddress;
      MapViewWithAddress mapViewAutoAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAutoAddress == null) {
        break missingId;
      }

      id = R.id.rBtn_alternativaCorreta;
      RadioButton rBtnAlternativaCorreta = ViewBindings.findChildViewById(rootView, id);
      if (rBtnAlternativaCorreta == null) {
        break missingId;
      }

      id = R.id.rBtn_mudarAlternativa;
      RadioButton rBtnMudarAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (rBtnMudarAlternativa == null) {
        break missingId;
      }

      id = R.id.rGroup_classificacaoRelato;
      RadioGroup rGroupClassificacaoRelato = ViewBindings.findChildViewById(rootView, id);
      if (rGroupClassificacaoRelato == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectAlternativaView;
      SelectAlternativaView selectAlternativaView = ViewBindings.findChildViewById(rootView, id);
      if (selectAlternativaView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraApontamento;
      TextView txtDataHoraApontamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraApontamento == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_distancia;
      TextView txtDistancia = ViewBindings.findChildViewById(rootView, id);
      if (txtDistancia == null) {
        break missingId;
      }

      id = R.id.txt_numPdv;
      TextView txtNumPdv = ViewBindings.findChildViewById(rootView, id);
      if (txtNumPdv == null) {
        break missingId;
      }

      id = R.id.txt_reportador;
      TextView txtReportador = ViewBindings.findChildViewById(rootView, id);
      if (txtReportador == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the bound view to be a
      // FrameLayout, so any other root type throws a ClassCastException here, after the child
      // checks have passed.
      return new FragmentClassificacaoRelatoBinding((FrameLayout) rootView, Dados, btnInvalidar,
          btnValidar, imagesRelatoView, layoutAlternativaRelato, mapViewAutoAddress,
          rBtnAlternativaCorreta, rBtnMudarAlternativa, rGroupClassificacaoRelato, scrollView,
          selectAlternativaView, textView14, textView6, txtAlternativa, txtDataHoraApontamento,
          txtDescricao, txtDistancia, txtNumPdv, txtReportador);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/txt_reportador when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
