/*
 * Tree data source for a directory service node that fills its children only once a directory
 * connection exists. populateData first finds the shared security resource. initializeNode then
 * asks that resource for a client tied to this node's ID, marks it as the selected client, and
 * logs in if it is not yet connected. Only a true result lets ContextsRootDataSource populate the
 * tree. If no client can be obtained, an error is shown through the resource's alert and the node
 * stays unpopulated.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.integration.tree.ContextsRootDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class DirectoryInstanceDataSource extends ContextsRootDataSource
{
    /**
     * Client obtained for this node; it stays null until getClientForCreate returns one.
     */
    private EsmcEdClient m_client = null;
    /**
     * Shared resource; it is null when nothing of that type is registered, and every method here
     * checks it before use.
     */
    private EsmaSecurityResource m_obj = null;
    private TreeItemData subTypeData;
    /**
     * Bundle that supplies the folder icon; both constructors create it.
     */
    ImageBundle m_img = null;

    public DirectoryInstanceDataSource(DataDrivenTree tree)
    {
        super(tree);
        m_img = new ImageBundle("Vta");
        this.debug("DirectoryInstanceDataSource: construncted with "+tree.toString());
    }

    public DirectoryInstanceDataSource()
    {
        this.debug("DirectoryInstanceDataSource: construncted with ");
         m_img = new ImageBundle("Vta");
    }

    protected void populateData()
    {
        debug("populateData: enter..");


        // Must run before initializeNode, which depends on m_obj for the client, the error alert
        // and the login.
        initResource();

        boolean proceed = false;
        try
        {
            proceed = initializeNode(); //connected?
            if (proceed)
               super.populateData();

        }
        catch(Exception e)
        {
            // Exceptions from initializeNode or from the parent population are printed and not
            // rethrown.
            e.printStackTrace();
        }

    }

    public DTreeItem createItem(DTreeDeferringParent parent, int flags)
    {
        DTreeItem item_test = null;
		return super.createItem(parent,flags);

    }

    protected void initResource()
    {

        ClientRuntime cr_obj = ClientRuntime.getDefault();
        debug("Initialising the resource....");
        Object res = cr_obj.getResource("oracle_sysman_directory");
        if (res instanceof EsmaSecurityResource)
        {
            m_obj = (EsmaSecurityResource)res;
          debug("Setting m_obj");
        }
    }

    protected String getMessage(String msgid, boolean doAlert)
    {
	    // Returns null when no resource was found.
	    String text = null;
	    if ( m_obj!= null )
			text = m_obj.getMessage(msgid);

	    return text;
    }

    protected boolean initializeNode() throws Exception
    {
        boolean connected = false;

        try
		{
            // getClientForCreate returns null without throwing when m_obj is null, and the null
            // check below covers that case.
            m_client = (EsmcEdClient) getClientForCreate();
        }
        catch (Exception e)
        {
            debug ("Got EXCEPTion from getCLientFromCreate..");
            String err= null;
            // The exception is not rethrown; the method goes on, and if m_client is still null it
            // returns false.
            if ( m_obj != null )
            {
                err = m_obj.getMessage("2519",false);
                m_obj.showOperationErrorMessageByAlert(err);
            }
            //we failed to communicate with the server....
        }



		if (m_client != null)
		{
            //set the client in the object.
            if (m_obj != null)
                m_obj.setSelectedClient(m_client);

            // An already connected client yields true without prompting; otherwise the login
            // result decides.
            if (m_client.isConnected())
                connected = true;
            else
                connected = login();    //ask for login information.


		}
		else
		{
		    debug ("initializeNode: no client!");
		}

		return connected;
    }

    private boolean login()
    {
        boolean stats = false;

        // Returns false when no resource is registered; otherwise it returns whatever the
        // resource's login reports.
        if (m_obj != null)
            stats = m_obj.login(false);

        return stats;
    }

    protected ClientObject getClientForCreate() throws Exception
    {
        ClientObject co = null;
        String id = getID();

        if (m_obj!= null)
        {
			//if node stuff is set then this client
			//object, gets associated with this node
			try
			{
				debug("getClientForCreate: for "+id);
				co = m_obj.getClientForCreate(true,id);
			}
			catch ( Exception e )
			{
				// Rethrown unchanged so that initializeNode can show the error alert.
				throw e;
			}
        }
        else
            debug("getClientForCreate: bad resource!");

        return co;

    }
    protected String getID()
    {
        // The node ID is the key passed to getClientForCreate to tie the client to this node.
        return getNode().getID();
    }

    protected Image getFolderIcon()
    {
        Image image = null;

        if (m_img != null)
        {
            image = m_img.getImage("2000");
        }

        return image;
    }
    protected void debug(String message)
    {
        // Every trace line carries the class name as a prefix.
        AdminTRACE.out("DirectoryInstanceDataSource: "+message);
    }


}
