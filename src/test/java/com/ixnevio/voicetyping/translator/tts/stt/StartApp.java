/*
 * Runs the app's launch path under Robolectric and saves a PNG of what the launcher screen shows
 * after the splash delay. Local servers start first. Their address goes into the system properties
 * named by Translation and DictionaryRepository. Then the launcher activity named by the package
 * manager is built, given time to run its delayed work, and drawn into a bitmap.
 */
package com.ixnevio.voicetyping.translator.tts.stt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.tts.Translation;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.dictionary.api.DictionaryRepository;
import standin.StandInServer;

/**
 * The app's start in its host here: starts the stand-in servers, lets Robolectric create AppClass
 * from the manifest, launches the launcher activity and saves what its screen shows to
 * target/screens/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String base = StandInServer.start();
        System.setProperty(Translation.BASE_URL_SETTING, base);
        // The dictionary address appends the entries path to the same server's base.
        System.setProperty(DictionaryRepository.URL_SETTING, base + "/api/v2/entries/");

        Context app = RuntimeEnvironment.getApplication();
        // The activity class comes from the manifest's launch intent, not a fixed class, so the
        // picture shows whatever screen the app starts with.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Advancing the main looper by START_DELAY_MS lets the launcher's delayed changes run
        // before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.START_DELAY_MS));

        View content = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes draw produce real pixels. The bitmap takes the laid-out decor
        // view's size.
        Bitmap picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(picture));
        File file = new File("target/screens/" + screen.getSimpleName() + ".png");
        // Creates target/screens when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
