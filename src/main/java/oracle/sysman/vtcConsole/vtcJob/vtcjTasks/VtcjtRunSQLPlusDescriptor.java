/*
 * Registers the SQL*Plus run task with the console: it sets the facility, the display name and
 * description values, the help id, and the class names of the display class and the task class.
 * Each class is loaded by name once, its Class object is cached in a static field, and its name is
 * then taken from that object.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.sysman.emSDK.client.consoleIntegration.BaseTaskDescriptor;

public class VtcjtRunSQLPlusDescriptor
  extends BaseTaskDescriptor
{
  static Class class$oracle$sysman$vtcConsole$vtcJob$vtcjTasks$VtcjtRunSQLPlusDisplay;
  static Class class$oracle$sysman$emSDK$common$taskLibrary$database$RunSQLPlus;

  public VtcjtRunSQLPlusDescriptor()
  {
    this.facility = "VtcjTasks";
    this.displayName = "3015";
    this.description = "3016";
    this.helpId       = "RunSQLPlus";
    String str;
    // After the first construction the cached Class is reused, so the lookup by name runs only
    // once per field.
    if (class$oracle$sysman$vtcConsole$vtcJob$vtcjTasks$VtcjtRunSQLPlusDisplay == null) {
      str = "oracle.sysman.vtcConsole.vtcJob.vtcjTasks.VtcjtRunSQLPlusDisplay";
      class$oracle$sysman$vtcConsole$vtcJob$vtcjTasks$VtcjtRunSQLPlusDisplay = loadClass(str);
    }
    else {
      str = class$oracle$sysman$vtcConsole$vtcJob$vtcjTasks$VtcjtRunSQLPlusDisplay.getName();
    }
    this.className = str;

    if (class$oracle$sysman$emSDK$common$taskLibrary$database$RunSQLPlus == null) {
      str = "oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus";
      class$oracle$sysman$emSDK$common$taskLibrary$database$RunSQLPlus = loadClass(str);
    }
    else {
      str = class$oracle$sysman$emSDK$common$taskLibrary$database$RunSQLPlus.getName();
    }
    this.taskClassName = str;
  }

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, so a missing class makes the
   * descriptor's constructor fail outright.
   */
  static Class loadClass(String paramString)
  {
    try {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
