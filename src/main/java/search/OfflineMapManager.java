package search;

import exception.SearchException;
import offline.OfflineDownloadInfo;
import offline.OfflineDownloadListener;
import offline.OfflineMapCallbacks;
import offline.OfflineMapCity;

/**
 * 离线地图下载管理类。
 */
public interface OfflineMapManager {
	/**
	 * 暂停下载。
	 */
	public void pause();

	/**
	 * 下载离线地图。
	 * @param city  要下载的城市。
	 * @param mode  下载参数。
	 */
	public void download(OfflineMapCity city, int mode);

	/**
	 * 删除离线地图，传入城市名字或者拼音。
	 * @param cityNameOrPinyin 城市名字或者拼音。
	 */
	public void remove(String cityNameOrPinyin);

	/**
	 * 设置离线地图下载监听器。
	 * @param downloadListener 离线地图下载监听器。
	 */
	public void setDownloadListener(OfflineDownloadListener downloadListener);

	/**
	 *  销毁离线地图管理器。
	 */
	public void destroy();

	/**
	 * 获取下载信息。
	 * @param callback 获取下载信息的回调
	 * @return 返回下载信息
	 *
	 */
	public OfflineDownloadInfo getDownloadInfo(final OfflineMapCallbacks.OfflineDownloadCallback callback) throws SearchException;

	/**
	 * 触发重试离线地图某一个任务。
	 */
	public void restart();

	/**
	 * 移除对离线地图下载进度的监听。
	 * @param callback 移除的监听回调。
	 *
	 */
	public void removeListener(OfflineMapCallbacks.OfflineDownloadCallback callback);

	/**
	 * 添加离线地图下载状态的监听。
	 * @param callback 添加离线地图下载状态的监听。
	 *
	 */
	public void addCallback(OfflineMapCallbacks.OfflineMapStatusCallback callback);

	/**
	 * 移除离线地图下载状态的监听。
	 * @param callback 移除的离线地图下载状态的监听。
	 *
	 */
	public void removeCallback(OfflineMapCallbacks.OfflineMapStatusCallback callback);
}
