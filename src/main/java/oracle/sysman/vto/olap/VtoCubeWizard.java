/*
 * Drives a seven-page wizard that creates an OLAP cube and can then hand off to a summary advisor
 * wizard. Pages are built on demand from the narrowed backend Cube. The general page is cached so
 * onAllPagesAdded can jump to it when the stored welcome preference is off. Callers supply the
 * fact table and dimension tables through setFactTable and setDimTables, which turn names into
 * table objects. createWizard then builds the advisor from those tables plus the cube's schema,
 * name and EM client. Requesting the summary page registers this object as a wizard listener, and
 * wizardFinished launches the advisor only when both the advisor and a frame exist.
 */
package oracle.sysman.vto.olap;

import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vto.vtos.VtosSummaryAdvisorWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoCubeWizard extends VtoDBWizardObject
       implements WizardListener, VtoEMClientConsumer
{
  static MessageBundle s_msgBundle = new MessageBundle("VtOlap");
  private VdbIDLSession sess;
  private VboDBServer m_dbServer;
  private VtoBUITable m_factTable;
  private VtoBUITable[] m_dimTables;
  /**
   * Stays null until createWizard succeeds, and stays null if building the advisor fails.
   * wizardFinished checks for this.
   */
  private VtosSummaryAdvisorWizard m_smWizard;
  private BufferedFrame m_wizFrame;
  private boolean m_showWelcome = true;
  /**
   * Holds -1 until setFactTable copies the fact table's type.
   */
  private int m_factType = -1;
  /**
   * The schema part of the context string given to the last constructor; null for every other
   * constructor.
   */
  private String m_contextSchema = null;
  private EMClient m_client = null;
  /**
   * Cached so getPageAt(1) and onAllPagesAdded refer to the same page object.
   */
  private VtoWizardPage m_genPage = null;

  public VtoCubeWizard(String s, VxxTargetCredentials txtargetcredentials, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", s, txtargetcredentials, i, vbodbserver);
    this.m_dbServer = vbodbserver;
  }
  
  public VtoCubeWizard(VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", txtargetcredentials, vbodbserver);
    this.m_dbServer = vbodbserver;
  }

  public VtoCubeWizard(VtoWizardObject vtoobject, VxxTargetCredentials txtargetcredentials, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoobject, txtargetcredentials, vbodbserver);
    this.m_dbServer = vbodbserver;
  }

  public VtoCubeWizard(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", s, vdbidlsession, i, vbodbserver);
    this.sess = vdbidlsession;
    this.m_dbServer = vbodbserver;
  }

  public VtoCubeWizard(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
     throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vdbidlsession, vbodbserver);
    this.sess = vdbidlsession;
    this.m_dbServer = vbodbserver;
  }

  public VtoCubeWizard(VtoWizardObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vtoobject, vdbidlsession, vbodbserver);
    this.sess = vdbidlsession;
    this.m_dbServer = vbodbserver;
  }

  public VtoCubeWizard(VdbIDLSession vdbidlsession, VboDBServer vbodbserver, String context)
      throws oracle.sysman.vto.VtoCreationFailureException
  {
    super("oracle.sysman.vbo.olap.Cube", vdbidlsession, vbodbserver);
    this.sess = vdbidlsession;
    this.m_dbServer = vbodbserver;
    if (context != null) 
    {
      // Only the first dot counts. For example, "HR.SALES" gives index 2 and schema "HR", while
      // "HR" with no dot is used whole. A null context leaves the schema null.
      int i = context.indexOf(".");
      if (i != -1) {
         this.m_contextSchema = context.substring(0,i);
      }
      else
        this.m_contextSchema = context;
    } 
  }

  public String getDisplayName()
  {
    return s_msgBundle.getMessage("3100", false);
  }

  public String getType()
  {
    return "oracle_sysman_cube";
  }

  public String getContextSchema()
  {
    return m_contextSchema;
  }
 
  public int getNumPages()
  {
    return 7;
  }

  public java.awt.Dimension getPreferredPageSize()
  {
    return new Dimension(550,360);
  }

  public java.awt.Dimension getMinimumPageSize()
  {
    return new Dimension(550,360);
  }

  /**
   * The superclass result is returned unchanged. The jump to the general page depends on
   * getPageAt(1) having already filled m_genPage.
   */
  public boolean onAllPagesAdded()
  {
    boolean flag = super.onAllPagesAdded();
    
    if (!getShowWelcome()) {
      getWizard().selectPage(m_genPage);
    }
    
    return flag;
  }

  public VtoWizardPage getPageAt(int i)
  {
    Cube cube = CubeHelper.narrow(getBackendObj());
    // Run before building any page, whatever the index.
    getWizard().computePreferredSize(false);
    switch(i)
    {
      case 0:
        return new CubeWizardIntroPage(cube);
 
      case 1:
        // Built once; later calls return the same instance so the page selection in
        // onAllPagesAdded finds it.
        if (m_genPage == null) {
          m_genPage = new CubeWizardGenPage(cube);
        }
        return m_genPage;
      
      case 2:
        return new CubeWizardFactPage(cube);

      case 3:
        return new CubeWizardAddDimPage(cube);

      case 4:
        return new CubeWizardDimPage(cube); 

      case 5:
        return new CubeWizardMeasurePage(cube);

      case 6:
        // Registering here is what makes the wizard call wizardFinished later. Other pages do not
        // register.
        this.getWizard().addWizardListener(this);
        return new CubeWizardSummaryPage(cube);
    }
    // Indexes outside 0 to 6 yield null.
    return null;
  }

  public VdbIDLSession getSession()
  {
    return this.sess;
  }

  public VboDBServer getServer()
  {
    return this.m_dbServer;
  }

  public boolean getShowWelcome()
  {
    // Defaults to showing the welcome page when there is no preference registry.
    boolean showWelcome = true;
     
    VtaPrefRegistry pref = getPrefRegistry();

    if (pref != null) {
      // A missing key falls back to "true". Boolean.valueOf returns true only for "true", ignoring
      // case, so any other stored text hides the welcome page.
      showWelcome = Boolean.valueOf(pref.getPreference("CubeWizardShowWelcome", "true")).booleanValue();
    }
    return showWelcome;
  }

  /**
   * Writes the key read by getShowWelcome and flushes it at once. Without a registry nothing is
   * stored.
   */
  protected void saveWizardPreference(boolean flag)
  {
    VtaPrefRegistry pref = getPrefRegistry();
    
    if (pref == null) {
      return;
    }
    
    pref.setPreference("CubeWizardShowWelcome", String.valueOf(flag));
    pref.flush();
  }

  /**
   * Joins owner and name with a dot. For example, owner "SALES" and name "ORDERS" give
   * "SALES.ORDERS", which is resolved to a table object. factTable must not be null.
   */
  public void setFactTable(FactTable factTable)
  {
       StringBuffer sb = new StringBuffer();
       sb.append(factTable.factTableOwner);
       sb.append(".");
       sb.append(factTable.factTableName);
       m_factTable = getSMUITable(sb.toString());
       m_factType = factTable.type;
  }

  public int getFactType()
  {
     return m_factType;
  }

  public void setDimTables(String[] dimTables)
  {
     // Null or empty input returns early, leaving any earlier array, or null, in place.
     if ((dimTables == null) || (dimTables.length == 0)) return;

     m_dimTables = new VtoBUITable[dimTables.length];
     for (int i = 0; i < dimTables.length; i++) 
          m_dimTables[i] = getSMUITable(dimTables[i]);
  }

  /**
   * Builds a new query engine and a database, schema and table chain for each name. The first
   * element of CubeDimPage.parseName's result is used as the schema and the second as the table.
   */
  private VtoBUITable getSMUITable(String tableName)
  {
     Cube cube = CubeHelper.narrow(getBackendObj());
     VtoBUIVboQueryEngine engine = new VtoBUIVboQueryEngine(cube);
     VtoBUIDatabase database = new VtoBUIDatabase(cube.getDBName(),engine);
     String[] sa = CubeDimPage.parseName(tableName);
     VtoBUISchema schema = new VtoBUISchema(database,sa[0],engine);
     VtoBUITable table = new VtoBUITable(schema,sa[1],engine);

     return table;
  }

  /**
   * Copies the fact table, dimension tables and client held at call time. Setters called
   * afterwards do not reach this advisor unless createWizard runs again.
   */
  public void createWizard()
  {
     m_smWizard = null;
     try {
        m_smWizard = new VtosSummaryAdvisorWizard(sess, m_dbServer, null);
     } catch (VtoCreationFailureException e) {
       // The failure is only traced and not rethrown, so m_smWizard stays null and wizardFinished
       // launches nothing.
       VxxtTRACE.out("Creating Summary Advisor Wizard failed.  "  + e );
     }

     if  (m_smWizard != null) {
         Cube cube = CubeHelper.narrow(getBackendObj());
         // The advisor takes an array of fact tables; this cube supplies its single fact table.
         VtoBUITable[] ft = new VtoBUITable[1];
         ft[0] = m_factTable;
         m_smWizard.setFactTable(ft);
         m_smWizard.setLookupTable(m_dimTables);
         m_smWizard.setDefaultSchemaName(cube.getSchemaName());
         m_smWizard.setEMClient(m_client);
         m_smWizard.setCubeName(cube.getObjectName());
     }
  }

  public void setFrame(BufferedFrame frame)
  {
     m_wizFrame = frame;
  }

  public void updateDataSource()
         throws oracle.sysman.vbo.VboValidateException,
                oracle.sysman.vbo.VboInsufficientInitException,
                oracle.sysman.vbo.VboDataSourceUpdateException
  {
     // wait cursor while updating, then back to the default cursor
     VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());
     try {
       super.updateDataSource();
     } finally {
       // Runs in finally, so the default cursor comes back even when the update throws one of the
       // declared exceptions.
       VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
     }
  }

  // from wizardListener
  public void wizardApplyState(WizardEvent wizardevent) { }


  // from wizardListener - called when the user presses on cancel buttom
  public void wizardCanceled(WizardEvent wizardevent) { }
  
  // from wizardListener - called when the user presses on finish
  public void wizardFinished(WizardEvent wizardevent)
  {
     // Needs both createWizard to have succeeded and setFrame to have been called; otherwise
     // finishing does nothing here.
     if ((m_smWizard != null) && (m_wizFrame != null)) 
         m_smWizard.launchWizard(m_wizFrame);
  }

  // from wizardListener
  public void wizardSelectionChanged(WizardEvent wizardevent) { }

  public void setClient(EMClient client) 
  {
    m_client = client;
  }

  public EMClient getClient()
  {
    return m_client;
  }
}
