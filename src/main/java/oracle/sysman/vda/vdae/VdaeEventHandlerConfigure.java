/*
 * Command-line tool that changes the event handler configuration stored in the management
 * repository. execute runs four steps in a fixed order: it queues one command per option, connects
 * with the credentials from the OMS configuration, loads the current settings into a
 * VdaeEventHandlerParams, and then runs the queued commands in the order they were given. Fatal
 * errors print a message and end the process with status 1 through exit. Enable and disable
 * failures are only reported, so later commands still run. The static getConfig and restoreConfig
 * let other code load a configuration and later write it back to a repository.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdaeEventHandlerConfigure
{

  private String[] m_args = null;

  private VdrRegistryImpl m_registry = null;

  private VdaeEventHandlerParams m_params = null;

  /**
   * Filled by parseArgs with one command per option and read in order by executeCommands; "-trace"
   * takes effect at once and queues nothing.
   */
  Vector m_commands = new Vector();

  public void printUsage()
  {
    System.out.println("Usage: EventHandlerConfigure <args> ");
    System.out.println("Where args could be a combination of the following: ");
    System.out.println(" -enable ");
    System.out.println("     Enable the event handler for all OMS'");
    System.out.println(" -disable ");
    System.out.println("     Disable the event handler for all OMS'");
    System.out.println(" -import <configuration file>");
    System.out.println("     Configure event handler filters, as well as ");
    System.out.println("     templates for the logger and command executor");
    System.out.println(" -dump");
    System.out.println("     Print out all current configuration settings ");
    System.out.println(" -export <fileName>");
    System.out
            .println("     Export the event handler registry to a file ");
    System.out
            .println("\nYou must configure a management server on your local");
    System.out
            .println("machine using the Enterprise Manager Configuration Assistant");
    System.out
            .println("(emca) before you run this configuration program. This");
    System.out
            .println("program connects to the Enterprise Manager repository using");
    System.out.println("the same credentials that you specified in emca.");
  }

  /**
   * Opcodes stored in each queued command and switched on by executeCommands.
   */
  private static final int ENABLE_EVENTHANDLER = 1;

  private static final int DISABLE_EVENTHANDLER = 2;

  private static final int DISABLE_COMMANDEXECUTOR = 3;

  private static final int DISABLE_EVENTLOGGER = 4;

  private static final int IMPORT = 5;

  private static final int DUMP = 6;

  private static final int EXPORT = 7;

  public VdaeEventHandlerConfigure(String[] argv)
  {
    m_args = argv;
  }

  public void execute()
  {
    // Parsing comes first, so a bad option exits before any connection is made; readConfig must
    // precede executeCommands because every command works on m_params.
    parseArgs();
    connectToRepository();
    readConfig();
    executeCommands();
  }

  public static void main(String[] argv)
  {
    VdaeEventHandlerConfigure configure = new VdaeEventHandlerConfigure(
            argv);
    configure.execute();
  }

  /**
   * i is the index of the value an option needs; with arguments {"-export"}, check(1, ...) finds 1
   * not below the length 1 and exits with the usage text.
   */
  private void check(int i, String err)
  {
    if (i < m_args.length)
      return;
    else
      exit(err, true);
  }

  private void parseArgs()
  {
    // No arguments at all prints an empty message and the usage text, then exits.
    if (m_args.length == 0)
    {
      exit("", true);
    }
    // Options may repeat and each occurrence queues its own command, so "-dump -import f -dump"
    // prints the settings before and after the import.
    for (int i = 0; i < m_args.length; i++)
    {
      if (m_args[i].toString().equals("-trace"))
      {
        VxxtTRACE.traceEnabled(true);
        VxxtTRACE.setTraceLevel(2);
      } else if (m_args[i].toString().equals("-dump"))
      {
        m_commands.addElement(new VdaeEventHandlerConfigureCommand(DUMP));
      } else if (m_args[i].toString().equals("-export"))
      {
        check(i + 1, "File name expected for -export");
        // The pre-increment consumes the file name, so the loop does not read it as an option.
        String fileName = m_args[++i];
        m_commands.addElement(new VdaeEventHandlerConfigureCommand(
                EXPORT, fileName));
      } else if (m_args[i].toString().equals("-enable"))
      {
        m_commands
                .addElement(new VdaeEventHandlerConfigureCommand(
                        ENABLE_EVENTHANDLER));
      } else if (m_args[i].toString().equals("-disable"))
      {
        m_commands
                .addElement(new VdaeEventHandlerConfigureCommand(
                        DISABLE_EVENTHANDLER));
      } else if (m_args[i].toString().equals("-import"))
      {
        check(i + 1, "Config file name expected for -import");
        String configFile = m_args[++i];
        m_commands.addElement(new VdaeEventHandlerConfigureCommand(
                IMPORT, configFile));
      } else
      {
        exit("Unknown option " + m_args[i], true);
      }

    }
  }

  /**
   * Prints the message, optionally the usage text, and ends the JVM with status 1, so code after a
   * call to exit does not run.
   */
  private void exit(String err, boolean showUsage)
  {
    System.out.println(err + "\n");
    if (showUsage)
      printUsage();
    System.exit(1);
  }

  private void exit(String err)
  {
    exit(err, false);
  }

  private String getValue(VxxPropertiesFile propFile, String fileName,
          String key, boolean throwex)
  {
    String ret = null;

    ret = (String) propFile.get(key);
    // With throwex false a missing key simply returns null; with it true the tool exits.
    if ((ret == null) && (throwex))
    {
      exit("The required key " + key + " was not found in the registry "
              + fileName);
    }
    return ret;
  }

  private void connectToRepository()
  {
    try
    {
      VxxOMSConfigProperties omsProps = new VxxOMSConfigProperties();

      String usr = omsProps.getUser();
      String pass = omsProps.getPassword();
      String host = omsProps.getService();

      // Any missing part of the credentials ends the tool before a connection is attempted.
      if ((usr == null) || (pass == null) || (host == null))
      {
        this
                .exit("The OMS credentials have not been properly specified\n"
                        + "in the OMS configuration file. Please ensure that you\n"
                        + "have configured a management server on this machine using\n"
                        + "the Enterprise Manager Configuration Assistant (emca).");
      }

      VxxTargetCredentials tc = new VxxTargetCredentials(usr, pass,
              host, "NORMAL", (Locale.getDefault()).toString());
      System.out
              .println("Connecting to management server repository using credentials "
                      + usr + "/******@" + host);
      // The registry built here is what readConfig, enable, disable and import all read from and
      // write to.
      m_registry = new VdrRegistryImpl(usr, pass, host, "NORMAL");
    } catch (VdbSQLException e)
    {
      exit(
              "Could not connect to the management server repository: "
                      + e.reason, true);
    } catch (VdbLostConnectionException e)
    {
      exit(
              "Could not connect to the management server repository: "
                      + e.reason, true);
    }
  }

  private int getIntProp(RegistryOperations reg, String name)
          throws NumberFormatException, NotFoundException, RegistryException,
          InvalidKeyException
  {
    // A non-numeric value raises NumberFormatException to the caller.
    return Integer.parseInt(reg.get(name));
  }

  private void checkEnabled()
  {
    // Both the global flag and the local flag must be set; import and export call this first and
    // exit when either is clear.
    if (!(m_params.enabledGlobal && m_params.enabled))
    {
      exit("The event handler is disabled for this OMS.\n"
              + "Enable the event handler and try again.");
    }
  }

  private void readConfig()
  {
    m_params = new VdaeEventHandlerParams();
    try
    {
      // Any failure while loading exits, so every later command can rely on m_params being loaded.
      m_params.loadAll(m_registry);
    } catch (Exception e)
    {
      exit("Fatal error loading registry: cannot continue:" + e.getMessage());
    }
  }

  private void dump()
  {
    System.out.println("***Current Configuration ***");
    System.out.println(m_params.toString());
  }

  private void enableEventHandler()
  {
    try
    {
      // Already enabled means both flags are set, and then nothing is written to the repository.
      if (m_params.enabledGlobal && m_params.enabled)
      {
        System.out
                .println("The event handler is already enabled for this oms");
      } else
      {
        m_params.addLocalOms();
        m_params.saveOmsEntries(m_registry);
        System.out.println("Event handler enabled.");
      }

    } catch (Exception e)
    {
      VxxtTRACE.out(e);
      System.out.println("Unable to enable event handler.");
    }

  }

  private void disableEventHandler()
  {

    try
    {
      // The handler counts as disabled when either flag is clear, which mirrors the test in
      // enableEventHandler.
      if (!m_params.enabledGlobal || !m_params.enabled)
      {
        System.out
                .println("The event handler is already disabled for this oms");
      } else
      {
        m_params.removeLocalOms();
        m_params.saveOmsEntries(m_registry);
        System.out.println("Event handler disabled.");
      }

    } catch (Exception e)
    {
      VxxtTRACE.out(e);
      System.out.println("Unable to disable event handler.");
    }

  }

  private void importFile(String fileName)
  {
    VdaeEventHandlerPropsRegistry registry = null;
    // The steps go in order: check the flags, open the file, reload the settings from it, then
    // write them to the repository. Each failure exits before the next step, so the repository is
    // written only after the whole file has loaded.
    checkEnabled();
    try
    {
      registry = new VdaeEventHandlerPropsRegistry(fileName, true);
    } catch (IOException e)
    {
      exit("Could not open config file " + fileName + ":"
              + e.getMessage());
    }
    try
    {
      m_params.reload(registry);
    } catch (CantStartException e1)
    {
      exit("Error loading input file: " + e1.getMessage());
    } catch (NotFoundException e1)
    {
      exit("A required key was not found: " + e1.getMessage());
    } catch (InvalidKeyException e1)
    {
      exit("One or more key(s) were invalid: " + e1.getMessage());
    } catch (RegistryException e1)
    {
      exit("Exception reading from registry: " + e1.getMessage());
    }
    try
    {
      // The settings reloaded from the file replace those in m_params, so a later -dump or -export
      // in the same run sees the imported values.
      m_params.write(m_registry);
      System.out
              .println("Event handler configuration updated with contents of file "
                      + fileName);
    } catch (RegistryException e2)
    {
      exit("Error writing to registry: " + e2.getMessage());
    } catch (InvalidKeyException e2)
    {
      exit("Invalid key encountered writing to registry: "
              + e2.getMessage());
    }
  }

  private void export(String fileName)
  {
    // The settings are written into a file-backed registry and then saved. A failure in either
    // call exits with a warning that the file may be only partly updated.
    checkEnabled();
    VdaeEventHandlerPropsRegistry registry = null;
    try
    {
      registry = new VdaeEventHandlerPropsRegistry(fileName, false);
    } catch (IOException e)
    {
      exit("Could not open config file " + fileName + ":"
              + e.getMessage());
    }
    try
    {
      m_params.write(registry);
      registry.saveRegistry();
      System.out
              .println("Event handler config dumped to file " + fileName);
    } catch (Exception e)
    {
      exit("There was a problem writing to the output file: it has not been completely updated. "
              + e.getMessage());
    }

  }

  private void executeCommands()
  {
    // Commands run in the order the options appeared on the command line.
    int sz = m_commands.size();
    for (int i = 0; i < sz; i++)
    {
      VdaeEventHandlerConfigureCommand cmd = (VdaeEventHandlerConfigureCommand) m_commands
              .elementAt(i);
      switch (cmd.opCode)
      {
      case VdaeEventHandlerConfigure.ENABLE_EVENTHANDLER:
        enableEventHandler();
        break;
      case VdaeEventHandlerConfigure.DISABLE_EVENTHANDLER:
        disableEventHandler();
        break;
      case VdaeEventHandlerConfigure.IMPORT:
        importFile((String) cmd.args.elementAt(0));
        break;
      case VdaeEventHandlerConfigure.DUMP:
        dump();
        break;
      case VdaeEventHandlerConfigure.EXPORT:
        export((String) cmd.args.elementAt(0));
        break;
      // parseArgs queues only the five handled opcodes; any other opcode is printed and skipped.
      default:
        System.out.println("Unknown opcode " + cmd.opCode);
        break;

      }
    }
  }

  /**
   * Loads the event handler configuration from the given registry.
   *
   * @param registry the registry to read from
   * @return the loaded configuration
   * @throws Exception if the configuration cannot be loaded
   */
  public static VdaeEventHandlerParams getConfig(VdrRegistryImpl registry)
          throws Exception
  {
    VdaeEventHandlerParams params = null;

    try
    {
      // params is assigned only after loadAll returns, and any exception reaches the caller
      // unchanged.
      VdaeEventHandlerParams params1 = new VdaeEventHandlerParams();
      params1
              .loadAll(registry);
      params = params1;

    } catch (Exception e)
    {
      throw e;
    }

    return params;
  }

  /**
   * Writes the given configuration back to the registry if the event
   * handler is globally enabled.
   *
   * @param registry the registry to write to
   * @param params the configuration to restore
   * @throws Exception if writing fails
   */

  public static void restoreConfig(VdrRegistryImpl registry,
          VdaeEventHandlerParams params) throws Exception
  {
    try
    {
      // Nothing is written when the global flag is clear; otherwise the OMS entries are saved
      // before the rest of the configuration.
      if (params.enabledGlobal)
      {
        params.saveOmsEntries(registry);
        params.write(registry);
      }

    } catch (Exception e)
    {
      throw e;
    }
  }
}
