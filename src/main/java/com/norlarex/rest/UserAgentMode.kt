package com.norlarex.rest

/**
 * OldStyle:                    {appName/appVersion/buildNumber/appId (Android;6-api23-osVersion;en;devicebrand;androiddeviceid)}
 * NewStyle:                    {appName/appVersion/buildNumber/appId Android/7-api24-osVersion (beta5;device)}
 * NewStyleWithDebugOrRelease:  {appName/appVersion/buildNumber/appId/DEBUG Android/7-api24-osVersion (beta5;device)}
 */
enum class UserAgentMode {
    /**
     * Fixed locale "en" inside the parentheses.
     */
    OldStyle,
    NewStyle,
    /**
     * Adds DEBUG or RELEASE after the app id, based on the interceptor's isDebug flag.
     */
    NewStyleWithDebugOrRelease
}
