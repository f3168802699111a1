/*
 * Joins the VboConfig operations with VboStandby as an IDL entity, and defines init flags that
 * each use a separate bit, so they can be ORed together.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.portable.IDLEntity;

public interface VboConfig 
	extends VboConfigOperations, VboStandby, IDLEntity
{
	public static final int GENERAL_INIT = 0x01;
	public static final int SITE_INIT = 0x02;
	public static final int PROPERTY_INIT = 0x04;
	public static final int STATUS_INIT = 0x08;
}
