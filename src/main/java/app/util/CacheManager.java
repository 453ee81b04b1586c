/*
 * Clears and measures this app's stored data and compares dotted version strings. clearAllCache
 * wipes a key-value store, a model download cache and both cache directories through the recursive
 * deleteDir. getTotalCacheSize sums the same two directories with the recursive getFolderSize and
 * formats the total with formatFileSize. isVersionNewer checks a version against the installed
 * app's version through compareVersion. The class keeps no state of its own.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;


import com.blankj.utilcode.util.AppUtils;

import api.ModelDownloader;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class CacheManager {
    /**
     * Shared instance; getTotalCacheSize also calls getFolderSize through it.
     */
    @NotNull
    public static final CacheManager INSTANCE = new CacheManager();

    /**
     * 清除本应用所有的数据
     */
    public final boolean clearAllCache(@NotNull Context context) {
        // The store and model cache are cleared before the directories, and deleteDir removes each
        // cache directory itself as well as its contents.
        KvStore.clear();
        new ModelDownloader(context).clearCache();
        deleteDir(context.getCacheDir());
        // Only the external deletion decides the result, so false means either that storage is not
        // mounted or that some external file could not be removed.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? deleteDir(context.getExternalCacheDir()) : false;
    }

    public final void clearWebCache(@NotNull Context context) {
        // Passing null means no callback, so cookie removal may still be running when this method
        // returns.
        CookieManager.getInstance().removeAllCookies(null);
        // A temporary WebView is created only to reach clearCache(true), which drops disk as well
        // as memory cache, and is then destroyed.
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Returns 1, 0 or -1. Null and empty count alike, and an empty version sorts below any
     * non-empty one. Segments compare as integers, so "1.2.10" against "1.2.9" returns 1 at the
     * third segment. When all shared segments match, the longer list wins, so "1.2" against
     * "1.2.0" returns -1. A segment that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final int compareVersion(String version1, String version2) {
        if (TextUtils.isEmpty(version1) && TextUtils.isEmpty(version2)) {
            return 0;
        }
        if (TextUtils.equals(version1, version2)) {
            return 0;
        }

        if (TextUtils.isEmpty(version1)) {
            return -1;
        }

        if (TextUtils.isEmpty(version2)) {
            return 1;
        }
        List preList = kotlin.text.StringsKt.split(version1, new String[]{"."}, false, 0);
        List nextList = kotlin.text.StringsKt.split(version2, new String[]{"."}, false, 0);

        int compareSize = RangesKt.coerceAtMost(preList.size(), nextList.size());
        for (int index = 0; index < compareSize; index++) {
            if (Integer.parseInt((String) preList.get(index)) != Integer.parseInt((String) nextList.get(index))) {
                int preVersion = Integer.parseInt((String) preList.get(index));
                int nextVersion = Integer.parseInt((String) nextList.get(index));
                return preVersion > nextVersion ? 1 : -1;
            }
        }
        if (preList.size() == nextList.size()) {
            return 0;
        } else {
            return preList.size() > nextList.size() ? 1 : -1;
        }
    }


    /**
     * Deletes depth first, since a directory can only be removed once empty, and returns false at
     * the first child that fails. A plain file skips the loop and is deleted directly; null
     * returns false.
     */
    public final boolean deleteDir(File dir) {
        String[] children;
        if (dir != null && dir.isDirectory()) {
            children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     * @throws Exception
     */
    public final long getFolderSize(@NotNull File file) throws Exception {

        // If listing or reading throws, the exception is printed and the total gathered so far is
        // returned. A path that is not a directory gets null from listFiles and so yields 0.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            int length = fileList.length;
            for (int i = 0; i < length; i++) {
                long childSize;
                if (fileList[i].isDirectory()) {
                    childSize = getFolderSize(fileList[i]);
                } else {
                    childSize = fileList[i].length();
                }
                size += childSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @NotNull
    public final String formatFileSize(double bytes) {
        // Rounds half up. For example, 1536 bytes gives "1.50KB". Anything under 1024
        // bytes shows "0.0KB". Megabytes use the suffix "M".
        double kiloByte = bytes / 1024;
        if (kiloByte < 1) {
            return "0.0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        // For example, 3,221,225,472 bytes gives 3,145,728 KB, then 3072 MB, then 3.0 GB, so the
        // result is "3.00GB".
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes)
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

    /**
     * True only when the given version is strictly higher than the installed app's version name;
     * an equal version gives false.
     */
    public final boolean isVersionNewer(@NotNull String version) {
        String currentVersion = AppUtils.getAppVersionName();
        return compareVersion(version, currentVersion) > 0;
    }

    /**
     * 检测应用是否安装
     */
    public final boolean isPackageInstalled(@NotNull Context context, @NotNull String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra package details; the list holds only the packages the platform
        // makes visible to this app.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        ArrayList pName = new ArrayList();
        int size = pinfo.size();
        for (int i = 0; i < size; i++) {
            String pn = pinfo.get(i).packageName;
            pName.add(pn);
        }
        return pName.contains(packageName);
    }

    @NotNull
    public final String getTotalCacheSize(@NotNull Context context) throws Exception {
        File cacheDir = context.getCacheDir();
        long cacheSize = getFolderSize(cacheDir);
        // External cache counts only while external storage is mounted, matching what
        // clearAllCache deletes; a null external directory adds 0 bytes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            cacheSize += externalCacheDir != null ? INSTANCE.getFolderSize(externalCacheDir) : 0L;
        }
        return formatFileSize(cacheSize);
    }
}
