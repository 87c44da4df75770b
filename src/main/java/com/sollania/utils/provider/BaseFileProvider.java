/*
 * Extends FileProvider with no overrides, so it behaves exactly like FileProvider.
 */
package com.sollania.utils.provider;

import androidx.core.content.FileProvider;

public class BaseFileProvider extends FileProvider {
}
