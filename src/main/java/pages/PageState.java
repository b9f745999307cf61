/*
 * Holds a mutable label alongside the controller fixed at construction.
 */
package pages;

public class PageState {
    public String label;
    public final Controller controller;

    public PageState(Controller controller) {
        this.controller = controller;
    }
}
