package app.callbacks;

/** The Google Drive courses host (GoogleDriveCourseActivity) or a teacher's page (TeacherDetailsActivity): shows the picked course's details. */
public interface DriveCourseOpener {
    void openCourseDetails();
}
