/*
 * Stores strings and whole Java-serialized collections in the private "recentFace" shared
 * preferences. A collection is written with ObjectOutputStream, Base64-encoded and saved as a
 * string. Reading reverses those steps.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class RecentFaceStore {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private RecentFaceStore(Context context) {
        this.prefs = context.getSharedPreferences("recentFace", 0);
        this.editor = this.prefs.edit();
    }

    /**
     * Each call builds a new instance over the same preferences file, and each instance has its
     * own editor.
     */
    public static RecentFaceStore getInstance(Context context) {
        return new RecentFaceStore(context);
    }

    public String getString(String name) {
        return this.prefs.getString(name, "");
    }

    public RecentFaceStore putString(String name, String value) {
        // apply updates memory at once and writes to disk asynchronously. Returning this allows
        // chained puts.
        this.editor.putString(name, value).apply();
        return this;
    }

    /**
     * Elements must be Serializable, or writeObject throws NotSerializableException before
     * anything is stored.
     */
    public RecentFaceStore putCollection(String name, Collection rcollection) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(rcollection);

        String mstr = new String(Base64.encode(bos.toByteArray(), 0));
        oos.close();

        return this.putString(name, mstr);
    }

    @SuppressWarnings("unchecked")
    public Collection getCollection(String name) throws IOException, ClassNotFoundException {
        String mstr = this.getString(name);
        // A missing key reads as the empty string, so a missing or blank value returns null
        // instead of being deserialized.
        if (!TextUtils.isEmpty(mstr) && !TextUtils.isEmpty(mstr.trim())) {
            // Flag 0 is Base64.DEFAULT, the same flag putCollection encodes with.
            byte[] base64Bytes = Base64.decode(mstr.getBytes(), 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Collection rcollection = (Collection) ois.readObject();
            ois.close();
            return rcollection;
        } else {
            return null;
        }
    }
}
