package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec
* Superclass      : java.lang.Object
* This class models the C++ struct EsmsEdListCorbaRec (defined by the EsmsDirObject IDL
* file).
*/
public final class EsmsEdListCorbaRec implements IDLEntity {

  //*****************************************************************************************
  //****************************   Data Members *********************************************
  //*****************************************************************************************
  public java.lang.String sourceTree_DN = null;

  /**
   * Holds the records that the helper marshals as an ArrayOfEnterpriseDomain sequence; null until
   * set.
   */
  public EsmsEdCorbaRec[] recs = null;


  //*****************************************************************************************
  //****************************   Constructors *********************************************
  //*****************************************************************************************
  public EsmsEdListCorbaRec()
  {
    
  }

  /**
   * 
   * @param sourceTree_DN param1
   * @param recs param2
   */
  public EsmsEdListCorbaRec(java.lang.String sourceTree_DN, EsmsEdCorbaRec[] recs)
  {
    this.sourceTree_DN = sourceTree_DN;
    // The array is stored as given, not copied, so later changes by the caller show through.
    this.recs = recs;
  }
}
