/*
 * Stand-in for the SVGA player library's decoded animation (com.opensource.svgaplayer), which no
 * registry serves. It holds the downloaded file's bytes; nothing decodes or renders them.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
