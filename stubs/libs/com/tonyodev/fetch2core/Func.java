// Stand-in for the unserved Fetch2 library (com.tonyodev.fetch2:fetch2): a callback taking one result.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
