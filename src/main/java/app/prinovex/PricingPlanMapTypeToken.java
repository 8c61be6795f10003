package app.prinovex;

import com.appx.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Type of the saved cart's chosen pricing plan per course id. */
public final class PricingPlanMapTypeToken extends TypeToken<Map<String, CoursePricingPlansModel>> {
}
