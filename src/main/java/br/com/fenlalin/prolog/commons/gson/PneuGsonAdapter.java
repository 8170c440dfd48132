package br.com.fenlalin.prolog.commons.gson;

import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuAnalise;
import br.com.fenlalin.prolog.frota.pneu.model.PneuComum;
import br.com.fenlalin.prolog.frota.pneu.model.PneuDescarte;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipo;
import br.com.fenlalin.prolog.frota.pneu.model.VidaAtual;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Adapter do Gson para converter a classe abstrata Pneu.
 * <p>
 * Pega a classe concreta certa com base no campo tipo, convertido através de {@link PneuTipo}.
 * <p>
 * Se pneu for {@link PneuAnalise} ele já será dessa classe mesmo. Se for pneu em uso, ele já será
 * da classe {@link PneuEmUso}, etc.
 */
class PneuGsonAdapter implements JsonSerializer<Pneu>, JsonDeserializer<Pneu> {
    private static final String TAG = "PneuGsonAdapter";

    private static final String NOME_ATRIBUTO_TIPO_PNEU = "tipo";

    /**
     * This is its own instance with only the VidaAtual adapter. Fields inside a pneu are converted
     * with Gson defaults, not with the GsonUtils adapters or exclusion strategy, and this adapter
     * is never re-entered.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(VidaAtual.class, new VidaAtualGsonAdapter())
            .create();

    @Override
    public JsonElement serialize(final Pneu pneu,
                                 final Type type,
                                 final JsonSerializationContext context) {
        // Passing the concrete class makes Gson write that class's fields. Anything not matched
        // here falls through to PneuComum.
        if (pneu instanceof PneuAnalise) {
            return GSON.toJsonTree(pneu, PneuAnalise.class);
        } else if (pneu instanceof PneuEmUso) {
            return GSON.toJsonTree(pneu, PneuEmUso.class);
        } else if (pneu instanceof PneuEstoque) {
            return GSON.toJsonTree(pneu, PneuEstoque.class);
        } else if (pneu instanceof PneuDescarte) {
            return GSON.toJsonTree(pneu, PneuDescarte.class);
        } else {
            // Tipo pneu deve ser salvo já que ao carregar a classe é deserializada com base nele
            return GSON.toJsonTree(pneu, PneuComum.class);
        }
    }

    @Override
    public Pneu deserialize(final JsonElement json,
                            final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {
        final PneuTipo tipo;
        // A missing tipo key gives null here, not JsonNull. Both a missing key and an explicit JSON
        // null reach the else branch.
        final JsonElement attTipo = json.getAsJsonObject().get(NOME_ATRIBUTO_TIPO_PNEU);
        if (attTipo != null && !attTipo.isJsonNull()) {
            tipo = PneuTipo.fromStringWithFallBack(attTipo.getAsString(), PneuTipo.PNEU_COMUM);
        } else {
            // Não deveria cair aqui nunca, sempre deve vir o tipo do pneu
            ProLogger.e(TAG, "Erro ao deserializar pneu - tipo não pode ser null!");
            tipo = PneuTipo.PNEU_COMUM;
        }
        final Pneu pneu = GSON.fromJson(json, tipo.getClazz());
        // Any posicaoOriginal sent in the JSON is replaced, so a freshly read pneu starts with its
        // original and current positions equal.
        pneu.posicaoOriginal = pneu.posicaoAtual;
        return pneu;
    }
}
