package br.com.fenlalin.prolog.gente.intervalo.model;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.FonteDataHora;
import br.com.fenlalin.prolog.commons.gson.Exclude;

import java.util.Date;
import java.util.Locale;

/**
 * Uma marcação de início ou de fim de um intervalo, como é salva no banco local e enviada ao
 * servidor.
 */
public final class IntervaloMarcacao {
    /** Código da marcação no servidor; nulo enquanto não sincronizada. */
    public Long codigo;
    /** Código da marcação no banco local; não vai para o servidor. */
    @Exclude
    public Long codMarcacaoLocal;
    public Long codTipoIntervalo;
    public Long codUnidade;
    public Long cpfColaborador;
    public Date dataNascimentoColaborador;
    public Date dataHoraMaracao;
    public FonteDataHora fonteDataHora;
    public Localizacao localizacaoMarcacao;
    public TipoInicioFim tipoMarcacaoIntervalo;
    public String justificativaTempoRecomendado;
    public String justificativaEstouro;
    public Integer versaoAppMomentoMarcacao;
    public Long codMarcacaoVinculoServidor;
    public Long codMarcacaoVinculoLocal;
    public String deviceId;
    public String deviceImei;
    public Integer androidApiVersion;
    public Long deviceUptimeRealizacaoMarcacaoMillis;
    public Long deviceUptimeSincronizacaoMarcacaoMillis;
    public String marcaDevice;
    public String modeloDevice;
    /** Tempo desde o início, contado na tela enquanto o intervalo está aberto. */
    @Exclude
    public Duration tempoDecorrido;

    /**
     * Both checks are false when tipoMarcacaoIntervalo is null.
     */
    public boolean isMarcacaoInicio() {
        return TipoInicioFim.MARCACAO_INICIO.equals(tipoMarcacaoIntervalo);
    }

    public boolean isMarcacaoFim() {
        return TipoInicioFim.MARCACAO_FIM.equals(tipoMarcacaoIntervalo);
    }

    /**
     * Uma marcação de fim está vinculada a uma de início pelo código local ou pelo do servidor.
     */
    public boolean hasMarcacaoVinculada() {
        // Either link is enough; a fim may carry only the local code or only the server code.
        return codMarcacaoVinculoLocal != null || codMarcacaoVinculoServidor != null;
    }

    /**
     * Tempo decorrido no formato do cronômetro, hh:mm:ss.
     */
    @NonNull
    public String formatTempoDecorridoAsString(@NonNull final Resources resources) {
        // Hours do not wrap at 24: 90061 s gives "25:01:01". A null duration gives "00:00:00".
        final long total = tempoDecorrido != null ? tempoDecorrido.seconds : 0;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                total / 3600, (total % 3600) / 60, total % 60);
    }
}
