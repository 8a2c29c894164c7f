/*
 * Supplies the chat list's adapter and one adapter delegate for each ChatEntry.Type. Each delegate
 * pairs a type with a row layout and a lambda that turns a row view into its view holder. At that
 * moment the lambda takes a view model from its Provider and the fragment's view lifecycle owner.
 * provideChatAdapter gathers the delegates into a SimpleDiffAdapter with ChatEntry.DIFF.
 */
package com.fensanix.sdk.di.ui.chat;

import androidx.lifecycle.LifecycleOwner;

import com.fensanix.sdk.R;
import com.fensanix.sdk.databinding.DgItemClientTextBinding;
import com.fensanix.sdk.support.dg.AdapterDelegate;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.ui.chat.JivoChatFragment;
import com.fensanix.sdk.ui.chat.items.ChatEntry;
import com.fensanix.sdk.ui.chat.items.ChatItemDelegate;
import com.fensanix.sdk.ui.chat.items.ChatItemViewHolder;
import com.fensanix.sdk.ui.chat.items.event.EventItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.agent.AgentImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.agent.AgentTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewHolder;
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel;

import java.util.Set;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

/**
 * The chat list's item kinds. Each row gets its own view model and observes it for as long as the
 * fragment's view lives.
 */
@Module
public class JivoChatFragmentModule {
    /**
     * Kept so that owner() asks for the view lifecycle owner when a holder is built, not when the
     * module is made.
     */
    private final JivoChatFragment fragment;

    public JivoChatFragmentModule(JivoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideWelcomeMessageItemDelegate() {
        // The welcome row builds its EventItemViewModel directly, not through a Provider, and
        // passes no binding.
        return new ChatItemDelegate(ChatEntry.Type.WELCOME, R.layout.dg_item_welcome,
                view -> new ChatItemViewHolder(view, null, owner(), new EventItemViewModel()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideUploadingFileItemDelegate(Provider<UploadingFileItemViewModel> viewModel) {
        // Each holder gets the view model that Provider.get() returns when that holder is made.
        return new ChatItemDelegate(ChatEntry.Type.UPLOADING_FILE, R.layout.dg_item_uploading_file,
                view -> new UploadingFileItemViewHolder(view, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideUploadingImageItemDelegate(Provider<UploadingImageItemViewModel> viewModel) {
        return new ChatItemDelegate(ChatEntry.Type.UPLOADING_IMAGE, R.layout.dg_item_uploading_image,
                view -> new UploadingImageItemViewHolder(view, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideClientTextItemDelegate(Provider<ClientTextItemViewModel> viewModel) {
        // This is the only delegate here that hands the holder a binding. bind goes through
        // DataBinderMapperImpl, which throws unless the root carries the tag
        // "layout/dg_item_client_text_0".
        return new ChatItemDelegate(ChatEntry.Type.CLIENT_TEXT, R.layout.dg_item_client_text,
                view -> new ChatItemViewHolder(view, DgItemClientTextBinding.bind(view), owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideClientFileItemDelegate(Provider<ClientFileItemViewModel> viewModel) {
        // Client file, client image and agent file rows each use their own holder class instead of
        // the base one.
        return new ChatItemDelegate(ChatEntry.Type.CLIENT_FILE, R.layout.dg_item_client_file,
                view -> new ClientFileItemViewHolder(view, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideClientImageItemDelegate(Provider<ClientImageItemViewModel> viewModel) {
        return new ChatItemDelegate(ChatEntry.Type.CLIENT_IMAGE, R.layout.dg_item_client_image,
                view -> new ClientImageItemViewHolder(view, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideAgentTextItemDelegate(Provider<AgentTextItemViewModel> viewModel) {
        // Agent text, agent image and event rows share the base ChatItemViewHolder with a null
        // binding; only the view model class differs.
        return new ChatItemDelegate(ChatEntry.Type.AGENT_TEXT, R.layout.dg_item_agent_text,
                view -> new ChatItemViewHolder(view, null, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideAgentImageItemDelegate(Provider<AgentImageItemViewModel> viewModel) {
        return new ChatItemDelegate(ChatEntry.Type.AGENT_IMAGE, R.layout.dg_item_agent_image,
                view -> new ChatItemViewHolder(view, null, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideAgentFileItemDelegate(Provider<AgentFileItemViewModel> viewModel) {
        return new ChatItemDelegate(ChatEntry.Type.AGENT_FILE, R.layout.dg_item_agent_file,
                view -> new AgentFileItemViewHolder(view, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideEventItemDelegate(Provider<EventItemViewModel> viewModel) {
        return new ChatItemDelegate(ChatEntry.Type.EVENT, R.layout.dg_item_event,
                view -> new ChatItemViewHolder(view, null, owner(), viewModel.get()));
    }

    @Provides
    public AdapterDelegate<ChatEntry> provideOfflineMessageItemDelegate() {
        // Like the welcome row, the offline row builds an EventItemViewModel directly.
        return new ChatItemDelegate(ChatEntry.Type.OFFLINE, R.layout.dg_item_offline_message,
                view -> new ChatItemViewHolder(view, null, owner(), new EventItemViewModel()));
    }

    @Provides
    public SimpleDiffAdapter<ChatEntry> provideChatAdapter(Set<AdapterDelegate<ChatEntry>> delegates) {
        // Every delegate in the set goes to the adapter together with ChatEntry.DIFF, which
        // decides how list updates are compared.
        return new SimpleDiffAdapter<>(delegates, ChatEntry.DIFF);
    }

    private LifecycleOwner owner() {
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // holders can only be built while the view exists, and observers tied to this owner stop
        // when the view is destroyed.
        return fragment.getViewLifecycleOwner();
    }
}
