/*
 * Binds the partial_select_alternativa_layout views: a LinearLayout root holding an EditText and a
 * DefaultOptionSpinner. inflate builds the hierarchy detached, optionally adds it to parent, and
 * passes the root to bind. bind looks up the two children by ID and throws if either is absent.
 * layoutSelecioneAlternativaRelato is the root itself, so it and getRoot return the same object.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;

public final class PartialSelectAlternativaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDescricao;

  @NonNull
  public final LinearLayout layoutSelecioneAlternativaRelato;

  @NonNull
  public final DefaultOptionSpinner spnAlternativas;

  private PartialSelectAlternativaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDescricao, @NonNull LinearLayout layoutSelecioneAlternativaRelato,
      @NonNull DefaultOptionSpinner spnAlternativas) {
    this.rootView = rootView;
    this.edtDescricao = edtDescricao;
    this.layoutSelecioneAlternativaRelato = layoutSelecioneAlternativaRelato;
    this.spnAlternativas = spnAlternativas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSelectAlternativaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSelectAlternativaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.partial_select_alternativa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSelectAlternativaLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If edt_descricao is absent, the block exits before the spinner is checked, so the message
    // names edt_descricao even when both views are gone.
    missingId: {
      id = R.id.edt_descricao;
      EditText edtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (edtDescricao == null) {
        break missingId;
      }

      // No lookup here: this view is the root, so it cannot be absent. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout layoutSelecioneAlternativaRelato = (LinearLayout) rootView;

      id = R.id.spn_alternativas;
      DefaultOptionSpinner spnAlternativas = ViewBindings.findChildViewById(rootView, id);
      if (spnAlternativas == null) {
        break missingId;
      }

      return new PartialSelectAlternativaLayoutBinding((LinearLayout) rootView, edtDescricao,
          layoutSelecioneAlternativaRelato, spnAlternativas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
