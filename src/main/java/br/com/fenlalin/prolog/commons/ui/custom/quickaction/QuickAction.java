package br.com.fenlalin.prolog.commons.ui.custom.quickaction;

import android.content.Context;

/**
 * Representa uma QuickAction (Item que poderá ser mostrado em um QuickActionGrid ou QuickActionList.
 * Para instancia-la, utilize a classe builder: {@link br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickAction.Builder}
 *
 */
public class QuickAction {

    /**
     * Any int field equal to -1 counts as unset, and the has* methods test for exactly that.
     * Color.WHITE is -1 as a color int, so a white title color or filter reads as unset.
     */
    private final int mIconRes;

    private final int mIconColorFilter;

    private final int mIconBackgroundRes;

    /**
     * Only one of mTitleText and mTitleRes is set at a time, because the Builder clears the other
     * one.
     */
    private final CharSequence mTitleText;

    private final int mTitleRes;

    private final int mTitleColor;

    private final boolean mMakeIconBlackAndWhite;

    //construtor privado pois apenas o builder poderá criar uma instancia
    private QuickAction(final int iconRes, final int iconColorFilter, final int iconBackgroundRes,
                        final CharSequence titleText, final int titleRes, final int titleColor,
                        final boolean makeIconBlackAndWhite) {
        mIconRes = iconRes;
        mIconColorFilter = iconColorFilter;
        mIconBackgroundRes = iconBackgroundRes;
        mTitleText = titleText;
        mTitleRes = titleRes;
        mTitleColor = titleColor;
        mMakeIconBlackAndWhite = makeIconBlackAndWhite;
    }

    public boolean hasIcon() {
        return mIconRes != -1;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public boolean hasColorFilter() {
        return mIconColorFilter != -1;
    }

    public int getIconColorFilter() {
        return mIconColorFilter;
    }

    public boolean hasIconBackground() {
        return mIconBackgroundRes != -1;
    }

    public int getIconBackgroundRes() {
        return mIconBackgroundRes;
    }

    /**
     * A resource title takes precedence over the text. With neither one set, this returns null.
     */
    public CharSequence getTitle(final Context context) {
        if (mTitleRes != -1) {
            return context.getString(mTitleRes);
        } else {
            return mTitleText;
        }
    }

    public boolean hasTitleColor() {
        return mTitleColor != -1;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public boolean shouldSetIconBlackWhite() {
        return mMakeIconBlackAndWhite;
    }

    /**
     * Classe responsável por construir um item de quick action.
     * Um item pode ter ou não um icone e título, os dois juntos ou ainda pode possuir um background.
     *
     */
    public static final class Builder {
        /**
         * These defaults are the unset markers. build passes them straight to the constructor, so
         * an item with nothing set is valid.
         */
        private int iconRes = -1;
        private int iconBackgroundRes = -1;
        private int iconColorFilter = -1;
        private String titleText = null;
        private int titleRes = -1;
        private int titleColor = -1;
        private boolean makeIconBlackAndWhite = false;

        /**
         * Adiciona um ícone ao item.
         *
         * @param iconRes Coloque -1 para não definir um ícone
         * @return Este builder.
         */
        public Builder withIcon(final int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Adiciona um filtro de cor ao ícone do item.
         *
         * @param colorFilter Coloque -1 para não definir um filtro de cor
         * @return Este builder.
         */
        public Builder withIconColorFilter(final int colorFilter) {
            this.iconColorFilter = colorFilter;
            return this;
        }

        /**
         * Adiciona um background ao ícone do item.
         *
         * @param iconBackgroundRes Coloque -1 para não definir um background
         * @return Este builder.
         */
        public Builder withIconBackground(final int iconBackgroundRes) {
            this.iconBackgroundRes = iconBackgroundRes;
            return this;
        }

        /**
         * Colocar um título ao item, passando uma string resource.
         *
         * @param titleRes Coloque -1 para não definir um título
         * @return Este builder.
         */
        public Builder withTitle(final int titleRes) {
            // Setting the title by resource clears any text title, so whichever withTitle call
            // runs last decides the title.
            this.titleRes = titleRes;
            titleText = null;
            return this;
        }

        /**
         * Colocar um título ao item, passando uma string.
         *
         * @param titleText Coloque null para não definir um título
         * @return Este builder.
         */
        public Builder withTitle(final String titleText) {
            this.titleRes = -1;
            this.titleText = titleText;
            return this;
        }

        /**
         * Define a cor do texto do título
         */
        public Builder withTitleColor(final int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Define se o icone do item deve ser exibido em preto e branco ou não
         */
        public Builder withImageBlackAndWhite(final boolean makeIconBlackAndWhite) {
            this.makeIconBlackAndWhite = makeIconBlackAndWhite;
            return this;
        }

        /**
         * Constrói um instância de um item
         *
         * @return A instância recém-construída.
         */
        public QuickAction build() {
            // Sanity checks.
            if (makeIconBlackAndWhite && iconRes == -1) {
                // Black and white needs an icon to act on, so asking for it without withIcon fails
                // at build time.
                throw new IllegalStateException("No icon setted! To make an icon BW you need to set an icon.");
            }
            // Either title form satisfies this check. A title color with no title fails here
            // instead of being ignored when shown.
            if (titleColor != -1 && titleRes == -1 && titleText == null) {
                throw new IllegalStateException("No title setted! To set title color you need to set a title."); 
            }
            // An icon background or color filter without an icon is accepted.
            return new QuickAction(iconRes, iconColorFilter, iconBackgroundRes, titleText, titleRes, titleColor,
                    makeIconBlackAndWhite);
        }
    }
}
