/*
 * Binds one client image chat item to its layout. It keeps a view holder and a view model, watches
 * four LiveData values of the model (time, media state, message status and name visibility), and
 * copies their current values into the layout's views. Each setter or LiveData change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. A click on the image goes through one listener back
 * to the view holder's show().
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
 * Implements the click listener interface so the listener built with source id 1 in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class DgItemClientImageBindingImpl extends DgItemClientImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 10 of the bindings
     * array, after the bound views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.placeholder, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.error, 9);
        sViewsWithIds.put(R.id.statusContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DgItemClientImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array, placing each view in its slot
        // as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DgItemClientImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData slot 0 to 3 that
        // onFieldChange handles. The casts pick views by slot index, so a slot that moves in the
        // layout must move here too.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mediaContainer.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must come after mCallback2 is created, because the full refresh it triggers hands that
        // listener to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x40 rather than OR-ing it in. Every refresh mask in
        // executeBindings includes 0x40, so this single bit makes all views refresh.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 marks the view holder. No refresh mask in executeBindings includes it, because the
     * holder is read only when the image is clicked.
     */
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x20 marks a new view model. It is in all four value masks, so replacing the model
     * re-reads and re-registers every LiveData.
     */
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is time, 1 is media state, 2 is
     * status and 3 is name visibility. Returning true asks for a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all and sets bit 0x1 for the time. Any other
     * field id is ignored and returns false.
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
     * Same pattern for the media state, using bit 0x2.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the message status, using bit 0x4.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the name visibility, using bit 0x8.
     */
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelTimeJavaLangObjectNull = null;
        int viewModelNameVisibilityViewVISIBLEViewGONE = 0;
        com.fensanix.sdk.model.pojo.message.MessageStatus viewModelStatusJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime = null;
        com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder view = mView;
        com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel viewModel = mViewModel;
        com.fensanix.sdk.model.repository.media.MediaItemState viewModelStateJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> viewModelState = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.pojo.message.MessageStatus> viewModelStatus = null;
        java.lang.Boolean viewModelNameVisibilityJavaLangObjectNull = null;
        boolean safeUnboxViewModelNameVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameVisibility = null;

        // 0x6f covers every bit except the holder's 0x10. Each block below tests its own value bit
        // together with 0x20 and 0x40. For example, a time change leaves 0x01, and 0x01 & 0x61 is
        // nonzero while 0x01 & 0x62 is zero, so only the time is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Moves the slot 0 observer to the current model's time LiveData. With no
                    // model this passes null, which drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelTime);


                    // A null model or null LiveData leaves the value null, and setTime receives
                    // that null.
                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeJavaLangObjectNull = viewModelTime.getValue();
                    }
            }
            // Same read-and-register steps for the media state in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateJavaLangObjectNull = viewModelState.getValue();
                    }
            }
            // Same read-and-register steps for the message status in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusJavaLangObjectNull = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelNameVisibility);


                    // safeUnbox below turns a null Boolean into false. So a missing model,
                    // LiveData or value hides the name: null or false gives View.GONE, and true
                    // gives View.VISIBLE.
                    if (viewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.getValue()
                        viewModelNameVisibilityJavaLangObjectNull = viewModelNameVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameVisibility.getValue())
                    safeUnboxViewModelNameVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameVisibilityJavaLangObjectNull);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewModelNameVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelNameVisibilityViewVISIBLEViewGONE = ((safeUnboxViewModelNameVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation attaches the click listener. A later setView needs no new
        // listener, because the callback reads mView at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.image.setOnClickListener(mCallback2);
        }
        // Each update tests the same mask as the read block above it. A view is therefore written
        // only when its value was freshly read.
        if ((dirtyFlags & 0x61L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.mboundView4, viewModelTimeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.fensanix.sdk.support.binding.AdaptersKt.setMessageStatus(this.mboundView5, viewModelStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // agentImageLoader receives the media container and the current media state, which may
            // be null.
            com.fensanix.sdk.support.binding.AdaptersKt.agentImageLoader(this.mediaContainer, viewModelStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.name.setVisibility(viewModelNameVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // With no view holder set, the click does nothing; otherwise the holder's show() runs.
        if (viewJavaLangObjectNull) {




            view.show();
        }
    }
}
