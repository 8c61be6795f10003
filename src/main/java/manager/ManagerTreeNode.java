package manager;

import java.util.Set;

/** Gives the request managers below a point of the fragment tree (Glide's RequestManagerTreeNode). */
public interface ManagerTreeNode {
    Set getDescendants();
}
