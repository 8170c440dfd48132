/*
 * Holds typed references to the views of the activity_simple_test layout: nineteen buttons, a
 * ComposeView and a PreviewSignatureView. The constructor sets these once, and they are never
 * reassigned. Callers get an instance through inflate or bind, and every overload ends in the
 * ViewDataBinding base, which inflates or binds that layout resource. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated siblings, so
 * the layout id is named only in those siblings.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.signature.PreviewSignatureView;

/**
 * Declared abstract, so an instance comes only from a subclass constructor that supplies every
 * view; callers reach it through the static inflate and bind methods.
 */
public abstract class ActivitySimpleTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuscaPesquisa;

  @NonNull
  public final Button btnChangeDebugIpAddress;

  @NonNull
  public final Button btnDialogCompose;

  @NonNull
  public final Button btnDialogKm;

  @NonNull
  public final Button btnDialogTireMakeRegistration;

  @NonNull
  public final Button btnDialogTireModelRegistration;

  @NonNull
  public final Button btnDialogTireSizeRegistration;

  @NonNull
  public final Button btnGetAwsCredentials;

  @NonNull
  public final Button btnJobChecklist;

  @NonNull
  public final Button btnJobChecklistMedias;

  @NonNull
  public final Button btnJobDadosCheck;

  @NonNull
  public final Button btnOpenDialogPartEdition;

  @NonNull
  public final Button btnSentryBreadcrumbFatal;

  @NonNull
  public final Button btnSentryBreadcrumbNonFatal;

  @NonNull
  public final Button btnSentryFatal;

  @NonNull
  public final Button btnSentryMessageNonFatal;

  @NonNull
  public final Button btnSentryNonFatal;

  @NonNull
  public final Button btnSignature;

  @NonNull
  public final Button btnTestInternetConnection;

  /**
   * Hosts Compose UI content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PreviewSignatureView previewSignature;

  /**
   * Takes each view already resolved by the subclass and stores it; _localFieldCount is the number
   * of observable fields the layout tracks and goes straight to the base.
   */
  protected ActivitySimpleTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuscaPesquisa, Button btnChangeDebugIpAddress, Button btnDialogCompose,
      Button btnDialogKm, Button btnDialogTireMakeRegistration,
      Button btnDialogTireModelRegistration, Button btnDialogTireSizeRegistration,
      Button btnGetAwsCredentials, Button btnJobChecklist, Button btnJobChecklistMedias,
      Button btnJobDadosCheck, Button btnOpenDialogPartEdition, Button btnSentryBreadcrumbFatal,
      Button btnSentryBreadcrumbNonFatal, Button btnSentryFatal, Button btnSentryMessageNonFatal,
      Button btnSentryNonFatal, Button btnSignature, Button btnTestInternetConnection,
      ComposeView composeView, PreviewSignatureView previewSignature) {
    // The base constructor must run first and records the root view; the view fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuscaPesquisa = btnBuscaPesquisa;
    this.btnChangeDebugIpAddress = btnChangeDebugIpAddress;
    this.btnDialogCompose = btnDialogCompose;
    this.btnDialogKm = btnDialogKm;
    this.btnDialogTireMakeRegistration = btnDialogTireMakeRegistration;
    this.btnDialogTireModelRegistration = btnDialogTireModelRegistration;
    this.btnDialogTireSizeRegistration = btnDialogTireSizeRegistration;
    this.btnGetAwsCredentials = btnGetAwsCredentials;
    this.btnJobChecklist = btnJobChecklist;
    this.btnJobChecklistMedias = btnJobChecklistMedias;
    this.btnJobDadosCheck = btnJobDadosCheck;
    this.btnOpenDialogPartEdition = btnOpenDialogPartEdition;
    this.btnSentryBreadcrumbFatal = btnSentryBreadcrumbFatal;
    this.btnSentryBreadcrumbNonFatal = btnSentryBreadcrumbNonFatal;
    this.btnSentryFatal = btnSentryFatal;
    this.btnSentryMessageNonFatal = btnSentryMessageNonFatal;
    this.btnSentryNonFatal = btnSentryNonFatal;
    this.btnSignature = btnSignature;
    this.btnTestInternetConnection = btnTestInternetConnection;
    this.composeView = composeView;
    this.previewSignature = previewSignature;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only to build layout parameters and does not
   * add the view to it.
   */
  @NonNull
  public static ActivitySimpleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal be returned without a
    // cast.
    return ViewDataBinding.<ActivitySimpleTestBinding>inflateInternal(inflater, R.layout.activity_simple_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated view is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleTestBinding>inflateInternal(inflater, R.layout.activity_simple_test, null, false, component);
  }

  /**
   * The view must be the root of activity_simple_test, because the base bind is asked for that
   * layout id.
   */
  public static ActivitySimpleTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySimpleTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySimpleTestBinding)bind(component, view, R.layout.activity_simple_test);
  }
}
