package br.com.fenlalin.prolog.frota.pneu.afericao.semhistorico;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.pneu.bluetooth.ProbeConnectionActivity;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity usada para fazer medições avulsas com o aferidor, mantendo apenas um histórico local
 * das medidas recebidas.
 */
public final class MedicaoSemHistoricoActivity extends ProbeConnectionActivity {

    /**
     * Lista que guarda todas as medidas recebidas do Probe.
     */
    private final List<String> mHistoricoMedicoes = new ArrayList<>();
    // Layout que mostra o status da conexão com o Bluetooth, permite ao Operador se conectar ao Probe.
    private ViewGroup mLayoutConexaoBluetooth;
    // Layout que mostra a interface para o usuário executar medições.
    private ViewGroup mLayoutMedicao;

    private ListView mListViewHistorico;

    // View que mostra o status de conexão com Bluetooth.
    private BluetoothStatusView mBluetoothStatusView;
    // Box de medição.
    private BoxMedicaoPneuView mBoxMedicao;

    // Adapter da Lista de histórico.
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_medicao_sem_historico);

        mLayoutConexaoBluetooth = findViewById(R.id.layout_conexaoBluetooth);
        mLayoutMedicao = findViewById(R.id.layout_medicao);
        mBluetoothStatusView = findViewById(R.id.bluetoothStatusView);
        mBoxMedicao = findViewById(R.id.box_medicao);
        mListViewHistorico = findViewById(R.id.listView_historicoMedidas);
        // Measuring is only shown after onBluetoothConnected; until then the connection layout is
        // the visible one.
        findViewById(R.id.btn_conectarAferidor).setOnClickListener(__ -> onClickBluetooth());
        findViewById(R.id.layout_limparHistorico).setOnClickListener(__ -> onClickLimparHistorico());

        setupBluetoothStatusView();
        setupBoxMedicao();
        setupListView();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * Callback chamado quando a conexão bluetooth é estabelecida.
     */
    @Override
    protected void onBluetoothConnected() {
        super.onBluetoothConnected();
        mLayoutConexaoBluetooth.setVisibility(View.GONE);
        mLayoutMedicao.setVisibility(View.VISIBLE);
    }

    /**
     * Callback que recebe a medida de sulco.
     *
     * @param treadDepth Medida enviada por bluetooth pelo usuário.
     */
    @Override
    public void onTreadDepth(final double treadDepth) {
        super.onTreadDepth(treadDepth);
        onMeasurementReceived(treadDepth, false);
    }

    @Override
    public void onPressure(final double pressure) {
        super.onPressure(pressure);
        onMeasurementReceived(pressure, true);
    }

    @Override
    public BluetoothStatusView getBluetoothStatusView() {
        return mBluetoothStatusView;
    }

    @Override
    public void onClickToClose(final BluetoothStatusView bluetoothStatusView) {
        closeActivity();
    }

    private void closeActivity() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }

    /**
     * Clearing restarts the "#n" numbering, since the number comes from the list size.
     */
    private void onClickLimparHistorico() {
        mHistoricoMedicoes.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Método que é chamado toda vez que uma medição for recebida do Probe.
     * @param measurement Medida enviada por bluetooth pelo usuário.
     */
    private void onMeasurementReceived(final double measurement, final boolean isPressure) {
        // Beep no celular
        mSoundManager.playSound(Sound.BEEP);
        // Vibramos
        mVibrator.vibrate(150);

        // Mostramos a medida no box
        final String formattedValue = FormatUtils.round(measurement, 1);
        mBoxMedicao.setBoxValue(formattedValue, measurement);
        // Example: a pressure of 32.46 is rounded to one decimal and stored as "32.5 psi".
        final String measurementToHistory = formattedValue + (isPressure ? " psi" : " mm");

        // Adicionamos a medida no histórico e atualizamos a lista.
        mHistoricoMedicoes.add(0,"#" + (mHistoricoMedicoes.size() + 1) + " - " + measurementToHistory);
        // The adapter wraps mHistoricoMedicoes itself, so changing the list and notifying is
        // enough to refresh the ListView.
        mAdapter.notifyDataSetChanged();
    }

    private void setupBluetoothStatusView() {
        mBluetoothStatusView.setListener(this);
        // Measurements here are only kept locally, so there is nothing to send.
        mBluetoothStatusView.setEnableSendButton(false);
    }

    private void setupBoxMedicao() {
        // Configuramos a aparência e o valor inicial do box de medição.
        mBoxMedicao.setBoxBackground(R.drawable.partial_square_orange);
        mBoxMedicao.setBoxValueColor(ContextCompat.getColor(mBoxMedicao.getContext(), R.color.white));
        mBoxMedicao.applyShadowToValue();
        // The -1.0 value marks that no real measurement has been received yet.
        mBoxMedicao.setBoxValue("00.0", -1.0);
    }

    private void setupListView() {
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mHistoricoMedicoes);
        mListViewHistorico.setAdapter(mAdapter);
        mListViewHistorico.setEmptyView(findViewById(R.id.emptyView));
    }
}
