// Stand-in for the AMap search SDK's PoiItem (type only: search.PoiSearch and search.ShareSearch name it, nothing calls it).
package com.amap.api.services.core;

public class PoiItem {
}
