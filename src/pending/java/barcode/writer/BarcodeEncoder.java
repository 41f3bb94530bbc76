/*
 * Declares one encode operation that turns contents, a format and hints into an h7.b_2 result, or
 * throws WriterException.
 */
package barcode.writer;

import barcode.writer.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeEncoder {
    h7.b_2 encode(
        String contents,
        BarcodeFormat format,
        EnumMap hints) throws WriterException;
}
