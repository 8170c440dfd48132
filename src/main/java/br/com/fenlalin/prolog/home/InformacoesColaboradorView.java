/*
 * A collapsible card that shows the name, role, team and workplace details of the collaborator
 * whose CPF is stored in ProLogPrefs, plus the company logo. The card starts hidden. initialize()
 * fills and shows it straight from the preferences when all eight stored values are non-empty.
 * When any value is empty, onTokenValidated() fetches the collaborator through the repository,
 * writes the result back to the preferences and then renders from them. The logo comes from a
 * private file when one exists; otherwise Picasso downloads it and it is saved to that file for
 * later loads. The subscription and the Picasso target kept in the logo's tag are released on
 * detach.
 */
package br.com.fenlalin.prolog.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.colaborador.data.ColaboradorRepositorio;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.SdCardUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class InformacoesColaboradorView extends CardView implements HomeComponent {
    // Tag para logs
    private static final String TAG = InformacoesColaboradorView.class.getSimpleName();

    // Indica se a view está expandida ou colapsada, quando estiver colapsada só mostrará o cabeçalho
    private boolean mIsContentExpanded = false;

    // Views
    private TextView
            mTxtNomeColaborador,
            mTxtFuncaoColaborador,
            mTxtEquipe,
            mTxtEmpresa,
            mTxtRegional,
            mTxtUnidade,
            mTxtSetor;
    private ImageView mImgLogo;
    private ProgressBar mProgressLogo;
    private ViewGroup mLayoutHeaderContent, mLayoutContent;
    private ImageButton mImgBtnExpand;

    @NonNull
    private final ColaboradorRepositorio mRepositorio;
    @Nullable
    private Subscription mSubscription;
    /**
     * Side length in pixels of the square that the saved logo file is resized into; it is read
     * once in init.
     */
    private int mImgEmpresaLogoSizePx;

    public InformacoesColaboradorView(@NonNull final Context context) {
        super(context);
        mRepositorio = Injection.provideColaboradorRepositorio();
        init(context);
    }

    /**
     * Constructor used when the view is inflated from XML; it does the same setup as the code-only
     * constructor.
     */
    public InformacoesColaboradorView(@NonNull final Context context,
                                      @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mRepositorio = Injection.provideColaboradorRepositorio();
        init(context);
    }

    /**
     * Inflates the layout into this card and looks up every child view, then wires both the arrow
     * button and the header to the same toggle, so a tap on either one flips the content.
     */
    private void init(@NonNull final Context context) {
        setUseCompatPadding(true);
        final View view = inflate(context, R.layout.informacoes_colaborador_view, this);
        mTxtNomeColaborador = view.findViewById(R.id.txt_nomeColaborador);
        mTxtFuncaoColaborador = view.findViewById(R.id.txt_funcaoColaborador);
        mTxtEquipe = view.findViewById(R.id.txt_equipe);
        mTxtEmpresa = view.findViewById(R.id.txt_empresa);
        mTxtRegional = view.findViewById(R.id.txt_regional);
        mTxtUnidade = view.findViewById(R.id.txt_unidade);
        mTxtSetor = view.findViewById(R.id.txt_setor);
        mImgLogo = view.findViewById(R.id.img_logo);
        mProgressLogo = view.findViewById(R.id.progress_logoEmpresa);
        mLayoutHeaderContent = view.findViewById(R.id.layout_headerContent);
        mLayoutContent = view.findViewById(R.id.layout_contentCompany);
        mImgBtnExpand = view.findViewById(R.id.imgBtn_expandArrow);

        // getDimensionPixelSize converts the dimension to whole pixels, and carregarLogo uses the
        // value for both width and height.
        mImgEmpresaLogoSizePx =
                context.getResources().getDimensionPixelSize(R.dimen.img_empresa_logo_size);

        // ImageButton de expandir/colapsar
        mImgBtnExpand.setOnClickListener(v -> toggleContentVisibility());

        // Header
        mLayoutHeaderContent.setOnClickListener(v -> toggleContentVisibility());

        // Vamos esconder a view até que as informações do usuário sejam carregadas
        setVisibility(GONE);
    }

    /**
     * Starting from the initial false, the first tap expands the content and the second tap
     * collapses it again.
     */
    private void toggleContentVisibility() {
        if (mIsContentExpanded) {
            // Vamos diminuir o progress
            collapseProgress();
        } else {
            // Vamos aumentar o progress
            expandProgress();
        }
    }

    private void expandProgress() {
        mIsContentExpanded = true;
        mLayoutContent.setVisibility(VISIBLE);
        mImgBtnExpand.setImageResource(R.drawable.ic_arrow_up);
    }

    private void collapseProgress() {
        mIsContentExpanded = false;
        // GONE rather than INVISIBLE, so the collapsed card takes up only the height of its
        // header.
        mLayoutContent.setVisibility(GONE);
        mImgBtnExpand.setImageResource(R.drawable.ic_arrow_down);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cuidamos de destruir nossa inscrição para não deixar objetos sem ter pra onde ir
        // no nosso repositório
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Liberamos o alvo de ser garbage collectado
        mImgLogo.setTag(null);
    }

    /*
    ###################################
    ########### IMPLEMENTAÇÃO #########
    ###################################
     */

    @Override
    public void onTokenValidated() {
        // Fetches only when some stored value is empty. When all values are filled, nothing
        // happens here and initialize does the rendering.
        if (!isPrefsOk()) {
            ProLogger.d(TAG, "Preferencias nulas, tem que acessar o WS");
            getUsersPrefs();
            // The card becomes visible right away, before the request completes; the text fields
            // are filled later in onNext.
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void initialize() {
        // If any stored value is empty, nothing happens here and the card stays hidden until
        // onTokenValidated.
        if (isPrefsOk()) {
            // Preferências estão OK, mostramos as informações do usuário, vai ser ultrarrápido pois
            // não vamos acessar o WS.
            ProLogger.d(TAG, "Preferencias OK");
            carregarLogo();
            setColaboradorInfos();
            setSobreTrabalhoInfos();
            setVisibility(VISIBLE);
        }
    }

    @Override
    public View provideView() {
        return this;
    }

    @Override
    public void navigateToComponentScreen(@NonNull final FragmentActivity currentActivity) {
        // Não implementado
    }

    /**
     * The saved private file takes priority over the URL. With no file and a null or blank URL,
     * nothing is loaded. Any exception, such as one thrown while resolving the private file, is
     * logged and reported as non-fatal instead of propagating, and the logo stays empty.
     */
    private void carregarLogo() {
        final String logoUrl = ProLogPrefs.getUrlLogoEmpresa();
        try {
            final File privateFile = SdCardUtils.getPrivateFile(getContext(),
                    "logo_empresa.png");
            if (privateFile.isFile()) {
                // Imagem já foi baixada, carregamos do armazenamento interno
                ProLogger.d(TAG, "Imagem carregada, não é necessário fazer download");
                // The memory cache is bypassed for both reading and writing, so the file is
                // decoded again on every load. resize with centerInside fits the image inside the
                // square without cropping it.
                Picasso.get()
                        .load(privateFile)
                        .resize(mImgEmpresaLogoSizePx, mImgEmpresaLogoSizePx)
                        .centerInside()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(mImgLogo); // Coloca na view;

            } else if (!StringUtils.isNullOrEmpty(StringUtils.trim(logoUrl))) {
                // Imagem não foi baixada e possuimos uma url para ela, vamos baixar
                baixarLogo(privateFile, logoUrl);
            }
        } catch (final Exception e) {
            ProLogger.e(TAG, "Erro ao carregar logo da empresa. URL: " + logoUrl);
            CrashReportUtils.logNonFatalException(TAG, "Erro ao carregar logo da empresa. URL: "
                    + logoUrl, e);
        }
    }

    /**
     * Downloads url into a Target that displays the bitmap, hides the progress bar and saves the
     * image as PNG into file, so later carregarLogo calls take the file branch instead.
     */
    private void baixarLogo(@NonNull final File file,
                            @NonNull final String url) {
        ProLogger.d(TAG, "url recuperada das Prefs: " + url);
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    mProgressLogo.setVisibility(INVISIBLE); // Escondemos a progress
                    ProLogger.d(TAG, "Carregando imagem na LOGO de: " + from);
                    mImgLogo.setImageBitmap(bitmap); // Colocamos no ImageView

                    ProLogger.d(TAG, "Salvando imagem na memória interna");
                    try {
                        // createNewFile returns false when the file already exists, and that
                        // result does not stop the write that follows.
                        file.createNewFile();

                        // If saving fails, the bitmap stays displayed; the error is only logged
                        // and reported as non-fatal.
                        IoUtils.writeBitmap(file, bitmap, Bitmap.CompressFormat.PNG);
                    } catch (final FileNotFoundException e) {
                        ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                        CrashReportUtils.logNonFatalException(TAG,
                                "Não foi possível criar o arquivo: " + file.getAbsolutePath(), e);
                    } catch (IOException e) {
                        ProLogger.e(TAG, "Erro ao salvar imagem no arquivo: "
                                + file.getAbsolutePath());
                        CrashReportUtils.logNonFatalException(TAG,
                                "Erro ao salvar imagem no arquivo: " + file.getAbsolutePath(), e);
                    }
                // Liberamos o alvo de ser garbage collectado
                mImgLogo.setTag(null);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the logo stays empty and nothing is saved, so the next carregarLogo
                // call tries the download again.
                mProgressLogo.setVisibility(INVISIBLE); // Escondemos a progress
                // Liberamos o alvo de ser garbage collectado
                mImgLogo.setTag(null);
            }


            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                ProLogger.d(TAG, "onPreparedLoad");
                mProgressLogo.setVisibility(VISIBLE); // Mostra a progress
            }
        };
        // The tag holds a strong reference to the target while the download runs, because Picasso
        // keeps only a weak reference to targets and the callbacks could otherwise be lost.
        mImgLogo.setTag(target);

        // The network cache is skipped for both reading and writing, so the image always comes
        // from the server; the saved file serves as the cache instead.
        Picasso.get()
                .load(url)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE) // Deve fazer o download da imagem
                .into(target);
    }

    /**
     * Método responsável pela requisição das informações do colaborador ao nosso WS.
     */
    private void getUsersPrefs() {
        // The lookup runs on the io scheduler and results are delivered on the main thread,
        // because onNext updates views. Errors are only logged, and the card then stays visible
        // with whatever its text views already hold.
        mSubscription = mRepositorio.getByCpf(getContext(), ProLogPrefs.getCpf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Colaborador>() {
                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Dados buscados!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar informações do colaborador", e);
                    }

                    @Override
                    public void onNext(final Colaborador colaborador) {
                        // The preferences are written first because carregarLogo and both
                        // set*Infos methods read from ProLogPrefs, not from the colaborador
                        // object.
                        setUserPrefs(colaborador);
                        carregarLogo();
                        setColaboradorInfos();
                        setSobreTrabalhoInfos();
                    }
                });
    }

    /**
     * Método responsável por colocar as informações do colaborador em preferências.
     *
     * @param colaborador colaborador que acabamos de realizar a requisição.
     */
    private void setUserPrefs(Colaborador colaborador) {
        // Stores exactly the eight values that isPrefsOk checks, so once they are non-empty a
        // later initialize can render without a request.
        ProLogPrefs.putNomeColaborador(colaborador.nome);
        ProLogPrefs.putNomeFuncao(colaborador.funcao.nome);
        ProLogPrefs.putNomeEquipe(colaborador.equipe.nome);
        ProLogPrefs.putNomeEmpresa(colaborador.empresa.nome);
        ProLogPrefs.putNomeRegional(colaborador.regional.nome);
        ProLogPrefs.putNomeUnidade(colaborador.unidade.nome);
        ProLogPrefs.putNomeSetor(colaborador.setor.nome);
        ProLogPrefs.putUrlLogoEmpresa(colaborador.empresa.logoThumbnailUrl);
    }

    /**
     * Returns true only when all eight stored values are non-empty; a single empty value, such as
     * the sector name, sends the card down the fetch path in onTokenValidated.
     */
    private boolean isPrefsOk() {
        final String nomeColaborador = ProLogPrefs.getNomeColaborador();
        final String nomeFuncao = ProLogPrefs.getNomeFuncao();
        final String nomeEquipe = ProLogPrefs.getNomeEquipe();
        final String nomeEmpresa = ProLogPrefs.getNomeEmpresa();
        final String nomeRegional = ProLogPrefs.getNomeRegional();
        final String nomeUnidade = ProLogPrefs.getNomeUnidade();
        final String nomeSetor = ProLogPrefs.getNomeSetor();
        final String urlLogoEmpresa = ProLogPrefs.getUrlLogoEmpresa();
        // Caso alguma das preferências abaixo esteja vazia retornaremos false.
        return !nomeColaborador.isEmpty()
                && !nomeFuncao.isEmpty()
                && !nomeEquipe.isEmpty()
                && !nomeEmpresa.isEmpty()
                && !nomeRegional.isEmpty()
                && !nomeUnidade.isEmpty()
                && !nomeSetor.isEmpty()
                && !urlLogoEmpresa.isEmpty();
    }

    private void setColaboradorInfos() {
        mTxtNomeColaborador.setText(ProLogPrefs.getNomeColaborador());
        mTxtFuncaoColaborador.setText(ProLogPrefs.getNomeFuncao());
        mTxtEquipe.setText(ProLogPrefs.getNomeEquipe());
    }

    private void setSobreTrabalhoInfos() {
        mTxtEmpresa.setText(ProLogPrefs.getNomeEmpresa());
        mTxtRegional.setText(ProLogPrefs.getNomeRegional());
        mTxtUnidade.setText(ProLogPrefs.getNomeUnidade());
        mTxtSetor.setText(ProLogPrefs.getNomeSetor());
    }
}
