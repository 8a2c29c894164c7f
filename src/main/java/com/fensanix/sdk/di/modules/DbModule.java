/*
 * Builds the SDK's Room database in the file "jivo_sdk.db", using the context held by SdkContext.
 */
package com.fensanix.sdk.di.modules;

import androidx.room.Room;

import com.fensanix.sdk.db.SdkDb;
import com.fensanix.sdk.model.SdkContext;

import dagger.Module;
import dagger.Provides;

@Module
public class DbModule {
    @Provides
    public SdkDb provideSdkDb(SdkContext sdkContext) {
        return Room.databaseBuilder(sdkContext.getContext(), SdkDb.class, "jivo_sdk.db").build();
    }
}
