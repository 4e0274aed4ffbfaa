/*
 * Without logging in, goes from the Me tab to the login screen and opens the privacy link,
 * checking the web screen's title and loaded URL. It then goes to the register screen and opens
 * the service agreement link, checking its title and URL the same way.
 */
package com.torremex.app.modules.user;

import android.webkit.WebView;

import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.user.ui.activity.LoginActivity;
import com.torremex.app.modules.user.ui.activity.SmsLoginActivity;
import com.torremex.app.modules.welcome.ui.activity.MainActivity;
import com.torremex.app.widget.CommonWebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read the privacy policy and the service agreement from the login screens. */
public class AgreementTest extends ScreenTestBase {

    @Test
    public void privacyPolicyAndServiceAgreementOpenInTheApp() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tv_tab_me);
        // No user is logged in, so the Me tab shows the login button instead of a profile.
        tab(main, 3).getView().findViewById(R.id.btn_jump_login).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        click(login, R.id.txt_privacy);
        CommonWebActivity privacy = next(login, CommonWebActivity.class);
        assertTrue(visibleTexts(privacy).contains(privacy.getString(R.string.user_privacy_agreement)));
        // Robolectric's WebView shadow records the last loadUrl call, so this checks the requested
        // address without fetching any page.
        assertEquals("http://static.example/yinsi.html", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The login screen still exists under the web screen, so the test clicks it again
        // directly.
        click(login, R.id.txt_register);
        SmsLoginActivity sms = next(login, SmsLoginActivity.class);
        click(sms, R.id.tv_serviceagreement);
        CommonWebActivity service = next(sms, CommonWebActivity.class);
        assertTrue(visibleTexts(service).contains(service.getString(R.string.user_service_protocol)));
        assertEquals("http://static.app.example/fuwu.html", shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
