/*
 * Loads a report for the Reportable in its arguments, shows it in a ReportView, lets the user
 * filter rows by column values, and exports the report as CSV. Picking a filter stores the Filtro,
 * tells the host activity and calls task, which fetches on an IO thread, builds one
 * FilterableColumn per header, fills blank cells and delivers the report on the main thread. A
 * header tap opens a multi-choice dialog of that column's distinct values, and the choice is
 * applied through ReportFilterManager. The instance is retained, so onActivityCreated can redraw
 * an already loaded report instead of fetching it again.
 */
package br.com.fenlalin.prolog.commons.relatorios.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogDirectories;
import br.com.fenlalin.prolog.commons.ProLogFileProvider;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.exceptions.ServerSideException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.relatorios.Reportable;
import br.com.fenlalin.prolog.commons.relatorios.report.filter.FilterableColumn;
import br.com.fenlalin.prolog.commons.relatorios.report.filter.ReportFilterManager;
import br.com.fenlalin.prolog.commons.relatorios.report.filter.ReportFiltrator;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ItemDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.MultiChoiceDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceDialog;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.SingleChoiceListener;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.SdCardUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ReportFragment extends FiltroFragment implements
        SingleChoiceListener,
        View.OnClickListener,
        ReportView.OnHeaderClickListener,
        MultiChoiceDialog.MultiChoiceDialogListener,
        ErrorView.OnButtonRetryClickListener {

    private static final String TAG = ReportFragment.class.getSimpleName();

    //region Variáveis
    private ProgressBar mProgress;
    private TextView mEmptyView;
    private ErrorView mErrorView;
    private View mSelecioneFiltroView;

    private ReportView mReportView;
    private FiltroListener mFiltroListener;
    private Filtro mFiltro;
    /**
     * The report as fetched, with blank cells already replaced; filtered views are derived from it
     * through mFilterManager, and the export reads this field directly.
     */
    private Report mReport;
    private Reportable mReportable;

    /**
     * One entry per header column, in header order, rebuilt on each successful fetch; entry i
     * corresponds to column i of the report.
     */
    private List<FilterableColumn> mFilterableColumns;
    private ReportFilterManager mFilterManager;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private ReportConverter mReportConverter;
    /**
     * Index of the column whose header was tapped last; onSelected and the value helpers read it
     * to know which column the open dialog belongs to.
     */
    private int mColumnIndexSelect;
    //endregion

    public ReportFragment() {
        setHasOptionsMenu(true);
        // Retaining the instance keeps mReport, mFiltro and mFilterableColumns across
        // configuration changes, and onActivityCreated depends on that to redraw without a new
        // request.
        setRetainInstance(true);
    }

    public static ReportFragment newInstance(final Bundle bundle) {
        final ReportFragment reportFragment = new ReportFragment();
        reportFragment.setArguments(bundle);
        return reportFragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // The host must implement FiltroListener; if it does not, attaching fails with a
            // message naming the host class.
            mFiltroListener = (FiltroListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must implement " +
                    "FiltroListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so getContext is non-null here and ReportConverter's null
        // check passes.
        mReportConverter = new ReportConverter(getContext());
        mFilterManager = new ReportFilterManager(new ReportFiltrator());
        // Must run before the next line, which reads the title from mReportable.
        recoveryBundleArguments();
        KpiUtils.logReportViewEvent(mReportable.getTitle());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_report,
                container,
                false);

        mProgress = rootView.findViewById(R.id.progress);
        mReportView = rootView.findViewById(R.id.reportView);
        mReportView.setOnHeaderClickListener(this);
        mEmptyView = rootView.findViewById(R.id.emptyView);
        mErrorView = rootView.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mSelecioneFiltroView = rootView.findViewById(R.id.txt_selecioneFiltro);
        mSelecioneFiltroView.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // If a report and a filter both survive, it redraws the report and reapplies the column
        // filters. If only a filter survives, the fetch is repeated. With neither, the
        // select-filter prompt stays visible.
        super.onActivityCreated(savedInstanceState);
        //To keep state
        if (mReport != null && mFiltro != null) {
            mSelecioneFiltroView.setVisibility(View.INVISIBLE);
            mEmptyView.setVisibility(View.INVISIBLE);
            mReportView.setVisibility(View.VISIBLE);

            // Tells the activity about the restored filter so its FiltroView shows it again.
            filtroListener();
            onReportReceived(mReport);
            onFiltersApplied();
        } else if (mFiltro != null) {
            filtroListener();
            task();
        }
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeDisposable);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mFiltroListener = null;
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_share, menu);
        // Share stays hidden until a report arrives; onReportReceived calls invalidateOptionsMenu,
        // which runs this again and shows it.
        if (mReport == null) {
            menu.findItem(R.id.action_share).setVisible(false);
        } else {
            menu.findItem(R.id.action_share).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            showDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //region Listeners callbacks
    @Override
    public void onClick(final View view) {
        showFiltroDialog();
    }

    @Override
    protected String getGranularity() {
        return mReportable != null
                ? mReportable.getGranularity()
                : "equipe";
    }

    @Override
    protected boolean hasPeriodo() {
        // With no Reportable, the default is to ask for a period.
        return mReportable == null || mReportable.hasPeriodo();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task();
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        mFiltro = filtro;
        filtroListener();
        task();
    }

    @Override
    public void onItemSelected(final ItemDialog itemDialog) {
        // The two items built in getItemsDialog are told apart by their icon resource.
        switch (itemDialog.icon) {
            case R.drawable.ic_share_gray:
                shareReport();
                break;
            case R.drawable.ic_save_gray:
                saveReport();
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onNothingSelected() {
    }
    //endregion

    @Override
    public void onHeaderClick(final int index, final String title) {
        // Stored first, because both helpers below read it to pick the column.
        mColumnIndexSelect = index;
        final String[] datas = getDifferentValuesForColumn();

        final boolean[] checkeds = getSelectedColumnValues(datas);
        MultiChoiceDialog.show(getChildFragmentManager(), datas, checkeds, title);
    }

    @Override
    public void onSelected(final List<Integer> indices, final List<String> values) {
        // The column's criteria are replaced by exactly the checked values; with nothing checked,
        // only clearFilter runs.
        final FilterableColumn column = mFilterableColumns.get(mColumnIndexSelect);
        column.clearFilter();
        for (final String value : values) {
            column.addValueForFilter(value);
        }
        onFiltersApplied();
    }

    /**
     * Returns the column's distinct values across all rows of the unfiltered report, in order of
     * first appearance; for example, the values A, B, A, C give [A, B, C].
     */
    private String[] getDifferentValuesForColumn() {
        final List<String> datas = new ArrayList<>();
        for (List<String> strings : mReport.data) {
            final String item = strings.get(mColumnIndexSelect);
            if (!datas.contains(item)) {
                datas.add(item);
            }
        }

        return datas.toArray(new String[datas.size()]);
    }

    private boolean[] getSelectedColumnValues(final String[] datas) {
        final boolean[] checkeds = new boolean[datas.length];
        final FilterableColumn column = mFilterableColumns.get(mColumnIndexSelect);
        // With no criteria every box starts unchecked; otherwise a value is checked when it is
        // among the criteria.
        if (column.hasFiltersApplied()) {
            final List<String> values = column.getFilterCriteria().getCriterias();
            for (int i = 0; i < datas.length; i++) {
                checkeds[i] = values.contains(datas[i]);
            }
        }
        return checkeds;
    }

    private void onFiltersApplied() {
        // The complete report is filtered each time, so all column criteria apply together,
        // starting from every row rather than from the previous result.
        final Report filteredReport = mFilterManager.filter(mReport, mFilterableColumns);
        mReportView.showReport(filteredReport);
        for (int i = 0; i < mFilterableColumns.size(); i++) {
            // Header i shows the filter icon only while column i has criteria applied.
            mReportView.setHeaderFilterIcon(i, mFilterableColumns.get(i).hasFiltersApplied());
        }
    }

    private void recoveryBundleArguments() {
        final Bundle args = getArguments();
        if (args == null || !args.containsKey(ReportActivity.EXTRA_REPORTABLE)) {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar objeto reportable do bundle", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        } else {
            mReportable = Parcels.unwrap(args.getParcelable(ReportActivity.EXTRA_REPORTABLE));
        }
    }

    private void saveReport() {
        final String fileName = ReportHelper.generateFileName(
                String.valueOf(getActivity().getTitle()),
                mFiltro);
        // A null file means no public file could be provided, so no file is generated and an error
        // toast is shown.
        final File archive = ProLogFileProvider.providePublicFile(ProLogDirectories.RELATORIOS_FROTA, fileName);
        if (archive == null) {
            toast(R.string.error_gerar_arquivo);
        } else {
            final File archivePath = generateReportFile(archive);
            if (archivePath == null) {
                toast(R.string.error_gerar_arquivo);
            } else {
                OkDialog.show(getChildFragmentManager(),
                        getString(R.string.text_arquivo_salvo),
                        "O relatório foi salvo em: " + archivePath.getPath());
            }
        }
    }

    private void shareReport() {
        final String fileName = ReportHelper.generateFileName(
                String.valueOf(getActivity().getTitle()),
                mFiltro);
        // Shared copies go to app-private storage, unlike the public file used by saveReport; both
        // name the file from the screen title and the filter.
        final File archive = SdCardUtils.getPrivateFile(getContext(), fileName);
        final File archivePath = generateReportFile(archive);
        if (archivePath == null) {
            toast(R.string.error_gerar_arquivo);
        } else {
            ReportHelper.shareReport(getContext(), archivePath);
            KpiUtils.logShareEvent("Relatório");
        }
    }

    private void showDialog() {
        final FragmentManager fm = getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();

        // Removing any existing "dialog" fragment in the same transaction keeps at most one choice
        // dialog on screen.
        final Fragment fragment = fm.findFragmentByTag("dialog");
        if (fragment != null) {
            ft.remove(fragment);
        }

        final List<ItemDialog> items = getItemsDialog();
        SingleChoiceDialog.newInstance(getString(R.string.text_report_selecione), items)
                .show(ft, "dialog");
    }

    private List<ItemDialog> getItemsDialog() {
        final List<ItemDialog> items = new ArrayList<>();
        items.add(new ItemDialog(
                null,
                R.drawable.ic_share_gray,
                getString(R.string.text_report_compartilhar),
                false));
        items.add(new ItemDialog(
                null,
                R.drawable.ic_save_gray,
                getString(R.string.text_report_salvar_disco),
                false));
        return items;
    }

    private void filtroListener() {
        if (mFiltroListener != null) {
            mFiltroListener.onFiltroSelected(mFiltro);
        }
    }

    private void onReportReceived(final Report data) {
        mReport = data;
        mReportView.showReport(data);
        // Rebuilds the options menu so the share item appears now that mReport is set.
        getActivity().invalidateOptionsMenu();
        mProgress.setVisibility(View.GONE);
        setEmptyView();
    }

    private void setEmptyView() {
        // Only ever makes the empty message visible; task hides it again before each fetch.
        if (mReport.data.size() <= 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.setText(R.string.text_report_empty);
            mSelecioneFiltroView.setVisibility(View.INVISIBLE);
        }
    }

    private void task() {
        mErrorView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mSelecioneFiltroView.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.INVISIBLE);
        mReportView.setVisibility(View.VISIBLE);

        // mReportable must be non-null here. Adding the subscription to the composite lets
        // onDestroy dispose a request that is still running.
        mCompositeDisposable.add(mReportable.getReport(getContext(), mFiltro)
                .subscribeOn(Schedulers.io())
                .flatMap(report -> {
                    // This runs on the IO thread, so columns and placeholder values are ready
                    // before the report reaches the UI; a null report becomes a
                    // ServerSideException, which goes to onError.
                    if (report != null) {
                        // Each fetch replaces every column, so filters chosen on a previous report
                        // are dropped.
                        mFilterableColumns = new ArrayList<>();
                        for (int i = 0; i < report.header.size(); i++) {
                            mFilterableColumns.add(new FilterableColumn(report.header.get(i), i));
                        }

                        ensureNotNullValues(report);
                        return Observable.just(report);
                    } else {
                        return Observable.error(new ServerSideException());
                    }
                })
                .doOnComplete(() -> ProLogger.d(TAG, "Busca do report executada com sucesso!"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onReportReceived,
                        this::onError)
        );
    }

    public void onError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar report", throwable);
        mProgress.setVisibility(View.GONE);
        // With no report loaded yet, the full-screen error view with its retry button is shown; if
        // a report is already on screen, it stays and the error appears as a toast.
        if (mReport == null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), throwable));
        } else {
            toast(ErrorMessageFactory.create(getContext(), throwable));
        }
    }

    /**
     * Substitui todos os itens do report que são null ou vazios pelo texto padrão
     * {@code R.string.text_na}.
     */
    private void ensureNotNullValues(final Report report) {
        final String na = getString(R.string.text_na);
        final List<List<String>> datas = report.data;

        for (int i = 0; i < datas.size(); i++) {
            final List<String> values = datas.get(i);
            for (int j = 0; j < values.size(); j++) {
                final String value = values.get(j);
                // Empty strings are treated like null. Rows are changed in place, so the lists in
                // data must allow set.
                if (value == null || value.isEmpty()) {
                    values.set(j, na);
                }
            }
        }
    }

    /**
     * Converte e cria um relatório em um arquivo {@link File}. Usado tanto para o
     * compartilhamento do relatório através de apps externos como para o salvamento de
     * relatórios.
     *
     * @param archive Arquivo para salvar o conteúdo do relatório.
     * @return Retorna o arquivo do conteúdo do relatório ou {@code null} se ocorreu algum erro ao
     * gerar o relatório.
     */
    private File generateReportFile(final File archive) {
        try {
            // Exports mReport with all its rows, not the filtered view on screen; the activity
            // title becomes the file's first line.
            return mReportConverter.toCsvFile(mReport,
                    archive,
                    String.valueOf(getActivity().getTitle()),
                    mFiltro);
        } catch (IOException e) {
            ProLogger.e(TAG, "Erro ao salvar arquivo", e);
            return null;
        }
    }
}
