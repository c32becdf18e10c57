package com.pelsalio.moyuapp.event;

/**
 * Switches the home lists between list and grid.
 */
public class ClassifyEvent {
}
