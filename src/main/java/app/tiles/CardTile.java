package app.tiles;

import androidx.cardview.widget.CardView;

/** A card tile that takes the taps forwarded to it (ClickHandler kind 22). */
public final class CardTile {
    public final CardView card;

    public CardTile(CardView card) {
        this.card = card;
    }
}
