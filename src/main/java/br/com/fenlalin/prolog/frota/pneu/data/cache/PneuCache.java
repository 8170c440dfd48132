/*
 * Keeps tire lists in memory, keyed by unit and status through PneuCacheKeyGenerator, so callers
 * can store, read, drop one list or clear all of them. Each instance registers itself on ProLogBus
 * when it is built. When a MOVIMENTACAO service is reported, the tire given by getPneuNovo is
 * taken out of that unit's stock list and every other cached list is discarded. If anything in
 * that update fails, the whole cache is cleared.
 */
package br.com.fenlalin.prolog.frota.pneu.data.cache;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.TipoServico;

import com.annimon.stream.Optional;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Cache das listagens de pneus, indexadas pela unidade e pelo status do pneu.
 * <p>
 * Escutamos o evento de serviço realizado para manter o cache atualizado após uma Movimentação.
 */
public final class PneuCache {
    private static final String TAG = "PneuCache";
    /**
     * Entries expire ten minutes after their last write, and at most 1000 keys are kept. The
     * loader's empty list is only produced by Guava's get-style lookups; this class reads with
     * getIfPresent, so a missing key gives an empty Optional instead.
     */
    private final LoadingCache<String, List<Pneu>> CACHE_LISTAGEM = CacheBuilder.newBuilder()
            .expireAfterWrite(10, TimeUnit.MINUTES)
            .maximumSize(1000)
            .build(
                    new CacheLoader<String, List<Pneu>>() {
                        @Override
                        public List<Pneu> load(String key) {
                            return Lists.newArrayList();
                        }
                    });
    private final PneuCacheKeyGenerator mCacheKeyGenerator;

    public PneuCache() {
        mCacheKeyGenerator = new PneuCacheKeyGenerator();
        // Registering ties this instance to the bus so that onServicoMovimentacaoAfericaoFechado
        // receives ServicoRealizado events.
        ProLogBus.register(this);
    }

    public void putPneusListagem(final List<Pneu> pneus,
                                 final Long codUnidade,
                                 final String statusPneus) {
        final String chave = mCacheKeyGenerator.buildKeyForListagem(codUnidade, statusPneus);
        // Replaces any list already stored under the same key and restarts its ten-minute expiry.
        CACHE_LISTAGEM.put(chave, pneus);
    }

    public Optional<List<Pneu>> getPneusListagem(final Long codUnidade,
                                                 final String statusPneus) {
        final String chave = mCacheKeyGenerator.buildKeyForListagem(codUnidade, statusPneus);
        // getIfPresent does not run the loader, so a key that has expired or was never stored
        // comes back null here.
        final List<Pneu> pneusCache = CACHE_LISTAGEM.getIfPresent(chave);
        if (pneusCache != null) {
            ProLogger.d(TAG, "Pneus recuperados do cache");
            return Optional.of(pneusCache);
        } else {
            ProLogger.d(TAG, "Pneus não encontrados no cache");
            return Optional.empty();
        }
    }

    public void removePneusListagem(final Long codUnidade,
                                    final String statusPneus) {
        ProLogger.d(TAG, "Removendo pneus da cache. codUnidade: " + codUnidade + " -- statusPneus: " + statusPneus);
        final String chave = mCacheKeyGenerator.buildKeyForListagem(codUnidade, statusPneus);
        // Only the key for this unit and status is dropped; lists for other statuses or units stay
        // cached.
        CACHE_LISTAGEM.invalidate(chave);
    }

    public void clearPneusListagem() {
        ProLogger.d(TAG, "Cache de listagem limpa");
        CACHE_LISTAGEM.invalidateAll();
    }

    /**
     * BACKGROUND mode delivers the event off the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onServicoMovimentacaoAfericaoFechado(@NonNull final ServicoEvents.ServicoRealizado event) {
        ProLogger.d(TAG, "Recebido evento no cache: onServicoMovimentacaoAfericaoFechado()");
        try {
            // Services of any other type leave the cache untouched, and the cast below depends on
            // this type check.
            if (event.getServico().getTipoServico().equals(TipoServico.MOVIMENTACAO)) {
                final ServicoMovimentacao servico = (ServicoMovimentacao) event.getServico();
                final String chaveEstoque = mCacheKeyGenerator.buildKeyForListagem(servico.getCodUnidade(), StatusPneu.ESTOQUE.asString());
                // Removemos o Pneu novo da listagem de ESTOQUE da unidade e invalidamos todas as
                // outras listagens do cache.
                CACHE_LISTAGEM.asMap().forEach((chave, list) -> {
                    if (chave.equals(chaveEstoque)) {
                        // If no tire code matches the new tire's code, the stock list stays cached
                        // as it was.
                        for (int i = 0; i < list.size(); i++) {
                            final Pneu pneu = list.get(i);
                            if (pneu.getCodigo().equals(servico.getPneuNovo().getCodigo())) {
                                ProLogger.d(TAG, String.format(Locale.getDefault(), "Pneu %d removido do cache: %s", pneu.getCodigo(), chave));
                                // The removal is made on a copy, so the list a caller passed in or
                                // is showing is left untouched.
                                final List<Pneu> copia = Lists.newArrayList(list);
                                copia.remove(i);
                                CACHE_LISTAGEM.put(chave, copia);
                                // This leaves only the current lambda call after the first match,
                                // so forEach still goes on to invalidate the remaining keys.
                                return;
                            }
                        }
                    } else {
                        ProLogger.d(TAG, "Cache removido: " + chave);
                        CACHE_LISTAGEM.invalidate(chave);
                    }
                });
            }
        } catch (Throwable e) {
            // Any Throwable during the update is logged and reported as non-fatal, and the whole
            // cache is then cleared rather than left partly updated.
            ProLogger.e(TAG, "Erro ao limpar cache de pneus", e);
            CrashReportUtils.logNonFatalException(e);
            clearPneusListagem();
        }
    }
}
