/*
 * Builds RongIM voice, image and sight message contents from a local path or a URL string, and
 * turns a message content into a short label.
 */
package com.pelsalio.moyuapp.utils;

import android.net.Uri;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.bean.accost.AccostExtraBean;

import java.io.File;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

/**
 * Builds IM messages from a file path or URL, and tells a message's content in one line.
 */
public class MessageUtils {

    private static Uri uri(String path) {
        return path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public static Message initVoiceMessage(String targetId, String path, int duration, AccostExtraBean extra) {
        HQVoiceMessage content = HQVoiceMessage.obtain(uri(path), duration);
        // The extra travels as a JSON string inside the voice message; a null extra leaves none
        // set.
        if (extra != null) content.setExtra(new Gson().toJson(extra));
        // The message is addressed to targetId in a PRIVATE conversation.
        return Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
    }

    public static MessageContent initImageMessageContent(String path, String name) {
        // The same URI is given for both image arguments.
        return ImageMessage.obtain(uri(path), uri(path));
    }

    public static MessageContent initVideoMessageContent(String path, String name) {
        return SightMessage.obtain(uri(path), 0);
    }

    /** The line a chat or conversation list shows for the content. */
    public static String getSummary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof HQVoiceMessage) return "[语音]";
        if (content instanceof SightMessage) return "[小视频]";
        // Any other content type, or null, gives an empty string.
        return "";
    }
}
