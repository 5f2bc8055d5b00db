// Stand-in for the watch SDK (nadal SDK).
package com.yc.nadalsdk.listener;

/** Progress of quick-reply syncs. */
public interface SmsReplySyncListener {
}
