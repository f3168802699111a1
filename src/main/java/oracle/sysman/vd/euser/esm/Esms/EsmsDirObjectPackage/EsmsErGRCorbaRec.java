package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec.
* Superclass      : java.lang.Object.
* This class models the C++ struct EsmsErGRCorbaRec (defined by the EsmsDirObject IDL file).
*/
public final class EsmsErGRCorbaRec implements IDLEntity {

  //*****************************************************************************************
  //****************************   Data Members *********************************************
  //*****************************************************************************************
  public java.lang.String globalRoleName = null;

  /**
   * globalRoleDbDN is second, after globalRoleName, in the helper's member and stream order.
   */
  public java.lang.String globalRoleDbDN = null;


  //*****************************************************************************************
  //****************************   Constructors *********************************************
  //*****************************************************************************************
  public EsmsErGRCorbaRec()
  {
    
  }

  /**
   * 
   * @param globalRoleName param1
   * @param globalRoleDbDN param2
   */
  public EsmsErGRCorbaRec(java.lang.String globalRoleName, java.lang.String globalRoleDbDN)
  {
    // Both strings are stored as given; IDL strings have no null value, so both need setting
    // before the helper writes them.
    this.globalRoleName = globalRoleName;
    this.globalRoleDbDN = globalRoleDbDN;
  }
}
