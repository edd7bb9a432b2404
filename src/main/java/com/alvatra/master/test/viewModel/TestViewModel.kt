/*
 * Holds one lazily created MvvmTestData and republishes it through testData after each edit, so an
 * observing view redraws whenever upDataName or click changes a field.
 */
package com.alvatra.master.test.viewModel

import androidx.lifecycle.MutableLiveData
import com.sellario.library.base.mvvm.BaseViewModel
import com.sellario.library.model.MvvmTestData

class TestViewModel : BaseViewModel() {
    // 当前示例中：只是演示当make数据变化时，View做相应改变
    private val data: MvvmTestData by lazy {
        MvvmTestData()
    }

    // LiveData主要是在viewModule中使用
    // 创建一个View能够直接使用的变量
    val testData = MutableLiveData<MvvmTestData>()

    fun upDataName(name: String) {
        data.name = name
        // Setting the same object again still notifies observers, since assigning value dispatches
        // without comparing.
        testData.value = data
    }

    fun click() {
        data.content = "自定义点击内容"
        testData.value = data
    }
}
