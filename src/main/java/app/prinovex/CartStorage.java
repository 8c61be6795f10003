/*
 * Reads the cart item list and the pricing-plan map from the shared "gcc_niosclasses" preferences,
 * each decoded with Gson from a JSON string. A missing key gives an empty ArrayList or
 * LinkedHashMap instead of null, so callers can iterate the result without checking.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CartStorage {
    public final SharedPreferences prefs;

    public CartStorage(Context context) {
        this.prefs = context.getSharedPreferences("gcc_niosclasses", 0);
    }

    public final List getCartItems() {
        Type type = new CartItemsTypeToken().getType();
        List list2 = (List) new Gson().fromJson(this.prefs.getString("CART_ITEMS", null), type);
        // The list is decoded anew on each call, so changing it does not alter the stored JSON.
        return list2 != null ? list2 : new ArrayList();
    }

    public final Map getPricingPlanMap() {
        Type type = new PricingPlanMapTypeToken().getType();
        Map map2 = (Map) new Gson().fromJson(this.prefs.getString("PRICING_PLAN_MAP_FOR_CART", null), type);
        return map2 == null ? new LinkedHashMap() : map2;
    }
}
