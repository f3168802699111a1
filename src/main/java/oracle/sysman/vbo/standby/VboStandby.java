package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * @see VboStandbyOperations
 * @see VboStandbyHelper
 * 
 */
public interface VboStandby
      extends VboStandbyOperations, VboDBObject, IDLEntity
{
}
