package app.widgets;

import androidx.cardview.widget.CardView;

/** A card that takes the taps forwarded to it (ClickHandler kind 11). */
public final class CardHolder {
    public final CardView card;

    public CardHolder(CardView card) {
        this.card = card;
    }
}
