/*
 * Abstract model of one tire. It holds registration data such as brand, model, tread band,
 * dimension, value, DOT and photos, its current state (life number, pressures, groove depths,
 * position), and fields used only while a tire is being measured. Subclasses supply a PneuTipo,
 * which copy uses to create an instance of the same concrete kind before deep-copying nested
 * objects. Helpers derive the spare flag and the side from the digits of posicaoAtual, the groove
 * count from vidaAtual with banda or modelo, and the smallest and largest groove from
 * sulcosAtuais. Tires compare equal by codigo, and parceling goes through PneuParcelConverter.
 */
package br.com.fenlalin.prolog.frota.pneu.model;

import android.content.Context;
import android.os.Environment;
import android.text.Spanned;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DeepCopyable;
import br.com.fenlalin.prolog.commons.gson.Exclude;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.parceler.PneuParcelConverter;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.MathUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.veiculo.Banda;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeDto;

import com.annimon.stream.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * Descreve todos os dados de um pneu.
 */
@Parcel(converter = PneuParcelConverter.class)
public abstract class Pneu implements DeepCopyable<Pneu> {

    /**
     * Log tag used by isDotValid.
     */
    private static final String TAG = "Pneu";
    /**
     * Length a DOT string must have: two digits of week followed by two digits of year.
     */
    public static final int DOT_LENGTH = 4;

    /**
     * Problemas que podem ser encontrados em um pneu.
     */
    public enum Problema {
        NUMERO_INCORRETO,
        PRESSAO_INDISPONIVEL
    }

    public String codPneuProblema;

    public VidaAtual vidaAtual;

    public int vidasTotal;

    /**
     * May be null; copy gives the copy its own list only when this one is set.
     */
    public List<Problema> problemas;

    public StatusPneu status;

    /**
     * Sole basis of equals and hashCode; while it is null, two distinct instances never compare
     * equal.
     */
    public Long codigo;

    public String codigoCliente;

    public Long codRegionalAlocado;

    public Long codUnidadeAlocado;

    public Marca marca;

    public ModeloPneu modelo;

    public Banda banda;

    public Dimensao dimensao;

    public BigDecimal valor;

    public double pressaoAtual;

    public double pressaoCorreta;

    public boolean temSulcosAtuais;

    /**
     * Kept in step with temSulcosAtuais by setSulcosAtuais; getMenorSulco and getMaiorSulco return
     * null while it is null.
     */
    public Sulcos sulcosAtuais;

    /**
     * Named "posicao" in JSON. Its decimal digits carry meaning: 900 or above marks a spare, and
     * the second digit is the side that getLadoVeiculo returns.
     */
    @SerializedName("posicao")
    public int posicaoAtual;

    public String dot;

    public boolean pneuNovoNuncaRodado;

    public List<PneuFotoCadastro> fotosCadastro;

    public String codAuxiliar;

    /**
     * Campos utilizados apenas quando aferimos o pneu
     */
    @Expose(deserialize = false, serialize = false)
    public int posicaoOriginal;

    @Transient
    public String statusAfericao;

    @Exclude
    public boolean problemaPressao;

    @Exclude
    public boolean problemaSulco;

    @Exclude
    public Sulcos sulcosAfericao;

    @Exclude
    public double pressaoAfericao;

    /**
     * Must be set, since copy calls createNew on it to get an instance of the same subclass.
     */
    @Exclude
    public PneuTipo tipo;

    /**
     * Subclasses pass their PneuTipo here, and copy later uses it to build a matching instance.
     */
    public Pneu(final PneuTipo tipo) {
        this.tipo = tipo;
    }

    @Override
    public Pneu copy() {
        // Create new instance of our subclass
        final Pneu pneu = this.tipo.createNew();

        // A fresh list keeps later edits to either tire's problems from reaching the other.
        if (problemas != null) {
            pneu.problemas = new ArrayList<>();
            pneu.problemas.addAll(problemas);
        }

        pneu.codPneuProblema = this.codPneuProblema;
        pneu.status = this.status;
        pneu.codigo = this.codigo;
        pneu.codigoCliente = this.codigoCliente;
        pneu.codRegionalAlocado = this.codRegionalAlocado;
        pneu.codUnidadeAlocado = this.codUnidadeAlocado;
        pneu.marca = this.marca.copy();
        pneu.modelo = (ModeloPneu) this.modelo.copy();
        // banda is optional; without this check a tire with no band could not be copied.
        if (banda != null) {
            pneu.banda = this.banda.copy();
        }
        pneu.dimensao = this.dimensao.copy();
        pneu.pressaoCorreta = this.pressaoCorreta;
        pneu.pressaoAtual = this.pressaoAtual;
        pneu.temSulcosAtuais = this.temSulcosAtuais;
        if (this.sulcosAtuais != null) {
            pneu.sulcosAtuais = this.sulcosAtuais.copy();
        }
        pneu.vidaAtual = this.vidaAtual;
        pneu.vidasTotal = this.vidasTotal;
        pneu.posicaoAtual = this.posicaoAtual;
        pneu.posicaoOriginal = this.posicaoOriginal;
        pneu.statusAfericao = this.statusAfericao;
        pneu.problemaPressao = this.problemaPressao;
        pneu.problemaSulco = this.problemaSulco;
        pneu.dot = this.dot;
        pneu.pneuNovoNuncaRodado = this.pneuNovoNuncaRodado;
        if (this.sulcosAfericao != null) {
            pneu.sulcosAfericao = this.sulcosAfericao.copy();
        }
        pneu.pressaoAfericao = this.pressaoAfericao;
        pneu.valor = this.valor;
        pneu.codAuxiliar = this.codAuxiliar;
        // fotosCadastro is left null: a copy sent in an update would register the photos again.

        return pneu;
    }

    public String getCodAuxiliar() {
        return codAuxiliar;
    }

    public void setCodAuxiliar(String codAuxiliar) {
        this.codAuxiliar = codAuxiliar;
    }

    public StatusPneu getStatus() {
        return status;
    }

    public void setStatus(StatusPneu status) {
        this.status = status;
    }

    public String getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(String codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public ModeloPneu getModelo() {
        return modelo;
    }

    public void setModelo(ModeloPneu modelo) {
        this.modelo = modelo;
    }

    public Banda getBanda() {
        return banda;
    }

    public void setBanda(Banda banda) {
        this.banda = banda;
    }

    public Dimensao getDimensao() {
        return dimensao;
    }

    public void setDimensao(Dimensao dimensao) {
        this.dimensao = dimensao;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public double getPressaoCorreta() {
        return pressaoCorreta;
    }

    public void setPressaoCorreta(double pressaoCorreta) {
        this.pressaoCorreta = pressaoCorreta;
    }

    public double getPressaoAtual() {
        return pressaoAtual;
    }

    public void setPressaoAtual(double pressaoAtual) {
        this.pressaoAtual = pressaoAtual;
    }

    public boolean isTemSulcosAtuais() {
        return temSulcosAtuais;
    }

    public Sulcos getSulcosAtuais() {
        return sulcosAtuais;
    }

    public void setSulcosAtuais(Sulcos sulcosAtuais) {
        this.sulcosAtuais = sulcosAtuais;
        // Setting null also clears temSulcosAtuais, so through this setter the flag and the object
        // cannot disagree.
        this.temSulcosAtuais = sulcosAtuais != null;
    }

    public VidaAtual getVidaAtual() {
        return vidaAtual;
    }

    public void setVidaAtual(VidaAtual vidaAtual) {
        this.vidaAtual = vidaAtual;
    }

    public int getVidasTotal() {
        return vidasTotal;
    }

    public void setVidasTotal(int vidasTotal) {
        this.vidasTotal = vidasTotal;
    }

    public Long getCodRegionalAlocado() {
        return codRegionalAlocado;
    }

    public void setCodRegionalAlocado(Long codRegionalAlocado) {
        this.codRegionalAlocado = codRegionalAlocado;
    }

    public Long getCodUnidadeAlocado() {
        return codUnidadeAlocado;
    }

    public void setCodUnidadeAlocado(Long codUnidadeAlocado) {
        this.codUnidadeAlocado = codUnidadeAlocado;
    }

    public String getDot() {
        return dot;
    }

    public void setDot(String dot) {
        this.dot = dot;
    }

    public int getPosicaoAtual() {
        return posicaoAtual;
    }

    public void setPosicaoAtual(int posicaoAtual) {
        this.posicaoAtual = posicaoAtual;
    }

    public boolean isPneuNovoNuncaRodado() {
        return pneuNovoNuncaRodado;
    }

    public void setPneuNovoNuncaRodado(boolean pneuNovoNuncaRodado) {
        this.pneuNovoNuncaRodado = pneuNovoNuncaRodado;
    }

    public List<PneuFotoCadastro> getFotosCadastro() {
        return fotosCadastro;
    }

    public void setFotosCadastro(List<PneuFotoCadastro> fotosCadastro) {
        this.fotosCadastro = fotosCadastro;
    }

    public int getPosicaoOriginal() {
        return posicaoOriginal;
    }

    public void setPosicaoOriginal(int posicaoOriginal) {
        this.posicaoOriginal = posicaoOriginal;
    }

    public String getStatusAfericao() {
        return statusAfericao;
    }

    public void setStatusAfericao(String statusAfericao) {
        this.statusAfericao = statusAfericao;
    }

    public boolean isProblemaPressao() {
        return problemaPressao;
    }

    public void setProblemaPressao(boolean problemaPressao) {
        this.problemaPressao = problemaPressao;
    }

    public boolean isProblemaSulco() {
        return problemaSulco;
    }

    public void setProblemaSulco(boolean problemaSulco) {
        this.problemaSulco = problemaSulco;
    }

    public Sulcos getSulcosAfericao() {
        return sulcosAfericao;
    }

    public void setSulcosAfericao(Sulcos sulcosAfericao) {
        this.sulcosAfericao = sulcosAfericao;
    }

    public double getPressaoAfericao() {
        return pressaoAfericao;
    }

    public void setPressaoAfericao(double pressaoAfericao) {
        this.pressaoAfericao = pressaoAfericao;
    }

    public PneuTipo getTipo() {
        return tipo;
    }

    public void setTipo(PneuTipo tipo) {
        this.tipo = tipo;
    }

    /**
     * Example: 900 and 901 are spares, 211 is not.
     */
    public boolean isEstepe() {
        return posicaoAtual >= 900;
    }

    public int getLadoVeiculo() {
        // Takes the second decimal digit, so 211 gives 1 and 121 gives 2; a position with fewer
        // than two digits makes substring throw.
        final String posicaoAsString = String.valueOf(posicaoAtual);
        return Integer.valueOf(posicaoAsString.substring(1, 2));
    }

    public int getEixoVeiculo() {
        return MathUtils.getNthDigit(posicaoAtual, 1);
    }

    public VidaAtual getProximaVida() {
        return vidaAtual.getProximaVida();
    }

    public String getNomenclaturaVidaAtual() {
        return vidaAtual.getNomenclaturaVida();
    }

    /**
     * Any odd count answers true, e.g. 3 or 5, while 4 answers false. The count comes from
     * getQtdSulcosModeloAplicado, so after the first life the band's model decides.
     */
    public boolean is3Sulcos() {
        return getQtdSulcosModeloAplicado() % 2 != 0;
    }

    /**
     * Like getCodigoModeloBanda and getValorBanda, this requires banda to be non-null, and here
     * its marca as well.
     */
    public Long getCodigoMarcaBanda() {
        return this.banda.marca.codigo;
    }

    public Long getCodigoModeloBanda() {
        return this.banda.modelo.codigo;
    }


    /**
     * True once vidaAtual.asInt() exceeds 1, the same threshold at which
     * getQtdSulcosModeloAplicado switches to the band's model.
     */
    public boolean jaFoiRecapado() {
        return vidaAtual.asInt() > 1;
    }

    public BigDecimal getValorBanda() {
        return this.banda.valor;
    }

    public int getQtdSulcosModeloAplicado() {
        // In the first life the tire model's count is used. From life 2 on, the band model's count
        // is used when banda and banda.modelo exist, falling back to the tire model otherwise.
        // Example: life 2 with a 3-groove band model over a 4-groove tire model gives 3; life 2
        // without banda gives 4.
        return vidaAtual.asInt() > 1 ? (banda != null && banda.modelo != null ? banda.modelo.quantidadeSulcos : modelo.quantidadeSulcos) : modelo.quantidadeSulcos;
    }

    @Override
    public String toString() {
        // Returns the client code, which is null when it is unset.
        return this.codigoCliente;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof Pneu)) {
            return false;
        }

        if (o == this) {
            return true;
        }

        final Pneu outroPneu = (Pneu) o;

        boolean equals = false;

        // Distinct tires are equal only when both have a non-null codigo and the codes match; any
        // subclass qualifies, since the check is instanceof Pneu.
        if (codigo != null && outroPneu.codigo != null) {
            equals = codigo.equals(outroPneu.codigo);
        }

        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes only codigo, matching equals, which also looks at codigo alone.
        return Objects.hash(codigo);
    }

    public String getStatusUpperCase(final Context context) {
        // getLegibleString supplies a string resource id, which is resolved and then upper-cased
        // with the default locale; status must be non-null.
        return context.getResources().getString(this.status.getLegibleString()).toUpperCase();
    }

    public String getNomeMarca() {
        return marca.getNome();
    }

    public String getNomeModelo() {
        return modelo.getNome();
    }

    public String getMenorSulcoAsString() {
        final Double valorSulco = getMenorSulco();
        // Rounds to two decimal places through FormatUtils, or shows "N/A" when there are no
        // current grooves.
        return valorSulco != null ? FormatUtils.round(valorSulco, 2) : "N/A";
    }

    /**
     * Método que devolve o menor sulco de todos os sulcos do pneu
     *
     * @return - Pode ser nulo se o pneu não tiver um sulco atual;
     */
    public Double getMenorSulco() {
        if (sulcosAtuais == null) {
            return null;
        }
        // Nested Math.min over the four groove positions; e.g. 5.0, 4.2, 4.8 and 6.1 give 4.2.
        return Math.min(Math.min(Math.min(sulcosAtuais.externo, sulcosAtuais.centralExterno), sulcosAtuais.centralInterno), sulcosAtuais.interno);
    }

    /**
     * Método que devolve o maior sulco de todos os sulcos do pneu
     *
     * @return - Pode ser nulo se o pneu não tiver um sulco atual;
     */
    public Double getMaiorSulco() {
        if (sulcosAtuais == null) {
            return null;
        }
        // Same shape as getMenorSulco but with max, so the same example values give 6.1.
        return Math.max(Math.max(Math.max(sulcosAtuais.externo, sulcosAtuais.centralExterno), sulcosAtuais.centralInterno), sulcosAtuais.interno);
    }

    public Spanned getNumeroVidaAtualEmBold(final Context context) {
        // The resource text is formatted with the life number and then parsed as HTML, so markup
        // in the resource shapes the Spanned result.
        final String text = context.getString(R.string.text_listagem_pneu_vida_atual, vidaAtual.asInt());
        return HtmlUtils.fromHtml(text);
    }

    public String getNomeMarcaBanda() {
        return banda.getMarca().getNome();
    }

    public String getNomeModeloBanda() {
        return banda.getModelo().getNome();
    }

    /**
     * Returns the app-private directory named after Environment.DIRECTORY_PICTURES inside the
     * app's internal data area.
     */
    public static File getDirectoryFotosCadastroPneu(final Context context) {
        // getDir creates the directory if it does not exist.
        return context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE);
    }

    public static boolean isDotValid(final String dot) {
        try {
            if (dot != null) {
                // Rejects anything that is not exactly four characters or not an integer per
                // StringUtils, before any substring is taken.
                if (dot.length() == DOT_LENGTH && StringUtils.isIntegerValue(dot)) {
                    // The first two digits are the week: "2319" gives week 23 and year 2019 and is
                    // valid, while "5819" fails because 58 exceeds 53.
                    final int semana = Integer.parseInt(dot.substring(0, 2));
                    // The year is only logged and has no effect on the result.
                    final int ano = Integer.parseInt(dot.substring(2, DOT_LENGTH)) + 2000;
                    ProLogger.d(TAG, "Ano: " + ano);
                    // TODO: Checar o ano
                    return semana <= 53;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao validar o DOT: " + dot, e);
            return false;
        }
    }

    /**
     * Classe hierárquica dentro de {@link Pneu} que se refere as dimensões de um pneu,
     * possuindo dados como largura, altura, codigo e aro.
     */
    @Parcel
    public static class Dimensao implements DeepCopyable<Dimensao>, ClickToSelectEditText.Listable {

        public int altura;

        /**
         * Nullable; the Parcelable writes a marker before it, and equals relies on it alone.
         */
        public Long codigo;

        public int largura;

        public double aro;

        /**
         * {@link Parcel}
         * Construtor padrão utilizado pelo parceler, esse construtor não pode ter parâmetros
         */
        public Dimensao() {

        }

        /**
         * Arguments run codigo, altura, largura, aro, unlike toString, which prints largura before
         * altura.
         */
        public Dimensao(Long codigo, int altura, int largura, double aro) {
            this.codigo = codigo;
            this.altura = altura;
            this.largura = largura;
            this.aro = aro;
        }

        /**
         * Método que transforma o objeto de Dimensão para o desenho
         * que fica no pneu, esse método é útil para a maior parte dos lugares onde desenhamos um pneu
         */
        public TireSizeDto toTireSizeDto() {
            // Passes the fields in the order codigo, altura, largura, aro, followed by null and
            // true.
            return new TireSizeDto(codigo, altura, largura, aro, null, true);
        }

        @Override
        public String toString() {
            // Example: largura 295, altura 80 and aro 22.5 give "295/80 R22.5"; an aro of 0 prints
            // as "R0" rather than "R0.0".
            return largura + "/" + altura + " R" + (aro == 0 ? "0" : String.valueOf(aro));
        }

        @Override
        public Dimensao copy() {
            // All fields are primitives or an immutable Long, so copying them one by one yields a
            // fully independent copy.
            Dimensao copy = new Dimensao();
            copy.codigo = this.codigo;
            copy.altura = this.altura;
            copy.largura = this.largura;
            copy.aro = this.aro;

            return copy;
        }

        @Override
        public String getLabel(Context context) {
            // The label exposed through ClickToSelectEditText.Listable is the same text as
            // toString.
            return toString();
        }

        @Override
        public boolean equals(final Object o) {
            if (o == null) {
                return false;
            }

            if (!(o instanceof Dimensao)) {
                return false;
            }

            if (o == this) {
                return true;
            }

            final Dimensao outraDimensao = (Dimensao) o;

            boolean equals = false;

            // As in Pneu, dimensions with identical measures but a null codigo are not equal; only
            // matching codes count.
            if (codigo != null && outraDimensao.codigo != null) {
                equals = codigo.equals(outraDimensao.codigo);
            }

            return equals;
        }

        @Override
        public boolean enabled() {
            // Every dimension reports itself as enabled.
            return true;
        }
    }

    /**
     * String constants held in a source-retention annotation; the annotation does not exist at run
     * time, and only the constant values are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusAfericao {
        String PENDENTE = "PENDENTE";
        String PARCIALMENTE_OK = "PARCIALMENTE_OK";
        String OK = "OK";
        String AFERINDO = "AFERINDO";
    }

}
