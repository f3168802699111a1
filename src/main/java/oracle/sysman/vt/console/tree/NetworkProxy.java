/*
 * Tree proxy that acts only on items of type "oracle_sysman_network". getDetailObject sets up the
 * tree's HTML panel as that item's detail view. handleCommand turns one command string into a
 * numeric command event. The two selection methods register the proxy as a property change
 * listener on the panel when a network item becomes selected, and remove it when selection is
 * leaving one.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class NetworkProxy extends TreeProxy
{
    public NetworkProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    protected Object getDetailObject(TreeItem item)
    {
        try
        {
            // Items of any other type get no detail object.
            if (!item.getType().equals("oracle_sysman_network"))
                return null;

            // Assumes the item's tree is a VtaEmTree, or the cast throws.
            VtaEmTree tree = (VtaEmTree) item.getTree();

            VtaHtmlPanel displayable = tree.getHtmlPanel();
            displayable.setHtmlResource("oracle.sysman.help.VtcHelpID",
                    "detailpanels{0}/dv_dbase.htm");
            displayable.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
            displayable.setFeatureResource(null);
            displayable.setHelpTopic("master", null);

            return displayable;
        }
        catch (SystemException ex)
        {
            // A CORBA failure is reported, and the item shows no detail object.
            Client.corbaExceptionEncountered(ex);
            return null;
        }
    }

    // Here are the command ID's that we know how to handle
    static String LAUNCH_10I_CONSOLE = "launch_10i_console";

    /**
     * For example, "launch_10i_console" issues command 10990 through the tree's adapter and
     * returns true. Any other string leaves commandId at -1 and returns false without issuing
     * anything.
     */
    public boolean handleCommand(String action)
    {
        int commandId = -1;

        if (action.equals(LAUNCH_10I_CONSOLE))
            commandId = 10990;

        if (commandId != -1)
        {
            CommandEvent evt = new CommandEvent(this, commandId);
            getTree().getCommandAdapter().commandIssued(evt);
            return true;
        }

        return false;
    }

    public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
    {
        // Removes the listener added by treeSelectionChanged before the superclass handles the
        // change.
        if (item.getType().equals("oracle_sysman_network"))
        {
            VtaEmTree tree = (VtaEmTree) item.getTree();
            VtaHtmlPanel displayable = tree.getHtmlPanel();
            displayable.removePropertyChangeListener(this);
        }

        super.treeSelectionChanging(e, item);
    }

    public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
    {
        // Adds the listener that treeSelectionChanging later removes, so the proxy listens only
        // while a network item is selected.
        if (item.getType().equals("oracle_sysman_network"))
        {
            VtaEmTree tree = (VtaEmTree) item.getTree();
            VtaHtmlPanel displayable = tree.getHtmlPanel();
            displayable.addPropertyChangeListener(this);
        }

        super.treeSelectionChanged(e, item);
    }
}
