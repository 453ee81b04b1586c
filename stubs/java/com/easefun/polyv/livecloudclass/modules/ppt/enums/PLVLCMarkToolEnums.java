// Stand-in for the Polyv live SDK (com.easefun.polyv.livecloudclass.modules.ppt.enums.PLVLCMarkToolEnums):
// the drawing tools and colours of the slide painter. The stand-in player shows no slides, so it
// offers none.
package com.easefun.polyv.livecloudclass.modules.ppt.enums;

public final class PLVLCMarkToolEnums {
    private PLVLCMarkToolEnums() {
    }

    public enum MarkTool {
    }

    public enum Color {
    }
}
