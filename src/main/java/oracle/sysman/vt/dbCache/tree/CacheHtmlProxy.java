/*
 * HTML detail proxy for the cache tree that turns named HTML commands into numeric application
 * commands. It stays registered as a property listener only on the panel of the currently selected
 * item. The command adapter is taken from the tree once, at construction.
 */
package oracle.sysman.vt.dbCache.tree;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vth.VthHtmlProxy;

public class CacheHtmlProxy extends VthHtmlProxy

{

    private ApplicationAdapter m_adapter = null;

    private static final String CREATE_HTML_CMD = "CREATE_GROUP";
    private static final String CACHE_HTML_CMD = "CACHE_GROUP";
    private static final String REFRESH_HTML_CMD = "REFRESH_GROUP";

    public CacheHtmlProxy(DataDrivenTree tree)
    {
        super(tree);
        m_adapter = getTree().getCommandAdapter();

    }

    // Maps an HTML command to its command id and issues it to the adapter
    public boolean handleCommand(final String command)
    {
        // -1 marks an unknown command. For example, "CACHE_GROUP" maps to 21001, is issued through
        // the adapter and yields true, while any other string issues nothing and yields false. The
        // command must not be null.
        int commandId = -1;
        if (command.equals(CREATE_HTML_CMD))
            commandId = 21000;
        else if (command.equals(CACHE_HTML_CMD))
            commandId = 21001;
        else if (command.equals(REFRESH_HTML_CMD))
            commandId = 21002;
        if (commandId != -1) 
        {
            CommandEvent commandEvent = new CommandEvent(this, commandId);
            m_adapter.commandIssued(commandEvent);

            return true;
        }
        return false;
    }

    public void treeSelectionChanging(DTreeSelectionEvent e, final TreeItem item) 
    {
        ((VtaHtmlPanel) getDetailObject(item)).removePropertyChangeListener(this);
        super.treeSelectionChanging(e, item);
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, final TreeItem item) 
    {
        ((VtaHtmlPanel) getDetailObject(item)).addPropertyChangeListener(this);
        super.treeSelectionChanged(e, item);    
    }


}
