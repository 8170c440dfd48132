/*
 * Turns the views of the informacoes_colaborador_view layout into a typed holder with one final
 * field per child view, twelve in all. The two-argument inflate adds the layout straight into a
 * given parent and then passes that parent to bind. So inflation must come first, and the parent
 * becomes the binding's root. bind looks up each child id in a fixed order and stops at the first
 * one it cannot find, throwing an exception that names that id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * A view binding class for the layout file {@code informacoes_colaborador_view.xml}.
 */
public final class InformacoesColaboradorViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent group, not a view created
   * from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton imgBtnExpandArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutContentCompany;

  @NonNull
  public final LinearLayout layoutHeaderContent;

  @NonNull
  public final ProgressBar progressLogoEmpresa;

  @NonNull
  public final TextView txtEmpresa;

  @NonNull
  public final TextView txtEquipe;

  @NonNull
  public final TextView txtFuncaoColaborador;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtRegional;

  @NonNull
  public final TextView txtSetor;

  @NonNull
  public final TextView txtUnidade;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built binding is ever null.
   */
  private InformacoesColaboradorViewBinding(@NonNull View rootView,
      @NonNull ImageButton imgBtnExpandArrow, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutContentCompany, @NonNull LinearLayout layoutHeaderContent,
      @NonNull ProgressBar progressLogoEmpresa, @NonNull TextView txtEmpresa,
      @NonNull TextView txtEquipe, @NonNull TextView txtFuncaoColaborador,
      @NonNull TextView txtNomeColaborador, @NonNull TextView txtRegional, @NonNull TextView txtSetor,
      @NonNull TextView txtUnidade) {
    this.rootView = rootView;
    this.imgBtnExpandArrow = imgBtnExpandArrow;
    this.imgLogo = imgLogo;
    this.layoutContentCompany = layoutContentCompany;
    this.layoutHeaderContent = layoutHeaderContent;
    this.progressLogoEmpresa = progressLogoEmpresa;
    this.txtEmpresa = txtEmpresa;
    this.txtEquipe = txtEquipe;
    this.txtFuncaoColaborador = txtFuncaoColaborador;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtRegional = txtRegional;
    this.txtSetor = txtSetor;
    this.txtUnidade = txtUnidade;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link InformacoesColaboradorViewBinding} from a {@link LayoutInflater} directly into
   * the given parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to inflate the layout into.
   * @return A new instance of {@link InformacoesColaboradorViewBinding}.
   */
  @NonNull
  public static InformacoesColaboradorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed because the layout is inflated into it and it then serves as the
    // binding root; without it there is nowhere to attach the children and nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because the lookups start from parent.
    inflater.inflate(R.layout.informacoes_colaborador_view, parent);
    // Passing parent rather than a returned view is what makes the parent the root of the new
    // binding.
    return bind(parent);
  }

  /**
   * Binds the provided {@link View} with the fields of the
   * {@link InformacoesColaboradorViewBinding} instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link InformacoesColaboradorViewBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static InformacoesColaboradorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw; at that point id still holds the id that was not found.
    missingId: {
      // Lookup order decides which id is reported. If both img_logo and txt_setor were absent,
      // img_logo is checked first and breaks out, so only img_logo would appear in the message.
      id = R.id.imgBtn_expandArrow;
      @Nullable ImageButton imgBtnExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnExpandArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      @Nullable ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_contentCompany;
      @Nullable LinearLayout layoutContentCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentCompany == null) {
        break missingId;
      }

      id = R.id.layout_headerContent;
      @Nullable LinearLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.progress_logoEmpresa;
      @Nullable ProgressBar progressLogoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (progressLogoEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_empresa;
      @Nullable TextView txtEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txt_equipe;
      @Nullable TextView txtEquipe = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipe == null) {
        break missingId;
      }

      id = R.id.txt_funcaoColaborador;
      @Nullable TextView txtFuncaoColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtFuncaoColaborador == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      @Nullable TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_regional;
      @Nullable TextView txtRegional = ViewBindings.findChildViewById(rootView, id);
      if (txtRegional == null) {
        break missingId;
      }

      id = R.id.txt_setor;
      @Nullable TextView txtSetor = ViewBindings.findChildViewById(rootView, id);
      if (txtSetor == null) {
        break missingId;
      }

      id = R.id.txt_unidade;
      @Nullable TextView txtUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidade == null) {
        break missingId;
      }

      // The view is passed through without a cast, so any View type works as root as long as all
      // twelve children are found below it.
      return new InformacoesColaboradorViewBinding(rootView, imgBtnExpandArrow, imgLogo,
          layoutContentCompany, layoutHeaderContent, progressLogoEmpresa, txtEmpresa, txtEquipe,
          txtFuncaoColaborador, txtNomeColaborador, txtRegional, txtSetor, txtUnidade);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message says which view is missing rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
