package com.garsazo.bytes.advance.english.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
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

    /** Lays the list out at a phone's size and returns the row shown at the position. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the mic, checks that the speech recognizer was asked for, and lets it hear the words. */
    public static void recognizerHears(MainActivity activity, int micId, String words) {
        tap(activity, micId);
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(prompt.getAction())) {
            throw new AssertionError("no speech recognizer asked for");
        }
        ArrayList<String> heard = new ArrayList<>();
        heard.add(words);
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        idle();
    }

    /** The text handed to the share chooser that the app started last. */
    public static String sharedText(MainActivity activity) {
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The device's speech engine reports that it started. */
    public static TextToSpeech speechEngineStarted() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
