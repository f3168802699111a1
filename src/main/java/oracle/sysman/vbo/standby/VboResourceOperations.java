package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

/**
* VboResourceOperations is an interface to provide methods that concern resources in 
* Virtual Standby. In particular, it provides method for VboResource.
*/

public interface VboResourceOperations extends VboStandbyOperations
{
    /**
     * Returns the info of the site this resource belongs to.
     */

	VboSiteInfo getParentInfo (
)		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Returns a VboResourceInfo struct to this resource
     */

	VboResourceInfo getResourceInfo (
)		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Returns a list of possible states this Resource can have
     */

	String [] getStates (
)		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Returns a list of properties to the supplied resource
     */

	VboTableInfo getParameters (
		String resourceID)
		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Returns a list of properties to the supplied resource and parent IDs
     */

	VboTableInfo getParametersUsingID (
		String resourceID,
		String parentID)
		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Adds a DB resource to a site.
     */

	void addDBRes (
		VboResourceInfo resource,
		String db)
		throws VboInitFailureException;


    /**
     * Set/Changes the value of a resource property.
     */

	boolean setProperty (
		VboPropertyInfo property)
		throws VboInsufficientInitException,
			VboDataSourceUpdateException;


    /**
     * setInitProperty -- sets the property being initialized
     */

    void setInitProperty (
		String resourceID,
		String propName,
		VboPropertyInfo property,
		VboResourceInfo resource)
		throws VboInsufficientInitException,
			VboDataSourceUpdateException,
			VboInitFailureException;


    /**
     * Gets the role of this resource.
     */

	String getRole (
)		throws VboInsufficientInitException,
			VboInitFailureException;


    /**
     * Gets the name of this resource's parent.
     */

	String getParentName (
)		throws VboInsufficientInitException,
			VboInitFailureException;
} // end interface VboResourceOperations
