/*
 * Declares no endpoints; NetworkModule still creates a Retrofit proxy for it.
 */
package com.fensanix.sdk.api;

public interface TelemetryApi {
}
