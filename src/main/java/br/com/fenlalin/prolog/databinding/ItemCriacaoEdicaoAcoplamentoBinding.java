/*
 * Binds the acoplamento creation/editing item layout to typed references for its image, layout and
 * text views and a ClickToSelectEditText, plus one bindable CriacaoEdicaoAcoplamentoItem. The
 * inflate overloads build a fresh hierarchy from item_criacao_edicao_acoplamento through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. The non-deprecated forms pass DataBindingUtil's default component. setItem is abstract,
 * so a concrete subclass decides how a new item reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItem;

public abstract class ItemCriacaoEdicaoAcoplamentoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPosicao;

  @NonNull
  public final ImageView imgDescerItem;

  @NonNull
  public final ImageView imgSubirItem;

  @NonNull
  public final LinearLayout layoutSubirDescerItem;

  @NonNull
  public final ClickToSelectEditText spinnerVeiculos;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewPosicao;

  /**
   * Stays null until setItem stores an item; getItem returns it unchanged.
   */
  @Bindable
  protected CriacaoEdicaoAcoplamentoItem mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount is passed on
   * to ViewDataBinding as the number of observable slots.
   */
  protected ItemCriacaoEdicaoAcoplamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPosicao, ImageView imgDescerItem,
      ImageView imgSubirItem, LinearLayout layoutSubirDescerItem,
      ClickToSelectEditText spinnerVeiculos, TextView textViewDelete, TextView textViewPosicao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPosicao = imageViewPosicao;
    this.imgDescerItem = imgDescerItem;
    this.imgSubirItem = imgSubirItem;
    this.layoutSubirDescerItem = layoutSubirDescerItem;
    this.spinnerVeiculos = spinnerVeiculos;
    this.textViewDelete = textViewDelete;
    this.textViewPosicao = textViewPosicao;
  }

  public abstract void setItem(@Nullable CriacaoEdicaoAcoplamentoItem item);

  @Nullable
  public CriacaoEdicaoAcoplamentoItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new root view is not
   * added to it.
   */
  @NonNull
  public static ItemCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every inflate overload to this binding type.
    return ViewDataBinding.<ItemCriacaoEdicaoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_criacao_edicao_acoplamento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays unattached until the caller adds it.
   */
  @NonNull
  public static ItemCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCriacaoEdicaoAcoplamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCriacaoEdicaoAcoplamentoBinding>inflateInternal(inflater, R.layout.item_criacao_edicao_acoplamento, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_criacao_edicao_acoplamento, using the default
   * component.
   */
  public static ItemCriacaoEdicaoAcoplamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCriacaoEdicaoAcoplamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemCriacaoEdicaoAcoplamentoBinding)bind(component, view, R.layout.item_criacao_edicao_acoplamento);
  }
}
