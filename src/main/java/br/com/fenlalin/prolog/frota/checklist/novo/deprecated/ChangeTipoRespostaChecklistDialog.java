/*
 * Dialog that lets the user switch a pergunta between OK and NOK and pick its alternativas. show
 * puts the pergunta, wrapped by Parceler, and its adapter index into the arguments, and replaces
 * any earlier dialog with the same tag. onCreateView unwraps the pergunta, fills a single or
 * multiple choice list from alternativasResposta, and sets the radio button from whether any
 * alternativa is selected. List clicks and radio changes write the selected flags straight into
 * that pergunta. The OK button passes the index and the edited pergunta to the callback, and
 * either button dismisses the dialog.
 */
package br.com.fenlalin.prolog.frota.checklist.novo.deprecated;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog;
import br.com.fenlalin.prolog.frota.checklist._model.AlternativaChecklist;
import br.com.fenlalin.prolog.frota.checklist._model.PerguntaRespostaChecklist;

import java.util.List;

import org.parceler.Parcels;

/**
 * Dialog para a troca de alternativa de uma pergunta específica.
 * Permite trocar a resposta de 'OK' para 'NOK' e vice-versa.
 *
 * @deprecated
 */
@Deprecated
public final class ChangeTipoRespostaChecklistDialog extends BaseDialog implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener {

    private static final String EXTRA_PERGUNTA_CHECKLIST = "extra::pergunta_checklist";

    private static final String EXTRA_PERGUNTA_ADAPTER_INDEX = "extra::pergunta_adapter_index";

    /**
     * Opaque to this dialog: read from the arguments and handed back unchanged in onChange, so the
     * caller can find the pergunta in its adapter.
     */
    private int mPerguntaAdapterIndex;

    /**
     * The object every click edits in place, and the one reported to the callback.
     */
    private PerguntaRespostaChecklist mPerguntaRespostaChecklist;

    /**
     * Holds the alternativas list; shown only while NOK is checked.
     */
    private ViewGroup mLayoutAlternativas;

    private ListView mListView;

    /**
     * Set only in show; it is not stored in the arguments.
     */
    private ChangeTipoRespostaChecklistDialogListener mCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title-less window feature is requested on the new dialog before the view is attached
        // to it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_change_tipo_resposta_checklist, container, false);
        v.findViewById(R.id.btn_ok).setOnClickListener(this);
        v.findViewById(R.id.btn_cancelar).setOnClickListener(this);

        //noinspection ConstantConditions
        mLayoutAlternativas = v.findViewById(R.id.layout_alternativas);
        mListView = v.findViewById(R.id.listView_alternativasPergunta);
        mListView.setOnItemClickListener(this);

        final RadioGroup rGroupRespostas = v.findViewById(R.id.rGroup_checklistRespostas);
        final TextView txtPergunta = v.findViewById(R.id.txt_pergunta);

        rGroupRespostas.setOnCheckedChangeListener(this);

        final Bundle args = getArguments();
        // When the arguments or either key are missing, nothing is filled, the fields stay unset
        // and no radio button is checked.
        if (args != null
                && args.containsKey(EXTRA_PERGUNTA_ADAPTER_INDEX)
                && args.containsKey(EXTRA_PERGUNTA_CHECKLIST)) {
            mPerguntaAdapterIndex = args.getInt(EXTRA_PERGUNTA_ADAPTER_INDEX);
            mPerguntaRespostaChecklist = Parcels.unwrap(args.getParcelable(EXTRA_PERGUNTA_CHECKLIST));
            txtPergunta.setText(mPerguntaRespostaChecklist.pergunta);

            ArrayAdapter<AlternativaChecklist> adapter;
            // The choice mode and row layout follow singleChoice. ArrayAdapter labels each row
            // with AlternativaChecklist's toString.
            if (mPerguntaRespostaChecklist.singleChoice) {
                mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                adapter = new ArrayAdapter<>(
                        getActivity(),
                        android.R.layout.simple_list_item_single_choice,
                        mPerguntaRespostaChecklist.alternativasResposta);
            } else {
                mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                adapter = new ArrayAdapter<>(
                        getActivity(),
                        android.R.layout.simple_list_item_multiple_choice,
                        mPerguntaRespostaChecklist.alternativasResposta);
            }

            mListView.setAdapter(adapter);

            // List positions match indexes in alternativasResposta, so the model's selected flags
            // become the list's checked rows.
            for (int i = 0, size = mPerguntaRespostaChecklist.alternativasResposta.size(); i < size; i++) {
                mListView.setItemChecked(i, mPerguntaRespostaChecklist.alternativasResposta.get(i).selected);
            }

            // Lógica que verifica se houve alguma alternativa assinalada.
            // Caso tenha ele deixa o RadioBtn para "NOK" e mostra a listView de alternativas.
            // Caso não tenham alternativas selecionadas ele deixa o RadioBtn para "OK" e esconde as
            // alternativas.
            if (hasAlternativasSelected(mPerguntaRespostaChecklist.alternativasResposta)) {
                // The checked-change listener is already registered, so this check runs
                // onCheckedChanged too. Checking rBtn_ok instead runs its branch, which hides the
                // list and clears every flag; these are already false in that case, since no
                // alternativa was selected.
                rGroupRespostas.check(R.id.rBtn_nOk);
                mLayoutAlternativas.setVisibility(View.VISIBLE);
            } else {
                rGroupRespostas.check(R.id.rBtn_ok);
            }
        }

        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        // In single choice mode the ListView keeps only the clicked row checked, so every model
        // flag is cleared first to match. The clicked alternativa's flag is then set again below,
        // unless it is an "Outros" that was already selected.
        if (mPerguntaRespostaChecklist.singleChoice) {
            unselectAlternativas();
        }

        AlternativaChecklist alternativa = mPerguntaRespostaChecklist.alternativasResposta.get(position);
        // Tipo 1: alternativa "Outros", que exige uma resposta digitada.
        if(alternativa.tipo == 1) {
            // Tapping an "Outros" that is already selected deselects it and drops its typed text,
            // without reopening the input dialog.
            if (alternativa.selected) {
                alternativa.selected = false;
                alternativa.respostaOutros = null;
                return;
            }

            String textoTitulo = getString(R.string.text_checklist_alternativas_nok_tipo_outros_o_que_esta_errado);
            String textoPositivo = getString(R.string.text_commons_ok_caps);
            String textoNegativo = getString(R.string.text_commons_cancelar);
            String textoVazio = getString(R.string.text_checklist_alternativas_nok_tipo_outros_aviso_vazio);
            // Uses the child fragment manager, so the input dialog is nested in this one. The
            // alternativa becomes selected only once text is confirmed; until then the list row
            // may appear checked while the model flag is false.
            new InputTextDialog.Builder(getChildFragmentManager())
                    .withTextInput(alternativa.respostaOutros)
                    .withTextTitle(textoTitulo)
                    .withTextPositiveButton(textoPositivo)
                    .withTextNegativeButton(textoNegativo)
                    .withTextEmptyWarning(textoVazio)
                    .withCallback(new InputTextDialog.InputTextDialogListener() {
                        @Override
                        public void onRespostaPreenchida(String outros) {
                            alternativa.selected = true;
                            alternativa.respostaOutros = outros;
                        }

                        @Override
                        public void onCancel() {
                            // Marca que o usuário cancelou o dialog e não quer que a opção "Outros"
                            // seja assinalada.
                            mListView.setItemChecked(position, false);
                        }
                    })
                    .show();
        } else {
            // Se não for "outros" apenas atualizamos no modelo ded dados o status da alternativa.
            alternativa.selected = mListView.isItemChecked(position);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the OK button with a callback set reports the change. Cancel does not restore the
        // pergunta, whose flags may already have been changed in place.
        if (view.getId() == R.id.btn_ok && mCallback != null) {
            mCallback.onChange(mPerguntaAdapterIndex, mPerguntaRespostaChecklist);
        }

        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rBtn_nOk:
                // Only shows the list; the flags already in the model are kept.
                mLayoutAlternativas.setVisibility(ViewGroup.VISIBLE);
                break;
            case R.id.rBtn_ok:
                // Se mudou de NOK para OK, significa que nenhuma das ultimas alternativasResposta foram assinaladas
                // então devemos desmarcar as alternativas selecionadas.
                mLayoutAlternativas.setVisibility(ViewGroup.GONE);
                unselectAlternativas();
                // clearChoices drops the ListView's own checked state, and invalidateViews redraws
                // the rows so they appear unchecked.
                mListView.clearChoices();
                mListView.invalidateViews();
                break;
            default:
                // Ainda não existe nenhum checkbox selecionado ainda.
                break;
        }
    }

    private void unselectAlternativas() {
        for (int i = 0, size = mPerguntaRespostaChecklist.alternativasResposta.size(); i < size; i++) {
            mPerguntaRespostaChecklist.alternativasResposta.get(i).selected = false;
        }
    }

    /**
     * Returns true at the first selected alternativa; an empty list gives false.
     */
    private boolean hasAlternativasSelected(final List<AlternativaChecklist> alternativas) {
        for (AlternativaChecklist alternativa : alternativas) {
            if (alternativa.selected) {
                return true;
            }
        }

        return false;
    }

    /**
     * Método que abre o fragment de dialog de mudança de alternativas para uma pergunta de checklist.
     *
     * @param perguntaRespostaChecklist pergunta que terá suas alternativas modificadas.
     */
    public static void show(FragmentManager fragmentManager,
                            int perguntaAdapterIndex,
                            PerguntaRespostaChecklist perguntaRespostaChecklist,
                            ChangeTipoRespostaChecklistDialogListener callback) {
        final FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        // Any dialog already shown under this tag is removed in the same transaction that adds the
        // new one, so only one is on screen.
        final Fragment previous = fragmentManager.findFragmentByTag("change_tipo_resposta_dialog");
        if (previous != null) {
            fragTransaction.remove(previous);
        }

        final ChangeTipoRespostaChecklistDialog fragmentDialog = new ChangeTipoRespostaChecklistDialog();
        // The callback is assigned directly on the instance rather than carried in the bundle.
        fragmentDialog.mCallback = callback;
        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_PERGUNTA_ADAPTER_INDEX, perguntaAdapterIndex);

        // A pergunta, com sua lista de {@link AlternativaChecklist}, é encapsulada pela lib Parceler
        // para ser colocada no bundle.
        bundle.putParcelable(EXTRA_PERGUNTA_CHECKLIST, Parcels.wrap(perguntaRespostaChecklist));
        fragmentDialog.setArguments(bundle);
        fragTransaction.add(fragmentDialog, "change_tipo_resposta_dialog");
        // Commits even if the fragment manager's state has already been saved, at the cost of the
        // dialog being lost if that state is restored.
        fragTransaction.commitAllowingStateLoss();
    }

    /**
     * Callback notificado quando o usuário confirma a alteração da pergunta.
     */
    public interface ChangeTipoRespostaChecklistDialogListener {

        /**
         * Receives the index given to show and the edited pergunta, unwrapped from the arguments.
         */
        void onChange(final int perguntaAdapterIndex, @NonNull PerguntaRespostaChecklist pergunta);

    }

}
