package shared;

import java.util.ArrayList;
import java.util.List;

/** The queue of file downloads the app asked for, in order. */
public class DownloadService {
    public final List<DownloadInfo> queue = new ArrayList<>();

    public void enqueue(DownloadInfo downloadInfo) {
        queue.add(downloadInfo);
    }
}
