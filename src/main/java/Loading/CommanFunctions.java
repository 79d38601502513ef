package Loading;

import javax.microedition.lcdui.Image;

public class CommanFunctions {

    /**
     * Returns a copy of src resized to width x height, taking the nearest source pixel for each
     * target pixel.
     */
    public static Image scale(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRgb = new int[srcW * srcH];
        src.getRGB(srcRgb, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = (y * srcH / height) * srcW;
            for (int x = 0; x < width; x++) {
                rgb[y * width + x] = srcRgb[row + x * srcW / width];
            }
        }
        return Image.createRGBImage(rgb, width, height, true);
    }

    /**
     * That percent of value, rounded down: 70 percent of 240 is 168.
     */
    public static int getPercentage(int value, int percent) {
        return value * percent / 100;
    }
}
