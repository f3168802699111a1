/*
 * Holds the settings of a Backup command as serializable fields: strategy and incremental level,
 * archived-log selection and retention, the from and until bounds, the predefined schedule's start
 * and end, keep options, cumulative mode and obsolete deletion. The constructor and readObject
 * both go through setDefault, which reads one VtaCalendar for the current moment and fills the
 * date fields from it, so a fresh object and a deserialized one start from the same defaults.
 * clone gives the copy its own keepUntilDate.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Calendar;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

/**
 * This class implements the attributes of the Backup command
 *
 */
public class VborBackupObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{
  /**
   * Fixed id, so objects written with this value still read back after the class changes, as long
   * as the id stays the same.
   */
  static final long serialVersionUID = 3757879291888934691L;
  String strategyType = "predefined";
  int incrementalLevel = -1;
  boolean deleteArchivelogs = true;
  int minALBackups = 1;
  int minALDays = 7;
  boolean includeControlfile = true;
  String alUntilDateStr="";
  String alFromDateStr="";
  /**
   * The constructor runs setDefault after field initializers, so a constructed object ends up with
   * "all" here, not "none".
   */
  String archiveSelType="none";

  int alUntilYear;
  int alUntilMonth;
  int alUntilDate;
  int alUntilHours;
  int alUntilMinutes;
  int alUntilSeconds;

  int alFromYear;
  int alFromMonth;
  int alFromDate;
  int alFromHours;
  int alFromMinutes;
  int alFromSeconds;

  int predefinedStartYear;
  int predefinedStartMonth;
  int predefinedStartDate;
  int predefinedStartHours;
  int predefinedStartMinutes;
  int predefinedStartSeconds;

  int predefinedEndYear;
  int predefinedEndMonth;
  int predefinedEndDate;
  int predefinedEndHours;
  int predefinedEndMinutes;
  int predefinedEndSeconds;

  boolean alUntilChecked = false;
  boolean alFromChecked  = true;

  String predefinedStrategyType = "weekly";
  int predefinedDayOfWeek = 0;

  boolean useKeep;
  VborDate keepUntilDate;
  boolean useNoExclude;
  boolean useForce;
  boolean keepLogs;

  boolean bCumulative = false;

  boolean deleteObsolete = false;
  int predefinedRedundancy;


  /**
   * Constructor
   */
  public VborBackupObjectAttributes() {
    setDefault();
  }

  //sets default values to this object
  private void setDefault(){
    strategyType = "predefined";
    incrementalLevel = -1;
    deleteArchivelogs = true;
    minALBackups = 1;
    minALDays = 7;
    includeControlfile = true;
    alUntilDateStr="";
    alFromDateStr="";
    archiveSelType="all";

    // One calendar instance feeds every group below, so the until, from, start and end fields all
    // describe the same moment.
    VtaCalendar cal = new VtaCalendar();
    alUntilYear = cal.getYear();
    alUntilMonth = cal.getMonth();
    alUntilDate = cal.getDate();
    alUntilHours = cal.getHours();
    alUntilMinutes = cal.getMinutes();
    alUntilSeconds = cal.getSeconds();

    alFromYear = cal.getYear();
    alFromMonth = cal.getMonth();
    alFromDate = cal.getDate();
    alFromHours = cal.getHours();
    alFromMinutes = cal.getMinutes();
    alFromSeconds = cal.getSeconds();

    alUntilChecked = false;
    alFromChecked  = true;

    predefinedStrategyType = "weekly";
    predefinedDayOfWeek = 0;

    predefinedStartYear = cal.getYear();
    predefinedStartMonth = cal.getMonth();
    predefinedStartDate = cal.getDate();
    // The start time is set to fixed values rather than taken from the calendar, unlike the end
    // time below.
    predefinedStartHours = 24;
    predefinedStartMinutes=0;
    predefinedStartSeconds = 0;


    predefinedEndYear = cal.getYear();
    predefinedEndMonth = cal.getMonth();
    predefinedEndDate = cal.getDate();
    predefinedEndHours = cal.getHours();
    predefinedEndMinutes = cal.getMinutes();
    predefinedEndSeconds = cal.getSeconds();

    useKeep = false;
    keepLogs = true;

    // This step comes after every other read of cal, so only keepUntilDate moves 14 days ahead.
    // For example, a current day of the 10th gives a keep-until day of the 24th.
    cal.add(Calendar.DATE, 14);
    keepUntilDate = new VborDate();
    keepUntilDate.year = cal.getYear();
    keepUntilDate.month = cal.getMonth();
    keepUntilDate.date = cal.getDate();
    useNoExclude = false;
    useForce = false;

    deleteObsolete=false;
    predefinedRedundancy=2;
  }

  /**
   * Reads from input stream to set attribute variables to appropriate values
   *
   * @param in An input stream
   */
  private void readObject(ObjectInputStream in)  throws ClassNotFoundException, IOException {
    // Defaults go in first. Any field the stream does not carry then keeps its setDefault value
    // instead of zero, false or null, and defaultReadObject overwrites the fields the stream does
    // carry.
    setDefault();
    in.defaultReadObject();
  }

  /**
   * Clones the current object
   *
   * @return A clone of the object
   */
  public Object clone(){
    VborBackupObjectAttributes cloned = (VborBackupObjectAttributes)super.clone();

    // A fresh VborDate with the same year, month and date gives the clone its own keep date, so
    // changing it leaves the original alone. This needs keepUntilDate to be set, which setDefault
    // does.
    cloned.keepUntilDate = new VborDate();
    cloned.keepUntilDate.year = keepUntilDate.year;
    cloned.keepUntilDate.month = keepUntilDate.month;
    cloned.keepUntilDate.date = keepUntilDate.date;

    return cloned;
  }
}
