package unnamed;

/**
 * A list of earlier entries, one for each page of a template.
 */
public class HistoryList {
}
