/*
 * An empty subclass of the AndroidX FileProvider, giving a second provider class that keeps all
 * inherited behavior.
 */
package com.sollania.bev.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
