/*
 * Wizard page that shows and edits which administrators may access the targets on the discovered
 * nodes. The constructor looks up the EM client resource and marks the page hidden when there is
 * no client, no non-superusers, or the check throws. A visible page fetches target permissions for
 * the discovered node list into an access grid, and rebuilds it on entry whenever that list has
 * changed; updateObject writes the edited permissions back through the target manager. Failures
 * are traced and shown in an exception alert, and a blank component then takes the grid's place.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserIsSuperUserException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vtcv.VtcvAccessGrid;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcdwTargetPermissionPage extends VtcdwBasePage
{
    private LWComponent         m_gridPanel   = null;
    EwtContainer                m_comp        = null;
    private VdnTargetInfoWithACL    m_vdnData        = null;
    private TargetManager       m_tm          = null;
    private EMClient            m_client      = null;
    /**
     * Node list the grid was last built from; isRefreshNeeded compares the current discovered list
     * against it.
     */
    private String[]            m_currentNodeList = null;
    /**
     * Decided once in the constructor; when true the content stays an empty container and
     * shouldHidePage reports it.
     */
    private boolean             m_bHidePage   = false;

    /**
     * Static so that the constructor can pass the page title to super, where instance fields are
     * not yet usable.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");


    public VtcdwTargetPermissionPage (VtcDiscoveryObject vto)
    {
        super (m_msgBundle.getMessage("10400", false), vto);
        setHelpBook ("master");
        setHelpTopic("VtcdwAccessToServicesPage");

        m_client = (EMClient)ClientRuntime.getDefault ().getResource ("EMSDK_CLIENT_RSC");
        try
        {
            // The null test short-circuits, so the user manager is never asked for when no client
            // resource exists.
            if (m_client == null || !m_client.getUserManager ().areNonSuperusersPresent ())
                m_bHidePage = true;
        }
        catch (InitException e1)
        {
            m_bHidePage = true;
            VxxtTRACE.out("VTCDW::init - InitException occured");
            e1.printStackTrace ();
        }
        catch (AuthorizationException e1)
        {
            m_bHidePage = true;
            VxxtTRACE.out("VTVDW::init - AuthorizationException occured");
            e1.printStackTrace ();
        }
        catch (InternalException e1)
        {
            m_bHidePage = true;
            VxxtTRACE.out("VTVDW::init - InternalException occured");
            e1.printStackTrace ();
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    // Util methods
    //
    ///////////////////////////////////////////////////////////////////////////
    
    private Component createAccessGridPanel () throws InstantiationException
    {
        // The target manager is fetched once and reused by later rebuilds and by updateObject; an
        // init failure is alerted here and also rethrown, so the caller's catch handles it too.
        if (m_tm == null)
        try
        {
            m_tm = m_client.getTargetManager ();
        }
        catch (InitException e)
        {
            VxxtTRACE.out("VTCDW::init - InitException occured");
            handleException (e);
            throw new InstantiationException (e.getMessage ());
        }

        // The list is recorded before the fetch, and this recorded list is what isRefreshNeeded
        // compares against on later entries.
        m_currentNodeList  = this.getWizardObject ().getDiscoveredNodeList ();
        try
        {
            m_vdnData = m_tm.getTargetPermissionsOnNodes (m_currentNodeList);
            m_gridPanel = new VtcvAccessGrid (m_vdnData);
        }
        catch (IllegalArgumentException e)
        {
            throw new InstantiationException (e.getMessage ());
        }
        catch (AuthorizationException e)
        {
            throw new InstantiationException (e.getMessage ());
        }
        catch (UserIsSuperUserException e)
        {
            throw new InstantiationException (e.getMessage ());
        }
        catch (NodeNotExistException e)
        {
            throw new InstantiationException (e.getMessage ());
        }
        catch (InternalException e)
        {
            throw new InstantiationException (e.getMessage ());
        }

        return m_gridPanel;
    }


    boolean shouldHidePage ()
    {
        return m_bHidePage;
    }


    protected void onCreatePage ()
    {
        m_comp = new EwtContainer ();

        // A hidden page gets an empty container with no layout and no grid.
        if (!m_bHidePage)
        {
            m_comp.setLayout (new BorderLayout ());



            try
            {
                m_gridPanel = (LWComponent) createAccessGridPanel ();
            }
            catch (InstantiationException e1)
            {
                // The blank component lets the page still be built, and updateObject skips it
                // because it is not an access grid.
                m_gridPanel = new LWComponent ();
                handleException (e1);
            }
    
            m_comp.add (m_gridPanel, BorderLayout.CENTER);
        }

        createPagePanel (m_comp);
    }

   
    public boolean isInitNeeded ()
    {
        return true;
    }
    
    /**
     * Runs on every entry, since isInitNeeded returns true, but rebuilds only when the discovered
     * nodes differ from those the grid shows; it swaps the container's content and lays it out
     * again.
     */
    protected void initializePage ()
    {
        if (isRefreshNeeded (this.getWizardObject ().getDiscoveredNodeList ()))
        {
            try
            {
                m_gridPanel = (LWComponent) createAccessGridPanel ();
            }
            catch (InstantiationException e)
            {
                m_gridPanel = new LWComponent ();
                handleException (e);
            }

            m_comp.removeAll ();
            m_comp.add (m_gridPanel, BorderLayout.CENTER);
            m_comp.doLayout ();
        }
    }
   

    /**
     * Compares as multisets: each incoming name must remove one matching entry from a copy of the
     * current list. For example, current [a, b] against [b, a] gives false, while [a, a] against
     * [a, b] gives true because b finds no match. Before any grid has been built, a rebuild is
     * wanted unless the page is hidden.
     */
    private boolean isRefreshNeeded (String[] arrNodes)
    {
        if (m_currentNodeList == null)
            return !m_bHidePage;
        if (m_currentNodeList.length != arrNodes.length)
            return true;
        
        // we need to convert the currentNodeList array into a vector
        Vector vecNodeList = new Vector ();

        for (int i = 0; i < m_currentNodeList.length; i++)
            vecNodeList.addElement (m_currentNodeList[i]);

        for (int i = 0; i < arrNodes.length; i++)
            if (!vecNodeList.removeElement (arrNodes[i]))
                return true;

        return false;
    }

    /**
     * Only a real access grid is written back, so a missing grid or the blank component changes
     * nothing. Permissions are sent only when the edited data has at least one target, and only
     * then is the wizard data marked modified; the listed server errors are shown in an alert
     * instead of being thrown.
     */
    protected void updateObject () throws VtoException
    {
        if (m_gridPanel == null)
            return;

        if (!(m_gridPanel instanceof VtcvAccessGrid))
            return;

        VdnTargetInfoWithACL  newData = ((VtcvAccessGrid)m_gridPanel).getAccessData ();

        try
        {
            if (newData.targets.length > 0)
            {
                m_tm.setTargetPermissions (newData.targets, newData.adminsWithACL);
                getWizardObject ().setModified ();
            }       
    
        }
        catch (NodeNotExistException e)
        {
            handleException (e);
        }
        catch (AuthorizationException e)
        {
            handleException (e);
        }
        catch (UserIsSuperUserException e)
        {
            handleException (e);
        }
        catch (InternalException e)
        {
            handleException (e);
        }
        catch (BadParameterException e)
        {
            handleException (e);
        } 
    }

    /**
     * Traces the message, then shows the exception in an alert owned by the shared owner frame,
     * with button 1 as the default.
     */
    private void handleException (Exception e)
    {
        e.getMessage ();
        VxxtTRACE.out(e.getMessage ());
        Frame frame = WindowUtils.getSharedOwnerFrame ();
        ExceptionAlert exc = new ExceptionAlert (
                                     frame,  
                                     e,  
                                     0, 
                                     1);
        exc.setDefaultButton (1);
        exc.runAlert ();
    }
}
