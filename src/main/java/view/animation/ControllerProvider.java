/*
 * Declares one getter, getController, returning a Y1.d_2 supplied by the implementer.
 */
package view.animation;

public interface ControllerProvider {
    public Y1.d_2 getController();
}
