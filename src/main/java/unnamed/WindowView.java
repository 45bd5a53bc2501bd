/*
 * The root window, drawn on a surface placed inside an AWT container. The constructor copies the
 * screen's geometry, colours and options, registers the window and creates the surface by
 * reflection from surfaceClass. It adds the surface to the host, then shows the host or only
 * creates its peer. It then enlarges the host by its insets so the drawable area matches the
 * screen size. Finally it shares the host's tree lock with XWindow, BitStream and the resource
 * registry and installs itself as the root window.
 */
package unnamed;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;

class WindowView extends XWindow
{
    private static final int MODE_DEFAULT = 1;

    Container host;

    WindowView(Container host, Screen screen, PixmapFormat[] formats, BitStream stream)
    {
        super(screen.key);
        this.host = host;
        this.stream = stream;
        screen.attach(this);
        this.width = screen.width;
        this.height = screen.height;
        this.screen = screen;
        this.typeId = screen.rootDepth;
        this.key = screen.key;
        this.level = 0;
        this.y = 0;
        this.x = 0;
        this.origin.x = 0;
        this.origin.y = 0;
        this.status = 1;
        // Takes bitsPerPixel from the format whose depth equals the root depth; if several match,
        // the last one wins.
        for (int i = 0; i < formats.length; ++i)
        {
            if (formats[i].depth == screen.rootDepth)
                this.typeValue = formats[i].bitsPerPixel;
        }
        this.setStyle(screen.style);
        this.initState();
        this.background.index = screen.whitePixel;
        this.initEvents();
        this.border.index = screen.blackPixel;
        this.offset = 0;
        Resource.add(this);
        this.markDirty();
        // Clears bit 8, since -9 is ~8.
        this.flags &= -9;
        this.info.kind = WindowCursors.standard;
        this.setOptions(screen.options);
        this.host.setSize(this.width, this.height);
        try
        {
            // A failure here is printed rather than thrown, and the attach call below still needs
            // the surface.
            this.surface = (DrawSurface)surfaceClass.newInstance();
        }
        catch (Exception _e)
        {
            System.err.println(_e);
        }
        try
        {
            this.surface.attach(this);
            this.surface.setLocation(0, 0);
            // A Frame host is made non-resizable and has its menu bar removed before the surface
            // is added.
            if (this.host instanceof Frame)
            {
                ((Frame)this.host).setResizable(false);
                ((Frame)this.host).setMenuBar(null);
                ((Frame)this.host).add((Component) this.surface);
            }
            else if (this.host instanceof Applet)
            {
                ((Applet)this.host).add((Component) this.surface);
            }
            else
            {
                this.host.add((Component) this.surface);
            }
        }
        catch (Exception _e)
        {
            throw _e;
        }
        try
        {
            if (screen.hidden != 0)
            {
                // create the peer without showing the window
                this.host.addNotify();
            }
            else
            {
                this.host.setVisible(true);
            }
        }
        catch (Exception _e)
        {
            throw _e;
        }
        // Insets are read only after the host is displayable. Example: width 640 with left and
        // right insets of 4 sizes the host to 648 and places the surface at x 4.
        this.surface.setVisible(true);
        this.host.validate();
        Insets insets = this.host.getInsets();
        this.host.setSize(this.width + (insets.left + insets.right), this.height + (insets.top + insets.bottom));
        this.surface.setLocation(insets.left, insets.top);
        this.host.validate();
        this.surface.requestFocus();
        // XWindow, BitStream and the resource registry all use the same tree lock, so they
        // synchronize on one monitor.
        XWindow.clipState.key = this.key;
        XWindow.lock = this.host.getTreeLock();
        BitStream.lock = this.host.getTreeLock();
        Resource.registryLock = this.host.getTreeLock();
        XWindow.instances[0] = this;
        // LayoutNode.push and flushPending fall back to this root when there is no top node.
        rootState.root = this;
        return;
    }

    /**
     * Hit-testing is delegated to the surface.
     */
    @Override
    public boolean contains(int x, int y)
    {
        return this.surface.contains(x, y);
    }

}
