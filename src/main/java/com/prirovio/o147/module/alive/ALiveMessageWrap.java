/*
 * Immutable pair of a message list and an int position. It has no serialized names, so it is built
 * in code rather than by Gson.
 */
package com.prirovio.o147.module.alive;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class ALiveMessageWrap {
    public final List<ALiveMessage> messages;
    public final int position;

    public ALiveMessageWrap(List<ALiveMessage> messages, int position) {
        this.messages = messages;
        this.position = position;
    }

    public final List<ALiveMessage> getMessages() {
        return this.messages;
    }

    public final int getPosition() {
        return this.position;
    }
}
