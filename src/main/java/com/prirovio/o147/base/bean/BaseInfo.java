/*
 * Persists an object's public fields under a preference key. save() Java-serializes the whole
 * object into a URL-encoded string and stores it under cacheKey(). restore() reads that string
 * back, deserializes it and copies its non-empty public fields onto the current instance. Values
 * already set on the live object therefore survive when the stored copy holds null, zero or empty
 * for the same field.
 */
package com.prirovio.o147.base.bean;

import android.content.Context;
import android.text.TextUtils;

import app.graphics.PreferenceHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collection;

public class BaseInfo implements Serializable {

    /**
     * Does nothing when context is null or nothing is stored. A string that fails to deserialize
     * only prints the exception and leaves this instance unchanged.
     */
    public void restore(Context context) {
        if (context == null) {
            return;
        }
        String cacheStr = PreferenceHelper.INSTANCE.getString2(cacheKey(), "");
        if (TextUtils.isEmpty(cacheStr)) {
            return;
        }

        try {
            BaseInfo info = (BaseInfo) deserialize(cacheStr);
            copyFieldsFrom(info);
        } catch (Exception tr) {
            tr.printStackTrace();
        }
    }

    /**
     * Every subclass that does not override this shares the key base, so two such classes would
     * overwrite each other's saved state.
     */
    public String cacheKey() {
        return "base";
    }

    /**
     * Walks public fields, inherited ones included, and skips the one named TAG. A field whose
     * value on info is empty keeps this object's value. Failures are ignored field by field, so
     * one bad field does not stop the rest.
     */
    public void copyFieldsFrom(BaseInfo info) {
        for (Field field : getClass().getFields()) {
            if (!field.getName().equals("TAG")) {
                try {
                    Object value = field.get(info);
                    if (!isEmptyValue(value)) {
                        field.set(this, value);
                    }
                } catch (Exception tr) {
                }
            }
        }
    }

    /**
     * Null, an Integer of zero or below, an empty String and an empty Collection count as empty;
     * every other type, such as a Boolean false, counts as set. Example: a stored Integer 0 does
     * not overwrite a current 5.
     */
    public final Boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Integer) {
            return ((Integer) value) <= 0;
        } else if (value instanceof String) {
            return ((String) value).isEmpty();
        } else if (value instanceof Collection<?>) {
            return ((Collection<?>) value).isEmpty();
        }
        return false;
    }

    /**
     * 将对象的内容进行持久化
     */
    public void save(Context context) {
        if (context == null) {
            return;
        }
        try {
            String serialized = serialize();
            PreferenceHelper.INSTANCE.putString(cacheKey(), serialized, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将对象序列化
     */
    public final String serialize() throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        // ISO-8859-1 maps each byte to exactly one char, so the bytes survive the trip through a
        // String; URL-encoding then turns those chars into plain ASCII for storage.
        String encoded = URLEncoder.encode(bo.toString("ISO-8859-1"), "UTF-8");
        oo.close();
        bo.close();
        return encoded;
    }

    /**
     * 将string 反序列化为对象 object
     */
    public final Object deserialize(String serialized) throws IOException, ClassNotFoundException {
        String decoded = URLDecoder.decode(serialized, "UTF-8");
        // Reverses serialize(): URL-decode first, then ISO-8859-1 turns each char back into its
        // original byte.
        ByteArrayInputStream bi = new ByteArrayInputStream(decoded.getBytes("ISO-8859-1"));
        ObjectInputStream oi = new ObjectInputStream(bi);
        Object object = oi.readObject();
        oi.close();
        bi.close();
        return object;
    }

}
