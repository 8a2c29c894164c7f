/*
 * Dagger factory that supplies the Interceptor built by NetworkModule.provideChangeUrlInterceptor.
 * Each get() takes a SharedStorage from its provider and asks the module again, so this factory
 * keeps no instance. A null return from the module is turned into an exception.
 */
package com.fensanix.sdk.di.modules;

import com.fensanix.sdk.model.storage.SharedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideChangeUrlInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<SharedStorage> storageProvider;

  public NetworkModule_ProvideChangeUrlInterceptorFactory(NetworkModule module,
      Provider<SharedStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Interceptor get() {
    // Storage is resolved from the provider on every call, not held as a field value.
    return provideChangeUrlInterceptor(module, storageProvider.get());
  }

  public static NetworkModule_ProvideChangeUrlInterceptorFactory create(NetworkModule module,
      Provider<SharedStorage> storageProvider) {
    return new NetworkModule_ProvideChangeUrlInterceptorFactory(module, storageProvider);
  }

  public static Interceptor provideChangeUrlInterceptor(NetworkModule instance,
      SharedStorage storage) {
    // Throws rather than handing a null interceptor on to the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeUrlInterceptor(storage));
  }
}
