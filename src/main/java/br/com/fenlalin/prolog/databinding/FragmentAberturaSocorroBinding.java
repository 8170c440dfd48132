/*
 * Binds the views of the fragment_abertura_socorro layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. A caller that already has an inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order and hands them all to the private constructor. The first
 * child that cannot be found stops construction with a NullPointerException naming its resource
 * id, so a binding never exists with a field missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * No method reassigns a reference after construction, so one instance stays tied to the single
 * view tree that bind was given.
 */
public final class FragmentAberturaSocorroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout allContent;

  @NonNull
  public final Button btnSolicitarSocorro;

  @NonNull
  public final TextInputEditText edtDescricaoProblema;

  @NonNull
  public final ClickToSelectEditText edtOpcaoProblema;

  @NonNull
  public final ClickToSelectEditText edtPlaca;

  @NonNull
  public final TextInputEditText edtPontoReferencia;

  @NonNull
  public final ClickToSelectEditText edtUnidade;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutAdicionarFoto;

  @NonNull
  public final LinearLayout layoutFotosSocoro;

  @NonNull
  public final MapViewWithAddress mapViewAutoAddress;

  @NonNull
  public final PermissionExplanationView permissionExplanationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout txtInputLayoutDescricaoProblema;

  @NonNull
  public final TextInputLayout txtInputLayoutPlaca;

  @NonNull
  public final TextInputLayout txtInputLayoutProblema;

  @NonNull
  public final TextInputLayout txtInputLayoutUnidade;

  @NonNull
  public final ImageView viewEmptyViewFotos;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before calling here.
   */
  private FragmentAberturaSocorroBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout allContent, @NonNull Button btnSolicitarSocorro,
      @NonNull TextInputEditText edtDescricaoProblema, @NonNull ClickToSelectEditText edtOpcaoProblema,
      @NonNull ClickToSelectEditText edtPlaca, @NonNull TextInputEditText edtPontoReferencia,
      @NonNull ClickToSelectEditText edtUnidade, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutAdicionarFoto, @NonNull LinearLayout layoutFotosSocoro,
      @NonNull MapViewWithAddress mapViewAutoAddress,
      @NonNull PermissionExplanationView permissionExplanationView, @NonNull ProgressBar progress,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout txtInputLayoutDescricaoProblema,
      @NonNull TextInputLayout txtInputLayoutPlaca, @NonNull TextInputLayout txtInputLayoutProblema,
      @NonNull TextInputLayout txtInputLayoutUnidade, @NonNull ImageView viewEmptyViewFotos) {
    this.rootView = rootView;
    this.allContent = allContent;
    this.btnSolicitarSocorro = btnSolicitarSocorro;
    this.edtDescricaoProblema = edtDescricaoProblema;
    this.edtOpcaoProblema = edtOpcaoProblema;
    this.edtPlaca = edtPlaca;
    this.edtPontoReferencia = edtPontoReferencia;
    this.edtUnidade = edtUnidade;
    this.errorView = errorView;
    this.layoutAdicionarFoto = layoutAdicionarFoto;
    this.layoutFotosSocoro = layoutFotosSocoro;
    this.mapViewAutoAddress = mapViewAutoAddress;
    this.permissionExplanationView = permissionExplanationView;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtInputLayoutDescricaoProblema = txtInputLayoutDescricaoProblema;
    this.txtInputLayoutPlaca = txtInputLayoutPlaca;
    this.txtInputLayoutProblema = txtInputLayoutProblema;
    this.txtInputLayoutUnidade = txtInputLayoutUnidade;
    this.viewEmptyViewFotos = viewEmptyViewFotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAberturaSocorroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the inflater cannot build layout params for the root. The root's layout
    // attributes that depend on a parent are therefore not applied until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAberturaSocorroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params. Attaching is always
    // false here and is done by addView below instead, so the inflater returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_abertura_socorro, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAberturaSocorroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it. Only a
    // pass through all nineteen lookups reaches the return.
    missingId: {
      id = R.id.allContent;
      // findChildViewById searches the views below rootView, and the result type comes from the
      // declared variable. A view of a different class under this id fails with a
      // ClassCastException rather than returning null.
      LinearLayout allContent = ViewBindings.findChildViewById(rootView, id);
      if (allContent == null) {
        break missingId;
      }

      id = R.id.btn_solicitarSocorro;
      Button btnSolicitarSocorro = ViewBindings.findChildViewById(rootView, id);
      if (btnSolicitarSocorro == null) {
        break missingId;
      }

      id = R.id.edt_descricaoProblema;
      TextInputEditText edtDescricaoProblema = ViewBindings.findChildViewById(rootView, id);
      if (edtDescricaoProblema == null) {
        break missingId;
      }

      id = R.id.edt_opcaoProblema;
      ClickToSelectEditText edtOpcaoProblema = ViewBindings.findChildViewById(rootView, id);
      if (edtOpcaoProblema == null) {
        break missingId;
      }

      id = R.id.edt_placa;
      ClickToSelectEditText edtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaca == null) {
        break missingId;
      }

      id = R.id.edt_pontoReferencia;
      TextInputEditText edtPontoReferencia = ViewBindings.findChildViewById(rootView, id);
      if (edtPontoReferencia == null) {
        break missingId;
      }

      id = R.id.edt_unidade;
      ClickToSelectEditText edtUnidade = ViewBindings.findChildViewById(rootView, id);
      if (edtUnidade == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_adicionarFoto;
      LinearLayout layoutAdicionarFoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdicionarFoto == null) {
        break missingId;
      }

      id = R.id.layout_fotosSocoro;
      LinearLayout layoutFotosSocoro = ViewBindings.findChildViewById(rootView, id);
      if (layoutFotosSocoro == null) {
        break missingId;
      }

      id = R.id.mapViewAutoAddress;
      MapViewWithAddress mapViewAutoAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapViewAutoAddress == null) {
        break missingId;
      }

      id = R.id.permissionExplanationView;
      PermissionExplanationView permissionExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationView == null) {
        break missingId;
      }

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

      id = R.id.txtInputLayout_descricaoProblema;
      TextInputLayout txtInputLayoutDescricaoProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutDescricaoProblema == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_placa;
      TextInputLayout txtInputLayoutPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutPlaca == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_problema;
      TextInputLayout txtInputLayoutProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutProblema == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_unidade;
      TextInputLayout txtInputLayoutUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutUnidade == null) {
        break missingId;
      }

      id = R.id.view_emptyViewFotos;
      ImageView viewEmptyViewFotos = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyViewFotos == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here, even though every child was found.
      return new FragmentAberturaSocorroBinding((FrameLayout) rootView, allContent,
          btnSolicitarSocorro, edtDescricaoProblema, edtOpcaoProblema, edtPlaca,
          edtPontoReferencia, edtUnidade, errorView, layoutAdicionarFoto, layoutFotosSocoro,
          mapViewAutoAddress, permissionExplanationView, progress, scrollView,
          txtInputLayoutDescricaoProblema, txtInputLayoutPlaca, txtInputLayoutProblema,
          txtInputLayoutUnidade, viewEmptyViewFotos);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName turns
    // that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
