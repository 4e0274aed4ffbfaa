/*
 * Stand-in for bokecc.sdk.mobile.video.play.controller.PlayerUtil of the CC video SDK (a vendor jar): the player
 * helpers the app calls.
 */
package bokecc.sdk.mobile.video.play.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toast;

public final class PlayerUtil {

    private PlayerUtil() {
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void toastInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
