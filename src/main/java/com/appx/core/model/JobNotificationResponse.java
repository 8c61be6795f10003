package com.appx.core.model;

import java.util.List;

/** Answer of get/job_notifications: the job alerts of one category. */
public class JobNotificationResponse {
    public List<Item> data;

    public static class Item {
        public String id;
        public String title;
        /** The alert's notice (a PDF or a page), which its row opens. */
        public String pdfLink;
    }
}
