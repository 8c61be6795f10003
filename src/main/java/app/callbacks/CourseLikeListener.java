package app.callbacks;

/** Told that the user's like of the item was recorded (DashboardViewModel.getUpdateLikeCount). */
public interface CourseLikeListener {
    void setLikeDislike(String message);
}
