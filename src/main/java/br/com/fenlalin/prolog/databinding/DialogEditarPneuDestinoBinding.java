/*
 * View-binding holder for the dialog_editar_pneu_destino layout, whose root must be a
 * LinearLayout. The root holds two buttons, an empty-state text view, an EmptyRecyclerView and a
 * SearchEditText. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by id and builds the holder only when all five are found. The holder
 * keeps no state beyond these view references, and getRoot returns the LinearLayout it was built
 * from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;

public final class DialogEditarPneuDestinoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerEditarPneusDestino;

  @NonNull
  public final SearchEditText searchEditText;

  private DialogEditarPneuDestinoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnOk, @NonNull TextView emptyView,
      @NonNull EmptyRecyclerView recyclerEditarPneusDestino,
      @NonNull SearchEditText searchEditText) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnOk = btnOk;
    this.emptyView = emptyView;
    this.recyclerEditarPneusDestino = recyclerEditarPneusDestino;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditarPneuDestinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditarPneuDestinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed a literal false, so parent only supplies layout parameters. Attaching
    // happens below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_editar_pneu_destino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditarPneuDestinoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first view not
    // found, and the later views are not checked. ViewBindings.findChildViewById searches below
    // rootView at any depth, but not rootView itself.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_editarPneusDestino;
      EmptyRecyclerView recyclerEditarPneusDestino = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEditarPneusDestino == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditarPneuDestinoBinding((LinearLayout) rootView, btnCancelar, btnOk,
          emptyView, recyclerEditarPneusDestino, searchEditText);
    }
    // Example: if btn_cancelar is found but btn_ok is not, id still holds R.id.btn_ok, and the
    // message ends with its full resource name in package:id/btn_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
