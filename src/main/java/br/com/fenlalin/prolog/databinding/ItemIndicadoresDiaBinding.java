/*
 * Gives typed access to the children of the item_indicadores_dia layout, whose root must be a
 * CardView holding two buttons, fifteen image views and two text views. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each child by id in a fixed order
 * and builds an instance only after all nineteen are found. The first id not found stops the
 * search and is reported in a NullPointerException. The constructor is private, so bind is the
 * only way to get an instance, and every field is final, so the references stay the ones found at
 * bind time.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemIndicadoresDiaBinding implements ViewBinding {
  /**
   * Keeps the root as its CardView type, so getRoot can return it without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnIndicadores;

  @NonNull
  public final Button btnMapas;

  @NonNull
  public final ImageView imgCaixaViagem;

  @NonNull
  public final ImageView imgDevolucaoHectolitro;

  @NonNull
  public final ImageView imgDevolucaoPdv;

  @NonNull
  public final ImageView imgDispersaoKm;

  @NonNull
  public final ImageView imgDispersaoTempoMapas;

  @NonNull
  public final ImageView imgDispersaoTempoMedia;

  @NonNull
  public final ImageView imgJornadaMapas;

  @NonNull
  public final ImageView imgJornadaMedia;

  @NonNull
  public final ImageView imgTempoInternoMapas;

  @NonNull
  public final ImageView imgTempoInternoMedia;

  @NonNull
  public final ImageView imgTempoLargadaMapas;

  @NonNull
  public final ImageView imgTempoLargadaMedia;

  @NonNull
  public final ImageView imgTempoRotaMapas;

  @NonNull
  public final ImageView imgTempoRotaMedia;

  @NonNull
  public final ImageView imgTracking;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtMapas;

  private ItemIndicadoresDiaBinding(@NonNull CardView rootView, @NonNull Button btnIndicadores,
      @NonNull Button btnMapas, @NonNull ImageView imgCaixaViagem,
      @NonNull ImageView imgDevolucaoHectolitro, @NonNull ImageView imgDevolucaoPdv,
      @NonNull ImageView imgDispersaoKm, @NonNull ImageView imgDispersaoTempoMapas,
      @NonNull ImageView imgDispersaoTempoMedia, @NonNull ImageView imgJornadaMapas,
      @NonNull ImageView imgJornadaMedia, @NonNull ImageView imgTempoInternoMapas,
      @NonNull ImageView imgTempoInternoMedia, @NonNull ImageView imgTempoLargadaMapas,
      @NonNull ImageView imgTempoLargadaMedia, @NonNull ImageView imgTempoRotaMapas,
      @NonNull ImageView imgTempoRotaMedia, @NonNull ImageView imgTracking,
      @NonNull TextView txtEsquerda, @NonNull TextView txtMapas) {
    this.rootView = rootView;
    this.btnIndicadores = btnIndicadores;
    this.btnMapas = btnMapas;
    this.imgCaixaViagem = imgCaixaViagem;
    this.imgDevolucaoHectolitro = imgDevolucaoHectolitro;
    this.imgDevolucaoPdv = imgDevolucaoPdv;
    this.imgDispersaoKm = imgDispersaoKm;
    this.imgDispersaoTempoMapas = imgDispersaoTempoMapas;
    this.imgDispersaoTempoMedia = imgDispersaoTempoMedia;
    this.imgJornadaMapas = imgJornadaMapas;
    this.imgJornadaMedia = imgJornadaMedia;
    this.imgTempoInternoMapas = imgTempoInternoMapas;
    this.imgTempoInternoMedia = imgTempoInternoMedia;
    this.imgTempoLargadaMapas = imgTempoLargadaMapas;
    this.imgTempoLargadaMedia = imgTempoLargadaMedia;
    this.imgTempoRotaMapas = imgTempoRotaMapas;
    this.imgTempoRotaMedia = imgTempoRotaMedia;
    this.imgTracking = imgTracking;
    this.txtEsquerda = txtEsquerda;
    this.txtMapas = txtMapas;
  }

  /**
   * Narrows the ViewBinding return type to CardView. The value is whatever view bind received,
   * whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent
   * container. This is the same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static ItemIndicadoresDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicadoresDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. The parent is still used to build the
    // root's layout params, and adding it by hand below means bind always gets the layout's own
    // root rather than the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.item_indicadores_dia, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException. With false,
    // the parent may be null and is never changed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for example a row view that is reused, not only
   * one made by inflate. When several children are absent, the error names the first one in the
   * order below.
   */
  @NonNull
  public static ItemIndicadoresDiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_indicadores;
      // findChildViewById searches only below rootView, so the root's own id never matches. If
      // rootView is not a ViewGroup, nothing is found and the error names btn_indicadores.
      Button btnIndicadores = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicadores == null) {
        break missingId;
      }

      id = R.id.btn_mapas;
      Button btnMapas = ViewBindings.findChildViewById(rootView, id);
      if (btnMapas == null) {
        break missingId;
      }

      id = R.id.img_caixaViagem;
      ImageView imgCaixaViagem = ViewBindings.findChildViewById(rootView, id);
      if (imgCaixaViagem == null) {
        break missingId;
      }

      id = R.id.img_devolucaoHectolitro;
      ImageView imgDevolucaoHectolitro = ViewBindings.findChildViewById(rootView, id);
      if (imgDevolucaoHectolitro == null) {
        break missingId;
      }

      id = R.id.img_devolucaoPdv;
      ImageView imgDevolucaoPdv = ViewBindings.findChildViewById(rootView, id);
      if (imgDevolucaoPdv == null) {
        break missingId;
      }

      id = R.id.img_dispersaoKm;
      ImageView imgDispersaoKm = ViewBindings.findChildViewById(rootView, id);
      if (imgDispersaoKm == null) {
        break missingId;
      }

      id = R.id.img_dispersaoTempoMapas;
      ImageView imgDispersaoTempoMapas = ViewBindings.findChildViewById(rootView, id);
      if (imgDispersaoTempoMapas == null) {
        break missingId;
      }

      id = R.id.img_dispersaoTempoMedia;
      ImageView imgDispersaoTempoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgDispersaoTempoMedia == null) {
        break missingId;
      }

      id = R.id.img_jornadaMapas;
      ImageView imgJornadaMapas = ViewBindings.findChildViewById(rootView, id);
      if (imgJornadaMapas == null) {
        break missingId;
      }

      id = R.id.img_jornadaMedia;
      ImageView imgJornadaMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgJornadaMedia == null) {
        break missingId;
      }

      id = R.id.img_tempoInternoMapas;
      ImageView imgTempoInternoMapas = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoInternoMapas == null) {
        break missingId;
      }

      id = R.id.img_tempoInternoMedia;
      ImageView imgTempoInternoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoInternoMedia == null) {
        break missingId;
      }

      id = R.id.img_tempoLargadaMapas;
      ImageView imgTempoLargadaMapas = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoLargadaMapas == null) {
        break missingId;
      }

      id = R.id.img_tempoLargadaMedia;
      ImageView imgTempoLargadaMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoLargadaMedia == null) {
        break missingId;
      }

      id = R.id.img_tempoRotaMapas;
      ImageView imgTempoRotaMapas = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoRotaMapas == null) {
        break missingId;
      }

      id = R.id.img_tempoRotaMedia;
      ImageView imgTempoRotaMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgTempoRotaMedia == null) {
        break missingId;
      }

      id = R.id.img_tracking;
      ImageView imgTracking = ViewBindings.findChildViewById(rootView, id);
      if (imgTracking == null) {
        break missingId;
      }

      id = R.id.txt_esquerda;
      TextView txtEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (txtEsquerda == null) {
        break missingId;
      }

      id = R.id.txt_mapas;
      TextView txtMapas = ViewBindings.findChildViewById(rootView, id);
      if (txtMapas == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a CardView, even when every child id was found.
      return new ItemIndicadoresDiaBinding((CardView) rootView, btnIndicadores, btnMapas,
          imgCaixaViagem, imgDevolucaoHectolitro, imgDevolucaoPdv, imgDispersaoKm,
          imgDispersaoTempoMapas, imgDispersaoTempoMedia, imgJornadaMapas, imgJornadaMedia,
          imgTempoInternoMapas, imgTempoInternoMedia, imgTempoLargadaMapas, imgTempoLargadaMedia,
          imgTempoRotaMapas, imgTempoRotaMedia, imgTracking, txtEsquerda, txtMapas);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // btn_mapas leaves id at R.id.btn_mapas, and the message ends with a name of the form
    // package:id/btn_mapas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
