/*
 * Keeps one long of dirty bits for the client file item and applies only the affected view updates
 * in executeBindings. The setters, the LiveData change callbacks and invalidateAll set those bits.
 * Each of the five view-model LiveData fields (time, state, status, nameVisibility, type) owns one
 * bit and one observer slot, and is re-registered whenever the view model changes or everything is
 * invalidated. The holder is never rendered; it is read at click time to forward download taps.
 * Flag access is synchronized on the instance, so bits set while a bind runs survive for the next
 * pass.
 */
package com.fensanix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;
import com.fensanix.sdk.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the download click wired through mCallback6 arrives in
 * _internalCallbackOnClick.
 */
public class DgItemClientFileBindingImpl extends DgItemClientFileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding index: bubble is placed at index 7 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback6;

    public DgItemClientFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills from the root; index 7 is the
        // bubble and indexes 0 to 6 hold the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DgItemClientFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange; the casts fix which index feeds which field, e.g. bindings[4] is download
        // and bindings[6] is status.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view's tag is cleared, so the tag no longer carries binding data.
        this.download.setTag(null);
        this.fileName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.picture.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root so a later bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets bit 0x80, so the first executeBindings attaches the click listener and reads every
        // LiveData, since every mask contains 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone suffices because every update mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0) and the listener check include it, so bits already
                // pending add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x20 for the holder, which changes no view.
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
            setView((com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel) variable);
        }
        else {
            // Unknown ids leave both variables untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 is outside the 0xdf read mask and every view-update mask, so a new holder
            // causes a rebind pass that updates no view; the click callback picks it up by reading
            // mView when tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all five update masks, so a new view model re-reads and re-registers
            // every LiveData field; e.g. 0x40 & 0xc2 = 0x40, so download status and file name are
            // refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // LiveData changes arrive with BR._all, which marks only this field's bit; any other
        // fieldId returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState, int fieldId) {
        // A state change sets 0x2, later matched by mask 0xc2, which refreshes download and
        // fileName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus> ViewModelStatus, int fieldId) {
        // 0x4 selects the status block and only the status icon update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<java.lang.String> ViewModelType, int fieldId) {
        // 0x10 drives the file icon through mask 0xd0.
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
        // Snapshot and clear under the lock: bits set by another thread after this point stay in
        // mDirtyFlags and trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses a single holder and view model even if
        // setters run meanwhile.
        com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder view = mView;
        com.fensanix.sdk.model.pojo.message.MessageStatus ViewModelStatusValue = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus> ViewModelStatus = null;
        java.lang.String ViewModelTypeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelType = null;
        com.fensanix.sdk.model.repository.media.MediaItemState ViewModelStateValue = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState = null;
        java.lang.Boolean ViewModelNameVisibilityValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility = null;
        java.lang.Long ViewModelTimeValue = null;
        int ViewModelNameVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime = null;
        com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel viewModel = mViewModel;

        // 0xdf is every bit except 0x20, so a holder-only change skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: after only setViewModel, dirtyFlags is 0x40 and 0x40 & 0xc1 is non-zero, so
            // time is read; a null view model yields a null LiveData, which removes this slot's
            // observer.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.time
                    ViewModelTime = (viewModel != null) ? viewModel.getTime() : null;
                    // Slot 0 ties future changes of this LiveData to case 0 of onFieldChange; a
                    // different instance replaces the old observer.
                    updateLiveDataRegistration(0, ViewModelTime);


                    // A LiveData with no value yet leaves the local null, and setTime then
                    // receives null.
                    if (ViewModelTime != null) {
                        // read viewModel.time.getValue()
                        ViewModelTimeValue = ViewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.state
                    ViewModelState = (viewModel != null) ? viewModel.getState() : null;
                    updateLiveDataRegistration(1, ViewModelState);


                    if (ViewModelState != null) {
                        // read viewModel.state.getValue()
                        ViewModelStateValue = ViewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.status
                    ViewModelStatus = (viewModel != null) ? viewModel.getStatus() : null;
                    updateLiveDataRegistration(2, ViewModelStatus);


                    if (ViewModelStatus != null) {
                        // read viewModel.status.getValue()
                        ViewModelStatusValue = ViewModelStatus.getValue();
                    }
            }
            // safeUnbox treats a null Boolean as false, so a missing value or a null view model
            // hides the name with GONE; only TRUE gives VISIBLE.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.nameVisibility
                    ViewModelNameVisibility = (viewModel != null) ? viewModel.getNameVisibility() : null;
                    updateLiveDataRegistration(3, ViewModelNameVisibility);


                    if (ViewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.getValue()
                        ViewModelNameVisibilityValue = ViewModelNameVisibility.getValue();
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNameVisibilityValue)) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameVisibility.getValue())
                    ViewModelNameVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNameVisibilityValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.type
                    ViewModelType = (viewModel != null) ? viewModel.getType() : null;
                    updateLiveDataRegistration(4, ViewModelType);


                    if (ViewModelType != null) {
                        // read viewModel.type.getValue()
                        ViewModelTypeValue = ViewModelType.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the listener; since the holder is read at click time,
        // swapping holders needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.download.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // download and fileName both take the same MediaItemState value, so the file name
            // refreshes on state changes, not on a separate field.
            com.fensanix.sdk.support.binding.AdaptersKt.setMediaStatus(this.download, ViewModelStateValue);
            com.fensanix.sdk.support.binding.AdaptersKt.setFileName(this.fileName, ViewModelStateValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.name.setVisibility(ViewModelNameVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The type string is passed on unchanged, null included, whenever type or the view
            // model changes.
            com.fensanix.sdk.support.binding.AdaptersKt.setFileIcon(this.picture, ViewModelTypeValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setMessageStatus(this.status, ViewModelStatusValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, ViewModelTimeValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is read at click time, so the most recently set holder handles the tap; with no
        // holder set, the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.onDownload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.nameVisibility
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.nameVisibility == true ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.nameVisibility == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
