/*
 * Carries the descriptive properties of a backup configuration as an IDL struct: four strings and
 * a flag, all public and mutable. Its fields are null and false until set, and
 * VborBackupConfigPropertiesHelper marshals it.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborBackupConfigProperties implements org.omg.CORBA.portable.IDLEntity
{
  public String configName = null;
  public String configType = null;
  public String description = null;
  public boolean overridePrefCred = false;
  public String summary = null;

  public VborBackupConfigProperties ()
  {
  } // ctor

  public VborBackupConfigProperties (String _configName, String _configType, String _description, boolean _overridePrefCred, String _summary)
  {
    configName = _configName;
    configType = _configType;
    description = _description;
    overridePrefCred = _overridePrefCred;
    summary = _summary;
  } // ctor

} // class VborBackupConfigProperties
