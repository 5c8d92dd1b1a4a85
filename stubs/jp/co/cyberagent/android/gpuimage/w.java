/*
 * Stand-in for the GPU filter library's filter group: its filters, applied in order. No GPU runs
 * on this host.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

public class w extends v {
    private final List<v> filters;

    public w(List<v> filters) {
        this.filters = filters;
    }
}
