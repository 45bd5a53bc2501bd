package unnamed;

/**
 * What a dragged set of objects comes from.
 */
public class Owner {
}
