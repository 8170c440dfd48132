/*
 * Describes one feature tile: an id, a display name, a drawable resource, status flags and the
 * Activity class to open. Callers build instances with the nested Builder, which checks that an
 * image and a name were set, resolves a string-resource name through the application context and
 * passes everything to the private constructor. The constructor enforces the flag rules itself, so
 * the same checks also apply when Parceler rebuilds an item. nome and activityFuncionalidade are
 * final, while the other fields are public and can be changed after construction.
 */
package br.com.fenlalin.prolog.commons.funcionalidade;

import android.app.Activity;

import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.app.ProLogApplication;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
@SuppressWarnings("WeakerAccess")
public final class FuncionalidadeItem {
    public int id;
    public final String nome;
    public int imageDrawableRes;
    public boolean novaFuncionalidade;
    public boolean emBreve;
    public boolean temPermissaoAcesso;
    public boolean mostrarMesmoSemPermissao;
    public boolean makeIconBlackAndWhite;
    public final Class<? extends Activity> activityFuncionalidade;

    /**
     * Parceler passes values to this constructor in parameter order; both checks throw
     * IllegalStateException on the Builder path and on the parcel path alike.
     */
    @ParcelConstructor
    private FuncionalidadeItem(final int id,
                               final String nome,
                               final int imageDrawableRes,
                               final boolean novaFuncionalidade,
                               final boolean emBreve,
                               final boolean temPermissaoAcesso,
                               final boolean mostrarMesmoSemPermissao,
                               final boolean makeIconBlackAndWhite,
                               final Class<? extends Activity> activityFuncionalidade) {
        // A feature cannot be both new and coming soon; for example novaFuncionalidade=true with
        // emBreve=true throws here.
        if (novaFuncionalidade && emBreve)
            throw new IllegalStateException("Uma funcionalidade não pode ser nova e estar marcada como em breve ao mesmo tempo");

        // Só podemos exigir tal validação se a funcionalidade já estiver disponível
        if (!emBreve && temPermissaoAcesso && activityFuncionalidade == null)
            throw new IllegalStateException("Você deve fornecer para qual activity navegar para a funcionalidade de: " + nome);

        this.id = id;
        this.nome = nome;
        this.imageDrawableRes = imageDrawableRes;
        this.novaFuncionalidade = novaFuncionalidade;
        this.emBreve = emBreve;
        this.temPermissaoAcesso = temPermissaoAcesso;
        this.mostrarMesmoSemPermissao = mostrarMesmoSemPermissao;
        this.makeIconBlackAndWhite = makeIconBlackAndWhite;
        this.activityFuncionalidade = activityFuncionalidade;
    }

    public int getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public int getImageDrawableRes() {
        return imageDrawableRes;
    }

    public boolean isNovaFuncionalidade() {
        return novaFuncionalidade;
    }

    public boolean isEmBreve() {
        return emBreve;
    }

    public boolean isTemPermissaoAcesso() {
        return temPermissaoAcesso;
    }

    public boolean isMostrarMesmoSemPermissao() {
        return mostrarMesmoSemPermissao;
    }

    public boolean isMakeIconBlackAndWhite() {
        return makeIconBlackAndWhite;
    }

    public Class<? extends Activity> getActivityFuncionalidade() {
        return activityFuncionalidade;
    }

    /**
     * Defaults are id 0, all flags false and -1 for the image and the name resource, where -1
     * means "not set".
     */
    public final static class Builder {
        private int id;
        private String nome = null;
        /**
         * The two withNome overloads clear each other, so only the last one called decides how the
         * name is obtained.
         */
        private int nomeStringRes = -1;
        private int imageDrawableRes = -1;
        private boolean novaFuncionalidade = false;
        private boolean emBreve = false;
        private boolean temPermissaoAcesso = false;
        private boolean mostrarMesmoSemPermissao = false;
        private boolean makeIconBlackAndWhite = false;
        private Class<? extends Activity> activityFuncionalidade;

        public Builder withId(final int id) {
            this.id = id;
            return this;
        }

        public Builder withNome(final String nome) {
            this.nome = nome;
            // Clearing the resource id means a later withNome(String) overrides an earlier
            // withNome(int), and vice versa below.
            this.nomeStringRes = -1;
            return this;
        }

        public Builder withNome(@StringRes final int nome) {
            this.nomeStringRes = nome;
            this.nome = null;
            return this;
        }

        public Builder withImageDrawableRes(final int imageDrawableRes) {
            this.imageDrawableRes = imageDrawableRes;
            return this;
        }

        public Builder withNovaFuncionalidade(final boolean novaFuncionalidade) {
            this.novaFuncionalidade = novaFuncionalidade;

            // The conflict is checked at set time, so whichever of withNovaFuncionalidade and
            // withEmBreve completes the conflicting pair throws; setting the other one back to
            // false first avoids it.
            if (novaFuncionalidade && emBreve)
                throw new IllegalStateException("Uma funcionalidade não pode ser nova e estar marcada como em breve ao mesmo tempo");

            return this;
        }

        public Builder withEmBreve(final boolean emBreve) {
            this.emBreve = emBreve;

            if (novaFuncionalidade && emBreve)
                throw new IllegalStateException("Uma funcionalidade não pode ser nova e estar marcada como em breve ao mesmo tempo");
            return this;
        }

        public Builder withTemPermissaoAcesso(final boolean temPermissaoAcesso) {
            this.temPermissaoAcesso = temPermissaoAcesso;
            return this;
        }

        public Builder withMostrarMesmoSemPermissao(final boolean mostrarMesmoSemPermissao) {
            this.mostrarMesmoSemPermissao = mostrarMesmoSemPermissao;
            return this;
        }

        public Builder withImageBlackAndWhite(final boolean withImageBlackAndWhite) {
            this.makeIconBlackAndWhite = withImageBlackAndWhite;
            return this;
        }

        public Builder withActivityFuncionalidade(final Class<? extends Activity> activityFuncionalidade) {
            this.activityFuncionalidade = activityFuncionalidade;
            return this;
        }

        public FuncionalidadeItem build() {

            // Only the -1 sentinel is rejected; any other value, including 0, passes.
            if (imageDrawableRes == -1)
                throw new IllegalStateException("Você precisa setar uma imagem");

            // At least one form of name is required; with both unset, nomeStringRes is still -1
            // and nome is null.
            if (nomeStringRes == -1 && nome == null)
                throw new IllegalStateException("Você precisa setar o nome");

            // A literal name wins; otherwise the resource is resolved through
            // ProLogApplication.getContext(). The result is written back into the builder, so a
            // repeated build skips the lookup.
            nome = nome == null ? ProLogApplication.getContext().getString(nomeStringRes) : nome;

            // The constructor can still throw, for example when temPermissaoAcesso is true,
            // emBreve is false and no activity class was given.
            return new FuncionalidadeItem(
                    id,
                    nome,
                    imageDrawableRes,
                    novaFuncionalidade,
                    emBreve,
                    temPermissaoAcesso,
                    mostrarMesmoSemPermissao,
                    makeIconBlackAndWhite,
                    activityFuncionalidade);
        }
    }
}
