/*
 * Binds fragment_pre_contracheque: a LinearLayout root with nine required views plus an included
 * header, whose root is wrapped in its own HeaderPreContrachequeBinding. bind walks the ids in
 * declaration order, stops at the first absent one and throws NullPointerException with its
 * resource name. Otherwise it builds the binding through the private constructor. inflate only
 * creates the tree and then calls the same bind, so both entry points enforce identical checks.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

public final class FragmentPreContrachequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final HeaderPreContrachequeBinding headerPreContracheque;

  @NonNull
  public final ImageView imgBuscar;

  @NonNull
  public final LinearLayout layoutTotalPreContracheque;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerPreContracheque;

  @NonNull
  public final Spinner spnAno;

  @NonNull
  public final Spinner spnMes;

  @NonNull
  public final TextView txtSelecionePeriodo;

  @NonNull
  public final TextView txtTotalValor;

  private FragmentPreContrachequeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull HeaderPreContrachequeBinding headerPreContracheque,
      @NonNull ImageView imgBuscar, @NonNull LinearLayout layoutTotalPreContracheque,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerPreContracheque,
      @NonNull Spinner spnAno, @NonNull Spinner spnMes, @NonNull TextView txtSelecionePeriodo,
      @NonNull TextView txtTotalValor) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerPreContracheque = headerPreContracheque;
    this.imgBuscar = imgBuscar;
    this.layoutTotalPreContracheque = layoutTotalPreContracheque;
    this.progress = progress;
    this.recyclerPreContracheque = recyclerPreContracheque;
    this.spnAno = spnAno;
    this.spnMes = spnMes;
    this.txtSelecionePeriodo = txtSelecionePeriodo;
    this.txtTotalValor = txtTotalValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreContrachequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreContrachequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the LinearLayout itself. A true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_pre_contracheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreContrachequeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The included header is found as a plain View by the id it carries in this layout. Its
      // children are then resolved by HeaderPreContrachequeBinding.bind before the remaining
      // lookups continue.
      id = R.id.header_preContracheque;
      View headerPreContracheque = ViewBindings.findChildViewById(rootView, id);
      if (headerPreContracheque == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives an existing view.
      HeaderPreContrachequeBinding binding_headerPreContracheque = HeaderPreContrachequeBinding.bind(headerPreContracheque);

      id = R.id.img_buscar;
      ImageView imgBuscar = ViewBindings.findChildViewById(rootView, id);
      if (imgBuscar == null) {
        break missingId;
      }

      id = R.id.layout_totalPreContracheque;
      LinearLayout layoutTotalPreContracheque = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPreContracheque == null) {
        break missingId;
      }

      // R.id.progress also appears in other layouts. The search is limited to rootView's
      // descendants, so only this tree's ProgressBar is found.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_preContracheque;
      EmptyRecyclerView recyclerPreContracheque = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreContracheque == null) {
        break missingId;
      }

      // Only presence and type are checked. If spn_ano and spn_mes were swapped in the layout,
      // each field would silently hold the other Spinner.
      id = R.id.spn_ano;
      Spinner spnAno = ViewBindings.findChildViewById(rootView, id);
      if (spnAno == null) {
        break missingId;
      }

      id = R.id.spn_mes;
      Spinner spnMes = ViewBindings.findChildViewById(rootView, id);
      if (spnMes == null) {
        break missingId;
      }

      id = R.id.txt_selecionePeriodo;
      TextView txtSelecionePeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecionePeriodo == null) {
        break missingId;
      }

      id = R.id.txt_totalValor;
      TextView txtTotalValor = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValor == null) {
        break missingId;
      }

      // All ten lookups succeeded. The header field receives the nested binding, not the raw view
      // found above.
      return new FragmentPreContrachequeBinding((LinearLayout) rootView, emptyView,
          binding_headerPreContracheque, imgBuscar, layoutTotalPreContracheque, progress,
          recyclerPreContracheque, spnAno, spnMes, txtSelecionePeriodo, txtTotalValor);
    }
    // For example, if every view except txt_totalValor exists, id still holds R.id.txt_totalValor
    // and the message ends in package:id/txt_totalValor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
