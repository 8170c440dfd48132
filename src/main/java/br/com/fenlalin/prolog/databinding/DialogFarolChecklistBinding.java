/*
 * View-binding holder for the dialog_farol_checklist layout, rooted in a LinearLayout. Beside an
 * empty-state text, a status text, a critical-items text and a RecyclerView, it holds two parallel
 * groups of views, one for Saida and one for Retorno. Each group has a container, an image, and
 * hour, collaborator-name and tag texts. The inflate overloads hand the inflated root to bind.
 * bind resolves all fourteen child views by id in a fixed order and fails on the first that is
 * absent, so a holder is only created with every reference non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogFarolChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgVerChecklistRetorno;

  @NonNull
  public final ImageView imgVerChecklistSaida;

  /**
   * layoutChecklistRetorno and layoutChecklistSaida are the containers of the two parallel groups.
   * Each group's image, hour, collaborator-name and tag views are declared with the same suffix.
   */
  @NonNull
  public final LinearLayout layoutChecklistRetorno;

  @NonNull
  public final LinearLayout layoutChecklistSaida;

  /**
   * Declared as the plain androidx RecyclerView, so only RecyclerView methods are reachable
   * through this field.
   */
  @NonNull
  public final RecyclerView recyclerFarolChecklistItensCriticos;

  @NonNull
  public final TextView txtHoraChecklistRetorno;

  @NonNull
  public final TextView txtHoraChecklistSaida;

  @NonNull
  public final TextView txtItensCriticoEmAberto;

  @NonNull
  public final TextView txtNomeColaboradorChecklistRetorno;

  @NonNull
  public final TextView txtNomeColaboradorChecklistSaida;

  @NonNull
  public final TextView txtStatusPlaca;

  @NonNull
  public final TextView txtTagChecklistRetorno;

  @NonNull
  public final TextView txtTagChecklistSaida;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private DialogFarolChecklistBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imgVerChecklistRetorno, @NonNull ImageView imgVerChecklistSaida,
      @NonNull LinearLayout layoutChecklistRetorno, @NonNull LinearLayout layoutChecklistSaida,
      @NonNull RecyclerView recyclerFarolChecklistItensCriticos,
      @NonNull TextView txtHoraChecklistRetorno, @NonNull TextView txtHoraChecklistSaida,
      @NonNull TextView txtItensCriticoEmAberto,
      @NonNull TextView txtNomeColaboradorChecklistRetorno,
      @NonNull TextView txtNomeColaboradorChecklistSaida, @NonNull TextView txtStatusPlaca,
      @NonNull TextView txtTagChecklistRetorno, @NonNull TextView txtTagChecklistSaida) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgVerChecklistRetorno = imgVerChecklistRetorno;
    this.imgVerChecklistSaida = imgVerChecklistSaida;
    this.layoutChecklistRetorno = layoutChecklistRetorno;
    this.layoutChecklistSaida = layoutChecklistSaida;
    this.recyclerFarolChecklistItensCriticos = recyclerFarolChecklistItensCriticos;
    this.txtHoraChecklistRetorno = txtHoraChecklistRetorno;
    this.txtHoraChecklistSaida = txtHoraChecklistSaida;
    this.txtItensCriticoEmAberto = txtItensCriticoEmAberto;
    this.txtNomeColaboradorChecklistRetorno = txtNomeColaboradorChecklistRetorno;
    this.txtNomeColaboradorChecklistSaida = txtNomeColaboradorChecklistSaida;
    this.txtStatusPlaca = txtStatusPlaca;
    this.txtTagChecklistRetorno = txtTagChecklistRetorno;
    this.txtTagChecklistSaida = txtTagChecklistSaida;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarolChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarolChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters. When attachToParent is
    // true the root is added below, which needs a non-null parent or NullPointerException is
    // thrown.
    View root = inflater.inflate(R.layout.dialog_farol_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarolChecklistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first, so breaking out of this labelled block leaves id on
    // the first absent view. Later lookups are skipped.
    missingId: {
      id = R.id.emptyView;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_verChecklistRetorno;
      // The Retorno and Saida members of each pair are looked up back to back, Retorno first, so a
      // layout missing both reports the Retorno id.
      ImageView imgVerChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (imgVerChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.img_verChecklistSaida;
      ImageView imgVerChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (imgVerChecklistSaida == null) {
        break missingId;
      }

      id = R.id.layout_checklistRetorno;
      LinearLayout layoutChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.layout_checklistSaida;
      LinearLayout layoutChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecklistSaida == null) {
        break missingId;
      }

      id = R.id.recycler_farolChecklistItensCriticos;
      // The search covers nested children too, so the list can sit inside another container of the
      // root.
      RecyclerView recyclerFarolChecklistItensCriticos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFarolChecklistItensCriticos == null) {
        break missingId;
      }

      id = R.id.txt_horaChecklistRetorno;
      TextView txtHoraChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.txt_horaChecklistSaida;
      TextView txtHoraChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraChecklistSaida == null) {
        break missingId;
      }

      id = R.id.txt_itensCriticoEmAberto;
      TextView txtItensCriticoEmAberto = ViewBindings.findChildViewById(rootView, id);
      if (txtItensCriticoEmAberto == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaboradorChecklistRetorno;
      TextView txtNomeColaboradorChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaboradorChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaboradorChecklistSaida;
      TextView txtNomeColaboradorChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaboradorChecklistSaida == null) {
        break missingId;
      }

      id = R.id.txt_statusPlaca;
      TextView txtStatusPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPlaca == null) {
        break missingId;
      }

      id = R.id.txt_tagChecklistRetorno;
      TextView txtTagChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtTagChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.txt_tagChecklistSaida;
      // Last of the fourteen lookups; reaching the return below means none of them broke out.
      TextView txtTagChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtTagChecklistSaida == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // after every child was found.
      return new DialogFarolChecklistBinding((LinearLayout) rootView, emptyView,
          imgVerChecklistRetorno, imgVerChecklistSaida, layoutChecklistRetorno,
          layoutChecklistSaida, recyclerFarolChecklistItensCriticos, txtHoraChecklistRetorno,
          txtHoraChecklistSaida, txtItensCriticoEmAberto, txtNomeColaboradorChecklistRetorno,
          txtNomeColaboradorChecklistSaida, txtStatusPlaca, txtTagChecklistRetorno,
          txtTagChecklistSaida);
    }
    // Example: if txt_statusPlaca is absent, the eleven lookups before it succeed and the twelfth
    // breaks out. The message names txt_statusPlaca, and the two tag views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
