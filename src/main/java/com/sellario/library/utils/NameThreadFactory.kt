/*
 * Creates threads named by the prefix plus a counter starting at 1, e.g. pool1 and pool2, and the
 * atomic counter keeps names distinct.
 */
package com.sellario.library.utils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NameThreadFactory(val name: String) : ThreadFactory {

    private val count = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        return Thread(r).also {
            it.name = name + count.addAndGet(1)
        }
    }
}
