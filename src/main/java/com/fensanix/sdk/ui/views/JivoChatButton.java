package com.fensanix.sdk.ui.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fensanix.sdk.Jivo;
import com.fensanix.sdk.R;
import com.fensanix.sdk.support.vm.ViewModelFactory;
import com.fensanix.sdk.ui.chat.JivoChatActivity;

import javax.inject.Inject;

/**
 * Opens the chat, showing how many agent messages are unread. Its context must be a
 * FragmentActivity.
 */
public class JivoChatButton extends FrameLayout {
    @Inject
    ViewModelFactory<JivoChatButtonViewModel> viewModelFactory;

    private final TextView counter;

    public JivoChatButton(Context context) {
        this(context, null);
    }

    public JivoChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.jivo_chat_button, this);
        counter = findViewById(R.id.counter);
        Jivo.getComponent().inject(this);
        setOnClickListener(v -> context.startActivity(new Intent(context, JivoChatActivity.class)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FragmentActivity activity = (FragmentActivity) getContext();
        new ViewModelProvider(activity, viewModelFactory).get(JivoChatButtonViewModel.class).getUnreadCount()
                .observe(activity, count -> {
                    counter.setText(String.valueOf(count));
                    counter.setVisibility(count > 0 ? VISIBLE : GONE);
                });
    }
}
