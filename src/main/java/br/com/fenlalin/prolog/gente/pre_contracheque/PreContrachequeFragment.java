/*
 * Lets the user pick a month and year, fetches the matching Contracheque for the cpf and
 * codUnidade stored in ProLogPrefs through the repository in a background task, and lists its
 * items with an animated total. The search button triggers onClick, which starts
 * GetPreContrachequeTask; its updateView passes the result to onContrachequeReceived, which stores
 * it in mContracheque, installs a new adapter and sums every valor. mContracheque is saved as a
 * Parcels wrapper in onSaveInstanceState and unwrapped in onActivityCreated, so the list comes
 * back after recreation without a new fetch.
 */
package br.com.fenlalin.prolog.gente.pre_contracheque;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.gente.pre_contracheque.data.PreContrachequeRepositorio;

import org.parceler.Parcels;

public class PreContrachequeFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "PreContrachequeFragment";
    /**
     * Bundle key under which the loaded Contracheque is saved and looked up on restore.
     */
    private static final String EXTRA_PRE_CONTRACHEQUE = "extra::pre_contracheque";

    private PreContrachequeRepositorio mRepositorio;
    private Spinner mSpnAno;
    private Spinner mSpnMes;
    private TextView mTxtSelecionePeriodo;
    private EmptyRecyclerView mRecyclerPreContracheque;
    /**
     * Stays null until a result arrives; only a non-null value is saved to the bundle.
     */
    private Contracheque mContracheque;

    private View mEmptyView;
    private TextView mTxtTotalValor;
    private ViewGroup mHeaderPreContracheque;
    private ViewGroup mLayoutTotalPreContracheque;

    public PreContrachequeFragment() {
        // The repository is fetched in the constructor, so it is ready before any view or task
        // exists.
        mRepositorio = Injection.providePreContrachequeRepositorio();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle
            savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_pre_contracheque, container, false);
        // Only this one view is registered with the fragment as listener, which is why onClick
        // never checks which view was clicked.
        rootView.findViewById(R.id.img_buscar).setOnClickListener(this);

        // These header views use the same ids as the item rows and get the same font and bold
        // settings as PreContrachequeViewHolder.
        TextView txtDescricao = (TextView) rootView.findViewById(R.id.txt_descricao);
        TextView txtSubDescricao = (TextView) rootView.findViewById(R.id.txt_subDescricao);
        TextView txtValor = (TextView) rootView.findViewById(R.id.txt_valor);
        // Define a fonte.
        final Context context = rootView.getContext();
        txtDescricao.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
        txtDescricao.setTypeface(txtDescricao.getTypeface(), Typeface.BOLD);
        txtSubDescricao.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
        txtValor.setTypeface(TypefaceHelper.get(context, "european_typewriter.ttf"));
        txtValor.setTypeface(txtValor.getTypeface(), Typeface.BOLD);

        mTxtSelecionePeriodo = (TextView) rootView.findViewById(R.id.txt_selecionePeriodo);
        mTxtTotalValor = (TextView) rootView.findViewById(R.id.txt_totalValor);
        mHeaderPreContracheque = (ViewGroup) rootView.findViewById(R.id.header_preContracheque);
        mLayoutTotalPreContracheque = (ViewGroup) rootView.findViewById(R.id
                .layout_totalPreContracheque);
        mRecyclerPreContracheque = (EmptyRecyclerView) rootView.findViewById(R.id
                .recycler_preContracheque);
        mRecyclerPreContracheque.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerPreContracheque.setItemAnimator(new DefaultItemAnimator());
        mEmptyView = rootView.findViewById(R.id.emptyView);

        mSpnMes = (Spinner) rootView.findViewById(R.id.spn_mes);
        // The month spinner's positions run from 0 to 11; onClick turns them into months 1 to 12.
        ViewHelper.createDefaultMonthsAdapter(mSpnMes, R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
        mSpnAno = (Spinner) rootView.findViewById(R.id.spn_ano);
        // onClick casts the selected year item to Integer, so this adapter must hold Integer
        // values.
        ViewHelper.createDefaultYearsAdapter(mSpnAno, R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before a first result, so the restore check in onActivityCreated fails
        // and the period prompt stays visible.
        if (mContracheque != null) {
            outState.putParcelable(EXTRA_PRE_CONTRACHEQUE, Parcels.wrap(mContracheque));
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the views used here are already assigned;
        // the prompt is hidden and the header shown before rows are bound again.
        if (savedInstanceState != null && savedInstanceState.containsKey
                (EXTRA_PRE_CONTRACHEQUE)) {
            mTxtSelecionePeriodo.setVisibility(View.GONE);
            mHeaderPreContracheque.setVisibility(View.VISIBLE);
            onContrachequeReceived(Parcels.unwrap(savedInstanceState.getParcelable
                    (EXTRA_PRE_CONTRACHEQUE)));
        }
    }

    @Override
    public void onClick(final View view) {
        // The cast fails if the year spinner holds anything but Integer values.
        final int ano = (Integer) mSpnAno.getSelectedItem();
        // Somamos 1 pois o retorno do metodo eh um indice (que comeca em 0 e vai atego 11)
        final int mes = mSpnMes.getSelectedItemPosition() + 1;
        // Each click starts a new fetch for the chosen period, tagged "busca_pre_contracheque" and
        // given R.id.progress.
        startTask("busca_pre_contracheque", new GetPreContrachequeTask(ano, mes),
                R.id.progress);
        // The prompt is hidden as soon as a search starts, whether or not it later succeeds.
        mTxtSelecionePeriodo.setVisibility(View.GONE);
    }

    private void onContrachequeReceived(@NonNull final Contracheque contracheque) {
        mHeaderPreContracheque.setVisibility(View.VISIBLE);
        mContracheque = contracheque;
        // A new adapter replaces any earlier one, so the rows of a previous period are dropped,
        // and setEmptyView lets EmptyRecyclerView show mEmptyView when the list is empty.
        final PreContrachequeAdapter adapter = new PreContrachequeAdapter(mContracheque.itens);
        mRecyclerPreContracheque.setAdapter(adapter);
        mRecyclerPreContracheque.setEmptyView(mEmptyView);
        // The sum keeps each sign, so discounts lower the total: items of 3000.00 and -450.00 give
        // 2550.00.
        double total = 0;
        for (final ItemContracheque item : contracheque.itens) {
            total += item.valor;
        }

        mTxtTotalValor.setText(CurrencyUtils.formatValueToPtBrCurrency((total)));
        // Exibe a view de total com uma animacao.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(mLayoutTotalPreContracheque, "translationY" ,
                mLayoutTotalPreContracheque.getHeight(), 0);
        anim.setDuration(1000);
        mLayoutTotalPreContracheque.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Fetches one period's Contracheque off the main thread and hands the result to the fragment.
     */
    private class GetPreContrachequeTask extends BaseTask<Contracheque> {

        private final int mAno;
        private final int mMes;

        private GetPreContrachequeTask(final int ano, final int mes) {
            mAno = ano;
            mMes = mes;
        }

        @Nullable
        @Override
        public Contracheque onExecute() throws Exception {
            // The context, codUnidade and cpf are read when the task runs, not when it is created.
            final Context context = PreContrachequeFragment.this.getContext();
            final Long codUnidade = ProLogPrefs.getCodUnidade();
            final Long cpf = ProLogPrefs.getCpf();
            return mRepositorio.getByColaborador(context, codUnidade, cpf, mAno, mMes);
        }

        @Override
        public void updateView(@Nullable final Contracheque response) {
            // The KPI event is logged on each successful response, before the result is shown.
            KpiUtils.logConsultaPreContrachequeEvent();
            onContrachequeReceived(response);
        }

        @Override
        public void onError(@NonNull final Exception throwable) {
            // Failures are logged under TAG and shown to the user as a toast built by
            // ErrorMessageFactory; the previous list, if any, stays on screen.
            ProLogger.e(TAG, "Erro ao buscar produtividade do colaborador", throwable);
            toast(ErrorMessageFactory.create(getContext(), throwable));
        }
    }
}
