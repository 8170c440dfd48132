/*
 * Shows checklist alternatives as a single-choice list in a dialog fragment and reports the user's
 * pick to the parent fragment, which is expected to implement SingleChoiceDialogListener. The
 * static show method removes any fragment already under the same tag, adds a new one with the
 * alternatives parcelled into its arguments, and commits. onCreateDialog restores the preselected
 * item. Each list click then sets either mSelectedIndex or mRespostaOutros and clears the other.
 * An alternative with tipo 1 asks for typed text through InputTextDialog instead of being selected
 * directly. The OK button reports whichever of the two fields is set, and reports a cancel when
 * neither is set.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.deprecated;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog;
import br.com.fenlalin.prolog.frota.checklist._model.AlternativaChecklist;

import java.util.List;

import org.parceler.Parcels;

@Deprecated
public final class SingleChoiceChecklistDialog extends BaseDialog implements DialogInterface.OnClickListener {
    private static final String TAG = SingleChoiceChecklistDialog.class.getSimpleName();
    private List<AlternativaChecklist> mAlternativas;
    /**
     * A value of -1 means no ordinary alternative is chosen; at most one of this field and
     * mRespostaOutros is set at a time.
     */
    private int mSelectedIndex = -1;
    @Nullable
    private String mRespostaOutros;
    /**
     * Set in onAttach and cleared in onDetach, so every callback site below checks it for null
     * first.
     */
    private SingleChoiceDialogListener mCallback;

    public SingleChoiceChecklistDialog() {
    }

    public static DialogFragment show(final FragmentManager fragmentManager, final List<AlternativaChecklist> alternativas) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Removing a previous instance under the same tag keeps repeated calls from stacking two
        // dialogs.
        final Fragment dialog = fragmentManager.findFragmentByTag("single_selection_dialog");
        if (dialog != null) {
            fragmentTransaction.remove(dialog);
        }

        // Because the transaction is on the back stack, a back press pops it and removes the
        // dialog.
        fragmentTransaction.addToBackStack(null);

        final SingleChoiceChecklistDialog newSingleSelectionDialog = new SingleChoiceChecklistDialog();
        final Bundle args = new Bundle();
        args.putParcelable("extra::alternativas_resposta", Parcels.wrap(alternativas));
        newSingleSelectionDialog.setArguments(args);
        fragmentTransaction.add(newSingleSelectionDialog, "single_selection_dialog");

        // Show the dialog.
        fragmentTransaction.commitAllowingStateLoss();

        return newSingleSelectionDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // When there is no parent fragment, casting null succeeds and mCallback stays null, so
            // the result callbacks are skipped.
            mCallback = (SingleChoiceDialogListener) getParentFragment();
        } catch (final ClassCastException e) {
            // The exception is rethrown with a message that names the parent class that lacks the
            // interface.
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement " + SingleChoiceDialogListener.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle args = getArguments();

        if (args != null && args.containsKey("extra::alternativas_resposta")) {
            mAlternativas = Parcels.unwrap(args.getParcelable("extra::alternativas_resposta"));
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            final String[] itens = new String[mAlternativas.size()];
            // If several alternatives have selected set, the last one wins; for example, with
            // items 1 and 3 flagged, selecionado ends at 3. A value of -1 leaves no item checked.
            int selecionado = -1;
            for (int i = 0; i < mAlternativas.size(); i++) {
                itens[i] = mAlternativas.get(i).alternativa;

                if (mAlternativas.get(i).selected) {
                    selecionado = i;
                }
            }

            if (selecionado >= 0) {
                // A preselected tipo 1 alternative restores its typed text and leaves
                // mSelectedIndex at -1, so pressing OK right away sends the text again.
                if (mAlternativas.get(selecionado).tipo == 1) {
                    mRespostaOutros = mAlternativas.get(selecionado).respostaOutros;
                } else {
                    mSelectedIndex = selecionado;
                }
            }

            builder.setTitle(getString(R.string.text_checklist_selecione_uma_das_opcoes));
            // Item taps are routed to this class's onClick, which updates the selection fields.
            builder.setSingleChoiceItems(itens, selecionado, this);
            builder.setPositiveButton(getString(R.string.text_commons_ok_caps),
                    (dialog, which) -> {
                        // A result is sent only when exactly one field is set. For example, index
                        // 2 with no text gives onSelected(2), and text with index -1 gives
                        // onSelected(text). Anything else, such as nothing chosen, gives onCancel.
                        if (mCallback != null) {
                            //noinspection ConstantConditions
                            if (mRespostaOutros == null && mSelectedIndex >= 0) {
                                mCallback.onSelected(mSelectedIndex);
                            } else if (mRespostaOutros != null && mSelectedIndex == -1) {
                                mCallback.onSelected(mRespostaOutros);
                            } else {
                                mCallback.onCancel();
                            }
                        }
                    });
            builder.setNegativeButton(getString(R.string.text_commons_cancelar),
                    (dialog, which) -> {
                        if (mCallback != null) {
                            mCallback.onCancel();
                        }
                    });
            // Back presses and outside touches land in onCancel below, which also notifies the
            // listener.
            builder.setOnCancelListener(this);

            final Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            // Only allow cancelling by touching outside after a short delay
            new Handler().postDelayed(() -> dialog.setCanceledOnTouchOutside(true), 200);

            return dialog;
        } else {
            // Without alternatives there is nothing to list, so the error is logged, shown as a
            // toast, and the base dialog is returned instead.
            final MissingBundleExtraException throwable = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar alternativas do bundle", throwable);
            toast(ErrorMessageFactory.create(getActivity(), throwable));

            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps a detached fragment from receiving results.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (mCallback != null) {
            mCallback.onCancel();
        }

        super.onCancel(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only non-negative values are treated as list positions; the buttons have their own
        // listeners.
        if (which >= 0) {
            // For tipo 1, the selection fields change only if the user confirms text in the input
            // dialog; cancelling there leaves the previous choice intact.
            if (mAlternativas.get(which).tipo == 1) {
                final String perguntaTipoOutros = getString(R.string.text_checklist_alternativas_nok_tipo_outros_o_que_esta_errado);
                final String textoBotaoOutros = getString(R.string.text_commons_ok_caps);
                final String textoBotaoCancelar = getString(R.string.text_commons_cancelar);
                final String avisoCampoVazio = getString(R.string.text_checklist_alternativas_nok_tipo_outros_aviso_vazio);
                InputTextDialog.show(
                        getFragmentManager(),
                        mAlternativas.get(which).respostaOutros,
                        perguntaTipoOutros,
                        textoBotaoOutros,
                        textoBotaoCancelar,
                        avisoCampoVazio,
                        new InputTextDialog.InputTextDialogListener() {
                            @Override
                            public void onRespostaPreenchida(final String respostaTipoOutros) {
                                // Se preencheu, guarda o texto que foi digitado e seta essa alternativa como a selecionada
                                mRespostaOutros = respostaTipoOutros;
                                // The index is cleared so that OK reports the typed text rather
                                // than an earlier index.
                                mSelectedIndex = -1;
                            }

                            @Override
                            public void onCancel() {
                                // Não faz nada, permite que o usuário selecione outra alternativa ou cancele a seleção
                            }
                        }
                );
            } else {
                // The typed text is cleared so that OK reports this index rather than an earlier
                // answer.
                mSelectedIndex = which;
                mRespostaOutros = null;
            }
        }
    }

    /**
     * Implemented by the parent fragment; exactly one of these methods is called per OK or cancel
     * while attached.
     */
    public interface SingleChoiceDialogListener {
        void onSelected(final int position);

        void onSelected(final String respostaDigitada);

        void onCancel();
    }
}
