/*
 * Declares the data-binding contract for the activity_probe_inspection layout: one FrameLayout
 * field and static factories, with a subclass supplying the binding logic. Every inflate and bind
 * overload funnels into ViewDataBinding with this layout id. When the caller supplies no
 * component, DataBindingUtil.getDefaultComponent is used.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class ActivityProbeInspectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Called by the subclass with the component, the root view, the count of observed local fields
   * and the already located container.
   */
  protected ActivityProbeInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
  }

  @NonNull
  public static ActivityProbeInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProbeInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment is passed straight through to inflateInternal
    // instead of being handled here.
    return ViewDataBinding.<ActivityProbeInspectionBinding>inflateInternal(inflater, R.layout.activity_probe_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProbeInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProbeInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProbeInspectionBinding>inflateInternal(inflater, R.layout.activity_probe_inspection, null, false, component);
  }

  public static ActivityProbeInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProbeInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and returns it as a
    // ViewDataBinding, so the cast narrows it to this type.
    return (ActivityProbeInspectionBinding)bind(component, view, R.layout.activity_probe_inspection);
  }
}
