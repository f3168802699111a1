package oracle.sysman.vbo.vbol.repmgr;

/*******************************************************************************
**  NAME
**  VbolMasterGroup
**
**  DESCRIPTION
**  VBO ORB VbolMasterGroup public interface.
*/

public interface VbolMasterGroup
  extends VbolMasterGroupOperations,
  	  VbolRepGroup,
	  org.omg.CORBA.portable.IDLEntity
{
  /**
   * Separate bits of the init mask, so they combine, e.g. 4 | 8 = 12 requests both.
   */
  static final int GENERAL_INIT = 4;
  static final int DESTINATIONS_INIT = 8;

}
