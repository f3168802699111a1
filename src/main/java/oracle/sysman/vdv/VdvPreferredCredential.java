package oracle.sysman.vdv;

/**
 * The credential an administrator keeps for a target (serviceName, serviceType) or as the default of a type; credential is the encoded credential, encrypted with the session key when it crosses the ORB.
 */
public final class VdvPreferredCredential implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String serviceName = "";
  public java.lang.String serviceType = "";
  public byte[] credential = null;
  public boolean isDefaultCredential = false;

  public VdvPreferredCredential()
  {
  }

  public VdvPreferredCredential(java.lang.String _serviceName, java.lang.String _serviceType, byte[] _credential, boolean _isDefaultCredential)
  {
    serviceName = _serviceName;
    serviceType = _serviceType;
    credential = _credential;
    isDefaultCredential = _isDefaultCredential;
  }
} // class VdvPreferredCredential
