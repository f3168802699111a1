package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * FgacAppcontextObject defines an interface for a server object which represents a Fine-Grained Access Control (FGAC) application context.
 *
 * @see FgacAppcontextObjectOperations
 * @see FgacAppcontextObjectImpl
 */

public interface FgacAppcontextObject extends FgacAppcontextObjectOperations, ServerObject, IDLEntity
{
/**
 * This constant is used in specifying to the server object initialization method
 * that the server object is going to be initialized to only the initial attributes needed
 * for a unique name.
 */
	public static final int	NAME_INIT = 1;
}
