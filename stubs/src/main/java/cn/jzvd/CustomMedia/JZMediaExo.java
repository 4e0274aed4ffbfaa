/*
 * Replaces cn.jzvd.CustomMedia.JZMediaExo, the ExoPlayer engine of JiaoZiVideoPlayer's demo app (in no artifact):
 * plays through the served cn.jzvd.JZMediaSystem (Android's MediaPlayer) instead of ExoPlayer.
 */
package cn.jzvd.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
