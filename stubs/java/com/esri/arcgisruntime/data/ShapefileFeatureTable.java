// Stand-in for ArcGIS Runtime's ShapefileFeatureTable: loads when the .shp file is there and has a
// shapefile header (file code 9994); otherwise the load fails with the reason.
package com.esri.arcgisruntime.data;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ShapefileFeatureTable extends FeatureTable {
    private final String path;

    public ShapefileFeatureTable(String path) {
        this.path = path;
    }

    public String getPath() { return path; }

    @Override
    public void check() throws Exception {
        File file = new File(path);
        if (!file.isFile()) throw new FileNotFoundException(path);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readInt() != 9994) throw new IOException("not a shapefile: " + path);
        }
    }
}
