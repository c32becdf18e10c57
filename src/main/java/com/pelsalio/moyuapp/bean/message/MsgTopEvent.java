package com.pelsalio.moyuapp.bean.message;

/**
 * The conversations with unread messages changed (see MsgHelper).
 */
public class MsgTopEvent {
}
