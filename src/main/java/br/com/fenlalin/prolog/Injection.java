/*
 * Hands out the app's repository implementations behind their interface types, so callers depend
 * only on the interface and get the concrete class from one place. Each provider either calls a
 * constructor, which yields a new object on every call, or delegates to the implementation's
 * static getInstance, which decides whether objects are shared. Two providers branch on
 * ProLogUtils.isDebug() and return a debug or fake-data implementation in debug builds. The
 * database provider is the only one that takes an argument, a Context. The class holds no state,
 * so its methods can be called in any order and from any caller.
 */
package br.com.fenlalin.prolog;

import android.content.Context;

import br.com.fenlalin.prolog.app.data.AppRepositorio;
import br.com.fenlalin.prolog.app.data.AppRepositorioImpl;
import br.com.fenlalin.prolog.commons.aws.job.AwsCredentialsRepository;
import br.com.fenlalin.prolog.commons.aws.job.AwsCredentialsRepositoryImpl;
import br.com.fenlalin.prolog.commons.colaborador.AutenticacaoRepositorio;
import br.com.fenlalin.prolog.commons.colaborador.AutenticacaoRepositorioImpl;
import br.com.fenlalin.prolog.commons.colaborador.data.ColaboradorRepositorio;
import br.com.fenlalin.prolog.commons.colaborador.data.ColaboradorRepositorioImpl;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorioImpl;
import br.com.fenlalin.prolog.commons.data.GroupRepository;
import br.com.fenlalin.prolog.commons.data.GroupRepositoryImpl;
import br.com.fenlalin.prolog.commons.log.LogRepositorio;
import br.com.fenlalin.prolog.commons.log.LogRepositorioImpl;
import br.com.fenlalin.prolog.commons.medias.MediaRepository;
import br.com.fenlalin.prolog.commons.medias.MediaRepositoryImpl;
import br.com.fenlalin.prolog.commons.signature.SignatureRepository;
import br.com.fenlalin.prolog.commons.signature.SignatureRepositoryImpl;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorioImpl;
import br.com.fenlalin.prolog.customfields.data.CustomFieldsRepositorio;
import br.com.fenlalin.prolog.customfields.data.CustomFieldsRepositorioImpl;
import br.com.fenlalin.prolog.dashboard.data.DashboardRepositorio;
import br.com.fenlalin.prolog.dashboard.data.DashboardRepositorioImpl;
import br.com.fenlalin.prolog.database.Database;
import br.com.fenlalin.prolog.entrega.indicadores.data.IndicadorRepositorio;
import br.com.fenlalin.prolog.entrega.indicadores.data.IndicadorRepositorioImpl;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorio;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.entrega.produtividade.data.ProdutividadeRepositorio;
import br.com.fenlalin.prolog.entrega.produtividade.data.ProdutividadeRepositorioImpl;
import br.com.fenlalin.prolog.entrega.produtividade.relatorios.data.ProdutividadeRelatoriosRepositorio;
import br.com.fenlalin.prolog.entrega.produtividade.relatorios.data.ProdutividadeRelatoriosRepositorioImpl;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.data.RaizenProdutividadeRepositorio;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.data.RaizenProdutividadeRepositorioImpl;
import br.com.fenlalin.prolog.entrega.verificacao_dados.data.VerificacaoDadosRepositorio;
import br.com.fenlalin.prolog.entrega.verificacao_dados.data.VerificacaoDadosRepositorioImpl;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorioImpl;
import br.com.fenlalin.prolog.frota.checklist.data.DebugChecklistRepositorioImpl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio;
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorioImpl;
import br.com.fenlalin.prolog.frota.checklist.relatorios.data.ChecklistRelatorioRepositorio;
import br.com.fenlalin.prolog.frota.checklist.relatorios.data.ChecklistRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepository;
import br.com.fenlalin.prolog.frota.inventory.data.InventoryRepositoryImpl;
import br.com.fenlalin.prolog.frota.inventory.data.MovementRepository;
import br.com.fenlalin.prolog.frota.inventory.data.MovementRepositoryImpl;
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data.PreventiveWorkOrderBeaconRepository;
import br.com.fenlalin.prolog.frota.ordemservico.preventive.data.PreventiveWorkOrderBeaconRepositoryImpl;
import br.com.fenlalin.prolog.frota.ordemservico.products.data.CategoryRepository;
import br.com.fenlalin.prolog.frota.ordemservico.products.data.CategoryRepositoryImpl;
import br.com.fenlalin.prolog.frota.ordemservico.products.data.ProductRepository;
import br.com.fenlalin.prolog.frota.ordemservico.products.data.ProductRepositoryImpl;
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data.SubcategoryRepository;
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data.SubcategoryRepositoryImpl;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.data.TesteAferidorRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.teste.data.TesteAferidorRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorioImp;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data.RecapadoraRepositorio;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data.RecapadoraRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.relatorios.data.PneuRelatorioRepositorio;
import br.com.fenlalin.prolog.frota.pneu.relatorios.data.PneuRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorio;
import br.com.fenlalin.prolog.frota.pneu.servicos.data.ServicosPneusRepositorioImpl;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRepository;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRepositoryImpl;
import br.com.fenlalin.prolog.frota.socorrorota._data.FakeDataSocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota._data.SocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota._data.SocorroRotaRepositorioImpl;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.AcoplamentoRepositorio;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.AcoplamentoRepositorioImpl;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepository;
import br.com.fenlalin.prolog.frota.veiculo.workorder.data.WorkOrderRepositoryImpl;
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data.SupplierRepository;
import br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.data.SupplierRepositoryImpl;
import br.com.fenlalin.prolog.gente.calendario.data.CalendarioRepositorio;
import br.com.fenlalin.prolog.gente.calendario.data.CalendarioRepositorioImpl;
import br.com.fenlalin.prolog.gente.fale_conosco.data.FaleConoscoRepositorio;
import br.com.fenlalin.prolog.gente.fale_conosco.data.FaleConoscoRepositorioImpl;
import br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data.FaleConoscoRelatorioRepositorio;
import br.com.fenlalin.prolog.gente.fale_conosco.relatorios.data.FaleConoscoRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorioImpl;
import br.com.fenlalin.prolog.gente.pre_contracheque.data.PreContrachequeRepositorio;
import br.com.fenlalin.prolog.gente.pre_contracheque.data.PreContrachequeRepositorioImpl;
import br.com.fenlalin.prolog.gente.prontuario_condutor.data.ProntuarioCondutorRepositorio;
import br.com.fenlalin.prolog.gente.prontuario_condutor.data.ProntuarioCondutorRepositorioImpl;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorio;
import br.com.fenlalin.prolog.gente.quiz.data.QuizRepositorioImpl;
import br.com.fenlalin.prolog.gente.quiz.relatorios.data.QuizRelatorioRepositorio;
import br.com.fenlalin.prolog.gente.quiz.relatorios.data.QuizRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorio;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorioImpl;
import br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data.SolicitacaoFolgaRelatorioRepositorio;
import br.com.fenlalin.prolog.gente.solicitacao_folga.relatorios.data.SolicitacaoFolgaRelatorioRepositorioImpl;
import br.com.fenlalin.prolog.gente.treinamento.data.TreinamentoRepositorio;
import br.com.fenlalin.prolog.gente.treinamento.data.TreinamentoRepositorioImpl;
import br.com.fenlalin.prolog.invoice.BranchOfficeInvoiceRepository;
import br.com.fenlalin.prolog.invoice.BranchOfficeInvoiceRepositoryImpl;
import br.com.fenlalin.prolog.login.contato.data.MensagemContatoRepositorio;
import br.com.fenlalin.prolog.login.contato.data.MensagemContatoRepositorioImpl;
import br.com.fenlalin.prolog.login.data.LoginRepositorio;
import br.com.fenlalin.prolog.login.data.LoginRepositorioImpl;
import br.com.fenlalin.prolog.messaging.push.PushRepositorio;
import br.com.fenlalin.prolog.messaging.push.PushRepositorioImpl;
import br.com.fenlalin.prolog.prolognews.PrologNewsRepository;
import br.com.fenlalin.prolog.prolognews.PrologNewsRepositoryImpl;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorioImpl;
import br.com.fenlalin.prolog.trial.PrologTrialRepository;
import br.com.fenlalin.prolog.trial.PrologTrialRepositoryImpl;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Final, with a private constructor and only static methods, so it is used as Injection.provideX()
 * and can be neither subclassed nor instantiated.
 */
public final class Injection {

    /**
     * Private so that no other class can write new Injection().
     */
    private Injection() {
        // Throws instead of returning, so even a call from inside this class or through reflection
        // cannot produce an instance.
        throw new IllegalStateException("Injection cannot be instantiated!");
    }

    /**
     * Builds a new AwsCredentialsRepositoryImpl on every call, so a caller that needs one object
     * across calls must keep the returned reference itself.
     */
    public static AwsCredentialsRepository provideAwsCredentialsRepository() {
        return new AwsCredentialsRepositoryImpl();
    }

    public static IndicadorRelatorioRepositorio provideIndicadorRelatorioRepositorio() {
        // Delegates to getInstance instead of a constructor, so IndicadorRelatorioRepositorioImpl,
        // not this provider, decides whether callers share one object.
        return IndicadorRelatorioRepositorioImpl.getInstance();
    }

    public static RelatoRepositorio provideRelatoRepositorio() {
        // Goes through getInstance like the report providers, so the lifetime of the object is set
        // inside RelatoRepositorioImpl.
        return RelatoRepositorioImpl.getInstance();
    }

    public static CalendarioRepositorio provideCalendarioRepositorio() {
        // Constructor-based like most providers here: two calls give two distinct
        // CalendarioRepositorioImpl objects.
        return new CalendarioRepositorioImpl();
    }

    public static IntervaloRepositorio provideIntervaloRepositorio() {
        return new IntervaloRepositorioImpl();
    }

    public static IndicadorRepositorio provideIndicadorRepositorio() {
        // Returns a new IndicadorRepositorioImpl, whereas the indicator report repository above
        // comes from getInstance; the two are obtained differently.
        return new IndicadorRepositorioImpl();
    }

    public static ProdutividadeRepositorio provideProdutividadeRepositorio() {
        return new ProdutividadeRepositorioImpl();
    }

    public static VerificacaoDadosRepositorio provideVerificacaoDadosRepositorio() {
        return new VerificacaoDadosRepositorioImpl();
    }

    public static EmpresaRepositorio provideEmpresaRepositorio() {
        // A fresh EmpresaRepositorioImpl per call, so any state it keeps is not seen by other
        // callers.
        return new EmpresaRepositorioImpl();
    }

    public static FaleConoscoRepositorio provideFaleConoscoRepositorio() {
        return new FaleConoscoRepositorioImpl();
    }

    public static AfericaoRepositorio provideAfericaoRepositorio() {
        // Each call constructs an AfericaoRepositorioImpl; the provider takes no arguments, so the
        // implementation must build whatever it depends on itself.
        return new AfericaoRepositorioImpl();
    }

    public static MovimentacaoRepositorio provideMovimentacaoRepositorio() {
        return new MovimentacaoRepositorioImpl();
    }

    public static PreContrachequeRepositorio providePreContrachequeRepositorio() {
        return new PreContrachequeRepositorioImpl();
    }

    public static ProntuarioCondutorRepositorio provideProntuarioCondutorRepositorio() {
        return new ProntuarioCondutorRepositorioImpl();
    }

    /**
     * The implementation is chosen at call time from ProLogUtils.isDebug(), so the same call site
     * gets the debug repository in debug builds and the real one otherwise, and the check runs
     * again on every call.
     */
    public static ChecklistRepositorio provideChecklistRepositorio() {
        if (ProLogUtils.isDebug()) {
            // The debug implementation receives a new Random, the value false and
            // TimeUnit.SECONDS.toMillis(2), which is 2000 ms; what each argument controls is
            // defined by the DebugChecklistRepositorioImpl constructor.
            return new DebugChecklistRepositorioImpl(
                    new Random(),
                    false,
                    TimeUnit.SECONDS.toMillis(2));
        } else {
            // Non-debug path: a new ChecklistRepositorioImpl with no arguments.
            return new ChecklistRepositorioImpl();
        }
    }

    /**
     * Constructs a new VeiculoRepositorioImpl per call.
     */
    public static VeiculoRepositorio provideVeiculoRepositorio() {
        return new VeiculoRepositorioImpl();
    }

    public static QuizRepositorio provideQuizRepositorio() {
        return new QuizRepositorioImpl();
    }

    public static ServicosPneusRepositorio provideServicosPneusRepositorio() {
        return new ServicosPneusRepositorioImpl();
    }

    /**
     * Despite the method name, the object returned is a WorkOrderRepositoryImpl typed as
     * WorkOrderRepository.
     */
    public static WorkOrderRepository provideOrdemServicoChecklistRepositorio() {
        return new WorkOrderRepositoryImpl();
    }

    public static TreinamentoRepositorio provideTreinamentoRepositorio() {
        return new TreinamentoRepositorioImpl();
    }

    public static SolicitacaoFolgaRepositorio provideSolicitacaoFolgaRepositorio() {
        return new SolicitacaoFolgaRepositorioImpl();
    }

    public static LogRepositorio provideLogRepositorio() {
        return new LogRepositorioImpl();
    }

    public static AutenticacaoRepositorio provideAutenticacaoRepositorio() {
        // A new AutenticacaoRepositorioImpl per call, kept separate from the
        // ColaboradorRepositorio and LoginRepositorio providers below, which return their own
        // objects.
        return new AutenticacaoRepositorioImpl();
    }

    public static PneuRelatorioRepositorio providePneuRelatorioRepositorio() {
        // Obtained through getInstance, so the sharing rules live in PneuRelatorioRepositorioImpl.
        return PneuRelatorioRepositorioImpl.getInstance();
    }

    public static ColaboradorRepositorio provideColaboradorRepositorio() {
        return new ColaboradorRepositorioImpl();
    }

    public static LoginRepositorio provideLoginRepositorio() {
        return new LoginRepositorioImpl();
    }

    public static ChecklistRelatorioRepositorio provideChecklistRelatorioRepositorio() {
        // Another getInstance-based report repository, so callers should not assume a fresh object
        // here.
        return ChecklistRelatorioRepositorioImpl.getInstance();
    }

    public static ProdutividadeRelatoriosRepositorio provideProdutividadeRelatoriosRepositorio() {
        return ProdutividadeRelatoriosRepositorioImpl.getInstance();
    }

    public static AppRepositorio provideAppRepositorio() {
        // Constructs a new AppRepositorioImpl per call.
        return new AppRepositorioImpl();
    }

    public static QuizRelatorioRepositorio provideQuizRelatorioRepositorio() {
        return QuizRelatorioRepositorioImpl.getInstance();
    }

    public static FaleConoscoRelatorioRepositorio provideFaleConoscoRelatorioRepositorio() {
        return FaleConoscoRelatorioRepositorioImpl.getInstance();
    }

    public static SolicitacaoFolgaRelatorioRepositorio provideSolicitacaoFolgaRelatorioRepositorio() {
        return SolicitacaoFolgaRelatorioRepositorioImpl.getInstance();
    }

    public static DashboardRepositorio provideDashboardRepositorio() {
        return new DashboardRepositorioImpl();
    }

    public static PneuRepositorio providePneuRepositorio() {
        // PneuRepositorioImp, spelled as it stands, is obtained through getInstance like the
        // report repositories, although the other tire-related providers nearby call constructors.
        return PneuRepositorioImp.getInstance();
    }

    public static RecapadoraRepositorio provideRecapadoraRepositorio() {
        // Each call builds a new RecapadoraRepositorioImpl, independent of the PneuRepositorio
        // object returned above.
        return new RecapadoraRepositorioImpl();
    }

    public static MensagemContatoRepositorio provideMensagemContatoRepositorio() {
        return new MensagemContatoRepositorioImpl();
    }

    public static RaizenProdutividadeRepositorio provideRaizenProdutividadeRepositorio() {
        return new RaizenProdutividadeRepositorioImpl();
    }

    public static ChecklistOfflineRepositorio provideChecklistOfflineRepositorio() {
        // Returns a new ChecklistOfflineRepositorioImpl, with no debug branch, unlike
        // provideChecklistRepositorio.
        return new ChecklistOfflineRepositorioImpl();
    }

    public static PrologTrialRepository providePrologTrialRepository() {
        return new PrologTrialRepositoryImpl();
    }

    public static TesteAferidorRepositorio provideTesteAferidorRepositorio() {
        return new TesteAferidorRepositorioImpl();
    }

    /**
     * Decides at every call, through ProLogUtils.isDebug(), whether to hand back the fake-data
     * wrapper or the real repository.
     */
    public static SocorroRotaRepositorio provideSocorroRotaRepositorio() {
        if (ProLogUtils.isDebug()) {
            // Unlike the checklist branch, the debug object wraps a newly built
            // SocorroRotaRepositorioImpl, so the real implementation is still constructed in debug
            // builds. It is passed to FakeDataSocorroRotaRepositorio together with a new Random,
            // false and TimeUnit.SECONDS.toMillis(1), which is 1000 ms.
            return new FakeDataSocorroRotaRepositorio(
                    new SocorroRotaRepositorioImpl(),
                    new Random(),
                    false,
                    TimeUnit.SECONDS.toMillis(1));
        } else {
            // Release path: the unwrapped SocorroRotaRepositorioImpl, so no fake-data layer sits
            // between caller and implementation.
            return new SocorroRotaRepositorioImpl();
        }
    }

    public static PushRepositorio providePushRepositorio() {
        // Constructs a new PushRepositorioImpl per call.
        return new PushRepositorioImpl();
    }

    public static CustomFieldsRepositorio provideCustomFieldsRepositorio() {
        return new CustomFieldsRepositorioImpl();
    }

    public static AcoplamentoRepositorio provideAcoplamentoRepositorio() {
        return new AcoplamentoRepositorioImpl();
    }

    public static TireMakeRepository provideTireMakeRepository() {
        // Returns a new TireMakeRepositoryImpl per call.
        return new TireMakeRepositoryImpl();
    }

    public static SignatureRepository provideSignatureRepository() {
        return new SignatureRepositoryImpl();
    }

    public static MediaRepository provideMediaRepository() {
        return new MediaRepositoryImpl();
    }

    public static PrologNewsRepository providePrologNewsRepository() {
        return new PrologNewsRepositoryImpl();
    }

    public static CategoryRepository provideCategoryRepository() {
        // Category, subcategory and product providers each return their own new object, so no link
        // between these three repositories is set up here.
        return new CategoryRepositoryImpl();
    }

    public static SubcategoryRepository provideSubcategoryRepository() {
        return new SubcategoryRepositoryImpl();
    }

    public static ProductRepository provideProductRepository() {
        return new ProductRepositoryImpl();
    }

    public static InventoryRepository provideInventoryRepository() {
        // Constructs a new InventoryRepositoryImpl per call.
        return new InventoryRepositoryImpl();
    }

    /**
     * The only provider that needs input. The Context is passed straight to Database.getInstance,
     * so which Context is kept is decided in Database.
     */
    public static Database provideDatabase(final Context context) {
        // Runs before Database.getInstance, so the null check and its message come first and a
        // null context does not reach Database unchecked.
        Preconditions.checkNotNull(context, "context não pode ser null!");
        // Uses getInstance, so repeated calls with different contexts rely on Database to decide
        // which instance they get.
        return Database.getInstance(context);
    }

    public static GroupRepository provideGroupRepository() {
        // A new GroupRepositoryImpl per call.
        return new GroupRepositoryImpl();
    }

    public static MovementRepository provideMovementRepository() {
        // Returns a new MovementRepositoryImpl, separate from the InventoryRepository object even
        // though both come from the same inventory package.
        return new MovementRepositoryImpl();
    }

    public static PreventiveWorkOrderBeaconRepository providePreventiveWorkOrderBeaconRepository() {
        // Constructs a new PreventiveWorkOrderBeaconRepositoryImpl per call.
        return new PreventiveWorkOrderBeaconRepositoryImpl();
    }

    /**
     * Retorna o repositório de fornecedores.
     *
     * @return instância de {@link SupplierRepository}.
     */
    public static SupplierRepository supplierRepository() {
        // Builds a new SupplierRepositoryImpl per call. The method has no provide prefix, so a
        // search for provide methods will not find it.
        return new SupplierRepositoryImpl();
    }

    public static BranchOfficeInvoiceRepository provideBranchOfficeInvoiceRepository() {
        // Last provider: a new BranchOfficeInvoiceRepositoryImpl per call, with no debug branch
        // and no arguments.
        return new BranchOfficeInvoiceRepositoryImpl();
    }
}
