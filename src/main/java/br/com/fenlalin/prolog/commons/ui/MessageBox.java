/*
 * Static helpers that build and immediately show AppCompat alert dialogs: a one-button notice,
 * two- and three-button confirmations, a message above a list of strings, and a text-input dialog.
 * Each button click goes to one of the nested single-method listener interfaces. A null listener
 * leaves the button to the dialog's default behaviour of closing on click. No state is kept
 * between calls: every method creates a new builder from the given context and calls show() on it,
 * and the dialog object is never returned to the caller.
 */
package br.com.fenlalin.prolog.commons.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import java.util.List;

public final class MessageBox {

    /**
     * Throwing here means the class cannot be created even through reflection, so it is used only
     * through its static methods.
     */
    private MessageBox() {
        throw new IllegalStateException(MessageBox.class.getSimpleName() + " cannot be instantiated!");
    }

    /**
     * One-button notice. Passing a null click listener means the positive button only closes the
     * dialog.
     */
    public static void show(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final CharSequence buttonText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, null)
                .show();
    }

    /**
     * Two-button confirmation that also controls whether a back press or a tap outside can close
     * the dialog. With cancelable set to false, the user can leave only through one of the two
     * buttons.
     */
    public static void show(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final CharSequence negativeButtonText,
                            final OnClickNegativeButtonListener onClickNegativeButtonListener,
                            final CharSequence positiveButtonText,
                            final OnClickPositiveButtonListener onClickPositiveButtonListener,
                            final boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(negativeButtonText,
                        (dialog, which) -> {
                            // The null check lets callers pass null for a button whose only job is
                            // to close the dialog; the button is still shown because its text is
                            // set.
                            if (onClickNegativeButtonListener != null) {
                                onClickNegativeButtonListener.onNegativeButtonClicked(dialog);
                            }
                        })
                .setPositiveButton(positiveButtonText,
                        (dialog, which) -> {
                            if (onClickPositiveButtonListener != null) {
                                onClickPositiveButtonListener.onPositiveButtonClicked(dialog);
                            }
                        })
                .show();
    }

    /**
     * Same as the overload above but without setCancelable, so the builder's default applies and
     * the dialog can be cancelled with a back press.
     */
    public static void show(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final CharSequence negativeButtonText,
                            final OnClickNegativeButtonListener onClickNegativeButtonListener,
                            final CharSequence positiveButtonText,
                            final OnClickPositiveButtonListener onClickPositiveButtonListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeButtonText,
                        (dialog, which) -> {
                            if (onClickNegativeButtonListener != null) {
                                onClickNegativeButtonListener.onNegativeButtonClicked(dialog);
                            }
                        })
                .setPositiveButton(positiveButtonText,
                        (dialog, which) -> {
                            if (onClickPositiveButtonListener != null) {
                                onClickPositiveButtonListener.onPositiveButtonClicked(dialog);
                            }
                        })
                .show();
    }

    /**
     * Adds a neutral third button. The platform places the positive, negative and neutral buttons
     * in fixed positions, whatever order they are set in here.
     */
    public static void show(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final CharSequence negativeButtonText,
                            final OnClickNegativeButtonListener onClickNegativeButtonListener,
                            final CharSequence positiveButtonText,
                            final OnClickPositiveButtonListener onClickPositiveButtonListener,
                            final CharSequence neutralButtonText,
                            final OnClickNeutralButtonListener onClickNeutralButtonListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeButtonText,
                        (dialog, which) -> {
                            if (onClickNegativeButtonListener != null) {
                                onClickNegativeButtonListener.onNegativeButtonClicked(dialog);
                            }
                        })
                .setPositiveButton(positiveButtonText,
                        (dialog, which) -> {
                            if (onClickPositiveButtonListener != null) {
                                onClickPositiveButtonListener.onPositiveButtonClicked(dialog);
                            }
                        })
                .setNeutralButton(neutralButtonText,
                        (dialog, which) -> {
                            if (onClickNeutralButtonListener != null) {
                                onClickNeutralButtonListener.onNeutralButtonClicked(dialog);
                            }
                        })
                .show();
    }

    /**
     * Shows the message above a list of items. A custom view is used in place of setMessage, so
     * the message text goes into a TextView inside the inflated layout.
     */
    public static void show(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final List<String> itemsText,
                            final CharSequence negativeButtonText,
                            final OnClickNegativeButtonListener onClickNegativeButtonListener,
                            final CharSequence positiveButtonText,
                            final OnClickPositiveButtonListener onClickPositiveButtonListener,
                            final CharSequence neutralButtonText,
                            final OnClickNeutralButtonListener onClickNeutralButtonListener) {
        // Each string in itemsText becomes one row drawn with the platform layout
        // simple_list_item_1.
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, itemsText);
        // Inflated with a null parent because the dialog takes the view through setView. The
        // layout must contain txt_message and listView; otherwise the lookups below return null
        // and the calls on them throw.
        final View view =
                LayoutInflater.from(context).inflate(R.layout.partial_dialog_message_items, null);
        ((TextView) view.findViewById(R.id.txt_message)).setText(message);
        ((ListView) view.findViewById(R.id.listView)).setAdapter(adapter);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(negativeButtonText,
                        (dialog, which) -> {
                            if (onClickNegativeButtonListener != null) {
                                onClickNegativeButtonListener.onNegativeButtonClicked(dialog);
                            }
                        })
                .setPositiveButton(positiveButtonText,
                        (dialog, which) -> {
                            if (onClickPositiveButtonListener != null) {
                                onClickPositiveButtonListener.onPositiveButtonClicked(dialog);
                            }
                        })
                .setNeutralButton(neutralButtonText,
                        (dialog, which) -> {
                            if (onClickNeutralButtonListener != null) {
                                onClickNeutralButtonListener.onNeutralButtonClicked(dialog);
                            }
                        })
                .show();
    }

    /**
     * Shows a dialog with a single text field and passes the entered text to the positive
     * listener. The negative listener gets only the dialog, not the text.
     */
    public static void collectText(final Context context,
                            final CharSequence title,
                            final CharSequence message,
                            final CharSequence negativeButtonText,
                            final OnClickNegativeButtonListener onClickNegativeButtonListener,
                            final CharSequence positiveButtonText,
                            final OnClickPositiveButtonWithTextListener onClickPositiveButtonWithTextListener) {
        // The field is created in code and set as the dialog's view, so no layout resource is
        // needed. The positive lambda captures it so it can read the text at click time.
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setMessage(message)
                .setNegativeButton(negativeButtonText,
                        (dialog, which) -> {
                            if (onClickNegativeButtonListener != null) {
                                onClickNegativeButtonListener.onNegativeButtonClicked(dialog);
                            }
                        })
                .setPositiveButton(positiveButtonText,
                        (dialog, which) -> {
                            if (onClickPositiveButtonWithTextListener != null) {
                                // The text is read when the button is clicked, not when the dialog
                                // opens. It passes through StringUtils.trimToEmpty before it
                                // reaches the listener.
                                onClickPositiveButtonWithTextListener.onPositiveButtonClicked(dialog, StringUtils.trimToEmpty(editText.getText().toString()));
                            }
                        })
                .show();
    }

    /**
     * A single-method callback, so callers can pass a lambda. It receives the dialog so the
     * handler can act on it, but not the button index that DialogInterface.OnClickListener
     * provides.
     */
    @FunctionalInterface
    public interface OnClickNegativeButtonListener {

        /**
         * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
         */
        void onNegativeButtonClicked(final DialogInterface dialog);
    }

    /**
     * The positive-button counterpart of the negative listener, with the same lambda-friendly
     * single method.
     */
    @FunctionalInterface
    public interface OnClickPositiveButtonListener {

        /**
         * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
         */
        void onPositiveButtonClicked(final DialogInterface dialog);
    }

    /**
     * collectText calls this with the text from the input field as the second argument.
     */
    @FunctionalInterface
    public interface OnClickPositiveButtonWithTextListener {

        /**
         * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
         */
        void onPositiveButtonClicked(final DialogInterface dialog, final String text);
    }

    /**
     * Neutral-button callback used by the three-button overloads.
     */
    @FunctionalInterface
    public interface OnClickNeutralButtonListener {

        /**
         * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
         */
        void onNeutralButtonClicked(final DialogInterface dialog);
    }
}
