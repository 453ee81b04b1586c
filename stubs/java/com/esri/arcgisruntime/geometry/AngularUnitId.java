// Stand-in for ArcGIS Runtime's AngularUnitId.
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId { DEGREES, RADIANS }
