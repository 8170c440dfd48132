/*
 * Gives typed access to the views of the dialog_prolog_search layout without data binding. inflate
 * always inflates detached, adds the root to the parent itself when asked, and then passes the
 * root to bind. bind looks up the six required children by id and builds the holder. The first
 * missing child aborts with a NullPointerException naming its resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

public final class DialogPrologSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnInfoNenhumResultadoEncontrado;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerItems;

  @NonNull
  public final AppCompatTextView txtEmpty;

  @NonNull
  public final AppCompatEditText txtSearch;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private DialogPrologSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnInfoNenhumResultadoEncontrado,
      @NonNull LinearLayout emptyView, @NonNull EmptyRecyclerView recyclerItems,
      @NonNull AppCompatTextView txtEmpty, @NonNull AppCompatEditText txtSearch,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnInfoNenhumResultadoEncontrado = btnInfoNenhumResultadoEncontrado;
    this.emptyView = emptyView;
    this.recyclerItems = recyclerItems;
    this.txtEmpty = txtEmpty;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrologSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrologSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_prolog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrologSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view; for
    // example, if txt_search is absent the search stops there and the message names txt_search.
    missingId: {
      id = R.id.btn_infoNenhumResultadoEncontrado;
      AppCompatImageView btnInfoNenhumResultadoEncontrado = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoNenhumResultadoEncontrado == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      EmptyRecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      AppCompatTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_search;
      AppCompatEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a FrameLayout or the cast
      // throws.
      return new DialogPrologSearchBinding((FrameLayout) rootView, btnInfoNenhumResultadoEncontrado,
          emptyView, recyclerItems, txtEmpty, txtSearch, txtTitle);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
