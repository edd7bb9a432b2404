package com.sellario.library.net

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs a request built by NetHelper and hands the result to a NetCallback.
 */
class NetUtil private constructor() {

    /**
     * The request runs on the io scheduler and the callback is called on the main thread. A null
     * observable (getApi gave no service) does nothing, so the callback is never called.
     */
    fun <T> startNet(observable: Observable<BaseResponseMelon<T>>?, callback: NetCallback<T>) {
        observable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(callback)
    }

    companion object {
        private val netUtil = NetUtil()

        fun getInstance(): NetUtil = netUtil
    }
}
