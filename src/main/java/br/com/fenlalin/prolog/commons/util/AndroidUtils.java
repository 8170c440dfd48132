/*
 * Static helpers over Android system services and views: network and location status, action bar
 * and screen sizes, showing and hiding the soft keyboard, dp conversion, package lookup and
 * launch, screen power state, bitmap extraction from an ImageView, and SparseArray and Bundle
 * conversions. The methods are independent of each other and share no mutable state. Their only
 * shared pieces are TAG and the private ConnectivityManager lookup used by both network checks.
 * Several methods turn a null Context or View into a neutral result (false, 0, null or ""), while
 * others call the context directly, so callers must pass a non-null one there.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import com.makeramen.roundedimageview.RoundedDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of static methods only; the private constructor throws, so even a reflective call cannot
 * create an instance.
 */
public final class AndroidUtils {

    /**
     * Used only by the bitmap extraction log.
     */
    private final static String TAG = AndroidUtils.class.getSimpleName();

    private AndroidUtils() {
        throw new IllegalStateException("AndroidUtils cannot be instantiated!");
    }

    /**
     * Treats a network that is still connecting as available. It returns false for a null context,
     * a missing ConnectivityManager or no active network.
     */
    public static boolean isNetworkAvailable(final Context context) {
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = AndroidUtils.getConnectivityManagerService(context);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Verifica se a localização está habilitada nas configurações dos dispositivo, se não estiver
     * significa que o apk não vai receber updates de localização (latitude e longitude)
     */
    public static boolean isLocationEnabled(final Context context) {
        // Location counts as enabled when either the network or the GPS provider is on, and as
        // disabled only when both are off.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Retorna o tamanho da ActionBar da Activity.
     *
     * @param context Context utilizado para pegar as configurações do Theme.
     * @return Tamanho da ActionBar, default é 0.
     */
    public static int getActionBarHeightInPx(final Context context) {
        if (context == null) {
            return 0;
        }
        // Resolves the theme's actionBarSize attribute through a one-element TypedArray.
        // getDimension(0, 0) reads index 0 and converts it to pixels, falling back to 0 when the
        // theme does not define it. The int cast truncates, so 56.7 px becomes 56.
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize}
        );
        int actionBarSize = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray goes back to the pool here and must not be read afterwards.
        styledAttributes.recycle();
        return actionBarSize;
    }

    /**
     * Returns the height of device display.
     *
     * @return height of display.
     */
    public static int getScreenHeightInPixels(final Context context) {
        if (context == null) {
            return 0;
        }
        // Height of the current display metrics in pixels, which follows the current orientation.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Verifica qual o tipo da conexão da internet.
     *
     * @param context Context do App.
     * @return Tipo da Internet Atual ou NONE se não possuir ou não conseguir pegar o estado da
     * conexão.
     */
    public static InternetConnectionType getConnectionType(final Context context) {
        // Unlike isNetworkAvailable, this requires isConnected(), so a network that is only
        // connecting yields NONE here but true there.
        final NetworkInfo networkInfo = AndroidUtils.getConnectivityManagerService(context)
                .getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return InternetConnectionType.WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return InternetConnectionType.MOBILE_DATA;
            }
            // A connected network of any other type, such as ethernet, falls through to UNKNOWN.
            return InternetConnectionType.UNKNOWN;
        }
        return InternetConnectionType.NONE;
    }

    /**
     * Shared lookup for both network checks; the service may be null, which isNetworkAvailable
     * checks before use.
     */
    private static ConnectivityManager getConnectivityManagerService(final Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isDateAndTimeAutomatic(final Context c) {
        // Reads the global AUTO_TIME setting with a default of 0, so an absent setting counts as
        // manual time and only exactly 1 counts as automatic.
        return Settings.Global.getInt(
                c.getContentResolver(),
                Settings.Global.AUTO_TIME, 0) == 1;
    }

    @Deprecated
    public static boolean isOrientationPortrait(final Resources resources) {
        // A null Resources is reported as portrait rather than as an error.
        return resources == null
                || resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Fecha o teclado virtual.
     */
    public static boolean closeVirtualKeyboard(final Context context, final View view) {
        // Hides the keyboard for the view's window through its window token. The result is the one
        // from hideSoftInputFromWindow, or false when either argument or the service is null.
        if (context != null && view != null) {
            final InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * Abre o teclado virtual.
     */
    public static boolean openVirtualKeyboard(final Context context, final View view) {
        if (context != null && view != null) {
            // Focus is requested first because the keyboard is shown for the focused view.
            // SHOW_IMPLICIT is a request the system may decline, and the boolean result reports
            // that.
            view.requestFocus();
            final InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return false;
    }

    public static void showKeyboardForced(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the keyboard state rather than only showing it. SHOW_FORCED
            // keeps a keyboard it opens visible until explicitly hidden, and HIDE_IMPLICIT_ONLY
            // limits hiding to one that was shown implicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static float dpToPx(final Context context, final float dp) {
        // Multiplies dp by the display density: 16 dp on a density of 2.0 gives 32.0 px. The float
        // is returned unrounded.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public static boolean isPackageInstalled(final String packagename, final PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so the exception
            // itself is the "not installed" signal; the returned info is discarded.
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean startApplicationByPackageName(final String packageName, final Context context) {
        final PackageManager manager = context.getPackageManager();
        // The launch intent is null when the package is absent or has no launcher activity; in
        // that case nothing is started and false is returned.
        final Intent newApp = manager.getLaunchIntentForPackage(packageName);

        if (newApp != null) {
            context.startActivity(newApp);
            return true;
        }
        return false;
    }

    public static boolean isScreenOn(final Context context) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive reports whether the device is ready for user interaction; a missing
        // PowerManager yields false.
        return powerManager != null && (powerManager.isInteractive());
    }

    public static Bitmap getBitmapFromImageView(final ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        try {
            // Checks run in order: BitmapDrawable, then LayerDrawable (reading layer 0 as a
            // BitmapDrawable), then RoundedDrawable. A null or other drawable type returns null. A
            // cast failure, such as a first layer that is not a bitmap, is logged by the catch and
            // also yields null.
            final Drawable drawable = imageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            if (drawable != null && drawable instanceof LayerDrawable) {
                final LayerDrawable layerDrawable = (LayerDrawable) imageView.getDrawable();
                return ((BitmapDrawable) layerDrawable.getDrawable(0)).getBitmap();
            }
            if (drawable != null && drawable instanceof RoundedDrawable) {
                return ((RoundedDrawable) imageView.getDrawable()).getSourceBitmap();
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao recuperar Bitmap a partir do ImageView", e);
        }
        return null;
    }

    public static <C> List<C> asList(final SparseArray<C> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        // Pre-sized to the element count. valueAt walks entries in ascending key order and drops
        // the keys, so {5:"a", 2:"b"} becomes ["b", "a"].
        final List<C> arrayList = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            arrayList.add(sparseArray.valueAt(i));
        }
        return arrayList;
    }

    @SuppressWarnings("ConstantConditions")
    public static String bundle2string(final Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        // Produces one " key => value;" segment per entry: a bundle holding id=7 gives "Bundle{ id
        // => 7; }Bundle", and an empty bundle gives "Bundle{ }Bundle".
        final StringBuilder string = new StringBuilder("Bundle{");
        for (String key : bundle.keySet()) {
            string.append(" ").append(key).append(" => ").append(bundle.get(key)).append(";");
        }
        return string.append(" }Bundle").toString();
    }
}
