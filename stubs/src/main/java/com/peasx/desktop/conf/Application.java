// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.conf;

import java.awt.Color;

public class Application {

    /**
     * The frames' background.
     */
    public static final Color FRAME_TRANSPARENT = new Color(240, 244, 244);
}
