/*
 * CORBA interface for the recovery job, combining its operations with the create-job object type.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.portable.IDLEntity;

public interface VborRecoverObject extends VborRecoverObjectOperations, VborCreateJobObject, IDLEntity
{
    public static final int GENERAL_INIT = 1;}
