package br.com.fenlalin.prolog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import br.com.fenlalin.prolog.backend.BackendServer;
import br.com.fenlalin.prolog.backend.Endpoints;
import br.com.fenlalin.prolog.commons.network.ApiEndpoint;
import br.com.fenlalin.prolog.commons.network.RestClient;
import br.com.fenlalin.prolog.commons.util.Prefs;
import okhttp3.OkHttpClient;

/**
 * Drives the app as a user would on Robolectric, for the start (StartApp) and the tests: starts the backend
 * stand-in on this machine, points the app's own server-address setting at it, opens the launcher activity of
 * the manifest and plays steps: {@code type <view-id> <text>}, {@code click <view-id or text>} (a Compose field
 * or button is found by its text, label or test tag; a label with spaces is written in quotes), {@code tap <view-id or text>}
 * (a finger's tap on the middle of that view or Compose node, hit-tested by the window that holds it),
 * {@code drawer <nav-id>}, {@code menu <item-id>} (options menu), {@code open <.activity.Class>} (a screen no
 * menu of this version reaches), {@code permissions} (the user allows what the app asks, location on), {@code location <lat> <lon>},
 * {@code jobs} (the system runs the background jobs asked to run now), {@code camera} (the camera app the app
 * opened takes a picture into the app's output file and returns RESULT_OK), {@code sign <view-id>} (a finger's stroke
 * on a signature pad), {@code back}, {@code shot <name>} (PNG in target/screens/). A finished screen's result
 * (setResult) goes back to the screen that started it for a result.
 */
public final class AppDriver implements AutoCloseable {

    public final BackendServer backend;
    /** The app's probe service, which the probe screens bind (the device's side drives its connection). */
    public final br.com.fenlalin.probeutils.BluetoothBackgroundService probeService;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The requests for a result still open (a screen's or a system app's, such as the camera) and who asked. */
    private final java.util.Map<Intent, Activity> asked = new java.util.LinkedHashMap<>();
    private final java.util.Map<Activity, Intent> requestOf = new java.util.HashMap<>();
    private final Application app = ApplicationProvider.getApplicationContext();

    private AppDriver() throws Exception {
        // a fresh process: the app keeps its preferences file in a static field, which outlives Robolectric's reset
        final Field prefs = Prefs.class.getDeclaredField("sSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);
        final Field s3 = br.com.fenlalin.prolog.commons.aws.AmazonS3Manager.class.getDeclaredField("sInstance");
        s3.setAccessible(true);
        s3.set(null, null); // its S3 client follows the address of this start's stand-in
        for (Class<?> remote : new Class<?>[] {br.com.fenlalin.prolog.messaging.remoteconfig.FirebaseConfig.class,
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.class}) {
            final Field config = remote.getDeclaredField(remote == com.google.firebase.remoteconfig.FirebaseRemoteConfig.class ? "sInstance" : "sFirebaseConfig");
            config.setAccessible(true);
            config.set(null, null); // Remote Config is fetched again from this start's stand-in
        }
        // the manifest's content providers, as the system creates them at the process start (Picasso's context)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        // Android hands a bound local service's binder to its client; Robolectric only when told (the probe screens)
        final Intent probe = new Intent(app, br.com.fenlalin.probeutils.BluetoothBackgroundService.class);
        probeService = Robolectric.buildService(br.com.fenlalin.probeutils.BluetoothBackgroundService.class, probe).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(probe, probe.getComponent(), probeService.onBind(probe));
        // the device is online: its mobile network reaches the internet and is validated, as a connected phone's
        // (Robolectric's default network has neither; WorkManager's "connected" constraint needs both)
        final android.net.ConnectivityManager net = app.getSystemService(android.net.ConnectivityManager.class);
        final android.net.NetworkCapabilities online = net.getNetworkCapabilities(net.getActiveNetwork());
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(net).setNetworkCapabilities(net.getActiveNetwork(), online);
        backend = Endpoints.create().start(0);
        ApiEndpoint.setAddress(backend.baseUrl());
        MediaHost.pointAt(backend.baseUrl(), app); // and the host of the uploaded photos' URLs, for the image loaders
    }

    /** Starts the backend stand-in and the launcher activity. */
    public static AppDriver start() throws Exception {
        composeOnThisChoreographer();
        final AppDriver driver = new AppDriver();
        final Application app = driver.app;
        driver.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return driver;
    }

    /**
     * Compose keeps one dispatcher for the main thread per JVM, bound to the Choreographer of the first test that drew
     * a Compose screen; Robolectric gives each test a new Choreographer, and a frame asked of the old one may never
     * come (the dispatcher then waits for it for good, and Compose screens stay as first drawn). As on a device, where
     * the process starts anew, Compose draws on this test's Choreographer.
     */
    private static void composeOnThisChoreographer() throws Exception {
        final Object main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        final android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        set(main, "choreographer", choreographer);
        set(main, "scheduledFrameDispatch", false);
        ((java.util.List<?>) get(main, "toRunOnFrame")).clear();
        set(get(main, "frameClock"), "choreographer", choreographer);
    }

    private static Object get(Object o, String field) throws Exception {
        final java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void set(Object o, String field, Object value) throws Exception {
        final java.lang.reflect.Field f = o.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(o, value);
    }

    /** Plays the steps in order. */
    public AppDriver play(String... steps) throws Exception {
        for (String step : steps) play(step);
        return this;
    }

    /** Logs in from the login screen (the permissions box is a required step). */
    public AppDriver login(String user, String password) throws Exception {
        play("type edt_userLogin " + user, "type edt_passwordLogin " + password);
        if (!((android.widget.CompoundButton) byId("check_permissoes")).isChecked()) play("click check_permissoes");
        return play(new String[] {"click btn_entrar"});
    }

    @Override
    public void close() {
        if (probe != null) probe.close();
        backend.stop();
    }

    /** Plays one step of a script and waits until the screen stands still. */
    public void play(String step) throws Exception {
        final String[] words = step.split("\\s+", 3);
        switch (words[0]) {
            case "type": {
                step = step.replace("${backend}", backend.baseUrl().replaceAll("^http://|/$", ""));
                final java.util.regex.Matcher m = java.util.regex.Pattern.compile("type\\s+(\"([^\"]*)\"|\\S+)\\s*(.*)").matcher(step);
                if (!m.matches()) throw new IllegalArgumentException(step);
                final String target = m.group(2) != null ? m.group(2) : m.group(1);
                final View view = byId(target);
                if (view instanceof TextView) {
                    view.requestFocus();
                    ((TextView) view).setText(m.group(3));
                } else {
                    final SemanticsNode field = composeNode(target, SemanticsActions.INSTANCE.getSetText());
                    if (field == null) throw new IllegalArgumentException("no field: " + target);
                    field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString(m.group(3), java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                }
                break;
            }
            case "click": {
                final String target = step.substring(6).trim().replaceAll("^\"(.*)\"$", "$1");
                // a user waits for what is still loading (a list filled by a late answer) before touching it
                for (int wait = 0; wait < 100 && byId(target) == null && byText(target) == null
                        && composeNode(target, SemanticsActions.INSTANCE.getOnClick()) == null; wait++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                View view = byId(target);
                if (view == null) view = byText(target);
                if (view == null) {
                    final SemanticsNode node = composeNode(target, SemanticsActions.INSTANCE.getOnClick());
                    if (node == null) throw new IllegalArgumentException("nothing to click: " + target + " on " + screen());
                    onTop(node).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    break;
                }
                // an item of a list (drop-down, dialog list) is picked through its list
                for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                    if (v.getParent() instanceof android.widget.AdapterView && !(v.getParent() instanceof android.widget.AbsSpinner)) {
                        final android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                        final int position = list.getPositionForView(v);
                        list.performItemClick(v, position, list.getItemIdAtPosition(position));
                        view = null;
                        break;
                    }
                }
                if (view == null) break;
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (view.isEnabled()) view.performClick(); // a touch on a disabled view does nothing
                break;
            }
            case "tap": { // a finger's tap on the middle of a view or Compose node: the window that holds it hit-tests it, as a user's
                final String target = step.substring(4).trim().replaceAll("^\"(.*)\"$", "$1");
                View view = byId(target);
                final float[] middle = new float[2];
                if (view != null) {
                    final int[] at = new int[2];
                    view.getLocationInWindow(at);
                    middle[0] = at[0] + view.getWidth() / 2f;
                    middle[1] = at[1] + view.getHeight() / 2f;
                } else {
                    final SemanticsNode node = composeNode(target, SemanticsActions.INSTANCE.getOnClick());
                    if (node == null) throw new IllegalArgumentException("nothing to tap: " + step + " on " + screen());
                    node.getRoot().measureAndLayoutForTest(); // the frame drawn before a finger comes down lays out what changed since
                    view = ((androidx.compose.ui.platform.ViewRootForTest) node.getRoot()).getView();
                    final androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
                    middle[0] = (at.getLeft() + at.getRight()) / 2;
                    middle[1] = (at.getTop() + at.getBottom()) / 2;
                }
                final long down = android.os.SystemClock.uptimeMillis();
                for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    final android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                            action, middle[0], middle[1], 0);
                    view.getRootView().dispatchTouchEvent(e);
                    e.recycle();
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                }
                break;
            }
            case "drawer": {
                final NavigationView nav = find(NavigationView.class);
                final DrawerLayout drawer = find(DrawerLayout.class);
                // the screen changes when the drawer has closed, as after a user's touch on an item of the open drawer
                if (!drawer.isDrawerOpen(GravityCompat.START)) drawer.openDrawer(GravityCompat.START, false);
                nav.getMenu().performIdentifierAction(id(words[1]), 0);
                drawer.closeDrawer(GravityCompat.START, false);
                break;
            }
            case "menu":
                shadowOf(top()).clickMenuItem(id(words[1]));
                break;
            case "permissions": { // the user allows what the app asks and turns the location on
                final String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                        android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
                shadowOf(app).grantPermissions(asked);
                final android.location.LocationManager location =
                        (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
                shadowOf(location).setLocationEnabled(true);
                shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
                shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
                break;
            }
            case "location": { // the device gets a GPS fix at the place given: location <latitude> <longitude>
                final android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(words[1]));
                fix.setLongitude(Double.parseDouble(words[2]));
                fix.setAccuracy(8F);
                fix.setTime(System.currentTimeMillis());
                shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
                break;
            }
            case "open": // a screen that no menu of this version reaches, by its class (an explicit intent)
                open(new Intent().setClassName(app, words[1].startsWith(".") ? app.getPackageName() + words[1] : words[1]));
                break;
            case "jobs": // the system runs the background jobs that the app asked to run now (android-job's exact alarm)
                for (com.evernote.android.job.JobRequest request : com.evernote.android.job.JobManager.instance().getAllJobRequests()) {
                    if (request.isExact()) {
                        Robolectric.buildService(com.evernote.android.job.v14.PlatformAlarmServiceExact.class,
                                com.evernote.android.job.v14.PlatformAlarmServiceExact.createIntent(app, request.getJobId(), null))
                                .create().startCommand(0, 1);
                    }
                }
                for (int i = 0; i < 200 && !com.evernote.android.job.JobManager.instance().getAllJobs().stream()
                        .allMatch(com.evernote.android.job.Job::isFinished); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                break;
            case "sign": // a finger draws a stroke on the signature pad: sign <view-id>
                sign(byId(words[1]));
                break;
            case "camera": { // the camera app the app asked for takes a picture into the app's output Uri: RESULT_OK
                Intent request = null;
                for (java.util.Map.Entry<Intent, Activity> a : asked.entrySet()) {
                    if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(a.getKey().getAction()) && !a.getValue().isDestroyed()) request = a.getKey();
                }
                if (request == null) throw new IllegalStateException("the app has not asked for the camera");
                final Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                new Canvas(picture).drawColor(android.graphics.Color.rgb(90, 140, 60));
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream(
                        request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri.class))) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result(request, Activity.RESULT_OK, null);
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "shot":
                shot(words[1]);
                break;
            case "sso": // the user signs in on the sign-in page shown in the app's web view: sso <e-mail> <password>
                signIn(words[1], words.length > 2 ? words[2] : "");
                break;
            case "probe": // the Bluetooth tire gauge: "probe on <name>", "probe P<psi>", "probe S<mm>"
                probe(step.substring(5).trim());
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        final Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** The activity on top. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper and follows started and finished activities until the screen stands still. */
    private void settle() throws Exception {
        // a device draws a frame every 16 ms as its clock goes on, where Robolectric draws the next frame at once: a
        // Compose screen that keeps recomposing (a multi-line PrologTextField) just keeps drawing on a device; the
        // screens of views keep Robolectric's frames, which finish their pagers' scrolls
        final boolean compose = top() != null && find(top().getWindow().getDecorView(), androidx.compose.ui.platform.AbstractComposeView.class) != null;
        org.robolectric.shadows.ShadowChoreographer.setPaused(compose);
        final long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the clock goes on: delays, animations
            boolean moved = false;
            final Intent next = shadowOf(app).getNextStartedActivity();
            final ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult(); // the same start
            // the system keeps who asked for a result: a screen of the app, or a system app (the camera)
            if (next != null && started != null && started.intent == next && started.requestCode >= 0) asked.put(next, top());
            if (next != null && next.getComponent() != null) {
                if (singleTop(next)) stack.peek().newIntent(next); // the activity on top gets the intent (onNewIntent)
                else stack.push(Robolectric.buildActivity(activityClass(next), next).setup());
                if (asked.containsKey(next)) requestOf.put(top(), next);
                moved = true;
            }
            while (stack.size() > 0 && top().isFinishing()) {
                final Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) stack.peek().restart().start();
                result(done); // before the screen below resumes, as Android hands it
                if (!stack.isEmpty()) stack.peek().resume();
                moved = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing() && stack.remove(c)) {
                    c.stop().destroy();
                    result(c.get());
                }
            }
            if (stack.isEmpty()) return;
            quiet = moved || !shadowOf(Looper.getMainLooper()).isIdle() || callsInFlight() > 0 || workersBusy() ? 0 : quiet + 1;
            Thread.sleep(100);
        }
    }

    /** Whether a thread of the app's background pools (coroutines, Rx, executors) is at work. */
    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() == Thread.State.RUNNABLE && t.getName().matches(
                    "DefaultDispatcher-worker.*|Rx.*Scheduler.*|RxCachedWorkerPoolEvictor.*|OkHttp http.*|arch_disk_io.*|pool-\\d+-thread-\\d+|AsyncTask.*")) {
                return true;
            }
        }
        return false;
    }

    /** The app's requests to the backend still running (the app's own HTTP client). */
    private static int callsInFlight() throws Exception {
        final Field client = RestClient.class.getDeclaredField("sOkHttpClient");
        client.setAccessible(true);
        final OkHttpClient http = (OkHttpClient) client.get(null);
        return http == null ? 0 : http.dispatcher().runningCallsCount();
    }

    /** Whether the started activity is of the top one's class and its manifest entry says launchMode singleTop. */
    private boolean singleTop(Intent intent) throws Exception {
        return !stack.isEmpty() && top().getClass().getName().equals(intent.getComponent().getClassName())
                && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
    }

    /** The system hands a finished screen's result (setResult) to the screen that started it for a result. */
    private void result(Activity done) {
        final Intent request = requestOf.remove(done);
        if (request != null) result(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private void result(Intent request, int code, Intent data) {
        Activity caller = asked.remove(request);
        // the system keeps the screen's record when it is made anew (recreated, or rebuilt from its saved state)
        for (ActivityController<? extends Activity> c : stack) {
            if (caller != null && caller.isDestroyed() && c.get().getClass() == caller.getClass() && !c.get().isDestroyed()) caller = c.get();
        }
        if (caller != null && !caller.isDestroyed()) shadowOf(caller).receiveResult(request, code, data);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The root views of the windows on screen (the top activity, its dialogs and popups), topmost last. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        final Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        final Object instance = global.getMethod("getInstance").invoke(null);
        final Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        final List<Object> below = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != top()) {
                below.add(c.get());
                below.add(c.get().getWindow().getDecorView());
            }
        }
        final List<View> shown = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) {
            Context owner = v.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            // the windows of the activities below the top one (their own, their dialogs) are hidden by it, and those
            // of a destroyed activity are gone with it
            if (v.isShown() && !below.contains(v) && !below.contains(owner)
                    && !(owner instanceof Activity && ((Activity) owner).isDestroyed())) shown.add(v);
        }
        // an activity's dialogs and popups are above it, also one shown before its window was added
        shown.sort(java.util.Comparator.comparing(v -> v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type
                == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        return shown;
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private View byId(String target) throws Exception {
        final String name = target.split("#")[0]; // "id#n": the n-th view with that id on screen (a field of a list's n-th item)
        int skip = target.contains("#") ? Integer.parseInt(target.split("#")[1]) - 1 : 0;
        final int id = id(name);
        if (id == 0) return null;
        final List<View> roots = roots();
        View shown = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            final ArrayDeque<View> todo = new ArrayDeque<>(List.of(roots.get(i)));
            while (!todo.isEmpty()) {
                final View v = todo.pop();
                if (v.getId() == id && v.isShown() && skip-- <= 0) {
                    // a view on screen first (not one of a pager's other pages)
                    if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
                    if (shown == null) shown = v;
                }
                if (v instanceof ViewGroup) {
                    for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) todo.add(((ViewGroup) v).getChildAt(c));
                }
            }
        }
        return shown;
    }

    private View byText(String text) throws Exception {
        final List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            final List<View> found = new ArrayList<>();
            byText(roots.get(i), text, found);
            // a view on screen first (not one of a pager's other pages), as byId; of those, one a touch acts on (a menu
            // item rather than the toolbar's title of the same text)
            for (View v : found) if (v.getGlobalVisibleRect(new android.graphics.Rect()) && touchable(v)) return v;
            for (View v : found) if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    private static boolean touchable(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v.isClickable()) return true;
        return false;
    }

    private static void byText(View v, String text, List<View> found) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) byText(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    private <T extends View> T find(Class<T> type) throws Exception {
        for (View root : roots()) {
            final T found = find(root, type);
            if (found != null) return found;
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " on screen");
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                final T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Compose nodes of every window on screen, topmost window first. */
    public List<SemanticsNode> composeNodes() throws Exception {
        final List<SemanticsNode> nodes = new ArrayList<>();
        final List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) composeNodes(roots.get(i), nodes);
        return nodes;
    }

    private static void composeNodes(View v, List<SemanticsNode> out) {
        if (!v.isShown()) return;
        if (v instanceof RootForTest) addNode(((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) composeNodes(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void addNode(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) addNode(child, out);
    }

    /** The own texts of a Compose node (its Text and its field's text). */
    private static List<String> texts(SemanticsNode node) {
        final List<String> texts = new ArrayList<>();
        final SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return texts;
    }

    /**
     * The Compose node with the action that shows the text, content description (a button with only an icon) or test
     * tag, or the nearest ancestor with the action of a node that shows it (a field of its label, a button of its
     * text). A node not composed yet (below the fold of a list) is brought in as a user's swipe does: the lists on
     * screen are scrolled page by page until it shows; the node found is scrolled into view.
     */
    private SemanticsNode composeNode(String text, SemanticsPropertyKey<?> action) throws Exception {
        SemanticsNode found = composeNodeShown(text, action);
        final List<SemanticsNode> lists = new ArrayList<>();
        for (SemanticsNode node : composeNodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) lists.add(node);
        }
        for (int i = 0; found == null && i < lists.size(); i++) {
            for (int direction : new int[] {1, -1}) {
                for (int page = 0; found == null && page < 50 && scroll(lists.get(i).getId(), direction); page++) {
                    found = composeNodeShown(text, action);
                }
            }
        }
        if (found != null) reveal(found);
        return found == null ? null : composeNodeShown(text, action);
    }

    private SemanticsNode composeNodeShown(String text, SemanticsPropertyKey<?> action) throws Exception {
        for (SemanticsNode node : composeNodes()) {
            final SemanticsConfiguration config = node.getConfig();
            boolean shows = config.contains(SemanticsProperties.INSTANCE.getTestTag())
                    && text.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()));
            for (String own : texts(node)) shows |= own.trim().equalsIgnoreCase(text);
            if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                for (String own : config.get(SemanticsProperties.INSTANCE.getContentDescription())) shows |= own.trim().equalsIgnoreCase(text);
            }
            if (!shows) continue;
            SemanticsNode readOnly = null;
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (!n.getConfig().contains(action)) continue;
                // a read-only field is clicked through the box around it (a drop-down's), else itself (a touch
                // focuses it: the km, date and time fields that open their pickers)
                if (action == SemanticsActions.INSTANCE.getSetText()
                        || !Boolean.FALSE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getIsEditable(), () -> null))) return n;
                if (readOnly == null) readOnly = n;
            }
            if (readOnly != null) return readOnly;
        }
        return null;
    }

    /** A user's swipe on the list with this semantics id by most of its height; false when it is at that end. */
    @SuppressWarnings("unchecked")
    private boolean scroll(int list, int direction) throws Exception {
        final SemanticsNode node = composeNode(list);
        if (node == null) return false;
        final SemanticsConfiguration config = node.getConfig();
        final boolean vertical = config.contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
        final androidx.compose.ui.semantics.ScrollAxisRange range = config.getOrElseNullable(vertical
                ? SemanticsProperties.INSTANCE.getVerticalScrollAxisRange() : SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange(), () -> null);
        if (range == null) return false;
        final float at = range.getValue().invoke();
        if (direction > 0 ? at >= range.getMaxValue().invoke() : at <= 0) return false;
        final float by = direction * 0.8F * (vertical ? node.getBoundsInRoot().getHeight() : node.getBoundsInRoot().getWidth());
        scrollBy(node, vertical ? 0 : by, vertical ? by : 0);
        return range.getValue().invoke() != at;
    }

    /** Scrolls the nearest list around the node by what it lies outside the list's bounds. */
    private void reveal(SemanticsNode node) throws Exception {
        for (SemanticsNode list = node.getParent(); list != null; list = list.getParent()) {
            if (!list.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) continue;
            final androidx.compose.ui.geometry.Rect outer = list.getBoundsInRoot();
            final androidx.compose.ui.geometry.Rect inner = node.getBoundsInRoot();
            final float dy = inner.getBottom() > outer.getBottom() ? Math.min(inner.getTop() - outer.getTop(), inner.getBottom() - outer.getBottom())
                    : inner.getTop() < outer.getTop() ? inner.getTop() - outer.getTop() : 0;
            if (dy != 0) scrollBy(list, 0, dy);
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private static void scrollBy(SemanticsNode list, float dx, float dy) {
        ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())
                .getAction()).invoke(dx, dy);
        // the swipe's scroll runs over the next frames
        for (int i = 0; i < 40; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
    }

    private SemanticsNode composeNode(int id) throws Exception {
        for (SemanticsNode node : composeNodes()) if (node.getId() == id) return node;
        return null;
    }

    /** The texts on screen (with field errors and the last toast), as the start prints them. */
    public String screen() throws Exception {
        final StringBuilder out = new StringBuilder("[");
        for (ActivityController<? extends Activity> c : stack) out.append(c.get().getClass().getSimpleName()).append(" < ");
        out.append(stack.isEmpty() ? "no activity]\n" : "]\n");
        for (View root : roots()) texts(root, out);
        for (SemanticsNode node : composeNodes()) {
            for (String text : texts(node)) if (!text.isBlank()) out.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        final CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.append("  toast: ").append(toast).append('\n');
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            final TextView t = (TextView) v;
            final String text = String.valueOf(t.getText()).trim();
            final String error = t.getError() == null ? "" : "  (erro: " + t.getError() + ")";
            if (!text.isEmpty() || !error.isEmpty()) out.append("  ").append(text.replace('\n', ' ')).append(error).append('\n');
            else if (t.getHint() != null) out.append("  [").append(t.getHint()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * What a finger's touch on the middle of a read-only field reaches: the last clickable node drawn over it (a
     * transparent box that opens a picker), else the field itself.
     */
    private SemanticsNode onTop(SemanticsNode field) throws Exception {
        if (!Boolean.FALSE.equals(field.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getIsEditable(), () -> null))) return field;
        final androidx.compose.ui.geometry.Rect at = field.getBoundsInWindow();
        final float x = (at.getLeft() + at.getRight()) / 2, y = (at.getTop() + at.getBottom()) / 2;
        SemanticsNode top = field;
        boolean after = false;
        for (SemanticsNode n : composeNodes()) {
            after |= n.getId() == field.getId();
            final androidx.compose.ui.geometry.Rect b = n.getBoundsInWindow();
            if (after && n.getId() != field.getId() && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && b.getLeft() <= x && x <= b.getRight() && b.getTop() <= y && y <= b.getBottom()) top = n;
        }
        return top;
    }

    /** A finger's stroke across the middle of the view, from its left quarter to its right quarter, wavy. */
    private static void sign(View pad) {
        final long down = android.os.SystemClock.uptimeMillis();
        final float w = pad.getWidth(), h = pad.getHeight();
        for (int i = 0; i <= 20; i++) {
            final int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            final android.view.MotionEvent e = android.view.MotionEvent.obtain(down, down + i * 16L, action,
                    w / 4 + i * w / 40, h / 2 + (float) Math.sin(i / 2.0) * h / 6, 0);
            pad.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private void shot(String name) throws Exception {
        final File dir = new File("target/screens");
        dir.mkdirs();
        final List<View> roots = roots();
        final View root = roots.get(0);
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        for (View v : roots) {
            final int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (v != root && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                // the system places a window by its gravity and offsets (a dialog in the middle, dimming what is
                // below it), where Robolectric leaves each window at the top left
                final android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) v.getLayoutParams();
                final android.graphics.Rect place = new android.graphics.Rect();
                android.view.Gravity.apply(lp.gravity, v.getWidth(), v.getHeight(),
                        new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight()), lp.x, lp.y, place);
                at[0] = place.left;
                at[1] = place.top;
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(android.graphics.Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  shot: target/screens/" + name + ".png");
    }

    /**
     * The browser's part of the SSO login (Robolectric's WebView loads nothing): the page the app's web view was
     * told to load is fetched from the stand-in (the sign-in service's host is the stand-in's address), its form is
     * posted with the user's e-mail and password, and the page it answers sends the browser on (a meta refresh),
     * which is handed to the web view's client as a navigation; a refused try prints the page's message.
     */
    private void signIn(String email, String password) throws Exception {
        final android.webkit.WebView web = find(android.webkit.WebView.class);
        final android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        final android.net.Uri asked = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl());
        client.onPageStarted(web, asked.toString(), null);
        final String form = browse(asked.getEncodedPath() + "?" + asked.getEncodedQuery(), null);
        client.onPageFinished(web, asked.toString());
        final java.util.regex.Matcher action = java.util.regex.Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(form);
        if (!action.find()) throw new IllegalStateException("no sign-in form: " + form);
        final String answer = browse(action.group(1).replace("&amp;", "&"), "username=" + java.net.URLEncoder.encode(email, "UTF-8")
                + "&password=" + java.net.URLEncoder.encode(password, "UTF-8"));
        final java.util.regex.Matcher next = java.util.regex.Pattern.compile("http-equiv=\"refresh\" content=\"0;url=([^\"]*)\"").matcher(answer);
        if (!next.find()) {
            final java.util.regex.Matcher error = java.util.regex.Pattern.compile("<p class=\"erro\">([^<]*)</p>").matcher(answer);
            System.out.println("  sign-in page: " + (error.find() ? error.group(1) : answer));
            return;
        }
        final android.net.Uri to = android.net.Uri.parse(next.group(1).replace("&amp;", "&"));
        client.shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return to; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        });
    }

    /** A page of the stand-in as a browser gets it (GET, or POST of a filled form), whatever its status. */
    private String browse(String path, String form) throws Exception {
        final java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl() + path.replaceFirst("^/", "")).openConnection();
        if (form != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The Bluetooth probe near the phone, once a "probe on" step switched it on. */
    private br.com.fenlalin.probeutils.ProbeStandIn probe;

    /**
     * The device's part of a probe step. "probe on <name>": the phone's Bluetooth is on and a probe with that name is
     * switched on nearby (ProbeStandIn): the app's scan finds it, the user picks it in the gauge picker by the name
     * shown there ("click <name>"), the app connects and the probe answers its commands. "probe P110.5" or
     * "probe S12.5": the probe reads a pressure (psi) or a tread depth (mm); it goes to the app when connected, and
     * the probe answers the app's later requests for that measure with it.
     */
    private void probe(String what) throws Exception {
        if (what.startsWith("on ")) {
            if (probe != null) probe.close();
            probe = new br.com.fenlalin.probeutils.ProbeStandIn(what.substring(3).trim()).start();
        } else if (probe == null) {
            throw new IllegalStateException("no probe is on (probe on <name>): " + what);
        } else {
            probe.read(what);
        }
    }
}
