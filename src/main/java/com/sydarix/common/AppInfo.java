package com.sydarix.common;

/**
 * The app's version name and label, as read in JNIHelper.doAttachBaseContext.
 */
public class AppInfo {
    /**
     * Both fields stay null until something assigns them.
     */
    public String version;
    public String name;
}
