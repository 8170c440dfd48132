/*
 * Drives sign-in for the login screen. It verifies credentials in one of three ways: CPF and birth
 * date, a UserLoginDto, or a single sign-on token obtained through an in-app WebView. It then
 * loads the user's data, permissions and locked modules, saves them to ProLogPrefs and local
 * repositories, and starts the background jobs a logged-in session uses. Each login entry point
 * runs inside runAsync with defaultBindingErrorHandler and follows the same order: save the token,
 * fetch the interval data version, fetch the login holder and locked modules, stop if no function
 * is accessible, then persist and schedule work. The SSO path starts in authorizeSso, whose
 * dialog's WebViewClient catches the redirect, extracts the access token from the URL fragment and
 * passes it to doLoginSso.
 */
package br.com.fenlalin.prolog.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.lifecycle.MutableLiveData

import br.com.fenlalin.prolog.ChecklistModeloDataWorker
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.clarity.ClaritySetup
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.aws.job.AwsCredentialsWorker
import br.com.fenlalin.prolog.commons.colaborador.Autenticacao
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.ui.NavigationDrawerPermissions
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.ProLogUtils
import br.com.fenlalin.prolog.commons.util.RandomUtils
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.commons.util.enqueueOneTimeJob
import br.com.fenlalin.prolog.commons.util.enqueuePeriodicJob
import br.com.fenlalin.prolog.frota.checklist.offline.data.ChecklistOfflineRepositorio
import br.com.fenlalin.prolog.frota.checklist.services.DownloadImagesChecklistService
import br.com.fenlalin.prolog.gente.intervalo.ControleJornadaDadosWorker
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio
import br.com.fenlalin.prolog.gente.intervalo.model.EstadoVersaoIntervalo
import br.com.fenlalin.prolog.login.data.LoginRepositorio
import br.com.fenlalin.prolog.login.model.LoginRequest
import br.com.fenlalin.prolog.login.model.UserLoginDto
import br.com.fenlalin.prolog.login.model.UserLoginSsoDto
import br.com.fenlalin.prolog.login.modules.LockedModulesDto
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig
import br.com.fenlalin.prolog.messaging.topics.services.FirebaseTopicMessagingService
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio

import com.google.gson.Gson

import java.util.Locale
import java.util.concurrent.TimeUnit

class LoginViewModel : BaseViewModel() {

    /**
     * Repositories are obtained from Injection once per view model and shared by all three login
     * flows.
     */
    private val loginRepository = Injection.provideLoginRepositorio()
    private val controleJornadaRepository = Injection.provideIntervaloRepositorio()
    private val checklistOfflineRepository = Injection.provideChecklistOfflineRepositorio()
    private val firebaseTopicMessagingService = FirebaseTopicMessagingService()

    /**
     * Posted with Event(true) as the last step of a successful login; nothing here posts false, so
     * failures surface only through the error handler given to runAsync.
     */
    val loginSuccess = MutableLiveData<Event<Boolean>>()

    /**
     * Builds a WebView with empty cache, history and cookies so an earlier SSO session is not
     * carried into a new attempt; CookieManager is process-wide, so this also clears cookies for
     * any other WebView in the app.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun createClearedWebView(context: Context): WebView {
        return WebView(context).apply {
            clearCache(true)
            clearHistory()
            CookieManager.getInstance().apply {
                removeAllCookies(null)
                flush()
            }

            evaluateJavascript("localStorage.clear();"){}

            // Configurar WebView
            settings.javaScriptEnabled = true
            // JavaScript and DOM storage are turned on so the identity provider pages can run,
            // while zoom, extra windows and geolocation stay off, keeping the flow inside this
            // single view.
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.setSupportMultipleWindows(false)
            settings.setSupportZoom(false)
            settings.setGeolocationEnabled(false)




        }
    }

    /**
     * Wraps the given WebView in a cancelable dialog with a spinner above it and installs a
     * WebViewClient that closes the dialog on the SSO redirect or on a load error; the dialog is
     * created before the client because every callback closes over it.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    fun createWebViewSsoDialog(context: Context, webView: WebView): Dialog {

        // Indeterminate spinner that onPageStarted shows and onPageFinished hides, so it follows
        // each navigation inside the WebView.
        val pBar = ProgressBar(context).apply {
            isIndeterminate = true
            visibility = View.VISIBLE
        }

        // Criando o layout vertical
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pBar)
            addView(ScrollView(context).apply {
                addView(webView)
            })
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle("Entrar com SSO")
            .setView(layout)
            .setCancelable(true)
            .setNegativeButton("Cancelar") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create()

        // Replaces any client already set on the WebView, so only this client decides what happens
        // to the redirect.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With a null request this becomes the string "null", which fails the prefix test
                // and falls through to the default handling.
                val url = request?.url.toString()
                // The redirect to the login_sso URI ends the flow: the dialog closes and the
                // fragment's token goes to doLoginSso, or a toast appears when no token is found;
                // returning true keeps the WebView from trying to load that scheme itself.
                if (url.startsWith("velsavio://login_sso")) {
                    dialog.dismiss()
                    extractTokenFromUrl(url)?.let { token ->
                        doLoginSso(token)
                    } ?: run {
                        Toasty.toast("Erro ao entrar com SSO")
                        dialog.dismiss()
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pBar.visibility = View.GONE
            }

            // Called for failed loads of any resource the page requests, not only the main page,
            // and each call shows the toast and closes the dialog.
            override fun onReceivedError(
                view: WebView?,
                webResourceRequest: WebResourceRequest,
                webResourceError: WebResourceError
            ) {
                super.onReceivedError(view, webResourceRequest, webResourceError)
                Toasty.toast("Erro ao entrar com SSO")
                dialog.dismiss()
            }
        }



        return dialog
    }

    /**
     * Entry point for SSO. It takes the organization hint from the e-mail domain, checks that
     * remote config allows SSO for it, and then shows the dialog around a cleared WebView that is
     * already loading the authorization URL.
     */
    fun authorizeSso(context: Context, userEmail: String) {
        val uuid = getDomainFromEmail(userEmail)?.lowercase(Locale.ROOT)
        if (uuid.isNullOrEmpty() || !FirebaseConfig.getInstance().isOrgAllowsToLoginWithSso(uuid)) {
            Toasty.toast("SSO não habilitado para esta empresa")
            return
        }


        // OpenID Connect authorization request with response_type=token, so the provider answers
        // by redirecting to the login_sso URI with the access token in the fragment; kc_idp_hint
        // carries the lowercased domain, and the realm switches to the homologation one in debug
        // builds.
        val url = "https://auth.example/realms/${if(ProLogUtils.isDebug()) "prolog-hml" else "prolog"}/protocol/openid-connect/auth?client_id=YOUR_CLIENT_ID&response_type=token&kc_idp_hint=$uuid&redirect_uri=velsavio://login_sso"
        // loadUrl starts the request before the dialog is shown, and the same WebView instance
        // then becomes the dialog's content.
        createClearedWebView(context).apply {
            loadUrl(url)
        }.let {
            createWebViewSsoDialog(context, it).show()
        }

    }

    fun getDomainFromEmail(email: String?): String? {
        return email?.takeIf { it.contains("@") }?.run {
            return try {
                this.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].split("\\.".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } catch (e: ArrayIndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Reads only the URL fragment and returns the text between access_token= and &token_type=. A
     * fragment access_token=abc123&token_type=Bearer yields abc123. A missing fragment becomes an
     * empty string and yields null, as does a fragment where token_type does not directly follow
     * the token.
     */
    fun extractTokenFromUrl(url: String): String? {
        val regex = Regex("access_token=([^&]+)&token_type=")
        return regex.find(Uri.parse(url).fragment ?: "")?.groups?.get(1)?.value
    }

    /**
     * Login by CPF and birth date; unlike doLogin and doLoginSso it keys the later requests by
     * autenticacao.cpf rather than userSerialNumber, and the remaining sequence matches theirs.
     */
    fun doLoginOld(cpf: Long, birthDate: String) {
        runAsync(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Trying to login")

            // Set before any request; only the success path at the end sets it back to false.
            doingAsyncOperationLiveData.value = true

            val context = ProLogApplication.getContext()

            // Autenticação
            val autenticacao = loginRepository.verifyLoginAsyncOld(
                    context = context,
                    cpf = cpf,
                    dataNascimento = birthDate
            ).await()
            // The token is stored right after verification, before the requests that follow in
            // this flow.
            onVerifyLoginSuccess(autenticacao)

            // Dados do Holder
            val intervaloVersao: Long? = controleJornadaRepository
                    .getVersaoDadosMarcacaoByCpfAsync(autenticacao.cpf).await()
            // The interval data version for this CPF, possibly null, goes into the holder request,
            // and the returned estadoVersaoIntervalo then drives handleIntervaloData.
            val loginHolder = loginRepository.getLoginHolderAsync(
                    context,
                    LoginRequest(
                            cpf = autenticacao.cpf,
                            versaoDadosIntervalo = intervaloVersao
                    )
            ).await()


            // Dados de Permissões
            val lockedModules = loginRepository.getLockedModulesAsync().await()

            // Caso o colaborador não possua acesso a nenhuma funcionalidade, o login é interrompido
            // com NoFunctionalitiesAvaliableException
            if (!userHasAccessToAnyFunctionalities(loginHolder.colaborador) ) {
                // Thrown before saveLockedModules and saveUserData, so this login writes no user
                // data for someone with no accessible function, though the token saved above stays
                // in ProLogPrefs.
                throw NoFunctionalitiesAvaliableException()
            }

            saveLockedModules(lockedModules)
            onGetLoginHolderSuccess(loginHolder)
            handleIntervaloData(loginHolder)

            // Remove as unidades já configuradas para checklist offline
            checklistOfflineRepository.deletarTodasUnidadesConfiguradasAsync().await()
            // Runs only after the offline checklist units have been deleted and awaited, so the
            // checklist services below start with no configured units.
            enqueueOneTimeJob(AwsCredentialsWorker::class.java)
            startChecklistServicesIfAllowed(loginHolder)
            // Marks the user as logged in only after every awaited request and save above has
            // succeeded.
            onLoginProcessSucess()

            loginSuccess.value = Event(true)
            doingAsyncOperationLiveData.value = false
        }
    }


    /**
     * SSO login: the token taken from the redirect is sent for verification, and from there the
     * steps match doLogin, keyed by userSerialNumber.
     */
    fun doLoginSso(ssoToken: String) {
        runAsync(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Trying to login by sso")

            doingAsyncOperationLiveData.value = true

            val context = ProLogApplication.getContext()

            // Autenticação
            val autenticacao = loginRepository.verifyLoginSsoAsync(
                    context = context,
                    sso = UserLoginSsoDto(
                            keycloakToken = ssoToken
                    )
            ).await()
            onVerifyLoginSuccess(autenticacao)

            // Dados do Holder
            val intervaloVersao: Long? = controleJornadaRepository
                    .getVersaoDadosMarcacaoByCpfAsync(autenticacao.userSerialNumber).await()
            val loginHolder = loginRepository.getLoginHolderAsync(
                    context,
                    LoginRequest(
                            cpf = autenticacao.userSerialNumber,
                            versaoDadosIntervalo = intervaloVersao
                    )
            ).await()

            // Dados de Permissões
            val lockedModules = loginRepository.getLockedModulesAsync().await()

            // Caso o colaborador não possua acesso a nenhuma funcionalidade, o login é interrompido
            // com NoFunctionalitiesAvaliableException
            if (!userHasAccessToAnyFunctionalities(loginHolder.colaborador) ) {
                throw NoFunctionalitiesAvaliableException()
            }

            saveLockedModules(lockedModules)
            onGetLoginHolderSuccess(loginHolder)
            handleIntervaloData(loginHolder)

            // Remove as unidades já configuradas para checklist offline
            checklistOfflineRepository.deletarTodasUnidadesConfiguradasAsync().await()
            enqueueOneTimeJob(AwsCredentialsWorker::class.java)
            startChecklistServicesIfAllowed(loginHolder)
            onLoginProcessSucess()

            loginSuccess.value = Event(true)
            doingAsyncOperationLiveData.value = false

        }
    }

    /**
     * Login with a UserLoginDto; the returned userSerialNumber serves as the CPF for the interval
     * version and holder requests.
     */
    fun doLogin(user: UserLoginDto) {
        runAsync(defaultBindingErrorHandler) {
            ProLogger.d(TAG, "Trying to login")

            doingAsyncOperationLiveData.value = true

            val context = ProLogApplication.getContext()

            // Autenticação
            val autenticacao = loginRepository.verifyLoginAsync(
                    context = context,
                    user = user
            ).await()
            onVerifyLoginSuccess(autenticacao)

            // Dados do Holder
            val intervaloVersao: Long? = controleJornadaRepository
                    .getVersaoDadosMarcacaoByCpfAsync(autenticacao.userSerialNumber).await()
            val loginHolder = loginRepository.getLoginHolderAsync(
                    context,
                    LoginRequest(
                            cpf = autenticacao.userSerialNumber,
                            versaoDadosIntervalo = intervaloVersao
                    )
            ).await()

            // Dados de Permissões
            val lockedModules = loginRepository.getLockedModulesAsync().await()

            // Caso o colaborador não possua acesso a nenhuma funcionalidade, o login é interrompido
            // com NoFunctionalitiesAvaliableException
            if (!userHasAccessToAnyFunctionalities(loginHolder.colaborador) ) {
                throw NoFunctionalitiesAvaliableException()
            }

            saveLockedModules(lockedModules)
            onGetLoginHolderSuccess(loginHolder)
            handleIntervaloData(loginHolder)

            // Remove as unidades já configuradas para checklist offline
            checklistOfflineRepository.deletarTodasUnidadesConfiguradasAsync().await()
            enqueueOneTimeJob(AwsCredentialsWorker::class.java)
            startChecklistServicesIfAllowed(loginHolder)
            onLoginProcessSucess()

            loginSuccess.value = Event(true)
            doingAsyncOperationLiveData.value = false
        }
    }

    /**
     * Picks the local interval data action from the state the server reports. Outdated data is
     * cleared and reinserted, a unit without interval use is only cleared, and any other state
     * leaves the database untouched. The data worker is scheduled in every case.
     */
    private fun handleIntervaloData(responseLoginHolder: LoginHolder) {
        when (responseLoginHolder.intervaloOfflineSupport.estadoVersaoIntervalo) {
            EstadoVersaoIntervalo.VERSAO_DESATUALIZADA -> saveIntervaloData(responseLoginHolder)
            EstadoVersaoIntervalo.UNIDADE_SEM_USO_INTERVALO -> {
                // Subscribed with empty callbacks, so neither completion nor an error changes the
                // login flow.
                controleJornadaRepository
                        .clearLocalDatabaseByUnidade(responseLoginHolder.colaborador.unidade.codigo)
                        .subscribe({ }, { })
            }
            else -> {}
        }
        ControleJornadaDadosWorker.schedule()
    }

    private fun saveIntervaloData(responseLoginHolder: LoginHolder) {
        // andThen starts the insert only after the unit's old rows are cleared, so the stored data
        // matches the holder's intervaloOfflineSupport for that unit.
        controleJornadaRepository
                .clearLocalDatabaseByUnidade(responseLoginHolder.colaborador.unidade.codigo)
                .andThen(controleJornadaRepository
                .insertIntervaloOfflineSupport(
                        responseLoginHolder.intervaloOfflineSupport,
                        responseLoginHolder.colaborador.unidade
                ))
                .subscribe({ }, { })
    }

    /**
     * Acts only when the company has offline checklist enabled. It starts the image download
     * service and a periodic worker whose interval in hours comes from
     * RandomUtils.randomIntegerWithRange(12, 24), so the interval can differ between logins.
     */
    private fun startChecklistServicesIfAllowed(responseLoginHolder: LoginHolder) {
        if (responseLoginHolder.checklistOfflineAtivoEmpresa) {
            ProLogApplication.getContext().run {
                startService(Intent(this, DownloadImagesChecklistService::class.java))
                enqueuePeriodicJob(
                        ChecklistModeloDataWorker::class.java,
                        RandomUtils.randomIntegerWithRange(12, 24).toLong(),
                        TimeUnit.HOURS
                )
            }
        }
    }

    /**
     * Final step shared by every login flow; it sets the logged-in flag, refreshes the Clarity
     * user and requests topic subscriptions.
     */
    private fun onLoginProcessSucess() {
        ProLogPrefs.putEstaLogado(true)
        ClaritySetup.refreshCurrentLoggedUser()
        subscribeToTopicNotifications()
    }

    private fun subscribeToTopicNotifications() {
        runAsync {
            firebaseTopicMessagingService.subscribeToTopicsNotification()
        }
    }

    /**
     * Only the token from the authentication response is kept here; the caller reads the other
     * fields directly.
     */
    private fun onVerifyLoginSuccess(responseVerifyLogin: Autenticacao) {
        ProLogPrefs.putToken(responseVerifyLogin.token)
    }

    /**
     * Serialized to JSON with Gson so the whole DTO fits in a single preference value.
     */
    private fun saveLockedModules(lockedModules: LockedModulesDto) {
        ProLogPrefs.putLockedModules(Gson().toJson(lockedModules))
    }

    /**
     * Persists the user, logs the login KPI event and starts error reporting, in that order, once
     * the holder has been fetched and access confirmed.
     */
    private fun onGetLoginHolderSuccess(responseLoginHolder: LoginHolder) {
        saveUserData(responseLoginHolder)
        KpiUtils.logLoginEvent()
        CrashReportUtils.initErrorReportSystem(ProLogApplication.getContext())
    }

    /**
     * Copies the colaborador's codes, names, permission and visao, plus the company's offline
     * checklist flags, into ProLogPrefs, where code that runs after login can read them.
     */
    private fun saveUserData(loginHolder: LoginHolder) {
        val colaborador = loginHolder.colaborador
        ProLogPrefs.putCpf(colaborador.cpf)
        ProLogPrefs.putUsername(colaborador.username)
        ProLogPrefs.putDataNascimento(colaborador.dataNascimento)
        ProLogPrefs.putCodColaborador(colaborador.codigo)
        ProLogPrefs.putCodFuncao(colaborador.funcao.codigo)
        ProLogPrefs.putCodEmpresa(colaborador.empresa.codigo)
        ProLogPrefs.putCodRegional(colaborador.regional.codigo)
        ProLogPrefs.putCodUnidade(colaborador.unidade.codigo)
        ProLogPrefs.putCodEquipe(colaborador.equipe.codigo)
        ProLogPrefs.putCodSetor(colaborador.setor.codigo)
        ProLogPrefs.putNomeColaborador(colaborador.nome)
        ProLogPrefs.putNomeFuncao(colaborador.funcao.nome)
        ProLogPrefs.putNomeEmpresa(colaborador.empresa.nome)
        ProLogPrefs.putNomeRegional(colaborador.regional.nome)
        ProLogPrefs.putNomeUnidade(colaborador.unidade.nome)
        ProLogPrefs.putNomeSetor(colaborador.setor.nome)
        ProLogPrefs.putNomeEquipe(colaborador.equipe.nome)
        ProLogPrefs.putPermissao(colaborador.codPermissao)
        // visao is stored as JSON, the same form saveLockedModules uses for locked modules.
        ProLogPrefs.putVisaoJson(Gson().toJson(colaborador.visao))
        ProLogPrefs.putUrlLogoEmpresa(colaborador.empresa.logoThumbnailUrl)
        ProLogPrefs.putEmpresaPodeRealizarChecklistOffline(loginHolder.checklistOfflineAtivoEmpresa)
        ProLogPrefs.putEmpresaPodeRealizarChecklistDiferentesUnidades(loginHolder.checklistDiferentesUnidadesAtivoEmpresa)

        saveAlternativasRelato(loginHolder)
    }

    /**
     * The !! relies on hasAlternativasToSave returning true only when alternativasRelato is set;
     * the relato repository stores the alternatives together with the colaborador.
     */
    private fun saveAlternativasRelato(loginHolder: LoginHolder) {
        if (loginHolder.hasAlternativasToSave()) {
            ProLogger.d(TAG, "Salvando as alternativas do relato no BD local")
            Injection
                    .provideRelatoRepositorio()
                    .insertAlternativasRelato(
                            loginHolder.alternativasRelato!!,
                            loginHolder.colaborador
                    )
        }
    }

    /**
     * Responsável por verificar se o colaborador possui acesso a alguma funcionalidade do aplicativo
     * @return Retorna true se o colaborador possuir acesso a ao menos uma das funcionalidades do aplicativo
     */
    private fun userHasAccessToAnyFunctionalities(colaborador: Colaborador): Boolean {
        // Only visao.pilares is checked, so the result depends solely on the pillar permissions
        // returned in the holder.
        return NavigationDrawerPermissions.hasAccessToAnyFunction(colaborador.visao.pilares)
    }


    /**
     * TAG labels every ProLogger message written by this class.
     */
    companion object {
        private const val TAG = "LoginViewModel"
    }
}
