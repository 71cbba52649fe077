package com.jalmetro.common.event

/**
 * A leave request was made or cancelled: the lists of leaves and lessons reload.
 */
class LeaveChangedEvent
