package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec.
* Superclass      : java.lang.Object.
* This class models the C++ struct EsmsEuCorbaRec (defined by the EsmsDirObject IDL file).
*/
public final class EsmsEuCorbaRec implements IDLEntity {

  //*****************************************************************************************
  //****************************   Data Members *********************************************
  //*****************************************************************************************
  public java.lang.String rTree_DN = null;

  /**
   * r_DN then simpleName follow rTree_DN, the member and stream order used by the helper.
   */
  public java.lang.String r_DN = null;

  public java.lang.String simpleName = null;


  //*****************************************************************************************
  //****************************   Constructors *********************************************
  //*****************************************************************************************
  public EsmsEuCorbaRec()
  {
    
  }

  /**
   * 
   * @param rTree_DN param1
   * @param r_DN param2
   * @param simpleName param3
   */
  public EsmsEuCorbaRec(java.lang.String rTree_DN, java.lang.String r_DN, java.lang.String simpleName)
  {
    // Values are stored as given; IDL strings have no null value, so all three need setting before
    // the helper writes them.
    this.rTree_DN = rTree_DN;
    this.r_DN = r_DN;
    this.simpleName = simpleName;
  }
}
