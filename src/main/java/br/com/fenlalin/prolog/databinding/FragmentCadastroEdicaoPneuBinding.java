/*
 * Binds the views of the fragment_cadastro_edicao_pneu layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. Control runs from inflate, which inflates
 * the layout and may attach it, to bind, which looks up every id beneath the root in a fixed
 * order, and then to the private constructor, which only stores what bind found. bind stops at the
 * first required view it cannot find and throws a NullPointerException naming that id, so it never
 * returns a partly filled binding. Three views, imgBtnAction, keyboardView and
 * layoutOverlayKeyboard, may be absent and are then left null. No field of an instance changes
 * after construction.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.KeyboardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private. getRoot narrows the
 * ViewBinding return type to FrameLayout, which matches the cast bind applies to the root it
 * receives.
 */
public final class FragmentCadastroEdicaoPneuBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed through getRoot. bind casts that view to
   * FrameLayout, so a layout whose root is any other class fails with a ClassCastException before
   * a binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final TextInputEditText edtCodigo;

  @NonNull
  public final TextInputEditText edtCodigoAuxiliar;

  /**
   * Typed as the custom ClickToSelectEditText. bind's lookup takes its expected class from the
   * variable it assigns to, so the view under edt_dimensoes must be of this class, as must the
   * other ClickToSelectEditText fields under their ids, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ClickToSelectEditText edtDimensoes;

  @NonNull
  public final TextInputEditText edtDisposalReason;

  @NonNull
  public final TextInputEditText edtDot;

  @NonNull
  public final ClickToSelectEditText edtMarcaBanda;

  @NonNull
  public final ClickToSelectEditText edtMarcaPneu;

  @NonNull
  public final ClickToSelectEditText edtModeloBanda;

  @NonNull
  public final ClickToSelectEditText edtModeloPneu;

  @NonNull
  public final TextInputEditText edtPressaoRecomendada;

  @NonNull
  public final ClickToSelectEditText edtRegional;

  @NonNull
  public final TextInputEditText edtSulcoAtualCentralExterno;

  @NonNull
  public final TextInputEditText edtSulcoAtualCentralInterno;

  @NonNull
  public final TextInputEditText edtSulcoAtualExterno;

  @NonNull
  public final TextInputEditText edtSulcoAtualInterno;

  @NonNull
  public final ClickToSelectEditText edtTotalVidas;

  @NonNull
  public final ClickToSelectEditText edtUnidade;

  @NonNull
  public final TextInputEditText edtValorBanda;

  @NonNull
  public final TextInputEditText edtValorPneu;

  @NonNull
  public final ClickToSelectEditText edtVidaAtual;

  @NonNull
  public final ErrorView errorView;

  /**
   * May be null. bind stores whatever the lookup for imgBtn_action returns without checking it, so
   * every use needs a null check first.
   */
  @Nullable
  public final ImageButton imgBtnAction;

  @NonNull
  public final ImageButton imgBtnCadastrarMarcaBanda;

  @NonNull
  public final ImageButton imgBtnCadastrarModeloBanda;

  @NonNull
  public final ImageButton imgBtnRegisterTireMake;

  @NonNull
  public final ImageButton imgBtnRegisterTireModel;

  @NonNull
  public final ImageButton imgBtnRegisterTireSize;

  @NonNull
  public final RoundedImageView imgDisposalPhoto1;

  @NonNull
  public final RoundedImageView imgDisposalPhoto2;

  @NonNull
  public final RoundedImageView imgDisposalPhoto3;

  /**
   * The numbered views imgFoto1 to imgFoto3, imgDisposalPhoto1 to imgDisposalPhoto3 and
   * txtFotoNaoSincronizada1 to txtFotoNaoSincronizada3 are separate fields, not arrays. Code that
   * works on photo number n must pick the field for n itself.
   */
  @NonNull
  public final RoundedImageView imgFoto1;

  @NonNull
  public final RoundedImageView imgFoto2;

  @NonNull
  public final RoundedImageView imgFoto3;

  /**
   * May be null for the same reason as imgBtnAction. The lookup for keyboardView is never checked,
   * so a layout without that id still binds, with this field left null.
   */
  @Nullable
  public final KeyboardView keyboardView;

  @NonNull
  public final ConstraintLayout layoutDisposalInfos;

  @NonNull
  public final LinearLayout layoutDisposalPhotos;

  @NonNull
  public final LinearLayout layoutInfosBanda;

  /**
   * Nullable like keyboardView. bind stores the raw lookup result, so callers must test it before
   * touching the overlay.
   */
  @Nullable
  public final FrameLayout layoutOverlayKeyboard;

  @NonNull
  public final LinearLayout layoutSubtitleStatusPneu;

  @NonNull
  public final LinearLayout layoutSulcosAtuais;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAvisoSemSulcosAtuais;

  @NonNull
  public final TextView txtErroPneuNovoNuncaRodado;

  @NonNull
  public final TextView txtFotoNaoSincronizada1;

  @NonNull
  public final TextView txtFotoNaoSincronizada2;

  @NonNull
  public final TextView txtFotoNaoSincronizada3;

  /**
   * Each TextInputLayout is bound from its own txtInputLayout_ id, separately from the edit text
   * with the similar name. bind checks no parent and child relation between the two, only that
   * each exists.
   */
  @NonNull
  public final TextInputLayout txtInputLayoutCodigo;

  @NonNull
  public final TextInputLayout txtInputLayoutCodigoAuxiliar;

  @NonNull
  public final TextInputLayout txtInputLayoutDimensoes;

  @NonNull
  public final TextInputLayout txtInputLayoutDisposalReason;

  @NonNull
  public final TextInputLayout txtInputLayoutDot;

  @NonNull
  public final TextInputLayout txtInputLayoutMarcaBanda;

  @NonNull
  public final TextInputLayout txtInputLayoutMarcaPneu;

  @NonNull
  public final TextInputLayout txtInputLayoutModeloBanda;

  @NonNull
  public final TextInputLayout txtInputLayoutModeloPneu;

  @NonNull
  public final TextInputLayout txtInputLayoutPressaoRecomendada;

  @NonNull
  public final TextInputLayout txtInputLayoutRegional;

  @NonNull
  public final TextInputLayout txtInputLayoutSulcoAtualCentralExterno;

  @NonNull
  public final TextInputLayout txtInputLayoutSulcoAtualCentralInterno;

  @NonNull
  public final TextInputLayout txtInputLayoutSulcoAtualExterno;

  @NonNull
  public final TextInputLayout txtInputLayoutSulcoAtualInterno;

  @NonNull
  public final TextInputLayout txtInputLayoutTotalVidas;

  @NonNull
  public final TextInputLayout txtInputLayoutUnidade;

  @NonNull
  public final TextInputLayout txtInputLayoutValorBanda;

  @NonNull
  public final TextInputLayout txtInputLayoutValorPneu;

  @NonNull
  public final TextInputLayout txtInputLayoutVidaAtual;

  @NonNull
  public final TextView txtLabelFotosPneu;

  @NonNull
  public final TextView txtLabelPneuNovoNuncaRodado;

  @NonNull
  public final TextView txtSubtitleStatusPneu;

  @NonNull
  public final TextView txtTitleDisposalSection;

  @NonNull
  public final TextView txtUnidadePneuBloqueadaMovimentacao;

  /**
   * Only stores its arguments and does no lookups or checks of its own. The parameter order must
   * match the call in bind exactly. Many neighbouring parameters share a type, such as the four
   * TextInputEditText sulco fields, so two swapped arguments would still compile and bind each
   * field to the other's view.
   */
  private FragmentCadastroEdicaoPneuBinding(@NonNull FrameLayout rootView, @NonNull Button btnNao,
      @NonNull Button btnSalvar, @NonNull Button btnSim, @NonNull TextInputEditText edtCodigo,
      @NonNull TextInputEditText edtCodigoAuxiliar, @NonNull ClickToSelectEditText edtDimensoes,
      @NonNull TextInputEditText edtDisposalReason, @NonNull TextInputEditText edtDot,
      @NonNull ClickToSelectEditText edtMarcaBanda, @NonNull ClickToSelectEditText edtMarcaPneu,
      @NonNull ClickToSelectEditText edtModeloBanda, @NonNull ClickToSelectEditText edtModeloPneu,
      @NonNull TextInputEditText edtPressaoRecomendada, @NonNull ClickToSelectEditText edtRegional,
      @NonNull TextInputEditText edtSulcoAtualCentralExterno,
      @NonNull TextInputEditText edtSulcoAtualCentralInterno,
      @NonNull TextInputEditText edtSulcoAtualExterno,
      @NonNull TextInputEditText edtSulcoAtualInterno,
      @NonNull ClickToSelectEditText edtTotalVidas, @NonNull ClickToSelectEditText edtUnidade,
      @NonNull TextInputEditText edtValorBanda, @NonNull TextInputEditText edtValorPneu,
      @NonNull ClickToSelectEditText edtVidaAtual, @NonNull ErrorView errorView,
      @Nullable ImageButton imgBtnAction, @NonNull ImageButton imgBtnCadastrarMarcaBanda,
      @NonNull ImageButton imgBtnCadastrarModeloBanda,
      @NonNull ImageButton imgBtnRegisterTireMake,
      @NonNull ImageButton imgBtnRegisterTireModel,
      @NonNull ImageButton imgBtnRegisterTireSize,
      @NonNull RoundedImageView imgDisposalPhoto1, @NonNull RoundedImageView imgDisposalPhoto2,
      @NonNull RoundedImageView imgDisposalPhoto3, @NonNull RoundedImageView imgFoto1,
      @NonNull RoundedImageView imgFoto2, @NonNull RoundedImageView imgFoto3,
      @Nullable KeyboardView keyboardView, @NonNull ConstraintLayout layoutDisposalInfos,
      @NonNull LinearLayout layoutDisposalPhotos, @NonNull LinearLayout layoutInfosBanda,
      @Nullable FrameLayout layoutOverlayKeyboard,
      @NonNull LinearLayout layoutSubtitleStatusPneu, @NonNull LinearLayout layoutSulcosAtuais,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollView,
      @NonNull TextView txtAvisoSemSulcosAtuais, @NonNull TextView txtErroPneuNovoNuncaRodado,
      @NonNull TextView txtFotoNaoSincronizada1, @NonNull TextView txtFotoNaoSincronizada2,
      @NonNull TextView txtFotoNaoSincronizada3, @NonNull TextInputLayout txtInputLayoutCodigo,
      @NonNull TextInputLayout txtInputLayoutCodigoAuxiliar,
      @NonNull TextInputLayout txtInputLayoutDimensoes,
      @NonNull TextInputLayout txtInputLayoutDisposalReason, @NonNull TextInputLayout txtInputLayoutDot,
      @NonNull TextInputLayout txtInputLayoutMarcaBanda,
      @NonNull TextInputLayout txtInputLayoutMarcaPneu, @NonNull TextInputLayout txtInputLayoutModeloBanda,
      @NonNull TextInputLayout txtInputLayoutModeloPneu,
      @NonNull TextInputLayout txtInputLayoutPressaoRecomendada,
      @NonNull TextInputLayout txtInputLayoutRegional,
      @NonNull TextInputLayout txtInputLayoutSulcoAtualCentralExterno,
      @NonNull TextInputLayout txtInputLayoutSulcoAtualCentralInterno,
      @NonNull TextInputLayout txtInputLayoutSulcoAtualExterno,
      @NonNull TextInputLayout txtInputLayoutSulcoAtualInterno,
      @NonNull TextInputLayout txtInputLayoutTotalVidas, @NonNull TextInputLayout txtInputLayoutUnidade,
      @NonNull TextInputLayout txtInputLayoutValorBanda, @NonNull TextInputLayout txtInputLayoutValorPneu,
      @NonNull TextInputLayout txtInputLayoutVidaAtual, @NonNull TextView txtLabelFotosPneu,
      @NonNull TextView txtLabelPneuNovoNuncaRodado,
      @NonNull TextView txtSubtitleStatusPneu, @NonNull TextView txtTitleDisposalSection,
      @NonNull TextView txtUnidadePneuBloqueadaMovimentacao) {
    // The assignments follow the parameter list one to one. The three @Nullable arguments are
    // stored as given, null included.
    this.rootView = rootView;
    this.btnNao = btnNao;
    this.btnSalvar = btnSalvar;
    this.btnSim = btnSim;
    this.edtCodigo = edtCodigo;
    this.edtCodigoAuxiliar = edtCodigoAuxiliar;
    this.edtDimensoes = edtDimensoes;
    this.edtDisposalReason = edtDisposalReason;
    this.edtDot = edtDot;
    this.edtMarcaBanda = edtMarcaBanda;
    this.edtMarcaPneu = edtMarcaPneu;
    this.edtModeloBanda = edtModeloBanda;
    this.edtModeloPneu = edtModeloPneu;
    this.edtPressaoRecomendada = edtPressaoRecomendada;
    this.edtRegional = edtRegional;
    this.edtSulcoAtualCentralExterno = edtSulcoAtualCentralExterno;
    this.edtSulcoAtualCentralInterno = edtSulcoAtualCentralInterno;
    this.edtSulcoAtualExterno = edtSulcoAtualExterno;
    this.edtSulcoAtualInterno = edtSulcoAtualInterno;
    this.edtTotalVidas = edtTotalVidas;
    this.edtUnidade = edtUnidade;
    this.edtValorBanda = edtValorBanda;
    this.edtValorPneu = edtValorPneu;
    this.edtVidaAtual = edtVidaAtual;
    this.errorView = errorView;
    this.imgBtnAction = imgBtnAction;
    this.imgBtnCadastrarMarcaBanda = imgBtnCadastrarMarcaBanda;
    this.imgBtnCadastrarModeloBanda = imgBtnCadastrarModeloBanda;
    this.imgBtnRegisterTireMake = imgBtnRegisterTireMake;
    this.imgBtnRegisterTireModel = imgBtnRegisterTireModel;
    this.imgBtnRegisterTireSize = imgBtnRegisterTireSize;
    this.imgDisposalPhoto1 = imgDisposalPhoto1;
    this.imgDisposalPhoto2 = imgDisposalPhoto2;
    this.imgDisposalPhoto3 = imgDisposalPhoto3;
    this.imgFoto1 = imgFoto1;
    this.imgFoto2 = imgFoto2;
    this.imgFoto3 = imgFoto3;
    this.keyboardView = keyboardView;
    this.layoutDisposalInfos = layoutDisposalInfos;
    this.layoutDisposalPhotos = layoutDisposalPhotos;
    this.layoutInfosBanda = layoutInfosBanda;
    this.layoutOverlayKeyboard = layoutOverlayKeyboard;
    this.layoutSubtitleStatusPneu = layoutSubtitleStatusPneu;
    this.layoutSulcosAtuais = layoutSulcosAtuais;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtAvisoSemSulcosAtuais = txtAvisoSemSulcosAtuais;
    this.txtErroPneuNovoNuncaRodado = txtErroPneuNovoNuncaRodado;
    this.txtFotoNaoSincronizada1 = txtFotoNaoSincronizada1;
    this.txtFotoNaoSincronizada2 = txtFotoNaoSincronizada2;
    this.txtFotoNaoSincronizada3 = txtFotoNaoSincronizada3;
    this.txtInputLayoutCodigo = txtInputLayoutCodigo;
    this.txtInputLayoutCodigoAuxiliar = txtInputLayoutCodigoAuxiliar;
    this.txtInputLayoutDimensoes = txtInputLayoutDimensoes;
    this.txtInputLayoutDisposalReason = txtInputLayoutDisposalReason;
    this.txtInputLayoutDot = txtInputLayoutDot;
    this.txtInputLayoutMarcaBanda = txtInputLayoutMarcaBanda;
    this.txtInputLayoutMarcaPneu = txtInputLayoutMarcaPneu;
    this.txtInputLayoutModeloBanda = txtInputLayoutModeloBanda;
    this.txtInputLayoutModeloPneu = txtInputLayoutModeloPneu;
    this.txtInputLayoutPressaoRecomendada = txtInputLayoutPressaoRecomendada;
    this.txtInputLayoutRegional = txtInputLayoutRegional;
    this.txtInputLayoutSulcoAtualCentralExterno = txtInputLayoutSulcoAtualCentralExterno;
    this.txtInputLayoutSulcoAtualCentralInterno = txtInputLayoutSulcoAtualCentralInterno;
    this.txtInputLayoutSulcoAtualExterno = txtInputLayoutSulcoAtualExterno;
    this.txtInputLayoutSulcoAtualInterno = txtInputLayoutSulcoAtualInterno;
    this.txtInputLayoutTotalVidas = txtInputLayoutTotalVidas;
    this.txtInputLayoutUnidade = txtInputLayoutUnidade;
    this.txtInputLayoutValorBanda = txtInputLayoutValorBanda;
    this.txtInputLayoutValorPneu = txtInputLayoutValorPneu;
    this.txtInputLayoutVidaAtual = txtInputLayoutVidaAtual;
    this.txtLabelFotosPneu = txtLabelFotosPneu;
    this.txtLabelPneuNovoNuncaRodado = txtLabelPneuNovoNuncaRodado;
    this.txtSubtitleStatusPneu = txtSubtitleStatusPneu;
    this.txtTitleDisposalSection = txtTitleDisposalSection;
    this.txtUnidadePneuBloqueadaMovimentacao = txtUnidadePneuBloqueadaMovimentacao;
  }

  /**
   * Returns the same FrameLayout that bind received, not the parent passed to inflate. When
   * inflate attached it, this is the child that was added to that parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroEdicaoPneuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced and the root
    // stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced in that case.
   * When it is false, parent may be null and only shapes the layout params the inflater builds for
   * the root.
   */
  @NonNull
  public static FragmentCadastroEdicaoPneuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout's own root. With true it would
    // return the parent instead, and bind would then search from the container rather than from
    // this layout. A non-null parent still lets the inflater build layout params for the root from
    // its XML attributes.
    View root = inflater.inflate(R.layout.fragment_cadastro_edicao_pneu, parent, false);
    // Attaching happens by hand after inflation and before bind, so the root is already inside the
    // parent when the lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing view. In the attaching case the root has by then already
    // been added to parent, and the exception leaves it there.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose hierarchy holds these ids, not only on one made by
   * inflate. The lookups run in a fixed order and stop at the first required view that is absent.
   * For example, if btn_nao and btn_salvar are found but btn_sim is not, the third lookup breaks
   * out, the exception names btn_sim, and no later id is looked up at all.
   */
  @NonNull
  public static FragmentCadastroEdicaoPneuBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw after it can read the id of the failing
    // lookup. Each required lookup writes id first and then searches for it, which keeps id
    // current at every break.
    int id;
    // A labeled block used as a jump target. Every break missingId skips straight to the throw,
    // and only the return at the end of the block leaves bind normally.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view beneath rootView carries the id,
      // which is what each null check tests. Its generic result takes its type from the assigned
      // variable, so a view of a different class under this id throws a ClassCastException here
      // rather than yielding null.
      id = R.id.btn_nao;
      Button btnNao = ViewBindings.findChildViewById(rootView, id);
      if (btnNao == null) {
        break missingId;
      }

      id = R.id.btn_salvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btn_sim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.edt_codigo;
      TextInputEditText edtCodigo = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigo == null) {
        break missingId;
      }

      id = R.id.edt_codigoAuxiliar;
      TextInputEditText edtCodigoAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigoAuxiliar == null) {
        break missingId;
      }

      id = R.id.edt_dimensoes;
      ClickToSelectEditText edtDimensoes = ViewBindings.findChildViewById(rootView, id);
      if (edtDimensoes == null) {
        break missingId;
      }

      id = R.id.edt_disposalReason;
      TextInputEditText edtDisposalReason = ViewBindings.findChildViewById(rootView, id);
      if (edtDisposalReason == null) {
        break missingId;
      }

      id = R.id.edt_dot;
      TextInputEditText edtDot = ViewBindings.findChildViewById(rootView, id);
      if (edtDot == null) {
        break missingId;
      }

      id = R.id.edt_marcaBanda;
      ClickToSelectEditText edtMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtMarcaBanda == null) {
        break missingId;
      }

      id = R.id.edt_marcaPneu;
      ClickToSelectEditText edtMarcaPneu = ViewBindings.findChildViewById(rootView, id);
      if (edtMarcaPneu == null) {
        break missingId;
      }

      id = R.id.edt_modeloBanda;
      ClickToSelectEditText edtModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtModeloBanda == null) {
        break missingId;
      }

      id = R.id.edt_modeloPneu;
      ClickToSelectEditText edtModeloPneu = ViewBindings.findChildViewById(rootView, id);
      if (edtModeloPneu == null) {
        break missingId;
      }

      id = R.id.edt_pressaoRecomendada;
      TextInputEditText edtPressaoRecomendada = ViewBindings.findChildViewById(rootView, id);
      if (edtPressaoRecomendada == null) {
        break missingId;
      }

      id = R.id.edt_regional;
      ClickToSelectEditText edtRegional = ViewBindings.findChildViewById(rootView, id);
      if (edtRegional == null) {
        break missingId;
      }

      // The four sulco edit texts share the TextInputEditText type, so a layout that swapped two
      // of their ids would still bind without error. Each field would then simply point at the
      // other's view.
      id = R.id.edt_sulcoAtualCentralExterno;
      TextInputEditText edtSulcoAtualCentralExterno = ViewBindings.findChildViewById(rootView, id);
      if (edtSulcoAtualCentralExterno == null) {
        break missingId;
      }

      id = R.id.edt_sulcoAtualCentralInterno;
      TextInputEditText edtSulcoAtualCentralInterno = ViewBindings.findChildViewById(rootView, id);
      if (edtSulcoAtualCentralInterno == null) {
        break missingId;
      }

      id = R.id.edt_sulcoAtualExterno;
      TextInputEditText edtSulcoAtualExterno = ViewBindings.findChildViewById(rootView, id);
      if (edtSulcoAtualExterno == null) {
        break missingId;
      }

      id = R.id.edt_sulcoAtualInterno;
      TextInputEditText edtSulcoAtualInterno = ViewBindings.findChildViewById(rootView, id);
      if (edtSulcoAtualInterno == null) {
        break missingId;
      }

      id = R.id.edt_totalVidas;
      ClickToSelectEditText edtTotalVidas = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalVidas == null) {
        break missingId;
      }

      id = R.id.edt_unidade;
      ClickToSelectEditText edtUnidade = ViewBindings.findChildViewById(rootView, id);
      if (edtUnidade == null) {
        break missingId;
      }

      id = R.id.edt_valorBanda;
      TextInputEditText edtValorBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtValorBanda == null) {
        break missingId;
      }

      id = R.id.edt_valorPneu;
      TextInputEditText edtValorPneu = ViewBindings.findChildViewById(rootView, id);
      if (edtValorPneu == null) {
        break missingId;
      }

      id = R.id.edt_vidaAtual;
      ClickToSelectEditText edtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (edtVidaAtual == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageButton imgBtnAction = ViewBindings.findChildViewById(rootView, R.id.imgBtn_action);

      // The optional lookup above does not write id, so this is the first assignment after
      // errorView. A missing imgBtn_cadastrarMarcaBanda is therefore reported under its own name,
      // never as imgBtn_action.
      id = R.id.imgBtn_cadastrarMarcaBanda;
      ImageButton imgBtnCadastrarMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCadastrarMarcaBanda == null) {
        break missingId;
      }

      id = R.id.imgBtn_cadastrarModeloBanda;
      ImageButton imgBtnCadastrarModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCadastrarModeloBanda == null) {
        break missingId;
      }

      id = R.id.imgBtn_registerTireMake;
      ImageButton imgBtnRegisterTireMake = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRegisterTireMake == null) {
        break missingId;
      }

      id = R.id.imgBtn_registerTireModel;
      ImageButton imgBtnRegisterTireModel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRegisterTireModel == null) {
        break missingId;
      }

      id = R.id.imgBtn_registerTireSize;
      ImageButton imgBtnRegisterTireSize = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRegisterTireSize == null) {
        break missingId;
      }

      // All three disposal image views are required. A layout holding only some of them fails at
      // the first gap; for example, a missing img_disposalPhoto2 is reported right after
      // img_disposalPhoto1 is found.
      id = R.id.img_disposalPhoto1;
      RoundedImageView imgDisposalPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDisposalPhoto1 == null) {
        break missingId;
      }

      id = R.id.img_disposalPhoto2;
      RoundedImageView imgDisposalPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDisposalPhoto2 == null) {
        break missingId;
      }

      id = R.id.img_disposalPhoto3;
      RoundedImageView imgDisposalPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDisposalPhoto3 == null) {
        break missingId;
      }

      id = R.id.img_foto1;
      RoundedImageView imgFoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto1 == null) {
        break missingId;
      }

      id = R.id.img_foto2;
      RoundedImageView imgFoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto2 == null) {
        break missingId;
      }

      id = R.id.img_foto3;
      RoundedImageView imgFoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto3 == null) {
        break missingId;
      }

      // Optional like imgBtn_action. It is looked up by its id directly, id is left holding
      // img_foto3, and a null result is stored rather than treated as missing.
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, R.id.keyboardView);

      id = R.id.layout_disposalInfos;
      ConstraintLayout layoutDisposalInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisposalInfos == null) {
        break missingId;
      }

      id = R.id.layout_disposalPhotos;
      LinearLayout layoutDisposalPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisposalPhotos == null) {
        break missingId;
      }

      id = R.id.layout_infosBanda;
      LinearLayout layoutInfosBanda = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosBanda == null) {
        break missingId;
      }

      // Also optional. The next required lookup resets id before its check, so this null-tolerant
      // lookup never changes which id an exception reports.
      FrameLayout layoutOverlayKeyboard = ViewBindings.findChildViewById(rootView, R.id.layout_overlayKeyboard);
      id = R.id.layout_subtitleStatusPneu;
      LinearLayout layoutSubtitleStatusPneu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtitleStatusPneu == null) {
        break missingId;
      }

      id = R.id.layout_sulcosAtuais;
      LinearLayout layoutSulcosAtuais = ViewBindings.findChildViewById(rootView, id);
      if (layoutSulcosAtuais == null) {
        break missingId;
      }

      // ProgressBar and ScrollView are required even though they take no input. A layout missing
      // either one fails bind the same way as one missing an input field.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_avisoSemSulcosAtuais;
      TextView txtAvisoSemSulcosAtuais = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoSemSulcosAtuais == null) {
        break missingId;
      }

      id = R.id.txt_erroPneuNovoNuncaRodado;
      TextView txtErroPneuNovoNuncaRodado = ViewBindings.findChildViewById(rootView, id);
      if (txtErroPneuNovoNuncaRodado == null) {
        break missingId;
      }

      id = R.id.txt_fotoNaoSincronizada1;
      TextView txtFotoNaoSincronizada1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFotoNaoSincronizada1 == null) {
        break missingId;
      }

      id = R.id.txt_fotoNaoSincronizada2;
      TextView txtFotoNaoSincronizada2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFotoNaoSincronizada2 == null) {
        break missingId;
      }

      id = R.id.txt_fotoNaoSincronizada3;
      TextView txtFotoNaoSincronizada3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFotoNaoSincronizada3 == null) {
        break missingId;
      }

      // TextInputLayout lookups start here, apart from the edit-text lookups above. Finding
      // edt_codigo says nothing about txtInputLayout_codigo, which is checked on its own.
      id = R.id.txtInputLayout_codigo;
      TextInputLayout txtInputLayoutCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutCodigo == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_codigoAuxiliar;
      TextInputLayout txtInputLayoutCodigoAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutCodigoAuxiliar == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_dimensoes;
      TextInputLayout txtInputLayoutDimensoes = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutDimensoes == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_disposalReason;
      TextInputLayout txtInputLayoutDisposalReason = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutDisposalReason == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_dot;
      TextInputLayout txtInputLayoutDot = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutDot == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_marcaBanda;
      TextInputLayout txtInputLayoutMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutMarcaBanda == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_marcaPneu;
      TextInputLayout txtInputLayoutMarcaPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutMarcaPneu == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_modeloBanda;
      TextInputLayout txtInputLayoutModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutModeloBanda == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_modeloPneu;
      TextInputLayout txtInputLayoutModeloPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutModeloPneu == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_pressaoRecomendada;
      TextInputLayout txtInputLayoutPressaoRecomendada = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutPressaoRecomendada == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_regional;
      TextInputLayout txtInputLayoutRegional = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutRegional == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_sulcoAtualCentralExterno;
      TextInputLayout txtInputLayoutSulcoAtualCentralExterno = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSulcoAtualCentralExterno == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_sulcoAtualCentralInterno;
      TextInputLayout txtInputLayoutSulcoAtualCentralInterno = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSulcoAtualCentralInterno == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_sulcoAtualExterno;
      TextInputLayout txtInputLayoutSulcoAtualExterno = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSulcoAtualExterno == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_sulcoAtualInterno;
      TextInputLayout txtInputLayoutSulcoAtualInterno = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSulcoAtualInterno == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_totalVidas;
      TextInputLayout txtInputLayoutTotalVidas = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutTotalVidas == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_unidade;
      TextInputLayout txtInputLayoutUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutUnidade == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_valorBanda;
      TextInputLayout txtInputLayoutValorBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutValorBanda == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_valorPneu;
      TextInputLayout txtInputLayoutValorPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutValorPneu == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_vidaAtual;
      TextInputLayout txtInputLayoutVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutVidaAtual == null) {
        break missingId;
      }

      id = R.id.txt_labelFotosPneu;
      TextView txtLabelFotosPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelFotosPneu == null) {
        break missingId;
      }

      id = R.id.txt_labelPneuNovoNuncaRodado;
      TextView txtLabelPneuNovoNuncaRodado = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelPneuNovoNuncaRodado == null) {
        break missingId;
      }

      id = R.id.txt_subtitleStatusPneu;
      TextView txtSubtitleStatusPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleStatusPneu == null) {
        break missingId;
      }

      id = R.id.txt_titleDisposalSection;
      TextView txtTitleDisposalSection = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDisposalSection == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, no missing view can stop bind, though the
      // FrameLayout cast below still can.
      id = R.id.txt_unidadePneuBloqueadaMovimentacao;
      TextView txtUnidadePneuBloqueadaMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadePneuBloqueadaMovimentacao == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the view passed in is
      // a FrameLayout, and any other root class throws a ClassCastException here, after all
      // lookups have passed. The arguments must stay in constructor order, or same-typed views
      // land in the wrong fields.
      return new FragmentCadastroEdicaoPneuBinding((FrameLayout) rootView, btnNao, btnSalvar, btnSim,
          edtCodigo, edtCodigoAuxiliar, edtDimensoes, edtDisposalReason, edtDot, edtMarcaBanda,
          edtMarcaPneu, edtModeloBanda, edtModeloPneu, edtPressaoRecomendada, edtRegional,
          edtSulcoAtualCentralExterno, edtSulcoAtualCentralInterno, edtSulcoAtualExterno,
          edtSulcoAtualInterno, edtTotalVidas, edtUnidade, edtValorBanda, edtValorPneu,
          edtVidaAtual, errorView, imgBtnAction, imgBtnCadastrarMarcaBanda,
          imgBtnCadastrarModeloBanda, imgBtnRegisterTireMake, imgBtnRegisterTireModel,
          imgBtnRegisterTireSize, imgDisposalPhoto1, imgDisposalPhoto2, imgDisposalPhoto3, imgFoto1,
          imgFoto2, imgFoto3, keyboardView, layoutDisposalInfos, layoutDisposalPhotos,
          layoutInfosBanda, layoutOverlayKeyboard, layoutSubtitleStatusPneu, layoutSulcosAtuais,
          progress, scrollView, txtAvisoSemSulcosAtuais, txtErroPneuNovoNuncaRodado,
          txtFotoNaoSincronizada1, txtFotoNaoSincronizada2, txtFotoNaoSincronizada3,
          txtInputLayoutCodigo, txtInputLayoutCodigoAuxiliar, txtInputLayoutDimensoes,
          txtInputLayoutDisposalReason, txtInputLayoutDot, txtInputLayoutMarcaBanda,
          txtInputLayoutMarcaPneu, txtInputLayoutModeloBanda, txtInputLayoutModeloPneu,
          txtInputLayoutPressaoRecomendada, txtInputLayoutRegional,
          txtInputLayoutSulcoAtualCentralExterno, txtInputLayoutSulcoAtualCentralInterno,
          txtInputLayoutSulcoAtualExterno, txtInputLayoutSulcoAtualInterno,
          txtInputLayoutTotalVidas, txtInputLayoutUnidade, txtInputLayoutValorBanda,
          txtInputLayoutValorPneu, txtInputLayoutVidaAtual, txtLabelFotosPneu,
          txtLabelPneuNovoNuncaRodado, txtSubtitleStatusPneu, txtTitleDisposalSection,
          txtUnidadePneuBloqueadaMovimentacao);
    }
    // Reached only through a break, so id holds the first required id that was not found.
    // getResourceName turns it into a name of the form package:id/entry, for example ending in
    // id/btn_sim, which concat appends to the fixed prefix. The exception is a
    // NullPointerException although nothing null was dereferenced, so callers see a missing view
    // as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
