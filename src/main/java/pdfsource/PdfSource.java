package pdfsource;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/** Where a PDF viewer reads its document from (a file, bytes ...), opened through Pdfium (DocumentSource). */
public interface PdfSource {
    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
