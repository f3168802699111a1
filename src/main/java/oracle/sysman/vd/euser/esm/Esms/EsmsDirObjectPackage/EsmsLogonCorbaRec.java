package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
* Class           : oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec.
* Superclass      : java.lang.Object.
* This class models the C++ struct EsmsLogonCorbaRec (defined by the EsmsDirObject IDL file).
*/
public final class EsmsLogonCorbaRec implements IDLEntity {

  //*****************************************************************************************
  //****************************   Data Members *********************************************
  //*****************************************************************************************
  public java.lang.String host = null;

  /**
   * port is a string, not a number, both here and on the wire.
   */
  public java.lang.String port = null;

  public java.lang.String userDN = null;

  public java.lang.String password = null;

  public java.lang.String baseContext = null;

  /**
   * Maps to IDL long, a 32-bit value, which is Java int; defaults to 0.
   */
  public int sslLevel = 0;

  public java.lang.String sslWalletLocation = null;

//*****************************************************************************************
//****************************   Constructors *********************************************
//*****************************************************************************************
  public EsmsLogonCorbaRec()
  {
    
  }

  /**
   * 
   * @param host param1
   * @param port param2
   * @param userDN param3
   * @param password param4
   * @param baseContext param5
   * @param sslLevel param6
   * @param sslWalletLocation param7
   */
  public EsmsLogonCorbaRec(java.lang.String host, java.lang.String port, java.lang.String userDN, java.lang.String password, java.lang.String baseContext, int sslLevel, java.lang.String sslWalletLocation) 
  {
    // Values are stored as given; IDL strings have no null value, so every string needs setting
    // before the helper writes the record.
    this.host = host;
    this.port = port;
    this.userDN = userDN;
    this.password = password;
    this.baseContext = baseContext;
    this.sslLevel = sslLevel;
    this.sslWalletLocation = sslWalletLocation;
  }
}
