/*
 * Declares the operations of a create-job object on top of the backup configuration ones. They
 * list configuration names, read backup and RMAN configuration properties and exchange the RMAN
 * command. They also choose what to back up or recover: datafiles, tablespaces, renames, control
 * file and image-copy locations, and cold backup. Methods declaring VboInsufficientInitException
 * can fail when the object lacks the needed initialization; the catalog implementation shown
 * checks GENERAL_INIT before touching its attributes.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;

public interface VborCreateJobObjectOperations
  extends VborBackupConfigOperations {
  /**
   * Three name listings: all configurations, then those for backup sets and those for image
   * copies.
   */
  public String[] getAllConfigurationNames ();

  public String[] getAllBackupsetConfigNames ();

  public String[] getAllImagecopyConfigNames ();

  public VborBackupConfigProperties getBackupConfigProperties ()
  throws VboInsufficientInitException;

  public VborRMANConfigProperties getRMANConfigProperties ()
  throws VboInsufficientInitException;

  public void setAutoBackupDiskFormat (String format)
  throws VboInsufficientInitException;

  public String getBackupConfigName ()
  throws VboInsufficientInitException;

  public void setBackupConfigName (String name)
  throws VboInsufficientInitException;

  public String getBackupConfigDescription ()
  throws VboInsufficientInitException;

  /**
   * The RMAN command is exchanged as an array of strings in both directions.
   */
  public String[] getRManCommand ()
  throws VboInsufficientInitException;

  public void setRManCommand (String[] rMANCommand)
  throws VboInsufficientInitException;

  public int validateConfigurations ();

  public void generateTclAndInputFilesRun ()
  throws VboInsufficientInitException;

  /**
   * Available datafiles and tablespaces are kept apart from the selected ones, which the setters
   * below replace as whole arrays.
   */
  public String[] getAvailableDatafiles ()
  throws VboInsufficientInitException;

  public String[] getAvailableTablespaces ()
  throws VboInsufficientInitException;

  public String[] getSelectedDatafiles ()
  throws VboInsufficientInitException;

  public String[] getSelectedTablespaces ()
  throws VboInsufficientInitException;

  public void setSelectedDatafiles (String[] selectedDatafiles)
  throws VboInsufficientInitException;

  public void setSelectedTablespaces (String[] selectedTablespaces)
  throws VboInsufficientInitException;

  /**
   * The selection type is a plain string; the attributes class defaults its object type to
   * database.
   */
  public void setObjectSelectionType (String selection)
  throws VboInsufficientInitException;

  public String getObjectSelectionType ()
  throws VboInsufficientInitException;

  public VborDatafileItem[] getRenamedFilesList ()
  throws VboInsufficientInitException;

  /**
   * Takes current names, new names and change flags as three separate arrays, and declares no init
   * exception, unlike most neighbouring setters.
   */
  public void addRenamedDatafiles (String[] currentFiles,
                                   String[] renamedFiles, boolean[] lastChanged);

  /**
   * Recover-all defaults to true in VborCreateJobObjectAttributes, while image copy and cold
   * backup default to false.
   */
  public boolean isRecoverAllFiles ()
  throws VboInsufficientInitException;

  public void setRecoverAllFiles (boolean val)
  throws VboInsufficientInitException;

  public boolean isUseRCInBackupConfiguration ();

  public String[] getDatafilesNeedRecovery ();

  public String[] getTablespacesNeedRecovery ();

  public void setSelectedDatafilesForRename ();

  public boolean isUseImagecopy ()
  throws VboInsufficientInitException;

  public void setUseImagecopy (boolean val)
  throws VboInsufficientInitException;

  /**
   * The control file name has only a getter, while the new control file location and the
   * image-copy base location also have setters.
   */
  public String getControlfileName ();

  public String getNewControlfileLocation ();

  public void setNewControlfileLocation (String loc);

  public String getImagecopyBaseLocation ()
  throws VboInsufficientInitException;

  public void setImagecopyBaseLocation (String loc);

  public boolean isUseBaseLocation ();

  public void setUseBaseLocation (boolean base);

  public boolean isUseColdBackup ()
  throws VboInsufficientInitException;

  public void setUseColdBackup (boolean cold)
  throws VboInsufficientInitException;

  public boolean hasConfigUsingRC ();
}
