// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV). The served aar (com.tencent:mmkv:1.2.14)
// holds only Android native libraries (jni/<abi>/libmmkv.so, linked against Android's bionic
// libc and liblog), which the host JVM under Robolectric cannot load, so MMKV.initialize fails
// there. The app only calls initialize (it stores no value in MMKV), so this stand-in prepares
// MMKV's root folder and answers its path as the library does.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
