package com.appx.core.model.testSeriesModels;

public class TestSeriesCategoriesResponse {
}
