/*
 * Stand-in for the GPU filter library's filter base class. No GPU runs on this host, so a filter
 * only stands for the effect the activity builds.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
