package com.jalmetro.common.event

/**
 * The user was changed on another screen: the home screen reloads the user.
 */
class ModifyUserEvent
