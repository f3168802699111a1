/*
 * Tree node bound to a VtdService that connects to the service on demand and fills its children
 * from the service's cartridges. Expansion goes through populateSubtree, which calls
 * connectToService. That method repeats getCredentials and Connect until the connect succeeds, the
 * user cancels or a retry is refused, then shows the connected look. setIcon picks the connected
 * or disconnected icon and label from the service state, and overlays a banner image while
 * historical collection is active. disconnectService and setErrorCondition undo this: they
 * disconnect, collapse, clear the children and reset the populated flag, so the next expansion
 * connects again.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtdServiceTreeItem extends VtdTreeItem
{

    /**
     * Icons for the disconnected and connected states; setIcon(boolean) picks one of them, so both
     * are set in the constructor before its first call.
     */
    Image m_disconnectIcon	= null;
    Image m_connectIcon	= null;


    /**
     * Returned by isExpandable; the inherited paint draws the node gray only when it is disabled
     * and this is false.
     */
    boolean m_bExpandable = true;	



    /**
    * @param vtdObject - see VtdService, holds the connect/disconnect logic
    * @param disconnectIcon - the icon for this tree item
    * @param treeItemType - the type of this item (class)
    * @param label - the label for this tree item
    * Construct a VtdServiceTreeItem object
     */
    public VtdServiceTreeItem(VtdService vtdObject, Image disconnectIcon, String treeItemType, String label)
    {
        super(label, disconnectIcon, treeItemType);
        setVtdObject(vtdObject);
        
        // Icons come from the service type when it has one; without a type the given icon is used
        // for both states, so connecting shows no icon change.
        VtdServiceType sType = vtdObject.getServiceType();
        
        if(sType !=null)
        {
            m_disconnectIcon = sType.getIcon();
            m_connectIcon = sType.getConnectIcon();
        }
        else
        {
            m_disconnectIcon = disconnectIcon;
            m_connectIcon = disconnectIcon;
        }
        
        // Starts in the disconnected look, with the service's plain label.
        setIcon(false);

    }
    
    public boolean isCollectingHistoricalData()
    {
        Vtd.TRACE("VtpServiceItem.isCollectingHistoricalData");
	    boolean bIsCollectingHistoricalData = false;
		// Returns false when there is no service, for a realtime client or in analysis mode; only
		// otherwise is the service's connect info asked whether collection is active.
		VtdService vtdService = (VtdService)getVtdObject();
		if(vtdService==null)
		{
		    return false;
		}
		
		if(vtdService.getSession().getAppContext().isRealtimeClient() || vtdService.getSession().getAppContext().isAnalysisMode())
		{
		    return false;
		}
        else
        {
		    Vtd.TRACE("  * have service, calling isCollectionActive");
		    bIsCollectingHistoricalData = vtdService.getConnectInfo().isCollectionActive();
		}
	
	    return bIsCollectingHistoricalData;
    }
    

    /**
     * Shows the look for the service's current connection state; unlike setIcon(boolean), this
     * needs a non-null service object.
     */
    public boolean setIcon()
    {
        VtdService vtdService = (VtdService)getVtdObject();
        return setIcon(vtdService.Connected());
    }

    /**
     * Returns true without touching the node when there is no service or session, or in analysis
     * mode. Returns false, leaving icon and label unchanged, only when collection is active but
     * the application frame is not visible, because the banner overlay is built with that frame.
     */
    public boolean setIcon(boolean bFlag)
    {
        Vtd.TRACE("VtdServiceTreeItem.setIcon("+bFlag+")");
	    
	    
	    Image iconImage = null;
        String label=null;

		VtdService vtdService = (VtdService)getVtdObject();
		
		if(vtdService== null || vtdService.getSession()==null)
		{
		    return true;
		}
		if(vtdService.getSession().getAppContext().isAnalysisMode())
        {
            return true;
        }
		Frame frame = vtdService.getSession().getApp().getFrame();
		Image bannerIcon = null;
        // The connected state uses the connected icon and the service's connected label; otherwise
        // the plain icon and label are used.
        if(bFlag)
        {
            iconImage = m_connectIcon;
            label = vtdService.getConnectedLabel();
        }
        else
        {
            iconImage = m_disconnectIcon;
            label = vtdService.getLabel();
        }
        if(isCollectingHistoricalData())
        {
            if(!frame.isVisible())
            {
                return false;
            }
            bannerIcon = VtdImages.getImage("1027");            
            iconImage = VtxWindowsUtil.overlayImages(frame, iconImage, bannerIcon);
        }

        // VtdTreeItem.setIcon stores this image as both the opened and the closed icon, so
        // expanding or collapsing keeps it.
        setIcon(iconImage);
        setLabel(label);

        return true;
    }

 
    /**
     * Needs a service with a non-null service type, because the type's icon is read before the
     * main constructor runs.
     */
    public VtdServiceTreeItem(VtdService vtdObject, String treeItemType, String label)
    {
        this(vtdObject, vtdObject.getServiceType().getIcon(), treeItemType, label);
    }
    
    
    public void setExpandable(boolean bExpandable)
    {
        m_bExpandable = bExpandable;
    }
    
    public boolean isExpandable()
    {
        return m_bExpandable;
    }
    
    /**
     * Returns true at once if already connected. Otherwise the result is the service's Connected()
     * state after the loop, so a Connect() that returns false without throwing ends the loop and
     * the method returns false.
     */
    protected boolean connectToService(boolean bPop)
    {
        Vtd.TRACE("VtdServiceTreeItem.connectToService");
        VtdService vtdObject = (VtdService)getVtdObject();
        if(vtdObject.Connected())
            return true;
        VtdNavigatorTree tree =(VtdNavigatorTree)getTree();
        
        boolean bLoop = false;
        try
        {
	        // Focus is ignored while dialogs are shown; the finally block restores it on every
	        // exit, including the early returns inside the loop.
	        tree.setIgnoreFocus(true);
	        bLoop = true;
	        // bFirst is passed to getCredentials as its re-enter flag and becomes false after the
	        // first failed attempt.
	        boolean bFirst = true;
	        while(bLoop)
	        {
	            try
	            {
	                Vtd.TRACE("VtdServiceTreeItem.connectToService: getting credentials ("+bFirst+")");
					// Cancelling the credential prompt, or choosing a label that duplicates a
					// sibling, ends the connect with false.
					if(getCredentials(bFirst, vtdObject) == false)
	                    return false;
	                Vtd.TRACE("VtdServiceTreeItem.connectToService: attempting connect ("+bFirst+")");
	                if(vtdObject.Connect())
	                {
	                    // database/server connect logic
	                    Vtd.TRACE("  * connecting to DG");
	                    VtdDataGatherer vDG = vtdObject.getDataGatherer();
	                    if(vDG!= null)
	                    {
	                        int dgVersion = vDG.getVersion();
	                        // warn about data gatherers older than 8041
	                        if(dgVersion < 8041)
	                        {
	                            Object [] sIn = { new Integer(dgVersion) };
	                            String s = VtmMessage.getMessage("0001", sIn);
	                                
	                            int answer = Vtd.MessageBox((BufferedFrame)WindowUtils.parentFrame(getTree()),
	                                                     s,
	                                                     Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON);
	                                                     
	                            // Declining leaves the service disconnected and the node's icon
	                            // unchanged.
	                            if(answer == VtdMessageBox.NO)
	                            {
	                                vtdObject.disconnect();
	                                return false;
	                            }
	                        }
	                    }
	                    // Shows the connected icon and label before the optional reselect; bPop is
	                    // true when this is reached through populateSubtree.
	                    setIcon(true);
	                    if(bPop)
	                        reselect();       // reset since listener had already fired
	                }
	                bLoop = false;
	            }
	            catch(VtdException e)
	            {
                    Object[] str = {vtdObject.getLabel()};

                    VtdUtil.displayErrorBox(vtdObject.getSession().getApp().getFrame(),
	                            e, 
	                            VtdMsgStr.formatMessage("0123", str), 
	                            true, 
	                            true);
	                // After a connect error, the loop retries only when the service type allows
	                // credential correction; otherwise it ends and the method returns false.
	                bLoop = vtdObject.getServiceType().allowCredentialCorrection();
	                Vtd.TRACE(" * keepTrying: "+bLoop);
	                bFirst = false;
	                try
	                {
	                    // Clears any partial connection before the next attempt; a failure here is
	                    // only traced.
	                    vtdObject.disconnect(false);
	                }
	                catch(VtdException ee)
	                {
	                    Vtd.TRACE("VtdServiceTreeItem.connectToService: Exception clearing connection"+ee.toString());
	                }
	            }
	        }
        }
        finally
        {
	        tree.setIgnoreFocus(false);
        }
        if(vtdObject.Connected())
            return true;
        return false;
    }
    
    protected boolean connectToService()
    {
        return connectToService(true);
    }

    /**
    * disconnect from the service
     */
    public void disconnectService()
    {
        // The node is reset whether or not disconnect throws; in analysis mode the service is left
        // connected and only the node is reset.
        try
        {
            VtdService vtdService = (VtdService)getVtdObject();
            if(!vtdService.getSession().getAppContext().isAnalysisMode())
            {
                vtdService.disconnect();
            }
        }
        catch(VtdException e)
        {
        }

        setIcon(false);
        setExpanded(false);   // collapse node
        removeSubtree();
        // With the flag cleared, the next expansion calls connectToService and populates the node
        // again.
        m_subtreePopulated = false;

        // If this node is selected, selection listeners run again and see it disconnected.
        reselect();
    }

    /*
    * get credentials from user
     */
    final private boolean getCredentials(boolean bReEnter, VtdService vtdService)
    {
        Vtd.TRACE("VtdServiceTreeItem.getCredentials: "+vtdService.getLabel());
        try
        {
            // The frame is raised and the tree focused before the cancel check, so focus returns
            // to the tree whether or not credentials were given.
            boolean bGetCredentails = vtdService.getCredentials(bReEnter, true, null);
            if(WindowUtils.parentFrame(getTree()) != null)
            {
                WindowUtils.parentFrame(getTree()).toFront();
                getTree().requestFocus(); // force the window to get focus and the selection stuff to run
            }
            if(bGetCredentails == false)
                return false;

            String label = vtdService.getLabel();

            // do a dup check
            if(!(label == null || label.length() == 0))
            {
                // A new non-empty label that differs from this node's label is checked against
                // every sibling under the parent. A match shows a warning and refuses the connect;
                // otherwise the node takes the new label. The parent must be a VtdTreeItem.
                if(label.compareTo(getLabel()) != 0)
                {
                    VtdTreeItem rootNode = (VtdTreeItem)getParent();
                    int count = rootNode.getItemCount();
                    for(int i=0;i<count;i++)
                    {
                        VtdTreeItem node = (VtdTreeItem)rootNode.getItem(i);
                        if(0 == label.compareTo(node.getLabel()))
                        {
                            Vtd.MessageBox((BufferedFrame)WindowUtils.parentFrame(getTree()),
                                                   VtmMessage.getMessage("0006"),
                                                   Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
                            return false;
                        }
                    }
                    setLabel(label);
                }
            }
            return true;
        }
        catch (Throwable e)
        {
            // Any error while prompting shows an error box and is treated like a cancel.
            VtdUtil.displayErrorBox(getTree(),
                                    e,
                                    VtmMessage.formatMessage("0004"));
            return false;
        }
    }

    /**
    * disconnect from the service
     */
    public void setErrorCondition()
    {
        // Disconnects and clears the node only when a service exists and analysis mode is off;
        // otherwise it does nothing.
        VtdService vtdService = (VtdService)getVtdObject();
        if(vtdService != null && !vtdService.getSession().getAppContext().isAnalysisMode())
        {
            disconnectService();
        }
    }


    /**
    * @exception VtdException on connect errors, VtdServiceNode - unavailable
     */
    public boolean populateSubtree() throws VtdException
    {
        // A populated node returns at once, so children are added only once until
        // disconnectService or removeSubtree clears the flag.
        if(m_subtreePopulated)
            return true;

        if(!connectToService())     // this may cause a dialogue box that calls this windows to render.
            return false;
        VtdNavigatorTree tree =(VtdNavigatorTree)getTree();

        VtdService vtdService = (VtdService)getVtdObject();
        Vector vv = null;
        try
        {
		    vv = vtdService.getCartridges();
		    // With no cartridges it shows an error box, disconnects and returns false, leaving the
		    // flag unset so the next expansion tries again.
		    if(vv == null || vv.size() == 0)
		    {
                VtdUtil.displayErrorBox(getTree(),
                            VtmMessage.formatMessage("0007"));
	            vtdService.disconnect();
		        return false;
		    }
		    // Several cartridges each become a child, so three cartridges give three cartridge
		    // nodes. With exactly one cartridge, its visible classes go directly under the
		    // service, so one cartridge with four visible classes gives four class nodes.
		    if(vv.size()>1)
		    {
                for(int i=0;i<vv.size();i++)
                {
                    VtdCartridge vtdCar = (VtdCartridge)vv.elementAt(i);
                    addItem(tree.createChildNode(this, vtdCar));

                }
		    }
		    else
		    {
                VtdCartridge vtdCar = (VtdCartridge)vv.elementAt(0);
                Vector vc = vtdCar.getVisibleClasses();


                if(vc !=null)
                {
                    int size = vc.size();
                    for(int i=0;i<size;i++)
                    {
                        VtdClass vtd = (VtdClass)vc.elementAt(i);
                        addItem(tree.createChildNode(this, vtd));
                    }
                }
                else
                {
                       // A null class list still marks the subtree populated, leaving a connected
                       // node with no children.
                       VtdUtil.displayErrorBox(getTree(),
                            VtdMsgStr.formatMessage("0111"));
                }
		    }
		}
		catch(VtdException e)
		{
		    // Connection errors disconnect and clear the node before the exception reaches the
		    // caller; VtdTreeProxy passes it to the tree's error handler.
		    setErrorCondition();
		    throw e;
		}

        m_subtreePopulated = true;

        if(m_subtreePopulated)
        {
            // Shows the connected icon and label once the children are in place.
            setIcon(true);
        }

        return m_subtreePopulated;
    }

}
