// Stand-in for ArcGIS Runtime's GlobeCameraController (free navigation).
package com.esri.arcgisruntime.mapping.view;

public final class GlobeCameraController extends CameraController {
}
