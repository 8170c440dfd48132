/*
 * Wraps the fragment_resumo_afericao_avulsa view tree, whose FrameLayout root holds nineteen
 * required children, in one object of typed, final fields. inflate creates the tree from that
 * layout, may add it to a parent, and passes it to bind; bind also accepts a tree built some other
 * way. bind resolves every child by id in alphabetical order of id name and either fills the
 * private constructor or throws naming the first missing id. Twelve of the children are TextViews
 * that pair up by names ending in Antiga/Nova or Antigo/Novo.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class FragmentResumoAfericaoAvulsaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinalizarAfericao;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingHintTextView floatingHintColaborador;

  @NonNull
  public final FloatingHintTextView floatingHintTipoAfericao;

  /**
   * A child found beneath the root under its own id, separate from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtAvisoNaoAbreServico;

  /**
   * The twelve fields from here to txtSulcoInternoNovo form six pairs, but they are declared,
   * looked up and passed in alphabetical order, so the partners of a pair are not always adjacent,
   * as with txtSulcoCentralAntigo and txtSulcoCentralNovo.
   */
  @NonNull
  public final TextView txtPressaoAntiga;

  @NonNull
  public final TextView txtPressaoNova;

  @NonNull
  public final TextView txtSulcoCentralAntigo;

  @NonNull
  public final TextView txtSulcoCentralExternoAntigo;

  @NonNull
  public final TextView txtSulcoCentralExternoNovo;

  @NonNull
  public final TextView txtSulcoCentralInternoAntigo;

  @NonNull
  public final TextView txtSulcoCentralInternoNovo;

  @NonNull
  public final TextView txtSulcoCentralNovo;

  @NonNull
  public final TextView txtSulcoExternoAntigo;

  @NonNull
  public final TextView txtSulcoExternoNovo;

  @NonNull
  public final TextView txtSulcoInternoAntigo;

  @NonNull
  public final TextView txtSulcoInternoNovo;

  /**
   * With nineteen arguments, thirteen of them TextView, a swapped pair in the call inside bind
   * would still compile and silently bind the wrong view, so this parameter list and that call
   * must stay in the same order.
   */
  private FragmentResumoAfericaoAvulsaBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinalizarAfericao, @NonNull ErrorView errorView,
      @NonNull FloatingHintTextView floatingHintColaborador,
      @NonNull FloatingHintTextView floatingHintTipoAfericao, @NonNull FrameLayout frameLayout,
      @NonNull TireView tireView, @NonNull TextView txtAvisoNaoAbreServico,
      @NonNull TextView txtPressaoAntiga, @NonNull TextView txtPressaoNova,
      @NonNull TextView txtSulcoCentralAntigo, @NonNull TextView txtSulcoCentralExternoAntigo,
      @NonNull TextView txtSulcoCentralExternoNovo, @NonNull TextView txtSulcoCentralInternoAntigo,
      @NonNull TextView txtSulcoCentralInternoNovo, @NonNull TextView txtSulcoCentralNovo,
      @NonNull TextView txtSulcoExternoAntigo, @NonNull TextView txtSulcoExternoNovo,
      @NonNull TextView txtSulcoInternoAntigo, @NonNull TextView txtSulcoInternoNovo) {
    this.rootView = rootView;
    this.btnFinalizarAfericao = btnFinalizarAfericao;
    this.errorView = errorView;
    this.floatingHintColaborador = floatingHintColaborador;
    this.floatingHintTipoAfericao = floatingHintTipoAfericao;
    this.frameLayout = frameLayout;
    this.tireView = tireView;
    this.txtAvisoNaoAbreServico = txtAvisoNaoAbreServico;
    this.txtPressaoAntiga = txtPressaoAntiga;
    this.txtPressaoNova = txtPressaoNova;
    this.txtSulcoCentralAntigo = txtSulcoCentralAntigo;
    this.txtSulcoCentralExternoAntigo = txtSulcoCentralExternoAntigo;
    this.txtSulcoCentralExternoNovo = txtSulcoCentralExternoNovo;
    this.txtSulcoCentralInternoAntigo = txtSulcoCentralInternoAntigo;
    this.txtSulcoCentralInternoNovo = txtSulcoCentralInternoNovo;
    this.txtSulcoCentralNovo = txtSulcoCentralNovo;
    this.txtSulcoExternoAntigo = txtSulcoExternoAntigo;
    this.txtSulcoExternoNovo = txtSulcoExternoNovo;
    this.txtSulcoInternoAntigo = txtSulcoInternoAntigo;
    this.txtSulcoInternoNovo = txtSulcoInternoNovo;
  }

  /**
   * Gives back the root as the FrameLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumoAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumoAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root layout params suited to that
    // parent; the addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resumo_afericao_avulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumoAfericaoAvulsaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finalizarAfericao;
      // Each lookup searches beneath rootView only, and a found view of the wrong class fails the
      // assignment's cast instead of yielding null.
      Button btnFinalizarAfericao = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizarAfericao == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floatingHint_colaborador;
      FloatingHintTextView floatingHintColaborador = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintColaborador == null) {
        break missingId;
      }

      id = R.id.floatingHint_tipoAfericao;
      FloatingHintTextView floatingHintTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTipoAfericao == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // tireView is the sixth lookup; reaching it means the button, the error view, both floating
      // hints and frameLayout were all found.
      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      // txt_avisoNaoAbreServico sorts ahead of the txt_pressao and txt_sulco ids, so it is checked
      // first among the text views.
      id = R.id.txt_avisoNaoAbreServico;
      TextView txtAvisoNaoAbreServico = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoNaoAbreServico == null) {
        break missingId;
      }

      id = R.id.txt_pressaoAntiga;
      TextView txtPressaoAntiga = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoAntiga == null) {
        break missingId;
      }

      id = R.id.txt_pressaoNova;
      TextView txtPressaoNova = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoNova == null) {
        break missingId;
      }

      // The ten txt_sulco lookups follow alphabetical order, so txt_sulcoCentralNovo is checked
      // only after the four txt_sulcoCentralExterno and txt_sulcoCentralInterno views.
      id = R.id.txt_sulcoCentralAntigo;
      TextView txtSulcoCentralAntigo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralAntigo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralExternoAntigo;
      TextView txtSulcoCentralExternoAntigo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralExternoAntigo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralExternoNovo;
      TextView txtSulcoCentralExternoNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralExternoNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralInternoAntigo;
      TextView txtSulcoCentralInternoAntigo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralInternoAntigo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralInternoNovo;
      TextView txtSulcoCentralInternoNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralInternoNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoCentralNovo;
      TextView txtSulcoCentralNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoCentralNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoExternoAntigo;
      TextView txtSulcoExternoAntigo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoExternoAntigo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoExternoNovo;
      TextView txtSulcoExternoNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoExternoNovo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoInternoAntigo;
      TextView txtSulcoInternoAntigo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoInternoAntigo == null) {
        break missingId;
      }

      id = R.id.txt_sulcoInternoNovo;
      TextView txtSulcoInternoNovo = ViewBindings.findChildViewById(rootView, id);
      if (txtSulcoInternoNovo == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups have succeeded; the cast of the root is the last
      // point where bind can fail, with ClassCastException.
      return new FragmentResumoAfericaoAvulsaBinding((FrameLayout) rootView, btnFinalizarAfericao,
          errorView, floatingHintColaborador, floatingHintTipoAfericao, frameLayout, tireView,
          txtAvisoNaoAbreServico, txtPressaoAntiga, txtPressaoNova, txtSulcoCentralAntigo,
          txtSulcoCentralExternoAntigo, txtSulcoCentralExternoNovo, txtSulcoCentralInternoAntigo,
          txtSulcoCentralInternoNovo, txtSulcoCentralNovo, txtSulcoExternoAntigo,
          txtSulcoExternoNovo, txtSulcoInternoAntigo, txtSulcoInternoNovo);
    }
    // For instance, if tireView and txt_pressaoNova are both missing, the check on tireView breaks
    // first, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that name; no binding with
    // null fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
