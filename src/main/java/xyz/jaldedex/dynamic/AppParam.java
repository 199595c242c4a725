/*
 * Holds an application's info, package name and class loader as one value for IAppLoader.onLoad.
 */
package xyz.jaldedex.dynamic;

import android.content.pm.ApplicationInfo;

public class AppParam {
    public ApplicationInfo appInfo;
    public String packageName;
    public ClassLoader classLoader;
}
