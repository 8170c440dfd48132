/*
 * Binds the fragment_relato layout to nineteen public view fields, with a ScrollView as the root.
 * Eighteen of those fields come from id lookups under the root; scrollView is the root itself, so
 * it has no lookup and cannot cause the missing-view exception. Callers either use inflate, which
 * inflates the layout, optionally attaches it to a parent and then calls bind, or call bind on a
 * root they already have. bind checks the ids in declaration order and builds the instance only
 * when each one resolves. If any id is absent it throws, naming the first missing one.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.seguranca.relato.RelatoImagesView;
import br.com.fenlalin.prolog.seguranca.relato.RelatoStatusProgressView;

public final class FragmentRelatoBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field; both are filled from the root that was passed to
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Named to match the R.id.Dados id it is bound from, capital letter included.
   */
  @NonNull
  public final LinearLayout Dados;

  @NonNull
  public final RelatoImagesView imagesRelatoView;

  @NonNull
  public final CardView layoutRelatoClassificado;

  @NonNull
  public final CardView layoutRelatoFechado;

  @NonNull
  public final MapViewWithAddress mapViewAutoAddress;

  @NonNull
  public final RelatoStatusProgressView relatoStatusProgressView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtAlternativa;

  @NonNull
  public final TextView txtClassificadoPor;

  @NonNull
  public final TextView txtDataClassificacao;

  @NonNull
  public final TextView txtDataFechamento;

  @NonNull
  public final TextView txtDataHoraApontamento;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtDistancia;

  @NonNull
  public final TextView txtFechadoPor;

  @NonNull
  public final TextView txtFeedbackFechamento;

  @NonNull
  public final TextView txtNumPdv;

  @NonNull
  public final TextView txtReportador;

  /**
   * Private; bind is the only caller, and it passes every view only after its null check, with the
   * root passed twice, as rootView and as scrollView.
   */
  private FragmentRelatoBinding(@NonNull ScrollView rootView, @NonNull LinearLayout Dados,
      @NonNull RelatoImagesView imagesRelatoView, @NonNull CardView layoutRelatoClassificado,
      @NonNull CardView layoutRelatoFechado, @NonNull MapViewWithAddress mapViewAutoAddress,
      @NonNull RelatoStatusProgressView relatoStatusProgressView, @NonNull ScrollView scrollView,
      @NonNull TextView textView14, @NonNull TextView txtAlternativa,
      @NonNull TextView txtClassificadoPor, @NonNull TextView txtDataClassificacao,
      @NonNull TextView txtDataFechamento, @NonNull TextView txtDataHoraApontamento,
      @NonNull TextView txtDescricao, @NonNull TextView txtDistancia,
      @NonNull TextView txtFechadoPor, @NonNull TextView txtFeedbackFechamento,
      @NonNull TextView txtNumPdv, @NonNull TextView txtReportador) {
    this.rootView = rootView;
    this.Dados = Dados;
    this.imagesRelatoView = imagesRelatoView;
    this.layoutRelatoClassificado = layoutRelatoClassificado;
    this.layoutRelatoFechado = layoutRelatoFechado;
    this.mapViewAutoAddress = mapViewAutoAddress;
    this.relatoStatusProgressView = relatoStatusProgressView;
    this.scrollView = scrollView;
    this.textView14 = textView14;
    this.txtAlternativa = txtAlternativa;
    this.txtClassificadoPor = txtClassificadoPor;
    this.txtDataClassificacao = txtDataClassificacao;
    this.txtDataFechamento = txtDataFechamento;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtDescricao = txtDescricao;
    this.txtDistancia = txtDistancia;
    this.txtFechadoPor = txtFechadoPor;
    this.txtFeedbackFechamento = txtFeedbackFechamento;
    this.txtNumPdv = txtNumPdv;
    this.txtReportador = txtReportador;
  }

  /**
   * Returns the root as a ScrollView, the same view as the scrollView field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater ignores the root's layout_ attributes until the view is added
   * to a container.
   */
  @NonNull
  public static FragmentRelatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ScrollView rather than the parent,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_relato, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the attached root, so a missing id throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRelatoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These checks stop at the first null: if Dados and txtReportador are both absent, the
      // exception names Dados and the later lookups never run.
      id = R.id.Dados;
      LinearLayout Dados = ViewBindings.findChildViewById(rootView, id);
      if (Dados == null) {
        break missingId;
      }

      id = R.id.imagesRelatoView;
      RelatoImagesView imagesRelatoView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRelatoView == null) {
        break missingId;
      }

      id = R.id.layout_relatoClassificado;
      CardView layoutRelatoClassificado = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatoClassificado == null) {
        break missingId;
      }

      id = R.id.layout_relatoFechado;
      CardView layoutRelatoFechado = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatoFechado == null) {
        break missingId;
      }

      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not through the missing-id path.
      id = R.id.mapViewAutoAddress;
      MapViewWithAddress mapViewAutoAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAutoAddress == null) {
        break missingId;
      }

      id = R.id.relatoStatusProgressView;
      RelatoStatusProgressView relatoStatusProgressView = ViewBindings.findChildViewById(rootView, id);
      if (relatoStatusProgressView == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      ScrollView scrollView = (ScrollView) rootView;

      // The root has already been cast to ScrollView by this point, so a root of another type
      // fails with ClassCastException before any id from here on is checked.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_classificadoPor;
      TextView txtClassificadoPor = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificadoPor == null) {
        break missingId;
      }

      id = R.id.txt_dataClassificacao;
      TextView txtDataClassificacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataClassificacao == null) {
        break missingId;
      }

      id = R.id.txt_dataFechamento;
      TextView txtDataFechamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFechamento == null) {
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

      id = R.id.txt_fechadoPor;
      TextView txtFechadoPor = ViewBindings.findChildViewById(rootView, id);
      if (txtFechadoPor == null) {
        break missingId;
      }

      id = R.id.txt_feedbackFechamento;
      TextView txtFeedbackFechamento = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackFechamento == null) {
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

      // The root reaches the constructor twice, as the cast rootView and as scrollView, which is
      // why getRoot and the scrollView field return the same object.
      return new FragmentRelatoBinding((ScrollView) rootView, Dados, imagesRelatoView,
          layoutRelatoClassificado, layoutRelatoFechado, mapViewAutoAddress,
          relatoStatusProgressView, scrollView, textView14, txtAlternativa, txtClassificadoPor,
          txtDataClassificacao, txtDataFechamento, txtDataHoraApontamento, txtDescricao,
          txtDistancia, txtFechadoPor, txtFeedbackFechamento, txtNumPdv, txtReportador);
    }
    // Resolves the id left by the failed check into its resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the invariant that a built instance has no null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
