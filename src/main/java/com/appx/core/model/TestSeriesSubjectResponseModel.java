package com.appx.core.model;

public class TestSeriesSubjectResponseModel {
}
