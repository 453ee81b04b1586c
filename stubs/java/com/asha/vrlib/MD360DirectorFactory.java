/* Stand-in for MD360Player (com.asha.vrlib.MD360DirectorFactory): makes the camera of each screen of the display. */
package com.asha.vrlib;

public abstract class MD360DirectorFactory {
    public abstract MD360Director createDirector(int index);
}
