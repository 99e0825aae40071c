/*
 * Launches one app screen under Robolectric and records what it shows. Backend.start() runs first,
 * then the activity named by the system property screen (default UserActivity) is built with
 * extras parsed from the property extras. The main looper then runs for three seconds so the
 * screen's requests can answer. Finally the texts of all visible TextViews are printed and the
 * window is drawn into target/start.png.
 */
package com.brametix.chaojisong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: mvn -B -q test -Dtest=StartApp [-Dscreen=ActivitySimpleName] [-Dextras=k=v,...]
 * Starts the backend stand-in, signs its user in, launches the screen, waits for its requests,
 * prints the visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        String screen = System.getProperty("screen", "UserActivity");
        Intent intent = new Intent();
        // Matching is by suffix after a dot, so screen is a simple class name, and the last match
        // wins. If nothing matches, the intent has no component and the Class.forName step below
        // throws a NullPointerException.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + screen)) {
                intent.setClassName(RuntimeEnvironment.getApplication(), info.name);
            }
        }
        // The default empty property gives one empty pair, which has no '=' and is skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                // A limit of 2 keeps later '=' signs in the value: "a=b=c" gives key a and value
                // "b=c".
                String[] kv = pair.split("=", 2);
                // Only an optional minus followed by digits becomes an int. "id=42" puts int 42,
                // while "id=4.5" stays a String. A digit string past int range matches but makes
                // parseInt throw.
                if (kv[1].matches("-?\\d+")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // This is a fixed wall-clock wait with no early exit: the looper is idled roughly every 20
        // ms until 3000 ms have passed.
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        System.out.println("StartApp: " + type.getSimpleName() + " shows:" + texts);
        // The bitmap takes the decor's laid-out size, which follows the class's qualifiers:
        // 360x640 dp at xhdpi, or twice as many pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/start.png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("StartApp: screen " + decor.getWidth() + "x" + decor.getHeight() + " -> " + out.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first. A view that is GONE or INVISIBLE prunes its whole subtree. Each
     * non-empty text goes on its own indented line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
