/*
 * Holds six settings as a CORBA struct value, three public flags and three public strings, which
 * the matching helper writes and reads in one fixed order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolGenSupportInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean distributed = false;
  public String genObjsOwner = null;
  public boolean genRep2Trigger = false;
  public boolean minCommunication = false;
  public String packagePrefix = null;
  public String procedurePrefix = null;

  public VbolGenSupportInfo ()
  {
  } // ctor

  /**
   * Copies each argument into its field as given, with no checks, so null strings stay null.
   */
  public VbolGenSupportInfo (boolean _distributed, String _genObjsOwner, boolean _genRep2Trigger, boolean _minCommunication, String _packagePrefix, String _procedurePrefix)
  {
    distributed = _distributed;
    genObjsOwner = _genObjsOwner;
    genRep2Trigger = _genRep2Trigger;
    minCommunication = _minCommunication;
    packagePrefix = _packagePrefix;
    procedurePrefix = _procedurePrefix;
  } // ctor

} // class VbolGenSupportInfo
