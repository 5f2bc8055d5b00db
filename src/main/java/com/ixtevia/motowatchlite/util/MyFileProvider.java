/*
 * Subclasses the AndroidX FileProvider with no members of its own.
 */
package com.ixtevia.motowatchlite.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
