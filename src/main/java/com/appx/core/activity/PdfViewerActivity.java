package com.appx.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The PDF viewer, opened with the extras "title", "url" (the PDF) and "save_flag" (whether the user may keep
 * a copy): shows the title, fetches the document and shows its pages one under the other.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    /** Opens a record's link as the current-affairs list does: a PDF here, another page in the in-app web view; none, a toast. */
    public static void open(Context context, String link, String title) {
        if (link == null || link.trim().isEmpty()) {
            Toast.makeText(context, R.string.link_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, link.endsWith(".pdf") ? PdfViewerActivity.class : WebViewActivity.class);
        context.startActivity(intent.putExtra("url", link).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        ((TextView) findViewById(R.id.pdf_viewer_title)).setText(title);
        TextView status = findViewById(R.id.pdf_viewer_status);
        String url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            status.setText("No PDF to show");
            return;
        }
        status.setText("Loading PDF...");
        File file = new File(getCacheDir(), "viewer.pdf");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean loaded;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                loaded = response.isSuccessful();
            } catch (Exception e) {
                loaded = false;
            }
            boolean ok = loaded;
            main.post(() -> show(ok ? file : null, status));
        }).start();
    }

    /** Renders each page of the fetched file into the page list; a file that can't be had or read says so. */
    private void show(File file, TextView status) {
        LinearLayout list = findViewById(R.id.pdf_viewer_pages);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView view = new ImageView(this);
                    view.setAdjustViewBounds(true);
                    view.setImageBitmap(bitmap);
                    list.addView(view);
                }
            }
            status.setText(renderer.getPageCount() + " pages");
        } catch (Exception | LinkageError e) {
            status.setText("Could not open the PDF");
        }
    }
}
