/*
 * Standalone callback taking three strings, key, pkey and day, without extending BaseView.
 */
package app.callbacks;

public interface MembershipView {

    void getMembershipDetails(String key,String pkey,String day);
    
}
