/*
 * Chooses a format-specific encoder from the given BarcodeFormat, then forwards the same contents,
 * format and hints to it and returns its result unchanged. The chosen classes implement
 * BarcodeEncoder as well, so the call is passed on through the same interface.
 */
package barcode.writer;

import barcode.writer.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

import l7.d_2;
import l7.f_2;
import l7.h_2;
import l7.j_2;
import l7.k_2;
import l7.l_2;
import l7.n_2;
import l7.r_2;

public final class MultiFormatEncoder implements BarcodeEncoder {
    @Override
    public final h7.b_2 encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {
        // Every branch stores its choice in this BarcodeEncoder variable, so each selected class
        // must implement the interface.
        BarcodeEncoder encoder;
        // A null format makes this enum switch throw NullPointerException before any encoder is
        // created.
        switch (format) {
            case CODE_128:
                // A new encoder is created on every call; no instance is kept between calls.
                encoder = new d_2();
                break;
            case CODE_39:
                encoder = new f_2();
                break;
            case CODE_93:
                encoder = new h_2();
                break;
            case CODABAR:
                encoder = new l7.b_2();
                break;
            case EAN_8:
                encoder = new k_2();
                break;
            case UPC_A:
                encoder = new n_2();
                break;
            case EAN_13:
                encoder = new j_2();
                break;
            case UPC_E:
                encoder = new r_2();
                break;
            case ITF:
                encoder = new l_2();
                break;
            case AZTEC:
                encoder = new f7.a_2();
                break;
            case DATA_MATRIX:
                encoder = new F0.l_2(2);
                break;
            case PDF_417:
                encoder = new m7.a_2();
                break;
            case QR_CODE:
                encoder = new o7.a_2();
                break;
            // Formats without a case fail here with an IllegalArgumentException whose message
            // names the format.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The format goes on unchanged, so the chosen encoder receives the same value that
        // selected it, and any WriterException it throws passes straight to the caller.
        return encoder.encode(contents, format, hints);
    }
}
