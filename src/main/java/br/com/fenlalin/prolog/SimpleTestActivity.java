/*
 * Debug screen whose buttons trigger pieces of the app by hand: background sync and credential
 * jobs, signature, km, NPS and tire registration dialogs, crash reporting calls, a product listing
 * screen and a connection type check. onCreate wires every button and also seeds a one-question
 * checklist into the shared ChecklistRealizacaoInstance. Results come back in two ways: dialogs
 * post events on ProLogBus, which reach the @Subscribe methods only between register in onCreate
 * and unregister in onDestroy; and the checklist dialogs call this activity through the two
 * listener interfaces. Almost every handler only logs or shows a toast.
 */
package br.com.fenlalin.prolog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.aws.job.AwsCredentialsWorker;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.ApiEndpoint;
import br.com.fenlalin.prolog.commons.signature.SignatureDialog;
import br.com.fenlalin.prolog.commons.signature.SignatureSyncWorker;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.InternetConnectionType;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.util.WorkManagerUtilsKt;
import br.com.fenlalin.prolog.databinding.ActivitySimpleTestBinding;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum;
import br.com.fenlalin.prolog.frota.checklist.novo._model.AlternativaNokChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistMediaManager;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo._model.ChecklistRealizacaoInstance;
import br.com.fenlalin.prolog.frota.checklist.novo._model.PerguntaChecklistAndroid;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.AlternativasNokChecklistDialog;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.PerguntaOkChecklistDialog;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.RespostaAlternativasNokChecklistListener;
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.RespostaPerguntaOkChecklistListener;
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.checklists.ChecklistSyncJob;
import br.com.fenlalin.prolog.frota.checklist.offline.data.sync.medias.MediaChecklistSyncJob;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.WorkOrderProductsResolutionEditionDialogEvents;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.WorkOrderResolutionProductListingActivity;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingItem;
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.listing.model.WorkOrderResolutionProductListingServiceRelatedItem;
import br.com.fenlalin.prolog.frota.pneu.tiremake.CanceledTireMakeDialogEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremake.CreatedTireMakeEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRegistrationDialog;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.CanceledTireModelDialogEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.CreatedTireModelEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationDialog;
import br.com.fenlalin.prolog.frota.pneu.tiresize.CanceledTireSizeDialogEvent;
import br.com.fenlalin.prolog.frota.pneu.tiresize.CreatedTireSizeEvent;
import br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationDialog;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;
import br.com.fenlalin.prolog.pesquisanps.PesquisaNps;
import br.com.fenlalin.prolog.pesquisanps.PesquisaNpsDialog;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;

import com.annimon.stream.Optional;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * The checklist dialogs report answers back through the two listener interfaces, but the four
 * callbacks below only log or do nothing, so answers given in those dialogs are dropped here.
 */
public final class SimpleTestActivity extends BaseActivity implements RespostaAlternativasNokChecklistListener, RespostaPerguntaOkChecklistListener {
    /**
     * Used as the log tag, as the fragment tag for the three tire dialogs, and as the tag argument
     * in logMessageNonFatal.
     */
    private static final String TAG = SimpleTestActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering before any button can be pressed means events posted by the dialogs reach
        // the @Subscribe methods. It is paired with the unregister in onDestroy.
        ProLogBus.register(this);
        final ActivitySimpleTestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_test);
        // A bundled drawable is decoded once and handed to the signature preview as fixed sample
        // content.
        final Bitmap photo = BitmapFactory.decodeResource(getResources(), R.drawable.img_indisponivel_truck);
        binding.previewSignature.setImageSignature(photo);
        binding.btnSignature.setOnClickListener(v -> {
            // The sync worker is started on every click, before the dialog opens; "DIALOG" is only
            // the fragment tag used to show it.
            SignatureSyncWorker.Companion.start();
            new SignatureDialog().show(getSupportFragmentManager(), "DIALOG");
        });
        binding.btnChangeDebugIpAddress.setOnClickListener(v -> changeIpAddress());
        binding.btnJobChecklist.setOnClickListener(v -> ChecklistSyncJob.runJobImmediately());
        binding.btnJobChecklistMedias.setOnClickListener(v -> MediaChecklistSyncJob.runJobImmediately());
        binding.btnJobDadosCheck.setOnClickListener((v) -> runJob());
        binding.btnGetAwsCredentials.setOnClickListener(v -> runJobAws());
        binding.btnBuscaPesquisa.setOnClickListener(v -> buscaPesquisa());

        binding.btnDialogKm.setOnClickListener(v -> showInputKmDialog());

        binding.btnSentryNonFatal.setOnClickListener(view -> logNonFatal());
        binding.btnSentryMessageNonFatal.setOnClickListener(view -> logMessageNonFatal());
        binding.btnSentryBreadcrumbNonFatal.setOnClickListener(view -> logBreadcrumbNonFatal());
        binding.btnSentryBreadcrumbFatal.setOnClickListener(view -> logBreadcrumbFatal());
        binding.btnSentryFatal.setOnClickListener(view -> logFatal());

        binding.btnDialogTireSizeRegistration.setOnClickListener(view -> showTireSizeRegistrationDialog());
        binding.btnDialogTireMakeRegistration.setOnClickListener(view -> showTireMakeRegistrationDialog());
        binding.btnDialogTireModelRegistration.setOnClickListener(view -> showTireModelRegistrationDialog());

        binding.btnTestInternetConnection.setOnClickListener(view -> showInternetConnectionType());

        binding.btnOpenDialogPartEdition.setOnClickListener(view -> {
            final List<WorkOrderResolutionProductListingItem> items = new ArrayList<>();
            final List<WorkOrderResolutionProductListingServiceRelatedItem> servicesRelatedItems = new ArrayList<>();
            // A new random UUID is generated on each click, so every opening of the listing gets a
            // distinct related-service id; the other values are fixed samples.
            servicesRelatedItems.add(new WorkOrderResolutionProductListingServiceRelatedItem(UUID.randomUUID(), 1L, "teste 2"));
            items.add(new WorkOrderResolutionProductListingItem(
                    1L, "teste", "product identifier", ProductUnitOfMeasurementEnum.UN,
                    servicesRelatedItems, new BigDecimal(10), new BigDecimal(20), "teste", true
            ));
            // The built list goes in as the first argument, an empty list as the second, and a
            // fixed id last.
            startActivity(WorkOrderResolutionProductListingActivity.Companion.newInstance(this, items, Collections.emptyList(), 215L));
        });

        // Four sample NOK alternatives, all with optional media. The fourth one differs from the
        // others only by the true in its sixth argument, and the priorities vary across the four.
        final List<AlternativaNokChecklistAndroid> alternativas = new ArrayList<>();
        alternativas.add(new AlternativaNokChecklistAndroid(1L, "Está vencido", PrioridadeAlternativa.ALTA, AnexoMidiaChecklistEnum.OPCIONAL, 1, false, false, null, new ChecklistMediaManager()));
        alternativas.add(new AlternativaNokChecklistAndroid(2L, "Está estragado", PrioridadeAlternativa.BAIXA, AnexoMidiaChecklistEnum.OPCIONAL, 1, false, false, null, new ChecklistMediaManager()));
        alternativas.add(new AlternativaNokChecklistAndroid(3L, "Veículo não possui", PrioridadeAlternativa.CRITICA, AnexoMidiaChecklistEnum.OPCIONAL, 1, false, false, null, new ChecklistMediaManager()));
        alternativas.add(new AlternativaNokChecklistAndroid(4L, "Outros", PrioridadeAlternativa.ALTA, AnexoMidiaChecklistEnum.OPCIONAL, 1, true, false, null, new ChecklistMediaManager()));

        // The question requires media (OBRIGATORIO) and owns the four alternatives above. Each of
        // the question and alternatives gets its own new ChecklistMediaManager.
        final PerguntaChecklistAndroid pergunta = new PerguntaChecklistAndroid(1L, "Extintor de incêndio", 1, 1L, "url", false, AnexoMidiaChecklistEnum.OBRIGATORIO, alternativas, new ChecklistMediaManager());
        ChecklistRealizacaoAndroid checklistRealizacaoAndroid = new ChecklistRealizacaoAndroid();
        checklistRealizacaoAndroid.setPerguntas(Collections.singletonList(pergunta));
        // The shared checklist state is replaced every time onCreate runs, including on
        // recreation, so anything in it from before is discarded.
        ChecklistRealizacaoInstance.setup(checklistRealizacaoAndroid);
    }

    @Subscribe
    public void onPartConfirmed(WorkOrderProductsResolutionEditionDialogEvents.OnBtnConfirm event) {
        // Reached when the product edition dialog posts its confirm event on the bus; it only
        // writes a debug log.
        ProLogger.d("teste", "teste");
    }

    private void changeIpAddress() {
        ApiEndpoint.showChangeIpAddressDialog(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the request made in buscaPesquisa, whose callback shows a dialog using this
        // activity. Cancelling and unregistering both happen before super.onDestroy.
        PesquisaNps.getInstance().cancel();
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRespostaNokCancelada(AlternativasNokChecklistDialog dialog, int indexPergunta) {
        // The log text names a slightly different method than this one; it is only a marker that
        // the NOK dialog was cancelled.
        ProLogger.d(TAG, "onRespostaNokCanceladas(...)");
    }

    @Override
    public void onRespostaNokConfirmada(AlternativasNokChecklistDialog dialog, int indexPergunta, List<AlternativaNokChecklistAndroid> novasAlternativas) {
        // The confirmed alternatives list is ignored; only a marker is logged.
        ProLogger.d(TAG, "onRespostaNokConfirmadas(...)");
    }

    /**
     * Empty, so cancelling the OK-answer dialog has no effect here.
     */
    @Override
    public void onRespostaOkCancelada(PerguntaOkChecklistDialog dialog, int indexPergunta) {

    }

    /**
     * Empty, so the updated question passed in is discarded.
     */
    @Override
    public void onRespostaOkConfirmada(PerguntaOkChecklistDialog dialog, int indexPergunta, PerguntaChecklistAndroid novaPergunta) {

    }

    private void runJob() {
        // Each click enqueues a new one-time run of the worker; nothing here checks for a run that
        // is already queued.
        WorkManagerUtilsKt.enqueueOneTimeJob(ChecklistModeloDataWorker.class);
    }


    private void runJobAws() {
        WorkManagerUtilsKt.enqueueOneTimeJob(AwsCredentialsWorker.class);
    }

    private void buscaPesquisa() {
        // The method reference hands any survey found to onPesquisaReceived, which shows it in a
        // dialog.
        PesquisaNps.getInstance().getPesquisaNpsIfExists((this::onPesquisaReceived));
    }

    private void showInputKmDialog() {
        // Opens the km input with fixed sample numbers and CHECKLIST as the calling process. The
        // entered value comes back through the bus to onCreateNovoKm.
        KmVeiculoWrapper.show(getSupportFragmentManager(), 1000L, 23364L, InputKmCallerProcess.CHECKLIST);
    }

    private void showTireSizeRegistrationDialog() {
        new TireSizeRegistrationDialog().show(getSupportFragmentManager(), TAG);
    }

    private void showTireMakeRegistrationDialog() {
        new TireMakeRegistrationDialog().show(getSupportFragmentManager(), TAG);
    }

    private void showTireModelRegistrationDialog() {
        new TireModelRegistrationDialog().show(getSupportFragmentManager(), TAG);
    }

    private void showInternetConnectionType() {
        final InternetConnectionType connectionType = AndroidUtils.getConnectionType(this);
        String msg;
        // Only MOBILE_DATA and WIFI get their own message. Any other value, null included, falls
        // to "No internet connection".
        if (connectionType == InternetConnectionType.MOBILE_DATA) {
            msg = "Connected to mobile data";
        } else if (connectionType == InternetConnectionType.WIFI) {
            msg = "Connected to wifi";
        } else {
            msg = "No internet connection";
        }
        // The state-loss-tolerant variant still shows the dialog even if the activity's state has
        // already been saved.
        OkDialog.showAllowingStateLoss(getSupportFragmentManager(), "Internet Connection Type", msg);
    }

    @Subscribe
    public void onTireSizeDialogCanceled(CanceledTireSizeDialogEvent event) {
        // The three cancel handlers show the same fixed toast, so the text does not say which tire
        // dialog was cancelled.
        Toasty.toast("Dialog cancelado!");
    }

    @Subscribe
    public void onTireSizeDialogCreated(CreatedTireSizeEvent event) {
        // The toast shows the toString of the size carried by the event, whatever that returns.
        Toasty.toast(event.getTireSize().toString());
    }

    @Subscribe
    public void onTireMakeDialogCanceled(CanceledTireMakeDialogEvent event) {
        Toasty.toast("Dialog cancelado!");
    }

    @Subscribe
    public void onTireMakeDialogCreated(CreatedTireMakeEvent event) {
        // Same pattern as the size handler, here for the created make.
        Toasty.toast(event.getTireMake().toString());
    }

    @Subscribe
    public void onTireModelDialogCanceled(CanceledTireModelDialogEvent event) {
        Toasty.toast("Dialog cancelado!");
    }

    @Subscribe
    public void onTireModelDialogCreated(CreatedTireModelEvent event) {
        // Same pattern as the size handler, here for the created model.
        Toasty.toast(event.getTireModel().toString());
    }

    @Subscribe
    public void onCreateNovoKm(@NonNull final ColetaKmDialogEvents.ColetaKmEvent coletaKmEvent) {
        // An empty Optional means no km was entered. Example: a present value of 1500 shows "Novo
        // km: 1500".
        final Optional<Integer> novoKm = coletaKmEvent.getNovoKm();
        if (novoKm.isPresent()) {
            Toasty.toast("Novo km: " + novoKm.get());
        } else {
            Toasty.toast("Nenhum km inputado.");
        }
    }

    private void onPesquisaReceived(final PesquisaNpsDisponivel pesquisaNpsDisponivel) {
        // Passes this activity to the dialog, which is why onDestroy cancels the pending survey
        // lookup.
        PesquisaNpsDialog.show(this, pesquisaNpsDisponivel);
    }

    private void logNonFatal() {
        // Reports a handled exception; the app keeps running.
        CrashReportUtils.logNonFatalException(new Exception("Teste Nonfatal apenas non fatal"));
    }

    private void logMessageNonFatal() {
        // Same as logNonFatal, but also passes TAG and an extra message along with the exception.
        CrashReportUtils.logNonFatalException(TAG, "msg de teste",
                new Exception("Teste Nonfatal non fatal + message"));
    }

    private void logBreadcrumbNonFatal() {
        // The breadcrumb is dropped before the exception is logged, so it is already recorded when
        // the report is made.
        CrashReportUtils.dropBreadcrumb("key_teste", "breadcrumb non fatal dropped");
        CrashReportUtils.logNonFatalException(new Exception("Breadcrumb non fatal"));
    }

    private void logBreadcrumbFatal() {
        // The breadcrumb is dropped first because the throw below ends execution. The exception is
        // not caught inside the click listener, so it crashes the app.
        CrashReportUtils.dropBreadcrumb("key_teste", "breadcrumb fatal dropped");
        throw new RuntimeException("Breadcrumb fatal exception");
    }

    private void logFatal() {
        // Thrown from the click handler with no catch, so pressing the button crashes the app on
        // purpose, with no breadcrumb recorded beforehand.
        throw new RuntimeException("Fatal exception");
    }
}
