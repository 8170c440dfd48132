package br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.log.ProLogger;

/**
 * Um dialog simples que deve ser apenas mostrado na tela, pois ele não gerencia paginação,
 * Abas ou qualquer outra coisa a mais, por isso pode ser mostrado onde queiramos.
 * <p>
 * Esse dialog mostra uma lista com todos os textos de todos os gráficos disponíveis. Quando
 * o usuário seleciona um, o fragment pai é notificado da posição escolhida.
 */
public class SelecaoGraficoEntregaDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = "SelecaoGraficoEntregaDialog";

    private static final String EXTRA_GRAFICOS = "extra::graficos";
    private static final String EXTRA_POSICAO_GRAFICO_ATUAL = "extra::posicao_grafico_atual";

    /**
     * Referência para o fragment pai que se comunicará com esse dialog.
     */
    private SelecaoGraficoEntregaDialogListener mListener;

    private String[] mGraficos;
    private int mPosicaoGraficoAtual;

    /**
     * Abre o dialog para escolher o gráfico.
     *
     * @param fm                  o FragmentManager que gerenciará o Fragment.
     * @param graficos            lista contendo os textos dos gráficos.
     * @param posicaoGraficoAtual posição do gráfico que está sendo exibido no momento.
     */
    public static void show(final @NonNull FragmentManager fm, final String[] graficos, final int posicaoGraficoAtual) {
        // Removing any previous instance under the same tag in the same transaction keeps only one
        // of these dialogs on screen.
        final FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag(TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        // Added to the back stack so back dismisses the dialog and restores the previous state.
        ft.addToBackStack(null);

        // Cria o Fragment e mostra como um dialog.
        final DialogFragment frag = new SelecaoGraficoEntregaDialog();

        final Bundle args = new Bundle();
        args.putStringArray(EXTRA_GRAFICOS, graficos);
        args.putInt(EXTRA_POSICAO_GRAFICO_ATUAL, posicaoGraficoAtual);
        frag.setArguments(args);

        frag.show(ft, TAG);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        try {
            // The listener must be the parent fragment; a null parent gives a null listener and
            // clicks are then ignored.
            mListener = (SelecaoGraficoEntregaDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            // If the parent does not implement the listener only a log is written, and the dialog
            // stays open without reacting to clicks.
            final String msg = getParentFragment().getClass().getSimpleName() + " must implement "
                    + SelecaoGraficoEntregaDialogListener.class.getSimpleName();
            ProLogger.e(TAG, msg, e);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Both extras are required; without them mGraficos stays null and onCreateView fails when
        // it reads the current title.
        if (args != null && args.containsKey(EXTRA_GRAFICOS) && args.containsKey(EXTRA_POSICAO_GRAFICO_ATUAL)) {
            mGraficos = args.getStringArray(EXTRA_GRAFICOS);
            mPosicaoGraficoAtual = args.getInt(EXTRA_POSICAO_GRAFICO_ATUAL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_selecao_grafico_entrega, container, false);
        v.findViewById(R.id.fab_share).setOnClickListener(this);

        final TextView txtGraficoAtual = v.findViewById(R.id.txt_grafico);
        // The current position must be a valid index into the titles array passed to show.
        txtGraficoAtual.setText(mGraficos[mPosicaoGraficoAtual]);

        final ListView listView = v.findViewById(R.id.listView);
        listView.setOnItemClickListener(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, mGraficos);
        listView.setAdapter(adapter);
        // Pre-checks the chart being shown and scrolls so it is visible in the list.
        listView.setItemChecked(mPosicaoGraficoAtual, true);
        listView.setSelection(mPosicaoGraficoAtual);
        return v;
    }

    @Override
    public void onDetach() {
        // Dropped on detach so clicks after detaching cannot reach a parent fragment that is gone.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onClick(final View view) {
        if (mListener != null) {
            // Dismissed before notifying, so the parent acts with the dialog already closing.
            dismiss();
            // Sharing always uses the position given at opening, not any item tapped in the list.
            mListener.onClickToShare(mPosicaoGraficoAtual);
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        if (mListener != null) {
            dismiss();
            mListener.onChartSelected(position);
        }
    }

    interface SelecaoGraficoEntregaDialogListener {

        /**
         * Quando o usuário clica no botão para compartilhar o gráfico sendo mostrado.
         *
         * @param posicaoGraficoParaCompartilhar a posição do gráfico que deve ser compartilhada.
         */
        void onClickToShare(final int posicaoGraficoParaCompartilhar);

        /**
         * Quando o usuário seleciona o gráfico que deve ser mostrado.
         *
         * @param posicaoGraficoParaMostrar a posição do gráfico que deve ser mostrado.
         */
        void onChartSelected(final int posicaoGraficoParaMostrar);
    }
}
