/*
 * Acts as the post-login host screen: it builds the navigation drawer from the permission view
 * (Visao) and locked-module JSON stored in ProLogPrefs, and swaps content fragments in the single
 * R.id.fragContainer. A drawer selection goes through findFragmentByNavId, which stores a pending
 * fragment in mFragment and sets the toolbar title at once. The drawer is then closed, and
 * DrawerListener.onDrawerClosed commits the pending fragment through replaceFragment, but only
 * while mChangeContentFragment is true. The activity also manages the scroll-aware FAB, the
 * options menu, in-app update checks through PrologUpdater and bus events for trial and invoice
 * status. Bus registration in onCreate is paired with unregistration in onDestroy.
 */
package br.com.fenlalin.prolog.commons.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.AtualizarPermissoesDialog;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.SimpleTestActivity;
import br.com.fenlalin.prolog.TermsOfUseActivity;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.clarity.ClaritySetup;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogWhiteLabel;
import br.com.fenlalin.prolog.commons.appupdating.PrologUpdater;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadeMenu;
import br.com.fenlalin.prolog.commons.funcionalidade.FuncionalidadesFragment;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.ApiEndpoint;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.relatorios.selecao.SelecaoRelatorioFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.DefaultBlankFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.EnvioConfirmadoFragment;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AndroidVersion;
import br.com.fenlalin.prolog.commons.util.NavigationUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.util.TypefaceHelper;
import br.com.fenlalin.prolog.dashboard.DashboardFragment;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.ProdutividadeConsolidadoFragment;
import br.com.fenlalin.prolog.entrega.produtividade.individual.ProdutividadeIndividualFragment;
import br.com.fenlalin.prolog.floating.ProLogFloatingViewManager;
import br.com.fenlalin.prolog.frota.pneu.listagem.ListagemPneusFragment;
import br.com.fenlalin.prolog.frota.pneu.servicos.abertos.QtdServicosAbertosPorVeiculoFragment;
import br.com.fenlalin.prolog.frota.pneu.servicos.fechados.ServicosPneusFechadosFragment;
import br.com.fenlalin.prolog.gente.intervalo.ControleJornadaDadosWorker;
import br.com.fenlalin.prolog.gente.intervalo.autenticacao.AutenticacaoMarcacaoIntervaloFragment;
import br.com.fenlalin.prolog.gente.intervalo.offline.MarcacoesOfflineFragment;
import br.com.fenlalin.prolog.gente.pre_contracheque.PreContrachequeFragment;
import br.com.fenlalin.prolog.gente.prontuario_condutor.ProntuarioCondutorFragment;
import br.com.fenlalin.prolog.gente.prontuario_condutor.listagem.ProntuariosCondutoresFragment;
import br.com.fenlalin.prolog.home.HomeFragment;
import br.com.fenlalin.prolog.invoice.InvoiceEvents;
import br.com.fenlalin.prolog.invoice.InvoiceFetchWorker;
import br.com.fenlalin.prolog.login.LogoutManager;
import br.com.fenlalin.prolog.login.modules.LockedModulesDto;
import br.com.fenlalin.prolog.login.modules.LockedModulesEnum;
import br.com.fenlalin.prolog.login.modules.LockedModulesFragment;
import br.com.fenlalin.prolog.login.updatePassword.UpdatePasswordDialog;
import br.com.fenlalin.prolog.messaging.FirebaseTokenSaver;
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig;
import br.com.fenlalin.prolog.pesquisanps.PesquisaNps;
import br.com.fenlalin.prolog.pesquisanps.PesquisaNpsDialog;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatosFragment;
import br.com.fenlalin.prolog.seguranca.relato.listagem.tabs.RelatosTabFragment;
import br.com.fenlalin.prolog.seguranca.relato.novo.NovoRelatoFragment;
import br.com.fenlalin.prolog.trial.TrialHandler;
import br.com.fenlalin.prolog.trial.model.TrialEvents;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.Locale;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the drawer's item listener, as the OnSendListener that shows the send-confirmation
 * screen, and as the click listener for the drawer header view.
 */
public final class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        OnSendListener, View.OnClickListener {
    /**
     * Tag utilizada para fins de log e debug.
     */
    private static final String TAG = "MainActivity";
    /**
     * Key utilizada para guardar dados no SaveInstanceState
     */
    private static final String EXTRA_TITLE = "extra::title";

    /**
     * Passed to ProLogFloatingViewManager.init and matched again in onActivityResult, so the
     * floating view is re-initialised when the user comes back from the overlay-permission screen.
     */
    private static final int PROLOG_FLOATING_VIEW_OVERLAY_PERMISSION_REQUEST_CODE = 101;

    /**
     * Window for the double back press that exits. If the first press is stored at t=10000, a
     * press at t=11500 passes 10000+2000 > 11500 and exits. A press at t=12500 fails the test,
     * shows the toast again and restarts the window.
     */
    private static final int TIME_INTERVAL_IN_MILLIS = 2000;
    /**
     * The drawer and its menu are looked up once in onCreate and used by every navigation method
     * below.
     */
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    /**
     * The FAB and its behavior are created together in setupFab and then shown, hidden or handed
     * to fragments by verifyIfFragmentUsesFab.
     */
    private FloatingActionButton mFab;
    private ScrollAwareFabBehavior mFabBehavior;
    /**
     * Progress overlay that is shown only while a manual (non-silent) update check is running.
     */
    private FrameLayout mProgress;
    /**
     * Last title set through changeToolbarTitle; onSaveInstanceState persists it and onCreate
     * restores it.
     */
    private String mCurrentTitle;
    /**
     * Fragment picked from the drawer and waiting to be committed when the drawer closes. It is
     * reset to null after each commit, so a later drawer close without a new selection replaces
     * nothing.
     */
    private Fragment mFragment = null;
    /**
     * Gate for committing the pending fragment. It is set true in onResume and on each drawer
     * selection, and false in onPause, so no replacement is attempted while the activity is
     * paused.
     */
    private boolean mChangeContentFragment;
    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0, so the
     * very first press always shows the toast instead of exiting.
     */
    private long mBackPressed;
    /**
     * Permission view parsed from the stored JSON in onCreate. onActivityResult checks it for null
     * before re-initialising the floating view.
     */
    @Nullable
    private Visao mVisao;
    /**
     * Built at field initialisation with the application context. onUpdateDownloadFinished is its
     * download-finished callback, and onDestroy releases it with finalizePrologUpdate.
     */
    private final PrologUpdater prologUpdater = new PrologUpdater(ProLogApplication.getContext(),
            this::onUpdateDownloadFinished);

    /**
     * Método chamado assim que a {@link MainActivity} for criada ou quando a mesma recuperar o foco.
     *
     * @param savedInstanceState duas possibilidades:
     *                           {@code null}: Normalmente quando instanciamos efetivamente a tela. Ainda não houve logout;
     *                           {@code notNull}: Dados de instância salvos anteriormente através do método
     *                           {@link #onSaveInstanceState(Bundle)}. Utilizamos os mesmos para autenticar o
     *                           usuário novamente e recarregar o fragment (Tela) que o usuário se encontrava.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Setup order matters here: the layout must be set before any findViewById, and the drawer
        // menu must exist before NavigationDrawerCreator edits it.
        super.onCreate(savedInstanceState);

        ClaritySetup.INSTANCE.initialize();

        // Registering before the possible early return keeps this call paired with the unregister
        // in onDestroy, which runs even after the logout path finishes the activity.
        ProLogBus.register(this);

        setContentView(R.layout.activity_main);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run after setContentView, because it looks up the FAB and container, and before any
        // verifyIfFragmentUsesFab call, which dereferences mFab and mFabBehavior.
        setupFab();

        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer, and the second listener
        // adds keyboard closing and the deferred fragment swap. syncState aligns the icon with the
        // drawer's current open or closed state.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                mDrawerLayout, toolbar, R.string.nav_drawer_open, R.string.nav_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        mDrawerLayout.addDrawerListener(new DrawerListener());
        toggle.syncState();

        mNavigationView = findViewById(R.id.nav_view);
        mNavigationView.setNavigationItemSelectedListener(this);

        // Inflates the full drawer menu first; NavigationDrawerCreator then receives this same
        // Menu to adapt it to the user's permissions and locked modules.
        mNavigationView.inflateMenu(R.menu.drawer_pilares);

        mProgress = findViewById(R.id.progress);

        requestNotificationPermissionIfNeeded();

        // Setup Trial Info, if it is needed.
        TrialHandler.INSTANCE.getTrialInfo();

        // Both objects come from JSON strings kept in preferences. The creator below receives the
        // resulting permission view and locked-module DTO as parsed.
        final Gson gson = new Gson();
        mVisao = gson.fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        LockedModulesDto lockedModulesDto = gson.fromJson(ProLogPrefs.getLockedModules(), LockedModulesDto.class);

        // If the drawer cannot be built, the user is told login failed and is logged out in login
        // mode. logout also calls finish, and the return skips fragment setup, workers and the
        // floating view.
        try {
            new NavigationDrawerCreator().create(mVisao, lockedModulesDto, mNavigationView.getMenu());
            setNavigationViewHeaderValues(ProLogPrefs.getNomeColaborador(), ProLogPrefs.getNomeFuncao());
        } catch (NavigationDrawerCreationException e) {
            ProLogger.e(TAG, "Excessão ao criar navigation Drawer. Iremos deslogar o usuário.", e);

            toast(R.string.error_efetuar_login);
            logout(LogoutManager.LOGOUT_MODE_LOGIN);
            return;
        }

        ProLogger.d(TAG, "savedInstanceState: " + savedInstanceState);
        // A null bundle means a fresh start: the drawer opens, Home is checked and HomeFragment is
        // added directly because the container is still empty. mFragment is cleared right after
        // the commit so that closing the drawer that was just opened does not replace Home a
        // second time.
        if (savedInstanceState == null) {
            // É null pois estamos iniciando o app e não teve mudança de tela durante seu uso
            mDrawerLayout.openDrawer(GravityCompat.START);
            mNavigationView.setCheckedItem(R.id.nav_home);
            mFragment = new HomeFragment();
            changeToolbarTitle(getString(R.string.text_inicial_bem_vindo));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragContainer, mFragment)
                    .commit();
            mFragment = null;
        } else {
            // Se conter este extra quer dizer que existe uma configuração de View prévia na tela para retornar.
            if (savedInstanceState.containsKey(EXTRA_TITLE)) {
                changeToolbarTitle(savedInstanceState.getString(EXTRA_TITLE));
            }

            final Fragment openedFragment = getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            verifyIfFragmentUsesFab(openedFragment);
        }

        // Starts the floating view manager for the current permission view; it may ask for overlay
        // permission using the request code above.
        initProLogFloatingView(mVisao);

        // Background work kicked off for every successful start: the push token is saved if
        // needed, remote config is refreshed, and a pending NPS survey is shown through
        // onPesquisaReceived.
        FirebaseTokenSaver.getInstance().saveTokenIfNeeded();

        FirebaseConfig.getInstance().fetchAndActivate(this);

        PesquisaNps.getInstance().getPesquisaNpsIfExists(this::onPesquisaReceived);

        // The startup update check runs silently, so the user sees no progress overlay and no
        // "already up to date" dialog. It only happens when remote config allows automatic checks.
        if (FirebaseConfig.getInstance().isAutomaticallyCheckUpdatesAllowed()) {
            checkUpdatesAvailable(true);
        }

        // Schedules the periodic workers for work-shift data and invoices. The invoice worker's
        // results arrive later as InvoiceStatusUpdated bus events.
        ControleJornadaDadosWorker.Companion.schedule();

        InvoiceFetchWorker.Companion.schedule();
        tryOpeningOverduePaymentDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables fragment commits once the activity is in the foreground again.
        mChangeContentFragment = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so that a drawer closing during pause does not try to
        // replace fragments.
        mChangeContentFragment = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery first, then cancels the token-saving and NPS requests and finalises
        // the updater. None of their callbacks can then reach this activity after it is destroyed.
        ProLogBus.unregister(this);

        FirebaseTokenSaver.getInstance().cancel();
        PesquisaNps.getInstance().cancel();
        this.prologUpdater.finalizePrologUpdate();

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are routed by request code: Play Store update-dialog results go to the updater,
        // overlay-permission results re-run the floating view init, and any other code is ignored.
        switch (requestCode) {
            case PrologUpdater.PLAY_STORE_UPDATE_DIALOG_REQUEST_CODE:
                this.prologUpdater.handleUpdateDialogReturn(resultCode, this);
                break;
            case MainActivity.PROLOG_FLOATING_VIEW_OVERLAY_PERMISSION_REQUEST_CODE:
                if (mVisao != null) {
                    // Precisamos fazer o init sempre para ele fazer as verificações de permissão de exibir
                    // uma nova view.
                    initProLogFloatingView(mVisao);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runtime notification permission exists only from API 33 (TIRAMISU), so older versions return
     * immediately. The permission is requested only when it is not yet granted, and any exception
     * from the check or request is swallowed so startup continues.
     */
    private void requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        try {
            if (PermissionUtils.hasSelfPermissions(ProLogApplication.getContext(),
                    "android.permission.POST_NOTIFICATIONS")) {
                return;
            }

            ActivityCompat.requestPermissions(
                    this,
                    new String[]{"android.permission.POST_NOTIFICATIONS"},
                    0
            );
        } catch (Exception ignored) {
        }
    }

    @SuppressWarnings({"UnusedReturnValue", "SameReturnValue"})
    @NonNull
    private Unit onUpdateUnavailable(final boolean doSilently) {
        ProLogger.d(TAG, "Update request done, newest version already installed.");

        if (!doSilently) {
            // Exibe a notificação de que a versão do aplicativo está OK.
            OkDialog.showAllowingStateLoss(
                    this.getSupportFragmentManager(),
                    getString(R.string.text_prolog_updater_no_updates),
                    getString(R.string.text_prolog_updater_newest_version_installed)
            );
        }
        return Unit.INSTANCE;
    }

    @NonNull
    private Unit onUpdateDownloadFinished() {
        final View view = MainActivity.this.findViewById(R.id.main_layout);
        // Mensagem mandando o usuário atualizar o app ----------------------------------------------
        SnackBarKt.snack(view, getString(R.string.text_prolog_updater_download_finished),
                getString(R.string.text_prolog_updater_install), () -> {
                    this.prologUpdater.installUpdate();
                    return Unit.INSTANCE;
                }, Snackbar.LENGTH_INDEFINITE);

        return Unit.INSTANCE;
    }

    /**
     * Back handling has three cases in order: close an open drawer, exit if within the 2000 ms
     * window of the previous press, or otherwise warn and record the time.
     */
    @Override
    public void onBackPressed() {
        // Se o drawer menu estiver aberto, fecha ao pressionar o botão back.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else if (mBackPressed + TIME_INTERVAL_IN_MILLIS > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            toast(R.string.text_pressione_novamente_para_sair);
            mBackPressed = System.currentTimeMillis();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        ProLogger.d(TAG, "onSaveInstanceState(Bundle)");
        outState.putString(EXTRA_TITLE, mCurrentTitle);
    }

    /**
     * Infla o menu de opções.
     *
     * @param menu - menu
     * @return - true para exibir o menu
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Menu items are adjusted after inflation. Terms of use are hidden unless the white label
        // allows them, and update is hidden below API 21 or when the unit's in-app update flag is
        // off. Change IP is shown only in debug builds.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        if (!ProLogWhiteLabel.deveExibirAtalhoTermosUso()) {
            menu.findItem(R.id.action_termos_uso).setVisible(false);
        }

        if (AndroidVersion.getApiVersion() < 21 || !FirebaseConfig.getInstance().isUnidadeUpdateInAppEnabled(ProLogPrefs.getCodUnidade())) {
            menu.findItem(R.id.action_update).setVisible(false);
        }

        if (ProLogUtils.isDebug()) {
            menu.findItem(R.id.action_alterarIp).setVisible(true);
        }

        // Update password is made visible when switching login forms is allowed or the deprecated
        // form is not allowed. When neither holds it keeps the visibility it was inflated with.
        if (FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed() ||
                !FirebaseConfig.getInstance().isDeprecatedLoginFormAllowed()) {
            menu.findItem(R.id.action_updatePassword).setVisible(true);
        }

        return true;
    }

    /**
     * Trata o clique nos itens do menu de opções.
     *
     * @param item MenuItem
     * @return boolean padrão uso de método
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Exit returns true immediately because logout finishes the activity. Every other item
        // falls through to super after its action.
        final int id = item.getItemId();
        if (id == R.id.action_exit) {
            logout(LogoutManager.LOGOUT_MODE_KILL_APP);
            return true;
        } else if (id == R.id.action_update) {
            ProLogger.d(TAG, "VersionCode: " + ProLogUtils.getVersionCode());
            // A manual check (doSilently false) shows the progress overlay and reports "no
            // updates" with a dialog.
            checkUpdatesAvailable(false);
        } else if (id == R.id.action_termos_uso) {
            startActivity(new Intent(this, TermsOfUseActivity.class));
        } else if (id == R.id.action_alterarIp) {
            ApiEndpoint.showChangeIpAddressDialog(getSupportFragmentManager());
        } else if (id == R.id.action_updatePassword) {
            new UpdatePasswordDialog().show(getSupportFragmentManager(), TAG);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Debug builds skip update checks entirely, for both the automatic and the manual path. The
     * four lambdas map updater outcomes to the handlers below: no update, failure, start and
     * finish.
     */
    private void checkUpdatesAvailable(final boolean doSilently) {
        if (!ProLogUtils.isDebug()) {
            this.prologUpdater.checkUpdates(this, () -> onUpdateUnavailable(doSilently),
                    this::onCheckUpdateFailure, () -> onStartCheckingUpdate(doSilently), () -> onFinishCheckingUpdate(doSilently));
        }
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.navigation_header) {
            mFragment = new HomeFragment();
            mNavigationView.setCheckedItem(R.id.nav_home);
            verifyIfFragmentUsesFab(mFragment);
            uncheckAllMenuItems();
            changeToolbarTitle(getString(R.string.text_inicial_bem_vindo));
            closeDrawer();
        }
    }

    @Subscribe
    public void onTrialInfoRefreshed(@NonNull final TrialEvents.TrialInfoRefreshed event) {
        final Menu navigationMenu = mNavigationView.getMenu();

        final MenuItem checklistItem = navigationMenu.findItem(R.id.nav_checklists);
        final MenuItem osItem = navigationMenu.findItem(R.id.nav_ordem_servico);
        navigationMenu.findItem(R.id.nav_estoque);

        if (TrialHandler.INSTANCE.getShouldAvoidChecklistAccess()) {
            NavigationUtils.INSTANCE.disableMenuItem(checklistItem);
            NavigationUtils.INSTANCE.disableMenuItem(osItem);
        } else {
            NavigationUtils.INSTANCE.enableMenuItem(checklistItem);
            NavigationUtils.INSTANCE.enableMenuItem(osItem);
        }
    }

    @Subscribe
    public void onInvoiceStatusUpdated(@NonNull InvoiceEvents.InvoiceStatusUpdated event) {
        runOnUiThread(() -> setUpInvoiceStatusBanner());
    }

    /**
     * Caso a acção tomada pelo usuário se refira a item da navigation bar, checa se a Unidade tem
     * acesso ao item em seu plano de acesso de Trial.
     *
     * Exibe um warning para o usuário caso não tenham este acesso.
     *
     * @param itemId Id do item clicado, provavelmente da navigation view.
     *
     * @return Se a ação deve ser evitada.
     * */
    private boolean checkIfIsTrialAndShowMessage(final int itemId) {
        // We do not have access to work Checklists. So, show a warning that explains the situation.
        if (itemId == R.id.nav_checklists
                || itemId == R.id.nav_ordem_servico) {
            // Only the checklist and service-order items are gated. When the trial forbids them a
            // warning is shown and true tells the caller to cancel the navigation.
            if (TrialHandler.INSTANCE.getShouldAvoidChecklistAccess()) {
                TrialHandler.INSTANCE.showWarningIfNeeded(getSupportFragmentManager());
                return true;
            }
        }

        return false;
    }

    /**
     * Método para clicar e mudar a tela/fragment
     *
     * @param item - MenuItem
     * @return false caso a seleção seja evitada, caso contrario true
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();

        // Returning false cancels the selection, so the item is not shown as selected and no
        // fragment is chosen.
        if (checkIfIsTrialAndShowMessage(id)) {
            return false;
        }

        ProLogger.d(TAG, "Selecionado o item: " + id);
        // Escolhe o fragment através do id do menu e troca na tela
        findFragmentByNavId(id);
        // A troca do Fragment é efetuada no listener do drawer, no momento que ele fecha totalmente.
        mChangeContentFragment = true;
        // Closing the drawer triggers DrawerListener.onDrawerClosed, which commits mFragment.
        // Items that only open a dialog or activity leave mFragment null, so nothing is replaced.
        closeDrawer();
        return true;
    }

    @Override
    public void onSend() {
        // Replaces the content directly with fade animations, without going through mFragment or
        // the drawer. The toolbar title and FAB state are left unchanged.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fragContainer, new EnvioConfirmadoFragment()).commit();
    }

    @Override
    public void onSendWithCustomText(@NonNull final String customText) {
        // Same as onSend, but the confirmation fragment receives the text under the "extra::text"
        // argument key.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        final Fragment fragment = new EnvioConfirmadoFragment();

        final Bundle bundle = new Bundle();
        bundle.putString("extra::text", customText);
        fragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.fragContainer, fragment).commit();
    }

    private Unit onCheckUpdateFailure(@NonNull final Throwable t) {
        // The throwable is not inspected; every failure produces the same generic toast.
        Toasty.toast(R.string.text_prolog_updater_search_update_error);
        return Unit.INSTANCE;
    }

    private Unit onStartCheckingUpdate(final boolean doSilently) {
        // The progress overlay appears only for manual checks and is hidden again in
        // onFinishCheckingUpdate under the same condition.
        if (!doSilently) {
            mProgress.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    private Unit onFinishCheckingUpdate(final boolean doSilently) {
        if (!doSilently) {
            mProgress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback for the NPS lookup started in onCreate; it opens the survey dialog over this
     * activity.
     */
    private void onPesquisaReceived(@NonNull final PesquisaNpsDisponivel pesquisaNpsDisponivel) {
        PesquisaNpsDialog.show(this, pesquisaNpsDisponivel);
    }

    /**
     * Método utilizado para realizar o LOGOUT do usuário do prolog.
     *
     * @param logoutMode Tipo de logout será realizado.
     */
    private void logout(final int logoutMode) {
        // The mode decides what LogoutManager does. This activity always finishes afterwards,
        // whether the mode is login or kill-app.
        LogoutManager.getInstance().logout(logoutMode, this);
        finish();
    }

    private void initProLogFloatingView(@NonNull final Visao visao) {
        // The manager receives this activity and the request code, so an overlay-permission
        // request it starts returns to onActivityResult here.
        ProLogFloatingViewManager.getInstance().init(this,
                visao, MainActivity.PROLOG_FLOATING_VIEW_OVERLAY_PERMISSION_REQUEST_CODE);
    }

    private void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    private void setNavigationViewHeaderValues(@Nullable final String nomeColaborador,
                                               @Nullable final String nomeFuncao) {
        // Uses the first header view. Its click listener routes to onClick, which treats a header
        // tap as going Home.
        final View header = mNavigationView.getHeaderView(0);
        header.setOnClickListener(this);

        ((TextView) header.findViewById(R.id.txt_nomeColaborador)).setText(nomeColaborador);
        ((TextView) header.findViewById(R.id.txt_funcaoColaborador)).setText(nomeFuncao);

        // The version label uses the Exo extra-light typeface loaded through TypefaceHelper,
        // unlike the name and role labels.
        final Typeface exoExtraLight = TypefaceHelper.get(this, "exo_extra_light.otf");
        final String versionName = String.format(Locale.getDefault(), "v%d", 282);
        final TextView version = header.findViewById(R.id.txt_version);
        version.setText(versionName);
        version.setTypeface(exoExtraLight);
    }

    private void uncheckAllMenuItems() {
        // Checking the placeholder nav_none item clears the visible selection of every real item.
        mNavigationView.setCheckedItem(R.id.nav_none);
    }

    /**
     * Maps a drawer item id to a pending fragment and title, without committing anything. Two
     * items act immediately instead: permission refresh opens a dialog and simple test starts an
     * activity, so both leave mFragment untouched. Unknown ids fall back to a blank fragment
     * titled with the app name.
     */
    private void findFragmentByNavId(final int id) {
        switch (id) {
            case R.id.nav_afericao:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.AFERICAO);
                changeToolbarTitle(getString(R.string.nav_drawer_afericao));
                break;
            case R.id.nav_atualizar_permissoes:
                AtualizarPermissoesDialog.newInstance().show(getSupportFragmentManager(), "ATUALIZAR_PERMISSOES_DIALOG");
                break;
            case R.id.nav_checklists:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.CHECKLIST);
                changeToolbarTitle(getString(R.string.nav_drawer_checklists));
                break;
            case R.id.nav_classificacao_relatos:
                mFragment = RelatosTabFragment.newInstance(4);
                changeToolbarTitle(getString(R.string.nav_drawer_classificacao_relatos));
                break;
            case R.id.nav_dashboards:
                mFragment = new DashboardFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_dashboards));
                break;
            case R.id.nav_envio_relato:
                mFragment = new NovoRelatoFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_envio_relato));
                break;
            case R.id.nav_estoque:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.ESTOQUE);
                changeToolbarTitle(getString(R.string.nav_drawer_inventory));
                break;
            case R.id.nav_fechamento_relatos:
                mFragment = RelatosTabFragment.newInstance(5);
                changeToolbarTitle(getString(R.string.nav_drawer_fechamento_relatos));
                break;
            case R.id.nav_home:
                mFragment = new HomeFragment();
                changeToolbarTitle(getString(R.string.text_inicial_bem_vindo));
                break;
            case R.id.nav_indicadores:
                mFragment = IndicadoresAcumuladosFragment.newInstance(IndicadoresAcumuladosFragment.Usage.TELA_INDICADORES);
                changeToolbarTitle(getString(R.string.nav_drawer_indicadores));
                break;
            case R.id.nav_listagem_pneus:
                mFragment = new ListagemPneusFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_listagem_pneus));
                break;
            case R.id.nav_marcacao_intervalo:
                mFragment = new AutenticacaoMarcacaoIntervaloFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_controle_jornada));
                break;
            case R.id.nav_marcacoes_offline:
                mFragment = new MarcacoesOfflineFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_marcacao_offline));
                break;
            // The three locked-module entries log a KPI event before building
            // LockedModulesFragment, and all of them share the same toolbar title.
            case R.id.nav_meet_checklist:
                KpiUtils.logItemLockedModuleChecklist();
                mFragment = LockedModulesFragment.Companion.newInstance(LockedModulesEnum.CHECKLIST);
                changeToolbarTitle(getString(R.string.nav_drawer_meet));
                break;
            case R.id.nav_meet_maintenance:
                KpiUtils.logItemLockedModuleMaintenance();
                mFragment = LockedModulesFragment.Companion.newInstance(LockedModulesEnum.MAINTENANCE);
                changeToolbarTitle(getString(R.string.nav_drawer_meet));
                break;
            case R.id.nav_meet_tire:
                KpiUtils.logItemLockedModuleTire();
                mFragment = LockedModulesFragment.Companion.newInstance(LockedModulesEnum.TIRE);
                changeToolbarTitle(getString(R.string.nav_drawer_meet));
                break;
            case R.id.nav_meu_prontuario_condutor:
                mFragment = ProntuarioCondutorFragment.newInstance(1, null);
                changeToolbarTitle(getString(R.string.nav_drawer_meu_prontuario));
                break;
            case R.id.nav_meus_relatos:
                mFragment = RelatosTabFragment.newInstance(1);
                changeToolbarTitle(getString(R.string.nav_drawer_meus_relatos));
                break;
            case R.id.nav_movimentacao_pneu:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.MOVIMENTACAO);
                changeToolbarTitle(getString(R.string.nav_drawer_movimentacao_pneu));
                break;
            case R.id.nav_ordem_servico:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.ORDEM_DE_SERVICO);
                changeToolbarTitle(getString(R.string.nav_drawer_ordens_servico));
                break;
            case R.id.nav_pneus:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.PNEU);
                changeToolbarTitle(getString(R.string.nav_drawer_pneu));
                break;
            case R.id.nav_pre_contracheque:
                mFragment = new PreContrachequeFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_pre_contracheque));
                break;
            case R.id.nav_produtividade_consolidado:
                mFragment = new ProdutividadeConsolidadoFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_produtividade_consolidado));
                break;
            case R.id.nav_produtividade_individual:
                mFragment = new ProdutividadeIndividualFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_produtividade_individual));
                break;
            // The three report entries share one title and differ only in the integer passed to
            // SelecaoRelatorioFragment.
            case R.id.nav_relatorios_entrega:
                mFragment = SelecaoRelatorioFragment.newInstance(4);
                changeToolbarTitle(getString(R.string.nav_drawer_relatorios));
                break;
            case R.id.nav_relatorios_frota:
                mFragment = SelecaoRelatorioFragment.newInstance(1);
                changeToolbarTitle(getString(R.string.nav_drawer_relatorios));
                break;
            case R.id.nav_relatorios_gente:
                mFragment = SelecaoRelatorioFragment.newInstance(3);
                changeToolbarTitle(getString(R.string.nav_drawer_relatorios));
                break;
            case R.id.nav_relatos:
                mFragment = RelatosTabFragment.newInstance(2);
                changeToolbarTitle(getString(R.string.nav_drawer_relatos));
                break;
            case R.id.nav_relatos_invalidos:
                mFragment = RelatosFragment.newInstance("INVALIDO", 3);
                changeToolbarTitle(getString(R.string.nav_drawer_relatos_invalidos));
                break;
            case R.id.nav_servicos_abertos_pneus:
                mFragment = new QtdServicosAbertosPorVeiculoFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_fechar_servicos_pneus));
                break;
            case R.id.nav_servicos_fechados_pneus:
                mFragment = ServicosPneusFechadosFragment.newInstance();
                changeToolbarTitle(getString(R.string.nav_drawer_servicos_fechados_pneus));
                break;
            case R.id.nav_simple_test:
                startActivity(new Intent(this, SimpleTestActivity.class));
                break;
            case R.id.nav_socorro_rota:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.SOCORRO_ROTA);
                changeToolbarTitle(getString(R.string.nav_drawer_socorro_rota));
                break;
            case R.id.nav_todos_prontuarios_condutores:
                mFragment = new ProntuariosCondutoresFragment();
                changeToolbarTitle(getString(R.string.nav_drawer_todos_prontuarios));
                break;
            case R.id.nav_veiculo:
                mFragment = FuncionalidadesFragment.newInstance(FuncionalidadeMenu.VEICULO);
                changeToolbarTitle(getString(R.string.nav_drawer_veiculo));
                break;
            default:
                mFragment = new DefaultBlankFragment();
                changeToolbarTitle(getString(R.string.app_name));
                break;
        }
        // Verifica se a tela escolhida usa ou não o Fab
        verifyIfFragmentUsesFab(mFragment);
    }

    /**
     * Attaches the scroll-aware behavior to the fragment container's layout params, which assumes
     * the container sits directly inside a CoordinatorLayout. requestLayout makes the new behavior
     * take effect.
     */
    private void setupFab() {
        mFab = findViewById(R.id.fab_main);
        mFabBehavior = new ScrollAwareFabBehavior();
        final ViewGroup container = findViewById(R.id.fragContainer);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) container.getLayoutParams();
        layoutParams.setBehavior(mFabBehavior);
        container.requestLayout();
    }

    /**
     * Nem todas as telas utilizam o Fab (Floating Action Button), tipo a tela de marcação de ponto que não possui um botão de incluir e permitir que então o container se expanda
     * nāo tendo assim nada abaixo dele.
     *
     * @param fragment: O fragment que deve ser aberto.
     */
    private void verifyIfFragmentUsesFab(@Nullable final Fragment fragment) {
        // A null fragment leaves the FAB as it was, which is the case for items that only open a
        // dialog or activity. FabConsumer fragments get the FAB shown, scroll reaction enabled and
        // both objects handed over for their own setup. Any other fragment hides the FAB and stops
        // the scroll reaction.
        if (fragment != null) {
            if (fragment instanceof FabConsumer) {
                mFabBehavior.setShouldReactToScroll(true);
                mFab.show();
                mFab.setVisibility(View.VISIBLE);
                ((FabConsumer) fragment).setupFab(mFab, mFabBehavior);
            } else {
                mFabBehavior.setShouldReactToScroll(false);
                mFab.hide();
            }
        }
    }

    /**
     * Keeps the title in mCurrentTitle as well as the activity title, so it survives recreation
     * through onSaveInstanceState.
     */
    private void changeToolbarTitle(final String newTitle) {
        mCurrentTitle = newTitle;
        setTitle(newTitle);
    }

    /**
     * Commits the pending fragment only when the gate is open and a fragment is waiting, then
     * clears it. A drawer close without a selection, or one during pause, does nothing.
     */
    private void replaceFragment() {
        if (mChangeContentFragment && mFragment != null) {
            replaceFragmentAllowingStateLoss(mFragment, R.id.fragContainer);
            mFragment = null;
        }
    }

    /**
     * Drawer callbacks: opening closes the virtual keyboard, and a full close commits the pending
     * fragment. Sliding and state changes are ignored.
     */
    private class DrawerListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(@NonNull final View view, final float v) {
        }

        @Override
        public void onDrawerOpened(@NonNull final View view) {
            // Fecha o teclado virtual ao abrir o menu de navegação.
            AndroidUtils.closeVirtualKeyboard(view.getContext(), view);
        }

        @Override
        public void onDrawerClosed(@NonNull final View view) {
            // Runs each time the drawer finishes closing, including closes from the back button or
            // the header, which is why replaceFragment re-checks both the gate and the pending
            // fragment.
            replaceFragment();
        }

        @Override
        public void onDrawerStateChanged(final int newState) {
            /* Do nothing */
        }
    }
}
