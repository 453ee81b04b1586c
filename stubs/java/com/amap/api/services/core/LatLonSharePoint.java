// Stand-in for the AMap search SDK's LatLonSharePoint (type only: search.ShareSearch names it, nothing calls it).
package com.amap.api.services.core;

public class LatLonSharePoint {
}
