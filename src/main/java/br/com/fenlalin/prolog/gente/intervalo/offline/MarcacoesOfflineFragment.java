/*
 * Lists break marks stored locally that still await upload, and lets the user push them at once.
 * On every resume, a background task reads the pending marks and filters them to the user's unit
 * or to the user's own CPF, depending on permissions. It then resolves collaborator and break-type
 * names from local tables and hands the rows to a new adapter. Sync outcomes arrive through bus
 * handlers registered between onStart and onStop: a success removes the matching row, and a
 * failure shows a dialog. The list field is shared by the load result, the click handler and both
 * event handlers.
 */
package br.com.fenlalin.prolog.gente.intervalo.offline;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.MarcacaoSyncEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb;
import br.com.fenlalin.prolog.gente.intervalo.data.remote.IntervaloSyncJob;
import br.com.fenlalin.prolog.gente.intervalo.data.remote.MarcacaoSyncException;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MarcacoesOfflineFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MarcacoesOfflineFragment";
    private final IntervaloRepositorio mRepositorio = Injection.provideIntervaloRepositorio();
    /**
     * Null until the first load finishes, which is why the click and event handlers check it. Each
     * reload replaces it with a new list.
     */
    private List<MarcacaoOffline> mMarcacoesOffline;
    private EmptyRecyclerView mRecyclerMarcacoes;
    private MarcacoesOfflineAdapter mAdapter;
    private View mEmptyView;
    private ProgressBar mProgress;
    private ViewGroup mLayoutHeader;
    private Button mBtnSincronizarAgora;

    /**
     * Because the instance is retained, fields such as the list survive configuration changes.
     * View references are reassigned in onCreateView, and the adapter is rebuilt on the next
     * resume.
     */
    public MarcacoesOfflineFragment() {
        setRetainInstance(true); // Mantém a instância do Fragment entre mudanças de
        // config
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KpiUtils.logVisualizacaoMarcacoesOffline();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView =
                inflater.inflate(R.layout.fragment_marcacoes_offline, container, false);
        mRecyclerMarcacoes = rootView.findViewById(R.id.recycler_marcacoesOffline);
        mEmptyView = rootView.findViewById(R.id.emptyView);
        mProgress = rootView.findViewById(R.id.progress);
        mLayoutHeader = rootView.findViewById(R.id.layout_header);
        mBtnSincronizarAgora = rootView.findViewById(R.id.btn_sincronizarAgora);

        setupRecyclerView();
        setupBtnSincronizarAgora();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop. The reload on each resume rebuilds the list from the
        // database regardless of any events missed while stopped.
        ProLogBus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so the screen matches the local database
        // after returning.
        task();
    }

    @Override
    public void onStop() {
        ProLogBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(final View v) {
        // Does nothing before the first load completes. Once shown, the progress area stays
        // visible until a success event empties the list or an error event arrives.
        if (mMarcacoesOffline != null) {
            KpiUtils.logSincronizarAgoraMarcacoesOffline(mMarcacoesOffline.size());
            ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
            // The job does the upload, and its results reach this screen only through the two
            // event handlers below.
            IntervaloSyncJob.runJobImmediately();
            mRecyclerMarcacoes.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarcacaoSincronizada(final MarcacaoSyncEvents.MarcacaoSincronizada sync) {
        if (mMarcacoesOffline != null && mAdapter != null) {
            // Linear search by local code that returns at the first match, so each event removes
            // at most one row. If no row matches, for instance because the mark was filtered out
            // of this view, nothing changes.
            for (int i = 0; i < mMarcacoesOffline.size(); i++) {
                if (mMarcacoesOffline.get(i).getCodigoBancoLocal()
                        .equals(sync.getCodMarcacaoBancoLocal())) {
                    // The shared list shrinks before the notification, keeping the adapter count
                    // consistent; removing index 2 of 5 rows leaves a count of 4.
                    mMarcacoesOffline.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    mLayoutHeader.setVisibility(mMarcacoesOffline.size() > 0 ?
                            View.VISIBLE : View.GONE);
                    mBtnSincronizarAgora.setVisibility(mMarcacoesOffline.size() > 0 ?
                            View.VISIBLE : View.GONE);
                    if (mMarcacoesOffline.isEmpty()) {
                        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErroSincronizarMarcacao(final MarcacaoSyncEvents.ErroSincronizarMarcacao erro) {
        // No-connection errors are not reported; every other error is wrapped and logged as
        // non-fatal before being shown.
        if (!(erro.getError() instanceof NoNetworkConnectionException)) {
            CrashReportUtils.logNonFatalException(new MarcacaoOfflineException(erro.getError()));
        }
        // Only MarcacaoSyncException carries a local mark code, so any other error gets the
        // generic dialog and ends the progress state.
        if (!(erro.getError() instanceof MarcacaoSyncException)) {
            showErroGenerico(erro.getError());
            ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
            return;
        }

        final MarcacaoSyncException error = (MarcacaoSyncException) erro.getError();
        if (mMarcacoesOffline != null && mAdapter != null) {
            for (int i = 0; i < mMarcacoesOffline.size(); i++) {
                final MarcacaoOffline marcacaoOffline = mMarcacoesOffline.get(i);
                // When the failed mark is listed, the dialog names it through toString and the row
                // stays in place for a later retry.
                if (marcacaoOffline.getCodigoBancoLocal()
                        .equals(error.getCodBancoLocalMarcacao())) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Erro ao Sincronizar Marcação");
                    builder.setMessage("Erro ao sincronizar a marcação: "
                            + marcacaoOffline.toString());
                    builder.setPositiveButton("OK", null);
                    builder.show();
                    ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
                    return;
                }
            }
        }
        // Reached when the list is not loaded yet or the failed code is not among the rows shown
        // here.
        showErroGenerico(erro.getError());
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showErroGenerico(final Throwable error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Erro ao Sincronizar as Marcações");
        // ErrorMessageFactory turns the throwable into the text shown to the user.
        builder.setMessage(ErrorMessageFactory.create(getContext(), error));
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    private void task() {
        // Builds a new task object on each call, so every resume runs a fresh query.
        startTask("buscar_marcacoes_offline", new BuscarMarcacoesOffline(), false);
    }

    private void onMarcacoesOfflineReceived(final List<MarcacaoOffline> marcacoes) {
        mMarcacoesOffline = marcacoes;
        // Recreating the adapter around the new list means the event handlers and the adapter
        // operate on the same instance.
        mAdapter = new MarcacoesOfflineAdapter(mMarcacoesOffline);
        mRecyclerMarcacoes.setAdapter(mAdapter);
        mRecyclerMarcacoes.setEmptyView(mEmptyView);
        // Header and sync button appear only when at least one row exists; with zero rows both are
        // gone.
        mLayoutHeader.setVisibility(mMarcacoesOffline.size() > 0 ? View.VISIBLE : View.GONE);
        mBtnSincronizarAgora.setVisibility(mMarcacoesOffline.size() > 0 ?
                View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        mRecyclerMarcacoes.setLayoutManager(new LinearLayoutManager(mRecyclerMarcacoes.getContext()));
        mRecyclerMarcacoes.setItemAnimator(new DefaultItemAnimator());
        // Turns off splitting of touch events across children, so two rows can't be touched at the
        // same moment.
        mRecyclerMarcacoes.setMotionEventSplittingEnabled(false);
    }

    private void setupBtnSincronizarAgora() {
        mBtnSincronizarAgora.setOnClickListener(this);
    }

    private class BuscarMarcacoesOffline extends BaseTask<List<MarcacaoOffline>> {

        @Override
        public void onPreExecute() {
            ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
        }

        @Override
        public List<MarcacaoOffline> onExecute() throws Exception {
            final Visao visaoColaborador = Colaborador.getVisaoColaborador();
            // Com qualquer uma dessas funções, mostra as marcações de toda a unidade
            final boolean apenasCodUnidade =
                    visaoColaborador.hasAccessToFunction(338)
                    || visaoColaborador.hasAccessToFunction(337)
                    || visaoColaborador.hasAccessToFunction(342);
            final List<IntervaloMarcacao> intervalosMarcacoes =
                    mRepositorio.getMarcacoesParaSincronizar();
            // Primeiro removemos da lista todos os itens não relacionados ao filtro
            final Iterator<IntervaloMarcacao> iterator = intervalosMarcacoes.iterator();
            final Long codColaboradorUnidade = ProLogPrefs.getCodUnidade();
            final Long cpfColaborador = ProLogPrefs.getCpf();
            // Example: with the unit filter off and stored CPF X, a mark from CPF Y is removed
            // even if it belongs to the same unit.
            while (iterator.hasNext()) {
                final IntervaloMarcacao intervaloMarcacao = iterator.next();
                if (apenasCodUnidade) {
                    if (!intervaloMarcacao.codUnidade.equals(codColaboradorUnidade))
                        iterator.remove();
                } else {
                    if (!intervaloMarcacao.cpfColaborador.equals(cpfColaborador)) {
                        iterator.remove();
                    }
                }
            }

            // Both lookup tables are read in full once, then searched linearly for each mark, so
            // the cost grows with marks times table size.
            final List<TipoIntervaloDb> tipoIntervalo =
                    SQLite.select().from(TipoIntervaloDb.class).queryList();
            final List<ColaboradorIntervaloDb> colaboradores =
                    SQLite.select().from(ColaboradorIntervaloDb.class).queryList();
            final List<MarcacaoOffline> marcacoes = new ArrayList<>();
            for (final IntervaloMarcacao intervaloMarcacao : intervalosMarcacoes) {
                // Any break type other than MARCACAO_INICIO is labelled "Fim".
                marcacoes.add(new MarcacaoOffline(intervaloMarcacao.codMarcacaoLocal,
                        getNomeColaborador(colaboradores,
                                intervaloMarcacao.cpfColaborador),
                        getNomeTipoIntervalo(tipoIntervalo,
                                intervaloMarcacao.codTipoIntervalo),
                        intervaloMarcacao.tipoMarcacaoIntervalo.equals(
                                TipoInicioFim.MARCACAO_INICIO) ? "Início" : "Fim",
                        FormatUtils.timestampToString(intervaloMarcacao.dataHoraMaracao)));
            }
            return marcacoes;
        }

        @Override
        public void updateView(final List<MarcacaoOffline> response) {
            ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
            // Progress is hidden first, then the rows replace whatever list was shown before.
            onMarcacoesOfflineReceived(response);
        }

        @Override
        public void onError(final Exception exception) {
            ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
            // On a load failure the previous list, if any, stays on screen; the error is logged
            // and also shown as a toast.
            ProLogger.e(TAG, "Erro ao buscar marcações do BD local", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }

        /**
         * Returns an empty string when no type code matches, so the row shows a blank name instead
         * of failing.
         */
        private String getNomeTipoIntervalo(final List<TipoIntervaloDb> tipos,
                                            final Long codTipoIntervalo) {
            for (int i = 0; i < tipos.size(); i++) {
                if (tipos.get(i).getCodigo().equals(codTipoIntervalo)) {
                    return tipos.get(i).getNome();
                }
            }
            return "";
        }

        /**
         * Matches by CPF and returns the first name found, or an empty string when the
         * collaborator isn't stored locally.
         */
        private String getNomeColaborador(final List<ColaboradorIntervaloDb> colaboradores,
                                          final Long cpfColaborador) {
            for (int i = 0; i < colaboradores.size(); i++) {
                if (colaboradores.get(i).getCpf().equals(cpfColaborador)) {
                    return colaboradores.get(i).getNome();
                }
            }
            return "";
        }
    }
}
