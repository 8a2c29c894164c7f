/*
 * Dagger factory that builds the OkHttpClient through NetworkModule.provideOkHttpClient from the
 * current set of interceptors. The set is pulled from its provider on every get(), and the factory
 * itself holds only the module and that provider. A null client from the module raises an
 * exception.
 */
package com.fensanix.sdk.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the interceptor set again and asks the module for a client.
    return provideOkHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      Set<Interceptor> interceptors) {
    // Checks the module's result so that no null client is ever returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptors));
  }
}
