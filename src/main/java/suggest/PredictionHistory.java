package suggest;

import com.facebook.appevents.suggestedevents.PredictionHistoryManager;

/** The SDK's history of predicted events per view path (its Kotlin object is internal to Kotlin callers). */
public final class PredictionHistory {
    private PredictionHistory() {
    }

    public static void addPrediction(String pathId, String event) {
        PredictionHistoryManager.addPrediction(pathId, event);
    }
}
