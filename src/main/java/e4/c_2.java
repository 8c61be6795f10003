package e4;

/** A state object whose flag `k` tells whether it is set. */
public class c_2 {
    public boolean k;
}
