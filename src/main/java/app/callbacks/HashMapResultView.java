package app.callbacks;

import java.util.HashMap;
import java.util.List;

/** A poll's screen (chat-room PrinoVexController, live-class PrinoVexPresenter): the answers the poll's view model hands back. */
public interface HashMapResultView {
    /** The options the user voted for before (empty when none). */
    void showResults(List<Long> options);
    /** An option tapped: its index and text. */
    void showPair(String optionIndex, String optionText);
    /** The leaderboard rows. */
    void showList(List<HashMap<String, Object>> leaderBoardList);
    /** The vote counts: totalOptions and option0, option1, ... */
    void showDetails(HashMap<String, Object> votes);
    /** The poll node: its config and active poll. */
    void showMap(HashMap<String, Object> poll, boolean arg);
}
