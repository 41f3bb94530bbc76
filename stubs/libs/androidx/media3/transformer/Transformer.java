// Stand-in for the unserved androidx.media3:media3-transformer Transformer: only the member the app calls (cancel()).
package androidx.media3.transformer;

/** Media3's exporter; this stand-in never starts an export, so cancelling has nothing running to stop. */
public final class Transformer {
    /** Cancels the running export, if any (none is ever started by this stand-in). */
    public void cancel() {
    }
}
