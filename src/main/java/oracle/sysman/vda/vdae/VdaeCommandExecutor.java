/*
 * Reads an execution timeout and a list of command templates from a registry, then, for each event
 * notification, applies every template and runs each command line a template produces.
 * loadProperties is the only path that assigns templates, so it must run before handleEvent or
 * toString, both of which walk that array. The timeout is kept in milliseconds in memory but
 * stored in seconds in the registry, and write puts both the timeout and the templates back. Each
 * command line is split into argument tokens by the inner helper and handed to VxxProcess, with
 * the helper's run called directly on the calling thread.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeCommandExecutor implements EventAdapter
{
  /**
   * Every property key is this prefix plus a name, so the timeout lives at the prefix followed by
   * "exectimeout" and the templates under the prefix followed by "templates".
   */
  private static String registryPrefix = "/com/oracle/sysman/em/commandexecutor/";

  static String adapterName = "commandexecutor";

  /**
   * Product path passed to ObjectContext when loadTemplates looks up template objects.
   */
  private static String product[] =
  {
    "em", adapterName
  };

  private static String templateKey = "templates";

  private static String commandKey = "command";

  /**
   * Assigned only by loadTemplates; an empty registry gives a zero-length array.
   */
  VdaeEventLoggerTemplate templates[];
  private static final String TIMEOUT_PROP = "exectimeout";
  private static final int TIMEOUT_DEFAULT = 40;

  /**
   * Any exception from the registry yields null, so a key that cannot be read is handled the same
   * way as a key that is absent.
   */
  private String getProperty(RegistryOperations ro, String name)
  {
    try
    {

      return ro.get(registryPrefix + name);
    } catch (Exception e)
    {
      return null;
    }
  }

  /**
   * A missing or non-numeric value falls back to 40 seconds; a negative value aborts with
   * CantStartException before any template is loaded, while zero is accepted.
   */
  public void loadProperties(RegistryOperations ro) throws NotFoundException,
          InvalidKeyException, RegistryException, CantStartException
  {
    String value;

    if ((value = getProperty(ro, TIMEOUT_PROP)) != null)
    {
      try
      {
        execTimeOut = Integer.parseInt(value);
      } catch (NumberFormatException e)
      {
        execTimeOut = TIMEOUT_DEFAULT;
      }
    } else
    {
      execTimeOut = TIMEOUT_DEFAULT;
    }

    if (execTimeOut < 0)
    {

      throw new CantStartException("execTimeOut cannot have negative values");
    }

    // Seconds to milliseconds, for example "15" becomes 15000.
    execTimeOut *= 1000;
    loadTemplates(ro);
  }

  /**
   * The old key is removed first, and a failure there, such as the key not existing yet, is
   * ignored; the value goes back in seconds, so 15000 is written as "15".
   */
  private void writeProperties(RegistryOperations ro) throws RegistryException,
          InvalidKeyException
  {
    try
    {
      ro.removeKey(registryPrefix + TIMEOUT_PROP);
    } catch (Exception e)
    {
    }
    ro.put(registryPrefix + TIMEOUT_PROP, String
            .valueOf(execTimeOut / 1000));
  }

  private void writeTemplates(RegistryOperations ro) throws RegistryException,
          InvalidKeyException
  {
    String path = registryPrefix + templateKey;

    // Clearing the whole subtree first keeps templates dropped since loading from surviving the
    // rewrite.
    VdaeEventHandlerParams
            .forceRemoveSubTree(ro, path); // remove any existing templates
    if (templates.length > 0)
    {
      VdaeEventHandlerParams
              .writeComment(ro, "");
      VdaeEventHandlerParams
              .writeComment(ro, "Command executor templates");
      for (int i = 0; i < templates.length; i++)
      {
        templates[i].write(ro, path);
      }
    }
  }

  public void write(RegistryOperations ro) throws RegistryException,
          InvalidKeyException
  {
    writeProperties(ro);
    writeTemplates(ro);
  }

  public void start()
  {
  }

  /**
   * Each registry object of type "templates" under the em/commandexecutor context becomes one
   * template that reads its command from the "command" key; the array is replaced as a whole on
   * every load.
   */
  private void loadTemplates(RegistryOperations ro)
          throws NotFoundException, InvalidKeyException, RegistryException,
          CantStartException
  {
    Vector templateVec = new Vector();
    ObjectContext context =
            new ObjectContext(ObjectContext.COMPANY_ORACLE,
                    ObjectContext.ORG_SMP, product);
    ObjectRegistry myregistry = new ObjectRegistry(ro);
    RegistryObject templateObjects[] =
            myregistry.getObjectsOfType(context, templateKey);

    for (int i = 0; i < templateObjects.length; i++)
    {
      templateVec.addElement(new VdaeEventLoggerTemplate(
              templateObjects[i], commandKey, adapterName));
      VxxtTRACE.out("Command Executor: Loaded template "
              + templateObjects[i].getRawName());
    }
    templates = new VdaeEventLoggerTemplate[templateVec.size()];
    templateVec.copyInto(templates);
  }

  public VdaeCommandExecutor() throws IOException
  {
  }

  public boolean handleEvent(EventNotification event)
  {
    String cmd = null;

    // Every template is tried, not only the first match, so one event can run several commands; an
    // exception from one template is traced and the loop goes on to the next.
    for (int i = 0; i < templates.length; i++)
    {
      try
      {
        if ((cmd = templates[i].apply(event)) != null)
        {
          if (cmd != null)
            execCommandLine(cmd);
          else
            VxxtTRACE.out("Event handler.CommandExec: "
                    + "no template matches notification");
        }
      } catch (Exception t1)
      {
        VxxtTRACE.out("Command executor: "
                + "Exception caught matching templates: " + t1);
      }
    }
    // The result is true whatever the templates did.
    return true;
  }

  private void execCommandLine(String cmd)
  {
    VxxtTRACE.out("Command Executor: Executing command line: " + cmd);
    // The helper tokenizes the line in its constructor, so the arguments are ready before run is
    // called.
    VdaeCommandExecutorHelper helper = new VdaeCommandExecutorHelper(
            cmd, execTimeOut);
    // Called directly rather than on a new thread, so handleEvent does not go on until this
    // returns.
    helper.run();
  }

  /**
   * Holds one command line and its timeout, and turns the line into the argument array given to
   * VxxProcess.
   */
  class VdaeCommandExecutorHelper implements Runnable
  {
    private String m_commandLine;

    private long m_execTimeOut;

    String m_commandLineArgs[] = null;

    /**
     * Splits the command line into argument tokens. Quoted text becomes a single token with its
     * quotes stripped.
     */
    private void processCommandLine() throws IOException
    {
      // For example, echo "hello world" -n gives the three tokens echo, hello world and -n.
      Vector args = new Vector();
      int numArgs = 0;
      StreamTokenizer st = new StreamTokenizer(new StringReader(
              m_commandLine));

      st.wordChars('/', '/');
      //Join the rest of the characters to the word
      st.wordChars('_', '_');
      st.wordChars(',', ',');
      st.wordChars('-', '-');
      // By default digits, '-' and '.' start a number and the other punctuation characters are
      // tokens of their own. As word characters they keep 10, "-f" or "a=b" as one word; only
      // the quotes still quote.
      st.ordinaryChars('!', '~');
      st.wordChars('!', '~');
      st.quoteChar('"');
      st.quoteChar('\'');
      // '/' starts a comment by default; the reset above clears that, and with both comment styles
      // off a path such as /usr/bin/tool stays a single word.
      st.slashStarComments(false);
      st.slashSlashComments(false);

      while (st.nextToken() != StreamTokenizer.TT_EOF)
      {
        // No character starts a number, so each argument arrives with its text as written.
        String tok = (st.sval != null) ? st.sval : String.valueOf((char) st.ttype);
        VxxtTRACE
                .out("Command Executor: Adding token " + tok);
        args.addElement(tok);
        ++numArgs;
      }
      // Sized to the exact token count; an empty command line gives a zero-length array.
      m_commandLineArgs = new String[numArgs];
      args.copyInto(m_commandLineArgs);

    }

    VdaeCommandExecutorHelper(String commandLine, long execTimeOut)
    {
      try
      {
        m_commandLine = commandLine;
        m_execTimeOut = execTimeOut;
        processCommandLine();
      } catch (IOException e)
      {
        VxxtTRACE.out("Command executor encountered parse exception");
        e.printStackTrace();
      }
    }

    public void run()
    {
      VxxProcess process = new VxxProcess();

      try
      {
        // The millisecond timeout is passed along with a tenth of it, for example 40000 and 4000
        // for the default.
        process.execute(m_commandLineArgs, null, m_execTimeOut, m_execTimeOut/10);
      } catch (Exception e)
      {
        // log this information
        VxxtTRACE.out(
                "Command Executor: exec failed for command line "
                        + m_commandLine);
      }
    }
  }

  /**
   * Reports the timeout in seconds, then appends each template's own text in load order.
   */
  public String toString()
  {
    StringBuffer strBuf = new StringBuffer();

    strBuf
            .append("\nThe command executor's execution timeout is "
                    + (execTimeOut / 1000) + " sec ");
    strBuf
            .append("\nThe command executor has the following templates(s).");
    strBuf
            .append("\nFor all matching templates, the corresponding command will be executed.");

    for (int i = 0; i < this.templates.length; i++)
    {
      strBuf.append(templates[i].toString());
    }

    return strBuf.toString();
  }

  /**
   * Starts at 40000 ms so the timeout has a value before loadProperties runs.
   */
  private long execTimeOut = TIMEOUT_DEFAULT * 1000;

}
