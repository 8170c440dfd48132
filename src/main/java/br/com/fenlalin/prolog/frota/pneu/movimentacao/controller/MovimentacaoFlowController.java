/*
 * Holds the working state of one tire-movement flow as a single shared instance: the unit code,
 * the starting and current flow states, the movements built so far, and the data that screens
 * collect along the way, such as services performed, discards, discard reasons, tread brands and
 * movement reasons. Screens add, update or remove movements through it. It stores them in a
 * MovimentacaoCreator and notifies the registered created or deleted listeners. The current state
 * then decides which activity opens next. init must run before getInstance, and finish drops the
 * instance. At the end, createProcessoMovimentacao merges the movements, services and discards
 * into one process.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import android.app.Activity;
import android.content.Intent;

import androidx.collection.LongSparseArray;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.AplicadorMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.ProcessoMovimentacaoCreator;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoConstants;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.Destino;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoAnalise;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoEstoque;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinoVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.destino.DestinosCreator;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.Origem;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.origem.OrigemVeiculo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.MovimentacaoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.MotivoMovimentoUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidadeAndroid;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.MovimentacaoResumoConverter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo.ResumoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.view.enums.VehicleViewRotationSideEnum;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MovimentacaoFlowController implements MovimentacaoFlowContract {
    /**
     * Passed to startActivityForResult in openNextActivity, so each screen can match the result
     * coming back from the next step of the flow.
     */
    public static final int REQUEST_CODE_NEXT_ACTIVITY = 1010;
    private static final String TAG = MovimentacaoFlowController.class.getSimpleName();
    /**
     * The one shared controller. init replaces it and finish sets it to null, so it is null before
     * the first init and after every finish.
     */
    private static MovimentacaoFlowController sInstance;

    /**
     * Every add, update, remove, query and replace of movements goes through this creator, so it
     * is the only store of the flow's movements.
     */
    private final MovimentacaoCreator mCreator = new MovimentacaoCreator();
    /**
     * Fixed by init to one of the three selecting states. After the movement-reason screen,
     * getNextActivityClass uses it to pick which discard screen follows.
     */
    private final FlowState mInitialState;
    /**
     * Checked to be non-null in init and passed unchanged into createProcessoMovimentacao.
     */
    private final Long mCodUnidadeMovimentacoes;
    /**
     * Keyed by the origin string followed by the destination string, as built in
     * buildMotivosMovimentoMapKey. The field is final, so finish empties it instead of replacing
     * it.
     */
    private final Map<String, TransicaoUnidadeMotivos> mMotivosMovimento;
    /**
     * Changed by setCurrentState and by each getInstance call. It drives
     * getMovimentacoesForCurrentState and getNextActivityClass.
     */
    private FlowState mCurrentState;
    private ProcessoMovimentacaoCreator mProcessoMovimentacaoCreator;
    private AplicadorMovimentacao mAplicadorMovimentacao;
    /**
     * Vehicle as it was before any movement. While it is null, getVeiculoMovimentacoesAplicadas
     * returns null.
     */
    private Veiculo mVeiculoAntesMovimentacoes;
    private List<MovimentacaoDeletadaListener> mListenersMovimentacaoDeletada;
    private List<MovimentacaoCriadaListener> mListenersMovimentacaoCriada;
    /**
     * Stays null until the first saveServicosRealizadosPneu call. After that it only grows or has
     * entries overwritten.
     */
    private LongSparseArray<List<ServicoRealizadoItemAdapter>> mServicosRealizadosPneu;
    /**
     * Keyed by tire code. It stays null until getMovimentacoesDescarte first runs, and an entry,
     * once stored, is not replaced by later saves.
     */
    private LongSparseArray<MovimentacaoDescarte> mPneusDescartados;
    private List<MotivoDescarte> mMotivosDescarte;
    private List<Marca> mMarcasBanda;
    /**
     * Needed by precisaColetarMotivoMovimentoPara and obrigatorioColetarMotivoMovimentoPara, which
     * dereference it directly, and by deveIrParaTelaDeAplicarMotivo, which guards against null.
     */
    private TransicaoExistenteUnidadeAndroid mMotivosMapeamentoUnidade;
    /**
     * Starts as LEFT in the constructor and is set to null by finish.
     */
    private VehicleViewRotationSideEnum mVehicleViewRotationSideEnum;

    /**
     * Private, so init is the only way to create an instance, and the initial state and the unit
     * code are fixed from then on.
     */
    private MovimentacaoFlowController(FlowState initialState, Long codUnidadeMovimentacoes) {
        mInitialState = initialState;
        mCurrentState = initialState;
        mCodUnidadeMovimentacoes = codUnidadeMovimentacoes;
        mVehicleViewRotationSideEnum = VehicleViewRotationSideEnum.LEFT;

        mMotivosMovimento = new HashMap<>();
    }

    /**
     * Requires an earlier init. Each call also makes the given state current, so a screen that
     * fetches the controller with its own state changes which movements
     * getMovimentacoesForCurrentState returns and which activity comes next.
     */
    public static MovimentacaoFlowController getInstance(FlowStateType flowState) {
        sInstance.setCurrentState(flowState);
        return sInstance;
    }

    /**
     * Validation runs before finish, so an invalid state or a null unit code throws while the
     * previous instance is still in place. Only after both checks pass is the old instance cleared
     * and a new one created.
     */
    public static MovimentacaoFlowController init(FlowState initialState,
                                                  Long codUnidadeMovimentacoes) {
        // Aqui verificamos se o estado incial passado para o Controller é um inicial válido.
        ensureCorrectInicialState(initialState);
        // Verificamos também se o código da unidade passada não é null.
        Preconditions.checkNotNull(codUnidadeMovimentacoes);

        // Primeiro encerramos (logo limpamos as variáveis do Controller)
        finish();

        // Agora criamos outra instância do Controller
        sInstance = new MovimentacaoFlowController(initialState, codUnidadeMovimentacoes);

        return sInstance;
    }

    /**
     * Método usado para finalizar uma instância corrente do Controller, limpando suas variáveis.
     */
    public static void finish() {
        // Does nothing when no instance exists, so calling it twice in a row is harmless.
        if (sInstance != null) {
            sInstance.mVeiculoAntesMovimentacoes = null;
            sInstance.mAplicadorMovimentacao = null;
            sInstance.mProcessoMovimentacaoCreator = null;
            sInstance.mServicosRealizadosPneu = null;
            sInstance.mPneusDescartados = null;
            sInstance.mMotivosDescarte = null;
            sInstance.mMarcasBanda = null;
            sInstance.mMotivosMapeamentoUnidade = null;
            sInstance.mVehicleViewRotationSideEnum = null;
            // The map is final, so it is emptied rather than dropped.
            sInstance.mMotivosMovimento.clear();

            // Clearing the listener list before dropping the reference also empties it for anyone
            // else who holds the same list object.
            if (sInstance.mListenersMovimentacaoDeletada != null) {
                sInstance.mListenersMovimentacaoDeletada.clear();
                sInstance.mListenersMovimentacaoDeletada = null;
            }

            if (sInstance.mListenersMovimentacaoCriada != null) {
                sInstance.mListenersMovimentacaoCriada.clear();
                sInstance.mListenersMovimentacaoCriada = null;
            }

            // From here on, getInstance cannot be used until init runs again.
            sInstance = null;
        }
    }

    private static void ensureCorrectInicialState(FlowState initialState) {
        // Only the three selecting states may start a flow. Any other state, for example
        // APLICANDO_MOTIVO_MOVIMENTO or RESUMO_MOVIMENTACAO, throws IllegalStateException.
        if (initialState != FlowStateType.SELECIONANDO_PNEUS_DA_ANALISE
                && initialState != FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE
                && initialState != FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO) {
            throw new IllegalStateException("FlowState incorreto para inicialização do Controller. " +
                    "Pode ser um dos seguintes: " + FlowStateType.SELECIONANDO_PNEUS_DA_ANALISE +
                    " ou " + FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE + " ou " +
                    FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO);
        }
    }

    @Override
    public void setQuantidadeMovimentacoesListener(QuantidadeMovimentacoesListener listener) {
        // The listener is kept by the creator, not by this controller, and finish does not clear
        // it.
        mCreator.setQuantidadeMovimentacoesListener(listener);
    }

    @Override
    public FlowStateType getInitialState() {
        // The cast holds because init only accepts three FlowStateType constants as the initial
        // state.
        return (FlowStateType) mInitialState;
    }

    @Override
    public <T extends FlowState> T getCurrentState() {
        // Unchecked generic cast. The caller's target type decides the result, and a mismatched
        // type fails with ClassCastException at the caller's assignment.
        return (T) mCurrentState;
    }

    @Override
    public void setCurrentState(FlowState flowState) {
        mCurrentState = flowState;
    }

    @Override
    public ProcessoMovimentacao createProcessoMovimentacao(
            String observacaoGeral,
            List<CampoPersonalizadoResposta> camposPersonalizadosRespostas,
            long novoKmVeiculo) throws Exception {

        // Created on first use and reused for later calls.
        if (mProcessoMovimentacaoCreator == null) {
            mProcessoMovimentacaoCreator = new ProcessoMovimentacaoCreator();
        }
        // Takes every movement, whatever the current state, so the process covers the whole flow.
        final List<Movimentacao> todasMovimentacoes = mCreator.getTodasMovimentacoes();
        // The services and discards passed here are still null if saveServicosRealizadosPneu or
        // getMovimentacoesDescarte never ran during this flow.
        return mProcessoMovimentacaoCreator.create(
                mCodUnidadeMovimentacoes,
                todasMovimentacoes,
                mServicosRealizadosPneu,
                mPneusDescartados,
                observacaoGeral,
                camposPersonalizadosRespostas,
                mVeiculoAntesMovimentacoes,
                novoKmVeiculo);
    }

    @Override
    public Veiculo getVeiculoAntesMovimentacoes() {
        return mVeiculoAntesMovimentacoes;
    }

    @Override
    public void setVeiculoAntesMovimentacoes(Veiculo veiculoAntesMovimentacoes) {
        mVeiculoAntesMovimentacoes = veiculoAntesMovimentacoes;
    }

    public void setVehicleViewRotationSideEnum(VehicleViewRotationSideEnum vehicleViewRotationSideEnum) {
        mVehicleViewRotationSideEnum = vehicleViewRotationSideEnum;
    }

    public VehicleViewRotationSideEnum getVehicleRotationSideEnum() {
        return mVehicleViewRotationSideEnum;
    }

    @Override
    public Veiculo getVeiculoMovimentacoesAplicadas() {
        // Without a vehicle snapshot there is nothing to apply the movements to, so null is
        // returned.
        if (mVeiculoAntesMovimentacoes == null) {
            return null;
        }
        if (mAplicadorMovimentacao == null) {
            mAplicadorMovimentacao = new AplicadorMovimentacao();
        }
        // Recomputed on every call from the snapshot and the current movement list, so the result
        // always reflects the latest adds and removes.
        return mAplicadorMovimentacao.aplicaMovimentacoesVeiculo(mVeiculoAntesMovimentacoes,
                mCreator.getTodasMovimentacoes());
    }

    @Override
    public void openNextActivity(Activity currentActivity) {
        // Abrimos a próxima atividade esperando um resultado.
        currentActivity.startActivityForResult(
                new Intent(currentActivity, getNextActivityClass()),
                REQUEST_CODE_NEXT_ACTIVITY);
        // The slide animation runs right after the activity is started.
        AnimationUtils.openScreenWithSlide(currentActivity);
    }

    public void addOrUpdatePneuToVeiculo(Pneu pneu,
                                         int posicaoDestinoPneu,
                                         MotivoMovimentoUnidade motivoMovimento) {
        // The destination only carries the target position on the vehicle.
        final DestinoVeiculo destino = DestinosCreator.veiculo(posicaoDestinoPneu);
        addOrUpdate(pneu, destino, motivoMovimento);
    }

    public void addOrUpdatePneuToAnalise(List<Pneu> pneus,
                                         Recapadora recapadoraDestino,
                                         String identificadorColeta,
                                         MotivoMovimentoUnidade motivoMovimento) {
        // One destination object is built and shared by every tire in the list.
        final DestinoAnalise destino = DestinosCreator.analise(recapadoraDestino, identificadorColeta);
        addOrUpdate(pneus, destino, motivoMovimento);
    }

    public void addOrUpdatePneuToDescarte(List<Pneu> pneus,
                                          MotivoMovimentoUnidade motivoMovimento) {
        // Unlike the analysis and stock versions, each tire gets its own DestinoDescarte. Each one
        // also goes through the single-tire addOrUpdate, so every call marks itself as the last of
        // its batch.
        Stream.of(pneus).forEach(pneu -> {
                    final DestinoDescarte destino = DestinosCreator.descarte();
                    addOrUpdate(pneu, destino, motivoMovimento);
                });
    }

    public void addOrUpdatePneuToEstoque(List<Pneu> pneus,
                                         MotivoMovimentoUnidade motivoMovimento) {
        // One stock destination is shared by every tire in the list.
        final DestinoEstoque destino = DestinosCreator.estoque();
        addOrUpdate(pneus, destino, motivoMovimento);
    }

    @Override
    public void addOrUpdate(List<Pneu> pneus, Destino destino, MotivoMovimentoUnidade motivoMovimento) {
        // The final flag passed to the creator is true only for the last index. For three tires
        // that is false, false, true. An empty list makes no calls and sends no notification.
        final int pneusSize = pneus.size();
        for (int i = 0; i < pneusSize; i++) {
            final Movimentacao movimentacao = mCreator.addOrUpdate(
                    pneus.get(i),
                    destino,
                    motivoMovimento,
                    i == pneusSize - 1);
            // Listeners are notified once per tire. notifyListenersMovimentacaoCriada skips a null
            // movement returned by the creator.
            notifyListenersMovimentacaoCriada(movimentacao);
        }
    }

    @Override
    public void addOrUpdate(Pneu pneu, Destino destino, MotivoMovimentoUnidade motivoMovimento) {
        // A single tire is always treated as the last of its batch.
        final Movimentacao movimentacao = mCreator.addOrUpdate(pneu, destino, motivoMovimento, true);
        notifyListenersMovimentacaoCriada(movimentacao);
    }

    @Override
    public void remove(List<Pneu> pneus) {
        final int pneusSize = pneus.size();
        for (int i = 0; i < pneusSize; i++) {
            // Uses the same last-of-batch flag as the list version of addOrUpdate, true only for
            // the final tire.
            final Movimentacao movimentacao = mCreator.remove(pneus.get(i), i == pneusSize - 1);
            notifyListenersMovimentacaoDeletada(movimentacao);
        }
    }

    @Override
    public void remove(Pneu pneu) {
        final Movimentacao movimentacao = mCreator.remove(pneu, true);
        notifyListenersMovimentacaoDeletada(movimentacao);
    }

    @Override
    public List<Movimentacao> getTodasMovimentacoes() {
        return mCreator.getTodasMovimentacoes();
    }

    @Override
    public List<Movimentacao> getMovimentacoesForCurrentState() {
        // The generic getCurrentState resolves to FlowStateType through this assignment.
        final FlowStateType currentState = getCurrentState();
        switch (currentState) {
            // All three discard screens see only movements heading to discard, whatever their
            // origin.
            case VEICULO_PARA_DESCARTE:
            case ESTOQUE_PARA_DESCARTE:
            case ANALISE_PARA_DESCARTE:
                return mCreator.getMovimentacoesParaDestino(OrigemDestinoConstants.DESCARTE);
            case ANALISE_PARA_ESTOQUE:
                // Keeps only movements from analysis to stock. For example, a tire going from
                // analysis to discard is left out here.
                return mCreator.getMovimentacoesDePara(OrigemDestinoConstants.ANALISE, OrigemDestinoConstants.ESTOQUE);
            default:
                // The selecting states, the movement-reason state and every other state see all
                // movements.
                return mCreator.getTodasMovimentacoes();
        }
    }

    @Override
    public List<ResumoMovimentacao> getResumoMovimentacoes() {
        // The summary uses all movements, not only those of the current state, together with any
        // services and discards saved so far.
        return MovimentacaoResumoConverter.convert(getTodasMovimentacoes(),
                mServicosRealizadosPneu,
                mPneusDescartados);
    }

    @Override
    public Map<Pneu, Movimentacao> getMovimentacoesMap() {
        return mCreator.getMovimentacoesMap();
    }

    @Override
    public boolean hasMovimentacoes() {
        return !mCreator.getTodasMovimentacoes().isEmpty();
    }

    @Override
    public Movimentacao getMovimentacaoDoPneu(Pneu pneu) {
        return mCreator.getMovimentacaoDoPneu(pneu);
    }

    @Override
    public void replace(List<Movimentacao> movimentacoes) {
        // The creator's contents are replaced without notifying the created or deleted listeners.
        mCreator.replace(movimentacoes);
    }

    @Override
    public void addMovimentacaoCriadaListener(MovimentacaoCriadaListener listener) {
        // The list is created on the first registration. A listener that is already present, by
        // equals, is not added again.
        if (mListenersMovimentacaoCriada == null) {
            mListenersMovimentacaoCriada = new ArrayList<>();
        }
        if (!mListenersMovimentacaoCriada.contains(listener)) {
            mListenersMovimentacaoCriada.add(listener);
        }
    }

    @Override
    public void removeMovimentacaoCriadaListener(MovimentacaoCriadaListener listener) {
        if (mListenersMovimentacaoCriada != null) {
            // Removes only the first match found by equals. An unregistered listener is ignored.
            final int index = mListenersMovimentacaoCriada.indexOf(listener);
            if (index >= 0) {
                mListenersMovimentacaoCriada.remove(index);
            }
        }
    }

    @Override
    public void addMovimentacaoDeletedaListener(MovimentacaoDeletadaListener listener) {
        // Same lazy creation and duplicate check as the created-listener list.
        if (mListenersMovimentacaoDeletada == null) {
            mListenersMovimentacaoDeletada = new ArrayList<>();
        }
        if (!mListenersMovimentacaoDeletada.contains(listener)) {
            mListenersMovimentacaoDeletada.add(listener);
        }
    }

    @Override
    public void removeMovimentacaoDeletedaListener(MovimentacaoDeletadaListener listener) {
        if (mListenersMovimentacaoDeletada != null) {
            final int index = mListenersMovimentacaoDeletada.indexOf(listener);
            if (index >= 0) {
                mListenersMovimentacaoDeletada.remove(index);
            }
        }
    }

    public List<MovimentacaoDescarte> getMovimentacoesDescarte() {
        final List<MovimentacaoDescarte> movimentacoesDescarte = new ArrayList<>();
        // Primeiro pegamos as movimentações referentes somente ao fluxo do usuário.
        final List<Movimentacao> movimentacoes = getMovimentacoesForCurrentState();

        // Verificamos e caso exista algum descarte, seguimos o motivo do usuário anterior,
        // se não adicionamos a movimentação original.
        if (mPneusDescartados != null) {
            // Percorre a lista de movimentações atuais
            for (int i = 0; i < movimentacoes.size(); i++) {
                final Movimentacao movimentacao = movimentacoes.get(i);
                // Busca se essa movimentação já tinha sido realizada anteriormente
                MovimentacaoDescarte movimentacaoDescarte = mPneusDescartados.get(movimentacao.getPneu().getCodigo());
                // Looked up by tire code. For example, if tire 42 was stored on an earlier visit
                // and tire 43 is new, 42 comes back as the stored object with its earlier data,
                // and 43 gets a fresh entry built from its movement.
                if (movimentacaoDescarte != null) {
                    // Se a movimentação já tinha sido realizada então retorna ela e inclui na lista
                    // que irá ser retornada para a view.
                    movimentacoesDescarte.add(movimentacaoDescarte);
                } else {
                    // Se não existia criamos uma nova.
                    movimentacoesDescarte.add(MovimentacaoDescarte.createFrom(movimentacao));
                }
            }
        } else {
            // Se não existir a lista de pneus baixados, então criamos uma a partir da lista
            // atual de movimentações
            movimentacoesDescarte.addAll(MovimentacaoDescarte.createFrom(movimentacoes));
        }
        // Salva a lista de movimentações de descarte.
        saveMovimentacoesDescarte(movimentacoesDescarte);
        // The list was saved just before this, so new entries become the stored ones and later
        // calls find them by tire code.
        return movimentacoesDescarte;
    }

    /**
     * Salva o a lista de serviços realizados pelo usuário para movimentar pneus. <br />
     * <p>
     * Obs: Se já existir alguns serviços realizados então increve apenas os novos, ou atualiza
     * aqueles que já tiveram alguma alteração.
     *
     * @param pneuServicos Lista de serviços realizados pelo usuário para movimentar pneus.
     */
    public void saveServicosRealizadosPneu(LongSparseArray<List<ServicoRealizadoItemAdapter>> pneuServicos) {
        // Se já existir alguns serviços realizados então incrementa no existente.
        if (mServicosRealizadosPneu != null) {
            // Merges by key. Incoming keys overwrite, new keys are added, and existing keys not in
            // the input are kept. For example, {1:A, 2:B} merged with {2:C, 3:D} gives {1:A, 2:C,
            // 3:D}.
            for (int i = 0; i < pneuServicos.size(); i++) {
                mServicosRealizadosPneu.put(pneuServicos.keyAt(i), pneuServicos.valueAt(i));
            }
        } else {
            // Salva a lista de serviços realizados inicial.
            mServicosRealizadosPneu = pneuServicos;
        }
    }

    public LongSparseArray<List<ServicoRealizadoItemAdapter>> getServicosRealizadosPneu() {
        return mServicosRealizadosPneu;
    }

    public List<MotivoDescarte> getMotivosDescarte() {
        return mMotivosDescarte;
    }

    public void setMotivosDescarte(List<MotivoDescarte> motivosDescarte) {
        mMotivosDescarte = motivosDescarte;
    }

    public TransicaoUnidadeMotivos getMotivosMovimento(OrigemDestinoEnum origemMovimento,
                                                       OrigemDestinoEnum destinoMovimento) {
        // Returns null when no reasons were saved for that origin and destination pair.
        return mMotivosMovimento.get(buildMotivosMovimentoMapKey(
                origemMovimento,
                destinoMovimento));
    }

    public void saveMotivosMovimento(TransicaoUnidadeMotivos motivosTransicao) {
        // Keeps one entry per origin and destination pair, so saving a pair again replaces the
        // earlier reasons.
        mMotivosMovimento.put(buildMotivosMovimentoMapKey(
                motivosTransicao.getOrigemMovimento(),
                motivosTransicao.getDestinoMovimento()),
                motivosTransicao);
    }

    public void setMotivosMapeamentoUnidade(TransicaoExistenteUnidadeAndroid motivosMapeamentoUnidade) {
        mMotivosMapeamentoUnidade = motivosMapeamentoUnidade;
    }

    public void saveMarcasBanda(List<Marca> marcasBanda) {
        mMarcasBanda = marcasBanda;
    }

    public List<Marca> getMarcasBanda() {
        return mMarcasBanda;
    }

    public void onNovaMarcaBandaCadastrada(Marca novaMarcaBandaCadastrada) {
        if (mMarcasBanda != null) {
            // The new brand goes to the front of the list. Nothing happens while no brand list has
            // been saved.
            mMarcasBanda.add(0, novaMarcaBandaCadastrada);
        }
    }

    public void onNovoModeloBandaCadastrado(Marca marcaPertencente, Modelo novoModeloBanda) {
        if (mMarcasBanda != null) {
            // Finds the owning brand by equals in the saved list and puts the new model at the
            // front of that brand's models.
            mMarcasBanda.get(mMarcasBanda.indexOf(marcaPertencente))
                    .getModelos().add(0, novoModeloBanda);
        }
    }

    public Long getCodUnidadeMovimentacoes() {
        return mCodUnidadeMovimentacoes;
    }

    public boolean precisaColetarMotivoMovimentoPara(OrigemDestinoEnum origem,
                                                     OrigemDestinoEnum destino) {
        // Reads mMotivosMapeamentoUnidade directly, so setMotivosMapeamentoUnidade must have run
        // first.
        return mMotivosMapeamentoUnidade.precisaColetarMotivo(origem, destino);
    }

    public boolean obrigatorioColetarMotivoMovimentoPara(OrigemDestinoEnum origem,
                                                         OrigemDestinoEnum destino) {
        // Has the same requirement as precisaColetarMotivoMovimentoPara: the unit mapping must
        // already be set.
        return mMotivosMapeamentoUnidade.obrigatorioColetarMotivo(origem, destino);
    }

    private void saveMovimentacoesDescarte(List<MovimentacaoDescarte> movimentacoesDescarte) {
        // A primeira vez que essa lista for inicializada será a partir da lista de movimentações
        // atual onde já existe uma destinação para ele, logo podemos considerar que todos
        // que estão sendo passados inicialmente é para descarte, pois é a [MovimentacaoDescarte]
        // que está generalizando isso.
        if (mPneusDescartados != null) {
            // Já foi inicializada, então apenas adicionamos se ainda não existir.
            for (MovimentacaoDescarte movimentacaoDescarte : movimentacoesDescarte) {
                // First stored wins: a tire code that already has an entry keeps its old object.
                // Entries for tires that are no longer in the list are not removed.
                MovimentacaoDescarte pneuDescartado = mPneusDescartados.get(movimentacaoDescarte.getPneu().getCodigo());
                if (pneuDescartado == null) {
                    mPneusDescartados.put(movimentacaoDescarte.getPneu().getCodigo(), movimentacaoDescarte);
                }
            }
        } else {
            // A lista será inicializada com a mesma quantidade que a movimentacoesDescarte, já
            // que é a primeira vez que a mesma está sendo preenchida.
            mPneusDescartados = new LongSparseArray<>(movimentacoesDescarte.size());
            for (int i = 0; i < movimentacoesDescarte.size(); i++) {
                final MovimentacaoDescarte movimentacaoDescarte = movimentacoesDescarte.get(i);
                mPneusDescartados.put(movimentacaoDescarte.getPneu().getCodigo(), movimentacaoDescarte);
            }
        }
    }

    /**
     * Descobre qual a próxima activity a ser chamada de acordo com o {@link FlowState} atual e
     * o {@link FlowState} inicial do Controller.
     *
     * @return A classe da próxima activity a ser aberta.
     */
    private Class<? extends Activity> getNextActivityClass() {
        final FlowStateType currentState = getCurrentState();
        final List<Movimentacao> movimentacoes = getTodasMovimentacoes();
        // The order of checks matters. A reason screen comes before discard, and discard comes
        // before the summary. A state that no case handles, such as RESUMO_MOVIMENTACAO, reaches
        // the IllegalStateException after the switch.
        switch (currentState) {
            case SELECIONANDO_PNEUS_DO_VEICULO:
                // O usuário inicialmente pode ir para a tela de aplicar motivo de movimentação
                // se a empresa exigir, opcional ou não.
                if (deveIrParaTelaDeAplicarMotivo(currentState, movimentacoes)) {
                    return FlowStateType.APLICANDO_MOTIVO_MOVIMENTO.getActivityClass();
                }

                // Se a empresa não exige e existe algum pneu para ser descartado então vamos para
                // a tela de movimentação de descarte.
                if (algumaMovimentacaoParaDescarte(movimentacoes)) {
                    return FlowStateType.VEICULO_PARA_DESCARTE.getActivityClass();
                }
                // Se existe apenas movimentações para Estoque ou Análise, então vamos para a tela
                // de resumo.
                return FlowStateType.RESUMO_MOVIMENTACAO.getActivityClass();
            case SELECIONANDO_PNEUS_DO_ESTOQUE:
                // O usuário inicialmente pode ir para a tela de aplicar motivo de movimentação
                // se a empresa exigir, opcional ou não.
                if (deveIrParaTelaDeAplicarMotivo(currentState, movimentacoes)) {
                    return FlowStateType.APLICANDO_MOTIVO_MOVIMENTO.getActivityClass();
                }

                // Se a empresa não exige e existe algum pneu para ser descartado então vamos para
                // a tela de movimentação de descarte.
                if (algumaMovimentacaoParaDescarte(movimentacoes)) {
                    return FlowStateType.ESTOQUE_PARA_DESCARTE.getActivityClass();
                }
                // Se existe apenas movimentações para Estoque ou Análise, então vamos para a tela
                // de resumo.
                return FlowStateType.RESUMO_MOVIMENTACAO.getActivityClass();
            case SELECIONANDO_PNEUS_DA_ANALISE:
                // Vinda da Análise, pode ir para tela de pneus para Estoque ou para Descarte.
                if (algumaMovimentacaoParaEstoque(movimentacoes)) {
                    return FlowStateType.ANALISE_PARA_ESTOQUE.getActivityClass();
                }
                return FlowStateType.ANALISE_PARA_DESCARTE.getActivityClass();
            case APLICANDO_MOTIVO_MOVIMENTO:
                // Vinda do motivo movimento podemos ir para os pneus de movimentação para descarte, se houver, ou para o resumo
                if (algumaMovimentacaoParaDescarte(movimentacoes)) {
                    // Achamos que existe alguma movimentação para descarte, logo precisamos encontrar
                    // de onde iniciou essa movimentação.
                    if (mInitialState.equals(FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE)) {
                        return FlowStateType.ESTOQUE_PARA_DESCARTE.getActivityClass();
                    } else if (mInitialState.equals(FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO)) {
                        return FlowStateType.VEICULO_PARA_DESCARTE.getActivityClass();
                    }
                }
                // Não existe movimentações para Descarte, então podemos ir para o Resumo
                return FlowStateType.RESUMO_MOVIMENTACAO.getActivityClass();
            // After the services of the tyres going to stock, the analysis discards (if any), then the summary.
            case ANALISE_PARA_ESTOQUE:
                // After the analysis-to-stock screen, any discard movement leads to the analysis
                // discard screen before the summary.
                if (algumaMovimentacaoParaDescarte(movimentacoes)) {
                    return FlowStateType.ANALISE_PARA_DESCARTE.getActivityClass();
                }
                return FlowStateType.RESUMO_MOVIMENTACAO.getActivityClass();
            case ESTOQUE_PARA_DESCARTE:
            case VEICULO_PARA_DESCARTE:
            case ANALISE_PARA_DESCARTE:
                // Qualquer que seja a origem já é descarte, então o próximo passo é o resumo.
                return FlowStateType.RESUMO_MOVIMENTACAO.getActivityClass();
        }
        // Fluxo não definido. Não era pra acontecer.
        throw new IllegalStateException();
    }

    /**
     * Scans in order and stops at the first discard destination. An empty list gives false.
     */
    private boolean algumaMovimentacaoParaDescarte(List<Movimentacao> movimentacoes) {
        for (int i = 0; i < movimentacoes.size(); i++) {
            if (movimentacoes.get(i).destino instanceof DestinoDescarte) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as the discard check, but it looks for stock destinations.
     */
    private boolean algumaMovimentacaoParaEstoque(List<Movimentacao> movimentacoes) {
        for (int i = 0; i < movimentacoes.size(); i++) {
            if (movimentacoes.get(i).destino instanceof DestinoEstoque) {
                return true;
            }
        }
        return false;
    }

    private boolean deveIrParaTelaDeAplicarMotivo(FlowStateType flowState, List<Movimentacao> movimentacoes) {
        // A missing mapping is logged and reported as a non-fatal error. Returning false lets the
        // flow skip the reason screen instead of crashing.
        if (mMotivosMapeamentoUnidade == null) {
            final String msgErro = "ERRO! deveIrParaTelaDeAplicarMotivo(...) chamado mas " +
                    "o mMotivosMapeamentoUnidade é nulo!";
            ProLogger.e(TAG, msgErro);
            CrashReportUtils.logNonFatalException(new Exception(msgErro));
            return false;
        }

        // Starting from stock, only destinations to analysis or to a vehicle can require a reason.
        // Discard and stock destinations never do.
        if (flowState.equals(FlowStateType.SELECIONANDO_PNEUS_DO_ESTOQUE)) {
            for (int i = 0; i < movimentacoes.size(); i++) {
                final Destino destino = movimentacoes.get(i).destino;
                // && binds tighter than ||, so each destination type is checked together with its
                // own flag.
                if (destino instanceof DestinoAnalise
                        && mMotivosMapeamentoUnidade.isColetaMotivoDoEstoqueParaAnalise()
                        || destino instanceof DestinoVeiculo
                        && mMotivosMapeamentoUnidade.isColetaMotivoDoEstoqueParaVeiculo()) {
                    return true;
                }
            }
        } else if (flowState.equals(FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO)) {
            for (int i = 0; i < movimentacoes.size(); i++) {
                final Origem origem = movimentacoes.get(i).origem;
                final Destino destino = movimentacoes.get(i).destino;
                // A tire that leaves the vehicle is checked with the vehicle-origin flags. For
                // example, a move to stock counts only if isColetaMotivoDoVeiculoParaEstoque is
                // set. Any other origin is checked with the stock-origin flags.
                if (origem instanceof OrigemVeiculo) {
                    // Origem de veículo: verificamos as transições a partir do veículo.
                    if (destino instanceof DestinoAnalise
                            && mMotivosMapeamentoUnidade.isColetaMotivoDoVeiculoParaAnalise()
                            || destino instanceof DestinoEstoque
                            && mMotivosMapeamentoUnidade.isColetaMotivoDoVeiculoParaEstoque()
                            || destino instanceof DestinoVeiculo
                            && mMotivosMapeamentoUnidade.isColetaMotivoDoVeiculoParaVeiculo()) {
                        return true;
                    }
                } else if (destino instanceof DestinoAnalise
                        && mMotivosMapeamentoUnidade.isColetaMotivoDoEstoqueParaAnalise()
                        || destino instanceof DestinoVeiculo
                        && mMotivosMapeamentoUnidade.isColetaMotivoDoEstoqueParaVeiculo()) {
                    return true;
                }
            }
        }

        // Reached when no movement matches, and always reached for the analysis starting state.
        return false;
    }

    private void notifyListenersMovimentacaoCriada(Movimentacao movimentacao) {
        // A null movement from the creator sends no notification.
        if (movimentacao == null) {
            return;
        }

        if (mListenersMovimentacaoCriada != null && !mListenersMovimentacaoCriada.isEmpty()) {
            // The loop reads the list size on every pass and calls listeners in the order they
            // were registered.
            for (int x = 0; x < mListenersMovimentacaoCriada.size(); x++) {
                mListenersMovimentacaoCriada.get(x).onMovimentacaoCriada(movimentacao);
            }
        }
    }

    private void notifyListenersMovimentacaoDeletada(Movimentacao movimentacao) {
        if (movimentacao == null) {
            return;
        }

        if (mListenersMovimentacaoDeletada != null && !mListenersMovimentacaoDeletada.isEmpty()) {
            // Same null and empty handling as the created-listener notification, in registration
            // order.
            for (int x = 0; x < mListenersMovimentacaoDeletada.size(); x++) {
                mListenersMovimentacaoDeletada.get(x).onMovimentacaoDeletada(movimentacao);
            }
        }
    }

    private String buildMotivosMovimentoMapKey(OrigemDestinoEnum origem,
                                               OrigemDestinoEnum destino) {
        // The key is the two asString values joined with no separator.
        return origem.asString() + destino.asString();
    }
}
