/*
 * Collects the settings for a single download task in one mutable object that callers fill in and
 * that is later read back through its getters. A caller constructs it with a context and an
 * identifier, then chains setters. Most setters assign one field and return the same instance, and
 * the getters hand those fields back unchanged. The constructor seeds several non-Java defaults,
 * and every field it leaves alone starts as false, zero or null. The only state guarded against
 * concurrent access is the list of completion handlers, which addCompleteHandler updates under
 * that list's own lock.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.model.DownloadAppInfo;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.ExecutorGroup;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadDepend;
import com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadMonitorDepend;
import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.IChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.IChunkCntCalculator;
import com.ss.android.socialbase.downloader.downloader.IRetryDelayTimeCalculator;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Apart from the handler list, no field is synchronized, so setters and getters called from
 * different threads have no visibility guarantee under the Java memory model; finish configuring
 * before passing the object to another thread.
 */
public class DownloadTaskConfig {

    /**
     * Final and assigned once in the constructor; it holds the application context derived from
     * the argument, never the argument itself.
     */
    private final Context context;
    private String url;
    private String savePath;
    private String fileName;
    private boolean overwrite;
    private boolean forceRedownload;
    private boolean autoRetry;
    private String title;
    private String description;
    private boolean notificationEnabled;
    private boolean ignoreSpace;
    private String notificationTitle;
    private boolean pausable;
    private String appName;
    private boolean mobileAllowed;
    private boolean deleteOnFail;
    private boolean debugMode;
    private long expectedSize;
    private boolean chunked;
    private boolean resumable;
    private boolean forceInstall;
    private int bufferSize;
    private int connectionCount;
    private EnqueueType enqueueType;
    private int threadCount;
    private boolean allowRetry;
    private boolean autoOpen;
    private boolean autoCommit;
    private boolean hidden;
    private boolean silent;
    /**
     * Assigned only by the constructor; no setter in this class changes it afterwards.
     */
    private String identifier;
    private boolean enabled;
    private Activity activity;
    private boolean autoInstall;
    private String mimeType;
    private String referer;
    private String cookie;
    private String fileHint;
    private List<HttpHeader> headers;
    private int[] chunkRanges;
    private int speedLimit;
    private int retryTimes;
    private AbsNotificationItem notificationItem;
    private IRetryDelayTimeCalculator retryDelayCalculator;
    private IChunkCntCalculator chunkCountCalculator;
    private IChunkAdjustCalculator chunkAdjustCalculator;
    private DownloadAppInfo appInfo;
    private IDownloadDepend downloadDepend;
    private IDownloadMonitorDepend monitorDepend;
    private List<String> backupUrls;
    /**
     * Final, so the same list object serves as both the store and the lock taken by
     * addCompleteHandler; reassigning it would leave callers locking on a stale object.
     */
    private final List<IDownloadCompleteHandler> completeHandlers;
    private IDownloadListener eventListener;
    private JSONObject extras;
    private IDownloadFileUriProvider fileUriProvider;
    private IDownloadListener listener;
    private IDownloadDiskSpaceHandler diskSpaceHandler;
    private int executorGroup;
    private INotificationClickCallback notificationClickCallback;
    private long createdAt;

    /**
     * Both parameters are marked non-null, but only context is dereferenced here. A null context
     * throws NullPointerException at getApplicationContext, while a null identifier is stored as
     * is and returned by getIdentifier.
     */
    public DownloadTaskConfig(@NonNull Context context, @NonNull String identifier) {
        this.debugMode = false;
        this.ignoreSpace = true;
        this.enabled = true;
        this.forceInstall = false;
        // Defaults to the Android package archive MIME type; setMimeType replaces it for other
        // kinds of file.
        this.mimeType = "application/vnd.android.package-archive";
        this.retryTimes = 5;
        this.chunked = true;
        // Starting at ENQUEUE_NONE rather than null means getEnqueueType returns a non-null value
        // unless setEnqueueType is later given null.
        this.enqueueType = EnqueueType.ENQUEUE_NONE;
        this.bufferSize = 150;
        this.autoInstall = true;
        // Created once here; getCompleteHandlers exposes this same list and addCompleteHandler
        // appends to it.
        this.completeHandlers = new ArrayList<>();
        this.autoOpen = true;
        this.allowRetry = true;
        // getApplicationContext is called on the argument, so an Activity passed in is not
        // retained by this config, only its application.
        this.context = context.getApplicationContext();
        this.identifier = identifier;
    }

    /**
     * Returns the stored array itself, so writing into it changes this config's state.
     */
    public int[] getChunkRanges() {
        return chunkRanges;
    }

    public String getFileHint() {
        return fileHint;
    }

    public String getReferer() {
        return referer;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public IChunkCntCalculator getChunkCountCalculator() {
        return chunkCountCalculator;
    }

    public int getConnectionCount() {
        return connectionCount;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    /**
     * Returns the same list passed to setHeaders, not a copy, so later changes the caller makes to
     * that list show up here.
     */
    public List<HttpHeader> getHeaders() {
        return headers;
    }

    public boolean getResumable() {
        return resumable;
    }

    public boolean getChunked() {
        return chunked;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public IChunkAdjustCalculator getChunkAdjustCalculator() {
        return chunkAdjustCalculator;
    }

    public IDownloadListener getListener() {
        return listener;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public DownloadAppInfo getAppInfo() {
        return appInfo;
    }

    public IDownloadDepend getDownloadDepend() {
        return downloadDepend;
    }

    public IDownloadMonitorDepend getMonitorDepend() {
        return monitorDepend;
    }

    public String getTitle() {
        return title;
    }

    public IDownloadListener getEventListener() {
        return eventListener;
    }

    public IRetryDelayTimeCalculator getRetryDelayCalculator() {
        return retryDelayCalculator;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public boolean getMobileAllowed() {
        return mobileAllowed;
    }

    public String getDescription() {
        return description;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the live list, not a copy or read-only view. Code that iterates it while another
     * thread may call addCompleteHandler should hold the list's lock, because an ArrayList
     * iterated during a concurrent add can throw ConcurrentModificationException.
     */
    public List<IDownloadCompleteHandler> getCompleteHandlers() {
        return completeHandlers;
    }

    public boolean getAutoInstall() {
        return autoInstall;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public boolean getIgnoreSpace() {
        return ignoreSpace;
    }

    public String getAppName() {
        return appName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getCookie() {
        return cookie;
    }

    public AbsNotificationItem getNotificationItem() {
        return notificationItem;
    }

    public boolean getForceInstall() {
        return forceInstall;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public List<String> getBackupUrls() {
        return backupUrls;
    }

    public boolean getAllowRetry() {
        return allowRetry;
    }

    public boolean getPausable() {
        return pausable;
    }

    public boolean getAutoRetry() {
        return autoRetry;
    }

    public boolean getAutoOpen() {
        return autoOpen;
    }

    public String getFileName() {
        return fileName;
    }

    public IDownloadDiskSpaceHandler getDiskSpaceHandler() {
        return diskSpaceHandler;
    }

    public long getExpectedSize() {
        return expectedSize;
    }

    public boolean getHidden() {
        return hidden;
    }

    public boolean getOverwrite() {
        return overwrite;
    }

    public String getUrl() {
        return url;
    }

    public boolean getDeleteOnFail() {
        return deleteOnFail;
    }

    public boolean getAutoCommit() {
        return autoCommit;
    }

    public boolean getSilent() {
        return silent;
    }

    public IDownloadFileUriProvider getFileUriProvider() {
        return fileUriProvider;
    }

    public boolean getNotificationEnabled() {
        return notificationEnabled;
    }

    public int getExecutorGroup() {
        return executorGroup;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public INotificationClickCallback getNotificationClickCallback() {
        return notificationClickCallback;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public boolean getForceRedownload() {
        return forceRedownload;
    }

    /**
     * Every setter below except setSpeedLimit returns this, so calls chain: new
     * DownloadTaskConfig(ctx, id).setUrl(u).setFileName(n) configures one object and yields that
     * same object.
     */
    public DownloadTaskConfig setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
        return this;
    }

    public DownloadTaskConfig setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DownloadTaskConfig setDescription(String description) {
        this.description = description;
        return this;
    }

    public DownloadTaskConfig setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
        return this;
    }

    public DownloadTaskConfig setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
        return this;
    }

    public DownloadTaskConfig setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadTaskConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    /**
     * Returns void, so it cannot appear inside a setter chain; call it as a separate statement on
     * the config.
     */
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public DownloadTaskConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public DownloadTaskConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTaskConfig setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public DownloadTaskConfig setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadTaskConfig setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadTaskConfig setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public DownloadTaskConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The NonNull annotation is not checked at runtime here; a null url is stored and returned by
     * getUrl.
     */
    public DownloadTaskConfig setUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    public DownloadTaskConfig setPausable(boolean pausable) {
        this.pausable = pausable;
        return this;
    }

    public DownloadTaskConfig setMobileAllowed(boolean mobileAllowed) {
        this.mobileAllowed = mobileAllowed;
        return this;
    }

    public DownloadTaskConfig setFileHint(String fileHint) {
        this.fileHint = fileHint;
        return this;
    }

    public DownloadTaskConfig setChunked(boolean chunked) {
        this.chunked = chunked;
        return this;
    }

    public DownloadTaskConfig setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        return this;
    }

    public DownloadTaskConfig setDeleteOnFail(boolean deleteOnFail) {
        this.deleteOnFail = deleteOnFail;
        return this;
    }

    public DownloadTaskConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public DownloadTaskConfig setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public DownloadTaskConfig setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public DownloadTaskConfig setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadTaskConfig setForceInstall(boolean forceInstall) {
        this.forceInstall = forceInstall;
        return this;
    }

    /**
     * The value is stored as given with no range check; until this is called executorGroup holds
     * the int default of 0.
     */
    public DownloadTaskConfig setExecutorGroup(@ExecutorGroup int executorGroup) {
        this.executorGroup = executorGroup;
        return this;
    }

    public DownloadTaskConfig setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than copying it; passing null clears any earlier
     * headers.
     */
    public DownloadTaskConfig setHeaders(List<HttpHeader> headers) {
        this.headers = headers;
        return this;
    }

    public DownloadTaskConfig setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public DownloadTaskConfig setConnectionCount(int connectionCount) {
        this.connectionCount = connectionCount;
        return this;
    }

    public DownloadTaskConfig setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DownloadTaskConfig setIgnoreSpace(boolean ignoreSpace) {
        this.ignoreSpace = ignoreSpace;
        return this;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list change what
     * getBackupUrls returns.
     */
    public DownloadTaskConfig setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
        return this;
    }

    public DownloadTaskConfig setEventListener(IDownloadListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    public DownloadTaskConfig setExpectedSize(long expectedSize) {
        this.expectedSize = expectedSize;
        return this;
    }

    public DownloadTaskConfig setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public DownloadTaskConfig setFileUriProvider(IDownloadFileUriProvider fileUriProvider) {
        this.fileUriProvider = fileUriProvider;
        return this;
    }

    public DownloadTaskConfig setDiskSpaceHandler(IDownloadDiskSpaceHandler diskSpaceHandler) {
        this.diskSpaceHandler = diskSpaceHandler;
        return this;
    }

    /**
     * Holds the caller's JSONObject itself; later puts on that object change what getExtras
     * returns.
     */
    public DownloadTaskConfig setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Adds a completion handler at most once and ignores null, keeping insertion order. For
     * example, adding A, B, then A again leaves [A, B], because contains finds the second A.
     * Equality comes from the handler's equals, so two distinct handler objects that compare equal
     * count as duplicates. Returns this so it chains like the setters.
     */
    public DownloadTaskConfig addCompleteHandler(IDownloadCompleteHandler handler) {
        // The contains check and the add run under one lock, so two threads adding the same
        // handler cannot both pass the check and insert it twice.
        synchronized (completeHandlers) {
            if (handler != null && !completeHandlers.contains(handler)) {
                completeHandlers.add(handler);
            }
        }
        return this;
    }

}
