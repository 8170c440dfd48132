/*
 * Shows a contact form (name, e-mail, phone, company and message), checks the required fields and
 * sends the data through the repository as an Rx call. A send runs realizaEnvioMensagem, then
 * camposObrigatoriosOk, then createMensagemContato, then enviaMensagemContato. Field errors appear
 * on the TextInputLayouts and are cleared again as soon as that field is edited or focused. On
 * success the form fades out, a thank-you layout fades in and a Lottie animation plays. Back and
 * the toolbar up button ask for confirmation only when some field holds non-blank text, while the
 * exit text closes at once.
 */
package br.com.fenlalin.prolog.login.contato

import android.animation.Animator
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.base.BaseAnimator
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.Rx
import br.com.fenlalin.prolog.commons.util.StringUtils
import br.com.fenlalin.prolog.commons.util.TypefaceHelper
import br.com.fenlalin.prolog.commons.util.ValidationUtils
import br.com.fenlalin.prolog.login.contato.data.MensagemContatoRepositorio
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class FormularioContatoActivity : BaseActivity(), View.OnClickListener {
    private var mTxtInputLayoutNome: TextInputLayout? = null
    private var mTxtInputLayoutEmail: TextInputLayout? = null
    private var mTxtInputLayoutMensagem: TextInputLayout? = null
    private var mEdtNome: EditText? = null
    private var mEdtEmail: EditText? = null
    private var mEdtTelefone: EditText? = null
    private var mEdtEmpresa: EditText? = null
    private var mEdtMensagem: EditText? = null
    private var mProgress: ProgressBar? = null
    internal var mLottieViewEmojiWink: LottieAnimationView? = null
    internal var mLayoutContent: ViewGroup? = null
    internal var mLayoutMensagemEnviada: ViewGroup? = null
    private var mTxtMandeMensagem: TextView? = null
    private var mTxtMObgContato: TextView? = null

    /**
     * Obtained at construction, before onCreate runs; every send goes through its insert.
     */
    private val mRepositorio: MensagemContatoRepositorio

    /**
     * Holds the in-flight send: clear() in onPause cancels it but leaves the container usable for
     * later sends, while onDestroy hands it to Rx.unsubscribe.
     */
    private val mCompositeSubscription = CompositeSubscription()

    init {
        mRepositorio = Injection.provideMensagemContatoRepositorio()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formulario_contato)

        setUpToolbar()
        showHomeAsUpEnable()
        setToolbarHomeIcon(R.drawable.ic_close_black_24dp)

        mTxtInputLayoutNome = findViewById(R.id.txtInputLayout_nome)
        mTxtInputLayoutEmail = findViewById(R.id.txtInputLayout_email)
        mTxtInputLayoutMensagem = findViewById(R.id.txtInputLayout_mensagem)
        mEdtNome = findViewById(R.id.edt_nome)
        mEdtEmail = findViewById(R.id.edt_email)
        mEdtTelefone = findViewById(R.id.edt_telefone)
        mEdtEmpresa = findViewById(R.id.edt_empresa)
        mEdtMensagem = findViewById(R.id.edt_mensagem)
        mProgress = findViewById(R.id.progress)
        mLottieViewEmojiWink = findViewById(R.id.lottieView_emojiWink)
        mLayoutContent = findViewById(R.id.layout_content)
        mLayoutMensagemEnviada = findViewById(R.id.layout_mensagemEnviada)
        mTxtMandeMensagem = findViewById(R.id.txt_mandeMensagem)
        mTxtMObgContato = findViewById(R.id.txt_obgContato)

        // Only the three required fields get error-clearing listeners; phone and company are never
        // validated.
        setupEditTexts(mTxtInputLayoutNome!!, mEdtNome!!)
        setupEditTexts(mTxtInputLayoutEmail!!, mEdtEmail!!)
        setupEditTexts(mTxtInputLayoutMensagem!!, mEdtMensagem!!)

        val fontOpenSansRegular = TypefaceHelper.get(this, "open_sans_regular.ttf")

        if (mTxtMandeMensagem != null) mTxtMandeMensagem!!.typeface = fontOpenSansRegular
        if (mTxtMObgContato != null) mTxtMObgContato!!.typeface = fontOpenSansRegular

        val txtEnviarMensagem = findViewById(R.id.txt_enviarMensagem) as TextView
        txtEnviarMensagem.typeface = fontOpenSansRegular
        // Both clickable texts share this activity as listener and are told apart by id in
        // onClick.
        txtEnviarMensagem.setOnClickListener(this)

        val txtSair = findViewById(R.id.txt_sair) as TextView
        txtSair.typeface = fontOpenSansRegular
        txtSair.setOnClickListener(this)
    }

    override fun onPause() {
        // Clearing here cancels a send still running when the screen leaves the foreground, and
        // doOnUnsubscribe then hides the progress.
        mCompositeSubscription.clear()
        super.onPause()
    }

    override fun onDestroy() {
        Rx.unsubscribe(mCompositeSubscription)
        super.onDestroy()
    }

    override fun onBackPressed() {
        showExitConfirmation()
    }

    /**
     * Returning true reports the up navigation as handled, so closing happens only through
     * showExitConfirmation.
     */
    override fun onSupportNavigateUp(): Boolean {
        showExitConfirmation()
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_enviarMensagem -> realizaEnvioMensagem()
            R.id.txt_sair -> fecharTela()
        }
    }

    private fun showExitConfirmation() {
        // Fields are trimmed first, so a form holding only spaces closes without asking.
        if (hasTypedSomething()) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Confirmar")
            builder.setMessage("Parece que você já digitou alguma coisa, quer mesmo sair dessa tela?")
            // A null listener means "NÃO" just dismisses the dialog and leaves the form as it is.
            builder.setNegativeButton("NÃO", null)
            builder.setPositiveButton("SIM, QUERO SAIR") { dialog, which -> fecharTela() }
            builder.show()
        } else {
            fecharTela()
        }
    }

    private fun fecharTela() {
        finish()
        AnimationUtils.closeScreenWithSlide(this)
    }

    private fun realizaEnvioMensagem() {
        // Nothing is sent unless every required field passes.
        if (camposObrigatoriosOk()) {
            enviaMensagemContato(createMensagemContato())
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once; an
     * empty name plus e-mail "abc" marks both layouts and returns false.
     */
    private fun camposObrigatoriosOk(): Boolean {
        var camposOk = true

        val nome = getTrimmedText(mEdtNome!!)
        val email = getTrimmedText(mEdtEmail!!)
        val mensagem = getTrimmedText(mEdtMensagem!!)

        if (StringUtils.isNullOrEmpty(nome)) {
            mTxtInputLayoutNome?.error = "Preencha o nome"
            camposOk = false
        }

        // The format check runs only on a non-empty e-mail, so an empty one gets just the
        // "Preencha" message.
        if (StringUtils.isNullOrEmpty(email)) {
            mTxtInputLayoutEmail?.error = "Preencha o e-mail"
            camposOk = false
        } else if (!ValidationUtils.isEmailValid(email)) {
            mTxtInputLayoutEmail?.error = "E-mail inválido"
            camposOk = false
        }

        if (StringUtils.isNullOrEmpty(mensagem)) {
            mTxtInputLayoutMensagem?.error = "Preencha a mensagem"
            camposOk = false
        }

        return camposOk
    }

    private fun enviaMensagemContato(mensagemContato: MensagemContato) {
        // subscribeOn keeps insert off the main thread and observeOn brings callbacks back to it
        // for view updates; doOnUnsubscribe hides the progress whenever the subscription ends or
        // is cancelled by clear().
        mCompositeSubscription.add(mRepositorio.insert(this, mensagemContato)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe{ hideLoading() }
                .subscribe(object : Subscriber<SuccessResponse>() {
                    // Runs at subscribe time on the calling main thread, so the progress is
                    // visible before the IO work starts.
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onCompleted() {}

                    // The fields are left filled, so the user can send again after the toast.
                    override fun onError(e: Throwable) {
                        ProLogger.e(TAG, "Erro ao inserir Tipo de Serviço", e)

                        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), e))
                        hideLoading()
                    }

                    override fun onNext(successResponse: SuccessResponse) {
                        // Clearing first makes hasTypedSomething false, so leaving after a
                        // successful send needs no confirmation.
                        clearFields()
                        hideLoading()

                        if (mLayoutContent != null) {
                            mLayoutContent!!.animate()
                                    .alpha(0f)
                                    .setDuration(450)
                                    .setListener(object : BaseAnimator() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            if (mLayoutContent != null) {
                                                mLayoutContent!!.visibility = View.GONE
                                            }
                                            clearFields()

                                            if (mLayoutMensagemEnviada != null) {
                                                // Alpha is reset to 0 before the layout becomes
                                                // visible so it fades in from transparent over the
                                                // same 450 ms.
                                                mLayoutMensagemEnviada!!.alpha = 0f
                                                mLayoutMensagemEnviada!!.visibility = View.VISIBLE
                                                mLayoutMensagemEnviada!!.animate()
                                                        .alpha(1f).setDuration(450)
                                                        .start()
                                            }

                                            if (mLottieViewEmojiWink != null) {
                                                // Posted 500 ms ahead, so the emoji starts just
                                                // after the 450 ms fade-in ends; the safe call
                                                // covers the view being cleared meanwhile.
                                                mLottieViewEmojiWink!!.postDelayed({ mLottieViewEmojiWink?.playAnimation() }, 500)
                                            }
                                        }
                                    })
                                    .start()
                        }
                    }
                }))
    }

    /**
     * Phone and company are optional and may reach MensagemContato as empty strings.
     */
    private fun createMensagemContato(): MensagemContato {
        val nome = getTrimmedText(mEdtNome!!)
        val email = getTrimmedText(mEdtEmail!!)
        val telefone = getTrimmedText(mEdtTelefone!!)
        val empresa = getTrimmedText(mEdtEmpresa!!)
        val mensagem = getTrimmedText(mEdtMensagem!!)

        return MensagemContato(nome, email, telefone, empresa, mensagem)
    }

    // Strips leading and trailing characters up to and including the space character.
    private fun getTrimmedText(editText: EditText): String {
        val s = editText.text.toString()
        var start = 0
        var end = s.length - 1
        var leadingWhitespace = true

        // Walks inward from both ends: for "  ab \n", start skips indexes 0 and 1 to reach 'a' at
        // 2, then end moves from 5 back to 'b' at 3, giving "ab"; an all-blank text leaves start
        // past end and returns "".
        while (start <= end) {
            val c = s[if (leadingWhitespace) start else end]
            // Any code up to 32 counts, which covers tab and newline but not a non-breaking space.
            val isWhitespace = c.toInt() <= ' '.toInt()
            if (leadingWhitespace) {
                if (isWhitespace) {
                    start++
                } else {
                    leadingWhitespace = false
                }
            } else {
                if (isWhitespace) {
                    end--
                } else {
                    break
                }
            }
        }

        return s.subSequence(start, end + 1).toString()
    }

    /**
     * setText fires afterTextChanged, so clearing also removes any error shown on the required
     * fields.
     */
    internal fun clearFields() {
        mEdtNome?.setText("")
        mEdtEmail?.setText("")
        mEdtTelefone?.setText("")
        mEdtEmpresa?.setText("")
        mEdtMensagem?.setText("")
    }

    private fun hasTypedSomething(): Boolean {
        val nome = getTrimmedText(mEdtNome!!)
        val email = getTrimmedText(mEdtEmail!!)
        val telefone = getTrimmedText(mEdtTelefone!!)
        val empresa = getTrimmedText(mEdtEmpresa!!)
        val mensagem = getTrimmedText(mEdtMensagem!!)

        // True as soon as any one of the five fields holds non-blank text.
        return nome.length > 0 || email.length > 0 || telefone.length > 0 || empresa.length > 0 || mensagem.length > 0
    }

    private fun setupEditTexts(textInputLayout: TextInputLayout, editText: EditText) {
        editText.addTextChangedListener(object : BaseTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Disabling error also removes the space reserved for the message; a later error
                // assignment enables it again.
                textInputLayout.isErrorEnabled = false
            }
        })
        editText.setOnFocusChangeListener{ view, hasFocus ->
            if (hasFocus) {
                textInputLayout.isErrorEnabled = false
            }
        }
    }

    /**
     * Toggles the ProgressBar's parent container, so the whole block around the spinner shows or
     * hides.
     */
    private fun showLoading() {
        (mProgress!!.parent as ViewGroup).visibility = View.VISIBLE
    }

    private fun hideLoading() {
        (mProgress!!.parent as ViewGroup).visibility = View.GONE
    }

    companion object {
        /**
         * Tag passed to ProLogger when a send fails.
         */
        private val TAG = "FormularioContatoActivity"
    }
}
