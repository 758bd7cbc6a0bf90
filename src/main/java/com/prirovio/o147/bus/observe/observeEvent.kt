/*
 * Subscribes a callback to EventBus events of type T, using either the bus from
 * SharedViewModelOwner or one scoped to a given owner. Each call starts a GlobalScope coroutine
 * and returns its Job.
 */
package com.prirovio.o147.bus.observe

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.bus.EventBus
import app.viewmodel.SharedViewModelOwner
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

//在应用范围内监听事件
inline fun <reified T> observeEvent(
    flag: Boolean,
    noinline callback: (T) -> Unit
): Job = GlobalScope.launch {
    val bus =
        SharedViewModelOwner.create(EventBus::class.java)
    // The subscription key is T's class name.
    bus.subscribe(T::class.java.name, flag, callback)
}

//在指定 ViewModelStoreOwner 范围内监听事件
inline fun <reified T> observeEvent(
    owner: ViewModelStoreOwner,
    flag: Boolean,
    noinline callback: (T) -> Unit
): Job = GlobalScope.launch {
    // ViewModelProvider returns the owner's single EventBus, which is created on first request and
    // reused for that owner.
    val bus = ViewModelProvider(
        owner
    ).get(EventBus::class.java)
    bus.subscribe(T::class.java.name, flag, callback)
}
