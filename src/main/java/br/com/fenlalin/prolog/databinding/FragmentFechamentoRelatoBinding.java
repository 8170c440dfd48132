/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes sixteen required child views as
 * public final fields. Both inflate overloads end in bind. bind looks up every id in a fixed
 * order, then either builds the holder through the private constructor or throws an exception
 * naming the first id it could not find. Callers reach the views through the fields and give
 * getRoot to whatever hosts the layout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.seguranca.relato.RelatoImagesView;

/**
 * Instances cannot change once built. Each field is assigned once in the constructor, and that
 * constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentFechamentoRelatoBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot, which returns the narrower FrameLayout type
   * instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout Dados;

  @NonNull
  public final LinearLayout DescricaoFechamento;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFechar;

  @NonNull
  public final EditText edtDescricaoFechamento;

  @NonNull
  public final RelatoImagesView imagesRelatoView;

  @NonNull
  public final MapViewWithAddress mapViewAutoAddress;

  @NonNull
  public final ScrollView scrollView;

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
   * Called only from bind, after every argument has been checked for null, so the NonNull
   * annotations hold.
   */
  private FragmentFechamentoRelatoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout Dados,
      @NonNull LinearLayout DescricaoFechamento, @NonNull Button btnCancelar, @NonNull Button btnFechar,
      @NonNull EditText edtDescricaoFechamento, @NonNull RelatoImagesView imagesRelatoView,
      @NonNull MapViewWithAddress mapViewAutoAddress, @NonNull ScrollView scrollView,
      @NonNull TextView textView14, @NonNull TextView textView6, @NonNull TextView txtAlternativa,
      @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtDescricao, @NonNull TextView txtDistancia,
      @NonNull TextView txtNumPdv, @NonNull TextView txtReportador) {
    this.rootView = rootView;
    this.Dados = Dados;
    this.DescricaoFechamento = DescricaoFechamento;
    this.btnCancelar = btnCancelar;
    this.btnFechar = btnFechar;
    this.edtDescricaoFechamento = edtDescricaoFechamento;
    this.imagesRelatoView = imagesRelatoView;
    this.mapViewAutoAddress = mapViewAutoAddress;
    this.scrollView = scrollView;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.txtAlternativa = txtAlternativa;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtDescricao = txtDescricao;
    this.txtDistancia = txtDistancia;
    this.txtNumPdv = txtNumPdv;
    this.txtReportador = txtReportador;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Same as calling
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentFechamentoRelatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the parent.addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentFechamentoRelatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params for
    // the root from the parent's type, while the attaching is left to the branch below. That way
    // inflate returns the layout's own root, not the parent, and the root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_fechamento_relato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to FrameLayout at the end, so a root of
   * another type raises ClassCastException.
   */
  @NonNull
  public static FragmentFechamentoRelatoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Control reaches the code after the block only through a break,
    // because the block's last statement returns.
    missingId: {
      id = R.id.Dados;
      // findChildViewById searches below rootView, so null here means the inflated tree has no
      // view with this id. A view with this id but of another class fails the assignment with
      // ClassCastException.
      LinearLayout Dados = ViewBindings.findChildViewById(rootView, id);
      if (Dados == null) {
        break missingId;
      }

      id = R.id.DescricaoFechamento;
      LinearLayout DescricaoFechamento = ViewBindings.findChildViewById(rootView, id);
      if (DescricaoFechamento == null) {
        break missingId;
      }

      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_fechar;
      Button btnFechar = ViewBindings.findChildViewById(rootView, id);
      if (btnFechar == null) {
        break missingId;
      }

      id = R.id.edt_descricaoFechamento;
      EditText edtDescricaoFechamento = ViewBindings.findChildViewById(rootView, id);
      if (edtDescricaoFechamento == null) {
        break missingId;
      }

      id = R.id.imagesRelatoView;
      RelatoImagesView imagesRelatoView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRelatoView == null) {
        break missingId;
      }

      id = R.id.mapViewAutoAddress;
      MapViewWithAddress mapViewAutoAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAutoAddress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Every lookup above succeeded, so all sixteen arguments are non-null at this point.
      return new FragmentFechamentoRelatoBinding((FrameLayout) rootView, Dados, DescricaoFechamento,
          btnCancelar, btnFechar, edtDescricaoFechamento, imagesRelatoView, mapViewAutoAddress,
          scrollView, textView14, textView6, txtAlternativa, txtDataHoraApontamento, txtDescricao,
          txtDistancia, txtNumPdv, txtReportador);
    }
    // Turns the int id into its full resource name for the message. For example, if btn_fechar is
    // absent, the message carries the name of R.id.btn_fechar rather than a number. Lookups stop
    // at the first absent view, so only one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
