/*
 * Binds the fragment_cronograma_afericao layout to eighteen typed, final view fields under a
 * LinearLayout root. Callers either inflate a new tree through one of the inflate overloads or
 * wrap an existing tree with bind; both routes end in bind, the only caller of the private
 * constructor. bind looks each id up in a fixed order and either returns a binding with every
 * field non-null or throws, naming the first id it failed to find, so callers need no null checks
 * on the fields.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class FragmentCronogramaAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnInformacoesFiltro;

  @NonNull
  public final ErrorView errorView;

  /**
   * Being an ExpandableListView, this view takes its groups and children from an
   * ExpandableListAdapter; the binding only finds it and sets nothing on it.
   */
  @NonNull
  public final ExpandableListView expandableCronogramaAfericao;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ImageView imgExpandArrow;

  @NonNull
  public final LinearLayout layoutProgressAfericao;

  /**
   * RoundCornerProgressBar comes from the roundcornerprogressbar library; each of the three fields
   * of this type is looked up by its own id.
   */
  @NonNull
  public final RoundCornerProgressBar progressAfericoesMeta;

  @NonNull
  public final RoundCornerProgressBar progressGeralAfericaoPressao;

  @NonNull
  public final RoundCornerProgressBar progressGeralAfericaoSulco;

  @NonNull
  public final ProgressBar progressSelecaoPlaca;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final SwitchCompat switchOcultarVeiculosAferidos;

  @NonNull
  public final TextView txtGeralAfericaoPressaoMeta;

  @NonNull
  public final TextView txtGeralAfericaoSulcoMeta;

  @NonNull
  public final TextView txtPressao;

  @NonNull
  public final TextView txtProgressAfericoesMeta;

  @NonNull
  public final TextView txtSulco;

  /**
   * Private and called only from bind after all eighteen lookups succeed; it stores the references
   * without checking them, so the non-null guarantee rests on bind.
   */
  private FragmentCronogramaAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnInformacoesFiltro, @NonNull ErrorView errorView,
      @NonNull ExpandableListView expandableCronogramaAfericao, @NonNull FiltroView filtroView,
      @NonNull ImageView imgExpandArrow, @NonNull LinearLayout layoutProgressAfericao,
      @NonNull RoundCornerProgressBar progressAfericoesMeta,
      @NonNull RoundCornerProgressBar progressGeralAfericaoPressao,
      @NonNull RoundCornerProgressBar progressGeralAfericaoSulco,
      @NonNull ProgressBar progressSelecaoPlaca, @NonNull SearchEditText searchEditText,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull SwitchCompat switchOcultarVeiculosAferidos,
      @NonNull TextView txtGeralAfericaoPressaoMeta, @NonNull TextView txtGeralAfericaoSulcoMeta,
      @NonNull TextView txtPressao, @NonNull TextView txtProgressAfericoesMeta,
      @NonNull TextView txtSulco) {
    this.rootView = rootView;
    this.btnInformacoesFiltro = btnInformacoesFiltro;
    this.errorView = errorView;
    this.expandableCronogramaAfericao = expandableCronogramaAfericao;
    this.filtroView = filtroView;
    this.imgExpandArrow = imgExpandArrow;
    this.layoutProgressAfericao = layoutProgressAfericao;
    this.progressAfericoesMeta = progressAfericoesMeta;
    this.progressGeralAfericaoPressao = progressGeralAfericaoPressao;
    this.progressGeralAfericaoSulco = progressGeralAfericaoSulco;
    this.progressSelecaoPlaca = progressSelecaoPlaca;
    this.searchEditText = searchEditText;
    this.swipeToRefresh = swipeToRefresh;
    this.switchOcultarVeiculosAferidos = switchOcultarVeiculosAferidos;
    this.txtGeralAfericaoPressaoMeta = txtGeralAfericaoPressaoMeta;
    this.txtGeralAfericaoSulcoMeta = txtGeralAfericaoSulcoMeta;
    this.txtPressao = txtPressao;
    this.txtProgressAfericoesMeta = txtProgressAfericoesMeta;
    this.txtSulco = txtSulco;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: no parent is given, so the root's layout_ attributes have no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds the root's LayoutParams from it even though
    // attachToRoot is false; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_cronograma_afericao, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays attached to parent even though no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentCronogramaAfericaoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block gives every failed check one shared exit: each break lands after the
    // return, with id still holding the id whose lookup just failed.
    missingId: {
      // Checks run in field-name order, not layout order. Example: if both txt_pressao and
      // txt_sulco are absent, the check for txt_pressao runs first, so only its name appears in
      // the exception.
      id = R.id.btn_informacoesFiltro;
      // findChildViewById searches the views below rootView. Its generic result is assigned to a
      // typed local, so a view with this id but of another class makes the assignment throw
      // ClassCastException rather than reaching the missing-id message.
      ImageButton btnInformacoesFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnInformacoesFiltro == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.expandable_cronogramaAfericao;
      ExpandableListView expandableCronogramaAfericao = ViewBindings.findChildViewById(rootView, id);
      if (expandableCronogramaAfericao == null) {
        break missingId;
      }

      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.img_expandArrow;
      ImageView imgExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandArrow == null) {
        break missingId;
      }

      id = R.id.layout_progressAfericao;
      LinearLayout layoutProgressAfericao = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressAfericao == null) {
        break missingId;
      }

      id = R.id.progress_afericoesMeta;
      RoundCornerProgressBar progressAfericoesMeta = ViewBindings.findChildViewById(rootView, id);
      if (progressAfericoesMeta == null) {
        break missingId;
      }

      id = R.id.progress_geralAfericaoPressao;
      RoundCornerProgressBar progressGeralAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (progressGeralAfericaoPressao == null) {
        break missingId;
      }

      id = R.id.progress_geralAfericaoSulco;
      RoundCornerProgressBar progressGeralAfericaoSulco = ViewBindings.findChildViewById(rootView, id);
      if (progressGeralAfericaoSulco == null) {
        break missingId;
      }

      id = R.id.progress_selecaoPlaca;
      ProgressBar progressSelecaoPlaca = ViewBindings.findChildViewById(rootView, id);
      if (progressSelecaoPlaca == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.switch_ocultarVeiculosAferidos;
      SwitchCompat switchOcultarVeiculosAferidos = ViewBindings.findChildViewById(rootView, id);
      if (switchOcultarVeiculosAferidos == null) {
        break missingId;
      }

      id = R.id.txt_geralAfericaoPressaoMeta;
      TextView txtGeralAfericaoPressaoMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtGeralAfericaoPressaoMeta == null) {
        break missingId;
      }

      id = R.id.txt_geralAfericaoSulcoMeta;
      TextView txtGeralAfericaoSulcoMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtGeralAfericaoSulcoMeta == null) {
        break missingId;
      }

      id = R.id.txt_pressao;
      TextView txtPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtPressao == null) {
        break missingId;
      }

      id = R.id.txt_progressAfericoesMeta;
      TextView txtProgressAfericoesMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressAfericoesMeta == null) {
        break missingId;
      }

      id = R.id.txt_sulco;
      TextView txtSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtSulco == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast assumes the layout root
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentCronogramaAfericaoBinding((LinearLayout) rootView, btnInformacoesFiltro,
          errorView, expandableCronogramaAfericao, filtroView, imgExpandArrow,
          layoutProgressAfericao, progressAfericoesMeta, progressGeralAfericaoPressao,
          progressGeralAfericaoSulco, progressSelecaoPlaca, searchEditText, swipeToRefresh,
          switchOcultarVeiculosAferidos, txtGeralAfericaoPressaoMeta, txtGeralAfericaoSulcoMeta,
          txtPressao, txtProgressAfericoesMeta, txtSulco);
    }
    // getResourceName returns a package:type/entry string, for example one ending in id/errorView
    // when errorView was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, with its name, instead of leaving a
    // null field to be read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
