/* Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a parsed SVGA animation. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
