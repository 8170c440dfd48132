/*
 * Mutable record of one checklist filled in on the device. It holds model, version and unit ids,
 * the collaborator, the vehicle, the answers, timing, signature and location. Only the UUID is
 * fixed at construction; every other value arrives through setters. Methods that read perguntas,
 * apart from temPerguntas and the getter, require setPerguntas to have supplied a list first. The
 * media helpers choose, per question, between the question's own medias (answered OK) and those of
 * its NOK alternatives.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.signature.AndroidSignature;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class ChecklistRealizacaoAndroid {

    /**
     * A UUID é uma chave que identifica de forma única o checklist.
     */
    @NonNull
    private final String uuid;

    /**
     * Identificador do modelo do checklist que foi realizado.
     */
    @Nullable
    private Long codModelo;
    /**
     * Identificador da versão do modelo de checklist que foi realizada.
     */
    @Nullable
    private Long codVersaoModeloChecklist;
    /**
     * Identificador da unidade para qual o checklist foi realizado.
     */
    @Nullable
    private Long codUnidadeChecklist;

    /**
     * Colaborador que realizou o checklist
     */
    @Nullable
    private Colaborador colaborador;

    /**
     * Data de realização do checklist
     */
    @Nullable
    private Date data;

    /**
     * Código do veículo relacionado ao checklist
     */
    @Nullable
    private Long codVeiculo;

    /**
     * Placa do veículo relacionado ao checklist
     */
    @Nullable
    private String placaVeiculo;

    /**
     * Observação opcional que o usuário pode anexar a um checklist
     */
    @Nullable
    private String observacao;


    /**
     * Null until setPerguntas; temPerguntas is the only method here that checks for null before
     * using it.
     */
    @Nullable
    private List<PerguntaChecklistAndroid> perguntas;
    // Data da última sincronização do veículo em UTC
    @Nullable
    private Date veiculoDataHoraUltimaSincronizacaoUtc;
    @Nullable
    private TipoChecklist tipo;
    private long kmAtualVeiculo;

    /**
     * Time taken to complete the checklist, in milliseconds; stays 0 unless set.
     */
    private long tempoRealizacaoCheckInMillis;


    /**
     * Derived by calcularQtdAcertosErros or written by the setters; nothing refreshes them when
     * answers change until that method runs again.
     */
    private int qtdItensOk;
    private int qtdItensNok;
    // Indica se a ASSINATURA ELETRÔNICA deve ser coletada.
    private boolean deveColetarAssinaturaEletronica;
    /**
     * Null means unsigned; isSigned, getCodigoAssinatura and getUrlImagemAssinatura all derive
     * from this field.
     */
    @Nullable
    private AndroidSignature signature;

    // Localização do colaborador ao responder o checklist
    @Nullable
    private String latitude;
    @Nullable
    private String longitude;
    /**
     * Stays 0 until setLocation receives a non-null location.
     */
    private float precisaoLocalizacaoMetros;


    /**
     * Each instance gets a fresh random UUID, so two objects built for the same checklist never
     * share an id.
     */
    public ChecklistRealizacaoAndroid() {
        // O UUID é gerado no próprio dispositivo
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * A null location leaves earlier coordinates untouched instead of clearing them; coordinates
     * are kept as decimal strings, e.g. -23.5 becomes "-23.5".
     */
    public void setLocation(@Nullable final Location location) {
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            precisaoLocalizacaoMetros = location.getAccuracy();
        }
    }

    public boolean temPerguntas() {
        return perguntas != null && !perguntas.isEmpty();
    }

    /**
     * Appends to the list given by setPerguntas and returns List.add's result.
     */
    public boolean addPergunta(@NonNull final PerguntaChecklistAndroid pergunta) {
        return perguntas.add(pergunta);
    }

    @NonNull
    public PerguntaChecklistAndroid getPergunta(int posicao) {
        return perguntas.get(posicao);
    }

    /**
     * Position must already exist in the list: set replaces an entry and never grows the list.
     */
    public void replacePergunta(int posicao, @NonNull final PerguntaChecklistAndroid pergunta) {
        perguntas.set(posicao, pergunta);
    }

    public int totalPerguntas() {
        return perguntas.size();
    }

    /**
     * Counts questions answered OK and treats every other one as NOK. Example: 10 questions with 7
     * OK gives qtdItensOk 7 and qtdItensNok 3; an empty list gives 0 and 0.
     */
    public void calcularQtdAcertosErros() {
        int qtdOk = 0;
        for (int i = 0; i < perguntas.size(); i++) {
            if (perguntas.get(i).isRespondeuOk()) {
                qtdOk++;
            }
        }
        this.qtdItensOk = qtdOk;
        this.qtdItensNok = perguntas.size() - qtdOk;
    }

    /**
     * Builds one flat list in question order. An OK question contributes its own medias; a NOK
     * question contributes the medias of its selected alternatives only. Example: question A OK
     * with 2 images, question B NOK with a selected alternative holding 1 image and an unselected
     * one holding 1, yields 3 items.
     */
    public List<MediaChecklistItem> getMediasToSave() {
        return Stream.of(perguntas)
                .map(it -> {
                    if (it.isRespondeuOk()) {
                        return it.getMedias();
                    } else {
                        return Stream.of(it.getAlternativasNok())
                                .filter(AlternativaNokChecklistAndroid::isAlternativaSelecionada)
                                .map(AlternativaNokChecklistAndroid::getMedias)
                                .flatMap(Stream::of)
                                .collect(Collectors.toList());
                    }
                })
                .flatMap(Stream::of)
                .collect(Collectors.toList());
    }

    /**
     * Verifica se há imagens anexadas no checklist.
     *
     * @return true se houver imagens, false caso contrário.
     */
    public boolean temMidias() {
        // The NOK side is evaluated only when no OK question has images. It checks every
        // alternative of a NOK question, selected or not, unlike getMediasToSave.
        return Stream.of(perguntas)
                .filter(PerguntaChecklistAndroid::isRespondeuOk)
                .anyMatch(PerguntaChecklistAndroid::hasImages)
                || Stream.of(perguntas)
                .filterNot(PerguntaChecklistAndroid::isRespondeuOk)
                .map(PerguntaChecklistAndroid::getAlternativasNok)
                .flatMap(Stream::of)
                .anyMatch(AlternativaNokChecklistAndroid::hasImages);
    }

    /**
     * Sums getTotalMedias over questions answered OK; NOK questions contribute nothing here.
     */
    public int getTotalMidiasPerguntasOk() {
        return Stream.of(perguntas)
                .filter(PerguntaChecklistAndroid::isRespondeuOk)
                .mapToInt(PerguntaChecklistAndroid::getTotalMedias)
                .sum();
    }

    /**
     * Adds the media counts of all alternatives of NOK questions, including unselected ones, so it
     * can be larger than what getMediasToSave gathers for those questions.
     */
    public int getTotalMidiasAlternativasNok() {
        return Stream.of(perguntas)
                .filterNot(PerguntaChecklistAndroid::isRespondeuOk)
                .map(PerguntaChecklistAndroid::getAlternativasNok)
                .flatMap(Stream::of)
                .mapToInt(AlternativaNokChecklistAndroid::getTotalMedias)
                .sum();
    }

    @Nullable
    public UUID getCodigoAssinatura() {
        // Null whenever no signature is set.
        return signature != null ? signature.getUuid() : null;
    }

    public String getUrlImagemAssinatura() {
        return signature != null ? signature.getImageUrl() : null;
    }

    public String getUuid() {
        return uuid;
    }

    @Nullable
    public Long getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(@Nullable Long codModelo) {
        this.codModelo = codModelo;
    }

    @Nullable
    public Long getCodVersaoModeloChecklist() {
        return codVersaoModeloChecklist;
    }

    public void setCodVersaoModeloChecklist(@Nullable Long codVersaoModeloChecklist) {
        this.codVersaoModeloChecklist = codVersaoModeloChecklist;
    }

    @Nullable
    public Long getCodUnidadeChecklist() {
        return codUnidadeChecklist;
    }

    public void setCodUnidadeChecklist(@Nullable Long codUnidadeChecklist) {
        this.codUnidadeChecklist = codUnidadeChecklist;
    }

    @Nullable
    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(@Nullable Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    @Nullable
    public Date getData() {
        return data;
    }

    public void setData(@Nullable Date data) {
        this.data = data;
    }

    @Nullable
    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(@Nullable Long codVeiculo) {
        this.codVeiculo = codVeiculo;
    }

    @Nullable
    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(@Nullable String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    @Nullable
    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(@Nullable String observacao) {
        this.observacao = observacao;
    }

    @Nullable
    public List<PerguntaChecklistAndroid> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(@Nullable List<PerguntaChecklistAndroid> perguntas) {
        this.perguntas = perguntas;
    }

    @Nullable
    public TipoChecklist getTipo() {
        return tipo;
    }

    public void setTipo(@Nullable TipoChecklist tipo) {
        this.tipo = tipo;
    }

    public long getKmAtualVeiculo() {
        return kmAtualVeiculo;
    }

    public void setKmAtualVeiculo(long kmAtualVeiculo) {
        this.kmAtualVeiculo = kmAtualVeiculo;
    }

    @Nullable
    public Date getVeiculoDataHoraUltimaSincronizacaoUtc() {
        return veiculoDataHoraUltimaSincronizacaoUtc;
    }

    public void setVeiculoDataHoraUltimaSincronizacaoUtc(@Nullable Date veiculoDataHoraUltimaSincronizacaoUtc) {
        this.veiculoDataHoraUltimaSincronizacaoUtc = veiculoDataHoraUltimaSincronizacaoUtc;
    }

    public long getTempoRealizacaoCheckInMillis() {
        return tempoRealizacaoCheckInMillis;
    }

    public void setTempoRealizacaoCheckInMillis(long tempoRealizacaoCheckInMillis) {
        this.tempoRealizacaoCheckInMillis = tempoRealizacaoCheckInMillis;
    }

    public int getQtdItensOk() {
        return qtdItensOk;
    }

    /**
     * Overwrites the value derived by calcularQtdAcertosErros, and a later call to that method
     * overwrites this one.
     */
    public void setQtdItensOk(int qtdItensOk) {
        this.qtdItensOk = qtdItensOk;
    }

    public int getQtdItensNok() {
        return qtdItensNok;
    }

    public void setQtdItensNok(int qtdItensNok) {
        this.qtdItensNok = qtdItensNok;
    }

    /**
     * Atualiza o estado que indica se deve coletar a assinatura eletrônica do checklist.
     */
    public void setDeveColetarAssinaturaEletronica(final boolean deveColetarAssinaturaEletronica) {
        // Only stores the flag; whether a signature is actually present is tracked separately by
        // signature and isSigned.
        this.deveColetarAssinaturaEletronica = deveColetarAssinaturaEletronica;
    }

    public boolean isDeveColetarAssinaturaEletronica() {
        return deveColetarAssinaturaEletronica;
    }

    @Nullable
    public AndroidSignature getSignature() {
        return signature;
    }

    public void setSignature(@Nullable final AndroidSignature signature) {
        this.signature = signature;
    }

    /**
     * True as soon as a signature object is set, independent of deveColetarAssinaturaEletronica.
     */
    public boolean isSigned() {
        return signature != null;
    }

    @Nullable
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(@Nullable final String latitude) {
        this.latitude = latitude;
    }

    @Nullable
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(@Nullable final String longitude) {
        this.longitude = longitude;
    }

    public float getPrecisaoLocalizacaoMetros() {
        return precisaoLocalizacaoMetros;
    }

    public void setPrecisaoLocalizacaoMetros(final float precisaoLocalizacaoMetros) {
        this.precisaoLocalizacaoMetros = precisaoLocalizacaoMetros;
    }
}
