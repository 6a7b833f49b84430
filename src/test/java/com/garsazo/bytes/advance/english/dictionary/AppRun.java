package com.garsazo.bytes.advance.english.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the app from its launcher as a person would, on the main looper.
 */
public final class AppRun {
    private AppRun() {
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts StartActivity, waits for GO, taps it and returns the resumed MainActivity. */
    public static MainActivity startApp() {
        SharedPref.sSharedPref = null;
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        View go = splash.get().findViewById(R.id.sp_go_btn);
        waitFor(() -> go.getVisibility() == View.VISIBLE);
        go.performClick();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /** Taps a view of the current screen and lets the fragment transaction run. */
    public static void tap(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
