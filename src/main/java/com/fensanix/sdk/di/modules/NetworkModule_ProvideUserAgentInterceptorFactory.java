/*
 * Dagger factory for the user-agent Interceptor; each get() calls
 * NetworkModule.provideUserAgentInterceptor, which needs no other dependency, and rejects a null
 * result.
 */
package com.fensanix.sdk.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideUserAgentInterceptor(module);
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module);
  }

  /**
   * Static so the interceptor can be obtained from a module instance without creating a factory.
   */
  public static Interceptor provideUserAgentInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor());
  }
}
