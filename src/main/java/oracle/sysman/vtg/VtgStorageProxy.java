/*
 * Connects a navigation tree of storage-related nodes to the console's command system. The
 * constructor takes the tree's command adapter, and handleCommand turns each recognised command
 * string into a numeric command ID, wraps it in a CommandEvent and sends it to that adapter. The
 * quick-tour command is the exception: it opens a tour page directly through a runtime resource.
 * Tree selection callbacks detach this proxy as a property change listener from the old item's
 * HTML panel, attach it to the new one, and then defer to the superclass. setSelectionInfo stamps
 * each selection with the object type returned by getVxxObjectId.
 */
package oracle.sysman.vtg;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//=============================================================
// VtgStorageProxy
//=============================================================
public class VtgStorageProxy extends VthHtmlProxy
{
    /**
     * Taken from the tree once in the constructor, and every command event built by handleCommand
     * is delivered here.
     */
    private ApplicationAdapter m_adapter;

    // Quick Tour Bookmarks
    private static final String BACKUP_QTOUR_TOPIC =
        "/oracle/sysman/qtour/console{0}/bac1_01.htm";


    //-----------------------------------------------------
    // Constructor
    //-----------------------------------------------------
    public VtgStorageProxy(DataDrivenTree tree)
    {
        super(tree);

        // This must follow super(tree), since the adapter is read from the tree the superclass
        // holds.
        m_adapter = getTree().getCommandAdapter();

    }


    //-----------------------------------------------------
    // handleCommand
    //-----------------------------------------------------
    public boolean handleCommand(String command)
    {
        // Every path that reaches the event below assigns a real ID first, so -1 is never sent.
        int emCmdId = -1;

        // Matching is exact and case-sensitive, and a null command throws here.
        if ( command.equals("create_tablespace") )
            emCmdId = 10953;
        else if ( command.equals("create_datafile") )
            emCmdId = 10954;

        else if ( command.equals("create_rollbacksegment") )
            emCmdId = 10955;

        else if ( command.equals("create_redologgroup") )
            emCmdId = 10956;

        //
        // BACKUP------------------------------------------------------
        //
        else if ( command.equals("backup_wizard") )
            emCmdId = 10507;

        //
        // RECOVERY------------------------------------------------------
        //
        else if ( command.equals("recovery_wizard") )
            emCmdId = 10513;

        else if ( command.equals("maintenance_wizard") )
            emCmdId = 10514;

        else if( command.equals("create_job") )
        {
            EMClient emClient =
                (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
            // The job command ID depends on the login kind: an alternate login gives 10977,
            // otherwise 1100.
            if (emClient.wasAlternateLogin())
                emCmdId = 10977;
            else
                emCmdId = 1100;}

        //
        // QUICK TOUR------------------------------------------------------
        //
        else if( command.equals("launch_qtour") )
        {
            // This is handled locally without a command event, and it is reported as handled even
            // when no tour provider is registered.
            lauchBackupQTour();
            return true;
        }

        else if (command.equals("launch_10i_console"))
        {
            emCmdId = 10990;
        }
        else
            return false;


        // Invoke the command
        CommandEvent e = new CommandEvent(this, emCmdId);
        m_adapter.commandIssued( e );

        // True means the command was consumed, while unrecognised strings already returned false
        // above.
        return true;
    }


    //-----------------------------------------------------
    // lauchBackupQTour
    //-----------------------------------------------------
    private void lauchBackupQTour()
    {
        QuickTourImpl qtProvider =
                (QuickTourImpl)ClientRuntime.getDefault().
                        getResource("QUICK_TOUR_PROVIDER_RSC");

        // A missing provider is only traced, so the tour request ends without any error reaching
        // the caller.
        if( qtProvider == null ) {
            VxxtTRACE.out("Quick Tour launcher is null");
            return;
        };

        // The topic path is passed unchanged, including its {0} placeholder.
        qtProvider.showQuickTour(BACKUP_QTOUR_TOPIC);
    }


    //----------------------------------------------------------------
    // treeSelectionChanging
    //----------------------------------------------------------------
    public void treeSelectionChanging( DTreeSelectionEvent e,
            TreeItem item )
    {
        // Drops the listener from the panel of the item being left, so this proxy stops receiving
        // its property changes once the selection moves.
        VtaHtmlPanel htmlPanel = getHtmlPanel(item);
        htmlPanel.removePropertyChangeListener(this);

        super.treeSelectionChanging(e, item);
    }

    //----------------------------------------------------------------
    // treeSelectionChanged
    //----------------------------------------------------------------
    public void treeSelectionChanged( DTreeSelectionEvent e,
            TreeItem item )
    {
        // Registers on the newly selected item's panel before the superclass handles the change,
        // pairing with the removal in treeSelectionChanging.
        VtaHtmlPanel htmlPanel = getHtmlPanel(item);
        htmlPanel.addPropertyChangeListener(this);

        super.treeSelectionChanged(e, item);

    }


    /**
     * The -1 here is the type that setSelectionInfo records, and a subclass overriding this method
     * changes the stored value.
     */
    protected int getVxxObjectId() {
        // Return the vxx obj type
        return -1;
    }



    //----------------------------------------------------------------
    // setSelectionInfo
    //----------------------------------------------------------------
    protected void setSelectionInfo( EMSelection selection, TreeItem item )
    {
        // The superclass fills the selection first, and the two calls below add to what it set.
        super.setSelectionInfo( selection, item);

        selection.setNodeTypeInstance();

        // Add VXX Info.
        selection.setVxxType(this.getVxxObjectId());

    }


    //----------------------------------------------------------------
    // getHtmlPanel
    //----------------------------------------------------------------
    private VtaHtmlPanel getHtmlPanel( TreeItem node ) {
        // Stays null for any node that is not a VtaEmTreeSQLParentNode, and every such parent node
        // maps to the one panel of the navigation tree resource.
        VtaHtmlPanel htmlPanel = null;
        VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
        
        if (node instanceof VtaEmTreeSQLParentNode) {
            htmlPanel = tree.getHtmlPanel();
        }
        return htmlPanel;
    }
}
