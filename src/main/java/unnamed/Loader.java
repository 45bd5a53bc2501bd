/*
 * Base for typed loaders whose load may throw IOException, with one static String array shared by
 * all loaders through setState and getState.
 */
package unnamed;

import java.io.IOException;

public abstract class Loader<T>
{
    private static String[] state;
    
    static {
        if (getState() != null) {
            setState(new String[4]);
        }
    }
    
    public abstract T load() throws IOException;
    
    public static void setState(final String[] state) {
        Loader.state = state;
    }
    
    public static String[] getState() {
        return Loader.state;
    }
}
