/*
 * Binds the views of the fragment_afericao_detalhes layout to typed fields, so callers can reach a
 * map, four icons and nine text fields without repeated lookups. Callers get an instance from
 * inflate, which builds the layout and hands it to bind, or they call bind directly on a view that
 * is already inflated. bind resolves each required child id in a fixed order and either returns a
 * binding with every field filled or throws. All fields are final and set once in the private
 * constructor, so an instance only mirrors the view tree it was built from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.gms.maps.MapView;

public final class FragmentAfericaoDetalhesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached only through getRoot; bind casts the view it is given to
   * ScrollView, so a root of any other type throws ClassCastException before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgFormaColetaDados;

  @NonNull
  public final ImageView imgQtdPneusNok;

  @NonNull
  public final ImageView imgQtdPneusOk;

  @NonNull
  public final ImageView imgTipoAfericao;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Held like the other views; the binding itself makes no lifecycle calls on this MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView txtDataHoraRealizacao;

  @NonNull
  public final TextView txtFormaColetaDados;

  @NonNull
  public final TextView txtKmColetado;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPlacaIdFrotaVeiculo;

  @NonNull
  public final TextView txtQtdPneusNok;

  @NonNull
  public final TextView txtQtdPneusOk;

  @NonNull
  public final TextView txtTempoRealizacao;

  @NonNull
  public final TextView txtTipoAfericao;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentAfericaoDetalhesBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgFormaColetaDados, @NonNull ImageView imgQtdPneusNok,
      @NonNull ImageView imgQtdPneusOk, @NonNull ImageView imgTipoAfericao,
      @NonNull LinearLayout layoutContent, @NonNull MapView mapView,
      @NonNull TextView txtDataHoraRealizacao, @NonNull TextView txtFormaColetaDados,
      @NonNull TextView txtKmColetado, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtPlacaIdFrotaVeiculo, @NonNull TextView txtQtdPneusNok,
      @NonNull TextView txtQtdPneusOk, @NonNull TextView txtTempoRealizacao,
      @NonNull TextView txtTipoAfericao) {
    this.rootView = rootView;
    this.imgFormaColetaDados = imgFormaColetaDados;
    this.imgQtdPneusNok = imgQtdPneusNok;
    this.imgQtdPneusOk = imgQtdPneusOk;
    this.imgTipoAfericao = imgTipoAfericao;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.txtDataHoraRealizacao = txtDataHoraRealizacao;
    this.txtFormaColetaDados = txtFormaColetaDados;
    this.txtKmColetado = txtKmColetado;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPlacaIdFrotaVeiculo = txtPlacaIdFrotaVeiculo;
    this.txtQtdPneusNok = txtQtdPneusNok;
    this.txtQtdPneusOk = txtQtdPneusOk;
    this.txtTempoRealizacao = txtTempoRealizacao;
    this.txtTipoAfericao = txtTipoAfericao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element have no parent to build
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAfericaoDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent only supplies LayoutParams; when
   * attachToParent is true the root is added afterwards, so a null parent with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentAfericaoDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_afericao_detalhes, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the returned view the layout root
      // instead of the parent, which is the view bind needs to cast to ScrollView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the fifteen children by id; the first null result stops the lookups and
   * becomes an exception that names that id.
   */
  @NonNull
  public static FragmentAfericaoDetalhesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup, so on break it still holds the id that failed; for
      // example, if img_qtdPneusOk is absent, the first two lookups succeed, id is left at
      // R.id.img_qtdPneusOk, and that name appears in the message.
      id = R.id.img_formaColetaDados;
      ImageView imgFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (imgFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.img_qtdPneusNok;
      ImageView imgQtdPneusNok = ViewBindings.findChildViewById(rootView, id);
      if (imgQtdPneusNok == null) {
        break missingId;
      }

      id = R.id.img_qtdPneusOk;
      ImageView imgQtdPneusOk = ViewBindings.findChildViewById(rootView, id);
      if (imgQtdPneusOk == null) {
        break missingId;
      }

      id = R.id.img_tipoAfericao;
      ImageView imgTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoAfericao == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraRealizacao;
      TextView txtDataHoraRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraRealizacao == null) {
        break missingId;
      }

      id = R.id.txt_formaColetaDados;
      TextView txtFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (txtFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.txt_kmColetado;
      TextView txtKmColetado = ViewBindings.findChildViewById(rootView, id);
      if (txtKmColetado == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_placaIdFrotaVeiculo;
      TextView txtPlacaIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneusNok;
      TextView txtQtdPneusNok = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneusNok == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneusOk;
      TextView txtQtdPneusOk = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneusOk == null) {
        break missingId;
      }

      id = R.id.txt_tempoRealizacao;
      TextView txtTempoRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoRealizacao == null) {
        break missingId;
      }

      id = R.id.txt_tipoAfericao;
      TextView txtTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAfericao == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast is unchecked and
      // throws ClassCastException if the view passed to bind is not a ScrollView.
      return new FragmentAfericaoDetalhesBinding((ScrollView) rootView, imgFormaColetaDados,
          imgQtdPneusNok, imgQtdPneusOk, imgTipoAfericao, layoutContent, mapView,
          txtDataHoraRealizacao, txtFormaColetaDados, txtKmColetado, txtNomeColaborador,
          txtPlacaIdFrotaVeiculo, txtQtdPneusNok, txtQtdPneusOk, txtTempoRealizacao,
          txtTipoAfericao);
    }
    // getResourceName gives the full package:type/entry form of the missing id, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lost a required view fails at binding
    // time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
