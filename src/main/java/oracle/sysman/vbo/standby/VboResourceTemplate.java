package oracle.sysman.vbo.standby;

import org.omg.CORBA.portable.IDLEntity;

/**
* VboResourceTemplate provides a representation of a Virtual Standby
* resource template.
*/

public interface VboResourceTemplate extends VboResourceTemplateOperations, VboStandby, IDLEntity 
{
    /**
     * Same bit value as VboSite.GENERAL_INIT; the template implementation checks both masks.
     */
    int GENERAL_INIT = 1;
} // end interface VboResourceTemplate
