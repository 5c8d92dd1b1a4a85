/*
 * Stand-in for the GPU filter library's tone curve filter. It reads the curves of a tone-curve
 * (.acv) stream; no GPU runs on this host to apply them.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    private PointF[][] curves;

    /**
     * Reads the stream and closes it: a version, the number of curves, then for each curve its
     * number of points and each point's output and input level, 0 to 255, as 16-bit integers.
     */
    public void setFromCurveFileInputStream(InputStream input) {
        try {
            DataInputStream in = new DataInputStream(input);
            in.readShort();
            curves = new PointF[in.readShort()][];
            for (int i = 0; i < curves.length; i++) {
                curves[i] = new PointF[in.readShort()];
                for (int j = 0; j < curves[i].length; j++) {
                    float output = in.readShort() / 255f;
                    curves[i][j] = new PointF(in.readShort() / 255f, output);
                }
            }
            // The curves stay only as read, unlike the library's filter, which also makes them its
            // composite, red, green and blue curves and updates its texture.
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
