package oracle.sysman.vbo.standby;

import org.omg.CORBA.portable.IDLEntity;

/**
* VboSite provides a representation of a Virtual Standby site.
*/


public interface VboSite extends VboSiteOperations, VboStandby, IDLEntity
{
    /* Initialization attribute masks that are settable */
    int GENERAL_INIT  = 0x0001;
    /**
     * Each mask is a distinct single bit so masks can be ORed; e.g. GENERAL_INIT|PROPERTY_INIT is
     * 0x0005.
     */
    int RESOURCE_INIT = 0x0002;
    int PROPERTY_INIT = 0x0004;
    int STATUS_INIT   = 0x0008;
    int ID_INIT       = 0x0010;
} // end interface VboSite
