/*
 * Writes a file into a subfolder of the app's cache, checks that the settings show its size, and
 * checks that clearing empties the cache directory.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings show the cache's size and clear it. */
public class ClearCacheTest extends ScreenTestBase {

    @Test
    public void settingsShowTheCacheSizeAndClearIt() throws IOException {
        MainActivity main = loginAs("13800000002", "student123");
        File cached = new File(main.getCacheDir(), "images/cover.jpg");
        // The subfolder must exist before the stream opens. The size shown then also has to count
        // nested files.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes over 1024 is 2.00, which the settings show as 2.00KB.
            out.write(new byte[2048]);
        }
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        assertTrue(visibleTexts(settings).contains("2.00KB"));

        click(settings, R.id.ll_clean_cache);
        waitForToast(settings.getString(R.string.Cache_has_been_cleaned_up));
        assertTrue(visibleTexts(settings).contains("0.00B"));
        // The subfolder is gone too, not just emptied, since the directory has no entries left.
        assertEquals(0, main.getCacheDir().listFiles().length);
    }
}
