/*
 * Binds the chat screen's views to a fragment and a view model, and keeps them current as the view
 * model's LiveData change. Pending work is tracked in the bitmask mDirtyFlags, one bit per source
 * (mapped in the block at the end of the class). setFragment, setViewModel and onFieldChange set
 * bits and ask for a rebind. executeBindings takes a snapshot of the bits, clears them, re-reads
 * only the affected LiveData values and pushes them into the views. The three click listeners all
 * route through _internalCallbackOnClick. It reads the current fragment or view model when the
 * click happens, so a later swap of either takes effect without re-attaching listeners.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class FragmentJivoChatBindingImpl extends FragmentJivoChatBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that carry an id but no binding
     * expression; these take slots 7 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are left out of this map; the constructor reads them as content, titleView,
        // avatar, the unnamed typing text view, connectionRetry, attachBtn and sendBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.subtitleView, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.connectionState, 12);
        sViewsWithIds.put(R.id.connectingView, 13);
        sViewsWithIds.put(R.id.connectionStateName, 14);
        sViewsWithIds.put(R.id.controls, 15);
        sViewsWithIds.put(R.id.inputText, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills an array of 17 slots (indexes 0 to 16), which the
     * private constructor unpacks.
     */
    public FragmentJivoChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJivoChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots; it matches the localFieldId cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // The bound views have now been located in the bindings array, so their lookup tags are
        // cleared.
        this.attachBtn.setTag(null);
        this.avatar.setTag(null);
        this.connectionRetry.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sendBtn.setTag(null);
        this.titleView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 calls
        // viewModel.retry, 2 calls fragment.attach and 3 calls fragment.send.
        mCallback3 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to bind every view and attach the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in: every mask tested in executeBindings includes 0x80,
     * so this one bit already makes every branch run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; there are no child bindings whose state also has
     * to be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id that this layout does not declare, so the caller can tell
     * the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.fensanix.sdk.ui.chat.JivoChatFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.JivoChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is left out of the 0xdf gate in executeBindings, so a fragment change alone updates
     * no view; the fragment is read only when a click arrives.
     */
    public void setFragment(@Nullable com.fensanix.sdk.ui.chat.JivoChatFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
     * makes all five LiveData be re-read and their observers re-registered.
     */
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.JivoChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
     * 1<<n. Returning true reports that a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgents((androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCanUploadFile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanAttach((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAgentsTyping((androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all marks the agents bit; any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelAgents(androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> ViewModelAgents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUploadFile(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUploadFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanAttach(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanAttach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentsTyping(androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> ViewModelAgentsTyping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock. A change that arrives during this pass then sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fensanix.sdk.ui.chat.JivoChatFragment fragment = mFragment;
        int viewModelCanUploadFileViewVISIBLEViewGONE = 0;
        com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel = mViewModel;
        java.util.List<com.fensanix.sdk.model.pojo.agent.Agent> viewModelAgents = null;
        androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> viewModelAgentsLiveData = null;
        boolean viewModelCanSend = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSendLiveData = null;
        java.lang.Boolean viewModelCanSendValue = null;
        boolean viewModelCanUploadFile = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUploadFileLiveData = null;
        java.lang.Boolean viewModelCanUploadFileValue = null;
        java.util.List<com.fensanix.sdk.model.pojo.agent.Agent> viewModelAgentsTyping = null;
        androidx.lifecycle.LiveData<java.util.List<com.fensanix.sdk.model.pojo.agent.Agent>> viewModelAgentsTypingLiveData = null;
        boolean viewModelCanAttach = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanAttachLiveData = null;
        java.lang.Boolean viewModelCanAttachValue = null;

        // 0xdf covers every bit except 0x20 (fragment), so a fragment-only change skips all the
        // LiveData reads below.
        if ((dirtyFlags & 0xdfL) != 0) {


            // For example, an agents emission sets 0x1; 0x1 & 0xc1 is non-zero, so agents is
            // re-read here and the avatar and title are refreshed further down.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgents()
                        viewModelAgentsLiveData = viewModel.getAgents();
                    }
                    // Points slot 0 at the current LiveData, which is null when there is no view
                    // model, so later emissions arrive at onFieldChange as id 0.
                    updateLiveDataRegistration(0, viewModelAgentsLiveData);


                    if (viewModelAgentsLiveData != null) {
                        // read viewModel.getAgents().getValue()
                        viewModelAgents = viewModelAgentsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanSend()
                        viewModelCanSendLiveData = viewModel.getCanSend();
                    }
                    updateLiveDataRegistration(1, viewModelCanSendLiveData);


                    // safeUnbox below turns a null Boolean into false, so a missing view model or
                    // unset value leaves the send button disabled.
                    if (viewModelCanSendLiveData != null) {
                        // read viewModel.getCanSend().getValue()
                        viewModelCanSendValue = viewModelCanSendLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanSend().getValue())
                    viewModelCanSend = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSendValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanUploadFile()
                        viewModelCanUploadFileLiveData = viewModel.getCanUploadFile();
                    }
                    updateLiveDataRegistration(2, viewModelCanUploadFileLiveData);


                    if (viewModelCanUploadFileLiveData != null) {
                        // read viewModel.getCanUploadFile().getValue()
                        viewModelCanUploadFileValue = viewModelCanUploadFileLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanUploadFile().getValue())
                    viewModelCanUploadFile = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUploadFileValue);
                // Records in the local copy which branch of the visibility choice was taken; for
                // example, canUploadFile false gives 0x100 and View.GONE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelCanUploadFile) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.canUploadFile ? View.VISIBLE : View.GONE
                    viewModelCanUploadFileViewVISIBLEViewGONE = ((viewModelCanUploadFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model or value unboxes to false here as well, which disables the attach
            // button.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanAttach()
                        viewModelCanAttachLiveData = viewModel.getCanAttach();
                    }
                    updateLiveDataRegistration(3, viewModelCanAttachLiveData);


                    if (viewModelCanAttachLiveData != null) {
                        // read viewModel.getCanAttach().getValue()
                        viewModelCanAttachValue = viewModelCanAttachLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCanAttach().getValue())
                    viewModelCanAttach = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAttachValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAgentsTyping()
                        viewModelAgentsTypingLiveData = viewModel.getAgentsTyping();
                    }
                    updateLiveDataRegistration(4, viewModelAgentsTypingLiveData);


                    if (viewModelAgentsTypingLiveData != null) {
                        // read viewModel.getAgentsTyping().getValue()
                        viewModelAgentsTyping = viewModelAgentsTypingLiveData.getValue();
                    }
            }
        }
        // Enabled state follows canAttach while visibility follows canUploadFile, so the attach
        // button can be shown but disabled.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.attachBtn.setEnabled(viewModelCanAttach);
        }
        // Listeners are set only on the initial pass. They look up mFragment and mViewModel at
        // click time, so later setter calls need no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.attachBtn.setOnClickListener(mCallback2);
            this.connectionRetry.setOnClickListener(mCallback1);
            this.sendBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Set only when canUploadFile, the view model or the initial bit changed, so an
            // unchanged value costs no layout work.
            this.attachBtn.setVisibility(viewModelCanUploadFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapters get the current list as is, which is null when there is no view model
            // or no value yet.
            com.fensanix.sdk.support.binding.AdaptersKt.setAppBarAvatar(this.avatar, viewModelAgents);
            com.fensanix.sdk.support.binding.AdaptersKt.setAppBarTitle(this.titleView, viewModelAgents);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The typing indicator goes into the view held only in mboundView3, which has no id in
            // the layout.
            com.fensanix.sdk.support.binding.AdaptersKt.setAgentsTyping(this.mboundView3, viewModelAgentsTyping);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Tracks canSend, with null unboxed to false, so the button stays disabled until the
            // LiveData emits true.
            this.sendBtn.setEnabled(viewModelCanSend);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.fensanix.sdk.ui.chat.JivoChatFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // viewModel
        com.fensanix.sdk.ui.chat.JivoChatViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the target fragment or view model is null, the click does nothing, and an
        // unrecognised sourceId falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.attach();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agents
        flag 1 (0x2L): viewModel.canSend
        flag 2 (0x4L): viewModel.canUploadFile
        flag 3 (0x8L): viewModel.canAttach
        flag 4 (0x10L): viewModel.agentsTyping
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): viewModel.canUploadFile ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.canUploadFile ? View.VISIBLE : View.GONE
    flag mapping end*/
}
