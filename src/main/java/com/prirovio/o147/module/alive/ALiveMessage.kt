/*
 * Models one live-room chat message. Its type picks the background drawable, the icon and a label.
 * getMessageReal builds colored spans from the message text. When the text contains the marker
 * "XXXX", the name replaces the marker. Otherwise the text is prefixed with the name and a colon.
 * The companion object holds the numeric type constants and property getters that return them.
 */
package com.prirovio.o147.module.alive

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.annotation.Keep
import app.ui.core.feature.alive.model.DefaultNames
import com.blankj.utilcode.util.SpanUtils
import com.shu3743.way374317ac.lubei.R

@Keep
class ALiveMessage(
    val type: Int,
    val message: String,
    val btnName: String,
    val btnLink: String
) {

    /**
     * Checks run in order: system, then lottery, then VIP or self. For example, a system message
     * with isSelf true still gets the system background.
     */
    fun getBg(isSelf: Boolean = false): Int {
        return if (type == systemType) {
            R.drawable.bg_live_follow
        } else if (type == lotteryType) {
            R.drawable.bg_live_lottery
        } else if (type == userVipType || isSelf) {
            R.drawable.bg_live_user_vip
        } else {
            R.drawable.bg_live_user
        }
    }

    /**
     * Returns the VIP icon for VIP messages or the user's own messages, and the plain user icon
     * for every other case where isSelf is false.
     */
    fun getLeftDrawable(isSelf: Boolean = false): Int {
        return if (type == userVipType || isSelf) {
            R.drawable.ic_live_user_vip
        } else if (type == userType || !isSelf) {
            R.drawable.ic_live_user
        } else {
            0
        }
    }

    /**
     * Returns one label for system messages, one for lottery messages, and "VIP" for every other
     * type, including user and self.
     */
    val name: String
        get() {
            return if (type == systemType) "系统"
            else if (type == lotteryType) "中奖"
            else "VIP"
        }

    fun getMessageReal(name: String? = null): SpannableStringBuilder {
        // Uses a random name from DefaultNames when no name is given.
        val name = name ?: DefaultNames.getRandomName()
        // Example: "Welcome XXXX!" splits into "Welcome " and "!". The result is white "Welcome ",
        // then the name in light blue, then a white "!".
        val split = message.split("XXXX")
        val builder = SpanUtils()
        if (split.size > 1) {
            builder.append(split[0])
                .setForegroundColor(Color.parseColor("#ffffff"))
            builder.append(name)
                .setForegroundColor(Color.parseColor("#A2F1FF"))
            builder.append(split[1])
                .setForegroundColor(Color.parseColor("#ffffff"))
        } else {
            // Example: name "Ann" with message "hi" gives "Ann: hi". The name prefix is yellow for
            // VIP messages and grey otherwise, and the message text is grey.
            val nameString = "$name: "
            builder.append(nameString).setForegroundColor(
                if (type == userVipType) Color.parseColor("#FFEC5F")
                else Color.parseColor("#A29EB0")
            )
            builder.append(message)
                .setForegroundColor(Color.parseColor("#A29EB0"))
        }

        return builder.create()
    }

    companion object {
        const val TYPE_SYSTEM = 1
        const val TYPE_LOTTERY = 2
        const val TYPE_USER_VIP = 3
        const val TYPE_USER = 4
        const val TYPE_SELF = 5
        const val TYPE_SYSTEM_LINK = 6
        const val TYPE_GUEST = 7
        /**
         * These getters return the constants above, so callers can read the types as properties.
         */
        val systemType: Int
            get() = TYPE_SYSTEM
        val lotteryType: Int
            get() = TYPE_LOTTERY
        val userVipType: Int
            get() = TYPE_USER_VIP
        val userType: Int
            get() = TYPE_USER
        val selfType: Int
            get() = TYPE_SELF
        val systemLinkType: Int
            get() = TYPE_SYSTEM_LINK
        val guestType: Int
            get() = TYPE_GUEST

        /** The type of a message the user sends: shown as the user's own message. */
        fun userMessageType(): Int = TYPE_SELF
    }
}
