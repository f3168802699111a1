package oracle.sysman.vbo.vboe.repmgr;

import java.awt.Frame;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The repository manager's entry points for the applications: validation of a product in the
 * repository of a user ("user/password@service" or a session of that user), and the creation or
 * upgrade of the repository they offer when it is missing or old. main runs an operation from
 * the command line.
 */
public class RepositoryManager
{
  public static void validateProduct(String credentials, String product, boolean standalone,
                                     boolean dropAndRecreate)
    throws RepositoryActionException, InterruptedException
  {
    validateProduct(credentials, product, -1, standalone, dropAndRecreate);
  }

  /**
   * Validates the product (at version, or the control files' version when version is negative)
   * in the repository of the user of credentials. A repository that is not standalone must also
   * hold the management server's product. With dropAndRecreate, a product found invalid is
   * dropped and created anew.
   */
  public static void validateProduct(String credentials, String product, int version,
                                     boolean standalone, boolean dropAndRecreate)
    throws RepositoryActionException, InterruptedException
  {
    validate(ConnectionManager.buildCredentials(credentials), product, version, standalone,
             dropAndRecreate);
  }

  /**
   * Validates every product of the control files in the repository of the user of credentials;
   * with dropAndRecreate the missing ones are created.
   */
  public static void validateProduct(String credentials, boolean dropAndRecreate)
    throws RepositoryActionException, InterruptedException
  {
    RepositoryManagerImpl m = connect(ConnectionManager.buildCredentials(credentials));
    try
    {
      m.validateFullProductSet(dropAndRecreate);
    }
    catch (RepositoryActionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedActionException(e);
    }
    finally
    {
      m.disconnectAll();
    }
  }

  /**
   * Validates the management server's product at version.
   */
  public static void validateProduct(String credentials, int version, boolean standalone)
    throws RepositoryActionException, InterruptedException
  {
    validateProduct(credentials, RepositoryManagerImpl.SYSTEM_PRODUCT, version, standalone, false);
  }

  public static void validateProduct(VdbSession session, String product, boolean standalone)
    throws RepositoryActionException, InterruptedException
  {
    validateProduct(session, product, -1, standalone);
  }

  public static void validateProduct(VdbSession session, String product, int version,
                                     boolean standalone)
    throws RepositoryActionException, InterruptedException
  {
    validate(session.getCredentials(), product, version, standalone, false);
  }

  /**
   * Creates, in the schema of the user of credentials, the products of the control files it
   * lacks (only the applications' when standalone); returns the failure, or null.
   */
  public static Exception createRepository(Frame parent, String credentials, boolean standalone)
    throws RepositoryActionException
  {
    return run(ConnectionManager.buildCredentials(credentials),
               RepositoryManagerImpl.CREATE_OPERATION, standalone);
  }

  public static Exception createRepository(Frame parent, VdbSession session, boolean standalone)
    throws RepositoryActionException
  {
    return run(session.getCredentials(), RepositoryManagerImpl.CREATE_OPERATION, standalone);
  }

  /**
   * Upgrades the products of the repository of the user of credentials; returns the failure, or
   * null.
   */
  public static Exception upgradeRepository(Frame parent, String credentials, boolean standalone)
    throws RepositoryActionException
  {
    return run(ConnectionManager.buildCredentials(credentials),
               RepositoryManagerImpl.UPGRADE_OPERATION, standalone);
  }

  public static Exception upgradeRepository(Frame parent, VdbSession session, boolean standalone)
    throws RepositoryActionException
  {
    return run(session.getCredentials(), RepositoryManagerImpl.UPGRADE_OPERATION, standalone);
  }

  /**
   * The usage line, naming the class whose main was started: this one, or the
   * emSDK.repository.repmgr one, whose main hands its arguments on to this one's.
   */
  private static String usage()
  {
    String name = RepositoryManager.class.getName();
    StackTraceElement[] stack = new Throwable().getStackTrace();
    for (int i = 0; i < stack.length; i++)
    {
      if (stack[i].getMethodName().equals("main"))
        name = stack[i].getClassName();
    }
    return "Usage: " + name
      + " <user>/<password>@<service> <CREATE | UPGRADE | DROP | VALIDATE> [product]";
  }

  /**
   * user/password@service CREATE|UPGRADE|DROP|VALIDATE [product]: runs the operation on the
   * repository of the user (CREATE creates the user as the database's default DBA when it is
   * missing; DROP drops its products' objects; VALIDATE checks the product, or every product),
   * keeps the management server's configuration of this host, and exits with 0 when it went
   * through, else 1.
   */
  public static void main(String[] args)
  {
    if (args.length < 2)
    {
      System.err.println(usage());
      System.exit(1);
    }
    VxxTargetCredentials c = ConnectionManager.buildCredentials(args[0]);
    String op = args[1].toUpperCase();
    Exception failure = null;
    try
    {
      if (op.equals("VALIDATE"))
      {
        if (args.length > 2)
          validate(c, args[2], -1, true, false);
        else
          validateProduct(args[0], false);
      }
      else if (op.equals("CREATE"))
        failure = run(c, RepositoryManagerImpl.CREATE_OPERATION, false, true);
      else if (op.equals("UPGRADE"))
        failure = run(c, RepositoryManagerImpl.UPGRADE_OPERATION, false, true);
      else if (op.equals("DROP"))
        failure = run(c, RepositoryManagerImpl.DROP_OPERATION, false, true);
      else
        failure = new IllegalArgumentException(usage());
    }
    catch (Exception e)
    {
      failure = e;
    }
    if (failure != null)
    {
      System.err.println(failure.getMessage());
      System.exit(1);
    }
    System.out.println(op + ": done");
    System.exit(0);
  }

  private static void validate(VxxTargetCredentials c, String product, int version,
                               boolean standalone, boolean dropAndRecreate)
    throws RepositoryActionException, InterruptedException
  {
    RepositoryManagerImpl m = connect(c);
    try
    {
      try
      {
        m.validateProduct(product, version);
        if (!standalone && !product.equals(RepositoryManagerImpl.SYSTEM_PRODUCT))
          m.validateProduct(RepositoryManagerImpl.SYSTEM_PRODUCT, -1);
      }
      catch (RepositoryNotFoundException e)
      {
        throw e;
      }
      catch (RepositoryActionException e)
      {
        if (!dropAndRecreate)
          throw e;
        m.recreateProduct(product);
      }
    }
    catch (RepositoryActionException e)
    {
      throw e;
    }
    catch (InterruptedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedActionException(e);
    }
    finally
    {
      m.disconnectAll();
    }
  }

  private static RepositoryManagerImpl connect(VxxTargetCredentials c)
    throws RepositoryActionException
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.setRepositoryUserName("\"" + c.username.toUpperCase() + "\"");
    m.setRepositoryUserPassword(c.password);
    m.setService(c.service);
    try
    {
      m.pushConnect(c.username, c.password, c.service, "NORMAL", false);
    }
    catch (VdbSQLException e)
    {
      throw new UnexpectedActionException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new UnexpectedActionException(e);
    }
    return m;
  }

  private static Exception run(VxxTargetCredentials c, int operation, boolean standalone)
  {
    return run(c, operation, standalone, false);
  }

  /**
   * Runs the operation as the user of credentials, in that user's own schema. With configure
   * (the command line), CREATE first connects as the default DBA to create a missing user, and
   * the management server's configuration of this host is written.
   */
  private static Exception run(VxxTargetCredentials c, int operation, boolean standalone,
                               boolean configure)
  {
    RepositoryManagerImpl m = new RepositoryManagerImpl();
    m.setWriteOMSConfigParameters(configure);
    m.setReportProgress(true);
    m.setOperationType(operation);
    m.setRepositoryUserName("\"" + c.username.toUpperCase() + "\"");
    m.setRepositoryUserPassword(c.password);
    m.setService(c.service);
    m.setStandaloneRepositoryExpected(standalone);
    m.setDropRepository(true);
    try
    {
      if (configure && operation == RepositoryManagerImpl.CREATE_OPERATION)
      {
        m.setCreateRepositoryUser(true);
        m.connect(m.getDefaultDBAUsername(), m.getDefaultDBAPassword(), c.service,
                  m.getDefaultDBARole());
      }
      m.performOperation();
      return null;
    }
    catch (Exception e)
    {
      return e;
    }
    finally
    {
      m.disconnectAll();
    }
  }

  private RepositoryManager()
  {
  }
}
