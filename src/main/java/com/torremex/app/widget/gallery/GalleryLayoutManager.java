package com.torremex.app.widget.gallery;

import android.view.View;

/**
 * The gallery layout manager that ScaleTransformer is written for: nothing in the app lays out a
 * gallery, so it holds only the ItemTransformer interface, handed each item with its distance from
 * the centre in item widths (0 centred, -1 one item to the left).
 */
public class GalleryLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
