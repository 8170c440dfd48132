package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.events.AfericaoEvents
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.NewInspectionOptionsDialogEvents
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.GroupByOption
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa.NovaAfericaoPlacaActivity
import org.greenrobot.eventbus.Subscribe

class InspectionScheduleActivity : BaseActivity() {
    private lateinit var selectedGroupByOption: MutableState<GroupByOption>
    private lateinit var viewModel: InspectionScheduleViewModel

    companion object {
        fun createIntent(currentActivity: Activity): Intent =
            Intent(currentActivity as Context, InspectionScheduleActivity::class.java)

        fun createIntent(context: Context): Intent = Intent(context, InspectionScheduleActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Registration must happen before any inspection or relocation event arrives, or the
        // schedule won't refresh.
        ProLogBus.register(this)

        // Obtaining the view model through the provider keeps the same instance across recreation
        // of the activity.
        viewModel = ViewModelProvider(this).get(InspectionScheduleViewModel::class.java)

        setContent {
            ActivityContent(model = viewModel)
        }
    }

    override fun onDestroy() {
        // The last grouping is persisted on destroy so the next opening of the screen can start
        // with it.
        ProLogPrefs.putInspectionScheduleLastGroupByOptionSelected(selectedGroupByOption.value)
        // Unregistering pairs with the registration in onCreate so the bus stops delivering to a
        // destroyed activity.
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onNewInspectionOptionsSelected(event: NewInspectionOptionsDialogEvents.OnOptionsSelectedEvent) {
        // Marca que nenhuma aferição está em andamento antes de iniciar a nova
        NovaAfericaoPlacaActivity.setNoInspectionRunning()
        // A fresh, default filter is passed, so the new inspection starts with no filtering
        // carried over.
        val filtro = Filtro()

        val intent = NovaAfericaoPlacaActivity.createIntent(
            this,
            filtro,
            event.codUnidade,
            event.codigoVeiculo,
            event.placaVeiculo,
            event.tipoMedicaoColetadaAfericao,
            event.formaColetaDadosAfericao,
        )
        startActivity(intent)
    }

    @Subscribe
    fun onTireRelocationConcluded(event: MovimentacaoEvents.MovimentacaoEnviada) {
        viewModel.onTireRelocationConcluded()
    }

    /**
     * EventBus dispatches by parameter type, so this overload receives inspection-sent events
     * despite sharing the relocation handler's name.
     */
    @Subscribe
    fun onTireRelocationConcluded(event: AfericaoEvents.AfericaoEnviada) {
        val afericao = event.afericao
        // Só aferições de placa atualizam o cronograma
        if (afericao is AfericaoPlaca) {
            // The current grouping is passed so the refreshed schedule keeps the layout the user
            // is viewing.
            viewModel.onTireInspectionConcluded(
                afericao.veiculo.codigo,
                afericao.tipoAfericao,
                selectedGroupByOption.value,
            )
        }
    }

    @Preview
    @Composable
    private fun ActivityContentPreview() {
        // The preview builds its own view model because the lateinit field is only set in
        // onCreate.
        ActivityContent(model = viewModel())
    }
}
