/*
 * An empty subclass of the AndroidX FileProvider, giving a separate provider class that keeps all
 * inherited behavior.
 */
package com.sollania.bev.provider;

import androidx.core.content.FileProvider;

public class MyApkFileProvider extends FileProvider {
}
