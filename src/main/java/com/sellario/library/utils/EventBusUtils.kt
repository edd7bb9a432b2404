/*
 * Wraps the default EventBus instance so callers register, post and manage sticky events in one
 * place. Subscribers register through register and later unregister, and sticky events stay stored
 * until one of the remove methods clears them.
 */
package com.sellario.library.utils

import org.greenrobot.eventbus.EventBus

/**
 * @Description: EventBus工具类
 */
object EventBusUtils {
    /**
     * 注册
     * @param subscriber
     */
    fun register(subscriber: Any) {
        // Checking first lets repeated calls be harmless, because EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 取消注册
     * @param subscriber
     */
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 发布消息
     * @param event
     */
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * 发布粘性消息
     * @param event
     */
    fun postSticky(event: Any) {
        EventBus.getDefault().postSticky(event)
    }

    /**
     * 移除粘性消息
     * @param eventType
     */
    fun <T> removeStickyEvent(eventType: Class<T>) {
        // Looks up the stored sticky instance for the given type and removes only that instance.
        // Nothing happens when no sticky event of that type exists.
        val event = EventBus.getDefault().getStickyEvent(eventType)
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * 清除粘性消息
     */
    fun removeAllStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents()
    }


    /**
     * 取消
     * @param event
     */
    fun cancelEventDelivery(event: Any) {
        // EventBus allows cancelling only from inside a subscriber method that is handling this
        // event on the posting thread.
        EventBus.getDefault().cancelEventDelivery(event)
    }
}
