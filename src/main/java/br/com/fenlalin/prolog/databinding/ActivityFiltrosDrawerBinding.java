/*
 * Binds the activity_filtros_drawer layout to final typed fields. Its root is a LinearLayout whose
 * descendants include a DrawerLayout, a NavigationView and filter controls such as a list, a
 * recycler, a progress bar, a button and a DefaultOptionSpinner. inflate builds the tree and
 * delegates to bind, which resolves each required id in turn. It then either constructs the
 * binding with every view or throws a NullPointerException for the first id it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.google.android.material.navigation.NavigationView;

public final class ActivityFiltrosDrawerBinding implements ViewBinding {
  /**
   * Private; callers obtain it through getRoot, which returns it as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFiltrar;

  /**
   * A descendant of the root, not the root itself, since bind's child lookup never matches
   * rootView; code that drives the drawer goes through this field, not getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView imgArrowEspecificos;

  @NonNull
  public final ImageView imgArrowLocal;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEspecificosColapse;

  @NonNull
  public final LinearLayout layoutLocalColapse;

  @NonNull
  public final LinearLayout layoutLocalContent;

  @NonNull
  public final ListView listViewUnidade;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar progressFiltros;

  @NonNull
  public final RecyclerView recyclerFiltros;

  @NonNull
  public final DefaultOptionSpinner spnRegionalFiltro;

  /**
   * Private and assignment-only, so a binding exists only after bind has confirmed all fifteen
   * views.
   */
  private ActivityFiltrosDrawerBinding(@NonNull LinearLayout rootView, @NonNull Button btnFiltrar,
      @NonNull DrawerLayout drawerLayout, @NonNull ErrorView errorView,
      @NonNull FrameLayout fragContainer, @NonNull ImageView imgArrowEspecificos,
      @NonNull ImageView imgArrowLocal, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEspecificosColapse, @NonNull LinearLayout layoutLocalColapse,
      @NonNull LinearLayout layoutLocalContent, @NonNull ListView listViewUnidade,
      @NonNull NavigationView navView, @NonNull ProgressBar progressFiltros,
      @NonNull RecyclerView recyclerFiltros, @NonNull DefaultOptionSpinner spnRegionalFiltro) {
    this.rootView = rootView;
    this.btnFiltrar = btnFiltrar;
    this.drawerLayout = drawerLayout;
    this.errorView = errorView;
    this.fragContainer = fragContainer;
    this.imgArrowEspecificos = imgArrowEspecificos;
    this.imgArrowLocal = imgArrowLocal;
    this.layoutContent = layoutContent;
    this.layoutEspecificosColapse = layoutEspecificosColapse;
    this.layoutLocalColapse = layoutLocalColapse;
    this.layoutLocalContent = layoutLocalContent;
    this.listViewUnidade = listViewUnidade;
    this.navView = navView;
    this.progressFiltros = progressFiltros;
    this.recyclerFiltros = recyclerFiltros;
    this.spnRegionalFiltro = spnRegionalFiltro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root carries no
   * container layout parameters.
   */
  @NonNull
  public static ActivityFiltrosDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltrosDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is this layout's root; attaching by
    // hand afterwards keeps bind from being handed the parent instead.
    View root = inflater.inflate(R.layout.activity_filtros_drawer, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltrosDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure, so only one missing id is reported
    // even when several are absent. For example, a layout lacking both nav_view and
    // spn_regionalFiltro reports only nav_view.
    missingId: {
      id = R.id.btn_filtrar;
      Button btnFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.errorView;
      // ErrorView is a project view class; if the view under this id is of some other class, the
      // assignment fails with ClassCastException rather than the missing-id path.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.img_arrowEspecificos;
      ImageView imgArrowEspecificos = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowEspecificos == null) {
        break missingId;
      }

      id = R.id.img_arrowLocal;
      ImageView imgArrowLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLocal == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_especificos_colapse;
      LinearLayout layoutEspecificosColapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutEspecificosColapse == null) {
        break missingId;
      }

      id = R.id.layout_local_colapse;
      LinearLayout layoutLocalColapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalColapse == null) {
        break missingId;
      }

      id = R.id.layout_local_content;
      LinearLayout layoutLocalContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocalContent == null) {
        break missingId;
      }

      id = R.id.listView_unidade;
      ListView listViewUnidade = ViewBindings.findChildViewById(rootView, id);
      if (listViewUnidade == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_filtros;
      ProgressBar progressFiltros = ViewBindings.findChildViewById(rootView, id);
      if (progressFiltros == null) {
        break missingId;
      }

      id = R.id.recycler_filtros;
      RecyclerView recyclerFiltros = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiltros == null) {
        break missingId;
      }

      id = R.id.spn_regionalFiltro;
      DefaultOptionSpinner spnRegionalFiltro = ViewBindings.findChildViewById(rootView, id);
      if (spnRegionalFiltro == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ActivityFiltrosDrawerBinding((LinearLayout) rootView, btnFiltrar, drawerLayout,
          errorView, fragContainer, imgArrowEspecificos, imgArrowLocal, layoutContent,
          layoutEspecificosColapse, layoutLocalColapse, layoutLocalContent, listViewUnidade,
          navView, progressFiltros, recyclerFiltros, spnRegionalFiltro);
    }
    // The message carries the resource name of the id left set by the break, which points to the
    // layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
