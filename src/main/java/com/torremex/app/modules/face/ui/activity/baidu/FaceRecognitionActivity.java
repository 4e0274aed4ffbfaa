package com.torremex.app.modules.face.ui.activity.baidu;

import com.torremex.app.modules.face.ui.activity.arcsoft.FaceClockinDetecterActivity;

/**
 * Face clock-in screen of the Baidu face engine, which FaceRecognitionComponent also injects. No
 * Baidu face SDK is part of this build, so it runs the ArcSoft clock-in detector it shares its
 * component, presenter and extras with.
 */
public class FaceRecognitionActivity extends FaceClockinDetecterActivity {
}
