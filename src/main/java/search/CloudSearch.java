package search;

import cloud.CloudSearchCallbacks;

/**
 * Cloud data search. search returns nothing, so its results come only through the listener set
 * here.
 */
public interface CloudSearch {
    /**
     * 设置数据查询参数。
     * @param cloudQuery 查询的参数。
     */
    public void setQuery(CloudSearchCallbacks.CloudQuery cloudQuery);

    /**
     * 使用位置ID发起数据查询。
     * @param datasetID 数据表ID。
     * @param placeID 查询的位置ID.
     */
    public void search(String datasetID, String placeID);

    /**
     * 设置查询监听。
     * @param cloudListener 查询监听。
     */
    public void setOnCloudSearchListener(
            CloudSearchCallbacks.OnCloudSearchListener cloudListener);
}
