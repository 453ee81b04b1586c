package com.bratetra.galnenia.jzvd;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine the app's players are set up with. ExoPlayer is not served to this build, so
 * the engine plays through the platform MediaPlayer (JZMediaSystem of the player library).
 */
public class JZMediaExo extends JZMediaSystem {
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
