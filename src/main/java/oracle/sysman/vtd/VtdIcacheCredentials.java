package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Subclass of VtdHostCredentials for Icache Service Type.
 *
 */
public class VtdIcacheCredentials extends VtdHostCredentials
{
    /**
     * Constructor
     */
    public VtdIcacheCredentials()
    {
        // Registers under the service type key shown, with a display label taken from message
        // 5400.
        super("oracle_sysman_icache", VtdMsgStr.getMessage("5400"));
        setShowIfEmpty(false);
    }

    /*
     * Override the isEnabledForCP method.
     * Check if this Service Type is available for the CP version of DA. If NOT, then make sure
     * that this Service Type is not visible in the ServiceType dropdown list in the "Add Service"
     * dialog and "Edit Service" dialog.
     *
     * @return boolean 'true' if available in CP, 'false' if not.
     *
    */
    /**
     * Check if this Service Type is available for the CP version of DA. If NOT, then make sure
     * that this Service Type is not visible in the ServiceType dropdown list in the "Add Service"
     * dialog and "Edit Service" dialog.
     *
     * @return true if available in CP, false if not.
    */
    public boolean isEnabledForCP()
    {
    	// Always false, so this service type is never offered in the Add Service or Edit Service
    	// dropdown for CP.
    	return false;
    }

    /*
     * Override the isEnabledForPM method.
     * Check if this Service Type is available for the PM version of DA. If NOT, then make sure
     * that this Service Type is not visible in the ServiceType dropdown list in the "Add Service"
     * dialog and "Edit Service" dialog.
     *
     * @return boolean 'true' if available in PM, 'false' if not.
     *
    */
    /**
     * Check if this Service Type is available for the PM version of DA. If NOT, then make sure
     * that this Service Type is not visible in the ServiceType dropdown list in the "Add Service"
     * dialog and "Edit Service" dialog.
     *
     * @return true if available in PM, false if not.
    */
    public boolean isEnabledForPM()
    {
    	// Always false, so this service type is never offered in the Add Service or Edit Service
    	// dropdown for PM.
    	return false;
    }

    
    /*
     * Check if the class is eligible for historical collection.
     * 
     */
    public boolean classSupportsHistoricalCollection(VtdClass vclass) throws VtdException {
    	// No class of this service type is eligible for historical collection, whatever class is
    	// passed in.
    	return false;
    }

    /*
     * Get the set of default charts from a cartridge.
     * 
     */
    public Vector getDefaultCharts(int cartridge, String cartridgeName) {
    	// Returns null rather than an empty vector, so callers must check for null before
    	// iterating.
    	return null;
    }
    
    /**
     * Whether this ServiceType appears in navigator tree.
     *
     * @return false, never visible.
    */
    public boolean isNavigatorVisible() {
        return false;
    }
    
}
