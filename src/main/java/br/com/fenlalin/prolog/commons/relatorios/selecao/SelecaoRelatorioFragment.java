/*
 * Lists the reports available for one pilar as an expandable list and opens a report when a child
 * is tapped. newInstance stores the pilar id in the fragment arguments. onCreateView reads that
 * id, parses the Visao JSON stored in ProLogPrefs, asks RelatoriosFactory for that pilar's
 * categories and builds the adapter over them. Child clicks look up the same mCategorias list that
 * the adapter shows.
 */
package br.com.fenlalin.prolog.commons.relatorios.selecao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.relatorios.CategoriaRelatorio;
import br.com.fenlalin.prolog.commons.relatorios.Relatorio;
import br.com.fenlalin.prolog.commons.relatorios.RelatoriosFactory;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

import java.util.List;

public class SelecaoRelatorioFragment extends BaseFragment implements ExpandableListView
        .OnChildClickListener {
    private static final String TAG = SelecaoRelatorioFragment.class.getSimpleName();
    private static final String EXTRA_COD_PILAR = "extra::cod_pilar";

    private ExpandableListView mExpandableListView;
    private List<CategoriaRelatorio> mCategorias;

    public static Fragment newInstance(int pilarId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_COD_PILAR, pilarId);

        Fragment fragment = new SelecaoRelatorioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The root of the inflated layout is the ExpandableListView itself, and it is returned as
        // the fragment's whole view.
        mExpandableListView = (ExpandableListView) inflater.inflate(R.layout
                .fragment_selecao_relatorio, container, false);
        // setupReports must run before setupAdapter, because the adapter takes the mCategorias
        // reference when it is constructed.
        setupReports();
        setupExpandableListView();
        setupAdapter();

        return mExpandableListView;
    }

    private void setupReports() {
        final int codigoPilar = getCodigoPilar();
        final String prologJson = ProLogPrefs.getVisaoJson();

        mCategorias = RelatoriosFactory.fromPilar(
                GsonUtils.getGson().fromJson(prologJson, Visao.class), codigoPilar);
    }

    private void setupExpandableListView() {
        mExpandableListView.setOnChildClickListener(this);
    }

    private void setupAdapter() {
        SelecaoRelatorioAdapter adapter = new SelecaoRelatorioAdapter(mCategorias);
        mExpandableListView.setAdapter(adapter);
    }

    private int getCodigoPilar() {
        Bundle args = getArguments();
        // Without the argument, the error is logged and shown as a toast, and -1 is returned. The
        // screen still loads with whatever categories RelatoriosFactory gives for -1.
        if (args != null && args.containsKey(EXTRA_COD_PILAR)) {
            return args.getInt(EXTRA_COD_PILAR);
        } else {
            MissingBundleExtraException ex = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar código do pilar do bundle", ex);
            toast(ErrorMessageFactory.create(getContext(), ex));
            return -1;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int
            childPosition, long id) {
        // Returns false, leaving the click unhandled, when no categories were loaded. Otherwise
        // the positions index mCategorias directly, and true marks the click as consumed.
        if (mCategorias == null)
            return false;

        Relatorio relatorio = mCategorias.get(groupPosition).relatorios.get(childPosition);
        relatorio.navigateToShow(getActivity());
        return true;
    }
}
