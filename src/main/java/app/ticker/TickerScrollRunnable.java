package app.ticker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FinanceMainHomeFragment;

/**
 * Moves the finance home's index ticker on by one index every two seconds, back to the first after
 * the last, while the fragment's ticker handler runs it.
 */
public final class TickerScrollRunnable implements Runnable {
    private static final long STEP_MILLIS = 2000L;

    public final FinanceMainHomeFragment fragment;

    public TickerScrollRunnable(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getView() == null || fragment.binding == null) {
            return;
        }
        RecyclerView ticker = fragment.binding.sensexNiftyRecycler;
        RecyclerView.Adapter<?> adapter = ticker.getAdapter();
        if (adapter != null && adapter.getItemCount() > 1 && ticker.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) ticker.getLayoutManager();
            int next = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
            if (next <= 0 || next >= adapter.getItemCount()) {
                ticker.scrollToPosition(0);
            } else {
                ticker.smoothScrollToPosition(next);
            }
        }
        fragment.tickerHandler.postDelayed(this, STEP_MILLIS);
    }
}
