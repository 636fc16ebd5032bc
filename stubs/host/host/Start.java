/*
 * Stand-in for the Android device that starts the app: Robolectric plays it. The start command
 * (README.md) runs this with the stand-in servers of stubs/host going: it launches MainActivity as
 * the launcher would, prints the lesson names that the screen lists and saves a screenshot of it
 * to target/start-screen.png.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.pelneto.sample.MainActivity;
import com.pelneto.sample.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class Start {

    public static void main(String[] args) throws Exception {
        LessonsService.start();
        WebPages.start();
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        LessonsService.stop();
        WebPages.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Device {

        @Test
        public void launch() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView lessons = activity.findViewById(R.id.lvLessons);
            // Unlike on a device, where the main looper runs by itself, Robolectric's paused main
            // looper runs posted work only when idled here, so this polls every 50 ms, at most 400
            // times (about 20 seconds), until the list has an adapter or a toast shows.
            for (int wait = 0; wait < 400 && lessons.getAdapter() == null && ShadowToast.getLatestToast() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("The screen says: " + ShadowToast.getTextOfLatestToast());
            }
            ListAdapter adapter = lessons.getAdapter();
            System.out.println("Lessons on the screen:");
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                System.out.println("  " + adapter.getItem(i));
            }
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        }
    }
}
