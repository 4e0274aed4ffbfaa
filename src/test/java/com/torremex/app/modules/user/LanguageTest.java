/*
 * Picks Simplified Chinese in a logged-in student's settings, then checks that every open screen
 * closes and that a new MainActivity shows Chinese tab titles and the chosen language in its
 * settings.
 */
package com.torremex.app.modules.user;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.LanguageSettingsActivity;
import com.torremex.app.modules.user.ui.activity.SettingActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertTrue;

/** Choose Simplified Chinese in the settings; MainActivity starts again with Chinese texts. */
public class LanguageTest extends ScreenTestBase {

    @Test
    public void choosingChineseRestartsTheAppInChinese() {
        MainActivity main = loginAs("13800000002", "student123");
        click(main, R.id.tv_tab_me);
        click(tab(main, 3), R.id.rl_set);
        SettingActivity settings = next(main, SettingActivity.class);
        // Before the change, the language row shows its default choice.
        assertTrue(visibleTexts(settings).contains("Follow system"));
        click(settings, R.id.ll_language_settings);
        LanguageSettingsActivity language = next(settings, LanguageSettingsActivity.class);

        // The fourth row, ll_4, is the one the test expects to be Simplified Chinese; picking it
        // closes the whole back stack at once.
        click(language, R.id.ll_4);
        assertTrue(main.isFinishing() && settings.isFinishing() && language.isFinishing());
        MainActivity again = next(language, MainActivity.class);
        // The four bottom tab titles, now taken from the Chinese resources.
        assertTrue(visibleTexts(again).containsAll(java.util.Arrays.asList("首页", "圈子", "消息", "我的")));
        click(again, R.id.tv_tab_me);
        click(tab(again, 3), R.id.rl_set);
        // The settings opened from the new MainActivity name the chosen language.
        assertTrue(visibleTexts(next(again, SettingActivity.class)).contains("简体中文"));
    }

    /** The locale is the JVM's: the next tests run in English again. */
    @After
    public void backToEnglish() {
        Locale.setDefault(Locale.US);
    }
}
