package c4;

import java.util.List;

/** The download records, listed by group. */
public interface h_2 {
    List<b4.a_2> W0(int group);
}
