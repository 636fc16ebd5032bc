/*
 * Shared base for screens. It binds ButterKnife views whenever a layout is set and plays slide
 * transitions on entering and on back. In onDestroy it releases those bindings and any
 * TextToSpeech engine handed to it. It also shows banner and interstitial ads only when flags read
 * from SharePreUtils allow, forwards pause and resume to the banner, and loads blurred backgrounds
 * with Picasso. Subclasses call setContentView before using bound views, call setupInterstitialAd
 * before showInterstitialAd, and pass their engine to setTextToSpeech so that its shutdown is
 * handled here.
 */
package com.pelneto.sample.base;

import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelneto.sample.R;
import com.pelneto.sample.utils.SharePreUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class BaseActivity extends AppCompatActivity {
    /**
     * Set by setContentView and released in onDestroy; it stays null if no layout was ever set,
     * which onDestroy checks for.
     */
    Unbinder unbinder;
    /**
     * Owned by this activity once passed to setTextToSpeech: onDestroy stops it and shuts it down,
     * so callers must not use it after that.
     */
    TextToSpeech textToSpeech;
    private InterstitialAd mInterstitialAd;
    private AdView adView;

    /**
     * Stores the engine, sets English, and reveals the language checkbox if one was given; a null
     * engine throws NullPointerException at the setLanguage call.
     */
    public void setTextToSpeech(TextToSpeech textToSpeech, CheckBox cbLanguage) {
        this.textToSpeech = textToSpeech;
        this.textToSpeech.setLanguage(Locale.ENGLISH);
        setLanguage(cbLanguage);
    }

    private void setLanguage(CheckBox cbLanguage) {
        if (cbLanguage != null) {
            cbLanguage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the CheckBox overload but reveals a language row instead; a null layout is skipped.
     */
    public void setTextToSpeech(TextToSpeech textToSpeech, LinearLayout llLanguage) {
        this.textToSpeech = textToSpeech;
        this.textToSpeech.setLanguage(Locale.ENGLISH);
        setLanguage(llLanguage);
    }

    private void setLanguage(LinearLayout llLanguage) {
        if (llLanguage != null) {
            llLanguage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation means every subclass gets its @BindView fields filled just
        // by calling setContentView; binding before inflation would find no views.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null)
            unbinder.unbind();
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    public void setupBannerAd(AdView adView) {
        // Stored before the flag check, so onPause and onResume still forward to the banner even
        // when it is hidden.
        this.adView = adView;
        boolean hasAdmod = SharePreUtils.getInstance().getBoolValue(this, SharePreUtils.ADMOD_BANNER);
        Log.e("Tamsin ", "setupBannerAd " + hasAdmod);
        // With the banner flag off, the view is hidden and no SDK initialization or ad request is
        // made.
        if (!hasAdmod) {
            adView.setVisibility(View.GONE);
            return;
        }
        // The initialization result is only logged; the load below does not wait for this
        // callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.println(Log.ERROR, "Tamsin", initializationStatus.hashCode() + "");
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void setupInterstitialAd() {
        boolean hasAdmod = SharePreUtils.getInstance().getBoolValue(this, SharePreUtils.ADMOD_INTERSTITIAL);
        Log.e("Tamsin ", "setupInterstitialAd " + hasAdmod);
        if (!hasAdmod) {
            return;
        }
        // Built only when the flag is on, so with the flag off mInterstitialAd stays null and
        // showInterstitialAd has nothing to show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.full_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        boolean hasAdmod = SharePreUtils.getInstance().getBoolValue(this, SharePreUtils.ADMOD_INTERSTITIAL);
        if (!hasAdmod) {
            return;
        }
        // nextInt(3) returns 0, 1 or 2, and only 2 passes, so about one call in three reaches the
        // show step; three calls drawing 0, 2 and 1 show at most once.
        Random rand = new Random();
        int  n = rand.nextInt(3);
        if (n != 2) {
            return;
        }
        if (mInterstitialAd != null) {
            // An ad that is still loading is not queued: this call is lost, and a later call may
            // show the ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        }
    }

    public void setBackgroundBlueColor(ImageView imgBackgroundOverlay, String avatatName) {
        // Builds a file Uri from an asset-style path plus the given name. Picasso resizes the
        // image to 200 by 350, center-crops it and blurs it, showing white while loading and the
        // overlay colour on error.
        Uri uri = Uri.fromFile(new File("//android_asset/raw/" + avatatName));
        Picasso.get().load(uri).placeholder(R.color.white).error(R.color.black_overlay).resize(200, 350).centerCrop()
                .transform(new BlurTransformation(this))
                .into(imgBackgroundOverlay);
    }

}
