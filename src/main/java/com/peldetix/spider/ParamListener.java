/*
 * Callback interface with one no-argument method, paramsChanged, for implementers to define.
 */
package com.peldetix.spider;

public interface ParamListener {
    void paramsChanged();
}
