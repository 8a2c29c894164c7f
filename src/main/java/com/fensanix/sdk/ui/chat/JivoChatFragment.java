/*
 * Builds the chat screen from its data binding and an injected view model. It shows the config's
 * title and logo, a subtitle taken from the first agent or the config, a connection banner, and a
 * list of chat rows fed by the view model's entries. Scrolling to the top asks for older history,
 * and every text edit is passed to the view model. send and attach are public, and the fragment
 * itself is handed to the binding. The socket service starts on every start but stops only when
 * the hosting activity finishes, while visibility is reported on each start and stop.
 */
package com.fensanix.sdk.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.R;
import com.fensanix.sdk.databinding.FragmentJivoChatBinding;
import com.fensanix.sdk.di.ui.chat.JivoChatFragmentModule;
import com.fensanix.sdk.model.repository.connection.ConnectionStateRepository;
import com.fensanix.sdk.socket.JivoWebSocketService;
import com.fensanix.sdk.support.builders.Config;
import com.fensanix.sdk.support.dg.adapters.SimpleDiffAdapter;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.chat.items.ChatEntry;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The chat screen. It keeps the socket service running while it exists, and stops it when the chat
 * is closed.
 */
public class JivoChatFragment extends Fragment {
    @Inject
    Provider<SimpleDiffAdapter<ChatEntry>> chatAdapterProvider;
    @Inject
    ViewModelFactory<JivoChatViewModel> viewModelFactory;

    private JivoChatViewModel viewModel;
    private FragmentJivoChatBinding binding;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A cancelled pick gives a null uri and is ignored.
     */
    private final ActivityResultLauncher<String[]> picker = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), uri -> {
                if (uri != null) {
                    viewModel.upload(uri);
                }
            });
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, so both injected fields are set before onCreateView uses
        // them.
        Jivo.getComponent().chatComponent(new JivoChatFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model survives view recreation and
        // configuration changes. The factory is used only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(JivoChatViewModel.class);
        binding = FragmentJivoChatBinding.inflate(inflater, container, false);
        // With the view lifecycle as owner, bound LiveData stops updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        Config config = viewModel.getConfig();
        if (config.getTitle() != 0) {
            binding.titleView.setHint(config.getTitle());
        }
        if (config.getLogo() != 0) {
            binding.toolbar.setLogo(config.getLogo());
        }
        // The first agent in the list wins. With no agents, the config subtitle is shown instead,
        // and if that is also 0, the subtitle keeps whatever it showed before.
        viewModel.getAgents().observe(getViewLifecycleOwner(), agents -> {
            if (!agents.isEmpty()) {
                binding.subtitleView.setText(agents.get(0).title);
            } else if (config.getSubtitle() != 0) {
                binding.subtitleView.setText(config.getSubtitle());
            }
        });
        viewModel.getConnectionState().observe(getViewLifecycleOwner(), this::showConnectionState);

        // A new adapter comes from the provider on each view creation, so a recreated view starts
        // empty and its first submitted entries all arrive as inserts.
        SimpleDiffAdapter<ChatEntry> adapter = chatAdapterProvider.get();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.getEntries().observe(getViewLifecycleOwner(), entries -> {
            // Shows the last row added, wherever it lands (a new message goes above the offline message).
            DiffUtil.DiffResult diff = adapter.submit(entries);
            // Walking from the end finds the newest inserted row. Example: old rows are welcome,
            // m1, offline and new rows are welcome, m1, m2, offline. New position 3 maps to old
            // position 2, but position 2 has no old position, so the list scrolls to 2. When
            // nothing is inserted, the list does not scroll.
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (diff.convertNewPositionToOld(i) == DiffUtil.DiffResult.NO_POSITION) {
                    binding.recyclerView.scrollToPosition(i);
                    break;
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This fires on every scroll event while the list cannot move further up. loadMore
                // ignores the repeat calls while a page is loading or when none is left.
                if (!recyclerView.canScrollVertically(-1)) {
                    viewModel.loadMore();
                }
            }
        });
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clear done in send, updates the view model's text,
                // which drives canSend.
                viewModel.setText(s.toString());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Starting a service that is already running does not create a second
        // one.
        requireContext().startService(new Intent(requireContext(), JivoWebSocketService.class));
        // Becoming visible also marks the history as read.
        viewModel.setVisible(true);
    }

    @Override
    public void onStop() {
        viewModel.setVisible(false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // A fragment destroyed for a configuration change leaves the service running. Only a
        // finishing activity stops it.
        if (requireActivity().isFinishing()) {
            requireContext().stopService(new Intent(requireContext(), JivoWebSocketService.class));
        }
        super.onDestroy();
    }

    public void send() {
        viewModel.send();
        // The view model has already read the text by this point. Clearing the field then fires
        // afterTextChanged with an empty string, which turns canSend off.
        binding.inputText.setText(null);
    }

    public void attach() {
        // Any MIME type may be picked.
        picker.launch(new String[]{"*/*"});
    }

    private void showConnectionState(ConnectionStateRepository.State state) {
        // Connected hides the banner. Disconnected shows the banner with the retry control and the
        // disconnected text. Any other state shows the banner with the progress view and the
        // connecting text.
        boolean disconnected = state == ConnectionStateRepository.State.DISCONNECTED;
        binding.connectionState.setVisibility(state == ConnectionStateRepository.State.CONNECTED ? View.GONE : View.VISIBLE);
        binding.connectingView.setVisibility(disconnected ? View.GONE : View.VISIBLE);
        binding.connectionRetry.setVisibility(disconnected ? View.VISIBLE : View.GONE);
        binding.connectionStateName.setText(disconnected ? R.string.jivo_disconnected : R.string.jivo_connecting);
    }
}
