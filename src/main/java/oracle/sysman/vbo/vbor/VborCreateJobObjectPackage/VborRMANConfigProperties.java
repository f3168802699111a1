/*
 * Plain value struct for five RMAN settings, sent over CORBA as an IDLEntity.
 * VborRMANConfigPropertiesHelper marshals the fields in the order they are declared here.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborRMANConfigProperties implements org.omg.CORBA.portable.IDLEntity
{
  public boolean autoBackup = false;
  /**
   * These String fields default to null, which a wstring cannot carry, so they must be set before
   * the struct is marshalled.
   */
  public String autoBackupDiskFormat = null;
  public String excludedTablespaces = null;
  public boolean optimizeBackup = false;
  public String retentionPolicy = null;

  public VborRMANConfigProperties ()
  {
  } // ctor

  public VborRMANConfigProperties (boolean _autoBackup, String _autoBackupDiskFormat, String _excludedTablespaces, boolean _optimizeBackup, String _retentionPolicy)
  {
    autoBackup = _autoBackup;
    autoBackupDiskFormat = _autoBackupDiskFormat;
    excludedTablespaces = _excludedTablespaces;
    optimizeBackup = _optimizeBackup;
    retentionPolicy = _retentionPolicy;
  } // ctor

} // class VborRMANConfigProperties
