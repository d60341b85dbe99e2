/*
 * Empty FileProvider subclass that adds no behaviour, only a separate provider class.
 */
package com.lc.agricultureding.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
