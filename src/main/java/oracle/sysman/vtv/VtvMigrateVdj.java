/*
 * Converts migrated job data into byte form. BuildTaskInfo maps a task-type name and a positional
 * parameter array onto a library task object and returns its task info. BuildTaskNode parses
 * string ids into a task-tree node. The Serialize methods turn those results into bytes:
 * SerializeTaskInfo Java-serializes an array of task infos and hands the bytes, with a key derived
 * from a caller string, to SecurityMigrate for encryption, while SerializeTaskNodes wraps nodes in
 * a VdiTaskTree and serializes it without encryption. Every method is static and no state is
 * shared; scripts, messages and output text have each carriage return replaced by a space.
 */
package oracle.sysman.vtv;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.emSDK.common.taskLibrary.database.Shutdown;
import oracle.sysman.emSDK.common.taskLibrary.database.Startup;
import oracle.sysman.emSDK.common.taskLibrary.host.BroadcastMessage;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.migration.v21.SecurityMigrate;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtvMigrateVdj
{
  /**
   * Makes one sample call to SerializeOutputText with a string containing a carriage return and
   * discards the result; any exception prints its trace and exits with status 1.
   */
  public static void main(String[] argv)
  {
      try {
          VtvMigrateVdj v = new VtvMigrateVdj();
          SerializeOutputText("remove this CR \r\n");

      } // end of try block
      catch (Exception e)
      {
         e.printStackTrace();
         System.exit(1);
      }
  }

  /**
   * Returns the default time zone's raw offset from UTC in milliseconds, ignoring daylight saving,
   * so a zone one hour east of UTC gives 3600000; if anything throws, the trace is printed and 0
   * is returned.
   */
  public static int TimezoneOffset()
  {
      try
      {
         GregorianCalendar cal = new GregorianCalendar();
         TimeZone tz = cal.getTimeZone();
         return tz.getRawOffset();
      }

      catch (Exception e)
      {
         e.printStackTrace();
      }
      return 0;

  }

  /**
   * Each recognised name selects one task class, matched exactly with compareTo so case matters,
   * and params is read by position. For example, the SQL script task takes its parameters from
   * params[0] and its script from params[1], the database startup task reads five entries from
   * params[0] to params[4], and the broadcast and DBA-script tasks read only params[1]. Target,
   * username, password and role are applied only in the branches that set them.
   */
  public static VniTaskInfo BuildTaskInfo
    (String task_name, Object[] params, String target,
    String username, String password, String role)
  {
    Task task = null;
    if (task_name.compareTo("OracleEMRunSQLPlus") == 0)
    {
       task = new RunSQLPlus();
       ((RunSQLPlus)task).setParameters((String)params[0]);
       ((RunSQLPlus)task).setScript
          (((String)params[1]).replace('\r',' '));
       ((RunSQLPlus)task).setOverride(target);
       ((RunSQLPlus)task).setUsername(username);
       ((RunSQLPlus)task).setPassword(password);
    }
    else if (task_name.compareTo("OracleEMShutdownDatabase") == 0)
    {
       task = new Shutdown();
       ((Shutdown)task).setOverride(target);
       ((Shutdown)task).setUsername(username);
       ((Shutdown)task).setPassword(password);
       ((Shutdown)task).setRole(role);
       ((Shutdown)task).setMode((String)params[0]);
    }
    else if (task_name.compareTo("OracleEMRunOSCommand") == 0)
    {
       task = new RunOSCommand();
       ((RunOSCommand)task).setCommand((String)params[0]);
       ((RunOSCommand)task).setParameters((String)params[1]);
    }
    else if (task_name.compareTo("OracleEMRunTCL") == 0)
    {
       task = new RunTCL();
       // The TCL task gets the script twice: as script text with carriage returns blanked, and as
       // the contents of a single input file built from the unmodified string's bytes in the
       // platform default charset.
       TaskInputFile TaskInputFileArray[] = new TaskInputFile[1];
       TaskInputFileArray[0] = new TaskInputFile();
       ((RunTCL)task).setParameters((String)params[0]);
       ((RunTCL)task).setTCLScript(((String)params[1]).replace('\r',' '));
       String test = ((String)params[1]);
       TaskInputFileArray[0].setFileContents(test.getBytes());
       ((RunTCL)task).setInputFiles(TaskInputFileArray);
    }
    else if (task_name.compareTo("OracleEMStartupDatabase") == 0)
    {
       task = new Startup();
       ((Startup)task).setOverride(target);
       ((Startup)task).setUsername(username);
       ((Startup)task).setPassword(password);
       ((Startup)task).setRole(role);
       ((Startup)task).setMount((String)params[0]);
       ((Startup)task).setRestrictConnections((String)params[1]);
       ((Startup)task).setForceStartup((String)params[2]);
       ((Startup)task).setParameterFile((String)params[3]);
       ((Startup)task).setStartup((String)params[4]);
    }
    else if (task_name.compareTo("OracleEMBroadcast") == 0)
    {
       task = new BroadcastMessage();
       ((BroadcastMessage)task).setMessage
         (((String)params[1]).replace('\r',' '));
    }
    else if (task_name.compareTo("OracleEMRunDBA") == 0)
    {
       task = new RunDBAScript();
       ((RunDBAScript)task).setOverride(target);
       ((RunDBAScript)task).setUsername(username);
       ((RunDBAScript)task).setPassword(password);
       ((RunDBAScript)task).setRole(role);
       ((RunDBAScript)task).setScript(((String)params[1]).replace('\r',' '));
    }
    else if (task_name.compareTo("OracleEMShutdownListener") == 0)
    {
       task = new oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown();
       ((oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown)task).setOverride(target);
       ((oracle.sysman.emSDK.common.taskLibrary.listener.Shutdown)task).setPassword(password);
    }
    else if (task_name.compareTo("OracleEMStartupListener") == 0)
    {
       task = new oracle.sysman.emSDK.common.taskLibrary.listener.Startup();
    }

    // The task object serves only to produce its task info and is not itself returned.
    return task.getTaskInfo();
  }

  /**
   * Both ids are parsed as decimal integers, so a non-numeric string throws NumberFormatException
   * to the caller. The node is built with the flag true and TaskId placed between the node id and
   * the parsed parent id.
   */
  public static VdiTaskNode BuildTaskNode(String NodeId, String ParentId,
                                          int TaskId)
  {
     int NodeID = Integer.parseInt(NodeId);
     int taskID = Integer.parseInt(ParentId);
     return new VdiTaskNode(NodeID, true, TaskId, taskID);
  }

  public static byte[] SerializeTaskInfo(VniTaskInfo[] tasks, String string1)
  {
    ObjectOutputStream oos = null;
    byte[] serialized_task_info = null;

    try
    {
       ByteArrayOutputStream baos = new ByteArrayOutputStream();
       oos = new ObjectOutputStream(baos);
       oos.writeObject(tasks);
       byte[] tempData = baos.toByteArray();

       // The key string is trimmed and upper-cased before conversion, so " abc " and "ABC" yield
       // the same key bytes.
       String s1 = string1.trim();
       s1 = s1.toUpperCase();
       byte[]  keyData = VxxxString.getBytes(s1);

       VxxdCrypt vxxdcrypt = new VxxdCrypt();

       serialized_task_info = SecurityMigrate.doEncryptForTaskAndTest(vxxdcrypt, keyData, tempData);
    }
    catch(Exception e1)
    {
       System.out.println("Exception is " + e1);
    }
    return serialized_task_info;
  }

  public static byte[] SerializeTaskNodes(VdiTaskNode[] nodes)
  {
    ObjectOutputStream oos = null;
    ByteArrayOutputStream baos = null;

    // The nodes are wrapped in a tree with the flag false, and the whole tree is written with
    // plain Java serialization and no encryption.
    VdiTaskTree ttree = new VdiTaskTree(nodes, false);
    try
    {
       baos = new ByteArrayOutputStream();
       oos = new ObjectOutputStream(baos);
       oos.writeObject(ttree);
    }
    catch(Exception e1)
    {
       System.out.println("Exception is " + e1);
    }
    return baos.toByteArray();
  }

  /**
   * Replaces each carriage return with a space, so "a\r\nb" becomes "a \nb" while line feeds are
   * kept, then encodes the result with the platform default charset.
   */
  public static byte[] SerializeOutputText(String s)
  {
    byte[] byte_text = null;
    try
    {
      char[] char_string = s.toCharArray();
      for (int i=0; i < char_string.length; i++)
          if (char_string[i] == '\r') char_string[i] = ' ';
      String output_text = new String(char_string);
      byte_text = output_text.getBytes();
    }
    catch (Exception e)
    {
       e.printStackTrace();
    }
   return byte_text;
  }

}
