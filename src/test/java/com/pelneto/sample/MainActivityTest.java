/*
 * Robolectric tests of MainActivity against a local lessons service: the listed names for a saved
 * page, the connection-error toast, the empty-answer case, view binding with screen transitions
 * and speech engine release, the ad flags, and the background image. listed and backgroundOf poll
 * the main looper until the asynchronous result appears.
 */
package com.pelneto.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.google.android.gms.ads.InterstitialAd;
import com.pelneto.sample.utils.SharePreUtils;
import com.squareup.picasso.PicassoProvider;

import host.LessonsService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started once for the class; tests that stop it restart it in finally.
     */
    @BeforeClass
    public static void startService() throws Exception {
        LessonsService.start();
    }

    /**
     * Waits up to 800 rounds of 25 ms, about 20 s, for either an adapter or a toast, so both the
     * success and error paths end the wait. With no adapter it returns an empty list, which lets
     * the error test check emptiness too.
     */
    private static List<String> listed(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 800 && activity.lvLessons.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            // Running the main looper's queue is what delivers the task's callback.
            Ui.idle();
        }
        ListAdapter adapter = activity.lvLessons.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    @Test
    public void launcherListsTheSavedPageOfLessons() throws Exception {
        // Saved before the activity is built, since onCreate reads the page; page 2 yields these
        // five names in order.
        SharePreUtils.saveCurrentPageLesson(RuntimeEnvironment.getApplication(), 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of("Shopping for clothes", "A phone call", "Making an appointment", "Daily routines",
                "Talking about hobbies"), listed(activity));
    }

    @Test
    public void launcherSaysSoWhenTheServiceCannotBeReached() throws Exception {
        // With the service stopped the task reports a connection error, so no adapter is set and
        // the toast shows the error string.
        LessonsService.stop();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(listed(activity).isEmpty());
            assertEquals(activity.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        } finally {
            LessonsService.start();
        }
    }

    @Test
    public void launcherListsNothingWhenTheServiceAnswersEmpty() throws Exception {
        // The empty answer is not an error: an adapter is set with no rows and no toast appears.
        try (EmptyService ignored = new EmptyService()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(listed(activity).isEmpty());
            assertNotNull(activity.lvLessons.getAdapter());
            assertNull(ShadowToast.getLatestToast());
        }
    }

    @Test
    public void screenBindsViewsSlidesInAndReleasesTheSpeechEngine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertNotNull(activity.lvLessons);
        // Opening uses the slide-in-right and slide-out-left pair; back reverses them below.
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // The init listener does nothing; only the language and the stop and shutdown states are
        // checked.
        TextToSpeech speech = new TextToSpeech(activity, status -> { });
        CheckBox language = new CheckBox(activity);
        language.setVisibility(View.GONE);
        // Passing a hidden view checks that setTextToSpeech sets English and makes the view
        // visible, for a check box here and a layout below.
        activity.setTextToSpeech(speech, language);
        assertEquals(Locale.ENGLISH, shadowOf(speech).getCurrentLanguage());
        assertEquals(View.VISIBLE, language.getVisibility());
        LinearLayout languages = new LinearLayout(activity);
        languages.setVisibility(View.GONE);
        activity.setTextToSpeech(speech, languages);
        assertEquals(View.VISIBLE, languages.getVisibility());

        activity.onBackPressed();
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // Destroying the activity must unbind views, leaving lvLessons null, and both stop and
        // shut down the engine it was given.
        controller.pause().stop().destroy();
        assertNull(activity.lvLessons);
        assertTrue(shadowOf(speech).isStopped());
        assertTrue(shadowOf(speech).isShutdown());
    }

    @Test
    public void adsStayOffUntilTheirFlagsAreOn() {
        // Built before any flag is saved, so both ad flags read as off: banner gone and idle, no
        // interstitial.
        MainActivity off = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, off.adView.getVisibility());
        assertFalse(off.adView.isLoading());
        assertNull(ReflectionHelpers.getField(off, "mInterstitialAd"));

        Context context = RuntimeEnvironment.getApplication();
        // Saving 1 for both flags turns them on for the next activity, which shows and loads the
        // banner and creates a loading interstitial with the full ad unit id.
        SharePreUtils.getInstance().saveBoolValue(context, SharePreUtils.ADMOD_BANNER, 1);
        SharePreUtils.getInstance().saveBoolValue(context, SharePreUtils.ADMOD_INTERSTITIAL, 1);
        MainActivity on = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, on.adView.getVisibility());
        assertTrue(on.adView.isLoading());
        InterstitialAd interstitial = ReflectionHelpers.getField(on, "mInterstitialAd");
        assertEquals(on.getString(R.string.full_ad_unit_id), interstitial.getAdUnitId());
        assertTrue(interstitial.isLoading());
    }

    /**
     * Loads the named asset into a new image and polls up to 200 rounds, each sleeping 10 ms and
     * advancing the main looper by 50 ms, until the image holds something other than nothing or a
     * white ColorDrawable.
     */
    private static Drawable backgroundOf(MainActivity activity, String name) throws InterruptedException {
        ImageView image = new ImageView(activity);
        activity.setBackgroundBlueColor(image, name);
        for (int i = 0; i < 200 && (image.getDrawable() == null || image.getDrawable() instanceof ColorDrawable
                && ((ColorDrawable) image.getDrawable()).getColor() == activity.getColor(R.color.white)); i++) {
            Thread.sleep(10);
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return image.getDrawable();
    }

    @Test
    public void backgroundIsTheBlurredAssetOrTheOverlayColour() throws Exception {
        // Picasso takes its context from this content provider, so it is registered before the
        // activity loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BitmapDrawable found = (BitmapDrawable) backgroundOf(activity, "background.png");
        // The found asset comes back as a 200 by 350 bitmap, while a missing one falls back to the
        // black overlay colour.
        assertEquals(200, found.getBitmap().getWidth());
        assertEquals(350, found.getBitmap().getHeight());
        ColorDrawable missing = (ColorDrawable) backgroundOf(activity, "missing.png");
        assertEquals(activity.getColor(R.color.black_overlay), missing.getColor());
    }
}
