/*
 * Maps collaborators, interval marcacoes and interval types between their domain objects and the
 * local database row classes, in both directions. Each list method checks the list for null, then
 * builds a new ArrayList in the same order by passing each element to one of the overloaded
 * convert methods. Turning a marcacao into a row also stamps device data read at that moment.
 * Turning a row back into a marcacao fills any missing device fields with current values and
 * always sets the sync uptime to the current reading. The only shared state is the static HH:mm:ss
 * formatter used for the suggested time of an interval type.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.FonteDataHora;
import br.com.fenlalin.prolog.commons.colaborador.Cargo;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.util.AndroidVersion;
import br.com.fenlalin.prolog.commons.util.DeviceUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.intervalo.data.CargoIntervaloDb;
import br.com.fenlalin.prolog.gente.intervalo.model.Icone;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.Localizacao;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoInicioFim;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Classe responsável por converter objetos da localDatabase de/para objetos do Domain.
 */
public final class IntervaloDataConverter {
    /**
     * Writes horarioSugerido in the hh:mm:ss layout that Time.valueOf parses in
     * convert(TipoIntervaloDb), so a time such as 13:30:00 survives the trip to the row and back.
     */
    private static final SimpleDateFormat TIME_CONVERTER = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    // Previne instanciação
    private IntervaloDataConverter() {
        // Throwing here also blocks creation through reflection; every method on this class is
        // static.
        throw new IllegalStateException("IntervaloDataConverter cannot be instantiated!");
    }

    /**
     * Builds one ColaboradorIntervaloDb per collaborator, in list order. Every row is stamped with
     * the codUnidade passed in, not the collaborator's own unit. An empty list gives an empty
     * list. A null element or a null funcao throws NullPointerException when its fields are read.
     * codUnidade is not checked, so it may be stored as null.
     */
    public static List<ColaboradorIntervaloDb> toColaboradoresIntervaloDb(final List<Colaborador> colaboradores,
                                                                           final Long codUnidade) {
        Preconditions.checkNotNull(colaboradores, "colaboradores não pode ser null!");
        final List<ColaboradorIntervaloDb> colaboradoresIntervaloDb = new ArrayList<>();
        // These two variables are reassigned on each pass, but each iteration creates a new row,
        // so no row object is shared between list entries.
        ColaboradorIntervaloDb colaboradorIntervaloDb;
        Colaborador colaborador;
        for (int i = 0; i < colaboradores.size(); i++) {
            colaboradorIntervaloDb = new ColaboradorIntervaloDb();
            colaborador = colaboradores.get(i);
            colaboradorIntervaloDb.setNome(colaborador.nome);
            colaboradorIntervaloDb.setCpf(colaborador.cpf);
            // Only the cargo code goes into the row; the cargo name is not kept here.
            colaboradorIntervaloDb.setCodCargo(colaborador.funcao.codigo);
            colaboradorIntervaloDb.setDataNascimento(colaborador.dataNascimento);
            colaboradorIntervaloDb.setCodUnidade(codUnidade);
            colaboradoresIntervaloDb.add(colaboradorIntervaloDb);
        }

        return colaboradoresIntervaloDb;
    }

    /**
     * Converts each row back through convert(IntervaloMarcacaoDb), keeping the order. Each element
     * takes its own uptime reading, so entries converted in one call can differ in
     * deviceUptimeSincronizacaoMarcacaoMillis.
     */
    public static List<IntervaloMarcacao> toIntervalosEntity(final List<IntervaloMarcacaoDb> intervalosDb) {
        Preconditions.checkNotNull(intervalosDb, "intervalosDb não pode ser null!");
        final List<IntervaloMarcacao> intervalos = new ArrayList<>();
        for (int i = 0; i < intervalosDb.size(); i++) {
            intervalos.add(convert(intervalosDb.get(i)));
        }

        return intervalos;
    }

    /**
     * Passes each row to the private convert(TipoIntervaloDb). If any row holds a horarioSugerido
     * that is not in hh:mm:ss form, Time.valueOf throws IllegalArgumentException and the whole
     * list is abandoned.
     */
    public static List<TipoMarcacao> toTiposIntervaloEntity(final List<TipoIntervaloDb> tiposIntervalosDb) {
        Preconditions.checkNotNull(tiposIntervalosDb, "tiposIntervalosDb não pode ser null!");
        final List<TipoMarcacao> tiposIntervaloEntity = new ArrayList<>();
        for (int i = 0; i < tiposIntervalosDb.size(); i++) {
            tiposIntervaloEntity.add(convert(tiposIntervalosDb.get(i)));
        }
        return tiposIntervaloEntity;
    }

    /**
     * Reverses toTiposIntervaloEntity. Each TipoMarcacao needs non-null unidade, icone,
     * tempoLimiteEstouro and tempoRecomendado, because the private convert reads their fields
     * directly.
     */
    public static List<TipoIntervaloDb> toTiposIntervaloDb(final List<TipoMarcacao> tiposIntervalos) {
        Preconditions.checkNotNull(tiposIntervalos, "tiposIntervalos não pode ser null!");
        final List<TipoIntervaloDb> tiposIntervalosDb = new ArrayList<>();
        for (int i = 0; i < tiposIntervalos.size(); i++) {
            tiposIntervalosDb.add(convert(tiposIntervalos.get(i)));
        }
        return tiposIntervalosDb;
    }

    /**
     * Rebuilds a Colaborador with only cpf, birth date and name, plus a Unidade and a Cargo that
     * each hold just a code. Every other field of the domain object stays at its default.
     */
    public static Colaborador convert(final ColaboradorIntervaloDb colaboradorDb) {
        Preconditions.checkNotNull(colaboradorDb, "colaboradorDb não pode ser null!");
        final Colaborador colaborador = new Colaborador();
        colaborador.cpf = colaboradorDb.getCpf();
        colaborador.dataNascimento = colaboradorDb.getDataNascimento();
        colaborador.nome = colaboradorDb.getNome();

        final Unidade unidade = new Unidade();
        unidade.codigo = colaboradorDb.getCodUnidade();
        colaborador.unidade = unidade;

        final Cargo cargo = new Cargo();
        cargo.codigo = colaboradorDb.codCargo;
        colaborador.funcao = cargo;
        return colaborador;
    }

    /**
     * Copies a domain marcacao into a new row. fonteDataHora and tipoMarcacaoIntervalo are stored
     * in their asString form, so both must be non-null. sincronizado is never set here, so the new
     * row starts with false.
     */
    public static IntervaloMarcacaoDb convert(final IntervaloMarcacao marcacao) {
        Preconditions.checkNotNull(marcacao, "marcacao não pode ser null!");
        final IntervaloMarcacaoDb intervaloMarcacaoDb = new IntervaloMarcacaoDb();
        intervaloMarcacaoDb.setCodTipoIntervalo(marcacao.codTipoIntervalo);
        intervaloMarcacaoDb.setCodUnidade(marcacao.codUnidade);
        intervaloMarcacaoDb.setCpfColaborador(marcacao.cpfColaborador);
        intervaloMarcacaoDb.setDataNascimentoColaborador(marcacao.dataNascimentoColaborador);
        intervaloMarcacaoDb.setDataHoraMaracao(marcacao.dataHoraMaracao);
        intervaloMarcacaoDb.setFonteDataHora(marcacao.fonteDataHora.asString());

        // Latitude and longitude are copied only as a pair. With no location, both columns stay
        // null, and convert(IntervaloMarcacaoDb) checks exactly that before it rebuilds a
        // Localizacao.
        if (marcacao.localizacaoMarcacao != null) {
            intervaloMarcacaoDb.setLatitude(marcacao.localizacaoMarcacao.latitude);
            intervaloMarcacaoDb.setLongitude(marcacao.localizacaoMarcacao.longitude);
        }

        intervaloMarcacaoDb.setTipoMarcacaoIntervalo(marcacao.tipoMarcacaoIntervalo.asString());
        intervaloMarcacaoDb.setJustificativaTempoRecomendado(marcacao.justificativaTempoRecomendado);
        intervaloMarcacaoDb.setJustificativaEstouro(marcacao.justificativaEstouro);

        intervaloMarcacaoDb.setVersaoAppMomentoMarcacao(marcacao.versaoAppMomentoMarcacao);

        intervaloMarcacaoDb.setCodMarcacaoVinculoServidor(marcacao.codMarcacaoVinculoServidor);
        intervaloMarcacaoDb.setCodMarcacaoVinculoLocal(marcacao.codMarcacaoVinculoLocal);

        // The domain codigo is the server key, while codMarcacaoLocal is carried over so the row
        // holds the same local key as the marcacao it came from.
        intervaloMarcacaoDb.setCodMarcacaoServidor(marcacao.codigo);
        intervaloMarcacaoDb.setCodMarcacaoLocal(marcacao.codMarcacaoLocal);

        // These six values are not taken from the marcacao. They are read from DeviceUtils and
        // AndroidVersion when this method runs, so they describe the device at the moment of
        // conversion.
        intervaloMarcacaoDb.setDeviceId(DeviceUtils.getDeviceId());
        intervaloMarcacaoDb.setDeviceImei(DeviceUtils.getDeviceImei());
        intervaloMarcacaoDb.setAndroidApiVersion(AndroidVersion.getApiVersion());
        intervaloMarcacaoDb.setDeviceUptimeMarcacaoMillis(DeviceUtils.getDeviceUptimeMillis());
        intervaloMarcacaoDb.setMarcaDevice(DeviceUtils.getBrand());
        intervaloMarcacaoDb.setModeloDevice(DeviceUtils.getModel());

        return intervaloMarcacaoDb;
    }

    /**
     * Copies a row into a new domain marcacao, the reverse of the convert above. The stored
     * strings are parsed back with FonteDataHora.fromString and TipoInicioFim.fromString, and
     * codMarcacaoServidor becomes codigo again.
     */
    public static IntervaloMarcacao convert(final IntervaloMarcacaoDb intervaloMarcacaoDb) {
        Preconditions.checkNotNull(intervaloMarcacaoDb, "db não pode ser null!");
        final IntervaloMarcacao intervaloMarcacao = new IntervaloMarcacao();
        intervaloMarcacao.codigo = intervaloMarcacaoDb.getCodMarcacaoServidor();
        intervaloMarcacao.codTipoIntervalo = intervaloMarcacaoDb.getCodTipoIntervalo();
        intervaloMarcacao.codUnidade = intervaloMarcacaoDb.getCodUnidade();
        intervaloMarcacao.cpfColaborador = intervaloMarcacaoDb.getCpfColaborador();
        intervaloMarcacao.dataNascimentoColaborador = intervaloMarcacaoDb.getDataNascimentoColaborador();
        intervaloMarcacao.dataHoraMaracao = intervaloMarcacaoDb.getDataHoraMaracao();
        intervaloMarcacao.fonteDataHora = FonteDataHora.fromString(intervaloMarcacaoDb.getFonteDataHora());

        // A Localizacao is created only when both coordinates are present. A row that holds just
        // one of them yields a marcacao with no location.
        if (intervaloMarcacaoDb.getLatitude() != null && intervaloMarcacaoDb.getLongitude() != null) {
            final Localizacao localizacao = new Localizacao();
            localizacao.latitude = intervaloMarcacaoDb.getLatitude();
            localizacao.longitude = intervaloMarcacaoDb.getLongitude();
            intervaloMarcacao.localizacaoMarcacao = localizacao;
        }

        intervaloMarcacao.tipoMarcacaoIntervalo = TipoInicioFim.fromString(intervaloMarcacaoDb.getTipoMarcacaoIntervalo());
        intervaloMarcacao.justificativaTempoRecomendado = intervaloMarcacaoDb.getJustificativaTempoRecomendado();
        intervaloMarcacao.justificativaEstouro = intervaloMarcacaoDb.getJustificativaEstouro();
        intervaloMarcacao.versaoAppMomentoMarcacao = intervaloMarcacaoDb.getVersaoAppMomentoMarcacao();

        intervaloMarcacao.codMarcacaoVinculoServidor = intervaloMarcacaoDb.getCodMarcacaoVinculoServidor();
        intervaloMarcacao.codMarcacaoVinculoLocal = intervaloMarcacaoDb.getCodMarcacaoVinculoLocal();
        intervaloMarcacao.codMarcacaoLocal = intervaloMarcacaoDb.getCodMarcacaoLocal();

        intervaloMarcacao.deviceId = intervaloMarcacaoDb.getDeviceId();
        intervaloMarcacao.deviceImei = intervaloMarcacaoDb.getDeviceImei();
        // If a row was saved with a null API version or uptime, the value AndroidVersion or
        // DeviceUtils reports now is used instead. For example, a row with androidApiVersion null
        // gets the result of AndroidVersion.getApiVersion() at conversion time.
        intervaloMarcacao.androidApiVersion = intervaloMarcacaoDb.getAndroidApiVersion() != null
                ? intervaloMarcacaoDb.getAndroidApiVersion()
                : AndroidVersion.getApiVersion();
        intervaloMarcacao.deviceUptimeRealizacaoMarcacaoMillis = intervaloMarcacaoDb.getDeviceUptimeMarcacaoMillis() != null
                ? intervaloMarcacaoDb.getDeviceUptimeMarcacaoMillis()
                : DeviceUtils.getDeviceUptimeMillis();
        // Unlike the realizacao uptime, the sync uptime ignores the row and is always the reading
        // taken during this call.
        intervaloMarcacao.deviceUptimeSincronizacaoMarcacaoMillis = DeviceUtils.getDeviceUptimeMillis();
        intervaloMarcacao.marcaDevice = intervaloMarcacaoDb.getMarcaDevice();
        intervaloMarcacao.modeloDevice = intervaloMarcacaoDb.getModeloDevice();
        return intervaloMarcacao;
    }

    /**
     * Parses horarioSugerido with Time.valueOf and maps nomeIcone through Icone.fromString. It
     * also wraps the two stored second counts in Duration objects. codUnidade, nomeIcone and
     * tipoJornada are read as fields rather than through getters.
     */
    private static TipoMarcacao convert(final TipoIntervaloDb tipoIntervaloDb) {
        Preconditions.checkNotNull(tipoIntervaloDb, "tipoIntervaloDb não pode ser null!");
        final TipoMarcacao tipoMarcacao = new TipoMarcacao();
        tipoMarcacao.codigo = tipoIntervaloDb.getCodigo();
        tipoMarcacao.nome = tipoIntervaloDb.getNome();
        final Unidade unidade = new Unidade();
        unidade.codigo = tipoIntervaloDb.codUnidade;
        tipoMarcacao.unidade = unidade;
        // For example, "12:00:00" becomes a Time for noon. This is the inverse of
        // TIME_CONVERTER.format in the opposite convert.
        tipoMarcacao.horarioSugerido = Time.valueOf(tipoIntervaloDb.getHorarioSugerido());
        tipoMarcacao.icone = Icone.fromString(tipoIntervaloDb.nomeIcone);
        tipoMarcacao.tempoLimiteEstouro = new Duration(tipoIntervaloDb.getTempoLimiteEstouroSegundos());
        tipoMarcacao.tempoRecomendado = new Duration(tipoIntervaloDb.getTempoRecomendadoSegundos());
        tipoMarcacao.tipoJornada = tipoIntervaloDb.tipoJornada;
        return tipoMarcacao;
    }

    /**
     * Builds a TipoIntervaloDb from a domain type. It reads unidade.codigo, icone.nomeIcone and
     * the seconds of both Duration values directly, so a null in any of these throws
     * NullPointerException.
     */
    private static TipoIntervaloDb convert(final TipoMarcacao tipoIntervalo) {
        Preconditions.checkNotNull(tipoIntervalo, "tipoIntervaloDb não pode ser null!");
        final TipoIntervaloDb tipoIntervaloDb = new TipoIntervaloDb();
        tipoIntervaloDb.setCodigo(tipoIntervalo.codigo);
        tipoIntervaloDb.setNome(tipoIntervalo.nome);
        tipoIntervaloDb.setCodUnidade(tipoIntervalo.unidade.codigo);
        // Uses the shared static formatter; a Time of 13:30 is stored as "13:30:00".
        tipoIntervaloDb.setHorarioSugerido(TIME_CONVERTER.format(tipoIntervalo.horarioSugerido));
        tipoIntervaloDb.setNomeIcone(tipoIntervalo.icone.nomeIcone);
        tipoIntervaloDb.setTempoLimiteEstouroSegundos(tipoIntervalo.tempoLimiteEstouro.seconds);
        tipoIntervaloDb.setTempoRecomendadoSegundos(tipoIntervalo.tempoRecomendado.seconds);
        tipoIntervaloDb.setTipoJornada(tipoIntervalo.tipoJornada);
        return tipoIntervaloDb;
    }

    /**
     * Builds a row linking a unidade, an interval type and a cargo, holding only the three codes.
     * All three arguments go through Preconditions.checkNotNull before the row is created.
     */
    public static CargoTiposIntervaloDb toCargoTipoIntervaloDb(final TipoMarcacao tipoIntervalo,
                                                               final Cargo cargo,
                                                               final Long codUnidade) {
        Preconditions.checkNotNull(tipoIntervalo, "tipoIntervalo não pode ser null!");
        Preconditions.checkNotNull(cargo, "cargo não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        final CargoTiposIntervaloDb cagoTipoIntervaloDb = new CargoTiposIntervaloDb();
        cagoTipoIntervaloDb.setCodUnidade(codUnidade);
        cagoTipoIntervaloDb.setCodTipoIntervalo(tipoIntervalo.codigo);
        cagoTipoIntervaloDb.setCodCargo(cargo.codigo);
        return cagoTipoIntervaloDb;
    }

    /**
     * Builds a CargoIntervaloDb holding the cargo's code and name plus the given codUnidade, after
     * the same three argument checks as toCargoTipoIntervaloDb.
     */
    public static CargoIntervaloDb toCargoIntervaloDb(final TipoMarcacao tipoIntervalo,
                                                      final Cargo cargo,
                                                      final Long codUnidade) {
        Preconditions.checkNotNull(tipoIntervalo, "tipoIntervalo não pode ser null!");
        Preconditions.checkNotNull(cargo, "cargo não pode ser null!");
        Preconditions.checkNotNull(codUnidade, "codUnidade não pode ser null!");
        final CargoIntervaloDb cargoIntervaloDb = new CargoIntervaloDb();
        cargoIntervaloDb.setCodCargo(cargo.codigo);
        cargoIntervaloDb.setCodUnidade(codUnidade);
        cargoIntervaloDb.setNomeCargo(cargo.nome);
        return cargoIntervaloDb;
    }
}
