/*
 * Binds prolog_news_view by inflating its views into a required parent and then binding from that
 * parent, which becomes the root. bind looks up one image and two text views, and throws
 * NullPointerException naming the first id it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PrologNewsViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgPrologNews;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private PrologNewsViewBinding(@NonNull View rootView, @NonNull ImageView imgPrologNews,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPrologNews = imgPrologNews;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrologNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are placed into parent and looked up from it, so a null parent is rejected here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is discarded, since bind works from parent.
    inflater.inflate(R.layout.prolog_news_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PrologNewsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup. For example, if txt_description is missing, img_prologNews
    // is found first and the break leaves id naming txt_description.
    missingId: {
      id = R.id.img_prologNews;
      ImageView imgPrologNews = ViewBindings.findChildViewById(rootView, id);
      if (imgPrologNews == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PrologNewsViewBinding(rootView, imgPrologNews, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
