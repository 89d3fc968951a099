/*
 * Starts the launcher against a live backend and waits for it to open the next screen. It then
 * waits until that screen holds a RecyclerView with an adapter, lays the list out and prints each
 * row's texts. Both waits poll up to 500 times, idling the main looper and sleeping 20 ms each
 * time, since the answers come over a real network.
 */
package net.Bellanor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the README's start, left out of the test run: it starts the manifest's
 * launcher against stubs/server.py, follows the activity it opens, and prints that screen's title
 * and the texts its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRun {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity launcher = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The wait is about 10 seconds at most. If nothing has started by then, open receives null
        // and fails.
        for (int i = 0; i < 500 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            settle();
        }
        Activity screen = open(shadowOf(launcher).getNextStartedActivity());
        RecyclerView list = null;
        // The list is null until the screen's views hold one. If it never appears, row fails
        // below.
        for (int i = 0; i < 500 && (list == null || list.getAdapter() == null); i++) {
            settle();
            list = find(screen.getWindow().getDecorView());
        }
        System.out.println("Screen: " + screen.getTitle());
        // Called only to measure and lay out the list so it gets child rows. The returned row is
        // unused, and position 0 must exist.
        BackendTest.row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(" " + texts(list.getChildAt(i)));
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the started component is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static void settle() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static RecyclerView find(View view) {
        // Searches depth-first and returns the first RecyclerView in child order.
        RecyclerView found = view instanceof RecyclerView ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static String texts(View view) {
        // Collects each TextView's text, preceded by a space, in depth-first order.
        String out = view instanceof TextView ? " " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += texts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }
}
