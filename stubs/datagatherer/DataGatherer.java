// Stand-in for the agent's data gatherer (a host program that is not available): serves the
// diagnostics tools' requests on its socket, with samples read from the database stand-in.
package datagatherer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.sysman.vxx.vxxd.VxxdCryptoServer;

/**
 * Stand-in for the data gatherer of the agent, which the diagnostics tools (top sessions, the
 * performance manager, the capacity planner) reach through vtd.VtdDataGatherer on its socket
 * (option PORT, default 1808). It speaks the requests and replies that class writes and reads: a
 * message is a 6-byte header (type, body length, request id, each two base-100 bytes) and
 * parameters (type, length, value); numbers are decimal text, or two base-100 bytes where the
 * client reads them so.
 *
 * It answers as a gatherer of release 9.2 with two cartridges: DBA, for databases, and LNX, for
 * its node (the host figures of the client's own Database Health Overview): the classes and
 * charts below (CLASSES, HOST_CLASSES, CHARTS), with the ids the tools ask for. Each class of DBA
 * is one query on the dictionary views of the database stand-in: its first column names the
 * instance (a session, a tablespace...), the others are the class's resources; those of LNX are
 * read from this machine's /proc files. A client's credentials come encrypted
 * under a session key that the client asks of the crypto server on the next port
 * (vxx.vxxd.VxxdCryptoServer), which this process runs; the module initialization logs on to the
 * database through the driver stand-in with them. A collection sends, every interval of its
 * connection, the rows of its instances and resources and then the end of the sample. The
 * capacity planner's collections are kept as the requests that made them (start, change,
 * interval, load and collection settings) and handed back, as its state, to a planner that
 * connects again; the loader (Loader) writes their samples to the planner's database.
 *
 * Start: java datagatherer.DataGatherer (system property PORT for another port).
 */
public class DataGatherer
{
  static final String VERSION = "9200";
  static final String CHARSET = "AMERICAN_AMERICA.UTF8";
  static final String CARTRIDGE = "DBA";
  static final String HOST_CARTRIDGE = "LNX";

  /**
   * The classes: id, containing class (0: none), label, instance choice (0: one instance, not
   * picked; 3: all, as they come and go), query. A class without a query is a folder of classes.
   */
  static final String[][] CLASSES = {
    {"20", "0", "Sessions", "0", null},
    {"25", "20", "Top Sessions", "3",
     "SELECT SID \"Session ID\", USERNAME \"User\", STATUS \"Status\", MACHINE \"Machine\", "
     + "PROGRAM \"Program\", LOGON_TIME \"Logon Time\" FROM V$SESSION"},
    {"26", "20", "Session Details", "3",
     "SELECT SID \"Session ID\", SERIAL# \"Serial Number\", USERNAME \"User\", SCHEMANAME \"Schema\", "
     + "STATUS \"Status\", TYPE \"Type\", OSUSER \"OS User\", MACHINE \"Machine\", TERMINAL \"Terminal\", "
     + "PROGRAM \"Program\", LOGON_TIME \"Logon Time\", SQL_HASH_VALUE \"SQL Hash Value\" FROM V$SESSION"},
    {"27", "20", "Session Statistics", "3",
     "SELECT T.SID \"Session ID\", "
     + "MAX(CASE N.NAME WHEN 'session connect time' THEN T.VALUE END) \"session connect time\", "
     + "MAX(CASE N.NAME WHEN 'CPU used by this session' THEN T.VALUE END) \"CPU used by this session\", "
     + "MAX(CASE N.NAME WHEN 'db block gets' THEN T.VALUE END) \"db block gets\", "
     + "MAX(CASE N.NAME WHEN 'consistent gets' THEN T.VALUE END) \"consistent gets\", "
     + "MAX(CASE N.NAME WHEN 'physical reads' THEN T.VALUE END) \"physical reads\", "
     + "MAX(CASE N.NAME WHEN 'physical writes' THEN T.VALUE END) \"physical writes\" "
     + "FROM V$SESSTAT T, V$STATNAME N WHERE T.STATISTIC# = N.STATISTIC# GROUP BY T.SID"},
    {"52", "0", "Database Health Overview", "0",
     "SELECT 'Database' \"Database\", (SELECT COUNT(*) FROM V$SESSION) \"Sessions\", "
     + "(SELECT COUNT(*) FROM V$SESSION WHERE STATUS = 'ACTIVE') \"Active Sessions\", "
     + "(SELECT COUNT(*) FROM V$LOCK) \"Locks\", "
     + "(SELECT VALUE FROM V$SYSSTAT WHERE NAME = 'CPU used by this session') \"CPU Used\", "
     + "(SELECT SUM(VALUE) FROM V$SGA) \"SGA Bytes\", "
     + "(SELECT VALUE FROM V$SYSSTAT WHERE NAME = 'physical reads') \"Physical Reads\", "
     + "(SELECT VALUE FROM V$SYSSTAT WHERE NAME = 'physical writes') \"Physical Writes\" FROM DUAL"},
    {"32", "0", "Storage", "0", null},
    {"82", "32", "Tablespaces", "3",
     "SELECT TABLESPACE_NAME \"Tablespace\", BYTES \"Allocated Bytes\", USED \"Used Bytes\", "
     + "BYTES - USED \"Free Bytes\", ROUND(USED * 100 / NULLIF(BYTES, 0), 2) \"Used %\" "
     + "FROM (SELECT TABLESPACE_NAME, SUM(BYTES) BYTES, SUM(BYTES) - NVL((SELECT SUM(F.BYTES) "
     + "FROM DBA_FREE_SPACE F WHERE F.TABLESPACE_NAME = D.TABLESPACE_NAME), 0) USED "
     + "FROM DBA_DATA_FILES D GROUP BY TABLESPACE_NAME)"},
  };

  /**
   * The host cartridge's classes, with the CPU, memory and disk class ids of its charts that the
   * health chart shows (vtd.VtdDbHealthChart's for Linux): id, containing class, label, instance
   * choice, the /proc file read and the class's columns (instance first). CPU and disk figures are
   * rates over a short window between two reads of the file.
   */
  static final String[][] HOST_CLASSES = {
    {"9", "0", "CPU", "0", "/proc/stat", "CPU,User %,System %,I/O Wait %,Idle %"},
    {"3", "0", "Memory", "0", "/proc/meminfo", "Memory,Used KB,Free KB,Total KB,Cached KB"},
    {"8", "0", "Disks", "3", "/proc/diskstats", "Disk,Reads/s,Writes/s,KB Read/s,KB Written/s"},
  };
  static final long WINDOW_MS = 500;

  /**
   * The charts: class, id, label, instance choice, resources shown (their indexes in the class's
   * query, the instance column left out) and the chart's types. Those of class 52 are the database
   * charts that the client's own Database Health Overview (vtd.VtdDbHealthChart) shows.
   */
  static final String[][] CHARTS = {
    {"25", "105", "Top Sessions", "3", "0,1,2,3,4", "TABLE"},
    {"26", "106", "Session Details", "3", "0,1,2,3,4,5,6,7,8,9,10", "TABLE"},
    {"27", "107", "Session Statistics", "3", "0,1,2,3,4,5", "TABLE"},
    {"52", "290", "CPU", "0", "3", "BAR,TABLE"},
    {"52", "216", "Memory", "0", "4", "BAR,TABLE"},
    {"52", "291", "Disk", "0", "5,6", "BAR,TABLE"},
    {"52", "279", "Top Resource Consumers", "0", "0,1", "BAR,TABLE"},
    {"52", "272", "Resource Contention", "0", "2", "BAR,TABLE"},
    {"82", "1", "Tablespace Allocation", "3", "0,1", "BAR,TABLE"},
    {"82", "2", "Tablespace Use", "3", "1", "TABLE"},
    {"9", "91", "CPU Utilization", "0", "0,1,2", "BAR,TABLE"},
    {"3", "33", "Memory Use", "0", "0,1", "BAR,TABLE"},
    {"8", "83", "Disk I/O", "3", "0,1", "BAR,TABLE"},
  };

  /**
   * The drilldowns a chart offers (its class and id), each to a chart (its class and id) of the
   * instance chosen: a session's details and statistics, its rows of V$SESSION and V$SESSTAT.
   */
  static final int[][] DRILLDOWNS = {
    {25, 105, 26, 106},
    {25, 105, 27, 107},
  };

  static VxxdCryptoServer s_crypto;
  static int s_nextClientId = 0;
  /** The clients by id, while they have a connection open. */
  static final Map s_clients = new HashMap();
  /** The capacity planner's kept requests, by database (the service's name). */
  static final Map s_plannerStates = new HashMap();
  /** The loader's logon to each planner's database (URL, properties) and its host. */
  static final Map s_plannerLogons = new HashMap();

  public static void main(String[] args) throws Exception
  {
    int port = Integer.parseInt(System.getProperty("PORT", "1808"));
    InetAddress loopback = InetAddress.getLoopbackAddress();
    s_crypto = new VxxdCryptoServer(port + 1, loopback);
    s_crypto.setSecureOnlyMode(true);
    new Thread(s_crypto, "crypto").start();
    new Thread(new Loader(), "loader").start();
    ServerSocket server = new ServerSocket(port, 50, loopback);
    System.out.println("Data gatherer stand-in on port " + port);
    while (true)
    {
      final Socket socket = server.accept();
      new Thread(new Runnable() {
        public void run()
        {
          new Session(socket).run();
        }
      }, "client").start();
    }
  }

  /** What the gatherer keeps for a client id: its connections, its database logon. */
  static class Client
  {
    int id;
    int sockets;
    boolean planner;
    Connection db;
    List cpState;
    /** The database's name and host as the connection named them. */
    String service, host;
  }

  /** A message of the wire protocol. */
  static class Msg
  {
    int type, tag;
    List params = new ArrayList();   // each an Object[] {Integer type, byte[] value}

    Msg(int type, int tag)
    {
      this.type = type;
      this.tag = tag;
    }

    Msg add(int p, String s)
    {
      params.add(new Object[] {p, s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8)});
      return this;
    }

    Msg add(int p, long n)
    {
      return add(p, Long.toString(n));
    }

    /** A number the client reads as two base-100 bytes. */
    Msg vp(int p, int n)
    {
      params.add(new Object[] {p, new byte[] {(byte)(n / 100), (byte)(n % 100)}});
      return this;
    }

    /** The message with another value for a parameter. */
    Msg copy(int p, byte[] value)
    {
      Msg m = new Msg(type, tag);
      for (int i = 0; i < params.size(); i++)
      {
        Object[] v = (Object[])params.get(i);
        m.params.add(((Integer)v[0]).intValue() == p ? new Object[] {v[0], value} : v);
      }
      return m;
    }

    /** The message without the parameters from one type to another. */
    Msg without(int from, int to)
    {
      Msg m = new Msg(type, tag);
      for (int i = 0; i < params.size(); i++)
      {
        int t = ((Integer)((Object[])params.get(i))[0]).intValue();
        if (t < from || t > to)
          m.params.add(params.get(i));
      }
      return m;
    }

    byte[] raw(int p)
    {
      for (int i = 0; i < params.size(); i++)
        if (((Integer)((Object[])params.get(i))[0]).intValue() == p)
          return (byte[])((Object[])params.get(i))[1];
      return null;
    }

    String str(int p)
    {
      byte[] b = raw(p);
      return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    int num(int p)
    {
      String s = str(p);
      return s == null || s.length() == 0 ? 0 : Integer.parseInt(s.trim());
    }

    int vpnum(int p)
    {
      return vpnum(raw(p));
    }

    static int vpnum(byte[] b)
    {
      return b == null || b.length < 2 ? 0 : (b[0] & 0xff) * 100 + b[1];
    }

    static Msg read(DataInputStream in) throws IOException
    {
      byte[] h = new byte[6];
      in.readFully(h);
      Msg m = new Msg(h[0] * 100 + h[1], (h[4] & 0xff) * 100 + h[5]);
      byte[] body = new byte[(h[2] & 0xff) * 100 + h[3]];
      in.readFully(body);
      for (int i = 0; i + 4 <= body.length; )
      {
        int p = (body[i] & 0xff) * 100 + body[i + 1];
        int len = (body[i + 2] & 0xff) * 100 + body[i + 3];
        byte[] v = new byte[Math.min(len, body.length - i - 4)];
        System.arraycopy(body, i + 4, v, 0, v.length);
        m.params.add(new Object[] {p, v});
        i += 4 + len;
      }
      return m;
    }

    void write(OutputStream out) throws IOException
    {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      for (int i = 0; i < params.size(); i++)
      {
        Object[] p = (Object[])params.get(i);
        byte[] v = (byte[])p[1];
        int t = ((Integer)p[0]).intValue();
        body.write(new byte[] {(byte)(t / 100), (byte)(t % 100), (byte)(v.length / 100), (byte)(v.length % 100)});
        body.write(v);
      }
      int len = body.size();
      synchronized (out)
      {
        out.write(new byte[] {(byte)(type / 100), (byte)(type % 100), (byte)(len / 100), (byte)(len % 100),
                              (byte)(tag / 100), (byte)(tag % 100)});
        body.writeTo(out);
        out.flush();
      }
    }
  }

  static String[] findClass(int id)
  {
    for (int i = 0; i < CLASSES.length + HOST_CLASSES.length; i++)
    {
      String[] c = i < CLASSES.length ? CLASSES[i] : HOST_CLASSES[i - CLASSES.length];
      if (Integer.parseInt(c[0]) == id)
        return c;
    }
    return null;
  }

  static List columns(Connection db, String[] cls) throws SQLException
  {
    if (cls.length > 5)
      return java.util.Arrays.asList(cls[5].split(","));
    List cols = new ArrayList();
    PreparedStatement st = db.prepareStatement(cls[4]);
    try
    {
      ResultSetMetaData md = st.getMetaData();
      for (int i = 1; i <= md.getColumnCount(); i++)
        cols.add(md.getColumnLabel(i));
    }
    finally
    {
      st.close();
    }
    return cols;
  }

  /** The class's rows: the instance, then the resources, as the database gives them. */
  static List query(Connection db, String[] cls) throws SQLException
  {
    if (cls.length > 5)
      return host(cls[4]);
    List rows = new ArrayList();
    PreparedStatement st = db.prepareStatement(cls[4]);
    try
    {
      ResultSet rs = st.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      while (rs.next())
      {
        Object[] row = new Object[md.getColumnCount()];
        for (int i = 0; i < row.length; i++)
        {
          int type = md.getColumnType(i + 1);
          boolean date = type == Types.DATE || type == Types.TIMESTAMP || type == Types.TIMESTAMP_WITH_TIMEZONE;
          row[i] = date ? rs.getTimestamp(i + 1) : rs.getObject(i + 1);
        }
        if (row[0] != null)
          rows.add(row);
      }
    }
    finally
    {
      st.close();
    }
    return rows;
  }

  /** A host class's rows, from its /proc file: one, or one per disk that has had reads or writes. */
  static List host(String file) throws SQLException
  {
    List rows = new ArrayList();
    try
    {
      List before = java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file));
      if (file.endsWith("meminfo"))
      {
        Map kb = new HashMap();
        for (int i = 0; i < before.size(); i++)
        {
          String[] f = ((String)before.get(i)).split("[: ]+");
          kb.put(f[0], Long.valueOf(f[1]));
        }
        long total = ((Long)kb.get("MemTotal")).longValue();
        long free = ((Long)kb.get("MemFree")).longValue();
        long cached = ((Long)kb.get("Buffers")).longValue() + ((Long)kb.get("Cached")).longValue();
        rows.add(new Object[] {"Memory", total - free - cached, free, total, cached});
        return rows;
      }
      Thread.sleep(WINDOW_MS);
      List after = java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file));
      for (int i = 0; i < after.size(); i++)
      {
        String[] a = ((String)after.get(i)).trim().split("\\s+");
        String[] b = ((String)before.get(i)).trim().split("\\s+");
        if (file.endsWith("stat") && a[0].equals("cpu"))
        {
          // user nice system idle iowait irq softirq steal, in clock ticks
          double[] d = new double[8];
          double all = 0;
          for (int j = 0; j < 8; j++)
            all += d[j] = Long.parseLong(a[j + 1]) - Long.parseLong(b[j + 1]);
          all = Math.max(all, 1);
          rows.add(new Object[] {"Total", pct(d[0] + d[1], all), pct(d[2] + d[5] + d[6] + d[7], all),
                                 pct(d[4], all), pct(d[3], all)});
        }
        else if (file.endsWith("diskstats") && Long.parseLong(a[3]) + Long.parseLong(a[7]) > 0)
        {
          // reads completed, sectors read (of 512 bytes), writes completed, sectors written
          double s = WINDOW_MS / 1000.0;
          rows.add(new Object[] {a[2], rate(a[3], b[3], s), rate(a[7], b[7], s),
                                 rate(a[5], b[5], s * 2), rate(a[9], b[9], s * 2)});
        }
      }
    }
    catch (Exception e)
    {
      throw new SQLException("Cannot read " + file + ": " + e);
    }
    return rows;
  }

  static Double pct(double part, double all)
  {
    return Math.round(part * 10000 / all) / 100.0;
  }

  static Double rate(String after, String before, double seconds)
  {
    return Math.round((Long.parseLong(after) - Long.parseLong(before)) * 100 / seconds) / 100.0;
  }

  /**
   * A collection (its class, instances and resources; null for none yet) as a start (request 7)
   * or a change (30) leaves it. No instances stands for all.
   */
  static Object[] change(Object[] c, Msg m)
  {
    List instances = c == null ? new ArrayList() : (List)c[1];
    List resources = c == null ? new ArrayList() : (List)c[2];
    String[] cls = c == null ? findClass(m.num(1004)) : (String[])c[0];
    if (m.type == 7)
    {
      for (int i = 0; i < m.params.size(); i++)
      {
        Object[] p = (Object[])m.params.get(i);
        int t = ((Integer)p[0]).intValue();
        if (t == 1007)
          instances.add(new String((byte[])p[1], StandardCharsets.UTF_8));
        else if (t == 1006)
          resources.add(Msg.vpnum((byte[])p[1]));
      }
    }
    else
    {
      for (int i = 0; i + 1 < m.params.size(); i++)
      {
        Object[] p = (Object[])m.params.get(i);
        byte[] flag = (byte[])((Object[])m.params.get(i + 1))[1];
        int t = ((Integer)p[0]).intValue();
        if (t == 1158)
        {
          String inst = new String((byte[])p[1], StandardCharsets.UTF_8);
          if (Msg.vpnum(flag) == 0 && !inst.equals("-1"))
            instances.add(inst);
          else
            instances.remove(inst);
        }
        else if (t == 1160)
        {
          if (Msg.vpnum(flag) == 0)
            resources.add(Msg.vpnum((byte[])p[1]));
          else
            resources.remove((Object)Msg.vpnum((byte[])p[1]));
        }
      }
    }
    return new Object[] {cls, instances, resources};
  }

  /**
   * The agent's loader, in its plainest form: at the next load time of a capacity planner's load
   * settings (request 17), and then every load interval, it samples each collection kept for the
   * database once and writes the rows to the planner's database (the settings' user, password and
   * service) in the tables that the planner's analysis reads: the version (VP_VERSION), the
   * database, the cartridge, the class and its resources (VP_SERVICE_REF, VP_MODULE_REF,
   * VP_CLASS_REF, VP_RESOURCE_REF), the saved analyses (VP_ANALYSIS_REF, which the planner
   * writes) and the samples of a class, VP_0_svc_mod_cls_BASE (by the ids of the first three):
   * the instance, "Timestamp" and a column per resource. It keeps no aggregates of them.
   */
  static class Loader implements Runnable
  {
    static final String[] TABLES = {
      "CREATE TABLE IF NOT EXISTS VP_VERSION (DG_VERSION VARCHAR2(20))",
      "CREATE TABLE IF NOT EXISTS VP_SERVICE_REF (SVC_ID NUMBER, TYPE NUMBER, HOST VARCHAR2(256), "
      + "NAME VARCHAR2(256), SVC_TYPE VARCHAR2(64))",
      "CREATE TABLE IF NOT EXISTS VP_MODULE_REF (MOD_ID NUMBER, SVC_ID NUMBER, MODULE_ID VARCHAR2(64), "
      + "MODULE_LABEL VARCHAR2(256))",
      "CREATE TABLE IF NOT EXISTS VP_CLASS_REF (IS_UDS NUMBER, CLS_ID NUMBER, MOD_ID NUMBER, SVC_ID NUMBER, "
      + "CLASS_ID NUMBER, CLASS_LABEL VARCHAR2(256), CONTAINER_CLASS_LABEL VARCHAR2(256))",
      "CREATE TABLE IF NOT EXISTS VP_RESOURCE_REF (SVC_ID NUMBER, MOD_ID NUMBER, CLS_ID NUMBER, RES_ID NUMBER, "
      + "RES_COL VARCHAR2(256))",
      "CREATE TABLE IF NOT EXISTS VP_ANALYSIS_REF (MODULE_ID VARCHAR2(64), ANALYSIS_NAME VARCHAR2(256), "
      + "ANALYSIS_DESC VARCHAR2(2000), ANALYSIS_TYPE NUMBER, SERVICE_NAME VARCHAR2(256), HOST_NAME VARCHAR2(256), "
      + "SVC_TYPE VARCHAR2(64), CHARACTER_SET VARCHAR2(64), ANALYSIS_DATA_LEN NUMBER, ANALYSIS_DATA BLOB)",
    };

    /** The next load of each load settings kept. */
    final Map m_due = new HashMap();

    public void run()
    {
      while (true)
      {
        try
        {
          Thread.sleep(1000);
        }
        catch (InterruptedException e)
        {
          return;
        }
        Map states;
        synchronized (s_clients)
        {
          states = new HashMap(s_plannerStates);
        }
        for (java.util.Iterator it = states.entrySet().iterator(); it.hasNext(); )
        {
          Map.Entry e = (Map.Entry)it.next();
          List kept;
          synchronized ((List)e.getValue())
          {
            kept = new ArrayList((List)e.getValue());
          }
          Msg settings = null;
          for (int i = 0; i < kept.size(); i++)
            if (((Msg)kept.get(i)).type == 17)
              settings = (Msg)kept.get(i);
          Object[] logon;
          synchronized (s_plannerLogons)
          {
            logon = (Object[])s_plannerLogons.get(e.getKey());
          }
          long now = System.currentTimeMillis();
          if (settings == null || logon == null)
            continue;
          if (!m_due.containsKey(settings))
            m_due.put(settings, Long.valueOf(settings.num(1093) * 1000L));
          if (now < ((Long)m_due.get(settings)).longValue())
            continue;
          m_due.put(settings, Long.valueOf(now + Math.max(1, settings.num(1045)) * 1000L));
          try
          {
            Properties cp = new Properties();
            cp.put("user", settings.str(1046));
            cp.put("password", settings.str(1047));
            String address = settings.str(1048) == null || settings.str(1048).length() == 0 ? settings.str(1209) : settings.str(1048);
            Connection target = DriverManager.getConnection((String)logon[0], (Properties)logon[1]);
            try
            {
              Connection cpdb = DriverManager.getConnection("jdbc:oracle:thin:@" + address, cp);
              try
              {
                load(target, cpdb, (String)e.getKey(), (String)logon[2], kept, now / 1000);
              }
              finally
              {
                cpdb.close();
              }
            }
            finally
            {
              target.close();
            }
          }
          catch (Exception x)
          {
            System.out.println("Loader: " + x);
          }
        }
      }
    }

    /**
     * Writes a sample (of the time, in seconds) of each collection of the kept requests, from the
     * target database to the planner's.
     */
    static void load(Connection target, Connection cpdb, String service, String host, List kept, long time)
      throws SQLException
    {
      java.sql.Statement ddl = cpdb.createStatement();
      try
      {
        for (int i = 0; i < TABLES.length; i++)
          ddl.execute(TABLES[i]);
      }
      finally
      {
        ddl.close();
      }
      ref(cpdb, "VP_VERSION", null, new String[] {"DG_VERSION"}, new Object[] {"9.2.0"});
      int svc = ref(cpdb, "VP_SERVICE_REF", "SVC_ID", new String[] {"HOST", "NAME", "SVC_TYPE"},
                    new Object[] {host, service, "oracle_sysman_database"});
      int mod = ref(cpdb, "VP_MODULE_REF", "MOD_ID", new String[] {"SVC_ID", "MODULE_ID", "MODULE_LABEL"},
                    new Object[] {svc, CARTRIDGE, CARTRIDGE});
      // the collections: each start with its changes, by request id
      Map collections = new java.util.LinkedHashMap();
      for (int i = 0; i < kept.size(); i++)
      {
        Msg k = (Msg)kept.get(i);
        if (k.type == 7 || k.type == 30)
          collections.put(k.tag, change((Object[])collections.get(k.tag), k));
      }
      for (java.util.Iterator it = collections.values().iterator(); it.hasNext(); )
      {
        Object[] c = (Object[])it.next();
        String[] cls = (String[])c[0];
        List instances = (List)c[1];
        List resources = (List)c[2];
        if (cls == null || cls[4] == null || resources.isEmpty())
          continue;
        String[] container = findClass(Integer.parseInt(cls[1]));
        int id = ref(cpdb, "VP_CLASS_REF", "CLS_ID",
                     new String[] {"IS_UDS", "MOD_ID", "SVC_ID", "CLASS_ID", "CLASS_LABEL", "CONTAINER_CLASS_LABEL"},
                     new Object[] {0, mod, svc, Integer.valueOf(cls[0]), cls[2], container == null ? "NONE" : container[2]});
        List cols = columns(target, cls);
        List rows = query(target, cls);
        for (int r = rows.size() - 1; r >= 0; r--)
          if (!instances.isEmpty() && !instances.contains(((Object[])rows.get(r))[0].toString()))
            rows.remove(r);
        if (rows.isEmpty())
          continue;
        Object[] first = (Object[])rows.get(0);
        String table = "VP_0_" + svc + "_" + mod + "_" + id + "_BASE";
        List ddls = new ArrayList();
        ddls.add("CREATE TABLE IF NOT EXISTS " + table + " (\"" + cols.get(0) + "\" VARCHAR2(256), \"Timestamp\" DATE)");
        StringBuilder insert = new StringBuilder("INSERT INTO " + table + " (\"" + cols.get(0) + "\", \"Timestamp\"");
        StringBuilder marks = new StringBuilder("?, ?");
        for (int i = 0; i < resources.size(); i++)
        {
          int res = ((Integer)resources.get(i)).intValue();
          Object v = first[res + 1];
          ddls.add("ALTER TABLE " + table + " ADD COLUMN IF NOT EXISTS \"" + cols.get(res + 1) + "\" "
                   + (v instanceof Number ? "NUMBER" : v instanceof java.util.Date ? "DATE" : "VARCHAR2(4000)"));
          insert.append(", \"" + cols.get(res + 1) + "\"");
          marks.append(", ?");
          ref(cpdb, "VP_RESOURCE_REF", null, new String[] {"SVC_ID", "MOD_ID", "CLS_ID", "RES_ID", "RES_COL"},
              new Object[] {svc, mod, id, res, cols.get(res + 1)});
        }
        ddl = cpdb.createStatement();
        try
        {
          for (int i = 0; i < ddls.size(); i++)
            ddl.execute((String)ddls.get(i));
        }
        finally
        {
          ddl.close();
        }
        PreparedStatement st = cpdb.prepareStatement(insert + ") VALUES (" + marks + ")");
        try
        {
          for (int r = 0; r < rows.size(); r++)
          {
            Object[] row = (Object[])rows.get(r);
            st.setString(1, row[0].toString());
            st.setTimestamp(2, new java.sql.Timestamp(time * 1000));
            for (int i = 0; i < resources.size(); i++)
              st.setObject(i + 3, row[((Integer)resources.get(i)).intValue() + 1]);
            st.executeUpdate();
          }
        }
        finally
        {
          st.close();
        }
      }
      if (!cpdb.getAutoCommit())
        cpdb.commit();
    }

    /**
     * The id of the table's row of the values, the row added (with the next id when the table has
     * one) when there is none.
     */
    static int ref(Connection cpdb, String table, String idColumn, String[] columns, Object[] values) throws SQLException
    {
      StringBuilder where = new StringBuilder();
      for (int i = 0; i < columns.length; i++)
        where.append(i == 0 ? " WHERE " : " AND ").append(columns[i]).append(" = ?");
      PreparedStatement st = cpdb.prepareStatement("SELECT " + (idColumn == null ? "0" : idColumn) + " FROM " + table + where);
      try
      {
        for (int i = 0; i < values.length; i++)
          st.setObject(i + 1, values[i]);
        ResultSet rs = st.executeQuery();
        if (rs.next())
          return rs.getInt(1);
      }
      finally
      {
        st.close();
      }
      int id = 0;
      if (idColumn != null)
      {
        st = cpdb.prepareStatement("SELECT NVL(MAX(" + idColumn + "), 0) + 1 FROM " + table);
        try
        {
          ResultSet rs = st.executeQuery();
          rs.next();
          id = rs.getInt(1);
        }
        finally
        {
          st.close();
        }
      }
      StringBuilder insert = new StringBuilder("INSERT INTO " + table + " (" + (idColumn == null ? "" : idColumn + ", "));
      StringBuilder marks = new StringBuilder(idColumn == null ? "" : "?, ");
      for (int i = 0; i < columns.length; i++)
      {
        insert.append(i == 0 ? "" : ", ").append(columns[i]);
        marks.append(i == 0 ? "?" : ", ?");
      }
      st = cpdb.prepareStatement(insert + ") VALUES (" + marks + ")");
      try
      {
        int n = 1;
        if (idColumn != null)
          st.setInt(n++, id);
        for (int i = 0; i < values.length; i++)
          st.setObject(n++, values[i]);
        st.executeUpdate();
      }
      finally
      {
        st.close();
      }
      return id;
    }
  }

  /** One client connection; the client opens one for its requests and one per collection interval. */
  static class Session implements Runnable
  {
    Socket socket;
    OutputStream out;
    Client client;
    int interval = 5;
    /** The collections of this connection, by request id. */
    final Map collections = new HashMap();

    Session(Socket socket)
    {
      this.socket = socket;
    }

    public void run()
    {
      try
      {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        Thread sampler = new Thread(new Runnable() {
          public void run()
          {
            sample();
          }
        }, "sampler");
        sampler.setDaemon(true);
        sampler.start();
        while (true)
        {
          Msg m = Msg.read(in);
          try
          {
            if (!answer(m))
              break;
          }
          catch (Exception e)
          {
            error(m.tag + 2, e.getMessage() == null ? e.toString() : e.getMessage(), true);
          }
        }
      }
      catch (IOException e)
      {
        // the client has gone
      }
      synchronized (collections)
      {
        collections.clear();
      }
      try
      {
        socket.close();
        // the client's last connection closes its logon
        synchronized (s_clients)
        {
          if (client != null && --client.sockets == 0)
          {
            s_clients.remove(client.id);
            if (client.db != null)
              client.db.close();
          }
        }
      }
      catch (Exception e)
      {
      }
    }

    void send(Msg m) throws IOException
    {
      m.write(out);
    }

    /** An error: tag 0 for the gatherer's own, else the request's id plus 2. */
    void error(int tag, String text, boolean fatal) throws IOException
    {
      send(new Msg(113, tag).vp(1119, fatal ? 1 : 0).vp(1022, 1).add(1023, text));
    }

    boolean answer(Msg m) throws Exception
    {
      int tag = m.tag;
      switch (m.type)
      {
        case 1:     // connect (handshake)
        case 31:    // connect to the service
          if (client == null)
          {
            int id = m.vpnum(1016);
            synchronized (s_clients)
            {
              client = (Client)s_clients.get(id);
              if (client == null)
              {
                client = new Client();
                client.id = ++s_nextClientId;
                s_clients.put(client.id, client);
              }
              client.sockets++;
              client.planner = m.vpnum(1015) == 1037;
              client.service = m.str(1017);
              client.host = m.str(1018) == null || m.str(1018).length() == 0 ? "localhost" : m.str(1018);
              if (client.cpState == null)
              {
                client.cpState = (List)s_plannerStates.get(m.str(1017));
                if (client.cpState == null)
                  s_plannerStates.put(m.str(1017), client.cpState = new ArrayList());
              }
            }
          }
          Msg ack = new Msg(m.type == 1 ? 100 : 139, tag).vp(1016, client.id).add(1032, "0").add(1073, "")
            .add(1008, CHARSET).add(1152, CHARSET).add(1154, VERSION);
          if (m.type == 31)
            ack.add(8041, VERSION);
          send(ack);
          return true;
        case 2:     // disconnect
          send(new Msg(101, tag));
          return false;
        case 3:     // the cartridges (the client keeps those of its service's type)
          send(new Msg(102, tag).add(1002, CARTRIDGE).add(1001, CARTRIDGE).add(1042, "Oracle database")
               .add(1009, "oracle_sysman_database").add(1044, VERSION).add(1015, "ALL").vp(1188, 1));
          send(new Msg(102, tag).add(1002, HOST_CARTRIDGE).add(1001, "Linux").add(1042, "Linux host")
               .add(1009, "oracle_sysman_node").add(1044, VERSION).add(1015, "ALL").vp(1188, 1));
          send(new Msg(103, tag));
          return true;
        case 14:    // initialize the cartridge: log on to the database (the host's needs none)
          if (!HOST_CARTRIDGE.equals(m.str(1002)))
            logon(m);
          send(new Msg(116, tag).add(1152, CHARSET));
          return true;
        case 15:    // deinitialize
          send(new Msg(117, tag));
          return true;
        case 22:    // the gatherer's time
          send(new Msg(127, tag).add(1027, System.currentTimeMillis() / 1000));
          return true;
        case 4:     // the classes in a class (its id plus 1; 0: the top ones)
        {
          Msg reply = new Msg(104, tag);
          String[][] classes = HOST_CARTRIDGE.equals(m.str(1002)) ? HOST_CLASSES : CLASSES;
          for (int i = 0; i < classes.length; i++)
            if (Integer.parseInt(classes[i][1]) == Math.max(0, m.num(1004) - 1))
              addClass(reply, classes[i]);
          send(reply);
          return true;
        }
        case 23:    // one class
        {
          Msg reply = new Msg(104, tag);
          if (findClass(m.num(1004)) != null)
            addClass(reply, findClass(m.num(1004)));
          send(reply);
          return true;
        }
        case 12:    // the charts of a class
        case 21:    // one chart
        {
          Msg reply = new Msg(m.type == 12 ? 114 : 126, tag);
          for (int i = 0; i < CHARTS.length; i++)
            if (Integer.parseInt(CHARTS[i][0]) == m.num(1004)
                && (m.type == 12 || Integer.parseInt(CHARTS[i][1]) == m.vpnum(1024)))
              reply.vp(1024, Integer.parseInt(CHARTS[i][1])).add(1028, CHARTS[i][2]).add(1089, CHARTS[i][2])
                .vp(1025, Integer.parseInt(CHARTS[i][3])).vp(1041, 0).vp(1076, 0);
          send(reply);
          return true;
        }
        case 13:    // what a chart shows
        {
          String[] chart = null;
          for (int i = 0; i < CHARTS.length; i++)
            if (Integer.parseInt(CHARTS[i][0]) == m.num(1004) && Integer.parseInt(CHARTS[i][1]) == m.vpnum(1024))
              chart = CHARTS[i];
          String[] res = chart == null ? new String[0] : chart[4].split(",");
          Msg reply = new Msg(115, tag).vp(1085, 0).vp(1030, res.length);
          for (int i = 0; i < res.length; i++)
            reply.vp(1006, Integer.parseInt(res[i]));
          reply.vp(1078, 1).add(1079, "CHART_TYPE").add(1080, chart == null ? "TABLE" : chart[5]).vp(1094, 0).vp(1096, 0);
          send(reply);
          return true;
        }
        case 5:     // the resources of a class
        {
          Msg reply = new Msg(106, tag);
          List cols = columns(findClass(m.num(1004)));
          for (int i = 1; i < cols.size(); i++)
            reply.vp(1006, i - 1).add(1005, (String)cols.get(i)).add(1075, (String)cols.get(i));
          send(reply);
          return true;
        }
        case 6:     // the instances of a class
        {
          String[] cls = findClass(m.num(1004));
          Msg reply = new Msg(105, tag).add(1074, (String)columns(cls).get(0));
          List rows = query(cls);
          for (int i = 0; i < rows.size(); i++)
            reply.add(1007, ((Object[])rows.get(i))[0].toString());
          send(reply);
          return true;
        }
        case 19:    // a chart's drilldowns, to charts of the instance chosen
        {
          Msg reply = new Msg(124, tag);
          for (int i = 0; i < DRILLDOWNS.length; i++)
            if (DRILLDOWNS[i][0] == m.num(1004) && DRILLDOWNS[i][1] == m.vpnum(1024))
              reply.add(1002, CARTRIDGE).add(1004, DRILLDOWNS[i][2]).vp(1024, DRILLDOWNS[i][3]).vp(1090, 0)
                .vp(1091, 0).vp(1092, 1);
          send(reply);
          return true;
        }
        // filters, tools, events: none
        case 20:
          send(new Msg(125, tag));
          return true;
        case 24:
          send(new Msg(129, tag));
          return true;
        case 32:
          send(new Msg(140, tag));
          return true;
        case 34:    // the default charts of a cartridge: the host's, those of its classes
        {
          Msg reply = new Msg(141, tag);
          for (int i = 0; i < CHARTS.length; i++)
            for (int j = 0; j < HOST_CLASSES.length && HOST_CARTRIDGE.equals(m.str(1002)); j++)
              if (CHARTS[i][0].equals(HOST_CLASSES[j][0]))
                reply.add(1004, CHARTS[i][0]).vp(1024, Integer.parseInt(CHARTS[i][1])).add(1028, CHARTS[i][2])
                  .add(1089, CHARTS[i][2]).vp(1025, Integer.parseInt(CHARTS[i][3])).vp(1041, 0).vp(1076, 0);
          send(reply);
          return true;
        }
        case 7:     // start a collection
        case 30:    // change it
          if (client.planner)   // kept for the loader
            keep(m);
          else
            collect(m);
          return true;
        case 8:     // end a collection
          synchronized (collections)
          {
            collections.remove(tag);
          }
          if (client.planner)
            forget(tag);
          send(new Msg(112, tag));
          return true;
        case 11:    // the interval of this connection's collections
          interval = Math.max(1, m.num(1013));
          if (client.planner)
            keep(m);
          return true;
        case 17:    // the capacity planner's load settings
        case 38:    // and collection settings
          keep(m);
          if (m.type == 17)
            send(new Msg(122, tag).vp(1022, 0));
          return true;
        case 16:    // the capacity planner's state: its kept requests
          synchronized (client.cpState)
          {
            for (int i = 0; i < client.cpState.size(); i++)
            {
              Msg k = (Msg)client.cpState.get(i);
              if (k.type == 17)   // its password under the client's current session key
                k = k.copy(1047, s_crypto.encrypt(Integer.toString(client.id), k.raw(1047)));
              else if (k.type == 30)   // a change handed back carries no class flags
                k = k.without(1252, 1255);
              send(k);
            }
          }
          send(new Msg(121, tag));
          return true;
        case 35:    // a group of charts starting together
        case 36:
          return true;
        default:
          error(tag + 2, "The data gatherer stand-in does not serve request " + m.type, false);
          return true;
      }
    }

    void keep(Msg m) throws Exception
    {
      if (m.type == 17)
        m = m.copy(1047, s_crypto.decrypt(Integer.toString(client.id), m.raw(1047)));
      synchronized (client.cpState)
      {
        for (int i = 0; i < client.cpState.size(); i++)
        {
          Msg k = (Msg)client.cpState.get(i);
          if (k.type == m.type && (m.type != 7 && m.type != 30 || k.tag == m.tag))
          {
            client.cpState.set(i, m);
            return;
          }
        }
        client.cpState.add(m);
      }
    }

    void forget(int tag)
    {
      synchronized (client.cpState)
      {
        for (int i = client.cpState.size() - 1; i >= 0; i--)
        {
          Msg k = (Msg)client.cpState.get(i);
          if ((k.type == 7 || k.type == 30) && k.tag == tag)
            client.cpState.remove(i);
        }
      }
    }

    void addClass(Msg reply, String[] c)
    {
      reply.add(1003, c[2]).add(1043, c[2]).add(1004, c[0]).vp(1117, c[4] == null ? 0 : 1).vp(1025, Integer.parseInt(c[3]))
        .add(1086, "").add(1087, "0").vp(1118, 1);
    }

    /**
     * Logs on with the credentials of the request (user, password, service, role), decrypted with
     * the client's session key.
     */
    void logon(Msg m) throws Exception
    {
      List creds = new ArrayList();
      for (int i = 0; i < m.params.size(); i++)
      {
        Object[] p = (Object[])m.params.get(i);
        if (((Integer)p[0]).intValue() == 1057)
        {
          byte[] v = (byte[])p[1];
          creds.add(v.length == 0 ? "" : new String(s_crypto.decrypt(Integer.toString(client.id), v), StandardCharsets.UTF_8));
        }
      }
      if (creds.size() < 2)
        throw new Exception("No credentials were given for the database " + m.str(1017));
      String service = creds.size() > 2 && ((String)creds.get(2)).length() > 0 ? (String)creds.get(2) : m.str(1017);
      Properties info = new Properties();
      info.put("user", creds.get(0));
      info.put("password", creds.get(1));
      if (creds.size() > 3 && ((String)creds.get(3)).toUpperCase().startsWith("SYS"))
        info.put("internal_logon", ((String)creds.get(3)).toLowerCase());
      Class.forName("oracle.jdbc.OracleDriver");
      Connection db = DriverManager.getConnection("jdbc:oracle:oci8:@" + service, info);
      if (client.planner)
        synchronized (s_plannerLogons)
        {
          s_plannerLogons.put(client.service, new Object[] {"jdbc:oracle:oci8:@" + service, info, client.host});
        }
      synchronized (client)
      {
        if (client.db != null)
          client.db.close();
        client.db = db;
      }
    }

    List columns(String[] cls) throws SQLException
    {
      synchronized (client)
      {
        return DataGatherer.columns(client.db, cls);
      }
    }

    List query(String[] cls) throws SQLException
    {
      synchronized (client)
      {
        return DataGatherer.query(client.db, cls);
      }
    }

    /** Keeps a collection's class, instances and resources, and sends the labels of its columns. */
    void collect(Msg m) throws Exception
    {
      Object[] c;
      synchronized (collections)
      {
        c = (Object[])collections.get(m.tag);
      }
      c = change(c, m);
      String[] cls = (String[])c[0];
      List resources = (List)c[2];
      if (cls == null || cls[4] == null)
        throw new Exception("The data gatherer stand-in has no class " + m.num(1004));
      List cols = columns(cls);
      Msg labels = new Msg(118, m.tag).add(1010, (String)cols.get(0)).add(1010, "");
      for (int i = 0; i < resources.size(); i++)
        labels.add(1010, (String)cols.get(((Integer)resources.get(i)).intValue() + 1));
      send(labels);
      synchronized (collections)
      {
        collections.put(m.tag, c);
      }
    }

    /** Every interval, the rows of each collection of this connection, then the end of the sample. */
    void sample()
    {
      while (!socket.isClosed())
      {
        try
        {
          Thread.sleep(interval * 1000L);
          Map now;
          synchronized (collections)
          {
            now = new HashMap(collections);
          }
          for (java.util.Iterator it = now.entrySet().iterator(); it.hasNext(); )
          {
            Map.Entry e = (Map.Entry)it.next();
            int tag = ((Integer)e.getKey()).intValue();
            Object[] c = (Object[])e.getValue();
            List instances = (List)c[1];
            List resources = (List)c[2];
            List rows = query((String[])c[0]);
            long time = System.currentTimeMillis() / 1000;
            for (int r = 0; r < rows.size(); r++)
            {
              Object[] row = (Object[])rows.get(r);
              if (!instances.isEmpty() && !instances.contains(row[0].toString()))
                continue;
              Msg data = new Msg(111, tag).add(1007, row[0].toString()).add(1027, time);
              for (int i = 0; i < resources.size(); i++)
                value(data, row[((Integer)resources.get(i)).intValue() + 1]);
              send(data);
            }
            send(new Msg(119, tag).add(1027, time));
          }
        }
        catch (Exception e)
        {
          if (socket.isClosed())
            return;
          try
          {
            error(0, e.toString(), false);
          }
          catch (IOException io)
          {
            return;
          }
        }
      }
    }

    static void value(Msg data, Object v)
    {
      if (v instanceof Number)
        data.add(1034, ((Number)v).doubleValue() == Math.rint(((Number)v).doubleValue())
                 ? Long.toString(((Number)v).longValue()) : v.toString());
      else if (v instanceof java.util.Date)   // in seconds
        data.add(1164, ((java.util.Date)v).getTime() / 1000);
      else
        data.add(1035, v == null ? "" : v.toString());
    }
  }
}
