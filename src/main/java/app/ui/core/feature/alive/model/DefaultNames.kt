package app.ui.core.feature.alive.model

/**
 * Names shown in live-room messages that arrive without a sender name.
 */
object DefaultNames {

    fun getRandomName(): String = "用户" + (1000..9999).random()
}
