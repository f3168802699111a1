/*
 * Drives repository validation and management from the command line, and serves as the SQL gateway
 * for products and actions. main parses the credentials, a management option and one product or
 * pack name into the shared VboeRepositoryManagerAttributes. It then connects, lists installed
 * products, has VboeControlFileReader load products from control files, and runs each selected
 * product's validate actions before its management actions. Nearly all state lives in m_current,
 * which most methods here forward to, and SQL text comes by item name from m_SQLList. Query
 * helpers hand the open statement back through a one-slot array so that the caller closes it after
 * reading the result set.
 */
package oracle.sysman.vbo.vboe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VboeRepositoryManagerImpl {

  public static final String SOURCE_REPOSITORY = "SOURCE";

  public static final String TARGET_REPOSITORY = "TARGET";

  public static final int REPOS_VALID = 0;

  public static final int NO_REPOS_VERSION = 1;

  public static final int NO_REGISTRY = 2;

  public static final int NO_PRODUCT_REPOS = 3;

  public static final int REPOS_UPGRADE = 4;

  public static final int REPOS_HIGHER_VER = 5;

  /**
   * Message text for each status code above, with codes 0 to 5 as its indexes, so
   * REPOS_STATE[NO_REGISTRY] is "No Registry Found"; codes and entries must stay in the same
   * order.
   */
  public static final String [] REPOS_STATE =
    {
      "Valid",
      "No Repository Found",
      "No Registry Found",
      "No Product Repository Found",
      "Product Repository Needs Upgrade",
      "Product Repository Version Too High"
    };

  /**
   * Holds the session, credentials, products, groups, selections and versions that most accessors
   * below forward to.
   */
  private VboeRepositoryManagerAttributes m_current;
   
  public VboeRepositoryManagerImpl()

  {

    m_current = new VboeRepositoryManagerAttributes();

    // Normal and error output go to the console until outputTo is called again.
    outputTo(System.out,System.err);
  }

  public void outputTo(PrintStream out,PrintStream err)

  {

    // Each stream is wrapped in an autoflushing PrintWriter, so every println reaches the stream
    // at once.
    outputTo(new PrintWriter(new OutputStreamWriter(out),true),new PrintWriter(new OutputStreamWriter(err),true));
  }

  public void outputTo(PrintWriter out,PrintWriter err)

  {

    // A null writer leaves the current one in place, so either stream can be replaced on its own.
    if(out!=null)
      setOutputTo(out);

    if(err!=null)
      setErrorTo(err);
  }

  public void setOutputTo(PrintWriter out)

  {

    m_output=out;
  }

  public PrintWriter getOutput()

  {

    return m_output;
  }

  public void setErrorTo(PrintWriter err)

  {

    m_error = err;
  }

  public PrintWriter getError()
  {
    return m_error;
  }
  
  public void performOperation()
  throws VdbSQLException,VdbLostConnectionException,VdbSQLNotTerminatedException,IOException,FileNotFoundException,InterruptedException

  {

    // Runs with no trace folder and no trace file name.
    this.performOperation(null,null);
  }

  public void performOperation(String traceFolder,String traceFileName)
  throws VdbSQLException,VdbLostConnectionException,VdbSQLNotTerminatedException,IOException,FileNotFoundException,InterruptedException
  {
  }


  private static final void usage()

  {

    System.out.println("Usage:");
    System.out.println("  oracle.sysman.Vboe.VboeRepositoryManagerImpl <user name>/<password>@<service> <VALIDATE | DROP> <product name | pack name>");
  }
  private static final void parseCommandLine(String[] args,VboeRepositoryManagerImpl repositoryManager)
  {

    // Fewer than three arguments prints usage and exits with status 0.
    if(args.length < 3)
    {

      System.err.println(">>>Insufficient arguments specified!");

      usage();

      System.exit(0);
    }


        String productOrGroup = args[2];


        // Rejoins a quoted name that the shell split in two: arguments VALIDATE, "My and Pack"
        // turn the third argument into My Pack. Only args[3] is merged, and it stays in the array
        // and is still printed.
        if(productOrGroup.startsWith("\"") && args.length > 3)
        {

          String temp = productOrGroup.substring(1)+" "+args[3];

          if(temp.endsWith("\""))
            temp = temp.substring(0,temp.length()-1);

          args[2] = temp;
        }


    System.out.println("Command line arguments:");

    for(int i=0;i<args.length;i++)

    {

      String shown = args[i];

      // hide the password part of the credentials argument
      int slash = shown.indexOf('/');
      if(i == 0 && slash >= 0)
      {
        int at = shown.indexOf('@', slash + 1);
        shown = shown.substring(0, slash + 1) + "***" + (at >= 0 ? shown.substring(at) : "");
      }

      System.out.println(""+i+": '"+shown+"'");
    }

    // Arguments map by position: credentials first, then the management option, then one selected
    // product or pack name.
    repositoryManager.setSourceCredentials(buildCredentials(args[0]));


    repositoryManager.setManagementOption(args[1]);

    repositoryManager.addSelectedObject(args[2]);    
  }

  public static void main(String[] args) {

    try
    {

      System.out.println("Working directory: "+System.getProperty("user.dir"));

      VxxProperties.getAppProperties();

      System.out.println("ORACLE_HOME: "+System.getProperty("ORACLE_HOME"));

      // The run needs ORACLE_HOME and stops here with status 0 when it is not set.
      if(System.getProperty("ORACLE_HOME")==null)
      {

        System.err.println("You need to set up ORACLE_HOME!!!");

        System.exit(0);
      }


    System.out.println("DEV_ORACLE_HOME: "+System.getProperty("DEV_ORACLE_HOME"));

      VboeRepositoryManagerImpl r = new VboeRepositoryManagerImpl();

      VboeRepositoryProductStatus[] list;


      // Order matters: credentials and the selection are stored before connecting, and products
      // are read from control files before selections are processed and any action runs.
      parseCommandLine(args,r);

      r.connectSource();

      // Throws VboeInvalidRepositoryException when no repository tables exist, which ends the run
      // through the catch below.
      list = r.getProductsInfo(true);

      // getProductsInfo returns null when the count is zero or less, hence the null check.
      for(int i=0;list!=null && i<list.length;i++)

      {

        System.out.println("Product: '"+list[i].getName()+"'");
        System.out.println("   Version: "+list[i].getCurrentVersion());
        System.out.println("   Being updated: "+list[i].isUpdateInProgress());
      }


      VboeControlFileReader controlReader = new VboeControlFileReader(r);

      // the control files are those of the default location, where their scripts are found too
      controlReader.read(r.getDefaultControlFileLocation().getPath(), null);

      // Validate actions, operation 0, of every selected product run before any management action,
      // so an exception during validation ends the run before any management action starts.
      r.processSelections();

      r.validateSelectedProducts();

      r.performSelectedActions();
    }
    catch(Exception e)
    {

      // Any failure prints its stack trace and exits with status 1.
      e.printStackTrace();

      System.exit(1);
    }
  }


  /**
   * Checks for repository tables before reading product rows, so an absent repository surfaces as
   * VboeInvalidRepositoryException.
   */
  public VboeRepositoryProductStatus[] getProductsInfo(boolean includeSystemProduct)

    throws VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException

  {

    if(!isRepositoryPresent())

      throw new VboeInvalidRepositoryException();

    return getAllProductsInfo(includeSystemProduct);
  }


  /**
   * Runs two queries: a count that sizes the array, then a product query whose rows fill it as
   * name, version and update flag. Returns null when the count is zero or less.
   */
  protected VboeRepositoryProductStatus[] getAllProductsInfo(boolean includeSystemProduct)

    throws VdbSQLException, VdbLostConnectionException

  {

    VboeRepositoryProductStatus[] list = null;
    int count = 0;
    String queryString = getSQLList().getSQLItem("GetV2ProductCount").getStatement();

    // One-slot holder that executeQuery fills with the open statement; the same holder serves the
    // second query and is closed in each finally block.
    VdbStatement[] vbostmt = new VdbStatement[1];

    VdbResultSet rset = executeQuery(vbostmt, queryString);


    try
    {

      if(rset.next())

        count = rset.getInt(1);
    }
    finally
    {

      if(vbostmt[0]!=null)
        vbostmt[0].close();
    }


    VdbStatement stmt = null;

    // Leaving out the system product expects one row fewer: a count of 3 gives an array of 2,
    // filled by the non-system query.
    if(!includeSystemProduct)
      count--;

    if(count > 0)

    {

      list = new VboeRepositoryProductStatus[count];

      String sqlItemName="GetV2ProductInfo";

      if(!includeSystemProduct)
            sqlItemName="GetV2NonSystemProductInfo";

      rset = executeQuery(vbostmt,getSQLList().getSQLItem(sqlItemName).getStatement());

      int i=0;

      int version=0;

      try
      {

        while(rset.next())

        {

          String name = rset.getString(1);
          version = rset.getInt(2);
          boolean beingUpdated = rset.getBoolean(3);

          list[i++] = new VboeRepositoryProductStatus(name,version,beingUpdated);
        }
      }
      finally
      {

        if(vbostmt[0]!=null)
            vbostmt[0].close();
      }
    }

    return list;
  }

  /**
   * Returns true when the table-count query gives a nonzero count; an empty result leaves the
   * count at 0 and gives false.
   */
  public boolean isRepositoryPresent()
      throws VdbSQLException, VdbLostConnectionException

  {

    boolean result = false;
    int nCount=0;
    int higherVer=0;
    String queryString = getSQLList().getSQLItem("V2TableNameCount").getStatement();

    VdbStatement[] vbostmt = new VdbStatement[1];

    VdbResultSet rset = executeQuery(vbostmt, queryString);


    try
    {

      if(rset.next())

        nCount = rset.getInt(1);
    }
    finally
    {

      if(vbostmt[0]!=null)
        vbostmt[0].close();
    }


    if(nCount != 0)
      result=true;

    return result;
  }

  /**
   * Reads one product's stored version by substituting its name into SelectV2ProductVersion. -1
   * marks a missing row, so no row, or a stored -1, throws VboeInvalidRepositoryException.
   */
  protected int getRepositoryVersion(String prodName)

  throws VdbSQLException,VdbLostConnectionException,VboeInvalidRepositoryException

  {

    VdbSQLItem item;
    VdbParamList paramList;
    item = getSQLList().getSQLItem("SelectV2ProductVersion");
    paramList = new VdbParamList();
    paramList.addItem(prodName);
    String query = item.doSubs(paramList);

    VdbStatement[] vbostmt = new VdbStatement[1];

    VdbResultSet rset = executeQuery(vbostmt,query);

    int v=-1;


    try
    {

      if(rset.next())

        v = rset.getInt(1);
    }
    finally
    {

      if(vbostmt[0]!=null)

        vbostmt[0].close();

    }

    if(v==-1)

      throw new VboeInvalidRepositoryException();

    return v;
  }

  /**
   * Creates the statement on the current repository session and returns its result set. The
   * statement goes back through stmtVar[0] and stays open, so the caller must close it after
   * reading the rows.
   */
  public VdbResultSet executeQuery(VdbStatement[] stmtVar,String sqlStatement)

   throws VdbSQLException, VdbLostConnectionException

  {

    VdbAutoCommitSession repSession = getRepositorySession();

    VdbResultSet rs = null;

    stmtVar[0]=repSession.createStatement(sqlStatement);

    boolean done = false;

    try
    {

      rs = repSession.executeQuery(stmtVar[0]);

      done = true;
    }
    finally
    {

      // Closes the statement only when the query threw, so a failed query does not leave it open;
      // after success, closing is the caller's job.
      if(!done)
        stmtVar[0].close();
    }

    return rs;
  }


  /**
   * Runs one DML statement on the repository session and returns the session's count; the
   * statement is closed whether or not the call succeeds.
   */
  public int executeDML(String sqlStatement)

    throws VdbSQLException, VdbLostConnectionException

  {

    int rc=-1;

    VdbAutoCommitSession repSession = getRepositorySession();

    VdbStatement vbostmt = repSession.createStatement(sqlStatement);

    try
    {

      rc = repSession.executeDML(vbostmt);
    }
    finally
    {

      vbostmt.close();
    }

    return rc;
  }


  /**
   * Works like executeDML for DDL and returns nothing.
   */
  public void executeDDL(String sqlStatement)

    throws VdbSQLException, VdbLostConnectionException

  {

    VdbAutoCommitSession repSession = getRepositorySession();

    VdbStatement vbostmt = repSession.createStatement(sqlStatement);

    try
    {

      repSession.executeDDL(vbostmt);
    }
    finally
    {

      vbostmt.close();
    }
  }

  /**
   * Splits user/password@service, keeping the delimiters as tokens to pick the slot: user/pw@svc
   * gives user, pw and svc. A missing part stays null, such as the password in user@svc. A second
   * slash lets a later token overwrite the password, and parsing stops after the first token
   * following @.
   */
  private static final VxxTargetCredentials buildCredentials(String credentials)
  {

    StringTokenizer tokens = new StringTokenizer(credentials,"/@",true);

    String[] parts = new String[3];

    int index = 0;
    String nextToken;

    while(tokens.hasMoreTokens())
    {

      nextToken = tokens.nextToken();
      if(nextToken.equals("/"))
      {

        index = 1;

        continue;
      }
      else if(nextToken.equals("@"))

      {

        index = 2;

        continue;
      }

      parts[index] = nextToken;

      if(index==2)

        break;
    }

    // The fourth field is left empty and the last is the default locale as a string, such as
    // en_US.
    return new VxxTargetCredentials(parts[0],parts[1],parts[2],"",Locale.getDefault().toString());
  }

  /**
   * Prefers DEV_ORACLE_HOME, then ORACLE_HOME, then an empty string. sysman is appended with no
   * separator, so the home must end with one: /opt/home/ gives /opt/home/sysman/admin.
   */
  public File getDefaultControlFileLocation()
  {

    String dir = System.getProperty("DEV_ORACLE_HOME",null); //first look at DEV_ORACLE_HOME
      if(dir==null) // if not set then get ORACLE_HOME
      dir = System.getProperty("ORACLE_HOME","");
    String fileSep = System.getProperty("file.separator");

    return new File(dir + "sysman"+fileSep+"admin");
  }


  /**
   * For each selected name, asks first whether it names a product group and only then whether it
   * names a product; both checks are done by the attributes object.
   */
  private void processSelections()

  {

    Enumeration selections = getSelectedObjectEnum();

    String selectedObject;

    while(selections.hasMoreElements())

    {

      selectedObject = (String) selections.nextElement();

      if(isProductGroupSelected(selectedObject))



        continue;

      if(isProductSelected(selectedObject))
        continue;

    }
  }
  private boolean isProductGroupSelected(String object)
  {
    return m_current.isProductGroupSelected(object);
  }
  private boolean isProductSelected(String object)
  {

    return m_current.isProductSelected(object);
  }
  /**
   * Runs the validate actions, operation 0, of every product marked as user selected, in product
   * order.
   */
  void validateSelectedProducts()
    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException,
           VdbSQLException,
           VdbPLSQLException,
           VdbLostConnectionException,
           VboeInvalidRepositoryException,
           VdbSQLNotTerminatedException,
           FileNotFoundException,
           IOException,
           InterruptedException
  {

    Enumeration enumProduct = getProductEnum();

    VboeRepositoryProduct product;

    while(enumProduct.hasMoreElements())

    {

      product = (VboeRepositoryProduct) enumProduct.nextElement();

      if(product.isUserSelected())


        product.execute(0); // validate operation
    }
  }


  /**
   * Works like validateSelectedProducts, but runs the validate actions of every product, selected
   * or not.
   */
  void validateAllProducts()

      throws ClassNotFoundException,
             InstantiationException,
             IllegalAccessException,
             VdbSQLException,
             VdbPLSQLException,
             VdbLostConnectionException,
             VboeInvalidRepositoryException,
             VdbSQLNotTerminatedException,
             FileNotFoundException,
             IOException,
             InterruptedException
  {

    Enumeration enumProduct = getProductEnum();

    VboeRepositoryProduct product;

    while(enumProduct.hasMoreElements())

    {

      product = (VboeRepositoryProduct) enumProduct.nextElement();

      product.execute(0); // validate operation
    }
  }


  /**
   * For each selected product, runs the actions whose operation matches the management option
   * given on the command line.
   */
  void performSelectedActions()

    throws ClassNotFoundException,
           InstantiationException,
           IllegalAccessException,
           VdbSQLException,
           VdbPLSQLException,
           VdbLostConnectionException,
           VboeInvalidRepositoryException,
           VdbSQLNotTerminatedException,
           FileNotFoundException,
           IOException,
           InterruptedException
  {

    Enumeration enumProduct = getProductEnum();

    VboeRepositoryProduct product;

    while(enumProduct.hasMoreElements())

    {

      product = (VboeRepositoryProduct) enumProduct.nextElement();

      if(product.isUserSelected())


        product.execute(getManagementOption());
    }
  }


  VboeRepositoryProduct getProduct(String id)

  {

    return m_current.getProduct(id);
  }


  private void connectSource()

  {

    m_current.connectSource();
  }


  private void connectTarget()

  {

    m_current.connectTarget();
  }


  /**
   * Replaces the session that getRepositorySession, and through it every query helper, uses.
   */
  void setRepositorySession(VdbAutoCommitSession session)

  {

    m_current.setRepositorySession(session);
  }


  private void disconnectSource()

  {

    m_current.disconnectSource();
  }


  private void disconnectTarget()

  {

    m_current.disconnectSource();
  }


  VdbAutoCommitSession getRepositorySession()

  {

    return m_current.getRepositorySession();
  }


  VdbAutoCommitSession getSourceRepositorySession()

  {

    return m_current.getSourceRepositorySession();
  }


  VdbAutoCommitSession getTargetRepositorySession()

  {

    return m_current.getTargetRepositorySession();
  }


  int getControlVersion()

  {

    return m_current.getControlVersion();
  }


  void setControlVersion(int v)

  {

    m_current.setControlVersion(v);
  }


  void addProductGroup(VboeRepositoryProductGroup group)

  {

    m_current.addProductGroup(group);
  }


  void addProduct(VboeRepositoryProduct product)

  {

    m_current.addProduct(product);
  }


  VboeRepositoryProduct getCurrentProduct()

  {

    return m_current.getCurrentProduct();
  }


  Vector getProducts()

  {

    return m_current.getProducts();
  }


  Vector getProductGroups()

  {

    return m_current.getProductGroups();
  }


  /**
   * Enumerates the loaded products; the validate and perform loops iterate over it.
   */
  Enumeration getProductEnum()

  {

    return m_current.getProductEnum();
  }


  Enumeration getProductGroupEnum()

  {

    return m_current.getProductGroupEnum();
  }


  VboeRepositoryManagerAttributes getCurrent()

  {

    return m_current;
  }


  Enumeration getSelectedObjectEnum()

  {

    return m_current.getSelectedObjectEnum();
  }


  void addSelectedObject(String objectId)

  {

    m_current.addSelectedObject(objectId);
  }


  void setSourceCredentials(VxxTargetCredentials c)

  {

    m_current.setSourceCredentials(c);
  }


  void setTargetCredentials(VxxTargetCredentials c)

  {

    m_current.setTargetCredentials(c);
  }


  void setManagementOption(String option)

  {

    m_current.setManagementOption(option);
  }


  int getManagementOption()

  {

    return m_current.getManagementOption();
  }


  /**
   * SQL items are looked up here by name, such as GetV2ProductCount, and their text is passed to
   * executeQuery.
   */
  VboeRepositorySQLList getSQLList()

  {

    return m_SQLList;
  }


  private void dumpAttributes()

  {

    m_current.dump();
  }


  private void dumpGroups()

  {

    m_current.dumpGroups();
  }


  private void dumpSelectedObjects()

  {

    m_current.dumpSelectedObjects();
  }


  private VboeRepositorySQLList m_SQLList = new VboeRepositorySQLList();

  private PrintWriter m_output;

  private PrintWriter m_error;

  /**
   * The progress and SQL-echo flags and the listeners are only stored and returned by the
   * accessors below.
   */
  private boolean m_reportProgress = false;
  private boolean m_echoSQL = false;
  private int m_currentStep=0;
  private ProgressListener m_progressListener;
  private ProgressListener m_subProgressListener;

  public boolean isReportProgress() {
    return m_reportProgress;
  }

  public void setReportProgress(boolean newM_reportProgress) {
    m_reportProgress = newM_reportProgress;
  }

  public boolean isEchoSQL() {
    return m_echoSQL;
  }

  public void setEchoSQL(boolean newM_echoSQL) {
    m_echoSQL = newM_echoSQL;
  }

  public ProgressListener getProgressListener() {
    return m_progressListener;
  }

  public void setProgressListener(ProgressListener newM_progressListener) {
    m_progressListener = newM_progressListener;
  }

  public ProgressListener getSubProgressListener() {
    return m_subProgressListener;
  }

  public void setSubProgressListener(ProgressListener newM_subProgressListener) {
    m_subProgressListener = newM_subProgressListener;
  }

}
