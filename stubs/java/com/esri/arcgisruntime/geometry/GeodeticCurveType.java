// Stand-in for ArcGIS Runtime's GeodeticCurveType.
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType { GEODESIC, LOXODROME, GREAT_ELLIPTIC, NORMAL_SECTION, SHAPE_PRESERVING }
