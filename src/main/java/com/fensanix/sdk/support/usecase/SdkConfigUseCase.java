/*
 * Fetches the widget's config on the io executor. It copies the config's chat host, path and
 * welcome into storage and its upload flag into the upload repository, and then posts the caller's
 * callback to the ui executor.
 */
package com.fensanix.sdk.support.usecase;

import com.fensanix.sdk.api.SdkApi;
import com.fensanix.sdk.model.SdkContext;
import com.fensanix.sdk.model.repository.upload.UploadRepository;
import com.fensanix.sdk.model.storage.SharedStorage;
import com.fensanix.sdk.network.response.SdkConfig;
import com.fensanix.sdk.support.async.Schedulers;

import javax.inject.Inject;

/**
 * Loads the widget's config into storage. Without an answer, what storage holds stays in use.
 */
public class SdkConfigUseCase {
    private final SdkContext sdkContext;
    private final Schedulers schedulers;
    private final SharedStorage storage;
    private final SdkApi sdkApi;
    private final UploadRepository uploadRepository;

    @Inject
    public SdkConfigUseCase(SdkContext sdkContext, Schedulers schedulers, SharedStorage storage, SdkApi sdkApi,
                            UploadRepository uploadRepository) {
        this.sdkContext = sdkContext;
        this.schedulers = schedulers;
        this.storage = storage;
        this.sdkApi = sdkApi;
        this.uploadRepository = uploadRepository;
    }

    /**
     * Runs then on the main thread when done.
     */
    public void execute(Runnable then) {
        schedulers.io().execute(() -> {
            // The widget id is read when the task runs, not when execute is called.
            SdkConfig config = sdkApi.getConfig(sdkContext.getWidgetId()).getBody();
            // A null body skips every write, and the callback still runs below.
            if (config != null) {
                storage.setChatHost(config.chatHost);
                storage.setChatPath(config.chatPath);
                storage.setWelcome(config.welcome);
                // Written after the welcome. The chat view model rebuilds its rows when canUpload
                // changes, and that rebuild reads the welcome from storage.
                uploadRepository.setCanUpload(config.fileUpload);
            }
            // Reached whether or not a config arrived.
            schedulers.ui().execute(then);
        });
    }
}
