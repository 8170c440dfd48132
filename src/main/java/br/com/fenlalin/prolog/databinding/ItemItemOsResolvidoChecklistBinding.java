/*
 * Binds the views of the item_item_os_resolvido_checklist layout to typed final fields: a CardView
 * root holding several layouts, four RecyclerViews and a set of TextViews. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up every required child id in a fixed
 * order, then either builds the holder or throws an exception naming the first id it could not
 * find. The private constructor only copies references, so a holder exists only after every lookup
 * has succeeded. Callers then read the public fields and getRoot to fill and attach the card.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * Holds one reference per required view. All of them are final and set once, so a holder cannot be
 * pointed at another view tree, and each inflated card needs its own instance.
 */
public final class ItemItemOsResolvidoChecklistBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView because bind casts the root to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutAnexosFechamento;

  @NonNull
  public final ConstraintLayout layoutAnexosFechamentoContent;

  @NonNull
  public final LinearLayout layoutHeaderItem;

  @NonNull
  public final LinearLayout layoutImagensChecklist;

  @NonNull
  public final ConstraintLayout layoutImagensVinculadas;

  @NonNull
  public final LinearLayout layoutProductsPerformed;

  @NonNull
  public final LinearLayout layoutServicesPerformed;

  @NonNull
  public final RecyclerView recyclerProductsPerformed;

  @NonNull
  public final RecyclerView recyclerServicesPerformed;

  @NonNull
  public final RecyclerView recyclerThumbnailsMediaAnexosAbertura;

  @NonNull
  public final RecyclerView recyclerThumbnailsResolutionAttachments;

  @NonNull
  public final TextView txtAlternativa;

  @NonNull
  public final TextView txtCodigoItemOs;

  @NonNull
  public final TextView txtDataHoraApontamento;

  @NonNull
  public final TextView txtDataHoraFimResolucaoItem;

  @NonNull
  public final TextView txtDataHoraInicioResolucaoItem;

  @NonNull
  public final TextView txtDataHoraResolvidoProLog;

  @NonNull
  public final TextView txtFeedbackResolucao;

  @NonNull
  public final TextView txtLabelAnexosFechamento;

  @NonNull
  public final TextView txtLabelImagensVinculadas;

  @NonNull
  public final TextView txtNomeItem;

  @NonNull
  public final TextView txtNomeMecanico;

  @NonNull
  public final TextView txtTempoMaximoResolucao;

  @NonNull
  public final TextView txtTempoResolucao;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there; the constructor itself checks nothing.
   */
  private ItemItemOsResolvidoChecklistBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutAnexosFechamento,
      @NonNull ConstraintLayout layoutAnexosFechamentoContent,
      @NonNull LinearLayout layoutHeaderItem, @NonNull LinearLayout layoutImagensChecklist,
      @NonNull ConstraintLayout layoutImagensVinculadas,
      @NonNull LinearLayout layoutProductsPerformed,
      @NonNull LinearLayout layoutServicesPerformed,
      @NonNull RecyclerView recyclerProductsPerformed,
      @NonNull RecyclerView recyclerServicesPerformed,
      @NonNull RecyclerView recyclerThumbnailsMediaAnexosAbertura,
      @NonNull RecyclerView recyclerThumbnailsResolutionAttachments,
      @NonNull TextView txtAlternativa, @NonNull TextView txtCodigoItemOs,
      @NonNull TextView txtDataHoraApontamento, @NonNull TextView txtDataHoraFimResolucaoItem,
      @NonNull TextView txtDataHoraInicioResolucaoItem,
      @NonNull TextView txtDataHoraResolvidoProLog, @NonNull TextView txtFeedbackResolucao,
      @NonNull TextView txtLabelAnexosFechamento, @NonNull TextView txtLabelImagensVinculadas,
      @NonNull TextView txtNomeItem, @NonNull TextView txtNomeMecanico,
      @NonNull TextView txtTempoMaximoResolucao, @NonNull TextView txtTempoResolucao) {
    this.rootView = rootView;
    this.layoutAnexosFechamento = layoutAnexosFechamento;
    this.layoutAnexosFechamentoContent = layoutAnexosFechamentoContent;
    this.layoutHeaderItem = layoutHeaderItem;
    this.layoutImagensChecklist = layoutImagensChecklist;
    this.layoutImagensVinculadas = layoutImagensVinculadas;
    this.layoutProductsPerformed = layoutProductsPerformed;
    this.layoutServicesPerformed = layoutServicesPerformed;
    this.recyclerProductsPerformed = recyclerProductsPerformed;
    this.recyclerServicesPerformed = recyclerServicesPerformed;
    this.recyclerThumbnailsMediaAnexosAbertura = recyclerThumbnailsMediaAnexosAbertura;
    this.recyclerThumbnailsResolutionAttachments = recyclerThumbnailsResolutionAttachments;
    this.txtAlternativa = txtAlternativa;
    this.txtCodigoItemOs = txtCodigoItemOs;
    this.txtDataHoraApontamento = txtDataHoraApontamento;
    this.txtDataHoraFimResolucaoItem = txtDataHoraFimResolucaoItem;
    this.txtDataHoraInicioResolucaoItem = txtDataHoraInicioResolucaoItem;
    this.txtDataHoraResolvidoProLog = txtDataHoraResolvidoProLog;
    this.txtFeedbackResolucao = txtFeedbackResolucao;
    this.txtLabelAnexosFechamento = txtLabelAnexosFechamento;
    this.txtLabelImagensVinculadas = txtLabelImagensVinculadas;
    this.txtNomeItem = txtNomeItem;
    this.txtNomeMecanico = txtNomeMecanico;
    this.txtTempoMaximoResolucao = txtTempoMaximoResolucao;
    this.txtTempoResolucao = txtTempoResolucao;
  }

  /**
   * Returns the CardView that bind received, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no parent from which to
   * create layout params for the root.
   */
  @NonNull
  public static ItemItemOsResolvidoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ItemItemOsResolvidoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The inflater still uses parent to create the root's
    // layout params, but it returns the inflated root itself, which is what bind needs, instead of
    // returning parent.
    View root = inflater.inflate(R.layout.item_item_os_resolvido_checklist, parent, false);
    if (attachToParent) {
      // Added only after inflation has finished, so the card is attached with the layout params
      // the inflater derived from parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example a recycled item view. rootView must be the
   * CardView root of this layout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemItemOsResolvidoChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, so id always holds
    // the id of the first view that was not found. Reaching the end of the block returns instead.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so each call reports only one
      // missing id even when several are absent.
      id = R.id.layout_anexosFechamento;
      // The result is cast to the declared local type on assignment. A view that has this id but
      // is of another class therefore fails with ClassCastException rather than with the
      // missing-id message.
      LinearLayout layoutAnexosFechamento = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnexosFechamento == null) {
        break missingId;
      }

      id = R.id.layout_anexosFechamentoContent;
      ConstraintLayout layoutAnexosFechamentoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnexosFechamentoContent == null) {
        break missingId;
      }

      id = R.id.layout_headerItem;
      LinearLayout layoutHeaderItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderItem == null) {
        break missingId;
      }

      id = R.id.layout_imagensChecklist;
      LinearLayout layoutImagensChecklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensChecklist == null) {
        break missingId;
      }

      id = R.id.layout_imagensVinculadas;
      ConstraintLayout layoutImagensVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensVinculadas == null) {
        break missingId;
      }

      id = R.id.layout_productsPerformed;
      LinearLayout layoutProductsPerformed = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductsPerformed == null) {
        break missingId;
      }

      id = R.id.layout_servicesPerformed;
      LinearLayout layoutServicesPerformed = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicesPerformed == null) {
        break missingId;
      }

      id = R.id.recycler_productsPerformed;
      RecyclerView recyclerProductsPerformed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductsPerformed == null) {
        break missingId;
      }

      id = R.id.recycler_servicesPerformed;
      RecyclerView recyclerServicesPerformed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServicesPerformed == null) {
        break missingId;
      }

      id = R.id.recycler_thumbnailsMediaAnexosAbertura;
      RecyclerView recyclerThumbnailsMediaAnexosAbertura = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsMediaAnexosAbertura == null) {
        break missingId;
      }

      id = R.id.recycler_thumbnailsResolutionAttachments;
      RecyclerView recyclerThumbnailsResolutionAttachments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsResolutionAttachments == null) {
        break missingId;
      }

      id = R.id.txt_alternativa;
      TextView txtAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_codigoItemOs;
      TextView txtCodigoItemOs = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoItemOs == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraApontamento;
      TextView txtDataHoraApontamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraApontamento == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraFimResolucaoItem;
      TextView txtDataHoraFimResolucaoItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraFimResolucaoItem == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraInicioResolucaoItem;
      TextView txtDataHoraInicioResolucaoItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraInicioResolucaoItem == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraResolvidoProLog;
      TextView txtDataHoraResolvidoProLog = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraResolvidoProLog == null) {
        break missingId;
      }

      id = R.id.txt_feedbackResolucao;
      TextView txtFeedbackResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackResolucao == null) {
        break missingId;
      }

      id = R.id.txt_labelAnexosFechamento;
      TextView txtLabelAnexosFechamento = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelAnexosFechamento == null) {
        break missingId;
      }

      id = R.id.txt_labelImagensVinculadas;
      TextView txtLabelImagensVinculadas = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelImagensVinculadas == null) {
        break missingId;
      }

      id = R.id.txt_nomeItem;
      TextView txtNomeItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeItem == null) {
        break missingId;
      }

      id = R.id.txt_nomeMecanico;
      TextView txtNomeMecanico = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeMecanico == null) {
        break missingId;
      }

      id = R.id.txt_tempoMaximoResolucao;
      TextView txtTempoMaximoResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoMaximoResolucao == null) {
        break missingId;
      }

      id = R.id.txt_tempoResolucao;
      TextView txtTempoResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoResolucao == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast of rootView to CardView happens
      // here, after the child lookups.
      return new ItemItemOsResolvidoChecklistBinding((CardView) rootView, layoutAnexosFechamento,
          layoutAnexosFechamentoContent, layoutHeaderItem, layoutImagensChecklist,
          layoutImagensVinculadas, layoutProductsPerformed, layoutServicesPerformed,
          recyclerProductsPerformed, recyclerServicesPerformed,
          recyclerThumbnailsMediaAnexosAbertura, recyclerThumbnailsResolutionAttachments,
          txtAlternativa, txtCodigoItemOs, txtDataHoraApontamento, txtDataHoraFimResolucaoItem,
          txtDataHoraInicioResolucaoItem, txtDataHoraResolvidoProLog, txtFeedbackResolucao,
          txtLabelAnexosFechamento, txtLabelImagensVinculadas, txtNomeItem, txtNomeMecanico,
          txtTempoMaximoResolucao, txtTempoResolucao);
    }
    // getResourceName turns the numeric id into its full name. For example, if txt_nomeItem were
    // absent, id would still hold R.id.txt_nomeItem and the message would end in a name of the
    // form <package>:id/txt_nomeItem.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than later, when a field would otherwise be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
