/*
 * Binds a LinearLayout-rooted layout that holds eleven ImageViews and eleven TextViews, with ids
 * numbered 1 to 11, and exposes each as a final field. Every path, whether an inflate overload or
 * a direct call, reaches bind. bind checks all twenty-two ids one after another and either builds
 * the instance through the private constructor or throws on the first absent id. Fields and checks
 * follow text-sorted order, so suffixes 10 and 11 come right after 1, and that order decides which
 * id a failure reports.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialIndicadoresItemBinding implements ViewBinding {
  /**
   * The bound tree's root, cast from the view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eleven imgBateuMetaIndicador fields, one ImageView per suffix from 1 to 11; none of
   * them is null once bind succeeds.
   */
  @NonNull
  public final ImageView imgBateuMetaIndicador1;

  @NonNull
  public final ImageView imgBateuMetaIndicador10;

  @NonNull
  public final ImageView imgBateuMetaIndicador11;

  @NonNull
  public final ImageView imgBateuMetaIndicador2;

  @NonNull
  public final ImageView imgBateuMetaIndicador3;

  @NonNull
  public final ImageView imgBateuMetaIndicador4;

  @NonNull
  public final ImageView imgBateuMetaIndicador5;

  @NonNull
  public final ImageView imgBateuMetaIndicador6;

  @NonNull
  public final ImageView imgBateuMetaIndicador7;

  @NonNull
  public final ImageView imgBateuMetaIndicador8;

  @NonNull
  public final ImageView imgBateuMetaIndicador9;

  /**
   * First of the eleven TextViews, which match the image fields one to one by suffix. Code that
   * pairs them should match on the number rather than on field order, since 10 and 11 sit between
   * 1 and 2.
   */
  @NonNull
  public final TextView txtIndicador1;

  @NonNull
  public final TextView txtIndicador10;

  @NonNull
  public final TextView txtIndicador11;

  @NonNull
  public final TextView txtIndicador2;

  @NonNull
  public final TextView txtIndicador3;

  @NonNull
  public final TextView txtIndicador4;

  @NonNull
  public final TextView txtIndicador5;

  @NonNull
  public final TextView txtIndicador6;

  @NonNull
  public final TextView txtIndicador7;

  @NonNull
  public final TextView txtIndicador8;

  @NonNull
  public final TextView txtIndicador9;

  /**
   * Private, so only bind can create an instance, and only after all twenty-two lookups have
   * returned a view. The arguments arrive in the same text-sorted order as the fields.
   */
  private PartialIndicadoresItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBateuMetaIndicador1, @NonNull ImageView imgBateuMetaIndicador10,
      @NonNull ImageView imgBateuMetaIndicador11, @NonNull ImageView imgBateuMetaIndicador2,
      @NonNull ImageView imgBateuMetaIndicador3, @NonNull ImageView imgBateuMetaIndicador4,
      @NonNull ImageView imgBateuMetaIndicador5, @NonNull ImageView imgBateuMetaIndicador6,
      @NonNull ImageView imgBateuMetaIndicador7, @NonNull ImageView imgBateuMetaIndicador8,
      @NonNull ImageView imgBateuMetaIndicador9, @NonNull TextView txtIndicador1,
      @NonNull TextView txtIndicador10, @NonNull TextView txtIndicador11,
      @NonNull TextView txtIndicador2, @NonNull TextView txtIndicador3,
      @NonNull TextView txtIndicador4, @NonNull TextView txtIndicador5,
      @NonNull TextView txtIndicador6, @NonNull TextView txtIndicador7,
      @NonNull TextView txtIndicador8, @NonNull TextView txtIndicador9) {
    this.rootView = rootView;
    this.imgBateuMetaIndicador1 = imgBateuMetaIndicador1;
    this.imgBateuMetaIndicador10 = imgBateuMetaIndicador10;
    this.imgBateuMetaIndicador11 = imgBateuMetaIndicador11;
    this.imgBateuMetaIndicador2 = imgBateuMetaIndicador2;
    this.imgBateuMetaIndicador3 = imgBateuMetaIndicador3;
    this.imgBateuMetaIndicador4 = imgBateuMetaIndicador4;
    this.imgBateuMetaIndicador5 = imgBateuMetaIndicador5;
    this.imgBateuMetaIndicador6 = imgBateuMetaIndicador6;
    this.imgBateuMetaIndicador7 = imgBateuMetaIndicador7;
    this.imgBateuMetaIndicador8 = imgBateuMetaIndicador8;
    this.imgBateuMetaIndicador9 = imgBateuMetaIndicador9;
    this.txtIndicador1 = txtIndicador1;
    this.txtIndicador10 = txtIndicador10;
    this.txtIndicador11 = txtIndicador11;
    this.txtIndicador2 = txtIndicador2;
    this.txtIndicador3 = txtIndicador3;
    this.txtIndicador4 = txtIndicador4;
    this.txtIndicador5 = txtIndicador5;
    this.txtIndicador6 = txtIndicador6;
    this.txtIndicador7 = txtIndicador7;
    this.txtIndicador8 = txtIndicador8;
    this.txtIndicador9 = txtIndicador9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialIndicadoresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so whoever
    // adds the root somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIndicadoresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, then added by hand only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.partial_indicadores_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIndicadoresItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id first and breaks out of this block on a null result. Code after
    // the block therefore sees the id of the first view that was not found. Checks run in field
    // order, with all images before any text.
    missingId: {
      id = R.id.img_bateuMetaIndicador1;
      // findChildViewById searches below rootView, and its generic return adapts to the declared
      // type. A view of another class under this id would fail here with ClassCastException rather
      // than with the missing-view error.
      ImageView imgBateuMetaIndicador1 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador1);
      if (imgBateuMetaIndicador1 == null) {
        break missingId;
      }

      // Suffix 10 is checked right after 1, following text-sorted order rather than numeric order.
      id = R.id.img_bateuMetaIndicador10;
      ImageView imgBateuMetaIndicador10 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador10);
      if (imgBateuMetaIndicador10 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador11;
      ImageView imgBateuMetaIndicador11 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador11);
      if (imgBateuMetaIndicador11 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador2;
      ImageView imgBateuMetaIndicador2 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador2);
      if (imgBateuMetaIndicador2 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador3;
      ImageView imgBateuMetaIndicador3 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador3);
      if (imgBateuMetaIndicador3 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador4;
      ImageView imgBateuMetaIndicador4 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador4);
      if (imgBateuMetaIndicador4 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador5;
      ImageView imgBateuMetaIndicador5 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador5);
      if (imgBateuMetaIndicador5 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador6;
      ImageView imgBateuMetaIndicador6 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador6);
      if (imgBateuMetaIndicador6 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador7;
      ImageView imgBateuMetaIndicador7 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador7);
      if (imgBateuMetaIndicador7 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador8;
      ImageView imgBateuMetaIndicador8 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador8);
      if (imgBateuMetaIndicador8 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaIndicador9;
      ImageView imgBateuMetaIndicador9 = ViewBindings.findChildViewById(rootView, R.id.img_bateuMetaIndicador9);
      if (imgBateuMetaIndicador9 == null) {
        break missingId;
      }

      // Texts are checked only once all eleven images were found. For example, with
      // img_bateuMetaIndicador3 and txt_indicador1 both absent, the break happens at the image and
      // the message names it.
      id = R.id.txt_indicador1;
      TextView txtIndicador1 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador1);
      if (txtIndicador1 == null) {
        break missingId;
      }

      id = R.id.txt_indicador10;
      TextView txtIndicador10 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador10);
      if (txtIndicador10 == null) {
        break missingId;
      }

      id = R.id.txt_indicador11;
      TextView txtIndicador11 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador11);
      if (txtIndicador11 == null) {
        break missingId;
      }

      id = R.id.txt_indicador2;
      TextView txtIndicador2 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador2);
      if (txtIndicador2 == null) {
        break missingId;
      }

      id = R.id.txt_indicador3;
      TextView txtIndicador3 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador3);
      if (txtIndicador3 == null) {
        break missingId;
      }

      id = R.id.txt_indicador4;
      TextView txtIndicador4 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador4);
      if (txtIndicador4 == null) {
        break missingId;
      }

      id = R.id.txt_indicador5;
      TextView txtIndicador5 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador5);
      if (txtIndicador5 == null) {
        break missingId;
      }

      id = R.id.txt_indicador6;
      TextView txtIndicador6 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador6);
      if (txtIndicador6 == null) {
        break missingId;
      }

      id = R.id.txt_indicador7;
      TextView txtIndicador7 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador7);
      if (txtIndicador7 == null) {
        break missingId;
      }

      id = R.id.txt_indicador8;
      TextView txtIndicador8 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador8);
      if (txtIndicador8 == null) {
        break missingId;
      }

      // Last of the twenty-two checks; passing it means every field gets a non-null view.
      id = R.id.txt_indicador9;
      TextView txtIndicador9 = ViewBindings.findChildViewById(rootView, R.id.txt_indicador9);
      if (txtIndicador9 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException even after all lookups have passed.
      return new PartialIndicadoresItemBinding((LinearLayout) rootView, imgBateuMetaIndicador1,
          imgBateuMetaIndicador10, imgBateuMetaIndicador11, imgBateuMetaIndicador2,
          imgBateuMetaIndicador3, imgBateuMetaIndicador4, imgBateuMetaIndicador5,
          imgBateuMetaIndicador6, imgBateuMetaIndicador7, imgBateuMetaIndicador8,
          imgBateuMetaIndicador9, txtIndicador1, txtIndicador10, txtIndicador11, txtIndicador2,
          txtIndicador3, txtIndicador4, txtIndicador5, txtIndicador6, txtIndicador7, txtIndicador8,
          txtIndicador9);
    }
    // getResourceName expands the recorded id into its full resource name, with package and type
    // included, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
