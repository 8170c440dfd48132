package br.com.fenlalin.prolog.app

import android.app.Application
import android.content.Context

import br.com.fenlalin.prolog.commons.ProLogChronometer
import br.com.fenlalin.prolog.commons.ProLogJobCreator
import br.com.fenlalin.prolog.commons.ProLogVersionManager

import androidx.work.Configuration
import com.evernote.android.job.JobManager
import com.raizlabs.android.dbflow.config.FlowManager

/**
 * Application do ProLog: guarda o contexto da aplicação para o código que não tem um Context à mão
 * e faz a configuração que nada mais faz (DBFlow, jobs do android-job, migração de versão,
 * a configuração do WorkManager, iniciado sob demanda).
 *
 * Room, Firebase e Sentry não são configurados aqui: o banco Room é aberto sob demanda
 * ([br.com.fenlalin.prolog.Injection]), e o Sentry só é iniciado após o login.
 */
class ProLogApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        // Set first, so code run by the initialisations below can already call getContext().
        instance = this
        FlowManager.init(this)
        JobManager.create(this).addJobCreator(ProLogJobCreator())
        ProLogVersionManager.getInstance().init(this)
    }

    companion object {
        /**
         * Reading it before onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: ProLogApplication

        /**
         * Cronômetro único do app, compartilhado entre as telas de uma mesma realização
         * (ex.: realização e resumo do checklist), para que o tempo decorrido não se perca.
         */
        private var chronometer: ProLogChronometer? = null

        /**
         * O contexto da aplicação; para código Kotlin, o mesmo que [getContext].
         */
        val context: Application
            @JvmName("contextProperty")
            get() = instance

        @JvmStatic
        fun getContext(): Application = instance

        @JvmStatic
        fun provideChronometer(context: Context): ProLogChronometer {
            // Created on first call and reused; built on the application context so it holds no
            // Activity.
            return chronometer ?: ProLogChronometer(context.applicationContext).also { chronometer = it }
        }
    }
}
