/*
 * Stand-in for one of the GPU filter library's filters, with its one setter. No GPU runs on this
 * host, so it only stands for the filter the activity builds.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness;

    /**
     * Only stores the value, unlike the library's filter, which also passes it to its shader.
     */
    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
