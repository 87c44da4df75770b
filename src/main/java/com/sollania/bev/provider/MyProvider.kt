/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package com.sollania.bev.provider

import androidx.core.content.FileProvider

class MyProvider : FileProvider() {
}
