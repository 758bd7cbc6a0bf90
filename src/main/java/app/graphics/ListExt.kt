@file:JvmName("ListExt")

package app.graphics

/** Kotlin callers' form of [ListExtKt.toPair]. */
fun <E> List<E>.toPair(): List<Pair<E, E>> = ListExtKt.toPair(this)
