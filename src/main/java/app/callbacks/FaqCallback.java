package app.callbacks;

import java.util.List;

/** Receives a course's frequently asked questions (FAQViewModel) and its teachers (FacultyViewModel). */
public interface FaqCallback {
    void setFAQs(List<?> faqModels);

    void setFaculty(List<?> facultyModels);
}
