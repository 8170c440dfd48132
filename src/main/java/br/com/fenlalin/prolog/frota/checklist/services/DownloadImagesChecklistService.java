/*
 * Downloads the checklist question images and stores each one as a file in the checklist images
 * directory. onHandleIntent takes the URL list from the EXTRA_URLS_TO_DOWNLOAD extra or, when that
 * extra is absent, from the checklist repository for the unit and function saved in ProLogPrefs.
 * It then passes the list to downloadAndSaveImages. That method first drops URLs whose file
 * already exists, then fetches each remaining URL with Picasso and writes the bitmap. File names
 * come from createFileName, so a given URL always maps to the same file and a later run skips
 * images already saved.
 */
package br.com.fenlalin.prolog.frota.checklist.services;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.Base64Utils;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.ChecklistHelper;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serviço responsável por baixar as imagens das perguntas do checklist e salvá-las no SdCard.
 */
public class DownloadImagesChecklistService extends IntentService {

    public static final String EXTRA_URLS_TO_DOWNLOAD = "extra::urls_to_download";

    private static final String TAG = DownloadImagesChecklistService.class.getSimpleName();

    public DownloadImagesChecklistService(String name) {
        super(name);
    }

    public DownloadImagesChecklistService() {
        super("DownloadFotosPerguntasService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        ProLogger.d(TAG, "DownloadImagesChecklistService iniciado");
        // The list starts empty, so if the repository call below fails nothing is downloaded. An
        // extra that holds a null list is handled by the null check in downloadAndSaveImages.
        List<String> urlsToDownload = new ArrayList<>();
        final Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_URLS_TO_DOWNLOAD)) {
            ProLogger.d(TAG, "Lista de URLs para baixar recebidas no bundle");
            urlsToDownload = bundle.getStringArrayList(EXTRA_URLS_TO_DOWNLOAD);
        } else {
            // Baixamos a lista de URLs que iremos baixar e salvar no SdCard
            ProLogger.d(TAG, "É preciso baixar as URLs das imagens");
            // onHandleIntent runs on the IntentService worker thread, so this blocking network
            // call does not hold up the main thread.
            try {
                urlsToDownload = Injection.provideChecklistRepositorio().getUrlImagensPerguntas(this,
                        ProLogPrefs.getCodUnidade(), ProLogPrefs.getCodFuncao());
                ProLogger.d(TAG, "URLs baixadas com sucesso");
            } catch (Exception e) {
                ProLogger.e(TAG, "Erro ao baixar lista de URLs do checklist", e);
            }
        }

        // Agora que sabemos todas as URLs que precisamos baixar, vamos baixá-las com o picasso e salvar
        // no sdCard
        downloadAndSaveImages(urlsToDownload);
    }

    private void downloadAndSaveImages(final List<String> urlsToDownload) {
        try {
            if (urlsToDownload != null && !urlsToDownload.isEmpty()) {
                // Baixamos somente as URLs cujas imagens ainda não existem no SdCard
                final List<String> urlsToDownloadWithoutDuplicate = new ArrayList<>();
                final String perguntasImagesPath = ChecklistHelper.getImagensPerguntasRealizacaoChecklistDirectoryPath(this);
                final File imagesDir = new File(perguntasImagesPath);
                // mkdir creates only the last directory of the path. If the parent is missing,
                // creation fails and the service stops without downloading anything.
                if (!imagesDir.isDirectory()) {
                    // Não é um diretório, ou não existe, então criamos
                    ProLogger.d(TAG, "Não é um diretório ou não existe, então cria");
                    final boolean wasDirectoryCreated = imagesDir.mkdir();
                    if (!wasDirectoryCreated) {
                        ProLogger.e(TAG, "Erro ao criar diretório para as imagens do checklist");
                        stopSelf();
                        return;
                    }
                }

                ProLogger.d(TAG, "Images path: " + perguntasImagesPath);
                // Empty or null URLs are skipped. Example: for ["", "a", "b"], where a file
                // already exists for "a", only "b" is queued.
                for (String url : urlsToDownload) {
                    if (!TextUtils.isEmpty(url)) {
                        final File imageFile = new File(perguntasImagesPath, createFileName(url));
                        if (imageFile.exists()) {
                            ProLogger.d(TAG, "File: " + imageFile.getAbsolutePath() + " já existe");
                        } else {
                            ProLogger.d(TAG, "File: " + imageFile.getAbsolutePath() + " não existe");
                            urlsToDownloadWithoutDuplicate.add(url);
                        }
                    }
                }

                ProLogger.d(TAG, "Precisa baixar: " + urlsToDownloadWithoutDuplicate.size() + " imagens");
                for (String url : urlsToDownloadWithoutDuplicate) {
                    try {
                        ProLogger.d(TAG, "Baixando: " + url);
                        // NO_CACHE and NO_STORE stop Picasso from reading or writing its cache, so
                        // each image comes from the network and is kept only as the file written
                        // below. get() blocks until the bitmap arrives, which is allowed here
                        // because this runs off the main thread.
                        final Bitmap urlBitmap = Picasso.get().load(url)
                                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                                .get();
                        ProLogger.d(TAG, "Imagem baixada com sucesso, salvando no SdCard");
                        ProLogger.d(TAG, "File name: " + createFileName(url));
                        final File imageFile = new File(perguntasImagesPath, createFileName(url));
                        imageFile.createNewFile();
                        IoUtils.writeBitmap(imageFile, urlBitmap);
                    } catch (FileNotFoundException e) {
                        ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                        CrashReportUtils.logNonFatalException(
                                TAG,
                                "Não foi possível criar o arquivo",
                                e
                        );
                    } catch (IOException e) {
                        ProLogger.e(TAG, "Erro ao salvar imagem no arquivo");
                        CrashReportUtils.logNonFatalException(
                                TAG,
                                "Erro ao salvar imagem no arquivo",
                                e
                        );
                    } catch (Exception e) {
                        ProLogger.e(TAG, "Erro ao baixar imagem", e);
                    }
                }
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao baixar imagens do checklist", e);
            // Falha silenciosa.
        }
    }

    /**
     * The Base64 form of the URL is the file name for both the existence check and the write, so
     * those two uses must stay in step.
     */
    private String createFileName(final String url) {
        return Base64Utils.toBase64(url);
    }
}
