package oracle.sysman.vdb.VdbCORBASessionPackage;

/**
 * Whether the instance can use a server parameter file, whether it was started with the default one, and where it is.
 */
public final class VdbSPFileInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean isSupported = false;
  public boolean isDefault = false;
  public java.lang.String location = "";

  public VdbSPFileInfo()
  {
  }

  public VdbSPFileInfo(boolean _isSupported, boolean _isDefault, java.lang.String _location)
  {
    isSupported = _isSupported;
    isDefault = _isDefault;
    location = _location;
  }
} // class VdbSPFileInfo
