package com.evdano.expandablerecyclerview.models

/**
 * A titled group of items; [getItems] is a function so callers write `group.getItems()`.
 */
open class ExpandableGroup<T>(val title: String?, private val list: List<T>?) {

    fun getItems(): List<T>? = list
}
