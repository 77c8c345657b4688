package com.nornerix.kids.englishforkids;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would (Robolectric is its host here) and saves the menu's window to
 * target/screens/menu.png. Run by the README's start command, not by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuStart {
    @Test
    public void start() throws Exception {
        // Each lifecycle step is called in turn up to visible(), which attaches the window and
        // lays it out. Otherwise the decor view has zero size and createBitmap throws.
        MenuMain menu = Robolectric.buildActivity(MenuMain.class).create().start().resume().visible().get();
        View window = menu.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/screens/menu.png");
        // FileOutputStream fails when the folder is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
