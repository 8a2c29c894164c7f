/*
 * An immutable row value for the chat list, made only by three factories. Text rows cover the
 * welcome, offline and date rows, message rows wrap a chat message, and upload rows wrap a file
 * state. DIFF treats two rows as the same row when their type and id match, and as unchanged only
 * when every field is equal. This lets the adapter move, insert or rebind only the rows that
 * differ.
 */
package com.fensanix.sdk.ui.chat.items;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fensanix.sdk.model.pojo.message.ChatMessage;
import com.fensanix.sdk.model.repository.upload.FileState;

import java.util.Objects;

/**
 * One row of the chat: a message, a file being uploaded, or a text of the chat itself.
 */
public class ChatEntry {
    public enum Type {
        WELCOME, OFFLINE, EVENT, CLIENT_TEXT, CLIENT_FILE, CLIENT_IMAGE, AGENT_TEXT, AGENT_FILE, AGENT_IMAGE,
        UPLOADING_FILE, UPLOADING_IMAGE
    }

    public static final DiffUtil.ItemCallback<ChatEntry> DIFF = new DiffUtil.ItemCallback<ChatEntry>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChatEntry oldItem, @NonNull ChatEntry newItem) {
            // Type is part of identity, so an upload row and a message row never match even when
            // their ids are equal.
            return oldItem.type == newItem.type && oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatEntry oldItem, @NonNull ChatEntry newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Type type;
    private final String id;
    private final ChatMessage message;
    private final FileState file;
    private final String text;
    private final boolean nameVisible;

    private ChatEntry(Type type, String id, ChatMessage message, FileState file, String text, boolean nameVisible) {
        this.type = type;
        this.id = id;
        this.message = message;
        this.file = file;
        this.text = text;
        this.nameVisible = nameVisible;
    }

    public static ChatEntry text(Type type, String id, String text) {
        // Text rows never show a sender name.
        return new ChatEntry(type, id, null, null, text, false);
    }

    /**
     * nameVisible: the message starts a run of messages from its sender.
     */
    public static ChatEntry message(Type type, ChatMessage message, boolean nameVisible) {
        // The row's id is the message id, so a message keeps its row across rebuilds while its
        // name flag may change.
        return new ChatEntry(type, message.getId(), message, null, null, nameVisible);
    }

    public static ChatEntry upload(FileState file) {
        // Upload rows always show the name, use the file's id, and pick the image or file type
        // from the file.
        return new ChatEntry(file.isImage() ? Type.UPLOADING_IMAGE : Type.UPLOADING_FILE, file.getId(), null, file, null, true);
    }

    public Type getType() {
        return type;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public FileState getFile() {
        return file;
    }

    public String getText() {
        // Message rows take their text from the message's data, so the text field serves only text
        // rows. Upload rows return null here.
        return message != null ? message.getData() : text;
    }

    public boolean isNameVisible() {
        return nameVisible;
    }

    public long getTime() {
        // Gives 0 for text rows, which carry no time.
        return message != null ? message.getTs() : file != null ? file.getTime() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChatEntry)) {
            return false;
        }
        ChatEntry e = (ChatEntry) o;
        return type == e.type && id.equals(e.id) && nameVisible == e.nameVisible && Objects.equals(message, e.message)
                && Objects.equals(file, e.file) && Objects.equals(text, e.text);
    }

    @Override
    public int hashCode() {
        // Hashes only type and id, both of which equals also compares, so equal entries always
        // hash alike.
        return Objects.hash(type, id);
    }
}
