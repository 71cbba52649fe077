package com.jalmetro.common.event

/**
 * The user's profile (name, avatar, ...) changed: screens that show it reload it.
 */
class UserInfoChangedEvent
