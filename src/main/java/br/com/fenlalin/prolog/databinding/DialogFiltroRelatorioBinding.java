/*
 * View-binding holder for the dialog_filtro_relatorio layout, rooted in a ScrollView. It holds an
 * OK button, two date fields and three spinners for equipe, regional and unidade. It also holds
 * three LinearLayout containers, for equipe, periodo and unidade. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds the nine children by id, in field order, and
 * builds the holder only when all are present. No state is kept besides the view references, and
 * getRoot returns the ScrollView.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogFiltroRelatorioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edtDataFinal;

  @NonNull
  public final EditText edtDataInicial;

  /**
   * layoutEquipe, layoutPeriodo and layoutUnidade are containers; of the filters, only spnRegional
   * has no container field of its own here.
   */
  @NonNull
  public final LinearLayout layoutEquipe;

  @NonNull
  public final LinearLayout layoutPeriodo;

  @NonNull
  public final LinearLayout layoutUnidade;

  /**
   * The three spinners are held as plain Spinner, so their adapters and selections are set by
   * whoever holds this binding.
   */
  @NonNull
  public final Spinner spnEquipe;

  @NonNull
  public final Spinner spnRegional;

  @NonNull
  public final Spinner spnUnidade;

  /**
   * Private, so the only way to obtain an instance is through bind after all nine lookups succeed.
   */
  private DialogFiltroRelatorioBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull EditText edtDataFinal, @NonNull EditText edtDataInicial,
      @NonNull LinearLayout layoutEquipe, @NonNull LinearLayout layoutPeriodo,
      @NonNull LinearLayout layoutUnidade, @NonNull Spinner spnEquipe, @NonNull Spinner spnRegional,
      @NonNull Spinner spnUnidade) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtDataFinal = edtDataFinal;
    this.edtDataInicial = edtDataInicial;
    this.layoutEquipe = layoutEquipe;
    this.layoutPeriodo = layoutPeriodo;
    this.layoutUnidade = layoutUnidade;
    this.spnEquipe = spnEquipe;
    this.spnRegional = spnRegional;
    this.spnUnidade = spnUnidade;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltroRelatorioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltroRelatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach even when a parent is given, so parent only shapes layout
    // parameters. If attachToParent is true, addView below attaches it, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.dialog_filtro_relatorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltroRelatorioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it names the view that was missing.
    // Lookups after it do not run.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return is cast to Button at this assignment, so a non-Button with this id throws
      // ClassCastException.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_dataFinal;
      EditText edtDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (edtDataFinal == null) {
        break missingId;
      }

      id = R.id.edt_dataInicial;
      EditText edtDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (edtDataInicial == null) {
        break missingId;
      }

      id = R.id.layout_equipe;
      LinearLayout layoutEquipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquipe == null) {
        break missingId;
      }

      // The periodo container is checked after both date fields, so a layout missing the dates and
      // the container reports edt_dataFinal.
      id = R.id.layout_periodo;
      LinearLayout layoutPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodo == null) {
        break missingId;
      }

      id = R.id.layout_unidade;
      LinearLayout layoutUnidade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidade == null) {
        break missingId;
      }

      id = R.id.spn_equipe;
      Spinner spnEquipe = ViewBindings.findChildViewById(rootView, id);
      if (spnEquipe == null) {
        break missingId;
      }

      id = R.id.spn_regional;
      Spinner spnRegional = ViewBindings.findChildViewById(rootView, id);
      if (spnRegional == null) {
        break missingId;
      }

      // Ninth and last lookup; if it succeeds, every field passed below is non-null.
      id = R.id.spn_unidade;
      Spinner spnUnidade = ViewBindings.findChildViewById(rootView, id);
      if (spnUnidade == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new DialogFiltroRelatorioBinding((ScrollView) rootView, btnOk, edtDataFinal,
          edtDataInicial, layoutEquipe, layoutPeriodo, layoutUnidade, spnEquipe, spnRegional,
          spnUnidade);
    }
    // Example: if spn_regional is missing, the first seven lookups succeed and the eighth breaks
    // out. getResourceName turns R.id.spn_regional into its package:id/spn_regional form for the
    // message, and spn_unidade is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
