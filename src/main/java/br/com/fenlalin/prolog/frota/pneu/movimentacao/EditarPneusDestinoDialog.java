/*
 * Lets the user pick one or several tires for a movement destination and hands the choice to the
 * parent fragment, which must implement EditarPneusDestinoDialogListener. The static show methods
 * build the dialog through newInstance, which packs tires, destination, mode and button text into
 * arguments; onCreateDialog reads the destination for the title and onCreateView reads the rest to
 * build the adapter. The adapter reports checked counts back to enable the OK button, and the
 * search field feeds its text to the adapter filter.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Gerencia a seleção de pneus para um destino.
 */
public final class EditarPneusDestinoDialog extends BaseDialog implements
        View.OnClickListener, EditarPneusDestinoAdapter.QuantidadePneusSelecionadosAlteradaListener, SearchEditText
                .SearchListener {

    /**
     * Argument keys shared by newInstance, onCreateDialog and onCreateView.
     */
    private static final String EXTRA_PNEUS = "extra::pneus";
    private static final String EXTRA_DESTINO = "extra::destino";
    private static final String EXTRA_MULTI_CHOICE = "extra::multi_choice";
    private static final String EXTRA_OK_BUTTON_TEXT = "extra::ok_button_text";

    private Button mBtnOk;
    private EditarPneusDestinoAdapter mAdapter;
    /**
     * Destination key such as DESCARTE or ESTOQUE, read in onCreateDialog and returned unchanged
     * with the selected tires.
     */
    private String mDestino;
    private EditarPneusDestinoDialogListener mListener;
    private boolean mIsMultiChoiceDialog;

    public static EditarPneusDestinoDialog newInstance(@NonNull final List<Pneu> pneus,
                                                       @NonNull final String destino,
                                                       final boolean multiChoice,
                                                       @NonNull final String okButtonRes) {
        EditarPneusDestinoDialog editarPneusDestinoDialog = new EditarPneusDestinoDialog();
        Bundle args = new Bundle();
        // The tires are copied into an ArrayList and wrapped with Parceler so the list can be
        // stored in the Bundle.
        args.putParcelable(EXTRA_PNEUS, Parcels.wrap(new ArrayList<>(pneus)));
        args.putString(EXTRA_DESTINO, destino);
        args.putBoolean(EXTRA_MULTI_CHOICE, multiChoice);
        args.putString(EXTRA_OK_BUTTON_TEXT, okButtonRes);
        editarPneusDestinoDialog.setArguments(args);
        return editarPneusDestinoDialog;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // A null parent fragment casts to null without error and leaves mListener null; a
            // parent that is not a listener fails here with a descriptive ClassCastException.
            mListener = (EditarPneusDestinoDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must implement "
                    + EditarPneusDestinoDialogListener.class.getSimpleName());
        }
    }

    /**
     * Exibe o dialog de edição dos pneus destino
     *
     * @param fm            o fragment manager atual
     * @param pneus         os pneus
     * @param destino       o destino dos pneus
     * @param okButtonText  a string que será exibida no botão ok
     * @param multChoice    multiplas opções de seleção
     */
    public static void show(@NonNull final FragmentManager fm,
                            @NonNull final List<Pneu> pneus,
                            @NonNull final String destino,
                            @NonNull final String okButtonText,
                            final boolean multChoice) {
        show(fm, pneus, destino, okButtonText, multChoice, false);
    }

    public static void showAllowingStateLoss(@NonNull final FragmentManager fm,
                                             @NonNull final List<Pneu> pneus,
                                             @NonNull final String destino,
                                             @NonNull final String okButtonText,
                                             final boolean multChoice) {
        show(fm, pneus, destino, okButtonText, multChoice, true);
    }

    private static void show(@NonNull final FragmentManager fm,
                             @NonNull final List<Pneu> pneus,
                             @NonNull final String destino,
                             @NonNull final String okButtonText,
                             final boolean multChoice,
                             final boolean allowingStateLoss) {
        final FragmentTransaction ft = fm.beginTransaction();
        // Any fragment already under the "dialog" tag is removed in the same transaction, so the
        // new dialog replaces it instead of stacking on top.
        final Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        final DialogFragment fragment = EditarPneusDestinoDialog.newInstance(pneus, destino, multChoice, okButtonText);
        // With allowingStateLoss, any Throwable from show, such as the IllegalStateException
        // raised after the host saved its state, is swallowed and the dialog simply does not
        // appear.
        if (allowingStateLoss) {
            try {
                fragment.show(ft, "dialog");
            } catch (Throwable ignored) {
                // Não salvaremos estado de nada nessa dialog e ela não serve de resposta pra nada.
            }
        } else {
            fragment.show(ft, "dialog");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_DESTINO)) {
            mDestino = args.getString(EXTRA_DESTINO);
            // The title follows the destination text; EM_USO shares the stock title, and any other
            // value leaves the title as the base dialog set it.
            if (mDestino != null)
                switch (mDestino) {
                    case "DESCARTE":
                        dialog.setTitle(R.string.text_pneu_movimentacao_destino_descarte);
                        break;

                    case "ESTOQUE":
                    case "EM_USO":
                        dialog.setTitle(R.string.text_pneu_movimentacao_destino_estoque);
                        break;

                    case "ANALISE":
                        dialog.setTitle(R.string.text_pneu_movimentacao_destino_analise);
                        break;
                }
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_editar_pneu_destino, container, false);
        final EmptyRecyclerView recyclerView = view.findViewById(R.id.recycler_editarPneusDestino);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        final View btnCancelar = view.findViewById(R.id.btn_cancelar);
        btnCancelar.setOnClickListener(this);
        final View emptyView = view.findViewById(R.id.emptyView);
        mBtnOk = view.findViewById(R.id.btn_ok);
        mBtnOk.setOnClickListener(this);
        final SearchEditText searchEditText = view.findViewById(R.id.searchEditText);
        searchEditText.setSearchListener(this);
        final Bundle args = getArguments();
        // The list needs tires, mode and button text; the destination is not required here, so
        // mDestino may stay null and is passed on as such.
        if (args != null && args.containsKey(EXTRA_PNEUS) && args.containsKey(EXTRA_MULTI_CHOICE) && args
                .containsKey(EXTRA_OK_BUTTON_TEXT)) {
            final List<Pneu> pneus = Parcels.unwrap(args.getParcelable(EXTRA_PNEUS));
            mIsMultiChoiceDialog = args.getBoolean(EXTRA_MULTI_CHOICE);
            mBtnOk.setText(args.getString(EXTRA_OK_BUTTON_TEXT));
            // This dialog is also the adapter's count listener, so
            // onQuantidadeSelecionadosAlterada drives the OK button.
            mAdapter = new EditarPneusDestinoAdapter(pneus, this, mIsMultiChoiceDialog);
            recyclerView.setAdapter(mAdapter);
            recyclerView.setEmptyView(emptyView);
        } else {
            // Sem os argumentos necessários não é possível montar a lista.
            dismissAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onPause() {
        // Clearing the arguments means a view rebuilt after this pause finds none and the dialog
        // dismisses itself instead of showing the list again.
        setArguments(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared so no callback reaches the parent fragment after destruction.
        mListener = null;
        super.onDestroy();
    }

    @Override
    public void onClick(@NonNull final View view) {
        switch (view.getId()) {
            case R.id.btn_cancelar:
                // dismiss() does not trigger onCancel(DialogInterface), so the cancel button
                // reports the cancellation itself.
                if (mListener != null) {
                    mListener.onCancel();
                }
                dismiss();
                break;

            case R.id.btn_ok:
                // mAdapter is null when onCreateView dismissed for missing arguments; in that case
                // OK does nothing.
                if (mAdapter != null) {
                    final List<Pneu> pneusSelecionados = mAdapter.getPneusSelecionados();
                    if (mIsMultiChoiceDialog && mListener != null) {
                        mListener.onMultiPneusSelected(pneusSelecionados, mDestino);
                    } else if (!mIsMultiChoiceDialog && mListener != null) {
                        // Existe pneus, selecionados, pois a condição foi que alguém foi selecionado
                        // para eles habilitarem o botão de ok.
                        mListener.onSinglePneuSelected(pneusSelecionados.get(0), mDestino);
                    }
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    @Override
    public void onQuantidadeSelecionadosAlterada(int quantidadeAtual) {
        // Enabled only while at least one tire is checked; in single-choice mode the count is 1
        // after any click.
        mBtnOk.setEnabled(quantidadeAtual > 0);
    }

    @Override
    public void onQueryTextChanged(@NonNull final String query) {
        // Null before onCreateView built the adapter or when arguments were missing.
        if (mAdapter != null) {
            mAdapter.filter(query);
        }
    }

    /**
     * Callbacks the parent fragment receives: the picked tires with the destination, or a
     * cancellation.
     */
    public interface EditarPneusDestinoDialogListener {

        void onMultiPneusSelected(@NonNull final List<Pneu> pneus, @NonNull final String destino);

        void onSinglePneuSelected(@NonNull final Pneu pneu, @NonNull final String destino);

        void onCancel();

    }
}
