/*
 * Holds one stored photo record of a pneu as a DBFlow BaseModel: the pneu, unidade and empresa
 * codes, the cpf of who registered it, the photo's name, local path and URL, a syncing flag,
 * creation time and serial number. PneuDataConverter.createPneusFotosDb fills it from an S3Foto
 * plus values read from ProLogPrefs. PneuDataConverter.convert turns it back into a PneuFoto field
 * by field. All fields are boxed or reference types, so each may be null.
 */
package br.com.fenlalin.prolog.frota.pneu.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public final class PneuFotoDb extends BaseModel {
    private Long codigo;
    private Long codPneu;
    private Long codUnidade;
    private Long codEmpresa;
    private Long cpfResponsavelCadastro;
    private String nomeFoto;
    private String pathFoto;
    private String urlFoto;
    /**
     * Boxed, so it can be null as well as true or false; createPneusFotosDb always starts it at
     * false.
     */
    private Boolean isSyncing;
    /**
     * createPneusFotosDb stamps this with the current time when the row is built.
     */
    private Date createdAt;
    private String serialNumber;

    public PneuFotoDb() {
    }

    /**
     * createPneusFotosDb never sets codigo, so rows it builds return null here until setCodigo is
     * called.
     */
    @Nullable
    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(@NonNull final Long codigo) {
        this.codigo = codigo;
    }

    public Long getCodPneu() {
        return codPneu;
    }

    public void setCodPneu(Long codPneu) {
        this.codPneu = codPneu;
    }

    public Long getCodUnidade() {
        return codUnidade;
    }

    public void setCodUnidade(Long codUnidade) {
        this.codUnidade = codUnidade;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(Long codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public Long getCpfResponsavelCadastro() {
        return cpfResponsavelCadastro;
    }

    public void setCpfResponsavelCadastro(Long cpfResponsavelCadastro) {
        this.cpfResponsavelCadastro = cpfResponsavelCadastro;
    }

    public String getNomeFoto() {
        return nomeFoto;
    }

    public void setNomeFoto(String nomeFoto) {
        this.nomeFoto = nomeFoto;
    }

    public String getPathFoto() {
        return pathFoto;
    }

    public void setPathFoto(String pathFoto) {
        this.pathFoto = pathFoto;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        this.urlFoto = urlFoto;
    }

    public Boolean isSyncing() {
        return isSyncing;
    }

    public void setSyncing(Boolean syncing) {
        isSyncing = syncing;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
