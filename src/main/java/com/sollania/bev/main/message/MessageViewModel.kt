/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.sollania.bev.main.message

import com.sollania.mvvm.lifecycle.BaseViewModel

class MessageViewModel : BaseViewModel() {
}
