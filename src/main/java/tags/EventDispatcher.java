package tags;

/**
 * What a list row's tap needs from its screen, kept in a static of the adapter: the screen
 * (target) and the list the rows show (items). kind says which screen built it.
 */
public final class EventDispatcher {
    public final int kind;
    public final Object target;
    public final Object items;

    public EventDispatcher(int kind, Object target, Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }
}
