// The host's part of the start command (README): under Robolectric it starts the stub server and
// the app from its launcher, SplashActivity, as a user would, optionally with a link (-Dlink), then
// does the simple actions of -Dactions, printing after each step the texts of the screen in front
// and, where native graphics load, writing a PNG of it to target/screens/.
//
// Actions, separated by ';':  tap=ID[#N]  (the Nth view with that id, from 0, in the app's or
//                             Android's ids)  |  type=ID:TEXT  |  back
//                             |  tap=ID[#N]@X,Y  (a touch at that point of the view, X and Y as
//                                fractions of its width and height: 0.5,0.5 is its centre)
//                             |  restart  (closes the app and starts it again from its launcher)
//                             |  network=off  (the device loses its network: it reports none, and no server answers)
//            A tap on a row of a list (a spinner's drop-down too) picks that row; type= on a number
//            picker turns it to the value shown as TEXT.
package com.evdano.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.evdano.activities.SplashActivity;
import com.evdano.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** Every intent the app started, in order: its own activities and those of other apps. */
    public final List<Intent> started = new ArrayList<>();
    private int step;
    private int shown;
    private StubServer server;

    @Test
    public void start() throws Exception {
        String address = System.getProperty("client.address", "");
        // -Dserver=stopped: no server answers, as when the app's server is down
        boolean stopped = "stopped".equals(System.getProperty("server"));
        server = stopped ? null : address.isEmpty() ? StubServer.start(0) : StubServer.start(0, address);
        System.setProperty("evdano.server", stopped ? "http://127.0.0.1:1/" : server.url());
        try {
            String link = System.getProperty("link", "");
            launch(link.isEmpty() ? null : link);
            show("start" + (link.isEmpty() ? "" : " " + link));
            for (String action : System.getProperty("actions", "").split(";")) {
                if (action.isBlank()) continue;
                act(action.trim());
                show(action.trim());
            }
        } finally {
            close();
            if (server != null) server.stop();
        }
    }

    /** Ends the activities still alive, as the system does when the app's task is closed. */
    public void close() {
        for (ActivityController<? extends Activity> controller : activities) {
            if (!controller.get().isDestroyed()) controller.destroy();
        }
    }

    /** Starts the launcher, or the link's activity, and follows the activities it starts. */
    public void launch(String link) {
        Intent intent = link == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        activities.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        settle();
    }

    /** Runs the main looper for a while, so that background answers land, and starts new activities. */
    @SuppressWarnings("unchecked")
    public void settle() {
        long end = System.currentTimeMillis() + 2500;
        // at least a second of the device's time, however busy the machine is
        int frames = 0;
        while (frames++ < 50 || System.currentTimeMillis() < end) {
            // time passes on the main thread as on a device, and frames are drawn, so animations
            // (a drawer sliding in) run to their end
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (!activities.isEmpty()) draw(screen());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(front()).getNextStartedActivity();
            if (next != null) started.add(next);
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    activities.add(Robolectric.buildActivity(type, next).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                end = System.currentTimeMillis() + 2500;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activity in front: the last one started that is not finishing. */
    public Activity front() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return activities.get(activities.size() - 1).get();
    }

    /** The root view of the window in front: a showing pop-up (a spinner's list) or dialog, else the front activity. */
    public View screen() {
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        View popup = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        if (popup != null && popup.getClass().getName().startsWith("android.widget.PopupWindow") && popup.isShown()) return popup;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return front().getWindow().getDecorView();
    }

    public void act(String action) {
        if (action.equals("back")) {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (popup != null && popup.isShowing()) popup.dismiss();
            else if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else ((androidx.activity.ComponentActivity) front()).getOnBackPressedDispatcher().onBackPressed();
        } else if (action.equals("restart")) {
            close();
            activities.clear();
            launch(null);
            return;
        } else if (action.startsWith("tap=") && action.contains("@")) {
            String[] idAndPoint = action.substring(4).split("@");
            String[] idAndIndex = idAndPoint[0].split("#");
            String[] point = idAndPoint[1].split(",");
            touch(view(idAndIndex[0], idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 0),
                    Float.parseFloat(point[0]), Float.parseFloat(point[1]));
        } else if (action.equals("network=off")) {
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(null);
            if (server != null) server.stop();
            server = null;
        } else if (action.startsWith("tap=")) {
            String[] idAndIndex = action.substring(4).split("#");
            View view = view(idAndIndex[0], idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 0);
            // a touch goes to the innermost view that takes clicks, or to the row of a list
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view.setPressed(true);
            view.performClick();
            view.setPressed(false);
        } else if (action.startsWith("type=")) {
            String[] idAndText = action.substring(5).split(":", 2);
            View field = view(idAndText[0], 0);
            if (field instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) field;
                picker.setValue(picker.getMinValue() + java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(idAndText[1]));
            } else {
                ((EditText) field).setText(idAndText[1]);
            }
        } else {
            throw new IllegalArgumentException("unknown action: " + action);
        }
        settle();
    }

    /** A finger down and up at that point of the view, in fractions of its width and height. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth(), y * view.getHeight(), 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private View view(String idName, int index) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.evdano");
        if (id == 0) id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "android");
        List<View> found = new ArrayList<>();
        collect(screen(), id, found);
        if (index >= found.size()) throw new IllegalArgumentException("no view " + idName + "#" + index + " on the screen");
        return found.get(index);
    }

    /** Shown, and not a page of a pager that lies beside the page in view. */
    private static boolean onScreen(View view) {
        if (!view.isShown()) return false;
        if (!(view.getParent() instanceof ViewPager)) return true;
        ViewPager pager = (ViewPager) view.getParent();
        return view.getLeft() < pager.getScrollX() + pager.getWidth() && view.getRight() > pager.getScrollX();
    }

    private static void collect(View view, int id, List<View> found) {
        if (!onScreen(view)) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), id, found);
        }
    }

    /** The texts shown on the screen in front, in layout order. */
    public List<String> texts() {
        return texts(screen());
    }

    /** The texts shown in a part of the screen, in layout order. */
    public List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        if (!onScreen(view)) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** An intent for another app, as far as a user would see it: its action and what it carries. */
    private static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) intent = inner;
        StringBuilder text = new StringBuilder(intent.getAction());
        if (intent.getData() != null) text.append(' ').append(intent.getData());
        for (String extra : new String[] {Intent.EXTRA_EMAIL, Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT}) {
            Object value = intent.getExtras() == null ? null : intent.getExtras().get(extra);
            if (value instanceof String[]) value = String.join(",", (String[]) value);
            if (value != null) text.append(" | ").append(value.toString().replace('\n', ' '));
        }
        return text.toString();
    }

    private void show(String title) throws Exception {
        System.out.println("== " + step + ": " + title + " [" + front().getClass().getSimpleName() + "]");
        for (String text : texts()) System.out.println("   " + text.replace('\n', ' '));
        for (Intent intent : started.subList(shown, started.size())) {
            if (intent.getComponent() == null) System.out.println("   -> " + describe(intent));
        }
        shown = started.size();
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = draw(screen());
            File png = new File("target/screens/" + step + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (" + png + ")");
        }
        step++;
    }
}
