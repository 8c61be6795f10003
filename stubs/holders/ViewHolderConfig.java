/*
 * Stand-in for chatkit's MessageHolders.HolderConfig (chatkit is not served): which holder class
 * and row layout one message type uses, and the payload handed to the holder.
 */
package holders;

public class ViewHolderConfig {
    public Class holderClass;
    public int layoutId;
    public Object payload;

    public ViewHolderConfig(Class holderClass, int layoutId) {
        this.holderClass = holderClass;
        this.layoutId = layoutId;
    }
}
