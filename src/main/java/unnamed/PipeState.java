package unnamed;

/**
 * Marks one direction of a tunnelled connection as ended.
 */
public class PipeState {

	volatile boolean done;
}
