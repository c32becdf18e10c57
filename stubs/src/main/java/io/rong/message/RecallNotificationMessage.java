// Stand-in for the RongCloud IM SDK's notice that a message was recalled; see
// io.rong.imlib.RongIMClient.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Carries no fields here, unlike the SDK's, which records who recalled the message and when.
 */
public class RecallNotificationMessage extends MessageContent {
}
