/*
 * Loads an event-test class named by the first command-line argument, creates an instance of it,
 * and drives that instance's parameter accessors from the remaining arguments. main stores the
 * instance and the class name in fields, then calls setParameters. setParameters compares that
 * name against classPath plus a simple class name, casts the instance to the matching type, and
 * feeds args[1] onward to its setters in fixed positions. It then reads the parameter list, prints
 * it through printParamList and printParamInfo, writes the same list back with setParameterList,
 * and prints the getter results. setParameters depends on main having set both fields first,
 * because a null className fails at the first equals call.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.Task;

/**
 * Command-line driver with no state beyond the loaded instance, its name and the fixed package
 * prefix, all set before setParameters runs.
 */
public final class VtcetEventBaseTester
{

  /**
   * Instance created reflectively in main. Each branch in setParameters casts it to the concrete
   * class its name test matched. The name that picked the branch is the same one that loaded the
   * class, so the cast lines up with the created object.
   */
  Task   event;

  /**
   * Fully qualified name exactly as typed in args[0]. Branch selection uses exact, case-sensitive
   * String.equals, so any difference in case or package sends the run to the "No class match!"
   * branch.
   */
  String className;

  /**
   * Package prefix with a trailing dot, joined to a simple name for each comparison. For example,
   * classPath + "VtcetHostCpuUtil" gives
   * "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil". A class that loads from any
   * other package never matches a branch.
   */
  String classPath = "oracle.sysman.vtcConsole.vtcEvent.vtceTests.";

  /**
   * args[0] must be a fully qualified class name. When args is empty, the read of args[0] happens
   * inside the try, so the ArrayIndexOutOfBoundsException is caught and printed like a loading
   * failure.
   */
  public final static void main(String[] args)
  {

    VtcetEventBaseTester vt = new VtcetEventBaseTester();

    try
    {
      // The class needs a public no-argument constructor and must implement Task, or the cast
      // fails. Any failure is printed here and main returns without calling setParameters.
      vt.event = (Task) Class.forName(args[0]).newInstance();
      // Set only after creation and the cast both succeed, so setParameters never sees a name
      // without an instance.
      vt.className = args[0];
    }
    catch (Exception e)
    {
      // Covers ClassNotFoundException, instantiation and access failures, ClassCastException, and
      // a missing args[0]. All are reported only as a stack trace.
      e.printStackTrace();
      // Returning here keeps setParameters from running with null fields.
      return;
    }

    // Runs only if the load above succeeded.
    vt.setParameters(args);

  }

  /**
   * args still holds the class name at index 0, so event values start at args[1]. Each branch
   * reads a fixed number of positions. Too few arguments throw ArrayIndexOutOfBoundsException,
   * which nothing here catches, so it ends main. VtcetHostCpuUtil, for instance, needs at least
   * four entries.
   */
  public void setParameters(String[] args)
  {

    // Replaced by the result of getParameterList in every branch that prints a list, so the length
    // of 20 never reaches printParamList.
    EventTestParameterValidate[] parameterList = new EventTestParameterValidate[20];

    // Branches are tested in order and the first exact match wins. Branches for events without
    // parameters only print a notice and never touch event.
    if (className.equals(classPath + "VtcetHostUpdown"))
    {

      // VtcetHostUpdown
      System.out.println("\nNo parameter for this event");

    }
    else if (className.equals(classPath + "VtcetHostCpuUtil"))
    {

      // VtcetHostCpuUtil

      VtcetHostCpuUtil ev = ((VtcetHostCpuUtil) event);

      // setting
      ev.setNoOccurrence(args[1]);
      // Positions for this event: args[1] occurrence count, args[2] alert threshold, args[3]
      // warning threshold, each passed as the raw string. Running with "VtcetHostCpuUtil 3 90 80"
      // gives NoOccurrence "3", alert "90" and warning "80".
      ev.setAlertThreshold(args[2]);
      ev.setWarningThreshold(args[3]);

      // The setters above run before getParameterList, so whatever they stored is in place when
      // the list is read and printed.
      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      // The getters run after setParameterList has written the printed list back, so this output
      // shows what the event holds after that round trip.
      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }
    else if (className.equals(classPath + "VtcetHostPaging"))
    {

      // VtcetHostPaging

      VtcetHostPaging ev = ((VtcetHostPaging) event);

      // setting
      ev.setNoOccurrence(args[1]);
      // Same three-value layout as the CPU branch: occurrence count at args[1], then alert and
      // warning.
      ev.setAlertThreshold(args[2]);
      ev.setWarningThreshold(args[3]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getNoOccurrence());
      // Printed in the same order the values were set, so each output line can be checked against
      // its argument.
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }
    else if (className.equals(classPath + "VtcetHostDiskFull"))
    {

      // HostDiskFull

      VtcetHostDiskFull ev = ((VtcetHostDiskFull) event);

      // setting
      ev.setDiskName(args[1]);
      // args[1] is a disk name rather than an occurrence count. Alert and warning still occupy
      // args[2] and args[3].
      ev.setAlertThreshold(args[2]);
      ev.setWarningThreshold(args[3]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getDiskName());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    /* Host Swap Full */

    else if (className.equals(classPath + "VtcetHostSwapFull"))
    {

      // Takes only two values, alert at args[1] and warning at args[2], so an argument array of
      // length three is enough.
      VtcetHostSwapFull ev = ((VtcetHostSwapFull) event);

      // setting
      ev.setAlertThreshold(args[1]);
      ev.setWarningThreshold(args[2]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsAlert"))
    {

      // VtcetRdbmsAlert

      System.out.println("\nNo parameter for this event");

    }

    // VtcetRdbmsUserBlk

    else if (className.equals(classPath + "VtcetRdbmsUserBlk"))
    {

      // Credential override, username, password and occurrence count are read from args[1] to
      // args[4]. The argument array needs at least five entries.
      VtcetRdbmsUserBlk ev = ((VtcetRdbmsUserBlk) event);

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      // The password is taken from the command line as plain text and echoed back by the getter
      // output below.
      ev.setPassword(args[3]);
      ev.setNoOccurrence(args[4]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getNoOccurrence());

    }
    else if (className.equals(classPath + "VtcetRdbmsAlert"))
    {

      // VtcetRdbmsAlert

      System.out.println("\nNo parameter for this event");

    }
    else if (className.equals(classPath + "VtcetRdbmsUpdown"))
    {

      // VtcetRdbmsUpdown

      System.out.println("\nNo parameter for this event");
    }

    // VtcetRdbmsProbe
    else if (className.equals(classPath + "VtcetRdbmsProbe"))
    {

      // Only the three credential values, args[1] to args[3]. No threshold setters are called for
      // this event.
      VtcetRdbmsProbe ev = ((VtcetRdbmsProbe) event);

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

    }

    else if (className.equals(classPath + "VtcetRdbmsBufCache"))
    {

      // Same occurrence, alert, warning layout as VtcetHostCpuUtil, with no credentials.
      VtcetRdbmsBufCache ev = ((VtcetRdbmsBufCache) event);

      // setting
      ev.setNoOccurrence(args[1]);
      ev.setAlertThreshold(args[2]);
      ev.setWarningThreshold(args[3]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");
      // getting
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsChainRow"))
    {

      // RdbmsChainRow
      VtcetRdbmsChainRow ev = ((VtcetRdbmsChainRow) event);

      // setting
      ev.setCredentialOverride(args[1]);
      // Six values: credentials at args[1] to args[3], then segment name, owner and type at
      // args[4] to args[6]. At least seven entries are needed.
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      ev.setSegmentName(args[4]);
      ev.setSegmentOwner(args[5]);
      ev.setSegmentType(args[6]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      // This branch prints no "Retrieve values" heading, so the getter output follows the
      // parameter list directly.
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getSegmentName());
      System.out.println("     " + ev.getSegmentOwner());
      System.out.println("     " + ev.getSegmentType());

    }

    else if (className.equals(classPath + "VtcetRdbmsDdCache"))
    {

      // RdbmsDdCache
      VtcetRdbmsDdCache ev = ((VtcetRdbmsDdCache) event);

      // setting
      ev.setCredentialOverride(args[1]);
      // Credentials come first at args[1] to args[3]. The occurrence, alert and warning triple
      // follows at args[4] to args[6].
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      ev.setNoOccurrence(args[4]);
      ev.setAlertThreshold(args[5]);
      ev.setWarningThreshold(args[6]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsDiskIO"))
    {

      // VtcetRdbmsDiskIO
      VtcetRdbmsDiskIO ev = ((VtcetRdbmsDiskIO) event);

      // setting
      ev.setCredentialOverride(args[1]);
      // Same seven-entry layout as VtcetRdbmsDdCache.
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      ev.setNoOccurrence(args[4]);
      ev.setAlertThreshold(args[5]);
      ev.setWarningThreshold(args[6]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsLibCache"))
    {

      // RdbmsLibCache
      VtcetRdbmsLibCache ev = ((VtcetRdbmsLibCache) event);
      // Empty statement with no effect on the branch.
      ;

      // setting
      ev.setNoOccurrence(args[1]);
      // No credentials here, so the threshold triple starts at args[1] as in the host events.
      ev.setAlertThreshold(args[2]);
      ev.setWarningThreshold(args[3]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsNetIO"))
    {

      // RdbmsNetIO
      VtcetRdbmsNetIO ev = ((VtcetRdbmsNetIO) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      // Credential and threshold layout identical to VtcetRdbmsDiskIO, needing seven entries.
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      ev.setNoOccurrence(args[4]);
      ev.setAlertThreshold(args[5]);
      ev.setWarningThreshold(args[6]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsSysStatA"))
    {

      // RdbmsSysStatA
      VtcetRdbmsSysStatA ev = ((VtcetRdbmsSysStatA) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      ev.setNoOccurrence(args[4]);
      ev.setAlertThreshold(args[5]);
      ev.setWarningThreshold(args[6]);
      // The parameter name comes last, at args[7], after the thresholds. At least eight entries
      // are needed.
      ev.setParameterName(args[7]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());
      System.out.println("     " + ev.getParameterName());

    }

    else if (className.equals(classPath + "VtcetRdbmsSysStatD"))
    {

      // RdbmsSysStatD
      VtcetRdbmsSysStatD ev = ((VtcetRdbmsSysStatD) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      ev.setNoOccurrence(args[4]);
      ev.setAlertThreshold(args[5]);
      ev.setWarningThreshold(args[6]);

      // Same eight-entry layout as VtcetRdbmsSysStatA, with the parameter name again at args[7].
      ev.setParameterName(args[7]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getNoOccurrence());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());
      System.out.println("     " + ev.getParameterName());

    }

    else if (className.equals(classPath + "VtcetRdbmsDFileLmt"))
    {

      // RdbmsDFileLmt
      VtcetRdbmsDFileLmt ev = ((VtcetRdbmsDFileLmt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // Alert and warning sit at args[4] and args[5] with no occurrence count, so six entries
      // suffice.
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsLockLmt"))
    {

      // RdbmsLockLmt
      VtcetRdbmsLockLmt ev = ((VtcetRdbmsLockLmt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // Same six-entry credential-plus-two-threshold layout as VtcetRdbmsDFileLmt. The Proc, Sess,
      // User and ArchFull branches below repeat it unchanged.
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsProcLmt"))
    {

      // RdbmsProcLmt
      VtcetRdbmsProcLmt ev = ((VtcetRdbmsProcLmt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // Process-limit thresholds at args[4] and args[5], following the three credential values.
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsSessLmt"))
    {

      // RdbmsSessLmt
      VtcetRdbmsSessLmt ev = ((VtcetRdbmsSessLmt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // Session-limit thresholds use the same positions as the other limit events.
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsUserLmt"))
    {

      // RdbmsUserLmt
      VtcetRdbmsUserLmt ev = ((VtcetRdbmsUserLmt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // User-limit thresholds again at args[4] and args[5].
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsArchFull"))
    {

      // RdbmsArchFull
      VtcetRdbmsArchFull ev = ((VtcetRdbmsArchFull) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);

      // Same two threshold positions, after credentials at args[1] to args[3].
      ev.setAlertThreshold(args[4]);
      ev.setWarningThreshold(args[5]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());

      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsChunkSml"))
    {

      // RdbmsChunkSml
      VtcetRdbmsChunkSml ev = ((VtcetRdbmsChunkSml) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      // Tablespace, segment name and segment type fill args[4] to args[6] before the thresholds at
      // args[7] and args[8]. This is the longest layout in the file, needing nine entries.
      ev.setTablespaceName(args[4]);
      ev.setSegmentName(args[5]);
      ev.setSegmentType(args[6]);
      ev.setAlertThreshold(args[7]);
      ev.setWarningThreshold(args[8]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getTablespaceName());
      System.out.println("     " + ev.getSegmentName());
      System.out.println("     " + ev.getSegmentType());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsDumpFull"))
    {

      // RdbmsDumpFull
      VtcetRdbmsDumpFull ev = ((VtcetRdbmsDumpFull) event);
      ;

      // setting
      ev.setAlertThreshold(args[1]);
      // Two values only, like VtcetHostSwapFull: alert at args[1], warning at args[2].
      ev.setWarningThreshold(args[2]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbmsMaxExt"))
    {

      // RdbmsMaxExt
      VtcetRdbmsMaxExt ev = ((VtcetRdbmsMaxExt) event);
      ;

      // setting
      ev.setCredentialOverride(args[1]);
      ev.setUsername(args[2]);
      ev.setPassword(args[3]);
      // Same nine-entry layout as VtcetRdbmsChunkSml, and the getters below print in the same
      // order.
      ev.setTablespaceName(args[4]);
      ev.setSegmentName(args[5]);
      ev.setSegmentType(args[6]);
      ev.setAlertThreshold(args[7]);
      ev.setWarningThreshold(args[8]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting

      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getCredentialOverride());
      System.out.println("     " + ev.getUsername());
      System.out.println("     " + ev.getPassword());
      System.out.println("     " + ev.getTablespaceName());
      System.out.println("     " + ev.getSegmentName());
      System.out.println("     " + ev.getSegmentType());
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    // SqlnetUpdown

    else if (className.equals(classPath + "VtcetSqlnetUpdown"))
    {

      // VtcetSqlnetUpdown

      System.out.println("\nNo parameter for this event");
    }

    else if (className.equals(classPath + "VtcetOsmAlert"))
    {

      // VtcetOsmAlert

      System.out.println("\nNo parameter for this event");
    }

    else if (className.equals(classPath + "VtcetRdbUsrStall"))
    {

      // VtcetRdbUsrStall

      VtcetRdbUsrStall ev = ((VtcetRdbUsrStall) event);

      // One value, the stall threshold at args[1].
      ev.setStallThreshold(args[1]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getStallThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbAijFull"))
    {

      // VtcetRdbAijFull

      VtcetRdbAijFull ev = ((VtcetRdbAijFull) event);

      // Single value at args[1]. VtcetRdbSaFull below uses the same setter name and position.
      ev.setSpaceAvailable(args[1]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getSpaceAvailable());

    }

    else if (className.equals(classPath + "VtcetRdbSaFull"))
    {

      // VtcetRdbSaFull

      VtcetRdbSaFull ev = ((VtcetRdbSaFull) event);

      // One value at args[1], mirroring the branch above.
      ev.setSpaceAvailable(args[1]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      System.out.println("\nRetrieve values for all parameters:");

      // getting
      System.out.println("     " + ev.getSpaceAvailable());

    }

    else if (className.equals(classPath + "VtcetRdbUsrLimit"))
    {

      // VtcetRdbUsrLimit

      VtcetRdbUsrLimit ev = ((VtcetRdbUsrLimit) event);

      // Alert at args[1] and warning at args[2], with no credentials or occurrence count.
      ev.setAlertThreshold(args[1]);
      ev.setWarningThreshold(args[2]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      // As in the chain-row branch, no "Retrieve values" heading is printed before these getters.
      System.out.println("     " + ev.getAlertThreshold());
      System.out.println("     " + ev.getWarningThreshold());

    }

    else if (className.equals(classPath + "VtcetRdbswMonUpdwn"))
    {

      // VtcetRdbswMonUpdwn

      System.out.println("\nNo parameter for this event");
    }

    else if (className.equals(classPath + "VtcetRdbswSvcUpdwn"))
    {

      // VtcetRdbswSvcUpdwn

      System.out.println("\nNo parameter for this event");
    }

    else if (className.equals(classPath + "VtcetUnsolicitedEvent"))
    {

      // VtcetUnsolicitedEvent

      VtcetUnsolicitedEvent ev = ((VtcetUnsolicitedEvent) event);

      // Four free-form strings in order: event name, object name, severity and message, from
      // args[1] to args[4].
      ev.setEventName(args[1]);
      ev.setObjectName(args[2]);
      ev.setSeverity(args[3]);
      ev.setMessage(args[4]);

      System.out.println("\nSetting default and initail values for all parameters:");
      // getting
      parameterList = ev.getParameterList();
      /* Get parameter list */
      printParamList(parameterList);
      /* Set parameter list */
      ev.setParameterList(parameterList);

      // Printed straight after the list with no heading, in the order the values were set.
      System.out.println("     " + ev.getEventName());
      System.out.println("     " + ev.getObjectName());
      System.out.println("     " + ev.getSeverity());
      System.out.println("     " + ev.getMessage());

    }

    else
    {
      // Reached when the class loaded but its name matched no branch. Nothing is set or read on
      // the instance.
      System.out.println("No class match!");
    }
  }

  /**
   * Receives the EventTestParameterValidate[] from setParameters, which Java array covariance
   * allows here. Indexes start at 0, so the first entry is labeled "Parameter 0". A null array
   * fails on length, and a null element fails inside printParamInfo.
   */
  void printParamList(EventTestParameter[] parameterList)
  {
    for (int i = 0; i < parameterList.length; i++)
    {
      System.out.println("Parameter " + i);
      // Each entry is printed in full by printParamInfo, one field per line.
      printParamInfo(parameterList[i]);
    }// end for
  }

  /**
   * Prints four indented lines per parameter: ID, display name, default value and current value.
   * The labels are padded so the values line up in one column.
   */
  public void printParamInfo(EventTestParameter p)
  {
    System.out.println("      ID:           " + p.getID());
    System.out.println("      Display Name: " + p.getDisplayName());
    System.out.println("      Default Value " + p.getDefaultValue());
    System.out.println("      Value         " + p.getValue());

  }
} // end class
