/*
 * Runs a login screen that takes an identity number and a birth date, asks for runtime
 * permissions, and hands the credentials to a LoginViewModel. The view model drives the screen
 * through three observed streams: a loading flag starts the logo animation, a success event opens
 * MainActivity, and an error event reverses the animation and shows a dialog or toast. The
 * animation state lives in the nullable animator fields and the isInReverse flag, which the
 * translation listener reads to decide whether to restore the form or start the pulsing "loading"
 * phase. Permission state flows both ways through the binding's infos object: the activity sets
 * its checkPermissions flag and checkbox text, and the object calls back when the checkbox
 * changes.
 */
package br.com.fenlalin.prolog.login

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import java.util.Arrays
import java.net.URLEncoder
import kotlin.LazyThreadSafetyMode
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.TermsOfUseActivity
import br.com.fenlalin.prolog.clarity.ClaritySetup
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.base.BaseAnimator
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.ApiEndpoint
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils
import br.com.fenlalin.prolog.commons.ui.MainActivity
import br.com.fenlalin.prolog.commons.ui.NumericPassTransformationMethod
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog
import br.com.fenlalin.prolog.commons.ui.watcher.CpfTextWatcher
import br.com.fenlalin.prolog.commons.ui.watcher.DateTextWatcher
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.AndroidVersion
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.commons.util.IntentUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.ProLogUtils
import br.com.fenlalin.prolog.commons.util.ToastGravity
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.databinding.ActivityOldLoginBinding
import br.com.fenlalin.prolog.login.contato.EntreEmContatoActivity
import br.com.fenlalin.prolog.login.model.OldLoginActivityInfos
import br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig
import androidx.lifecycle.ViewModelProvider

class OldLoginActivity : BaseActivity() {
    /**
     * Held so that reset can reverse or cancel the running animations; each is set to null after
     * reset has handled it.
     */
    private var translationYAnim: ObjectAnimator? = null
    private var alphaAnimation: ObjectAnimator? = null
    private var scaleAnim: AnimatorSet? = null
    /**
     * Set only by reset just before reversing the translation, so the shared end listener restores
     * the form instead of starting the loading pulse; the listener clears it again.
     */
    private var isInReverse = false

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking because
     * the binding is used only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOldLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ClaritySetup.initialize()

        setTheme(R.style.AppTheme_Login)

        setContentView(binding.root)
        // The view model and infos must be on the binding before the observers and view setup
        // below, since they reach them through binding.viewModel and binding.infos.
        initBindingVariables()

        setupLoadingObserver()
        setupLoginSuccessObserver()
        setupErrorObserver()

        // Already logged-in users are sent straight to MainActivity; onCreate still finishes its
        // remaining setup on this instance.
        tryToOpenMainActivity()
        makeStatusBarTransparent()
        setupViews()
        tryToOpenRedirectUrl(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, including back from the settings screen, so
        // permissions granted there are picked up here and the validation check on
        // checkPermissions passes.
        if (isPermissionsGranted()) {
            binding.layoutPermissoes.visibility = View.VISIBLE
            binding.layoutSettings.visibility = View.GONE
            if (binding.infos != null) binding.infos!!.checkPermissions = true
        }
    }

    private fun isPermissionsGranted(): Boolean {
        return getPendingPermissionsList().isEmpty()
    }

    private fun initBindingVariables() {
        binding.viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.infos = OldLoginActivityInfos()
    }

    private fun setupErrorObserver() {
        // The event's content is the failure; reset runs first so the form comes back whichever
        // message is shown.
        binding.viewModel?.errorHappenedObservable?.observe(this) { booleanEvent ->
            reset()

            val exception = booleanEvent.content
            if (exception is NoFunctionalitiesAvaliableException) {
                ProLogger.e(TAG, "Usuário não tem acesso a nenhuma funcionalidade", exception)
                OkDialog.showAllowingStateLoss(
                    supportFragmentManager,
                    null,
                    getString(R.string.error_no_functionalities_available)
                )
            } else {
                ProLogger.e(TAG, "Erro ao logar usuário", exception)
                Toasty.toast(ErrorMessageFactory.create(this, exception), ToastGravity.CENTER)
            }
        }
    }

    private fun setupLoginSuccessObserver() {
        // A success event replaces this screen with MainActivity.
        binding.viewModel?.loginSuccess?.observe(this) {
            startMainActivity()
        }
    }

    private fun setupLoadingObserver() {
        // Only a true value reacts; the way back from loading is handled by reset in the error
        // observer.
        binding.viewModel?.doingAsyncOperationObservable?.observe(this) { doingAsyncOperation ->
            if (doingAsyncOperation) {
                startLoadingAnimation()
            }
        }
    }

    /**
     * Undoes startLoadingAnimation: the text fades back out, the endless pulse is cancelled, and
     * the logo slides back.
     */
    private fun reset() {
        if (alphaAnimation != null) {
            alphaAnimation!!.reverse()
            alphaAnimation = null
        }

        if (scaleAnim != null) {
            scaleAnim!!.cancel()
            scaleAnim = null
        }

        if (translationYAnim != null) {
            // Must be set before reverse so the listener's onAnimationEnd, fired when the reverse
            // completes, takes the restore branch.
            isInReverse = true
            translationYAnim!!.reverse()
            translationYAnim = null
        }

        // Cancelling the pulse leaves the logo at whatever scale it had reached, so it is eased
        // back to 1 here.
        fixImgLauncherScale()
    }

    /**
     * Only acts when either axis is above 1, e.g. a pulse cancelled at 1.1 animates from 1.1 to 1
     * over 1000 ms; at exactly 1 nothing runs.
     */
    private fun fixImgLauncherScale() {
        if (binding.imgLauncher.scaleX > 1 || binding.imgLauncher.scaleY > 1) {
            val scaleX = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleX", binding.imgLauncher.scaleX, 1f)
            val scaleY = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleY", binding.imgLauncher.scaleY, 1f)
            val animatorSet = AnimatorSet()
            animatorSet.duration = 1000
            animatorSet.play(scaleX).with(scaleY)
            animatorSet.start()
        }
    }

    private fun startLoadingAnimation() {
        val viewToAnimate = binding.layoutImgLauncher
        // With a single value, ofFloat animates from the current translationY to this target,
        // which moves the view's centre to half the screen height: screen 2000 px, y 300, height
        // 400 gives 1000 - (300 + 200) = 500.
        translationYAnim = ObjectAnimator.ofFloat(
            viewToAnimate, "translationY", (AndroidUtils.getScreenHeightInPixels(this) / 2
                                                - (viewToAnimate.y + (viewToAnimate.height / 2))).toFloat()
        )
        translationYAnim!!.duration = 1000

        // One listener serves both directions, since reset reverses this same animator.
        translationYAnim!!.addListener(object : BaseAnimator() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                binding.layoutLoginInfos.visibility = View.GONE
                binding.layoutImgLauncher.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                ProLogger.d(
                    TAG,
                    "Animação translation finalizada. Reverse: $isInReverse"
                )
                // Reverse branch: the login form comes back and the logo is hidden again.
                if (isInReverse) {
                    isInReverse = false
                    binding.layoutLoginInfos.visibility = View.VISIBLE
                    binding.layoutImgLauncher.visibility = View.INVISIBLE
                    // Se tivermos um erro, aqui podemos tentar resetar o estado da tela para outra tentativa
                } else {
                    // Forward branch: the "loading" text fades in over 400 ms and the logo starts
                    // pulsing.
                    binding.txtCarregando.visibility = View.VISIBLE
                    alphaAnimation = ObjectAnimator.ofFloat(binding.txtCarregando, "alpha", 0f, 1f)
                    alphaAnimation?.duration = 400
                    alphaAnimation?.start()

                    // Faz a logo pulsar indefinidamente enquanto carrega
                    val scaleXAnim = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleX", 1f, 1.2f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                    val scaleYAnim = ObjectAnimator.ofFloat(binding.imgLauncher, "scaleY", 1f, 1.2f).apply {
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                    // Both axes run together between 1 and 1.2, reversing each cycle without end
                    // until reset cancels the set.
                    scaleAnim = AnimatorSet().apply {
                        duration = 1000
                        play(scaleXAnim).with(scaleYAnim)
                    }
                    scaleAnim?.start()
                }

            }
        })
        translationYAnim?.start()
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Applied after finish so the slide animation is used for this transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        ProLogger.d(TAG, "MainActivity iniciada")
    }

    private fun handleInitializationConditionals(savedInstanceState: Bundle?) {
    }

    private fun makeStatusBarTransparent() {
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The layout flags let content draw under the status bar, which is then made
            // transparent.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun tryToOpenMainActivity() {
        if (ProLogPrefs.estaLogado()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun tryToOpenRedirectUrl(savedInstanceState: Bundle?) {
        // Only on a fresh launch, so recreating the activity does not reopen the link.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("redirectUrl")) {
                val redirectUrl = extras.getString("redirectUrl")
                ProLogger.d(TAG, "redirectUrl: $redirectUrl")
                // If no intent can be built for the URL, nothing happens and the login screen
                // stays.
                val optIntent = IntentUtils.createIntentOpenUrl(redirectUrl!!)
                if (optIntent.isPresent) {
                    val activityIntent = optIntent.get()
                    activityIntent.run {
                        // Starts the link in a new task and clears the existing one;
                        // finishAndRemoveTask then drops this screen from recents.
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }

                    startActivity(activityIntent)
                    finishAndRemoveTask()
                }
            }
        }
    }

    private fun setupViews() {
        setupCredentialsCharactersVisibility()
        setupLoginButton()
        setupChangeModeButton()
        setupContactSupportButton()
        setupInformationText()
        setupBtnChangeIp()
        setupViewsPermission()
        setupTxtPrivacyPolicy()
        setupLayoutContactUs()
        setupLayoutByProlog()
        setupEdtCpf()
        setupEdtBirthDate()
    }

    private fun setupEdtCpf() {
        // Focusing the field clears a validation error left by an earlier login attempt.
        binding.edtCpfLogin.onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.inptxtCpf.isErrorEnabled = false
            }
        }
        // Constructed for its side effect on the field; the instance is not kept.
        CpfTextWatcher(binding.edtCpfLogin)
    }

    private fun setupEdtBirthDate() {
        binding.edtDataNascimentoLogin.onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                binding.inptxtDataNasc.isErrorEnabled = false
            }
        }
        DateTextWatcher(binding.edtDataNascimentoLogin)
    }

    private fun setupLayoutByProlog() {
        binding.layoutByProLog.setOnClickListener {
            // Opens the product URL only if an intent could be built for it; otherwise the click
            // does nothing.
            IntentUtils.createIntentOpenUrl(ProLogUtils.getPrologWebProductUrl()).ifPresent {
                startActivity(
                    it
                )
            }
        }
    }

    private fun setupLayoutContactUs() {
        binding.layoutEntreEmContato.setOnClickListener {
            onLayoutContactUsClick()
        }
    }

    private fun onLayoutContactUsClick() {
        startActivity(Intent(this, EntreEmContatoActivity::class.java))
    }

    private fun setupCredentialsCharactersVisibility() {
        // Constructed for its effect on both credential fields; the instance is not kept.
        NumericPassTransformationMethod(binding.edtCpfLogin, binding.edtDataNascimentoLogin)
    }

    private fun setupLoginButton() {
        binding.btnEntrar.setOnClickListener {
            clearInputInfosErrors()

            // Invalid input stops here, after isLoginInfosValid has shaken and marked the
            // offending fields.
            if (!isLoginInfosValid()) return@setOnClickListener

            // Sends the identity number as digits only and the birth date converted from
            // dd/MM/yyyy to the web service format.
            binding.viewModel?.doLoginOld(
                binding.infos!!.getCpfOnlyNumbers()!!,
                FormatUtils.toWebServiceFormat("dd/MM/yyyy", binding.infos!!.birthDate!!)
            )
        }
    }

    private fun setupChangeModeButton() {
        val firebaseConfig = FirebaseConfig.getInstance()
        // Order matters: the second check runs last, so when the deprecated form is disallowed the
        // button is hidden even if switching is allowed.
        if (firebaseConfig.isSwitchingLoginFormsAllowed) {
            binding.btnChangeToUserAndPassword.visibility = View.VISIBLE
        }

        if (!firebaseConfig.isDeprecatedLoginFormAllowed) {
            binding.btnChangeToUserAndPassword.visibility = View.GONE
        }

        binding.btnChangeToUserAndPassword.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun setupContactSupportButton() {
        // The localized message is URL-encoded into the link's text parameter; the intent is
        // pinned to one messaging app package, so it resolves only when that app is installed.
        binding.btnContactSupport.setOnClickListener {
            val message = getString(R.string.text_login_default_whatsapp_message)
            try {
                val url = "https://wa.me/5500000000000?text=" + URLEncoder.encode(message, "UTF-8")
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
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
            val intent = IntentUtils.createIntentOpenUrl("https://help.example/nova-estrutura-de-login-e-senha")
            startActivity(intent.get())
        }
    }

    private fun clearInputInfosErrors() {
        binding.inptxtCpf.isErrorEnabled = false
        binding.inptxtDataNasc.isErrorEnabled = false
    }

    private fun isLoginInfosValid(): Boolean {
        // Passes only when the identity number, the birth date and the permission flag are all
        // good; the checks below only report what failed.
        if (binding.infos!!.isCpfValid() && binding.infos!!.isBirthDateValid() && binding.infos!!.checkPermissions) {
            return true
        }

        if (!binding.infos!!.isCpfValid()) {
            AnimationUtils.fastHorizontalShake(binding.inptxtCpf, 100)
            binding.inptxtCpf.error = getString(R.string.text_login_incomplete_identity_number)
        }

        if (!binding.infos!!.isBirthDateCompleted()) {
            AnimationUtils.fastHorizontalShake(binding.inptxtDataNasc, 100)
            binding.inptxtDataNasc.error = getString(R.string.text_login_incomplete_birth_date)
        }

        // Both date checks write the same field, so when a date is incomplete and also not a valid
        // date, this message replaces the one above.
        if (!binding.infos!!.isBirthDateValidDate()) {
            AnimationUtils.fastHorizontalShake(binding.inptxtDataNasc, 100)
            binding.inptxtDataNasc.error = getString(R.string.text_login_wrong_birth_date)
        }

        // Missing permissions shake both permission layouts, since either may be the one visible.
        if (!binding.infos!!.checkPermissions) {
            AnimationUtils.fastHorizontalShake(binding.layoutPermissoes, 100)
            AnimationUtils.fastHorizontalShake(binding.layoutSettings, 100)
        }

        return false
    }

    private fun setupTxtPrivacyPolicy() {
        binding.txtPoliticaPrivacidade.setOnClickListener {
            onTxtPrivacyPoliticsClick()
        }
    }

    private fun onTxtPrivacyPoliticsClick() {
        val intent = Intent(this, TermsOfUseActivity::class.java)
        startActivity(intent)
    }

    private fun setupBtnChangeIp() {
        // The endpoint switch button appears only in debug builds.
        if (ProLogUtils.isDebug()) {
            binding.btnChangeIp.visibility = View.VISIBLE
            binding.btnChangeIp.setOnClickListener {
                ApiEndpoint.showChangeIpAddressDialog(supportFragmentManager)
            }
        }
    }

    private fun setupViewsPermission() {
        // Below Android M permissions are granted at install, so the checkbox callback and buttons
        // are not wired there.
        if (AndroidVersion.isMOrLater()) {
            if (binding.infos != null) binding.infos!!.onCheckPermissionsChanged = (this::onCheckPermissionsChangeListener)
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
     * Called by the infos object when the permission checkbox changes; unchecking does nothing.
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
        OkDialog.show(supportFragmentManager,
            getString(R.string.text_login_alert_permission_system),
            getString(R.string.text_login_dialog_info)
        )
    }

    private fun askPermissions() {
        val permissions = getPendingPermissionsList()
        ProLogger.d(TAG, "Pedindo permissões ao usuário:" + Arrays.toString(permissions))
        // Request code 0; the result returns through onPermissionsGranted, onPermissionsDenied or
        // onNeverAskPermissionsAgain.
        getPermissionRequester().request(0, *permissions)
    }

    private fun getPendingPermissionsList(): Array<String> {
        val permissionsList = ArrayList<String>()
        val context: Context = this

        // Phone state is checked on every API level.
        if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            permissionsList.add(Manifest.permission.READ_PHONE_STATE)
        }

        // Storage permissions are checked only below API 33; if the check on the pair fails, both
        // are added together.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasSelfPermissions(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // An empty array means nothing is pending, which isPermissionsGranted treats as granted.
        return permissionsList.toTypedArray()
    }

    override fun onPermissionsGranted(permissions: Array<String?>) {
        super.onPermissionsGranted(permissions)
        ProLogger.d(
            TAG,
            "Permissões aceitas: " + Arrays.toString(permissions)
        )
        // Only the checkbox label changes here; checkPermissions is set in onResume.
        if (binding.infos != null) binding.infos!!.checkboxPermissionsText = (
            getString(R.string.text_login_allowed_permissions)
        )
    }

    override fun onPermissionsDenied(permissions: Array<String?>) {
        super.onPermissionsDenied(permissions)
        ProLogger.d(TAG, "Permissões Negadas: " + Arrays.toString(permissions))
        if (binding.infos != null) binding.infos!!.checkboxPermissionsText = (
            getString(R.string.text_login_allow_permissions)
        )

        // Denial triggers a new request at once, so the prompt repeats until the user grants or
        // picks never ask again.
        askPermissions()
    }

    override fun onNeverAskPermissionsAgain(permissions: Array<String?>) {
        super.onNeverAskPermissionsAgain(permissions)
        ProLogger.d(
            TAG,
            "Nunca peça novamente: " + Arrays.toString(permissions)
        )
        // Once the system will no longer prompt, the checkbox layout gives way to the settings
        // layout, whose button opens the app's settings screen.
        binding.layoutPermissoes.visibility = View.GONE
        binding.layoutSettings.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
