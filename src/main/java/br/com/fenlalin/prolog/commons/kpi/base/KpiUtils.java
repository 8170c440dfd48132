/*
 * Static entry points that record app usage events for analytics. Each public method builds one
 * event object, often from its argument, hands it to the private log helper, which calls that
 * event's own log method, and then passes a message tagged with TAG to ProLogger.d. The event is
 * sent before the message is written, so if sending throws, that method's message is never
 * reached. Each event type is a ProLogKpiEvent, so its user details are read from ProLogPrefs when
 * the event is constructed, which happens on every call here. The class keeps no state between
 * calls and cannot be instantiated.
 */
package br.com.fenlalin.prolog.commons.kpi.base;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.camera.FlashMode;
import br.com.fenlalin.prolog.commons.kpi.CamposPersonalizadosRespondidosEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarCalendarioEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarIndicadoresAcumuladosColaboradorEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarPreContrachequeEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarProdutividadeConsolidadoEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarProdutividadeIndividualEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarProdutividadeIndividualRaizenEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarProntuarioEvent;
import br.com.fenlalin.prolog.commons.kpi.ConsultarTodosProntuariosEvent;
import br.com.fenlalin.prolog.commons.kpi.EnviarFaleConoscoEvent;
import br.com.fenlalin.prolog.commons.kpi.EnviarSolicitacaoFolgaEvent;
import br.com.fenlalin.prolog.commons.kpi.FinanceTeamWhatsAppEvent;
import br.com.fenlalin.prolog.commons.kpi.FotoCapturadaEvent;
import br.com.fenlalin.prolog.commons.kpi.LoginEvent;
import br.com.fenlalin.prolog.commons.kpi.MarcarIntervaloEvent;
import br.com.fenlalin.prolog.commons.kpi.MarcarIntervaloOfflineEvent;
import br.com.fenlalin.prolog.commons.kpi.OpenPrologNewsEvent;
import br.com.fenlalin.prolog.commons.kpi.OpenTireRelocationFromInspectionMenu;
import br.com.fenlalin.prolog.commons.kpi.QuizRespondidoEvent;
import br.com.fenlalin.prolog.commons.kpi.RotateVehicleDiagram;
import br.com.fenlalin.prolog.commons.kpi.ShareEvent;
import br.com.fenlalin.prolog.commons.kpi.SincronizarAgoraMarcacoesOfflineEvent;
import br.com.fenlalin.prolog.commons.kpi.VisualizarMarcacoesOfflineEvent;
import br.com.fenlalin.prolog.commons.kpi.VisualizarMaterialApoioQuizEvent;
import br.com.fenlalin.prolog.commons.kpi.VisualizarReportEvent;
import br.com.fenlalin.prolog.commons.kpi.VisualizarTreinamentoEvent;
import br.com.fenlalin.prolog.commons.kpi.checklist.ConfirmacaoIdentidadeChecklistEvent;
import br.com.fenlalin.prolog.commons.kpi.checklist.EnviarChecklistEvent;
import br.com.fenlalin.prolog.commons.kpi.checklist.EnviarChecklistOfflineEvent;
import br.com.fenlalin.prolog.commons.kpi.checklist.PesquisaPlacaOnDialogEvent;
import br.com.fenlalin.prolog.commons.kpi.checklist.ResolverItemChecklistEvent;
import br.com.fenlalin.prolog.commons.kpi.dashboard.DashboardFiltrarEvent;
import br.com.fenlalin.prolog.commons.kpi.deeplink.DeepLinkVisualizarSocorroEvent;
import br.com.fenlalin.prolog.commons.kpi.floatingview.FloatingViewBtnDismissedEvent;
import br.com.fenlalin.prolog.commons.kpi.floatingview.FloatingViewBtnDisplayedEvent;
import br.com.fenlalin.prolog.commons.kpi.floatingview.FloatingViewBtnPressedEvent;
import br.com.fenlalin.prolog.commons.kpi.notificacao.NotificacaoRecebidaEvent;
import br.com.fenlalin.prolog.commons.kpi.pesquisanps.PesquisaNpsNuncaResponderEvent;
import br.com.fenlalin.prolog.commons.kpi.pesquisanps.PesquisaNpsResponderMaisTardeEvent;
import br.com.fenlalin.prolog.commons.kpi.pesquisanps.PesquisaNpsRespondidaEvent;
import br.com.fenlalin.prolog.commons.kpi.pneu.CadastrarPneuEvent;
import br.com.fenlalin.prolog.commons.kpi.pneu.EditarPneuEvent;
import br.com.fenlalin.prolog.commons.kpi.pneu.EnviarAfericaoEvent;
import br.com.fenlalin.prolog.commons.kpi.pneu.FecharServicoPneuEvent;
import br.com.fenlalin.prolog.commons.kpi.relato.ClassificarRelatoEvent;
import br.com.fenlalin.prolog.commons.kpi.relato.EnviarRelatoEvent;
import br.com.fenlalin.prolog.commons.kpi.relato.FecharRelatoEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaAtenderEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaDeslocamentoFinalizadoEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaDeslocamentoIniciadoEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaFinalizarEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaInvalidarEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaSolicitarEvent;
import br.com.fenlalin.prolog.commons.kpi.socorrorota.SocorroRotaVisualizarEvent;
import br.com.fenlalin.prolog.commons.kpi.veiculo.BtnNewProcessEvent;
import br.com.fenlalin.prolog.commons.kpi.veiculo.VeiculoAcoplamentoCriacaoEvent;
import br.com.fenlalin.prolog.commons.kpi.veiculo.VeiculoAcoplamentoEdicaoEvent;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoProcessoColetaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.ClickOnAppliedTireInspection;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.ClickOnTheResolveButton;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionScheduleGroupByVehicleType;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;
import br.com.fenlalin.prolog.home.events.ChecklistKpiCardClickEvent;
import br.com.fenlalin.prolog.home.events.InspectionKpiCardClickEvent;
import br.com.fenlalin.prolog.login.WhatsAppSupportOpenedEvent;
import br.com.fenlalin.prolog.login.modules.ClickOnLockedChecklistModuleEvent;
import br.com.fenlalin.prolog.login.modules.ClickOnLockedMaintenanceModuleEvent;
import br.com.fenlalin.prolog.login.modules.ClickOnLockedTireModuleEvent;

/**
 * Final and made only of static members, so callers never need an instance and cannot subclass it.
 */
public final class KpiUtils {
    /**
     * Shared first argument of every ProLogger.d call below, so all messages from this class carry
     * the same tag.
     */
    private static final String TAG = "KpiUtils";

    /**
     * Throwing here, not just being private, makes even a reflective call to the constructor fail
     * instead of yielding an instance.
     */
    private KpiUtils() {
        throw new IllegalStateException("KpiUtils cannot be instantiated!");
    }

    /**
     * Takes no input; the user fields on the event come from whatever ProLogPrefs returns at the
     * moment of the call, so the values stored at that moment are the ones sent.
     */
    public static void logLoginEvent() {
        log(new LoginEvent());
        ProLogger.d(TAG, "Logando evento de login do usuário");
    }

    public static void logWhatsAppSupportOpenedEvent() {
        log(new WhatsAppSupportOpenedEvent());
        ProLogger.d(TAG, "Logando evento de contato com suporte");
    }

    public static void logShareEvent(@NonNull final String contentName) {
        log(new ShareEvent(contentName));
        ProLogger.d(TAG, "Logando evento de compartilhamento: " + contentName);
    }

    /**
     * One event is built and sent per call with no deduplication, so two quick taps that both call
     * this record two events.
     */
    public static void logBtnNewProcess() {
        log(new BtnNewProcessEvent());
        ProLogger.d(TAG, "Logando evento de click do botão de novo processo");
    }

    /**
     * The event class sits in the inspection schedule model package rather than the kpi packages,
     * yet it must still be a ProLogKpiEvent to be accepted by log.
     */
    public static void logResolveInspectionIssuesBtnClicked() {
        log(new ClickOnTheResolveButton());
        ProLogger.d(TAG, "Logando evento de click em cronograma de aferição, no botão de resolver");
    }

    /**
     * This method and the two after it differ only in the event type, which lets clicks on each
     * locked module be counted apart.
     */
    public static void logItemLockedModuleChecklist() {
        log(new ClickOnLockedChecklistModuleEvent());
        ProLogger.d(TAG, "Logando evento de click no módulo bloqueado de Checklist");
    }

    public static void logItemLockedModuleTire() {
        log(new ClickOnLockedTireModuleEvent());
        ProLogger.d(TAG, "Logando evento de click no módulo bloqueado de Pneu");
    }

    public static void logItemLockedModuleMaintenance() {
        log(new ClickOnLockedMaintenanceModuleEvent());
        ProLogger.d(TAG, "Logando evento de click no módulo bloqueado de Manutenção");
    }

    public static void logAppliedTireInspection() {
        log(new ClickOnAppliedTireInspection());
        ProLogger.d(TAG, "Logging click event to inspect applied tire");
    }

    /**
     * The report name reaches the event only; the message leaves it out, so different reports
     * produce identical message text.
     */
    public static void logReportViewEvent(@NonNull final String reportName) {
        log(new VisualizarReportEvent(reportName));
        ProLogger.d(TAG, "Logando evento de visualização de um report");
    }

    public static void logProdutividadeIndividualEvent() {
        log(new ConsultarProdutividadeIndividualEvent());
        ProLogger.d(TAG, "Logando evento de produtividade individual");
    }

    public static void logIndicadoresAcumuladosColaboradorEvent() {
        log(new ConsultarIndicadoresAcumuladosColaboradorEvent());
        ProLogger.d(TAG, "Logando evento de indicadores acumulados");
    }

    /**
     * Online and offline checklist sending use separate event types rather than a flag on one
     * type, so the two cases stay distinct in the recorded data.
     */
    public static void logEnvioChecklistEvent() {
        log(new EnviarChecklistEvent());
        ProLogger.d(TAG, "Logando evento de envio de checklist");
    }

    public static void logEnvioChecklistOfflineEvent() {
        log(new EnviarChecklistOfflineEvent());
        ProLogger.d(TAG, "Logando evento de envio de checklist offline");
    }

    /**
     * Both enums go to the event constructor together, so the collection process and the data
     * collection form are recorded on a single event; neither appears in the message.
     */
    public static void logEnvioAfericaoEvent(@NonNull final TipoProcessoColetaAfericao processoColetaAfericao,
                                             @NonNull final FormaColetaDadosAfericaoEnum formaColetaDados) {
        log(new EnviarAfericaoEvent(processoColetaAfericao, formaColetaDados));
        ProLogger.d(TAG, "Logando evento de envio de aferição");
    }

    public static void logEnvioRelatoEvent() {
        log(new EnviarRelatoEvent());
        ProLogger.d(TAG, "Logando evento de envio de relato");
    }

    public static void logClassificacaoRelatoEvent() {
        log(new ClassificarRelatoEvent());
        ProLogger.d(TAG, "Logando evento de classificação de um relato");
    }

    public static void logFechamentoRelatoEvent() {
        log(new FecharRelatoEvent());
        ProLogger.d(TAG, "Logando evento de fechamento de relato");
    }

    public static void logQuizRespondidoEvent() {
        log(new QuizRespondidoEvent());
        ProLogger.d(TAG, "Logando evento de quiz respondido");
    }

    public static void logEnvioSolicitacaoFolgaEvent() {
        log(new EnviarSolicitacaoFolgaEvent());
        ProLogger.d(TAG, "Logando evento de envio de solicitação de folga");
    }

    public static void logEnvioFaleConoscoEvent() {
        log(new EnviarFaleConoscoEvent());
        ProLogger.d(TAG, "Logando evento de envio de fale conosco");
    }

    public static void logMarcacaoIntervaloEvent(final TipoInicioFim tipoIntervalo) {
        log(new MarcarIntervaloEvent(tipoIntervalo));
        ProLogger.d(TAG, "Logando evento de marcação de intervalo: " + tipoIntervalo);
    }

    public static void logMarcacaoIntervaloOfflineEvent() {
        log(new MarcarIntervaloOfflineEvent());
        ProLogger.d(TAG, "Logando evento de marcação de intervalo offline");
    }

    public static void logConsultaPreContrachequeEvent() {
        log(new ConsultarPreContrachequeEvent());
        ProLogger.d(TAG, "Logando evento de consulta ao pré contracheque");
    }

    public static void logConsultaProdutividadeConsolidadoEvent() {
        log(new ConsultarProdutividadeConsolidadoEvent());
        ProLogger.d(TAG, "Logando evento de consulta ao consolidado da produtividade");
    }

    public static void logConsultaCalendarioEvent() {
        log(new ConsultarCalendarioEvent());
        ProLogger.d(TAG, "Logando evento de consulta ao calendário");
    }

    /**
     * The service type is given to the event only, so the message is the same for every type of
     * service closed.
     */
    public static void logFechamentoServicoPneuEvent(@NonNull final TipoServico tipoServico) {
        log(new FecharServicoPneuEvent(tipoServico));
        ProLogger.d(TAG, "Logando evento de fechamento de serviço");
    }

    /**
     * The int is forwarded unchecked; no range is enforced here, so callers must pass a value the
     * ConsultarProntuarioEvent constructor accepts.
     */
    public static void logVisualizacaProntuarioEvent(final int tipoVisualizacao) {
        log(new ConsultarProntuarioEvent(tipoVisualizacao));
        ProLogger.d(TAG, "Logando evento de consulta do prontuário");
    }

    public static void logVisualizacaTodosProntuarioEvent() {
        log(new ConsultarTodosProntuariosEvent());
        ProLogger.d(TAG, "Logando evento de consulta de todos os prontuários");
    }

    public static void logResolverItemChecklistEvent() {
        log(new ResolverItemChecklistEvent());
        ProLogger.d(TAG, "Logando evento de resolução de um item do checklist");
    }

    /**
     * As with the report name, the training type goes to the event and not into the message.
     */
    public static void logVisualizacaoTreinamentoEvent(@NonNull final String tipoTreinamento) {
        log(new VisualizarTreinamentoEvent(tipoTreinamento));
        ProLogger.d(TAG, "Logando evento de visualização de treinamento");
    }

    public static void logVisualizacaoMaterialApoioQuizEvent() {
        log(new VisualizarMaterialApoioQuizEvent());
        ProLogger.d(TAG, "Logando evento de visualização do material de apoio do quiz");
    }

    public static void logCadastrarPneuEvent() {
        log(new CadastrarPneuEvent());
        ProLogger.d(TAG, "Logando evento de cadastro de pneu");
    }

    public static void logEditarPneuEvent() {
        log(new EditarPneuEvent());
        ProLogger.d(TAG, "Logando evento de edição de pneu");
    }

    public static void logConsultarProdutividadeRaizen() {
        log(new ConsultarProdutividadeIndividualRaizenEvent());
        ProLogger.d(TAG, "Logando evento de consulta a produtividade individual da Raízen");
    }

    /**
     * The flash mode is recorded on the event only; the message is the same whatever mode was
     * used.
     */
    public static void logFotoCapturada(@NonNull final FlashMode flashMode) {
        log(new FotoCapturadaEvent(flashMode));
        ProLogger.d(TAG, "Logando evento de foto capturada");
    }

    public static void logVisualizacaoMarcacoesOffline() {
        log(new VisualizarMarcacoesOfflineEvent());
        ProLogger.d(TAG, "Logando evento de visualização das marcações offline");
    }

    /**
     * The count is forwarded as is and appended to the message; with 3 marks on screen the message
     * ends with ": 3". Zero and negative values are not rejected here.
     */
    public static void logSincronizarAgoraMarcacoesOffline(final int totalMarcacoesNaTela) {
        log(new SincronizarAgoraMarcacoesOfflineEvent(totalMarcacoesNaTela));
        ProLogger.d(TAG, "Logando evento de sincronia das marcações: " + totalMarcacoesNaTela);
    }

    public static void logConfirmacacaoIdentidadeChecklist(final String confirmacaoIdentidadeTipo) {
        log(new ConfirmacaoIdentidadeChecklistEvent(confirmacaoIdentidadeTipo));
        ProLogger.d(TAG, "Logando evento de confirmação de identidade do checklist: " + confirmacaoIdentidadeTipo);
    }

    public static void logCamposPersonalizadosRespondidos() {
        log(new CamposPersonalizadosRespondidosEvent());
        ProLogger.d(TAG, "Logando evento de campos personalizados respondidos");
    }

    /**
     * asString() is called twice, once for the event and once for the message, so if it returned
     * different text the two would disagree. A null caller throws on the first call, before any
     * event is built or sent.
     */
    public static void logPesquisaPlacaOnDialog(@NonNull final PrologSearchDialogCaller proLogSearchDialogCaller) {
        log(new PesquisaPlacaOnDialogEvent(proLogSearchDialogCaller.asString()));
        ProLogger.d(TAG, "Logando evento de pesquisa de placa em: " + proLogSearchDialogCaller.asString());
    }

    public static void logClickToOpenPrologNews() {
        log(new OpenPrologNewsEvent());
        ProLogger.d(TAG, "Logando evento de click para abrir prolog news");
    }

    public static void logClickToOpenTireRelocationFromInspectionMenu() {
        log(new OpenTireRelocationFromInspectionMenu());
        ProLogger.d(TAG, "Logando evento de click para abrir movimentação menu aferição");
    }

    public static void logClickToRotateVehicleDiagram() {
        log(new RotateVehicleDiagram());
        ProLogger.d(TAG, "Logando evento de click para rotacionar diagrama veículo");
    }

    /**
     * This method and the next two record the three NPS survey outcomes as separate event types:
     * answer later, never answer, and answered.
     */
    public static void logPesquisaNpsResponderMaisTarde() {
        log(new PesquisaNpsResponderMaisTardeEvent());
        ProLogger.d(TAG, "Logando evento de pesquisa nps responder mais tarde");
    }

    public static void logPesquisaNpsNuncaResponder() {
        log(new PesquisaNpsNuncaResponderEvent());
        ProLogger.d(TAG, "Logando evento de pesquisa nps nunca responder");
    }

    public static void logPesquisaNpsRespondida() {
        log(new PesquisaNpsRespondidaEvent());
        ProLogger.d(TAG, "Logando evento de pesquisa nps respondida");
    }

    /**
     * Creation and editing of a vehicle coupling are separate event types, so the two actions are
     * counted apart.
     */
    public static void logVeiculoAcoplamentoCriacao() {
        log(new VeiculoAcoplamentoCriacaoEvent());
        ProLogger.d(TAG, "Logando evento de acoplamento criado.");
    }

    public static void logVeiculoAcoplamentoEdicao() {
        log(new VeiculoAcoplamentoEdicaoEvent());
        ProLogger.d(TAG, "Logando evento de acoplamento editado.");
    }

    /**
     * This method and those up to logInvalidarSocorroRota map one event type to each assistance
     * step: request, view, travel start, travel end, attend, finish and invalidate. Nothing here
     * enforces their order or checks that an earlier step was logged.
     */
    public static void logSolicitarSocorroRota() {
        log(new SocorroRotaSolicitarEvent());
        ProLogger.d(TAG, "Logando evento de solicitação de socorro em rota");
    }

    public static void logVisualizarSocorroRota() {
        log(new SocorroRotaVisualizarEvent());
        ProLogger.d(TAG, "Logando evento de visualização de socorro em rota");
    }

    public static void logDeslocamentoIniciadoSocorroRota() {
        log(new SocorroRotaDeslocamentoIniciadoEvent());
        ProLogger.d(TAG, "Logando evento de deslocamento iniciado do socorro em rota");
    }

    public static void logDeslocamentoFinalizadoSocorroRota() {
        log(new SocorroRotaDeslocamentoFinalizadoEvent());
        ProLogger.d(TAG, "Logando evento de deslocamento finalizado do socorro em rota");
    }

    public static void logAtenderSocorroRota() {
        log(new SocorroRotaAtenderEvent());
        ProLogger.d(TAG, "Logando evento de atendimento de socorro em rota");
    }

    public static void logFinalizarSocorroRota() {
        log(new SocorroRotaFinalizarEvent());
        ProLogger.d(TAG, "Logando evento de finalização de socorro em rota");
    }

    public static void logInvalidarSocorroRota() {
        log(new SocorroRotaInvalidarEvent());
        ProLogger.d(TAG, "Logando evento de invalidação de socorro em rota");
    }

    public static void logFiltrarDashboard() {
        log(new DashboardFiltrarEvent());
        ProLogger.d(TAG, "Logando evento de filtragem de dashboard");
    }

    /**
     * The flag goes to both the event and the message; for true the message ends with "Custom:
     * true", for false with "Custom: false".
     */
    public static void logNotificacaoRecebida(final boolean customNotification) {
        log(new NotificacaoRecebidaEvent(customNotification));
        ProLogger.d(TAG, "Logando evento de notificação recebida. Custom: " + customNotification);
    }

    /**
     * Kept apart from logVisualizarSocorroRota, so a view reached through a deep link is counted
     * as its own event type; this method does not also log the plain view event.
     */
    public static void logDeepLinkVisualizarSocorro() {
        log(new DeepLinkVisualizarSocorroEvent());
        ProLogger.d(TAG, "Logando evento de deep link da visualização de socorro.");
    }

    public static void logInspectionScheduleGroupByVehicleType() {
        log(new InspectionScheduleGroupByVehicleType());
        ProLogger.d(TAG, "Logging group by vehicle type event");
    }

    /**
     * Displayed, dismissed and pressed are independent calls, and this class keeps no count of
     * them, so any ratio between them must be derived from the sent events.
     */
    public static void logFloatingViewBtnDisplayed() {
        log(new FloatingViewBtnDisplayedEvent());
        ProLogger.d(TAG, "Logging FloatingViewBtnDisplayedEvent");
    }

    public static void logFloatingViewBtnDismissed() {
        log(new FloatingViewBtnDismissedEvent());
        ProLogger.d(TAG, "Logging FloatingViewBtnDismissedEvent");
    }

    public static void logFloatingViewBtnPressed() {
        log(new FloatingViewBtnPressedEvent());
        ProLogger.d(TAG, "Logging FloatingViewBtnPressedEvent");
    }

    /**
     * Clicks on the checklist and inspection cards use separate event types, so each card's use
     * can be measured on its own.
     */
    public static void logChecklistKpiCardClickEvent() {
        log(new ChecklistKpiCardClickEvent());
        ProLogger.d(TAG, "Logging ChecklistKpiCardClickEvent");
    }

    public static void logInspectionKpiCardClickEvent() {
        log(new InspectionKpiCardClickEvent());
        ProLogger.d(TAG, "Logging InspectionKpiCardClickEvent");
    }

    public static void logFinanceTeamWhatsAppEvent() {
        log(new FinanceTeamWhatsAppEvent());
        ProLogger.d(TAG, "Logging FinanceTeamWhatsAppEvent");
    }

    /**
     * Single place where events are sent; every public method funnels through here. It runs
     * synchronously on the caller's thread, and an exception from event.log() propagates to the
     * caller and skips that method's ProLogger.d line.
     */
    private static void log(@NonNull final ProLogKpiEvent event) {
        event.log();
    }
}
