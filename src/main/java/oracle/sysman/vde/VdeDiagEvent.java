package oracle.sysman.vde;

import org.omg.CORBA.portable.IDLEntity;

/**
 * VdeDiagEvent extends VdeDiagEventOperations
 * @see oracle.sysman.vde.VdeDiagEventOperations
 */
public interface VdeDiagEvent extends VdeDiagEventOperations, VdeEvent, IDLEntity
{
}
