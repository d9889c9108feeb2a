// Replacement for the app's servers (a stand-in, in stubs/): small solid-colour PNGs for the image URLs in the
// data file ("{base}/images/<name>.png"), made in code; the colour comes from the name.
package com.fentalin.landmark.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class PlaceholderImages {

    static final String PREFIX = "/images/";
    private static final int SIZE = 64;

    private PlaceholderImages() {
    }

    /** The PNG for "<name>.png", or null when the name isn't one. */
    static byte[] png(String fileName) throws IOException {
        if (!fileName.matches("[A-Za-z0-9_.-]+\\.png")) return null;
        String name = fileName.substring(0, fileName.length() - ".png".length());
        float hue = Math.floorMod(name.hashCode(), 360) / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.85f);

        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
