package app.report;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import java.util.List;

/** Answer to the crash-report upload (kind 1): once the Graph API says success, the sent reports are deleted. */
public final class ReportCallback implements GraphRequest.Callback {
    public final List reports;
    public final int kind;

    public ReportCallback(List reports, int kind) {
        this.reports = reports;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.getError() == null && response.getJSONObject() != null && response.getJSONObject().optBoolean("success")) {
            for (Object report : reports) {
                ((InstrumentData) report).clear();
            }
        }
    }
}
