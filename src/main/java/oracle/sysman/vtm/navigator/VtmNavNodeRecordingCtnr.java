package oracle.sysman.vtm.navigator;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmRecClassData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
Service node container for the recording navigator tree; holds the recorded classes of
one service.
*/
public class VtmNavNodeRecordingCtnr extends VtdCtnrTreeItem
{
    String m_serviceName;
    String m_serviceType;

    /**
Constructor
@param label
@param cartridgeData <code>CartridgeData</code> object for the node
*/
    public VtmNavNodeRecordingCtnr(String label,
                            VtmCartridgeData cartridgeData)
    {
        super(label,"VtdCtnrTreeItem");
        // Name and type come from the cartridge's service data and are later used as repository
        // query keys.
        m_serviceName = cartridgeData.getServiceData().getName();
        m_serviceType = cartridgeData.getServiceData().getType();
    }

/**
Constructor
@param serviceName service name, also used as label for the navigator node
@param icon  icon for the navigator node
@param serviceType service type id
*/
    public VtmNavNodeRecordingCtnr(String serviceName, Image icon, String serviceType)
    {
        // The label doubles as the service name, and the same icon is used open and closed.
        super(serviceName, icon, icon, s_defaultProxy,"VtdCtnrTreeItem");

        this.m_serviceName = serviceName;
        this.m_serviceType = serviceType;
    }

/**
Populates the next level of this service in the event a list of child nodes needs to be presented,
such as when the node is expanded.
@return true if the child nodes were added, false otherwise
@throws VtdException
*/
    public boolean populateSubtree() throws VtdException
    {
        // Loads at most once. The flag is set even when the repository is unavailable or the class
        // query fails.
        if (m_subtreePopulated)
            return true;

        if (VtdRepositorySession.isAvailable())
        {
            addRecClassNodesFromRepos();
        }
        //  Indicate that this method has been called at least once
        m_subtreePopulated = true;

        return true;
    }
/**
Adds a recording nodes classs to the tree
@param className recording class name
@throws VtdException
*/
    public void addRecNodeClass(String className)
    throws VtdException
    {
        // Class data is loaded before the node enters the tree. On failure an error box is shown
        // and no node is added, and the caller's loop carries on with the next class.
        VtmRecClassData vdcd = new VtmRecClassData(className);
        VtmRecNodeClass rnc  = new VtmRecNodeClass(vdcd);
        try
        {
           vdcd.populateFromRepository(m_serviceName, m_serviceType, className, rnc);
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0046"));
            return;
        }
        this.addItem(rnc);
        // The node is populated only after it has been attached under this container.
        rnc.populateSubtree();
    }

/**
Adds a recording node class to the tree
@param className recording class name
@param recordingData recording data object for the class
@throws VtdException
*/
    public void addRecNodeClass(String className, VtmRecordingBaseData recordingData)
     throws VtdException
    {
        // Reuses a child with this label. Any child found under that label is assumed to be a
        // VtmRecNodeClass.
        VtmRecNodeClass rnc = (VtmRecNodeClass)findChildByLabel(className);
        if (rnc == null)
        {
            VtmRecClassData vdcd = new VtmRecClassData(className);
            rnc = new VtmRecNodeClass(vdcd);
            this.addItem(rnc);
        }
        // The recording and its chart node are added before the node starts listening to the
        // recording.
        rnc.addRecording(recordingData);
        rnc.addRecNodeChart(recordingData);
        //The rnc object will now listen to changes made by the recording datum.
        recordingData.addListener(rnc);
    }

/**
Adds a class node for every recorded class of this service found in the repository.
@throws VtdException
*/
    public void addRecClassNodesFromRepos()
    throws VtdException
    {
        VtdRecording recording = new VtdRecording();
        Vector recClasses =null;
        try
        {
            // On failure an error box is shown, recClasses stays null, and no class nodes are
            // added; the method still returns normally.
            recClasses = recording.getReposClasses(m_serviceName, m_serviceType);
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0047"));
        }

        if (recClasses != null)
        {
            int numClasses = recClasses.size();
            for (int i = 0; i < numClasses; i++)
            {
                String className = (String)recClasses.elementAt(i);
                this.addRecNodeClass(className);
            }
        }
    }
}
