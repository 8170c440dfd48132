/*
 * Builds one preconfigured Gson in the static initializer and hands it out through getGson. The
 * builder first receives per-type adapters for dates, times, durations, colors, Pneu and the
 * OrigemDestinoEnum hierarchy. It then receives polymorphic factories that pick a concrete
 * subclass from a label stored in the JSON, and finally factories that model classes provide
 * themselves. The builder is local to the initializer, so the configuration is fixed once the
 * class loads and every getGson caller shares it. jsonToCollection parses JSON with any given Gson
 * and appends the elements to a collection the caller owns.
 */
package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.PrologInstant;
import br.com.fenlalin.prolog.commons.network.AbstractResponse;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.commons.network.RuntimeTypeAdapterFactory;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.commons.veiculo.ModeloVeiculo;
import br.com.fenlalin.prolog.dashboard.model.Color;
import br.com.fenlalin.prolog.dashboard.model.IdentificadorTipoComponente;
import br.com.fenlalin.prolog.dashboard.model.base.DashboardComponent;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.CaixaViagemAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevHlAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevNfAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DevPdvAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoKmAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.DispersaoTempoAcumuladoMedia;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.IndicadorAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.JornadaAcumuladoMedia;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoInternoAcumuladoMedia;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoLargadaAcumuladoMedia;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMapas;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TempoRotaAcumuladoMedia;
import br.com.fenlalin.prolog.entrega.indicadores.model.acumulado.TrackingAcumulado;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.CaixaViagem;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.DevHl;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.DevNf;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.DevPdv;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.DispersaoKm;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.DispersaoTempo;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.IndicadorItem;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.Jornada;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoInterno;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoLargada;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.TempoRota;
import br.com.fenlalin.prolog.entrega.indicadores.model.item.Tracking;
import br.com.fenlalin.prolog.frota.checklist._model.AlternativaChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline._model.ChecklistOfflineSupport;
import br.com.fenlalin.prolog.frota.ordemservico._model.listagem.OrdemServicoListagem;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.OrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoVisualizacao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Afericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuServicoRealizado;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.Motivo;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.QuantidadeServicos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.gente.intervalo.model.ResponseIntervalo;
import br.com.fenlalin.prolog.gente.quiz.model.AlternativaEscolhaQuiz;
import br.com.fenlalin.prolog.gente.quiz.model.AlternativaOrdenamentoQuiz;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;

import java.lang.reflect.Type;
import java.sql.Time;
import java.util.Collection;

/**
 * {@link Gson} com os adapters e exclusion strategys usadas nos modelos do ProLog.
 */
public final class GsonUtils {

    /**
     * Set once by the static block; getGson returns this same instance to every caller.
     */
    private static final Gson sGson;

    /**
     * Only static members are exposed, so no instance is ever made.
     */
    private GsonUtils() {}

    static {
        // The date format applies to java.util.Date values: a four-digit year, month and day, a
        // literal T, then 24-hour time to the second, with no zone.
        // serializeSpecialFloatingPointValues lets NaN and Infinity be written instead of
        // rejected. Duration is registered twice, one entry per direction, and the serializer-only
        // entry passes reads on to the deserializer entry. The OrigemDestinoEnum adapter is a
        // hierarchy adapter, so it also covers subclasses such as enum constants declared with
        // bodies. enableComplexMapKeySerialization writes a map whose keys serialize to objects or
        // arrays as an array of key/value pairs.
        final GsonBuilder gsonBuilder = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(Duration.class, new DurationDeserializer())
                .registerTypeAdapter(Duration.class, new DurationSerializer())
                .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeConverter())
                .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
                .registerTypeAdapter(Color.class, new ColorDeserializer())
                .registerTypeAdapter(Pneu.class, new PneuGsonAdapter())
                // Time
                .registerTypeAdapter(Time.class, new TimeDeserializer())
                .registerTypeAdapter(PrologInstant.class, new PrologInstantConverter())
                .registerTypeAdapter(Instant.class, new InstantConverter())
                .registerTypeHierarchyAdapter(OrigemDestinoEnum.class, new OrigemDestinoEnumSerializerDeserializer())
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .enableComplexMapKeySerialization();

        // Para cada tipo implementado com uma nova classe é necessário criar um Subtype e registrá-lo
        final RuntimeTypeAdapterFactory<AbstractResponse> abstractResponseTypeAdapter = RuntimeTypeAdapterFactory
                .of(AbstractResponse.class)
                .registerSubtype(Response.class)
                .registerSubtype(ResponseWithCod.class)
                .registerSubtype(ResponseIntervalo.class);
        // Items name their kind in a JSON field called tipo, and each label selects one subclass.
        // For example, an object with tipo DEV_HL is read as a DevHl, and a DevHl is written with
        // that label. A new IndicadorItem subclass needs its own line here, with a label no other
        // item subclass uses.
        final RuntimeTypeAdapterFactory<IndicadorItem> indicadorItemTypeAdapter = RuntimeTypeAdapterFactory
                .of(IndicadorItem.class, "tipo")
                .registerSubtype(CaixaViagem.class, "CAIXA_VIAGEM")
                .registerSubtype(DevHl.class, "DEV_HL")
                .registerSubtype(DevPdv.class, "DEV_PDV")
                .registerSubtype(DevNf.class, "DEV_NF")
                .registerSubtype(DispersaoKm.class, "DISPERSAO_KM")
                .registerSubtype(DispersaoTempo.class, "DISPERSAO_TEMPO")
                .registerSubtype(Jornada.class, "JORNADA")
                .registerSubtype(TempoInterno.class, "TEMPO_INTERNO")
                .registerSubtype(TempoLargada.class, "TEMPO_LARGADA")
                .registerSubtype(TempoRota.class, "TEMPO_ROTA")
                .registerSubtype(Tracking.class, "TRACKING");
        // Accumulated indicators use the same field name tipo, with labels ending in _ACUMULADO.
        // Time-based kinds have two classes each, a MAPAS and a MEDIA variant, told apart only by
        // their labels.
        final RuntimeTypeAdapterFactory<IndicadorAcumulado> indicadorAcumuladoTypeAdapter = RuntimeTypeAdapterFactory
                .of(IndicadorAcumulado.class, "tipo")
                .registerSubtype(CaixaViagemAcumulado.class, "CAIXA_VIAGEM_ACUMULADO")
                .registerSubtype(DevHlAcumulado.class, "DEV_HL_ACUMULADO")
                .registerSubtype(DevPdvAcumulado.class, "DEV_PDV_ACUMULADO")
                .registerSubtype(DevNfAcumulado.class, "DEV_NF_ACUMULADO")
                .registerSubtype(DispersaoKmAcumulado.class, "DISPERSAO_KM_ACUMULADO")
                .registerSubtype(DispersaoTempoAcumuladoMapas.class, "DISPERSAO_TEMPO_ACUMULADO_MAPAS")
                .registerSubtype(DispersaoTempoAcumuladoMedia.class, "DISPERSAO_TEMPO_ACUMULADO_MEDIA")
                .registerSubtype(JornadaAcumuladoMapas.class, "JORNADA_ACUMULADO_MAPAS")
                .registerSubtype(JornadaAcumuladoMedia.class, "JORNADA_ACUMULADO_MEDIA")
                .registerSubtype(TempoInternoAcumuladoMapas.class, "TEMPO_INTERNO_ACUMULADO_MAPAS")
                .registerSubtype(TempoInternoAcumuladoMedia.class, "TEMPO_INTERNO_ACUMULADO_MEDIA")
                .registerSubtype(TempoLargadaAcumuladoMapas.class, "TEMPO_LARGADA_ACUMULADO_MAPAS")
                .registerSubtype(TempoLargadaAcumuladoMedia.class, "TEMPO_LARGADA_ACUMULADO_MEDIA")
                .registerSubtype(TempoRotaAcumuladoMapas.class, "TEMPO_ROTA_ACUMULADO_MAPAS")
                .registerSubtype(TempoRotaAcumuladoMedia.class, "TEMPO_ROTA_ACUMULADO_MEDIA")
                .registerSubtype(TrackingAcumulado.class, "TRACKING_ACUMULADO");
        // Unlike the tipo factories, this one and the AbstractResponse one pass no field name and
        // no labels, so both come from the factory's defaults. Alternativa itself is registered as
        // a subtype, so a plain Alternativa, not only the three subclasses, can go through this
        // factory.
        final RuntimeTypeAdapterFactory<Alternativa> alternativaTypeAdapter = RuntimeTypeAdapterFactory
                .of(Alternativa.class)
                .registerSubtype(AlternativaEscolhaQuiz.class)
                .registerSubtype(AlternativaOrdenamentoQuiz.class)
                .registerSubtype(AlternativaChecklist.class)
                .registerSubtype(Alternativa.class);
        // A Modelo read here becomes ModeloPneu, ModeloBanda or ModeloVeiculo depending on its
        // tipo label.
        final RuntimeTypeAdapterFactory<Modelo> modeloTypeAdapter = RuntimeTypeAdapterFactory
                .of(Modelo.class, "tipo")
                .registerSubtype(ModeloPneu.class, "MODELO_PNEU")
                .registerSubtype(ModeloBanda.class, "MODELO_BANDA")
                .registerSubtype(ModeloVeiculo.class, "MODELO_VEICULO");

        // Motivo has a single registered subtype, so MOTIVO_DESCARTE is the only tipo label this
        // factory maps to a class.
        final RuntimeTypeAdapterFactory<Motivo> motivoTypeAdapter = RuntimeTypeAdapterFactory
                .of(Motivo.class, "tipo")
                .registerSubtype(MotivoDescarte.class, "MOTIVO_DESCARTE");
        // No subtypes are listed by hand; the loop below registers one per
        // IdentificadorTipoComponente constant, with the label kept in the identificadorTipo
        // field.
        final RuntimeTypeAdapterFactory<DashboardComponent> dashboardComponentTypeAdapter = RuntimeTypeAdapterFactory
                .of(DashboardComponent.class, "identificadorTipo");
        // Adding a constant to IdentificadorTipoComponente is enough to register its component
        // class. Each constant needs a distinct asString value, since every label must lead back
        // to exactly one class.
        for (final IdentificadorTipoComponente identificadorTipoComponente : IdentificadorTipoComponente.values()) {
            // getSubTypeClass supplies the class, and asString supplies the label written to
            // identificadorTipo.
            dashboardComponentTypeAdapter.registerSubtype(identificadorTipoComponente.getSubTypeClass(),
                    identificadorTipoComponente.asString());
        }

        // Factories from model classes and the local ones share one list. Gson consults registered
        // factories and type adapters in reverse order of registration, so where two can handle
        // the same type, the one registered later wins. Every factory here therefore outranks the
        // registerTypeAdapter entries above, while the hierarchy adapter ranks below all of them.
        gsonBuilder.registerTypeAdapterFactory(PneuServicoRealizado.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(Servico.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(abstractResponseTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(indicadorItemTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(indicadorAcumuladoTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(alternativaTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(modeloTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(motivoTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(dashboardComponentTypeAdapter);
        gsonBuilder.registerTypeAdapterFactory(QuantidadeServicos.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(NovaAfericao.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(Afericao.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(OrdemServicoListagem.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(OrdemServicoVisualizacao.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(ItemOrdemServicoVisualizacao.provideTypeAdapterFactory());
        gsonBuilder.registerTypeAdapterFactory(ChecklistOfflineSupport.provideTypeAdapterFactory());

        // create() snapshots the builder, and since the builder never leaves this block, no
        // adapter can be added afterward.
        sGson = gsonBuilder.create();
    }

    /**
     * Returns the instance built above; every call yields the same object.
     */
    public static Gson getGson() {
        return sGson;
    }

    /**
     * Parses json with the supplied gson, which need not be the shared one, and appends the
     * elements to collection, keeping its current contents. collection must be non-null and
     * modifiable whenever json parses to a value.
     */
    public static <T> void jsonToCollection(final Gson gson,
                                            final String json,
                                            final Collection<T> collection) {
        final Type type = new TypeToken<Collection<T>>() {
        }.getType();
        // For the Collection interface, Gson builds an ArrayList to hold the elements. Malformed
        // JSON throws JsonSyntaxException before collection is touched.
        final Collection<T> parsed = gson.fromJson(json, type);
        // fromJson returns null for a null or empty string, so json "" leaves collection
        // unchanged. "[]" parses to an empty list, which adds nothing either.
        if (parsed != null) {
            collection.addAll(parsed);
        }
    }
}
