/* Stand-in for MD360Player (com.asha.vrlib.MD360Director): the virtual camera of a 360° view (its pitch and roll). */
package com.asha.vrlib;

public class MD360Director {
    private final float pitch;
    private final float roll;
    private float sensitivity = 1f;

    private MD360Director(Builder builder) {
        this.pitch = builder.pitch;
        this.roll = builder.roll;
    }

    /** How far the view turns per finger movement (1 = the default). */
    public void setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private float pitch;
        private float roll;

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(this);
        }
    }
}
