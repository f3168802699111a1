// Stand-in for the agent of a managed node (a host program, not available): serves its agent gateway.
package agent;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vdg.VdgCallbackInfo;
import oracle.sysman.vdg.VdgCallbackInfoHelper;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTargetItemSeqHelper;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniAgentExceptionHelper;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniControllerInstructionListHelper;
import oracle.sysman.vni.VniOctetListHelper;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTargetInfoHelper;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoListHelper;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * Stand-in for the agent of a managed node: it serves the agent gateway (VdgAgentGateway) of its
 * node on loopback, on the port of the system property OAport (any free port when unset), and
 * registers it (again when its binding is gone or another's) every agent.interval seconds (default 30)
 * in the management server's name service
 * (oem.BootHost, oem.BootPort, domain OEM.DOMAIN.NAME) under VdgAgentGateway on its node (the
 * system property agent.node, default localhost), where the server looks it up.
 *
 * It answers the ping and its time zone. A job runs once per target, at the start of its schedule
 * (at once when immediate): its execution is reported to the job's callback as started, then as
 * completed with the task definitions it received as its output; a job cancelled before it ran
 * is reported deleted. An event is reported registered, then at each evaluation (every interval)
 * the state of its target as seen from here, as an occurrence when the state changed: a database
 * that the driver stand-in reaches (a refused logon still answers), a listener whose address
 * takes connections, this node, are clear (15); otherwise alert (25).
 */
public class Agent extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CORBA.portable.InvokeHandler
{
  private static final String NODE = System.getProperty("agent.node", "localhost");
  private static final int INTERVAL = Integer.getInteger("agent.interval", 30).intValue();
  private static final int STARTED = 4, COMPLETED = 9, DELETED = 14, REGISTERED = 205, CLEAR = 15, ALERT = 25;

  private final ScheduledExecutorService m_timer = Executors.newSingleThreadScheduledExecutor();
  private final Map<String, Job> m_jobs = new ConcurrentHashMap<String, Job>();
  private final Map<String, Integer> m_runs = new ConcurrentHashMap<String, Integer>();
  private final Map<String, Event> m_events = new ConcurrentHashMap<String, Event>();

  /** A job submitted on a target, with the callback it reports to, until it runs. */
  private static class Job
  {
    VdgCallbackInfo callback;
    ScheduledFuture<?> run;
  }

  /** An event registered on a target, with the callback it reports to and its last severity. */
  private static class Event
  {
    VdgCallbackInfo callback;
    VniTargetInfo target;
    String address;
    int severity = 0;
    int occurrences = 0;
  }

  public static void main(String[] args) throws Exception
  {
    if (System.getProperty("OAipAddr") == null)
      System.setProperty("OAipAddr", "127.0.0.1");
    ORB orb = VxxoEMORB.getDefaultORB();
    Agent agent = new Agent();
    orb.connect(agent);
    String domain = System.getProperty("OEM.DOMAIN.NAME", "OEM");
    String names = "corbaloc::" + System.getProperty("oem.BootHost", "localhost") + ":"
      + System.getProperty("oem.BootPort", "7771") + "/NameService";
    System.out.println("Agent stand-in of node " + NODE + ", registering its gateway at " + names);
    while (true)
    {
      try
      {
        NamingContext context = NamingContextHelper.narrow(orb.string_to_object(names));
        NameComponent[] name = new NameComponent[] {new NameComponent(domain + ".VdgAgentGateway", NODE)};
        try
        {
          if (!context.resolve(name)._is_equivalent(agent))
            context.rebind(name, agent);
        }
        catch (NotFound e)
        {
          context.bind(name, agent);
        }
      }
      catch (org.omg.CORBA.SystemException | org.omg.CORBA.UserException e)
      {
        System.out.println("No management server's name service at " + names + ": " + e);
      }
      for (Event e : agent.m_events.values())
        agent.observe(e);
      Thread.sleep(INTERVAL * 1000L);
    }
  }

  public String[] _ids()
  {
    return new String[] {"IDL:oracle/sysman/vdg/VdgAgentGateway:1.0", "IDL:oracle/sysman/vni/VniAgent:1.0"};
  }

  /** The gateway's operations, with their arguments in the order the gateway's stub writes them. */
  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    try
    {
      switch (method)
      {
        case "pingAgent":
          VniOctetListHelper.read(in);
          in.read_wstring();
          OutputStream out = rh.createReply();
          out.write_boolean(true);
          return out;
        case "getAgentTimeZone":
          in.read_wstring();
          out = rh.createReply();
          out.write_long(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
          return out;
        case "initiateDiscovery":
          VniOctetListHelper.read(in);
          VniOctetListHelper.read(in);
          in.read_wstring();
          out = rh.createReply();
          VdnTargetItemSeqHelper.write(out, new VdnTargetItem[0]);
          return out;
        case "removeNodeFromDomain":
          VniOctetListHelper.read(in);
          in.read_wstring();
          m_jobs.values().forEach(j -> j.run.cancel(false));
          m_jobs.clear();
          m_events.clear();
          return rh.createReply();
        case "submitJob":
          VniOctetListHelper.read(in);
          String name = in.read_wstring();
          VdgCallbackInfo ci = callback(VniOctetListHelper.read(in));
          in.read_wstring();
          String schedule = in.read_wstring();
          VniTargetInfo ti = VniTargetInfoHelper.read(in);
          in.read_wstring();
          VniControllerInstructionListHelper.read(in);
          submit(name, ci, schedule, ti, VniTaskInfoListHelper.read(in));
          in.read_boolean();
          in.read_long();
          return rh.createReply();
        case "cancelJob":
          VniOctetListHelper.read(in);
          String job = in.read_wstring();
          in.read_boolean();
          in.read_wstring();
          ti = VniTargetInfoHelper.read(in);
          Job waiting = m_jobs.remove(key(job, ti));
          if (waiting != null && waiting.run.cancel(false))
            m_timer.execute(() -> report(waiting.callback, ti, m_runs.merge(key(job, ti), 1, Integer::sum), DELETED, ""));
          return rh.createReply();
        case "registerEvent":
          Event e = new Event();
          e.callback = callback(VniOctetListHelper.read(in));
          in.read_wstring();
          in.read_wstring();
          in.read_wstring();
          e.target = VniTargetInfoHelper.read(in);
          in.read_wstring();
          for (VniControllerInstruction i : VniControllerInstructionListHelper.read(in))
            if (i.name.equals("tnsaddr"))
              e.address = i.value;
          VniTaskInfoListHelper.read(in);
          in.read_long();
          in.read_long();
          m_events.put(key(e.callback.identifier, e.target), e);
          m_timer.execute(() -> {
            report(e.callback, e.target, 0, REGISTERED, "");
            observe(e);
          });
          return rh.createReply();
        case "unRegisterEvent":
          VniOctetListHelper.read(in);
          String event = in.read_wstring();
          in.read_wstring();
          m_events.remove(key(event, VniTargetInfoHelper.read(in)));
          return rh.createReply();
        default:
          throw new org.omg.CORBA.BAD_OPERATION(method);
      }
    }
    catch (VniAgentException e)
    {
      OutputStream out = rh.createExceptionReply();
      VniAgentExceptionHelper.write(out, e);
      return out;
    }
  }

  /** The callback information that came with a job or event. */
  private static VdgCallbackInfo callback(byte[] ci) throws VniAgentException
  {
    try
    {
      ORB orb = VxxoEMORB.getDefaultORB();
      return VdgCallbackInfoHelper.extract(CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"))
        .create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte)1, (byte)2)).decode_value(ci, VdgCallbackInfoHelper.type()));
    }
    catch (Exception e)
    {
      throw new VniAgentException("The callback information can't be read: " + e);
    }
  }

  private static String key(String id, VniTargetInfo ti)
  {
    return id + "\t" + ti.targetName + "\t" + ti.targetType;
  }

  /** Keeps the job until the start of its schedule (kind;start millis;...), then runs it. */
  private void submit(String name, VdgCallbackInfo ci, String schedule, VniTargetInfo ti, VniTaskInfo[] tasks)
  {
    String[] f = schedule.split(";");
    long delay = (f.length > 1 && !f[0].equals("IMMEDIATE")) ? Long.parseLong(f[1]) - System.currentTimeMillis() : 0;
    StringBuilder output = new StringBuilder("Job " + name + " on " + ti.targetName + " (" + ti.targetType + "), node "
                                             + NODE + "\n");
    for (VniTaskInfo task : tasks)
      output.append("Task ").append(task.taskId).append(": ").append(task.taskName.company).append('/')
        .append(task.taskName.organization).append('/').append(task.taskName.product).append('/')
        .append(task.taskName.fileName).append(" system parameters ")
        .append(Arrays.toString(task.systemParameterList)).append(" parameters ").append(parameters(task.parameter))
        .append('\n');
    String key = key(ci.identifier, ti);
    Job job = new Job();
    job.callback = ci;
    job.run = m_timer.schedule(() -> {
      m_jobs.remove(key);
      int run = m_runs.merge(key, 1, Integer::sum);
      report(ci, ti, run, STARTED, "");
      report(ci, ti, run, COMPLETED, output.toString());
    }, Math.max(delay, 0), TimeUnit.MILLISECONDS);
    m_jobs.put(key, job);
  }

  /** The values a task wrote as its parameters (its writeExternal); their size where they can't be read. */
  private static String parameters(byte[] parameter)
  {
    StringBuilder values = new StringBuilder("[");
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(parameter)))
    {
      in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.*;java.util.*;!*"));
      while (true)
      {
        Object o = in.readObject();
        values.append(values.length() > 1 ? ", " : "")
          .append(o instanceof byte[] ? ((byte[])o).length + " bytes" : o instanceof Object[] ? Arrays.toString((Object[])o) : o);
      }
    }
    catch (EOFException e)
    {
      return values.append(']').toString();
    }
    catch (Exception e)
    {
      return parameter.length + " bytes";
    }
  }

  /** Tells the callback of the job or event of its execution's (or occurrence's) status. */
  private static void report(VdgCallbackInfo ci, VniTargetInfo ti, int execNum, int status, String output)
  {
    try
    {
      ci.callbackRef.statusChanged(ci.identifier, ti, execNum, status, output);
    }
    catch (org.omg.CORBA.SystemException e)
    {
      System.out.println("The management server can't be told of " + ci.identifier + " on " + ti.targetName + ": " + e);
    }
  }

  /** Reports an occurrence of the event when the state of its target changed. */
  private synchronized void observe(Event e)
  {
    String what = e.target.targetName + " (" + (e.address == null ? "no address" : e.address) + ")";
    int severity = CLEAR;
    String text;
    String[] parts = new String[4];
    VdbUtil.extractTripletFromDescriptor(e.address, parts);
    try
    {
      if (e.target.targetType.equals("oracle_sysman_database"))
      {
        try
        {
          DriverManager.getConnection("jdbc:oracle:thin:@" + (e.address == null ? e.target.targetName : e.address),
                                      "dbsnmp", "dbsnmp").close();
        }
        catch (SQLException x)
        {
          if (x.getErrorCode() != 1017)
            throw x;
        }
        text = "The database " + what + " answers";
      }
      else if (e.target.targetType.equals("oracle_sysman_listener"))
      {
        try (Socket s = new Socket())
        {
          s.connect(new InetSocketAddress(parts[0], Integer.parseInt(parts[1].trim())), 5000);
        }
        text = "The listener " + what + " takes connections";
      }
      else if (e.target.targetType.equals("oracle_sysman_node"))
        text = "The node " + e.target.targetName + " runs this agent";
      else
        return;
    }
    catch (Exception x)
    {
      severity = ALERT;
      text = e.target.targetName + " does not answer at " + what + ": " + x.getMessage();
    }
    if (severity != e.severity && m_events.containsValue(e))
    {
      e.severity = severity;
      report(e.callback, e.target, ++e.occurrences, severity, text);
    }
  }
}
