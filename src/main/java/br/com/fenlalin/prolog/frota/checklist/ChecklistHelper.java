/*
 * Shared checklist utilities, all static. It builds storage paths and unique image files for
 * photos taken while a checklist is performed, and checks a stored permission view for one
 * function code. It also opens a fullscreen viewer over a list of attached media, shows a yes/no
 * dialog before leaving a checklist, and renders the selected answer alternatives as styled text.
 * The three span fields are created once when the class loads and are reused by every call to the
 * alternatives formatter. The two listener interfaces are the callbacks the exit dialog invokes.
 */
package br.com.fenlalin.prolog.frota.checklist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.RandomUtils;
import br.com.fenlalin.prolog.commons.util.Separators;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ChecklistHelper {

    public static final String TAG = ChecklistHelper.class.getSimpleName();
    /**
     * Exposed for other classes; nothing in this class enforces this limit.
     */
    public static final int MAX_MIDIAS_ANEXADAS_PERGUNTAS_ALTERNATIVAS = 3;
    /**
     * Starts and ends with a separator, so it can be concatenated straight onto an absolute
     * directory path and yield a ".../checklist/" directory.
     */
    public static final String BASE_DIRECTORY_PATH = File.separator + "checklist" + File.separator;
    /**
     * Nested under the base path, giving "/checklist/realizacao/".
     */
    public static final String DIRECTORY_PATH_MIDIAS_REALIZACAO = BASE_DIRECTORY_PATH + "realizacao" + File.separator;
    /**
     * Created once at class load and shared by every formatted answer; see the wrap calls below
     * for why sharing works.
     */
    private static final ForegroundColorSpan FOREGROUND_COLOR_SPAN =
            new ForegroundColorSpan(Colors.getColor(R.color.danger_red));
    /**
     * Resolved through the application context at class load, so that context must already be
     * available the first time this class is touched.
     */
    private static final AbsoluteSizeSpan ABSOLUTE_SIZE_SPAN =
            new AbsoluteSizeSpan(ProLogApplication.getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.font_small));
    private static final StyleSpan BOLD_SPAN = new StyleSpan(Typeface.BOLD);

    /**
     * Appends the base checklist path to the app-specific external pictures directory. The result
     * ends with a separator.
     */
    public static String getImagensPerguntasRealizacaoChecklistDirectoryPath(final Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath()
                .concat(BASE_DIRECTORY_PATH);
    }

    /**
     * Builds a name of the form "<current millis>_<32 random alphanumerics>.jpeg" inside the
     * internal files directory under checklist/realizacao/. Only the directories are created here;
     * the image file itself is not, so the caller must write to the returned path.
     */
    public static File createImageFileRealizacao(final Context context) {
        final String nomeAleatorio = RandomUtils.randomAlphanumeric(32);
        final String imageFileName = System.currentTimeMillis() + "_" + nomeAleatorio + ".jpeg";
        final File directory = new File(context.getFilesDir(), DIRECTORY_PATH_MIDIAS_REALIZACAO);
        // The boolean result is ignored, because mkdirs also returns false when the directory
        // already exists.
        directory.mkdirs();
        return new File(directory, imageFileName);
    }

    /**
     * Deserializes the stored view JSON on every call. Returns false when there is no stored view
     * or it has no pillars; otherwise the answer depends solely on function code 13.
     */
    public static boolean usuarioTemPermissaoResolverItem() {
        final Visao visao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        if (visao != null && visao.pilares != null) {
            return visao.hasAccessToFunction(13);
        } else {
            return false;
        }
    }

    /**
     * Passes an empty subtitle.
     */
    public static void tryShowMedias(final Activity activity, final List<MediaChecklistItemAdapter> allMedias,
                                     final MediaChecklistItemAdapter startedMedia, final int mediaSource,
                                     final String screenTitle) {
        internalTryShowMedias(activity, allMedias, startedMedia, mediaSource, screenTitle, "");
    }

    public static void tryShowMedias(final Activity activity, final List<MediaChecklistItemAdapter> allMedias,
                                     final MediaChecklistItemAdapter startedMedia, final int mediaSource,
                                     final String screenTitle, final String subtitle) {
        internalTryShowMedias(activity, allMedias, startedMedia, mediaSource, screenTitle, subtitle);
    }

    /**
     * allMedias must be non-null, since isEmpty is called on it before anything else.
     */
    private static void internalTryShowMedias(final Activity activity, final List<MediaChecklistItemAdapter> allMedias,
                                              final MediaChecklistItemAdapter startedMedia, final int mediaSource,
                                              final String screenTitle, final String subtitle) {
        // Silently does nothing when there is no activity or no media, so no viewer opens with an
        // empty list.
        if (activity != null && !allMedias.isEmpty()) {
            // Maps each media to its full path in list order, so positions in the viewer match
            // positions in allMedias.
            final ArrayList<FullscreenViewerMedia> mediasViewer = FullscreenViewerMedia.fromUrls(Stream.of(allMedias)
                    .map(MediaChecklistItemAdapter::mediaFullPath)
                    .collect(Collectors.toCollection(ArrayList::new)));
            // The start position comes from indexOf, which uses equals; a startedMedia not in the
            // list gives -1, and that value is passed on unchanged.
            activity.startActivity(FullscreenViewerActivity.createIntent(
                    activity,
                    mediasViewer,
                    mediaSource,
                    screenTitle,
                    subtitle,
                    allMedias.indexOf(startedMedia)
            ));

        }
    }

    public static void showConfirmacaoSairChecklist(final Context context,
                                                    final ConfirmarSairChecklistListener confirmar) {
        internalShowConfirmacaoSairChecklist(context, null, confirmar);
    }

    public static void showConfirmacaoSairChecklist(final Context context, final CancelarSairChecklistListener cancelar,
                                                    final ConfirmarSairChecklistListener confirmar) {
        internalShowConfirmacaoSairChecklist(context, cancelar, confirmar);
    }

    /**
     * Either callback may be null; a button with a null callback only dismisses the dialog. The
     * context must be able to host a dialog.
     */
    private static void internalShowConfirmacaoSairChecklist(final Context context,
                                                             final CancelarSairChecklistListener cancelar,
                                                             final ConfirmarSairChecklistListener confirmar) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.text_commons_confirmar)
                .setMessage(R.string.text_checklist_cancelar_este_checklist)
                .setNegativeButton(R.string.text_commons_nao, (dialog, which) -> {
                    if (cancelar != null) {
                        cancelar.onClickCancelarSairChecklist();
                    }
                })
                .setPositiveButton(R.string.text_commons_sim, (dialog, which) -> {
                    if (confirmar != null) {
                        confirmar.onClickConfirmarSairChecklist();
                    }
                }).show();
    }

    /**
     * Walks the alternatives in order and keeps only the selected ones. Each kept entry is the
     * bullet separator plus its text, and entries are joined by ";\n". A final "." is always
     * appended, so with nothing selected the result is just ".". For example, A selected and
     * critical B selected gives "• A;\n• B [<priority>]." with only the bracket part styled.
     */
    public static Spannable getAlternativasSelectedForAdapter(
            final Context context,
            final List<AlternativaAdapter> alternativasResposta,
            final Long codChecklist) {
        final SpannableStringBuilder respostaBuilder = new SpannableStringBuilder();
        for (int i = 0; i < alternativasResposta.size(); i++) {
            final AlternativaAdapter alternativaResposta = alternativasResposta.get(i);

            if (alternativaResposta.isAlternativaSelecionada()) {
                // The separator goes before every entry except the first. After the first entry
                // the builder is never empty again, because each entry adds at least the bullet.
                if (hasAnything(respostaBuilder)) {
                    respostaBuilder.append(";\n");
                }

                final String respostaTipoOutros;
                // An "others" alternative shows the user's free text instead of its description.
                if (alternativaResposta.isAlternativaTipoOutros()) {
                    if (alternativaResposta.getRespostaTipoOutros() != null) {
                        respostaTipoOutros = alternativaResposta.getRespostaTipoOutros();
                    } else {
                        // A missing free-text answer is logged as non-fatal together with the
                        // checklist code, and an empty string is used so formatting still
                        // finishes.
                        CrashReportUtils.logNonFatalException(TAG, "Resposta era nula. Checklist: " + codChecklist,
                                new IllegalStateException());
                        respostaTipoOutros = "";
                    }
                } else {
                    respostaTipoOutros = alternativaResposta.getDescricaoAlternativa();
                }

                respostaBuilder.append(Separators.BULLET.representationRightSpaces());
                // Critical alternatives get their priority appended in upper case between
                // brackets.
                if (alternativaResposta.isCritica()) {
                    final CharSequence sequence =
                            respostaTipoOutros + " [" + alternativaResposta.getPrioridade().getUpperCaseString(
                                    context) + "]";
                    final Spannable spannableAlternativaCritica =
                            Spannable.Factory.getInstance().newSpannable(sequence);
                    // The span runs from the end of the answer text to the end of the sequence, so
                    // it also covers the space before the bracket. For example, "Freio" (5) plus "
                    // [P]" gives "Freio [P]" (9), and the styled range is 5..9.
                    final int alternativaLength = respostaTipoOutros.length();
                    final int prioridadeLength = sequence.length();
                    // An Android span object can sit at only one place in a text, so each shared
                    // static span is wrapped to get a fresh instance. Otherwise a second critical
                    // entry would move the style away from the first.
                    spannableAlternativaCritica.setSpan(
                            CharacterStyle.wrap(BOLD_SPAN), alternativaLength, prioridadeLength,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableAlternativaCritica.setSpan(
                            CharacterStyle.wrap(ABSOLUTE_SIZE_SPAN),
                            alternativaLength, prioridadeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableAlternativaCritica.setSpan(
                            CharacterStyle.wrap(FOREGROUND_COLOR_SPAN), alternativaLength, prioridadeLength,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    respostaBuilder.append(spannableAlternativaCritica);
                } else {
                    respostaBuilder.append(respostaTipoOutros);
                }
            }
        }
        // Appended unconditionally, including when no alternative was selected.
        respostaBuilder.append(".");

        return respostaBuilder;
    }

    private static boolean hasAnything(SpannableStringBuilder respostaBuilder) {
        return respostaBuilder.length() != 0;
    }

    /**
     * Invoked by the exit dialog's "No" button.
     */
    @FunctionalInterface
    public interface CancelarSairChecklistListener {
        void onClickCancelarSairChecklist();
    }

    /**
     * Invoked by the exit dialog's "Yes" button.
     */
    @FunctionalInterface
    public interface ConfirmarSairChecklistListener {
        void onClickConfirmarSairChecklist();

    }
}
