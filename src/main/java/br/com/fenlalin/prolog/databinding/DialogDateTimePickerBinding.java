/*
 * Abstract data-binding holder for the dialog_date_time_picker layout, exposing its two buttons,
 * date picker, time picker and three text views as final fields. The inflate overloads build the
 * layout, and the bind overloads attach to a view that is already inflated. Each overload without
 * a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. The ViewDataBinding helpers then return the concrete subclass the data-binding
 * library maps to this layout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public abstract class DialogDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWarning;

  /**
   * Stores the views a subclass has already located. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected DialogDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelar, Button btnOk, DatePicker datePicker, TimePicker timePicker,
      TextView txtSubtitle, TextView txtTitle, TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and serves as the parent the inflated tree is added to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateTimePickerBinding>inflateInternal(inflater, R.layout.dialog_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters
    // derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateTimePickerBinding>inflateInternal(inflater, R.layout.dialog_date_time_picker, null, false, component);
  }

  public static DialogDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_date_time_picker, because the base bind
    // resolves the subclass from the layout id given here.
    return (DialogDateTimePickerBinding)bind(component, view, R.layout.dialog_date_time_picker);
  }
}
