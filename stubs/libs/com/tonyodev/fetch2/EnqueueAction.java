// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): what enqueue does when the download exists.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    /** An existing download of the same request is stopped and downloaded again. */
    REPLACE_EXISTING,
    /** An existing download of the same request is kept. */
    UPDATE_ACCORDINGLY
}
