/*
 * Holds one tree's display settings and a set of string keys, where setting a non-null name also
 * adds it as a key. It also keeps a static AppException array shared by every instance and caller;
 * the class initializer fills it, and PopupShowAction reads it to decide whether its popup stays
 * open.
 */
package unnamed;

import java.util.HashSet;

import org.m.AppException;

public class TreeSettings
{

    public TreeSettings()
    {
        // Because keys is a HashSet, adding the same string twice counts once in keyCount.
        keys = new HashSet();
    }

    public void addKey(String value)
    {
        keys.add(value);
    }

    public int keyCount()
    {
        return keys.size();
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        // A null name is stored but not added to keys; renaming adds the new name without removing
        // the old one, so keyCount grows with each new distinct name.
        if(name != null)
            addKey(name);
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public int getLevel()
    {
        return level;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public ModelInfo getModel()
    {
        return model;
    }

    public void setModel(ModelInfo model)
    {
        this.model = model;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    public PingMonitor getRenderer()
    {
        return renderer;
    }

    public void setRenderer(PingMonitor renderer)
    {
        this.renderer = renderer;
    }

    /**
     * Replaces the array for all instances at once; a null here makes PopupShowAction hide its
     * popup right after showing it.
     */
    public static void setCache(AppException cache[])
    {
        TreeSettings.cache = cache;
    }

    public static AppException[] getCache()
    {
        return cache;
    }

    String name;
    String title;
    boolean enabled;
    boolean expanded;
    boolean editable;
    int level;
    ModelInfo model;
    PingMonitor renderer;
    HashSet<String> keys;
    /**
     * Static, so it is shared by the whole class rather than kept per settings object.
     */
    private static AppException cache[];

    static 
    {
        // At class load the cache is still null, so it starts as an array of five null entries.
        if(getCache() == null)
            setCache(new AppException[5]);
    }
}
