package app.callbacks;

/** The Google Drive courses host (GoogleDriveCourseActivity): shows the picked course's details. */
public interface DriveCourseOpener {
    void openCourseDetails();
}
