/*
 * Serializable, cloneable holder of one backup configuration's settings, from the description and
 * recovery catalog credentials to per-backupset limits, parameter file locations, channels and
 * saved database state. Fields are package-private, so classes in this package read and write them
 * directly. Every default is written twice, once in the field initializers and once in setDefault,
 * and deserialization depends on the second copy.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

/**
* Stores backup configuration attributes
* 
*/

public class VborBackupConfigAttributes 
  extends VboDBJobObjectAttributes
  implements Cloneable
{


 /**
  * Default constructor.
  */
  public VborBackupConfigAttributes()
  {
    super();
  }
   
 
  /**
   * Deserialization does not run this class's field initializers or constructor, so without
   * setDefault a field missing from the stream would be left at null, false or 0 instead of its
   * default.
   */
  private void readObject(ObjectInputStream in)
      throws ClassNotFoundException,
	     IOException
  {
    // Setting attributes to their default values in order to prevent
    // unknown fields from old versions to remain unset
    setDefault();

    // Allowing the custom deserialization of known fields
    in.defaultReadObject();

    
  }

  /**
  * Resets every attribute to its default value.
  */
  private void setDefault()
  {
    description = "";
    configType = "BACKUPSET";
    useRC = false;
    rcUsername = "";
    rcPassword = "";
    rcService = "";
    overrideRManDef = false;
    useFilesPersetDF = true;
    maxFilesPersetDF = 64;
    useFilesPersetAL = true;
    maxFilesPersetAL = 64;
    useBackupsetSizeDF= true;
    maxBackupsetSizeDF = 300000;
    useBackupsetSizeAL = true;
    maxBackupsetSizeAL = 300000;
    copyInitfile = false;
    copyFromDefLocation = false;
    pFileSourceLocation = "";
    pFileBackupLocation = "";
    owner = "";
    permission = "";
    // Assigns a new list rather than clearing the old one, since this also runs before any field
    // has been read.
    channels = new VborChannelItemList();
    databaseState = "UNKNOWN";
    isArchivelog = false;
    prefPassword = "";
    prefUsername = "";
    overridePrefCred = false;
    isApplianceDatabase = true;
    nsr_server = "";
    remoteBackup = true;
    proxyUsage = "NO";
    useNewRC = false;
    newRCTriplet = "";

  }

  String description = "";

  String configType = "BACKUPSET";

  boolean  useRC = false;

  String rcUsername = "";

  String rcPassword = "";

  String rcService = "";

  boolean  overrideRManDef = false;

  boolean  useFilesPersetDF = true;

  int maxFilesPersetDF = 64;

  boolean  useFilesPersetAL = true;

  int maxFilesPersetAL = 64;

  boolean  useBackupsetSizeDF= true;

  int maxBackupsetSizeDF = 300000;

  boolean  useBackupsetSizeAL = true;

  int maxBackupsetSizeAL = 300000;

  boolean  copyInitfile = false;

  boolean  copyFromDefLocation = false;

  String pFileSourceLocation = "";

  String pFileBackupLocation = "";

  String owner = "";

  String permission = "";

  VborChannelItemList channels = new VborChannelItemList();

  String databaseState = "UNKNOWN";

  boolean  isArchivelog = false;

  String prefPassword = "";

  String prefUsername = "";

  boolean  overridePrefCred = false;

  boolean isApplianceDatabase = true;

  String nsr_server = "";

  boolean remoteBackup = true;

  String proxyUsage = "NO";

  boolean useNewRC = false;

  String  newRCTriplet = "";

  /**
   * Kept fixed so that adding fields does not change the class's stream identity; changing it
   * makes previously serialized instances fail with InvalidClassException.
   */
  static final long serialVersionUID = 3684592832768931181L;

  public Object clone()
  {
    VborBackupConfigAttributes obj = (VborBackupConfigAttributes)super.clone();
    
    // The other fields here are primitives or immutable Strings, so only channels needs its own
    // copy to keep edits on the clone from reaching the original's list.
    obj.channels = (VborChannelItemList)channels.clone();
    return obj;
    
  }
  
}
