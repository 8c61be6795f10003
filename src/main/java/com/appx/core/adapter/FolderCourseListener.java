package com.appx.core.adapter;

import java.util.List;

/** Receives the featured folder courses loaded for a home screen. */
public interface FolderCourseListener {
    void setFolderCourses(List courses);
}
