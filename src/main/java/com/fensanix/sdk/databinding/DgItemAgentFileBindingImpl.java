/*
 * Binds an agent file-message row by keeping a bitmask of dirty flags. Bits 0x1 to 0x40 stand for
 * the seven view-model LiveData fields, 0x80 and 0x100 for the two setters, and 0x200 for
 * invalidateAll. Setters and LiveData change callbacks OR bits in under a lock and request a
 * rebind. executeBindings then takes and clears the mask, re-reads and re-registers only the
 * LiveData whose masks match, and pushes values into the views through binding adapters. A click
 * on the download view goes through a generated callback with id 1 to the view holder's
 * onDownload.
 */
package com.fensanix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

/**
 * Implementing Listener lets the generated OnClickListener forward clicks to
 * _internalCallbackOnClick with its source id.
 */
public class DgItemAgentFileBindingImpl extends DgItemAgentFileBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so no included layouts are mapped and views are found only through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DgItemAgentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array indexed by binding tag: slot 0 is
        // the root FrameLayout, and slots 1 to 6 are the views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DgItemAgentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observed local fields, ids 0 to 6, which are dispatched in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags were only needed for mapping, so each view's tag is cleared once it has
        // been found.
        this.avatar.setTag(null);
        this.download.setTag(null);
        this.fileName.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.name.setTag(null);
        this.picture.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from the view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        // Queues a full first pass, which also attaches the click listener that is tied to bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every branch mask in executeBindings includes
                // 0x200, so this single bit makes every branch run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A variable of the wrong type fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder View) {
        // The field is stored before the flag is set, so a rebind that sees 0x80 also sees the new
        // holder.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel ViewModel) {
        // Bit 0x100 is in every field mask, from 0x301 to 0x340, so a new view model makes all
        // seven LiveData be re-read and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Field
        // n sets bit 1 << n, for example field 3, avatar, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState>) object, fieldId);
            case 2 :
                return onChangeViewModelNameVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.Long> ViewModelTime, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class to schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, the media state: bit 0x2 drives both the download view and the file name.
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
     * Field 2, the name visibility: bit 0x4.
     */
    private boolean onChangeViewModelNameVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, the avatar string: bit 0x8.
     */
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, the agent name: bit 0x10.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, the avatar visibility: bit 0x20.
     */
    private boolean onChangeViewModelAvatarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvatarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, the file type: bit 0x40, which drives the picture icon.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one consistent holder and view
        // model even if a setter runs meanwhile.
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder view = mView;
        java.lang.Long viewModelTimeGetValue = null;
        com.fensanix.sdk.model.repository.media.MediaItemState viewModelStateGetValue = null;
        java.lang.String viewModelTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelTime = null;
        java.lang.Boolean viewModelNameVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatar = null;
        int viewModelNameVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNameGetValue = null;
        java.lang.Boolean viewModelAvatarVisibilityGetValue = null;
        androidx.lifecycle.LiveData<com.fensanix.sdk.model.repository.media.MediaItemState> viewModelState = null;
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel viewModel = mViewModel;
        int viewModelAvatarVisibilityViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameVisibility = null;
        java.lang.String javaLangStringViewModelNameViewNameResourcesGetStringRStringAgent_name_default = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAvatarVisibility = null;
        java.lang.String viewModelAvatarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelType = null;
        boolean viewModelNameIsNull = false;
        boolean viewModelAvatarVisibilityGetValue1 = false;

        // 0x3ff covers every bit from 0x1 through 0x200, so this skips all reads when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 and 0x200. For example, if only time
            // changed, dirtyFlags is 0x1, so only this branch and the setTime call at the end run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // With a null view model this passes null, which drops the observer left on
                    // the previous time LiveData.
                    updateLiveDataRegistration(0, viewModelTime);


                    // A missing LiveData leaves the value null, and that null is still passed on
                    // to setTime.
                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registered as field 1, matching case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    // Registered as field 2.
                    updateLiveDataRegistration(2, viewModelNameVisibility);


                    if (viewModelNameVisibility != null) {
                        // read viewModel.nameVisibility.getValue()
                        viewModelNameVisibilityGetValue = viewModelNameVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameVisibility.getValue())
                    viewModelNameVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameVisibilityGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    // safeUnbox has already turned a null value into false, so an unset
                    // nameVisibility hides the name with GONE.
                    if(viewModelNameVisibilityGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelNameVisibilityViewGONEViewVISIBLE = ((viewModelNameVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                    // Registered as field 3, and its value may still be null when passed to
                    // loadAvatar.
                    updateLiveDataRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registered as field 4.
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }


                    // read viewModel.name.getValue() == null
                    viewModelNameIsNull = (viewModelNameGetValue) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelNameIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // The default string is fetched only when the name is null, using the name
                    // view's own resources.
                    if(viewModelNameIsNull) {



                                // read name.getResources()
                                javaLangStringViewModelNameViewNameResourcesGetStringRStringAgent_name_default = name.getResources().getString(R.string.agent_name_default);
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    // Registered as field 5, following the same null-to-GONE rule as the name
                    // visibility.
                    updateLiveDataRegistration(5, viewModelAvatarVisibility);


                    if (viewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.getValue()
                        viewModelAvatarVisibilityGetValue = viewModelAvatarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarVisibility.getValue())
                    viewModelAvatarVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarVisibilityGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelAvatarVisibilityGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAvatarVisibilityViewGONEViewVISIBLE = ((viewModelAvatarVisibilityGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Registered as field 6.
                    updateLiveDataRegistration(6, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeGetValue = viewModelType.getValue();
                    }
            }
        }
        // This uses the same 0x310 mask as the name branch, so viewModelNameIsNull is current
        // here. For example, a null view model or a null name value gives viewModelNameIsNull =
        // true, and the row shows R.string.agent_name_default.
        if ((dirtyFlags & 0x310L) != 0) {

            // fall back to the default agent name when none is set
            if(viewModelNameIsNull) {
                    viewModelNameGetValue = javaLangStringViewModelNameViewNameResourcesGetStringRStringAgent_name_default;
            }
        }

        if ((dirtyFlags & 0x320L) != 0) {

            // Shows the avatar only when avatarVisibility holds true; null or false gives GONE.
            this.avatar.setVisibility(viewModelAvatarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The avatar string is passed through even when null, and the adapter decides what to
            // show.
            com.fensanix.sdk.support.binding.AdaptersKt.loadAvatar(this.avatar, viewModelAvatarGetValue);
        }
        // Only invalidateAll sets 0x200, so the listener is attached on the first bind and not
        // again on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // mCallback1 is the single instance built in the constructor, so re-attaching it does
            // not allocate.
            this.download.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Both adapters read the same state value, so one state change updates the download
            // control and the file name together.
            com.fensanix.sdk.support.binding.AdaptersKt.setMediaStatus(this.download, viewModelStateGetValue);
            com.fensanix.sdk.support.binding.AdaptersKt.setFileName(this.fileName, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which
            // avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Bit 0x4 sets visibility independently of the text set under 0x10.
            this.name.setVisibility(viewModelNameVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The type string, possibly null, chooses the icon through the adapter.
            com.fensanix.sdk.support.binding.AdaptersKt.setFileIcon(this.picture, viewModelTypeGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The time value is a boxed Long and may be null when the view model or its LiveData
            // is missing.
            com.fensanix.sdk.support.binding.AdaptersKt.setTime(this.time, viewModelTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder view = mView;



        // mView is read at click time, not when the listener was attached.
        viewJavaLangObjectNull = (view) != (null);
        // A click before setView, or after it was set to null, is ignored.
        if (viewJavaLangObjectNull) {



            // Only one callback, id 1, exists, and it is attached to the download view alone, so
            // every click reaching here comes from that view.
            view.onDownload();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
