// Stand-in for the Unity player (com.unity3d.player): what the hosting Activity is told when the
// engine unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
