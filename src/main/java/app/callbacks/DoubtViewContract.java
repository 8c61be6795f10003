package app.callbacks;

import com.appx.core.model.DoubtComment;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

/** View contract of a doubts screen: what CustomDoubtsViewModel hands back (exams, teachers, doubts, comments, results). */
public interface DoubtViewContract {
    void setDoubtExams(List<DoubtExamDataModel> doubtExams);

    void addDoubts(String imageUrl, String audioUrl);

    void setTeachers(List<TeacherModel> teachers);

    void setDoubtList(List<DoubtListDataModel> doubts);

    void setDoubtComments(List<com.appx.core.model.DoubtCommentDataModel> comments);

    void doubtAddedSuccessfully(boolean success);

    void doubtDeletedSuccessfully(boolean success);
}
