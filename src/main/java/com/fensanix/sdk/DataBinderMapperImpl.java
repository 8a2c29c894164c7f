/*
 * Maps this module's bound layouts to their binding classes. A static block builds three lookups
 * from the parallel NAMES and LAYOUTS arrays: resource id to a 1-based local id, view tag to
 * resource id, and BR id to property name. getDataBinder turns a resource id into a local id,
 * checks the root view's tag against the expected name, then picks the binding class by local id.
 * getLayoutId and convertBrIdToString are plain lookups.
 */
package com.fensanix.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.databinding.DgItemAgentFileBindingImpl;
import com.fensanix.sdk.databinding.DgItemClientFileBindingImpl;
import com.fensanix.sdk.databinding.DgItemClientImageBindingImpl;
import com.fensanix.sdk.databinding.DgItemClientTextBindingImpl;
import com.fensanix.sdk.databinding.DgItemUploadingFileBindingImpl;
import com.fensanix.sdk.databinding.DgItemUploadingImageBindingImpl;
import com.fensanix.sdk.databinding.FragmentJivoChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** What the data binding compiler generates for this module's seven bound layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Constant k pairs with NAMES[k-1] and LAYOUTS[k-1], so these constants and both arrays must
     * keep the same order.
     */
    private static final int LAYOUT_DGITEMAGENTFILE = 1;
    private static final int LAYOUT_DGITEMCLIENTFILE = 2;
    private static final int LAYOUT_DGITEMCLIENTIMAGE = 3;
    private static final int LAYOUT_DGITEMCLIENTTEXT = 4;
    private static final int LAYOUT_DGITEMUPLOADINGFILE = 5;
    private static final int LAYOUT_DGITEMUPLOADINGIMAGE = 6;
    private static final int LAYOUT_FRAGMENTJIVOCHAT = 7;

    private static final String[] NAMES = {"dg_item_agent_file", "dg_item_client_file", "dg_item_client_image",
            "dg_item_client_text", "dg_item_uploading_file", "dg_item_uploading_image", "fragment_jivo_chat"};
    private static final int[] LAYOUTS = {R.layout.dg_item_agent_file, R.layout.dg_item_client_file,
            R.layout.dg_item_client_image, R.layout.dg_item_client_text, R.layout.dg_item_uploading_file,
            R.layout.dg_item_uploading_image, R.layout.fragment_jivo_chat};

    /**
     * SparseIntArray.get returns 0 for an id never put here, which getDataBinder reads as a layout
     * this mapper does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);
    private static final HashMap<String, Integer> TAG_LOOKUP = new HashMap<>();
    private static final SparseArray<String> BR_LOOKUP = new SparseArray<>(4);

    static {
        for (int i = 0; i < LAYOUTS.length; i++) {
            INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
            // Index 3, for example, maps the tag "layout/dg_item_client_text_0" to
            // R.layout.dg_item_client_text.
            TAG_LOOKUP.put("layout/" + NAMES[i] + "_0", LAYOUTS[i]);
        }
        BR_LOOKUP.put(BR._all, "_all");
        BR_LOOKUP.put(BR.fragment, "fragment");
        BR_LOOKUP.put(BR.view, "view");
        BR_LOOKUP.put(BR.viewModel, "viewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Null tells the caller this mapper has no binding for the layout.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A root without a tag cannot be matched to a binding, so this fails instead of
            // returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Example: R.layout.dg_item_client_text gives local id 4, so name is NAMES[3], the tag
        // must be "layout/dg_item_client_text_0", and the switch builds
        // DgItemClientTextBindingImpl.
        String name = NAMES[localizedLayoutId - 1];
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (localizedLayoutId) {
            case LAYOUT_DGITEMAGENTFILE:
                return new DgItemAgentFileBindingImpl(component, view);
            case LAYOUT_DGITEMCLIENTFILE:
                return new DgItemClientFileBindingImpl(component, view);
            case LAYOUT_DGITEMCLIENTIMAGE:
                return new DgItemClientImageBindingImpl(component, view);
            case LAYOUT_DGITEMCLIENTTEXT:
                return new DgItemClientTextBindingImpl(component, view);
            case LAYOUT_DGITEMUPLOADINGFILE:
                return new DgItemUploadingFileBindingImpl(component, view);
            case LAYOUT_DGITEMUPLOADINGIMAGE:
                return new DgItemUploadingImageBindingImpl(component, view);
            case LAYOUT_FRAGMENTJIVOCHAT:
                return new FragmentJivoChatBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled here; the result is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0.
        Integer id = tag == null ? null : TAG_LOOKUP.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for any id other than the four put in the static block.
        return BR_LOOKUP.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Adds the base adapters library's mapper, so bindings it knows are found as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
