package c4;

/** A download record with its id (a). */
public class e_2 implements b4.a_2 {
    public final int a;

    public e_2(int id) {
        this.a = id;
    }
}
