/*
 * Carries a backup's override options as an IDL struct: four flags and a keep-until date, all
 * public and mutable. The no-argument constructor leaves the flags false and the date null, and
 * VborBackupOverridePropertiesHelper marshals it.
 */
package oracle.sysman.vbo.vbor.VborBackupObjectPackage;

public final class VborBackupOverrideProperties implements org.omg.CORBA.portable.IDLEntity
{
  public boolean keepLogs = false;
  /**
   * The date is a nested struct, and VborDateHelper writes it inside this struct's wire form.
   */
  public oracle.sysman.vbo.vbor.VborDate keepUntilDate = null;
  public boolean useForce = false;
  public boolean useKeep = false;
  public boolean useNoExclude = false;

  public VborBackupOverrideProperties ()
  {
  } // ctor

  public VborBackupOverrideProperties (boolean _keepLogs, oracle.sysman.vbo.vbor.VborDate _keepUntilDate, boolean _useForce, boolean _useKeep, boolean _useNoExclude)
  {
    keepLogs = _keepLogs;
    keepUntilDate = _keepUntilDate;
    useForce = _useForce;
    useKeep = _useKeep;
    useNoExclude = _useNoExclude;
  } // ctor

} // class VborBackupOverrideProperties
