/*
 * Runs block in the owner's lifecycleScope only while the lifecycle is at least minState, and
 * discards its result.
 */
package app.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.launchWhenStateAtLeast(minState: Lifecycle.State, block: suspend CoroutineScope.() -> T) {
  lifecycleScope.launch { lifecycle.whenStateAtLeast(minState, block) }
}
