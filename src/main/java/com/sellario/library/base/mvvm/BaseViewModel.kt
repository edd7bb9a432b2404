/*
 * Empty ViewModel base that both MVVM screen bases bound their type to.
 */
package com.sellario.library.base.mvvm

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
