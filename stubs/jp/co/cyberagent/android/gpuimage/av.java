/*
 * Stand-in for one of the GPU filter library's filters, with its one setter. No GPU runs on this
 * host, so it only stands for the filter the activity builds.
 */
package jp.co.cyberagent.android.gpuimage;

public class av extends v {
    private float value;

    public void a(float value) {
        this.value = value;
    }
}
