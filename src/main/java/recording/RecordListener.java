package recording;

/** Voice recording events (start, cancel, finish, too short): the record view's listener. */
public interface RecordListener extends com.devlomi.record_view.f_2 {
}
