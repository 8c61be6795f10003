package app.prinovex;

/** Runs for the live-class poll (PrinoVexPresenter): kind 0, two seconds after a vote, fetches the vote counts once. */
public final class PollRunnable implements Runnable {
    public final PrinoVexPresenter owner;
    public final int kind;

    public PollRunnable(PrinoVexPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.firebaseViewModel.getPollVotes(owner, owner.key);
    }
}
