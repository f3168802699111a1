package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec
* Superclass      : java.lang.Object.
* This class models the C++ struct EsmsUserCorbaRec (defined by the EsmsDirObject IDL file).
*/
public final class EsmsUserCorbaRec implements IDLEntity {
  //*****************************************************************************************
  //****************************   Data Members *********************************************
  //*****************************************************************************************
  public java.lang.String dn = null;

  /**
   * commonName and the other strings start as null under the no-argument constructor.
   */
  public java.lang.String commonName = null;

  public java.lang.String telephone = null;

  public java.lang.String email = null;

  public java.lang.String password = null;

  /**
   * A primitive boolean, so it is false rather than null when unset.
   */
  public boolean walletStatus = false;

  //*****************************************************************************************
  //****************************   Constructors *********************************************
  //*****************************************************************************************
  public EsmsUserCorbaRec()
  {
    
  }

  /**
   * 
   * @param dn param1
   * @param commonName param2
   * @param telephone param3
   * @param email param4
   * @param password param5
   * @param walletStatus param6
   */
  public EsmsUserCorbaRec(java.lang.String dn, java.lang.String commonName, java.lang.String telephone, java.lang.String email, java.lang.String password, boolean walletStatus) 
  {
    // Values are stored as given, with no checks; IDL strings have no null value, so a record sent
    // over CORBA needs every string set.
    this.dn = dn;
    this.commonName = commonName;
    this.telephone = telephone;
    this.email = email;
    this.password = password;
    this.walletStatus = walletStatus;
  }
}
