/*
 * Creates one T lazily from the first argument given to get, using double-checked locking on a
 * volatile field; later calls return that same instance and ignore their argument.
 */
package com.evdano.util.singleton

open class SingletonHolderContext<out T: Any, in A>(private val constructor: (A) -> T) {

    @Volatile private var instance: T? = null

    fun get(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = constructor(arg)
                instance = created
                created
            }
        }
    }
}
