package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

/**
 * A database link from one replication site to another: its name, service and USING clause,
 * its push scheduling, which of its settings were customized, and what testing it found.
 */
public final class DBLinkAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public String name = "";
  public String serviceName = "";
  public String usingClause = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults scheduling = null;
  public int customizedFlag = 0;
  public boolean bPublicLinkExists = false;
  public boolean bPublicLinkGood = false;
  public boolean bTestValid = false;

  public DBLinkAttributes ()
  {
  } // ctor

  public DBLinkAttributes (String _name, String _serviceName, String _usingClause, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults _scheduling, int _customizedFlag, boolean _bPublicLinkExists, boolean _bPublicLinkGood, boolean _bTestValid)
  {
    name = _name;
    serviceName = _serviceName;
    usingClause = _usingClause;
    scheduling = _scheduling;
    customizedFlag = _customizedFlag;
    bPublicLinkExists = _bPublicLinkExists;
    bPublicLinkGood = _bPublicLinkGood;
    bTestValid = _bTestValid;
  } // ctor

} // class DBLinkAttributes
