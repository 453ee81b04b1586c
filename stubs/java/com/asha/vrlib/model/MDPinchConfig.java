/* Stand-in for MD360Player (com.asha.vrlib.model.MDPinchConfig): the pinch-zoom range and start value. */
package com.asha.vrlib.model;

public class MDPinchConfig {
    private float min = 1f;
    private float max = 1f;
    private float defaultValue = 1f;

    public MDPinchConfig setMin(float min) {
        this.min = min;
        return this;
    }

    public MDPinchConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getDefaultValue() {
        return defaultValue;
    }
}
