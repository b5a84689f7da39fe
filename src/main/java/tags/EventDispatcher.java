package tags;

/**
 * What a list row's tap needs from its screen, kept in a static of the adapter: the screen
 * (target) and the list the rows show (selection). kind says which screen built it.
 */
public final class EventDispatcher {
    public final int kind;
    public final Object target;
    public final Object selection;

    public EventDispatcher(int kind, Object target, Object selection) {
        this.kind = kind;
        this.target = target;
        this.selection = selection;
    }
}
