package app.hygiene

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/*
 * Stands in for the lazyDeferred helper the hygiene loaders are written with, which the first
 * commit lacks: the block runs in the view model's scope, and its result can be awaited.
 */
fun <T> ViewModel.lazyDeferred(block: suspend CoroutineScope.() -> T): Deferred<T> =
    viewModelScope.async(block = block)
