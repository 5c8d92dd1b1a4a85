/*
 * Stand-in for the GPU filter library's 3x3 convolution filter: it holds its kernel. No GPU runs
 * on this host.
 */
package jp.co.cyberagent.android.gpuimage;

public class b extends v {
    private float[] kernel;

    public void a(float[] kernel) {
        this.kernel = kernel;
    }
}
