/*
 * Stand-in for one of the GPU filter library's filters. No GPU runs on this host, so it
 * only stands for the filter the activity builds.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageEmbossFilter extends GPUImageFilter {
}
