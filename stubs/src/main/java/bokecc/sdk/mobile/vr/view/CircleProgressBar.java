/*
 * Stand-in for bokecc.sdk.mobile.vr.view.CircleProgressBar of the CC video SDK (a vendor jar): a view the VR player
 * layout holds; the app binds it and calls nothing on it.
 */
package bokecc.sdk.mobile.vr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
