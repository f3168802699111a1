package oracle.sysman.vtm.navigator;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRecording;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmRecordingData;

/**
Service type container node for the recording navigator tree; holds one node per recorded
service of this type.
*/
public class VtmNavNodeRecServiceCtnr extends VtdCtnrTreeItem
{
    private  VtdServiceType m_serviceType  = null;

    public static final String TREE_ITEM_TYPE = "VtmNavNodeRecServiceCtnr";

/**
Constructor
@param serviceType service type of the this menu node
*/
    public VtmNavNodeRecServiceCtnr(VtdServiceType serviceType)
    {
        // No icon is passed; only the type's label and the tree item type.
        super(serviceType.getLabel(),
              VtmNavNodeRecServiceCtnr.TREE_ITEM_TYPE);

         m_serviceType = serviceType;
    }

/**
Populates the next level of this service in the event a list of child nodes needs to be presented,
such as when the node is expanded.
@return true if the child nodes were added, false otherwise
@throws VtdException
@throws Exception
*/
    public boolean populateSubtree() throws VtdException, Exception
    {
        // The repository is queried at most once; the flag is set even when the repository is
        // unavailable.
        if (m_subtreePopulated)
            return true;

        if (VtdRepositorySession.isAvailable())
        {
             // Get the list of services for the given type
             Vector serviceNames =
                  VtdRecording.getReposServices(m_serviceType.getTypeId());

             int size = serviceNames.size();
             for (int i=0; i<size; i++)
             {
                  String serviceName = (String)serviceNames.elementAt(i);
                  // Each child is labelled with the service name and inherits this type's icon and
                  // type id.
                  this.addItem(new VtmNavNodeRecordingCtnr(
                       serviceName, m_serviceType.getIcon(), m_serviceType.getTypeId()));
             }
        }
        //
        // Indicate that this method has been called at least once
        //
        m_subtreePopulated = true;

        return true;
    }

/**
Adds a fully populated recording node class item to the tree
@param vtdService vtd service of the item
@param recordingData <code>VtmRecordingData</code> instance
@throws VtdException
@throws Exception
*/
    public void addRecNodeClass(VtdService vtdService, VtmRecordingData recordingData)
     throws VtdException, Exception
    {
        // Both levels are populated before the lookup and the add. Repository nodes then exist
        // first, and the same service or class is not added twice.
        populateSubtree();
        VtmNavNodeRecordingCtnr servNode = getServiceNode(vtdService);
        servNode.populateSubtree();
        servNode.addRecNodeClass(recordingData.getClassName(),
                recordingData);
    }

/**
Method to query if this class contains information about the specified service type.
@param sourceType target service type
@return true it this class contains information about the target service type
otherwise it returns false.
*/
    public boolean isSameServiceType(String sourceType)
    {
       // Exact, case-sensitive match on the type id. A null sourceType throws.
       return (sourceType.compareTo(m_serviceType.getTypeId()) == 0)? true : false;
    }

/**
Retrieves the recording cartridge node for a cartridge service, adding it if it does not exist yet
@param vtdService
@return recording cartridge node for the specified service
*/
    public VtmNavNodeRecordingCtnr getServiceNode(VtdService vtdService)
    {
        int n = getItemCount();
        int i = 0;
        boolean foundCart = false;
        VtmNavNodeRecordingCtnr serviceNode = null;
        // Matching is by label. A repository-loaded node matches only if its service name equals
        // the service's label.
        String sourceService = vtdService.getLabel();
        while (i < n  &&  !foundCart)
        {
            String label = ((VtdTreeItem)this.getItem(i)).getLabel();
            if (0 == sourceService.compareTo(label))
            {
                serviceNode = (VtmNavNodeRecordingCtnr)getItem(i);
                foundCart = true;
            }
            i++;
        }
        // serviceNode is set only on a match, so null here means no child had this label.
        if (serviceNode == null) // node does not exist yet
        {
            serviceNode =  new VtmNavNodeRecordingCtnr(
                 vtdService.getLabel(), m_serviceType.getIcon(), m_serviceType.getTypeId());
            addItem(serviceNode);
        }
        return serviceNode;
    }

}
