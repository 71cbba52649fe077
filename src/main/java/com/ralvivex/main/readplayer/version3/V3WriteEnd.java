/*
 * Declares a single callback method that receives a V3UserData object.
 */
package com.ralvivex.main.readplayer.version3;

import com.ralvivex.main.readplayer.version3.model.V3UserData;

public interface V3WriteEnd {
    void writeEnd(V3UserData data);
}
