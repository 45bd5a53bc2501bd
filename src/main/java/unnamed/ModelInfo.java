package unnamed;

/**
 * What a tree's settings describe.
 */
public class ModelInfo {
}
