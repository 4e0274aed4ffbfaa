/*
 * Checks that the studio album grid shows exactly the photos the backend holds for office o1, in
 * the same order. It also checks that tapping the photo at adapter position 2 opens the external
 * preview with the counter "2/" followed by the album size. Stored paths are passed through
 * backend.url before the comparison, so the adapter is expected to hold full URLs.
 */
package com.torremex.app.modules.studio;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.torremex.app.R;
import com.torremex.app.ScreenTestBase;
import com.torremex.app.modules.studio.entity.AlbumEntity;
import com.torremex.app.modules.studio.ui.activity.AlbumActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The studio's photo album, a photo opened in the preview. */
public class AlbumTest extends ScreenTestBase {

    @Test
    public void albumShowsTheStudiosPhotosAndPreviewsOne() {
        loginAs("13800000002", "student123");
        AlbumActivity album = launch(AlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // The adapter's data list is compared rather than the visible views, so photos scrolled
        // off screen still count.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        waitFor("the photos", () -> adapter.getData().size() > 0);
        List<String> shown = new ArrayList<>();
        for (Object photo : adapter.getData()) {
            shown.add(((AlbumEntity) photo).getUrl());
        }
        List<String> held = new ArrayList<>();
        // Each stored url field is turned into the address the app is expected to load, keeping
        // the table's row order.
        backend.db.where("albums", "officeId", "o1").forEach(row -> held.add(backend.url(row.get("url").getAsString())));
        assertEquals(held, shown);

        // This needs at least three photos in the album, since position 2 is the third item.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        PictureExternalPreviewActivity preview = next(album, PictureExternalPreviewActivity.class);
        assertTrue(visibleTexts(preview).contains("2/" + held.size()));
    }
}
