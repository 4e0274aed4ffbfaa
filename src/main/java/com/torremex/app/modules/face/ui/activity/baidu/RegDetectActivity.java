package com.torremex.app.modules.face.ui.activity.baidu;

import com.torremex.app.modules.face.ui.activity.arcsoft.FaceRegDetecterActivity;

/**
 * Face registration screen of the Baidu face engine, which RegDetectComponent also injects. No
 * Baidu face SDK is part of this build, so it runs the ArcSoft registration detector it shares its
 * component, presenter and extras with.
 */
public class RegDetectActivity extends FaceRegDetecterActivity {
}
