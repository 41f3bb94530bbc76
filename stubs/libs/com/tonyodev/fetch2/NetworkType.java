// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): the network a download may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL, WIFI_ONLY
}
