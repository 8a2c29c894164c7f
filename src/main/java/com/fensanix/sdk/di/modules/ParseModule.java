/*
 * Supplies a Moshi with only its built-in adapters; the network, push and socket providers each
 * take a Moshi.
 */
package com.fensanix.sdk.di.modules;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

@Module
public class ParseModule {
    @Provides
    public Moshi provideParser() {
        return new Moshi.Builder().build();
    }
}
