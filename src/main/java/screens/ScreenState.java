/*
 * Holds a mutable label alongside the controller fixed at construction.
 */
package screens;

public class ScreenState {
    public String label;
    public final Controller controller;

    public ScreenState(Controller controller) {
        this.controller = controller;
    }
}
