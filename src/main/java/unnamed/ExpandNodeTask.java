package unnamed;

import java.util.Iterator;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;

class ExpandNodeTask implements Runnable
{
	final TreeExpansionEvent event;
	final ExpandableTree owner;
	
    private static final String decodedName;

    static 
    {
        char cArray[] = "|m\u0016y_F.el\u0001".toCharArray();
        int nElements = cArray.length;
        int i = 0;
        // Each character is XORed with 110 and a key chosen by its position
        do
        {
            int key;
            switch (i % 7)
            {
            case 0:
                key = 126;
                break;
            case 1:
                key = 108;
                break;
            case 2:
                key = 11;
                break;
            case 3:
                key = 99;
                break;
            case 4:
                key = 26;
                break;
            case 5:
                key = 78;
                break;
            default:
                key = 47;
                break;
            }
            cArray[i] = (char)(cArray[i] ^ (110 ^ key));
            i++;
        }
        while (i < nElements);
        decodedName = (new String(cArray)).intern();
    }

    ExpandNodeTask(ExpandableTree tree, TreeExpansionEvent event) {
		this.owner = tree;
        this.event = event;
    }

    public void run()
    {
    	int flag = ExpandableTree.getOverFlag();
    	final DefaultMutableTreeNode node = (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
        final Object user = node.getUserObject();
        
        if (!node.equals(owner.rootNode) && user.getClass().equals(FolderNode.class))
        {
        	FolderNode parentFolder = null;
        	parentFolder = (FolderNode)user;
        	if (!owner.expandedPaths.contains(parentFolder.getPath()))
        	{
        		try
        		{
        			owner.loadChildren(node, parentFolder, true, Boolean.valueOf(true), null, false);
        		}
        		catch (Exception e)
        		{
        			e.printStackTrace();
        		}
        	}
            if (parentFolder.isVisible())
            {
            	Iterator iterator = parentFolder.getSubfolders().iterator();
            	while (iterator.hasNext())
            	{
            		FolderNode folder = (FolderNode)iterator.next();
            		DefaultMutableTreeNode parentNode = owner.nodeMap.get(parentFolder.getPath());
            		
            		if (folder.getFile().getName().equals(decodedName))
            		{
            			Logger.log("");
            		}
            		
            		
            		DefaultMutableTreeNode child = owner.nodeMap.get(folder.getPath());
            		
            		boolean expand = false;
            		
            		if (!owner.expandedPaths.contains(folder.getPath()))
            		{
            			if (!owner.loadedPaths.contains(folder.getPath()))
            			{
            				expand = true;
            			}
            		}
            		if (owner.expandedPaths.contains(folder.getPath()))
            		{
            			if (child.getChildCount() == 0)
            			{
            				expand = true;
            			}	
            		}
            		if (expand)
            		{
	                    try
	                    {
	                    	owner.loadChildren(parentNode, folder, true, Boolean.valueOf(false), child, false);
	                    }
	                    catch (Exception e)
	                    {
	                        e.printStackTrace();
	                    }
            		}
            		if (flag != 0)
            			break;
            	}
            }
        }
    }
}
