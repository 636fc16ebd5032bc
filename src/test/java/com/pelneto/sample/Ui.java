package com.pelneto.sample;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Drives the main looper the way a device would between the user's steps.
 */
public final class Ui {

    /** Runs what the main thread has queued; the app's debounced buttons take taps again. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Waits up to 20 s for a task (on its own thread) to hand the box its result on the main thread. */
    public static <T> T await(AtomicReference<T> box) throws InterruptedException {
        for (int i = 0; i < 800 && box.get() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        return box.get();
    }
}
