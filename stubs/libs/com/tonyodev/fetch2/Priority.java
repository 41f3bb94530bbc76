// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): a download's priority.
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
