/*
 * Multi-choice AlertDialog over a list of AlternativaChecklist. It reports the chosen indexes, and
 * any "Outros" text, to the parent fragment. show wraps the list into the arguments and adds the
 * dialog to the back stack. onAttach takes the parent fragment as the listener. onCreateDialog
 * unwraps the list and seeds mSelectedIndexes with the alternativas already selected. onClick
 * keeps mSelectedIndexes and mRespostaOutros in step with the user's checks, and the OK, cancel
 * and dismiss paths turn them into one listener call.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.deprecated;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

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

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment de dialog que exibe uma lista de itens para seleção-múltipla.
 *
 * @deprecated
 */
@Deprecated
public final class MultiChoiceChecklistDialog extends BaseDialog implements DialogInterface.OnMultiChoiceClickListener {

    private static final String TAG = "MultiChoiceChecklistDialog";

    private static final String EXTRA_RESPOSTAS_ALTERNATIVAS = "extra::alternativas_resposta";

    private MultiSelectionDialogListener mCallback;

    /**
     * Indexes are kept in the order they were added, not sorted. They are reported to the
     * listener, and the alternativas list itself is never modified.
     */
    private List<Integer> mSelectedIndexes = new ArrayList<>();

    /**
     * Null unless an "Outros" answer was typed. Only one text is kept, so if several tipo 1
     * alternativas exist, the last one filled wins.
     */
    private String mRespostaOutros;

    private List<AlternativaChecklist> mAlternativas;

    public static DialogFragment show(FragmentManager fragmentManager, List<AlternativaChecklist> respostas) {
        final FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        final Fragment previous = fragmentManager.findFragmentByTag("multi_choice_dialog");
        if (previous != null) {
            fragTransaction.remove(previous);
        }

        // Added to the back stack, so the back button pops this transaction.
        fragTransaction.addToBackStack(null);
        final DialogFragment fragmentDialog = new MultiChoiceChecklistDialog();
        final Bundle b = new Bundle();
        b.putParcelable(EXTRA_RESPOSTAS_ALTERNATIVAS, Parcels.wrap(respostas));
        fragmentDialog.setArguments(b);
        fragTransaction.add(fragmentDialog, "multi_choice_dialog");
        fragTransaction.commitAllowingStateLoss();
        return fragmentDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The parent fragment must implement the listener; a failed cast is rethrown with a
            // message naming the parent's class.
            mCallback = (MultiSelectionDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement " + MultiSelectionDialogListener.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle b = this.getArguments();
        if (b != null && b.containsKey(EXTRA_RESPOSTAS_ALTERNATIVAS)) {
            mAlternativas = Parcels.unwrap(b.getParcelable(EXTRA_RESPOSTAS_ALTERNATIVAS));

            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Both arrays are parallel to mAlternativas: position i holds the label and the
            // initial check of alternativa i.
            final String[] arrayList = new String[mAlternativas.size()];
            final boolean[] arraySelected = new boolean[mAlternativas.size()];
            for (int i = 0; i < mAlternativas.size(); i++) {
                arrayList[i] = mAlternativas.get(i).alternativa;
                if (mAlternativas.get(i).selected) {
                    arraySelected[i] = true;
                    // Alternativas já selecionadas entram pré-selecionadas.
                    mSelectedIndexes.add(i);
                } else {
                    arraySelected[i] = false;
                }
            }

            builder.setTitle(getString(R.string.text_checklist_marque_opcoes_problemas));
            builder.setMultiChoiceItems(arrayList, arraySelected, this);
            builder.setPositiveButton(R.string.text_commons_ok_caps, (dialogInterface, i) -> {
                ProLogger.d(TAG, "Clicou em OK. Callback: " + mCallback);
                if (mCallback != null) {
                    ProLogger.d(TAG, "isEmpty(): " + mSelectedIndexes.isEmpty());
                    ProLogger.d(TAG, "size(): " + mSelectedIndexes.size());
                    // Verifica se a lista com os itens selecionados está vazia. Se estiver chama
                    // o onCancel para que o item não fique selecionado.
                    // Caso contrário, a resposta "Outros" só é repassada se tiver sido preenchida.
                    if (mSelectedIndexes.isEmpty()) {
                        // Example: only "Outros" at index 2 was checked, and its input was
                        // cancelled. Index 2 was never added, so this onCancel path runs even
                        // though the row still looks checked.
                        mCallback.onCancel();
                    } else if ((mSelectedIndexes.isEmpty()) || (!mSelectedIndexes.isEmpty() && mRespostaOutros != null)) {
                        mCallback.onSelected(mSelectedIndexes, mRespostaOutros);
                    } else {
                        mCallback.onSelected(mSelectedIndexes);
                    }
                }
            });
            builder.setNegativeButton(R.string.text_commons_cancelar, (dialogInterface, i) -> {
                if (mCallback != null) {
                    mCallback.onCancel();
                }
            });

            // Quando o usuários da toques fora da caixa de dialogo cancelamos a operação e consideramos
            // como um cancel.
            builder.setOnCancelListener(this);

            final Dialog dialog = builder.create();
            // Outside touches are ignored at first. The posted task re-enables them after 200 ms,
            // on the Looper of the thread that creates the dialog.
            dialog.setCanceledOnTouchOutside(false);

            // Só permite cancelar com toque fora do dialog após um pequeno intervalo.
            new Handler().postDelayed(() -> dialog.setCanceledOnTouchOutside(true), 200);

            return dialog;
        }

        // Without the list in the arguments, the error is logged and shown as a toast, and a plain
        // dialog from BaseDialog is returned instead.
        final MissingBundleExtraException e = new MissingBundleExtraException();
        ProLogger.e(TAG, "Erro ao recuperar alternativas do bundle", e);
        toast(ErrorMessageFactory.create(getActivity(), e));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Cleared so that events arriving after detach do not reach the old parent.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(mCallback != null) {
            mCallback.onCancel();
        }

        super.onCancel(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, final int which, boolean isChecked) {
        ProLogger.d(TAG, "Item clicado: " + which);
        // Only list rows, with which of zero or more, change the selection.
        if(which >= 0) {
            if (isChecked) {
                // Tipo 1: alternativa "Outros", que exige uma resposta digitada.
                if(mAlternativas.get(which).tipo == 1) {
                    String textoTitulo = getString(R.string.text_checklist_alternativas_nok_tipo_outros_o_que_esta_errado);
                    String textoPositivo = getString(R.string.text_commons_ok_caps);
                    String textoNegativo = getString(R.string.text_commons_cancelar);
                    String textoVazio = getString(R.string.text_checklist_alternativas_nok_tipo_outros_aviso_vazio);
                    // Uses getFragmentManager rather than the child manager. The index is recorded
                    // only when text is confirmed, and cancelling leaves the row checked on screen
                    // but out of mSelectedIndexes.
                    InputTextDialog.show(getFragmentManager(), mAlternativas.get(which).respostaOutros,
                            textoTitulo, textoPositivo, textoNegativo, textoVazio,
                            new InputTextDialog.InputTextDialogListener() {
                                @Override
                                public void onRespostaPreenchida(String outros) {
                                    mRespostaOutros = outros;
                                    mSelectedIndexes.add(which);
                                }

                                @Override
                                public void onCancel() {
                                    // Nada a ser feito.
                                }
                            });
                } else {
                    // Plain alternativas are recorded as soon as they are checked.
                    mSelectedIndexes.add(which);
                }
            } else {
                // The cast selects remove(Object), which removes the value. remove(int) would
                // remove by position: for example, with the list holding only 3 and which equal to
                // 3, it would throw instead of removing the 3.
                mSelectedIndexes.remove((Integer) which);
                if (mAlternativas.get(which).tipo == 1) {
                    // Unchecking "Outros" drops its text, so OK then falls through to onSelected
                    // without text.
                    mRespostaOutros = null;
                }
            }
        }
    }

    public interface MultiSelectionDialogListener {

        /**
         * Usuário selecionou uma resposta que não possui alternativa de resposta "Outros".
         *
         * @param indexes lista com os indexes que foram selecionados.
         */
        void onSelected(List<Integer> indexes);

        /**
         * Usuário selecionou uma resposta que possui alternativa de resposta "Outros".
         *
         * @param indexes   lista com os indexes que foram selecionados.
         * @param textoOutros resposta digitado pelo usuário nas alternativasResposta de "Outros".
         */
        void onSelected(List<Integer> indexes, String textoOutros);

        /**
         * Called when OK is pressed with nothing selected, when the cancel button is pressed, and
         * when the dialog is cancelled by back or an outside touch.
         */
        void onCancel();

    }

}
