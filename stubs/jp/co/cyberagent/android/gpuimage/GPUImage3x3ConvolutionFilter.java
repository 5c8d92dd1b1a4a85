/*
 * Stand-in for the GPU filter library's 3x3 convolution filter: it holds its kernel. No GPU runs
 * on this host.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    private float[] kernel;

    public void setConvolutionKernel(float[] kernel) {
        this.kernel = kernel;
    }
}
