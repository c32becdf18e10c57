package com.pelsalio.moyuapp.event;

/**
 * The user chose to pick an avatar.
 */
public class CompleteHeadEvent {
}
