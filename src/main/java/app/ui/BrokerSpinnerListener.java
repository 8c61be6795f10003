/*
 * Copies the broker name the user picks in a spinner into a shared request body; the list passed
 * in must be in the same order as the spinner items, because the selected position indexes it
 * directly.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.appx.core.model.BrokerBodyModel;

import java.util.ArrayList;
import java.util.List;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBodyModel body;
    public final List brokers;

    public BrokerSpinnerListener(BrokerBodyModel body, ArrayList brokers) {
        this.body = body;
        this.brokers = brokers;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        String brokerName = (String) brokers.get(position);
        body.setBrokerName(brokerName);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
