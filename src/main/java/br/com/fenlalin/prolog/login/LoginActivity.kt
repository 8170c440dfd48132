/*
 * Runs the login screen. onCreate may hand off to OldLoginActivity, depending on two
 * FirebaseConfig flags. Otherwise it binds a LoginViewModel and a LoginActivityInfos to the
 * layout, wires the observers and views, and may start MainActivity, a redirect URL or a
 * notification screen. The login button validates LoginActivityInfos and calls either authorizeSso
 * or doLogin on the view model. The view model's loading, success and error observables then drive
 * a move-then-pulse animation, the switch to MainActivity, or a reset of the animations plus an
 * error message. Missing runtime permissions come from getPendingPermissionsList and are requested
 * through the base class's permissionRequester; the grant, deny and never-ask callbacks then
 * update the permission text and layouts.
 */
package br.com.fenlalin.prolog.login

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.TermsOfUseActivity
import br.com.fenlalin.prolog.clarity.ClaritySetup
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.base.BaseAnimator
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.ApiEndpoint
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils
import br.com.fenlalin.prolog.commons.ui.MainActivity
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog
import br.com.fenlalin.prolog.commons.ui.watcher.PasswordTextWatcher
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.AndroidVersion
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.IntentUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.ProLogUtils
import br.com.fenlalin.prolog.commons.util.ToastGravity
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.ActivityLoginBinding
import br.com.fenlalin.prolog.login.model.LoginActivityInfos
import br.com.fenlalin.prolog.login.model.UserLoginDto
import br.com.fenlalin.prolog.messaging.push.AndroidAppScreens
import br.com.fenlalin.prolog.messaging.push.PrologFirebaseMessagingService
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig
import java.net.URLEncoder
import java.util.Arrays

class LoginActivity : BaseActivity() {
    /**
     * Shared with the translation listener. reset sets it just before reversing translationYAnim,
     * so the end callback knows that the finishing run is the reverse one; the callback clears it
     * again.
     */
    private var isInReverse = false
    /**
     * The three animator fields are kept so reset can undo the loading animation. Each is null
     * when no loading animation has started, and again after reset has handled it.
     */
    private var alphaAnimation: ObjectAnimator? = null
    /**
     * Holds an infinitely repeating pulse, so reset cancels it instead of reversing it.
     */
    private var scaleAnim: AnimatorSet? = null
    private var translationYAnim: ObjectAnimator? = null
    /**
     * Lazy without locking. Its first access is binding.root in onCreate, which comes after
     * setTheme, so the layout inflates with the login theme.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deprecated form is used only when switching forms is not allowed and the deprecated
        // form is allowed; any other pair of flag values keeps this screen.
        if (!FirebaseConfig.getInstance().isSwitchingLoginFormsAllowed() && FirebaseConfig.getInstance().isDeprecatedLoginFormAllowed()) {
            startActivity(
                Intent(this, OldLoginActivity::class.java)
            )
            finish()
            // Returning skips the whole setup below, so this finished instance never sets a theme,
            // a binding or observers.
            return
        }

        ClaritySetup.initialize()

        // Must come before setContentView so the views inflated there use this theme.
        setTheme(R.style.AppTheme_Login)
        setContentView(binding.root)

        // Must run before the observers. They reach the view model through binding.viewModel with
        // safe calls, and would silently register nothing if it were still null.
        initBindingVariables()

        setupLoadingObserver()
        setupLoginSuccessObserver()
        setupErrorObserver()

        // When the user is already logged in this starts MainActivity and finishes, but onCreate
        // goes on. The views are still set up and the redirect and notification checks still run.
        tryToOpenMainActivity()

        makeStatusBarTransparent()

        setupViews()

        tryToOpenRedirectUrl(savedInstanceState)

        tryNavigatingToNotificationScreen()
    }

    override fun onResume() {
        super.onResume()
        // Once nothing is pending (for example after returning from system settings), the settings
        // layout is swapped back for the permissions layout. checkPermissions is set to true,
        // which isLoginInfosValid needs in both modes.
        if (isPermissionsGranted()) {
            binding.layoutPermissoes.visibility = View.VISIBLE
            binding.layoutSettings.visibility = View.GONE
            binding.infos?.checkPermissions = true
        }
    }

    /**
     * Runs all three permission checks on each call.
     */
    private fun isPermissionsGranted() = getPendingPermissionsList().isEmpty()

    private fun initBindingVariables() {
        // A provider keyed on this activity returns the same LoginViewModel across configuration
        // changes. LoginActivityInfos is created fresh on every onCreate.
        val loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        binding.viewModel = loginViewModel
        binding.infos = LoginActivityInfos()
    }

    private fun setupErrorObserver() {
        binding.viewModel?.errorHappenedObservable?.observe(this) {
            // Undoes any loading animation first, so the form is coming back when the message
            // appears.
            reset()

            // A NoFunctionalitiesAvaliableException gets a dialog with a fixed string. Any other
            // error becomes a centered toast whose text comes from ErrorMessageFactory.
            if (it.content is NoFunctionalitiesAvaliableException) {
                ProLogger.e(TAG, "Usuário não tem acesso a nenhuma funcionalidade", it.content)
                OkDialog.showAllowingStateLoss(
                    supportFragmentManager,
                    null,
                    getString(R.string.error_no_functionalities_available)
                )
            } else {
                ProLogger.e(TAG, "Erro ao logar usuário", it.content)
                Toasty.toast(ErrorMessageFactory.create(this, it.content), ToastGravity.CENTER)
            }
        }
    }

    private fun setupLoginSuccessObserver() {
        binding.viewModel?.loginSuccess?.observe(this) { startMainActivity() }
    }

    private fun setupLoadingObserver() {
        // Only true starts the animation; false is ignored. The error path undoes the animation
        // through reset, and the success path leaves the screen.
        binding.viewModel?.doingAsyncOperationObservable?.observe(this) { loading ->
            if (loading) {
                startLoadingAnimation()
            }
        }
    }

    /**
     * Undoes each animator in its own way, then nulls it so a second reset skips it. The fade is
     * reversed and the endless pulse is cancelled. The translation is reversed with isInReverse
     * set first, so its end callback restores the login form instead of starting the pulse again.
     */
    private fun reset() {
        if (alphaAnimation != null) {
            alphaAnimation?.reverse()
            alphaAnimation = null
        }

        if (scaleAnim != null) {
            scaleAnim?.cancel()
            scaleAnim = null
        }

        if (translationYAnim != null) {
            isInReverse = true
            translationYAnim?.reverse()
            translationYAnim = null
        }

        // Cancelling the pulse leaves the icon at whatever scale it had reached, so it must be
        // eased back to normal size.
        fixImgLauncherScale()
    }

    private fun fixImgLauncherScale() {
        // Example: a pulse cancelled at scale 1.13 animates both axes from 1.13 down to 1 over
        // 1000 ms. A scale of 1 or less on both axes starts nothing.
        if (binding.imgLauncher.scaleX > 1f || binding.imgLauncher.scaleY > 1f) {
            val scaleXAnim = ObjectAnimator.ofFloat(
                binding.imgLauncher,
                "scaleX",
                binding.imgLauncher.scaleX,
                1f
            )
            val scaleYAnim = ObjectAnimator.ofFloat(
                binding.imgLauncher,
                "scaleY",
                binding.imgLauncher.scaleY,
                1f
            )
            val animatorSet = AnimatorSet()
            animatorSet.duration = 1000
            animatorSet.play(scaleXAnim).with(scaleYAnim)
            animatorSet.start()
        }
    }

    private fun startLoadingAnimation() {
        // Example: with a 2000 px screen and a layout at y = 300 with height 400, the target is
        // 1000 - (300 + 200) = 500 px down. height / 2 is integer division before it is added to
        // the float y.
        val layoutImgLauncher = binding.layoutImgLauncher
        // Moves the launcher layout so its center lands on the vertical center of the screen
        translationYAnim = ObjectAnimator.ofFloat(
            layoutImgLauncher,
            "translationY",
            AndroidUtils.getScreenHeightInPixels(this) / 2 - (layoutImgLauncher.y + layoutImgLauncher.height / 2)
        )
        translationYAnim?.duration = 1000
        // reset reverses this same animator object, so this listener's start and end callbacks
        // fire a second time for the reverse run. The start callback hides the form again, and the
        // end callback then restores it.
        translationYAnim?.addListener(object : BaseAnimator() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.layoutLoginInfos.visibility = View.GONE
                binding.layoutImgLauncher.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                ProLogger.d(TAG, "Animação translation finalizada. Reverse: $isInReverse")
                if (isInReverse) {
                    isInReverse = false
                    binding.layoutLoginInfos.visibility = View.VISIBLE
                    binding.layoutImgLauncher.visibility = View.INVISIBLE
                } else {
                    // Forward run: fades the loading text in over 400 ms, then starts a 1 to 1.2
                    // scale pulse on both axes. The pulse goes back and forth until reset cancels
                    // it.
                    binding.txtCarregando.visibility = View.VISIBLE
                    alphaAnimation =
                        ObjectAnimator.ofFloat(binding.txtCarregando, "alpha", 0f, 1f)
                    alphaAnimation?.duration = 400
                    alphaAnimation?.start()

                    val scaleX = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleX", 1f, 1.2f)
                    // These Animation constants have the same values as ValueAnimator's INFINITE
                    // and REVERSE, so the animator repeats forever and alternates direction.
                    scaleX.repeatCount = Animation.INFINITE
                    scaleX.repeatMode = Animation.REVERSE

                    val scaleY = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleY", 1f, 1.2f)
                    scaleY.repeatCount = Animation.INFINITE
                    scaleY.repeatMode = Animation.REVERSE

                    scaleAnim = AnimatorSet()
                    // A duration on the set overrides each child's, so each grow or shrink
                    // half-cycle takes 1000 ms.
                    scaleAnim?.duration = 1000
                    scaleAnim?.play(scaleX)?.with(scaleY)
                    scaleAnim?.start()
                }
            }
        })
        translationYAnim?.start()
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Called right after startActivity and finish, so this switch slides right to left.
        // tryToOpenMainActivity uses no such override.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        ProLogger.d(TAG, "MainActivity iniciada")
    }

    private fun makeStatusBarTransparent() {
        window.apply {
            // The layout draws behind the status bar. This flag is needed for the transparent
            // statusBarColor to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun tryToOpenMainActivity() {
        if (ProLogPrefs.estaLogado()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun tryToOpenRedirectUrl(savedInstanceState: Bundle?) {
        // Only on a fresh start, so a recreated activity does not open the URL again. When the key
        // is present, the URL opens as a new, cleared task and finishAndRemoveTask also drops this
        // screen from recents. When createIntentOpenUrl yields nothing, the login screen stays.
        if (savedInstanceState == null) {
            intent.extras?.let { bundle ->
                if (bundle.containsKey("redirectUrl")) {
                    val redirectUrl = bundle.getString("redirectUrl")
                    ProLogger.d(TAG, "redirectUrl: $redirectUrl")
                    IntentUtils.createIntentOpenUrl(redirectUrl!!).ifPresent { intent ->
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finishAndRemoveTask()
                    }
                }
            }
        }
    }

    private fun tryNavigatingToNotificationScreen() {
        // The screen name and its intent must both be non-null; if either is missing, the method
        // returns quietly. Unlike the redirect check this also runs on recreation, and the login
        // screen stays under the opened screen.
        intent.extras?.let { bundle ->
            val screenToNavigate: AndroidAppScreens =
                AndroidAppScreens.fromStringOrNull(bundle.getString("screenToNavigate"))
                    ?: return

            val intentToScreen: Intent =
                PrologFirebaseMessagingService.getScreenToNavigateIntent(
                    this, screenToNavigate, bundle.getString("screenMetadata")
                ) ?: return

            startActivity(intentToScreen)
        }
    }

    private fun setupViews() {
        setupLoginButton()
        setupContactSupportButton()
        setupInformationText()
        setupBtnChangeIp()
        setupViewsPermission()

        setupTxtPrivacyPolicy()
        setupLayoutByProlog()

        setupEdtUser()
        setupEdtPassword()
        setupBtnLoginWithSso()
    }

    private fun setupBtnLoginWithSso() {
        binding.btnEntrarComSso.setOnClickListener {
            // Flips the mode that setupLoginButton and isLoginInfosValid branch on. A null value
            // counts as false, so the first tap turns SSO mode on.
            binding.infos?.isLoginWithSso = !(binding.infos?.isLoginWithSso ?: false)
        }
    }

    private fun setupEdtUser() {
        // Focusing the field hides the error that isLoginInfosValid put on it.
        binding.edtUserLogin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inptxtUser.isErrorEnabled = false
            }
        }
    }

    private fun setupEdtPassword() {
        binding.edtPasswordLogin.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inptxtPassword.isErrorEnabled = false
            }
        }
        PasswordTextWatcher(binding.edtPasswordLogin)
    }

    private fun setupLayoutByProlog() {
        binding.layoutByProLog.setOnClickListener {
            IntentUtils
                .createIntentOpenUrl(ProLogUtils.getPrologWebProductUrl())
                .ifPresent { startActivity(it) }
        }
    }

    private fun setupLoginButton() {
        binding.btnEntrar.setOnClickListener {
            clearInputInfosErrors()
            // Validation both decides and shows errors. Clearing first leaves only the current
            // failures marked.
            if (!isLoginInfosValid()) {
                return@setOnClickListener
            }

            // SSO mode sends only the email to authorizeSso. The other mode sends user and
            // password to doLogin as a UserLoginDto.
            if (binding.infos!!.isLoginWithSso) {
                binding.viewModel?.authorizeSso(
                    context = this,
                    userEmail = binding.infos!!.email!!
                )
            } else {
                binding.viewModel?.doLogin(
                    UserLoginDto(
                        user = binding.infos!!.user!!,
                        pass = binding.infos!!.password!!
                    )
                )
            }
        }
    }

    private fun setupContactSupportButton() {
        binding.btnContactSupport.setOnClickListener {
            // The phone number from remote config goes into the URL path unchanged; only the
            // message is URL-encoded as UTF-8.
            val phoneNumberWithCountryCode = FirebaseConfig.getInstance().supportTeamPhone
            val message = getString(R.string.text_login_default_whatsapp_message)

            try {
                // Logged before the app check, so it counts taps even when nothing opens.
                KpiUtils.logWhatsAppSupportOpenedEvent()

                val url = "https://wa.me/$phoneNumberWithCountryCode" +
                    "?text=" + URLEncoder.encode(message, "UTF-8")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(url))
                    // Limiting the view intent to one package makes resolveActivity return null
                    // when that app is absent, which leads to the toast below.
                    setPackage("com.whatsapp")
                }
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    Toasty.toast("WhatsApp is not installed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toasty.toast("Unable to open WhatsApp")
            }
        }
    }

    private fun setupInformationText() {
        binding.layoutWarningLoginGonnaChange.setOnClickListener {
            val intentOptional =
                IntentUtils.createIntentOpenUrl("https://suporte.example/nova-estrutura-de-login-e-senha")
            startActivity(intentOptional.get())
        }

    }

    /**
     * Clears the errors on all three fields whatever the mode, so switching modes leaves no stale
     * error behind.
     */
    private fun clearInputInfosErrors() {
        binding.inptxtUser.isErrorEnabled = false
        binding.inptxtPassword.isErrorEnabled = false
        binding.inptxtSsoEmail.isErrorEnabled = false
    }

    /**
     * SSO mode checks the email and permissions and reports every failure. The other mode returns
     * true early when user, password and permissions all pass. Otherwise it checks each one
     * separately, so every failing input shakes and gets its error in a single tap. Example: an
     * invalid password with permissions granted marks only the password field.
     */
    private fun isLoginInfosValid(): Boolean {
        val isLoginWithSso = binding.infos!!.isLoginWithSso

        var infosValid = true

        if (isLoginWithSso) {
            if (!binding.infos!!.isEmailValid()) {
                infosValid = false
                AnimationUtils.fastHorizontalShake(binding.inptxtSsoEmail, 100)
                binding.inptxtSsoEmail.error = getString(R.string.sso_email_invalid_email)
            }

            if (!binding.infos!!.checkPermissions) {
                infosValid = false
                // Both permission layouts are shaken because either one may be the visible one at
                // this point.
                AnimationUtils.fastHorizontalShake(binding.layoutPermissoes, 100)
                AnimationUtils.fastHorizontalShake(binding.layoutSettings, 100)
            }

            return infosValid
        } else {
            if (binding.infos!!.isUserValid() && binding.infos!!.isPasswordValid() && binding.infos!!.checkPermissions) {
                return true
            }

            if (!binding.infos!!.isUserValid()) {
                infosValid = false
                AnimationUtils.fastHorizontalShake(binding.inptxtUser, 100)
                binding.inptxtUser.error = getString(R.string.text_login_incomplete_user)
            }

            if (!binding.infos!!.isPasswordValid()) {
                infosValid = false
                AnimationUtils.fastHorizontalShake(binding.inptxtPassword, 100)
                binding.inptxtPassword.error = getString(R.string.text_login_incomplete_password)
            }

            if (!binding.infos!!.checkPermissions) {
                infosValid = false
                AnimationUtils.fastHorizontalShake(binding.layoutPermissoes, 100)
                AnimationUtils.fastHorizontalShake(binding.layoutSettings, 100)
            }
        }

        return infosValid
    }

    private fun setupTxtPrivacyPolicy() {
        binding.txtPoliticaPrivacidade.setOnClickListener {
            onTxtPrivacyPoliticsClick()
        }
    }

    private fun onTxtPrivacyPoliticsClick() {
        startActivity(Intent(this, TermsOfUseActivity::class.java))
    }

    private fun setupBtnChangeIp() {
        // The button that changes the server address is shown and wired only in debug builds.
        if (ProLogUtils.isDebug()) {
            binding.btnChangeIp.visibility = View.VISIBLE
            binding.btnChangeIp.setOnClickListener {
                ApiEndpoint.showChangeIpAddressDialog(supportFragmentManager)
            }
        }
    }

    private fun setupViewsPermission() {
        // Below M neither the listener nor the buttons are wired, and both layouts keep their
        // visibility from the layout file.
        if (AndroidVersion.isMOrLater()) {
            binding.infos?.onCheckPermissionsChanged = this::onCheckPermissionsChangeListener

            binding.btnInfo.setOnClickListener {
                onBtnInfoClick()
            }

            binding.btnSettings.setOnClickListener {
                onBtnSettingClick()
            }

            binding.layoutSettings.visibility = View.GONE
            binding.layoutPermissoes.visibility = View.VISIBLE
        }
    }

    /**
     * Public so LoginActivityInfos can hold it as a function reference. Only a checked state
     * requests permissions; unchecking does nothing.
     */
    fun onCheckPermissionsChangeListener(isChecked: Boolean) {
        if (isChecked) {
            askPermissions()
            ProLogger.d(TAG, "Setando estado do checkbox: ")
        }
    }

    private fun onBtnSettingClick() {
        PermissionUtils.openSettingsScreen(this)
    }

    private fun onBtnInfoClick() {
        OkDialog.show(
            supportFragmentManager,
            getString(R.string.text_login_alert_permission_system),
            getString(R.string.text_login_dialog_info)
        )
    }

    private fun askPermissions() {
        val pendingPermissionsArray = getPendingPermissionsList()
        ProLogger.d(TAG, "Pedindo permissões ao usuário:" + Arrays.toString(pendingPermissionsArray))
        // Passes the pending list as varargs, with request code 0, to the base class's requester.
        permissionRequester.request(0, *pendingPermissionsArray)
    }

    /**
     * Collects the permissions still missing. Phone state is checked on every version. The storage
     * pair is added only below API 33, when hasSelfPermissions does not report the pair as held.
     * Notifications are checked on every version. Example: an API 31 device with only phone state
     * granted yields write storage, read storage and post notifications.
     */
    private fun getPendingPermissionsList(): Array<String?> {
        val permissions: ArrayList<String> = ArrayList()
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasSelfPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        // Copied into a nullable array to match the Array<String?> type used by the request and
        // the callbacks.
        val permissionsArray: Array<String?> = arrayOfNulls(permissions.size)
        for (i in permissionsArray.indices) {
            permissionsArray[i] = permissions[i]
        }
        return permissionsArray
    }

    override fun onPermissionsGranted(permissions: Array<String?>) {
        super.onPermissionsGranted(permissions)
        ProLogger.d(TAG, "Permissões aceitas: " + Arrays.toString(permissions))
        // After a grant, the permission text changes to the allowed wording.
        binding.infos?.checkboxPermissionsText =
            this.getString(R.string.text_login_allowed_permissions)
    }

    override fun onPermissionsDenied(permissions: Array<String?>) {
        super.onPermissionsDenied(permissions)
        ProLogger.d(TAG, "Permissões Negadas: " + Arrays.toString(permissions))
        // After a denial, the text goes back to the allow wording and the still-pending
        // permissions are requested again right away.
        binding.infos?.checkboxPermissionsText = this.getString(R.string.text_login_allow_permissions)
        askPermissions()
    }

    override fun onNeverAskPermissionsAgain(permissions: Array<String?>) {
        super.onNeverAskPermissionsAgain(permissions)
        ProLogger.d(TAG, "Nunca peça novamente: " + Arrays.toString(permissions))
        // Swaps the permissions layout for the settings layout, whose button opens system
        // settings. onResume swaps them back once nothing is pending.
        binding.layoutPermissoes.visibility = View.GONE
        binding.layoutSettings.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
