package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtm.dgData.VtmRecordingData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
Root node for the Recording tree node
*/
public class VtmNavNodeRecRoot extends VtdCtnrTreeItem
{
    // Recording service types retrieved from the repository
    private    Vector             m_serviceTypes  = null;

    public static final String TREE_ITEM_TYPE = "VtmNavNodeRecRoot";

/**
Constructor
*/
    public VtmNavNodeRecRoot()
    {
        // The same image is used for the open and closed states.
        super(VtmMessage.getMessage("5739"),
         VtmImages.getImage("1056"),
         VtmImages.getImage("1056"),
         s_defaultProxy, TREE_ITEM_TYPE);
    }

/**
Populates the next level of this service in the event a list of child nodes needs to be presented,
such as when the node is expanded.
@return true if the child nodes were added, false otherwise
@throws VtdException
@throws Exception
*/
    public boolean populateSubtree()  throws VtdException, Exception
    {
        // The repository is queried at most once. The flag is set even when the repository is
        // unavailable, so a later call does not query again.
        if (m_subtreePopulated)
            return true;

        if (VtdRepositorySession.isAvailable())
        {
             // Get the list of service types from the repository
             m_serviceTypes =
                  VtdRecording.getReposServiceTypes();
             int size = m_serviceTypes.size();
             for (int i=0; i<size; i++)
             {
                  VtdServiceType serviceType = (VtdServiceType)m_serviceTypes.elementAt(i);
                  this.addItem(new VtmNavNodeRecServiceCtnr(serviceType));
             }
        }
        //
        // Indicate that this method has been called at least once
        //
        m_subtreePopulated = true;

        return true;
    }

/**
Adds a recording node class item to the tree under the node of its service type.
@param recordingData <code>VtmRecordingData</code> instance
@throws VtdException
@throws Exception
*/
    public void addRecNodeClass(VtmRecordingData recordingData)
    throws VtdException, Exception
    {
        // Populating first loads the repository's service types, so the search below finds them
        // instead of adding a second node that population would add again.
        populateSubtree();
        VtdService vtdService = recordingData.getService();
        VtmNavNodeRecServiceCtnr servNode = getServiceTypeNode(vtdService.getServiceType());
        servNode.addRecNodeClass(vtdService, recordingData);
    }

/**
Retrieves the root node for a Service Type, adding it if it does not exist yet
@param serviceType
@return recording node of the specified service type
*/
    public VtmNavNodeRecServiceCtnr getServiceTypeNode(VtdServiceType serviceType)
    {
        // Linear search by type id. Every child is assumed to be a VtmNavNodeRecServiceCtnr, since
        // each one is cast.
        int n = getItemCount();
        int i = 0;
        boolean foundType = false;
        VtmNavNodeRecServiceCtnr serviceNode = null;
        String sourceType = serviceType.getTypeId();
        while (i < n  &&  !foundType)
        {
            serviceNode = (VtmNavNodeRecServiceCtnr)getItem(i);
            if (serviceNode.isSameServiceType(sourceType))
                foundType = true;
            i++;
        }
        // The flag, not null, decides here, because serviceNode holds the last child inspected
        // even when none matched.
        if (!foundType) // service type node does not exist yet
        {
            serviceNode = new VtmNavNodeRecServiceCtnr(serviceType);
            addItem(serviceNode);
        }
        return serviceNode;
    }
}
