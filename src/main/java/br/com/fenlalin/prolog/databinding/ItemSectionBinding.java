/*
 * Declares the data-binding holder for the item_section layout: five view references plus a
 * bindable Section variable. The variable is stored here, while subclasses implement setInfos to
 * push it into the views. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_section. Each bind overload ends in the inherited bind with that layout.
 * Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent().
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.Section;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExpandCollapse;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSectionTitle;

  @NonNull
  public final RecyclerView recyclerImgs;

  @NonNull
  public final TextView txtSectionTitle;

  /**
   * Backing field for the infos variable, written by the subclass setter and read by getInfos; it
   * is null until setInfos runs.
   */
  @Bindable
  protected Section mInfos;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the remaining arguments become the public
   * final view fields.
   */
  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExpandCollapse, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSectionTitle, RecyclerView recyclerImgs, TextView txtSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpandCollapse = btnExpandCollapse;
    this.layoutRoot = layoutRoot;
    this.layoutSectionTitle = layoutSectionTitle;
    this.recyclerImgs = recyclerImgs;
    this.txtSectionTitle = txtSectionTitle;
  }

  public abstract void setInfos(@Nullable Section infos);

  @Nullable
  public Section getInfos() {
    return mInfos;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to the inflater, so when it is true the layout is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.item_section being an
    // ItemSectionBinding.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
