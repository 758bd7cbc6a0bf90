/*
 * Process-wide owner whose single store shares view models across fragments, built with the
 * application's AndroidViewModelFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.bus.AppContext

// 自定义viewModelStore用于全局Fragment公用
object SharedViewModelOwner : ViewModelStoreOwner {
  /**
   * Lazy because building the provider reads viewModelStore, and store is initialized only after
   * this declaration.
   */
  private val lazyFactory by lazy {
    ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppContext.application))
  }
  fun getFactory() = lazyFactory
  fun <T : ViewModel> create(modelClass: Class<T>): T = getFactory().get(modelClass)
  private val store: ViewModelStore = ViewModelStore()

  override fun getViewModelStore(): ViewModelStore = store
}
