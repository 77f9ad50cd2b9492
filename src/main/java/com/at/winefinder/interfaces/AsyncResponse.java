/*
 * Callback that receives a raw, untyped List once the work finishes.
 */
package com.at.winefinder.interfaces;

import java.util.List;

public interface AsyncResponse {

    void processFinish(List objects);
}
