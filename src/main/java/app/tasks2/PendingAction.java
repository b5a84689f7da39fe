/*
 * Single-method interface: implementers supply perform, which takes and returns nothing.
 */
package app.tasks2;

public interface PendingAction {
    void perform();
}
