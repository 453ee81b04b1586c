/* Stand-in for MD360Player (com.asha.vrlib.IMDProjectionFactory): makes the projection (sphere, dome, planes...) a display mode renders with. The stand-in plays flat, so projections are only kept. */
package com.asha.vrlib;

public interface IMDProjectionFactory {
    Object createStrategy(int mode);
}
