// Stand-in for ArcGIS Runtime's CameraController base class.
package com.esri.arcgisruntime.mapping.view;

public abstract class CameraController {
}
