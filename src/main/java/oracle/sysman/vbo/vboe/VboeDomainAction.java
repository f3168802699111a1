/*
 * Parses command-line arguments for three domain operations, CREATE, POPULATE and DROP, and runs
 * the chosen one through a new VboeDomainImpl. main upper-cases the first argument and dispatches
 * to create, populate or drop. Each of these splits its credential strings with StringTokenizer,
 * stores the results in this class's static fields, and then calls its matching do...Work method.
 * That method reads the fields, configures the VboeDomainImpl, connects and calls
 * performOperation. The static fields are the only link between parsing and work, and main runs
 * exactly one operation per process. Bad input prints a usage text and exits with status 0, and
 * the errors each work method catches are printed rather than rethrown.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vxx.VxxProperties;

/**
 * Command-line driver for creating, populating and dropping a domain.
 */
public class VboeDomainAction 
{
    static final boolean m_traceArgs = false;  // to trace the arguments passed

    /**
     * Prints the top-level help to standard output; the error line printed just before it goes to
     * standard error.
     */
    private static final void usage()
    {
        System.out.println("Usage:");
        System.out.println(
        "  oracle.sysman.vbo.vboe.VboeDomainAction <operation> <operation-args>");
        System.out.println("  Operations:");
        System.out.println("     CREATE    -- creates the domain from scratch");
        System.out.println("     POPULATE  -- populates an already existing domain");
        System.out.println("     DROP      -- drops an already existing domain");
    }

    public static void main(String[] args)
    {
        // With no operation name there is nothing to dispatch, so the process exits with status 0
        // after the help text.
        if (args.length < 1)
        {
            System.err.println(">>>Insufficient arguments specified!");
            usage();
            System.exit(0);
        }

        // Loads the application properties before any operation runs; the returned value is not
        // kept here.
        VxxProperties.getAppProperties();

        // Upper-casing makes the operation name case-insensitive, so "drop" and "Drop" both select
        // DROP; later keywords, such as the tablespace mode read by create, are compared exactly.
        String operation = args[0].toUpperCase();

        // Each branch passes the full args array, so the called method reads its own arguments
        // from index 1 onward.
        if (operation.equals("CREATE"))
            VboeDomainAction.create(args);

        else if (operation.equals("POPULATE"))
            VboeDomainAction.populate(args);

        else if (operation.equals("DROP"))
            VboeDomainAction.drop(args);

        else
        {
            System.err.println(">>>Invalid operation");
            System.err.println(">>>  Found: " + operation);

            usage();
            System.exit(0);
        }

    }

    /**
     * Help for CREATE; its positions match the indexes read by create, createTablespaces,
     * useTablespaces and getFilespecs.
     */
    private static final void createUsage()
    {
        System.out.println("Usage:");
        System.out.println(
        "  oracle.sysman.vbo.vboe.VboeDomainAction CREATE <DBAuser>/<DBApassword>@<service> <domain-name>/<domain-password> ");
        System.out.println(
        "   { CREATE <create-domain-tablespaces> | USE <use-domain-tablespaces> } ");
        System.out.println(
        "   [ <sql-script-and-registry-files> ]");
        System.out.println(
        " Where <create-domain-tablespaces> is :");
        System.out.println(
        "   <domain-default-tablespace-name> <default-tablespace-filepath>");
        System.out.println(
        "   <domain-temporary-tablespace-name> <temporary-tablespace-filepath>");
        System.out.println(
        " Where <use-domain-tablespaces> is :");
        System.out.println(
        "   <domain-default-tablespace-name>");
        System.out.println(
        "   <domain-temporary-tablespace-name>");
        System.out.println(
        " Where <sql-script-and-registry-files> is :");
        System.out.println(
        "   <sql-script-filespec>");
        System.out.println(
        "   <registry-filespec>");
    }

    public static void create(String[] args)
    {
        if (args.length < 4)
        {
            System.err.println(">>>Insufficient arguments specified!");
            VboeDomainAction.createUsage();
            System.exit(0);
        }

        // Both '/' and '@' are delimiters and empty tokens are skipped. So "system/manager@orcl"
        // gives user system, password manager and service orcl, while "system/manager" has no
        // service token. Any token past the third is ignored.
        StringTokenizer tokenizer = new StringTokenizer(
                                            args[1], "/@");

        try
        {
            // A missing user or password makes nextToken throw NoSuchElementException, which is
            // handled below as a format error.
            m_dbaUser     = tokenizer.nextToken();
            m_dbaPassword = tokenizer.nextToken();

            // Reset to empty before the optional token is read, so a login without a service
            // yields an empty service rather than null.
            m_service = new String("");
            if (tokenizer.hasMoreTokens())
                m_service = tokenizer.nextToken();
        }
        catch(NoSuchElementException exception)
        {
            System.err.println(">>>Invalid DBA Service format");
            System.err.println(">>>  Found: " + args[1]);
            System.err.println(">>>  Required format is " +
            "name/password[@service]");

            System.exit(0);
        }

        // Here only '/' separates and both parts are required: "dom/pw" gives name dom and
        // password pw, while "dom" alone fails. Anything after a second '/' is ignored.
        StringTokenizer domainTokenizer = new StringTokenizer(args[2], "/");

        try
        {
            m_domainName     = domainTokenizer.nextToken();
            m_domainPassword = domainTokenizer.nextToken();
        }
        catch(NoSuchElementException exception)
        {
            System.err.println(">>>Invalid Domain format");
            System.err.println(">>>  Required format is " +
            "name/password");

            System.exit(0);
        }

        // Compared case-sensitively, unlike the operation name, so "create" in this position is
        // rejected.
        String tablespaceUsage = args[3];

        if (tablespaceUsage.equals("CREATE"))
        {
            VboeDomainAction.createTablespaces(args);
        }
        else if (tablespaceUsage.equals("USE"))
        {
            VboeDomainAction.useTablespaces(args);
        }
        else
        {
            System.err.println(">>>Invalid tablespace usage specification!");
            VboeDomainAction.createUsage();

            System.exit(0);
        }

        // Reached only after the mode method returns normally, since every parse failure above has
        // already exited.
        try
        {
            VboeDomainAction.doCreateWork();
        }
        catch(InterruptedException exception)
        {
            // An interruption is reported, and create then returns normally to main.
            System.err.println("Interrupted!");
        }
    }

    /**
     * CREATE mode takes four positional values at args[4] through args[7], so eight arguments in
     * all, e.g. "CREATE sys/pw dom/pw CREATE DATA data.dbf TEMP temp.dbf".
     */
    private static void createTablespaces(String[] args)
    {
        if (args.length < 8)
        {
            System.err.println(">>>Insufficient arguments specified!");
            VboeDomainAction.createUsage();
            System.exit(0);
        }

        m_defaultTablespace   = args[4];
        m_defaultTablespaceFile = args[5];
        m_temporaryTablespace = args[6];
        m_temporaryTablespaceFile = args[7];

        // Any argument past index 7 means filespecs are present, and then both must be given. With
        // nine arguments getFilespecs throws and the usage is shown; with ten, the script comes
        // from args[8] and the registry from args[9].
        if (args.length > 8)  // ie has scriptfile arg
        {
            try 
            {
            VboeDomainAction.getFilespecs(args, 8);
            }
            catch(NoSuchFieldException nsfe)
            {
                System.err.println(">>>Insufficient arguments specified!");
                VboeDomainAction.createUsage();
                System.exit(0);
            }
        }

        // Tells doCreateWork, through setCreateNewTablespaces, to make the tablespaces rather than
        // reuse existing ones.
        m_createTablespaces = true;
    }

    /**
     * USE mode names existing tablespaces only, so it needs six arguments in all. The tablespace
     * file fields are never set on this path and reach doCreateWork as null.
     */
    private static void useTablespaces(String[] args)
    {
        if (args.length < 6)
        {
            System.err.println(">>>Insufficient arguments specified!");
            VboeDomainAction.createUsage();
            System.exit(0);
        }

        m_defaultTablespace   = args[4];
        m_temporaryTablespace = args[5];

        // As in CREATE mode, seven arguments fail in getFilespecs, while eight give the script
        // from args[6] and the registry from args[7].
        if (args.length > 6)  // ie has scriptfile arg
        {
            try 
            {
            VboeDomainAction.getFilespecs(args, 6);
            }
            catch(NoSuchFieldException nsfe)
            {
                System.err.println(">>>Insufficient arguments specified!");
                VboeDomainAction.createUsage();
                System.exit(0);
            }
        }

        m_createTablespaces = false;
    }

    /**
     * Reads the script and registry paths from two consecutive positions beginning at start. It
     * throws NoSuchFieldException when args.length < start+2; for example, start 2 needs at least
     * four arguments. Arguments after the pair are ignored.
     */
    private static void getFilespecs(String[] args, int start)
    throws NoSuchFieldException
    {
        int fileIndex     = start;
        int registryIndex = start+1;
       
        if (args.length < registryIndex+1)
        {
            throw new NoSuchFieldException();
        }

        m_sqlScriptFile = args[fileIndex];
        m_registryFile  = args[registryIndex];
    }

    /**
     * Copies the parsed static fields into a new VboeDomainImpl, connects with the DBA credentials
     * and runs the create. All settings are applied before connect, and connect comes before
     * performOperation.
     */
    private static void doCreateWork()
    throws InterruptedException
    {
        try
        {
            VboeDomainImpl domainImpl = new VboeDomainImpl();

            domainImpl.setOperationType(OperationType.CREATE_DOMAIN);
            // CREATE makes the domain user (and its tablespaces) from scratch
            domainImpl.setCreateDomainNow(true);

            domainImpl.setDomainName(m_domainName);
            domainImpl.setDomainPassword(m_domainPassword);
            // m_createTablespaces is true only after CREATE mode; USE mode leaves it false.
            domainImpl.setCreateNewTablespaces(m_createTablespaces);
            domainImpl.setDefaultTablespace(m_defaultTablespace);
            domainImpl.setDefaultTablespaceFile(m_defaultTablespaceFile);
            domainImpl.setTemporaryTablespace(m_temporaryTablespace);
            domainImpl.setTemporaryTablespaceFile(m_temporaryTablespaceFile);

            // Progress is always reported here; SQL echoing depends on a system property read by
            // setReportProgress.
            setReportProgress(domainImpl, true);

            domainImpl.connect(
                           m_dbaUser, m_dbaPassword, m_service, "NORMAL");

            // Whether the script file is null picks the overload. It is null when no filespecs
            // were given, and then the registry file is null too, because getFilespecs sets both
            // or neither.
            if (m_sqlScriptFile == null)
                domainImpl.performOperation();
            else
                domainImpl.performOperation(m_sqlScriptFile, m_registryFile);
        }
        catch(VdbSQLException exception)
        {
            // Each handler only prints a message; the method then returns normally, so the process
            // does not end with a failure exit code.
            System.err.println(">>>A SQL Error occurred!");

            // A null reason is printed as "Unknown"; the other exception fields are printed
            // unchanged.
            String reason = exception.reason;

            if (reason == null)
                reason = "Unknown";

            System.err.println(">>> Reason:     " + reason);
            System.err.println(">>> Oracle error: " + exception.oracleError);
            System.err.println(">>> Error code  : " + exception.errorCode);
            System.err.println(">>> SQL statement: ");
            System.err.println("<" + exception.sqlStmt + ">");
        }
        catch(VdbLostConnectionException exception)
        {
            System.err.println(">>>Connection lost!");
        }
        catch(VdbSQLNotTerminatedException exception)
        {
           System.err.println(">>>SQL statement not correctly terminated");
           System.err.println(">>> In File: " + exception.getFile());
           System.err.println(">>> starting at line number: " +
               exception.getStartLineNumber()); 
        }
        catch(VdbPLSQLException exception)
        {
           System.err.println (">>>PLSQL " + exception.getObjectType() + 
               "'" + exception.getObjectName() + "' not valid!");
           System.err.println(exception.getLongText());
        }
        catch(FileNotFoundException fileNotFoundException)
        {
            // This catch must come before the IOException one, because FileNotFoundException is a
            // subclass of IOException and Java rejects a catch that can never be reached.
            System.out.println(">>>Error: Failed to open SQL script file");
        }
        catch(IOException exception)
        {
            System.err.println(">>>I/O Exception encountered!");
        }
    }

    private static final void populateUsage()
    {
        System.out.println("Usage:");
        System.out.println(
        "  oracle.sysman.vbo.vboe.VboeDomainAction POPULATE <domain-name>/<password>@<service> <sql-script-filespec> <registry-filespec> ");
    }

    public static void populate(String[] args)
    {
        if (args.length < 2)
        {
            System.err.println(">>>Insufficient arguments specified!");
            VboeDomainAction.populateUsage();
            System.exit(0);
        }

        StringTokenizer tokenizer = new StringTokenizer(
                                            args[1], "/@");

        try
        {
            m_domainName     = tokenizer.nextToken();
            m_domainPassword = tokenizer.nextToken();

            m_service = new String("");
            if (tokenizer.hasMoreTokens())
                m_service = tokenizer.nextToken();
        }
        catch(NoSuchElementException exception)
        {
            System.err.println(">>>Invalid domain service format");
            System.err.println(">>>  Found: " + args[1]);
            System.err.println(">>>  Required format is " +
            "name/password[@service]");

            System.exit(0);
        }

        // Filespecs are optional; if given they occupy args[2] and args[3], so three arguments
        // fail in getFilespecs and the usage is shown.
        if (args.length > 2)  // ie has scriptfile arg
        {
            try 
            {
            VboeDomainAction.getFilespecs(args, 2);
            }
            catch(NoSuchFieldException nsfe)
            {
                System.err.println(">>>Insufficient arguments specified!");
                VboeDomainAction.populateUsage();
                System.exit(0);
            }
        }

        try
        {
            VboeDomainAction.doPopulateWork();
        }
        catch(InterruptedException exception)
        {
            System.err.println("Interrupted!");
        }
    }

    /**
     * Sets only the operation type and the domain credentials, then connects with those same
     * credentials and an empty fourth argument in place of the "NORMAL" used by create and drop.
     */
    private static void doPopulateWork()
    throws InterruptedException
    {
        try
        {
            VboeDomainImpl domainImpl = new VboeDomainImpl();

            domainImpl.setOperationType(OperationType.POPULATE_DOMAIN);

            domainImpl.setDomainName(m_domainName);
            domainImpl.setDomainPassword(m_domainPassword);

            setReportProgress(domainImpl, true);

            domainImpl.connect(
                     m_domainName, m_domainPassword, m_service, "");

            if (m_sqlScriptFile == null)
                domainImpl.performOperation();
            else
                domainImpl.performOperation(m_sqlScriptFile, m_registryFile);
        }
        catch(VdbSQLException exception)
        {
            System.err.println(">>>A SQL Error occurred!");

            String reason = exception.reason;

            if (reason == null)
                reason = "Unknown";

            System.err.println(">>> Reason:     " + reason);
            System.err.println(">>> Oracle error: " + exception.oracleError);
            System.err.println(">>> Error code  : " + exception.errorCode);
            System.err.println(">>> SQL statement: ");
            System.err.println("<" + exception.sqlStmt + ">");
        }
        catch(VdbLostConnectionException exception)
        {
            System.err.println(">>>Connection lost!");
        }
        catch(VdbSQLNotTerminatedException exception)
        {
           System.err.println(">>>SQL statement not correctly terminated");
           System.err.println(">>> In File: " + exception.getFile());
           System.err.println(">>> starting at line number: " +
               exception.getStartLineNumber()); 
        }
        catch(VdbPLSQLException exception)
        {
           System.err.println (">>>PLSQL " + exception.getObjectType() + 
               "'" + exception.getObjectName() + "' not valid!");
           System.err.println(exception.getLongText());
        }
        catch(FileNotFoundException fileNotFoundException)
        {
            System.out.println(">>>Error: Failed to open SQL script file");
        }
        catch(IOException exception)
        {
            System.err.println(">>>I/O Exception encountered!");
        }
    }

    private static final void dropUsage()
    {
        System.out.println("Usage:");
        System.out.println(
        "  oracle.sysman.vbo.vboe.VboeDomainAction DROP <DBAuser>/<DBApassword>@<service> <domain-name>");
    }

    /**
     * Needs the DBA login and the domain name; extra arguments are ignored, and no script or
     * registry path is read.
     */
    public static void drop(String[] args)
    {
        if (args.length < 3)
        {
            System.err.println(">>>Insufficient arguments specified!");
            VboeDomainAction.dropUsage();

            System.exit(0);
        }

        StringTokenizer tokenizer = new StringTokenizer(
                                            args[1], "/@");

        try
        {
            m_dbaUser     = tokenizer.nextToken();
            m_dbaPassword = tokenizer.nextToken();

            m_service = new String("");
            if (tokenizer.hasMoreTokens())
                m_service = tokenizer.nextToken();
        }
        catch(NoSuchElementException exception)
        {
            System.err.println(">>>Invalid DBA Service format");
            System.err.println(">>>  Found: " + args[1]);
            System.err.println(">>>  Required format is " +
            "name/password[@service]");

            System.exit(0);
        }

        /*
         * Domain format.
         */
        StringTokenizer domainTokenizer = new StringTokenizer(args[2], "/");

        try
        {
            // Unlike create, the password part is optional here: "dom" alone leaves the domain
            // password empty, while an args[2] made only of slashes has no tokens and fails in
            // nextToken.
            m_domainName     = domainTokenizer.nextToken();

            m_domainPassword = new String("");
            if (domainTokenizer.hasMoreTokens())
                m_domainPassword = domainTokenizer.nextToken();
        }
        catch(NoSuchElementException exception)
        {
            System.err.println(">>>Invalid Domain format");
            System.err.println(">>>  Required format is " +
            "name/password");

            System.exit(0);
        }

        try
        {
            VboeDomainAction.doDropWork();
        }
        catch(InterruptedException exception)
        {
            System.err.println("Interrupted!");
        }
    }

    /**
     * Always runs the parameterless performOperation with the DBA credentials; no tablespace or
     * script values are passed.
     */
    private static void doDropWork()
    throws InterruptedException
    {
        try
        {
            VboeDomainImpl domainImpl = new VboeDomainImpl();

            domainImpl.setOperationType(OperationType.DROP_DOMAIN);

            domainImpl.setDomainName(m_domainName);
            domainImpl.setDomainPassword(m_domainPassword);
            // DROP removes the domain user, and with it (cascade) the repository it holds
            domainImpl.setDropDomainUser(true);

            setReportProgress(domainImpl, true);

            domainImpl.connect(
                       m_dbaUser, m_dbaPassword, m_service, "NORMAL");

            domainImpl.performOperation();
        }
        catch(VdbSQLException exception)
        {
            System.err.println(">>>A SQL Error occurred!");

            String reason = exception.reason;

            if (reason == null)
                reason = "Unknown";

            System.err.println(">>> Reason:     " + reason);
            System.err.println(">>> Oracle error: " + exception.oracleError);
            System.err.println(">>> Error code  : " + exception.errorCode);
            System.err.println(">>> SQL statement: ");
            System.err.println("<" + exception.sqlStmt + ">");
        }
        catch(VdbLostConnectionException exception)
        {
            System.err.println(">>>Connection lost!");
        }
        catch(VdbSQLNotTerminatedException exception)
        {
           System.err.println(">>>SQL statement not correctly terminated");
           System.err.println(">>> In File: " + exception.getFile());
           System.err.println(">>> starting at line number: " +
               exception.getStartLineNumber()); 
        }
        catch(VdbPLSQLException exception)
        {
           System.err.println (">>>PLSQL " + exception.getObjectType() + 
               "'" + exception.getObjectName() + "' not valid!");
           System.err.println(exception.getLongText());
        }
        catch(FileNotFoundException fileNotFoundException)
        {
            System.out.println(">>>Error: Failed to open SQL script file");
        }
        catch(IOException exception)
        {
            System.err.println(">>>I/O Exception encountered!");
        }
    }

    /**
     * echoSQL becomes true whenever the VTE_ECHO_SQL system property is set at all, e.g.
     * -DVTE_ECHO_SQL=yes; its value is never examined. Every caller passes true for
     * reportProgress.
     */
    private static void setReportProgress(
            VboeDomainImpl domainImpl, boolean reportProgress)
    {
        boolean echoSQL = false;

        if (System.getProperty("VTE_ECHO_SQL") != null)
            echoSQL = true;

        domainImpl.setReportProgress(reportProgress);
        domainImpl.setEchoSQL(echoSQL);
    }

    /**
     * The static parse results below are shared by the argument methods and the work methods, so
     * each must be set by parsing before the matching do...Work reads it. This flag is false
     * unless createTablespaces ran.
     */
    private static boolean m_createTablespaces = false;
    private static String  m_defaultTablespace;
    private static String  m_defaultTablespaceFile;
    private static String  m_temporaryTablespace;
    private static String  m_temporaryTablespaceFile;
    /**
     * Null unless getFilespecs succeeded, which sets this together with m_registryFile.
     */
    private static String  m_sqlScriptFile;
    private static String  m_registryFile;

    /**
     * Set only by create and drop; populate leaves the DBA login unset.
     */
    private static String m_dbaUser;
    private static String m_dbaPassword;
    /**
     * Empty when the login string has no third token.
     */
    private static String m_service;
    private static String m_domainName;
    private static String m_domainPassword;
}
