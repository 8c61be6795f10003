package com.appx.core.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The answers given in a quiz (question id -> chosen option number), sent as the attempt's "answer" field. */
public class QuizResponseModel {
    private final Map<String, String> responses;

    public QuizResponseModel(Map<String, String> responses) {
        this.responses = responses;
    }

    /** [{"question_id": "1", "answer": "2"}, ...] in question order. */
    public String getResponseJson() {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : responses.entrySet()) {
            Map<String, String> item = new java.util.LinkedHashMap<>();
            item.put("question_id", entry.getKey());
            item.put("answer", entry.getValue());
            list.add(item);
        }
        return new Gson().toJson(list);
    }
}
