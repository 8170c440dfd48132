/*
 * Gives typed access to the views of the fragment_indicadores_acumulados layout, whose root must
 * be a LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up nine required children in a fixed order and constructs the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

/**
 * Only bind creates instances, so every public field, including the two nested LinearLayouts,
 * refers to a view that was actually found under the root.
 */
public final class FragmentIndicadoresAcumuladosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDataFinal;

  @NonNull
  public final EditText edtDataInicial;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgBuscar;

  @NonNull
  public final LinearLayout layoutFiltro;

  @NonNull
  public final LinearLayout layoutIndicadores;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtSelecionePeriodo;

  /**
   * Assigns the references as given; non-null values are guaranteed by bind, the only caller.
   */
  private FragmentIndicadoresAcumuladosBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDataFinal, @NonNull EditText edtDataInicial,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ImageView imgBuscar,
      @NonNull LinearLayout layoutFiltro, @NonNull LinearLayout layoutIndicadores,
      @NonNull ProgressBar progress, @NonNull TextView txtSelecionePeriodo) {
    this.rootView = rootView;
    this.edtDataFinal = edtDataFinal;
    this.edtDataInicial = edtDataInicial;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.imgBuscar = imgBuscar;
    this.layoutFiltro = layoutFiltro;
    this.layoutIndicadores = layoutIndicadores;
    this.progress = progress;
    this.txtSelecionePeriodo = txtSelecionePeriodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and the layout_ attributes on the root
   * element are not applied by LayoutInflater.
   */
  @NonNull
  public static FragmentIndicadoresAcumuladosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicadoresAcumuladosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the inflated root rather than the
    // parent. The root is then attached by hand when requested, which throws NullPointerException
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_indicadores_acumulados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicadoresAcumuladosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order, and break jumps straight to the throw after the block. For
    // example, if edt_dataFinal is absent, id is R.id.edt_dataFinal, none of the other eight views
    // is searched, and the message names edt_dataFinal even if later views are missing too.
    missingId: {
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

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_buscar;
      ImageView imgBuscar = ViewBindings.findChildViewById(rootView, id);
      if (imgBuscar == null) {
        break missingId;
      }

      id = R.id.layout_filtro;
      LinearLayout layoutFiltro = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiltro == null) {
        break missingId;
      }

      id = R.id.layout_indicadores;
      LinearLayout layoutIndicadores = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicadores == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_selecionePeriodo;
      TextView txtSelecionePeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecionePeriodo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type. This can only happen after every child was found.
      return new FragmentIndicadoresAcumuladosBinding((LinearLayout) rootView, edtDataFinal,
          edtDataInicial, emptyView, errorView, imgBuscar, layoutFiltro, layoutIndicadores,
          progress, txtSelecionePeriodo);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
