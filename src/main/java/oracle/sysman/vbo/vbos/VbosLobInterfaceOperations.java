package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Per-column LOB settings, where most getters and setters take the LOB column name as key and may
 * throw VboInsufficientInitException. The all-lobs, none-lobs and logging-override flags take no
 * column name.
 */
public interface VbosLobInterfaceOperations 
{

  /**
   * This method returns the names of the columns that are Large Objects.
   */
  String[] getLobColumns (
  ) 
    throws VboInsufficientInitException;

  /**
   * This method adds a Lob  to this objects list of Lob columns
   */
  void addLobStorageItem (
    String LobColumns86
  ) 
    throws VboInitFailureException;

  /**
   * @return   the Lob Storage Object
   */
  VbosLobDSIX getDSStorageObj (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns the Chunk for the given Lob
   */
  String getLobChunk (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns the Chunk unit - bytes, KB, MB etc.
   */
  short getChunkUnit (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns the PCTVersion for the given Lob
   */
  String getLobPctVersion (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns whether caching is enabled or not for the given Lob
   */
  boolean getLobCache (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns whether logging is enabled or not for the given Lob
   */
  boolean getLobLogging (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns whether storage in-row is enabled for the given Lob 
   */
  boolean getLobEnableStorageInRow (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method returns the tablespace for a given Lob
   */
  String getLobTableSpace (
    String colname
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets the Chunk for the given Lob
   */
  void setLobChunk (
    String colname, 
    String chunk
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets the Chunk unit - bytes, KB, MB etc.
   */
  void setChunkUnit (
    String colname, 
    short lobStorageUnit
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets the PCTVersion for the given Lob
   */
  void setLobPctVersion (
    String colname, 
    String pctVersion
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets whether caching is enabled or not for the given Lob
   */
  void setLobCache (
    String colname, 
    boolean enable
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets whether logging is enabled or not for the given Lob
   */
  void setLobLogging (
    String colname, 
    boolean enable
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets whether storage in-row is enabled for the given Lob
   */
  void setLobEnableStorageInRow (
    String colname, 
    boolean enable
  ) 
    throws VboInsufficientInitException;

  /**
   * This method sets the tablespace for a given Lob
   */
  void setLobTableSpace (
    String colname, 
    String TableSpace
  ) 
    throws VboInsufficientInitException;

  /**
   * Returns true if the given Lob is new
   */
  boolean isLobNew (
    String colName
  ) 
    throws VboInsufficientInitException;

  /**
   * @return   true if this table has LOB columns
   */
  boolean areLobColumns (
  ) 
    throws VboInsufficientInitException;

  /**
   * @return   true if all the lobs have the same attrs
   */
  boolean getAllLobsSame ();

  /**
   * Counterpart of getAllLobsSame. Unlike the per-column setters, it declares
   * VboInitFailureException.
   */
  void setAllLobsSame (
    boolean value
  ) 
    throws VboInitFailureException;

  /**
   * Flag not keyed by any column, paired with setNoneLobs.
   */
  boolean getNoneLobs ();

  /**
   * Declares VboInitFailureException, as setAllLobsSame does.
   */
  void setNoneLobs (
    boolean value
  ) 
    throws VboInitFailureException;

  /**
   * Flag paired with setLobOverrideDefaultLogging, whose setter declares no checked exception.
   */
  boolean getLobOverrideDefaultLogging ();

  void setLobOverrideDefaultLogging (
    boolean value
  );

  /**
   * This method returns the names of the columns that are Large Objects,
   * for use in the CM
   */
  String[] getLobColumnsForCM (
  ) 
    throws VboInsufficientInitException;
} // interface VbosLobInterfaceOperations
