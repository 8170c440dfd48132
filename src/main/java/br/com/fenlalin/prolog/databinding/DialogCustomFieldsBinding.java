/*
 * Gives typed access to the dialog_custom_fields layout: a LinearLayout root with cancel and
 * confirm buttons, a FieldsKeyboardView, the layoutCampos container, a ScrollView for the fields
 * and two FrameLayouts around the keyboard. Instances come only from bind, either directly or
 * through inflate, which inflates the layout detached and attaches it only when asked. bind looks
 * up the seven children by id in a fixed order and throws a NullPointerException naming the first
 * absent one. As a result, a caller never receives a binding with a null field.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.FieldsKeyboardView;

public final class DialogCustomFieldsBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelarPreenchimentoCampos;

  @NonNull
  public final Button btnConfirmarPreenchimentoCampos;

  /**
   * App-specific keyboard view; bind's generic lookup casts the found view to this type, so a view
   * of another class under keyboardView throws ClassCastException.
   */
  @NonNull
  public final FieldsKeyboardView keyboardView;

  /**
   * Container onde os campos serão inseridos dinamicamente.
   */
  @NonNull
  public final LinearLayout layoutCampos;

  /**
   * Layout de sobreposição do teclado numérico.
   */
  @NonNull
  public final FrameLayout layoutOverlayKeyboard;

  /**
   * ScrollView que contém os campos que foram mapeados.
   */
  @NonNull
  public final ScrollView scrollViewFields;

  /**
   * ViewGroup do teclado numérico customizado que será usado nessa view.
   */
  @NonNull
  public final FrameLayout viewGroupKeyboard;

  /**
   * Private; only bind calls it, passing views already checked for null in lookup order.
   */
  private DialogCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelarPreenchimentoCampos,
      @NonNull Button btnConfirmarPreenchimentoCampos,
      @NonNull FieldsKeyboardView keyboardView, @NonNull LinearLayout layoutCampos,
      @NonNull FrameLayout layoutOverlayKeyboard, @NonNull ScrollView scrollViewFields,
      @NonNull FrameLayout viewGroupKeyboard) {
    this.rootView = rootView;
    this.btnCancelarPreenchimentoCampos = btnCancelarPreenchimentoCampos;
    this.btnConfirmarPreenchimentoCampos = btnConfirmarPreenchimentoCampos;
    this.keyboardView = keyboardView;
    this.layoutCampos = layoutCampos;
    this.layoutOverlayKeyboard = layoutOverlayKeyboard;
    this.scrollViewFields = scrollViewFields;
    this.viewGroupKeyboard = viewGroupKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the result the layout's own LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.dialog_custom_fields, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still naming the view that was not found.
    missingId: {
      id = R.id.btn_cancelarPreenchimentoCampos;
      Button btnCancelarPreenchimentoCampos = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarPreenchimentoCampos == null) {
        break missingId;
      }

      id = R.id.btn_confirmarPreenchimentoCampos;
      Button btnConfirmarPreenchimentoCampos = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarPreenchimentoCampos == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      FieldsKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.layout_campos;
      LinearLayout layoutCampos = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampos == null) {
        break missingId;
      }

      id = R.id.layout_overlayKeyboard;
      FrameLayout layoutOverlayKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayKeyboard == null) {
        break missingId;
      }

      id = R.id.scrollView_fields;
      // Found by id, so it is a separate ScrollView inside the layout and not the root, which is a
      // LinearLayout.
      ScrollView scrollViewFields = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFields == null) {
        break missingId;
      }

      id = R.id.viewGroup_keyboard;
      FrameLayout viewGroupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupKeyboard == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a root of another type fails this cast
      // with ClassCastException.
      return new DialogCustomFieldsBinding((LinearLayout) rootView, btnCancelarPreenchimentoCampos,
          btnConfirmarPreenchimentoCampos, keyboardView, layoutCampos, layoutOverlayKeyboard,
          scrollViewFields, viewGroupKeyboard);
    }
    // Turns the missing id into its resource name for the message; with several views absent, the
    // first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
