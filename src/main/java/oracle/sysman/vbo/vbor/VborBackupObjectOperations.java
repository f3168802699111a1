/*
 * Declares what a Backup command object offers beyond VborCreateJobObjectOperations. Paired
 * setters and getters cover strategy, incremental level, archived-log selection and deletion,
 * control-file inclusion, the predefined schedule's start and end, cumulative mode, override
 * properties, obsolete deletion and redundancy. Further actions summarise, save or look up the
 * predefined strategy, validate tablespaces and datafiles, and build a delete command. Every
 * method except initPredefStrategyIfExists declares VboInsufficientInitException, so callers must
 * handle it even on plain property access.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;

/**
 * Operations of the Backup command object.
 */
public interface VborBackupObjectOperations extends VborCreateJobObjectOperations
{
  /**
   * The strategy type is free text, and the Backup attributes class in this document starts its
   * strategyType field at "predefined".
   */
  void setBackupStrategyType(String s) throws VboInsufficientInitException;
  String getBackupStrategyType() throws VboInsufficientInitException;
  /**
   * The level is a plain int with no range fixed here, and the attributes class starts
   * incrementalLevel at -1.
   */
  public void setIncrementalLevel(int s) throws VboInsufficientInitException;
  public int getIncrementalLevel() throws VboInsufficientInitException;
  public void setDeleteArchiveLogs(boolean s) throws VboInsufficientInitException;
  public boolean isDeleteArchiveLogs() throws VboInsufficientInitException;
  /**
   * These minimums for archived-log backups and days are plain ints, and the attributes class
   * defaults them to 1 and 7.
   */
  public void setMinALBackups(int s) throws VboInsufficientInitException;
  public int getMinALBackups() throws VboInsufficientInitException;
  public void setMinALDays(int s) throws VboInsufficientInitException;
  public int getMinALDays() throws VboInsufficientInitException;
  public void setIncludeControlfile(boolean s) throws VboInsufficientInitException;
  public boolean isIncludeControlfile() throws VboInsufficientInitException;
  /**
   * The selection type is a string, and a constructed attributes object holds "all" for it.
   */
  public void setArchiveSelType(String s) throws VboInsufficientInitException;
  public String getArchiveSelType() throws VboInsufficientInitException;
  /**
   * The from and until bounds travel as VborDate values, while the attributes class keeps each
   * bound as six int fields plus a string.
   */
  public void setALFromDate(VborDate s) throws VboInsufficientInitException;
  public VborDate getALFromDate() throws VboInsufficientInitException;
  public void setALUntilDate(VborDate s) throws VboInsufficientInitException;
  public VborDate getALUntilDate() throws VboInsufficientInitException;
  /**
   * The checked flags are read with get rather than is, unlike isDeleteArchiveLogs and
   * isIncludeControlfile.
   */
  public void setALFromChecked(boolean s) throws VboInsufficientInitException;
  public boolean getALFromChecked() throws VboInsufficientInitException;
  public void setALUntilChecked(boolean s) throws VboInsufficientInitException;
  public boolean getALUntilChecked() throws VboInsufficientInitException;

  /**
   * The predefined start and end moments are set one component at a time through twelve int
   * setters, and none takes a whole date. A caller changing a moment must therefore call every
   * component it needs.
   */
  public void setPredefinedStartYear(int s) throws VboInsufficientInitException;
  public int getPredefinedStartYear() throws VboInsufficientInitException;
  public void setPredefinedStartMonth(int s) throws VboInsufficientInitException;
  public int getPredefinedStartMonth() throws VboInsufficientInitException;
  public void setPredefinedStartDate(int s) throws VboInsufficientInitException;
  public int getPredefinedStartDate() throws VboInsufficientInitException;
  public void setPredefinedStartHours(int s) throws VboInsufficientInitException;
  public int getPredefinedStartHours() throws VboInsufficientInitException;
  public void setPredefinedStartMinutes(int s) throws VboInsufficientInitException;
  public int getPredefinedStartMinutes() throws VboInsufficientInitException;
  public void setPredefinedStartSeconds(int s) throws VboInsufficientInitException;
  public int getPredefinedStartSeconds() throws VboInsufficientInitException;

  public void setPredefinedEndYear(int s) throws VboInsufficientInitException;
  public int getPredefinedEndYear() throws VboInsufficientInitException;
  public void setPredefinedEndMonth(int s) throws VboInsufficientInitException;
  public int getPredefinedEndMonth() throws VboInsufficientInitException;
  public void setPredefinedEndDate(int s) throws VboInsufficientInitException;
  public int getPredefinedEndDate() throws VboInsufficientInitException;
  public void setPredefinedEndHours(int s) throws VboInsufficientInitException;
  public int getPredefinedEndHours() throws VboInsufficientInitException;
  public void setPredefinedEndMinutes(int s) throws VboInsufficientInitException;
  public int getPredefinedEndMinutes() throws VboInsufficientInitException;
  public void setPredefinedEndSeconds(int s) throws VboInsufficientInitException;
  public int getPredefinedEndSeconds() throws VboInsufficientInitException;

  /**
   * The attributes class defaults the predefined strategy type to "weekly" and the day of week to
   * 0.
   */
  public void setPredefinedStrategyType(String s) throws VboInsufficientInitException;
  public String getPredefinedStrategyType() throws VboInsufficientInitException;
  public void setPredefinedDayOfWeek(int s) throws VboInsufficientInitException;
  public int getPredefinedDayOfWeek() throws VboInsufficientInitException;

  public String getSummaryText() throws VboInsufficientInitException;
  /**
   * This is the only method here that declares both VboInsufficientInitException and
   * VboInitFailureException.
   */
  public void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;
  /**
   * This is the only method here that does not declare VboInsufficientInitException. Besides
   * VboInitFailureException, its boolean result is the caller's one signal of outcome.
   */
  public boolean initPredefStrategyIfExists() throws VboInitFailureException;

  /**
   * Both validators return string arrays rather than throwing, so callers must inspect the
   * returned array.
   */
  public String[] validateTablespaces() throws VboInsufficientInitException;
  public String[] validateDatafiles() throws VboInsufficientInitException;


  /**
   * Sets whether the backup is cumulative
   *
   * @param ibackup
   */
  public void setCumulative(boolean ibackup) throws VboInsufficientInitException;

  /**
   * Is the backup cumulative or not ?
   * <P>
   * @return if the backup is cumulative or not
   */
  public boolean isCumulative() throws VboInsufficientInitException;

  /**
   * Set the backup override properties
   *
   * @param properties
   */
  void setBackupOverrideProperties(VborBackupOverrideProperties properties)
    throws VboInsufficientInitException;

   /**
   * Retrieves the override backup preferences.<P>
   *
   * @return the backup override properties
   */
  public VborBackupOverrideProperties getBackupOverrideProperties() throws VboInsufficientInitException;

  /**
   * Obsolete deletion and redundancy sit together, and the attributes class defaults them to false
   * and 2.
   */
  public void setDeleteObsolete(boolean deleteObs) throws
                                                  VboInsufficientInitException;

  public boolean getDeleteObsolete() throws VboInsufficientInitException;

  /**
   * Returns the command as a String and does not run it here.
   */
  public String generateCmdForDelete() throws VboInsufficientInitException;

  public void setPredefinedRedundancy(int predefinedRedundancy) throws
                                                  VboInsufficientInitException;
  public int getPredefinedRedundancy() throws VboInsufficientInitException;

}
