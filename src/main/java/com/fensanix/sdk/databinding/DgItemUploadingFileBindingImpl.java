/*
 * Binds one uploading-file chat row by pushing the view model's five LiveData values (time,
 * isError, state, fileName, nameVisibility) into the row's text views, images and progress bar.
 * Each LiveData is observed as a numbered local field. A change arrives in onFieldChange, which
 * sets that field's bit in mDirtyFlags and lets the base class schedule a rebind. executeBindings
 * then takes the flags, rereads only the groups whose bits are set (or every group after
 * setViewModel or invalidateAll) and writes them to the views. setView only stores the holder and
 * marks nothing dirty, so on its own it never causes a rebind.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

/**
 * Fills the abstract base's view fields from the mapped view array and keeps the per-field dirty
 * state that drives executeBindings.
 */
public class DgItemUploadingFileBindingImpl extends DgItemUploadingFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only mediaContainer is registered by ID, at slot 8; the other slots are located through
        // the layout's binding tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaContainer, 8);
    }
    /**
     * Root LinearLayout at slot 0, kept privately because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bits 0-4: viewModel LiveData fields, bit 5: view, bit 6: viewModel, bit 7: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DgItemUploadingFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, are mapped; the private constructor casts each slot to a fixed view
        // type, so the layout must keep these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DgItemUploadingFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange; the
        // slots passed in order are 4 fileName, 8 mediaContainer, 1 name, 3 picture, 2
        // progressBar, 7 status, 6 time, 5 uploadState.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the marker tags the bound views carried so mapBindings could find them.
        this.fileName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.picture.setTag(null);
        this.progressBar.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.uploadState.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-rebind bit and requests
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested by executeBindings, so the next pass rereads and
                // reapplies every value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder: no flag is set, no rebind is requested, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder View) {
        this.mView = View;
    }
    /**
     * Bit 0x40 is part of every group mask, so the next pass rereads all five LiveData from the
     * new model, and when the model is null it passes null registrations for all five.
     */
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState>) object, fieldId);
            case 3 :
                return onChangeViewModelFileName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all, which sets bit 0x1 so only the time group is
     * redone; any other field id is ignored.
     */
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is the one input that drives three views at once: picture, progressBar and status.
     */
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the upload-state group.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFileNameGetValue = null;
        com.fensanix.sdk.model.repository.upload.FileState ViewModelStateGetValue = null;
        java.lang.Long ViewModelTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime = null;
        android.graphics.drawable.Drawable viewModelIsErrorViewModelStateFailedVicMessageStatusStateFailed = null;
        com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        boolean viewModelIsErrorBoolean = false;
        int viewModelIsErrorViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.upload.FileState> viewModelState = null;
        int viewModelIsErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFileName = null;
        boolean viewModelNameVisibilityBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameVisibility = null;
        int viewModelNameVisibilityViewGONEViewVISIBLE = 0;

        // 0xdf covers bits 0 to 4, 0x40 and 0x80; it leaves out the view bit 0x20 because no value
        // read here depends on the holder.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each group mask is its own LiveData bit plus 0x40 and 0x80. For example, a fileName
            // change sets only 0x8, so of the groups just 0xc8 runs and only fileName's text is
            // reset.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Registers the current model's time LiveData, or null when there is no model,
                    // as local field 0 so its changes reach onFieldChange case 0; repeating this
                    // every pass moves the observation when the model is swapped.
                    updateLiveDataRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        ViewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(1, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorBoolean = ViewDataBinding.safeUnbox(viewModelIsError.getValue());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsErrorBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.isError ? @androidx.annotation.DrawableRes vic_message_status_error : @androidx.annotation.DrawableRes vic_message_status_sending
                viewModelIsErrorViewModelStateFailedVicMessageStatusStateFailed = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.status.getContext(), viewModelIsErrorBoolean ? R.drawable.vic_message_status_error : R.drawable.vic_message_status_sending);
                // read viewModel.isError ? View.VISIBLE : View.GONE
                viewModelIsErrorViewVISIBLEViewGONE = ((viewModelIsErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isError ? View.INVISIBLE : View.VISIBLE
                viewModelIsErrorViewINVISIBLEViewVISIBLE = ((viewModelIsErrorBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // The state value is kept boxed and may be null; it goes to the upload-state
                    // adapter unchanged.
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        ViewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
                    // A null model, LiveData or value leaves ViewModelFileNameGetValue null, and
                    // that null is what setText receives.
                    updateLiveDataRegistration(3, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.getValue()
                        ViewModelFileNameGetValue = viewModelFileName.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    // nameVisibility is local field 4; a null value unboxes to false, which hides
                    // name with GONE.
                    updateLiveDataRegistration(4, viewModelNameVisibility);


                    if (viewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.getValue()
                        viewModelNameVisibilityBoolean = ViewDataBinding.safeUnbox(viewModelNameVisibility.getValue());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelNameVisibilityBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.nameVisibility ? View.VISIBLE : View.GONE
                viewModelNameVisibilityViewGONEViewVISIBLE = ((viewModelNameVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its own
        // input or the model changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, ViewModelFileNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.name.setVisibility(viewModelNameVisibilityViewGONEViewVISIBLE);
        }
        // Worked example: isError true gives picture VISIBLE, progressBar INVISIBLE and the error
        // drawable on status; false or null gives picture GONE, progressBar VISIBLE and the
        // sending drawable.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.picture.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelIsErrorViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.status, viewModelIsErrorViewModelStateFailedVicMessageStatusStateFailed);
        }
        // The time value is passed still boxed, so the adapter receives null when there is no
        // model or no value.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, ViewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setUploadState(this.uploadState, ViewModelStateGetValue);
        }
    }
}
