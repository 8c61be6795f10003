package app.prinovex;

import android.view.View;

import app.binding.ContactListBinding;

/** Taps on the live-class poll (PrinoVexPresenter): 0/2 arrow of the portrait/landscape card opens or folds
 * the options, 1/3 its question does the same, 4/5 the leaderboard button/icon opens the leaderboard. */
public final class PollClickListener implements View.OnClickListener {
    public final PrinoVexPresenter owner;
    public final int mode;

    public PollClickListener(PrinoVexPresenter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ContactListBinding card = mode < 2 ? owner.singleOptionViews : owner.landscapeViews;
        switch (mode) {
            case 0:
            case 2:
                boolean open = card.optionList.getVisibility() == View.VISIBLE;
                card.rotateIcon.setRotation(open ? 360f : 180f);
                card.optionList.setVisibility(open ? View.GONE : View.VISIBLE);
                break;
            case 1:
            case 3:
                card.rotateIcon.callOnClick();
                break;
            default:
                owner.firebaseViewModel.getPollLeaderboard(owner, owner.key);
        }
    }
}
