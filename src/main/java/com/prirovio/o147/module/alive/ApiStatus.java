/*
 * Three-state result flag for an API call: success, error or loading.
 */
package com.prirovio.o147.module.alive;

public enum ApiStatus {
    SUCCESS,
    ERROR,
    LOADING
}
