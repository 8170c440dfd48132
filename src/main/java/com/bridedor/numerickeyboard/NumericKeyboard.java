// Stand-in for the NumericKeyboard view of com.bridedor.numerickeyboard (an outside library of
// which only util/Helpers.kt is in the tree): an on-screen keypad with the digits 0-9 and a delete
// key (a long press clears). It types into its field: the EditText named by an optional "field"
// attribute in the layout (an id reference), else the EditText that has the focus. While the
// keypad is visible its field keeps the system keyboard closed.
package com.bridedor.numerickeyboard;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridedor.numerickeyboard.util.HelpersKt;

/**
 * Builds its keypad in code from KEYS as four rows of three equally wide buttons, and sends each
 * digit or deletion to field(), which is resolved again on every key press.
 */
public class NumericKeyboard extends LinearLayout {
    private static final String DELETE = "\u232B";
    /**
     * Row-major key layout; the empty label becomes a disabled spacer, and the DELETE label is
     * matched by value to attach the delete handlers.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE},
    };

    /**
     * Resource id from the layout's field attribute; NO_ID means digits go to whichever EditText
     * has the focus.
     */
    private int mFieldId = View.NO_ID;
    @Nullable
    private EditText mField;
    @Nullable
    private EditText mFocusedField;

    public NumericKeyboard(Context context) {
        this(context, null);
    }

    public NumericKeyboard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumericKeyboard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (attrs != null) {
            // The attribute is matched by its bare name; getAttributeResourceValue yields NO_ID
            // when the value is not a resource reference.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("field".equals(attrs.getAttributeName(i))) {
                    mFieldId = attrs.getAttributeResourceValue(i, View.NO_ID);
                }
            }
        }
        for (final String[] row : KEYS) {
            final LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (final String key : row) {
                // Width 0 with weight 1 splits each row into three equal columns.
                line.addView(keyButton(context, key),
                        new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private Button keyButton(Context context, String key) {
        final Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
        button.setText(key);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(22f);
        if (key.isEmpty()) {
            button.setEnabled(false);
        } else if (DELETE.equals(key)) {
            button.setOnClickListener(v -> delete(v));
            // A long press clears the whole text and returns true, so no click follows it.
            button.setOnLongClickListener(v -> {
                final EditText field = field();
                if (field != null && field.getText() != null) {
                    field.getText().clear();
                }
                return true;
            });
        } else {
            button.setOnClickListener(v -> type(v, key));
        }
        return button;
    }

    private void type(View key, String digit) {
        final EditText field = field();
        if (field == null || !field.isEnabled() || field.getText() == null) {
            return;
        }
        key.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        final Editable text = field.getText();
        // Bounds are ordered because a selection can run backwards and clamped because they are -1
        // without a cursor; a selection from 5 back to 2 replaces characters 2 to 5, and -1
        // inserts at the start.
        final int start = Math.max(0, Math.min(field.getSelectionStart(), field.getSelectionEnd()));
        final int end = Math.max(0, Math.max(field.getSelectionStart(), field.getSelectionEnd()));
        // Goes through the field's input filters and text watchers like a typed key.
        text.replace(start, end, digit);
    }

    private void delete(View key) {
        final EditText field = field();
        if (field == null || !field.isEnabled() || field.getText() == null) {
            return;
        }
        key.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        final Editable text = field.getText();
        final int start = Math.min(field.getSelectionStart(), field.getSelectionEnd());
        final int end = Math.max(field.getSelectionStart(), field.getSelectionEnd());
        // A negative start means no cursor, so the last character goes; a range is deleted whole;
        // a cursor deletes the character before it and does nothing at 0.
        if (start < 0) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    /** Finds the field named in the layout, once. */
    private void resolveNamedField() {
        if (mField == null && mFieldId != View.NO_ID) {
            // Looked up from the root view so the field may sit anywhere in the window; a missing
            // id or a non-EditText leaves mField null, and the lookup is retried on the next call.
            final View named = getRootView().findViewById(mFieldId);
            if (named instanceof EditText) {
                mField = (EditText) named;
                // The system keyboard is suppressed only while the keypad itself is visible.
                keepSystemKeyboardClosed(mField, getVisibility() == VISIBLE);
            }
        }
    }

    /** The named field, else the focused EditText of this window. */
    @Nullable
    private EditText field() {
        resolveNamedField();
        if (mField != null) {
            return mField;
        }
        // A focused EditText is remembered and its system keyboard is suppressed while this keypad
        // types into it.
        final View focused = getRootView().findFocus();
        if (focused instanceof EditText) {
            mFocusedField = (EditText) focused;
            keepSystemKeyboardClosed(mFocusedField, true);
            return mFocusedField;
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resolveNamedField();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only visibility changes of this view itself count; changes reported for an ancestor are
        // ignored.
        if (changedView == this && mField != null) {
            keepSystemKeyboardClosed(mField, visibility == VISIBLE);
        }
        // On hiding, the remembered focused field gets its system keyboard back and is forgotten.
        if (changedView == this && visibility != VISIBLE && mFocusedField != null) {
            keepSystemKeyboardClosed(mFocusedField, false);
            mFocusedField = null;
        }
    }

    private static void keepSystemKeyboardClosed(EditText field, boolean closed) {
        if (closed) {
            HelpersKt.suppressSoftKeyboard(field);
        } else {
            // Restores the framework default of showing the system keyboard when the field gains
            // focus.
            field.setShowSoftInputOnFocus(true);
        }
    }
}
