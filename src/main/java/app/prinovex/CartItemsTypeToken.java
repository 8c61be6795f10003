package app.prinovex;

import com.appx.core.model.CourseModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Type of the saved cart: the courses added to it. */
public final class CartItemsTypeToken extends TypeToken<List<CourseModel>> {
}
