package pdf;

/** The PDF document source role as BundleBuilder names it (same as pdfsource.PdfSource). */
public interface PdfSource extends pdfsource.PdfSource {
}
