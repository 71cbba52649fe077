/*
 * Holds a single enabled flag, which starts false.
 */
package com.ralvivex.bookplayer.model.client;

public class ToggleModel
{
    private boolean enabled;

    public boolean isEnabled()
    {
        return enabled;
    }

}
