/*
 * Launch screen that loads one page of lessons on a background task and lists their names.
 * onCreate sets the layout and both ads, then starts the task with the page number read from saved
 * preferences. The callback either shows a connection-error toast or fills lvLessons with one row
 * per lesson, in the order received.
 */
package com.pelneto.sample;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.pelneto.sample.asyntask.EnglishLessonWithPageTask;
import com.pelneto.sample.base.BaseActivity;
import com.pelneto.sample.model.Lesson;
import com.pelneto.sample.utils.SharePreUtils;

import java.util.ArrayList;

/**
 * The launcher screen: the saved page of lessons, by name, above the banner ad.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.lvLessons)
    ListView lvLessons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupBannerAd(adView);
        setupInterstitialAd();
        // isNext is ignored here; only the page's lessons are shown.
        new EnglishLessonWithPageTask(new EnglishLessonWithPageTask.CallBackTask() {
            @Override
            public void value(ArrayList<Lesson> lessons, boolean connectionError, boolean isNext) {
                // The user may have left the screen while the lessons were loading.
                if (isDestroyed()) {
                    return;
                }
                // On error no adapter is set, so the list stays without one and the toast is the
                // only sign of the failure.
                if (connectionError) {
                    Toast.makeText(MainActivity.this, R.string.connection_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null list becomes empty so that an adapter, with zero rows, is still set.
                if (lessons == null) {
                    lessons = new ArrayList<>();
                }
                ArrayList<String> names = new ArrayList<>();
                for (Lesson lesson : lessons) {
                    names.add(lesson.name);
                }
                lvLessons.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, names));
            }
        }).execute(SharePreUtils.getCurrentPageLesson(this));
    }
}
