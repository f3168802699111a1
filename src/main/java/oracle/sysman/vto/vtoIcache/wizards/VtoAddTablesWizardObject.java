/*
 * Builds and drives the add-objects wizard. Its pages run in three parts: a fixed run of welcome,
 * cache selection and table selection pages, then a middle part picked from three flags, then a
 * summary page. The per-table policy page, tables-selected and PL/SQL-support flags start as
 * false, false and true. Each setter stores its flag and then calls reset on the middle part,
 * which picks the pages again and refreshes the buttons and title. Pressing Finish hands a
 * progress dialog to the backend's save before showing it. The setters use m_variableSeq, so the
 * constructor must build the sequence before any setter can run.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.DynamicSequence;
import oracle.ewt.wizard.dWizard.SequenceSeries;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;

/**
 * This class controls what happens in the wizard.
 */
public class VtoAddTablesWizardObject extends VtoIcacheWizardObject {

  /**
   * Read once from message 1700 when the class loads and shared by every instance.
   */
  static private final String s_wizardTitle = 
    VtoMessage.getMessage("1700");
   
  private WizardSequence m_addSequence;
  
  private boolean m_showPolicyForTablesPage = false;
  private boolean m_areTablesSelected = false;
  /**
   * Starts true, so until caches are chosen chooseSequence takes its PL/SQL branches.
   */
  private boolean m_atLeastOneCacheSupportsPLSQL = true;

  /**
   * Created in createSequence, reached by every setter below, and also the middle part of
   * m_addSequence.
   */
  private AddWizardVariableSequence m_variableSeq;
   
  /**
   * One bullet line on the welcome page for each entry.
   */
  private String[] m_addTablesAttributes = {
    VtoMessage.getMessage("1725"),
    VtoMessage.getMessage("1726"),
    VtoMessage.getMessage("1727")
  };

  public VtoAddTablesWizardObject(
    VtoAddTablesWizardBackendObject backend,
    String firstPage,
    VdbIDLSession session,
    VboDBServer dbServer)
  {
    super(backend, "master", session, dbServer);
    createSequence(firstPage);
  }

  private String getWelcomeText() {
    Object[] params = new Object[1];
    // The welcome text is message 1701, with the origin database as its only parameter.
    params[0] = getBackendObject().getOriginDatabase();
    return VtoMessage.getMessage("1701", params);
  }

  private void createSequence(String firstPage){
    // Its constructor builds all the sync policy and PL/SQL pages at once, before the fixed pages
    // are made.
    m_variableSeq = new AddWizardVariableSequence(this);

    WizardPage[] array;
                
    array = new WizardPage[3];
    array[0] = new VtoIcacheWelcomePage(this, getWelcomeText(), 
      m_addTablesAttributes, "VtoAddWizardWelcome");
    array[1] = new VtoSelectCachesPage(this, 
      VtoMessage.getMessage("1702"), "VtoAddWizardSelectCaches", firstPage);
    // The shuttle backend casts this wizard's backend to the add-tables type, so the backend
    // passed to the constructor must be of that type or this cast fails.
    array[2] = new VtoSelectTablesPage(this, 
      VtoMessage.getMessage("1703"), 
      new VtoAddSelectTablesShuttleBackend((VtoAddTablesWizardBackendObject)getBackendObject()),
      "VtoAddWizardSelectTables",
      VtoMessage.getMessage("702"),
      VtoMessage.getMessage("1301"));
                
    WizardSequence part1 = new ArraySequence(array);
                
    // variable part
    WizardSequence part2 = m_variableSeq;
                
    array = new WizardPage[1];
    array[0] = new VtoIcacheSummaryPage(this, "VtoAddWizardSummary");

    WizardSequence part3 = new ArraySequence(array);

    WizardSequence[] sequenceArray = new WizardSequence[3];
    sequenceArray[0] = part1;
    sequenceArray[1] = part2;
    sequenceArray[2] = part3;
                
    // The series runs the fixed pages, then whatever AddWizardVariableSequence chooses at that
    // moment, then the summary.
    m_addSequence = new SequenceSeries(sequenceArray);
  }
   
  protected WizardSequence getSequence() {
    return m_addSequence;
  }

  protected String getWizardTitle() {
    return s_wizardTitle;
  }

  /**
  * Finish button was pressed, save the selected object(s).
  */
  protected void finishedPressed() {
    // create the progress dialog shown while saving
    
    String logTitle = "2104";
    Frame frame = WindowUtils.parentFrame(getWizard());
    VtoProgressDialog connectingDialog = new VtoProgressDialog(frame,
      logTitle, "VtoProgressDialogAdd", 
      new String[]{VtoMessage.getMessage("2124")});

    try {
      // save receives the dialog before show is called; if an InterruptedException is thrown, the
      // dialog is never shown and nothing else happens.
      getBackendObject().save(connectingDialog);
      connectingDialog.show();
    }
    // the interruption is ignored
    catch(InterruptedException ie) {}
  }
   
  public void setShowPolicyForTablesPage(boolean value) {
    m_showPolicyForTablesPage = value;
    m_variableSeq.reset();
  }
  
  /**
   * The backend's aboutToSelectCaches calls this with false. Returning to cache selection
   * therefore removes the policy pages until tables are selected again.
   */
  public void setTablesSelected(boolean value) {
    m_areTablesSelected = value;
    m_variableSeq.reset();
  }
  
  /**
   * The backend's doneSelectingCaches sets this to true if any selected cache reports PL/SQL
   * support.
   */
  public void setAtLeastOneCacheSupportsPLSQL(boolean value) {
    m_atLeastOneCacheSupportsPLSQL = value;
    m_variableSeq.reset();
  }

  public boolean atLeastOneCacheSupportsPLSQL() {
    return m_atLeastOneCacheSupportsPLSQL;
  }

  public boolean areTablesSelected() {
    return m_areTablesSelected;
  }

  public boolean getShowPolicyForTablesPage() {
    return m_showPolicyForTablesPage;
  }
   
  /**
   * Holds five prebuilt sequences that share the same page instances. Each time the sequence is
   * chosen again, it returns one of them based on the wizard's three flags.
   */
  private static class AddWizardVariableSequence extends DynamicSequence {
    private final VtoAddTablesWizardObject wizardObject;
       
    private WizardSequence m_plsqlOnlySequence;
    private WizardSequence m_syncPolicySequence;
    private WizardSequence m_syncPolicyWithTablesSequence;
    private WizardSequence m_syncPolicyWithPLSQLSequence;
    private WizardSequence m_syncPolicyWithTablesAndPLSQLSequence;
    
    AddWizardVariableSequence(VtoAddTablesWizardObject wo) {
      wizardObject = wo;
      VtoSyncPolicyPage syncPolicy = new VtoSyncPolicyPage(wizardObject,
        "VtoAddWizardSyncPolicy");
      
      VtoSyncPolicyMethodPage syncPolicyMethodPage = 
        new VtoSyncPolicyMethodPage(wizardObject, "VtoAddWizardSyncPolicyMethod");
      
      VtoSyncPolicySchedulePage syncPolicyScheduledPage =
        new VtoSyncPolicySchedulePage(wizardObject,
           "VtoAddWizardSyncPolicySchedule");
      
      VtoSyncPolicyForTablesPage syncPolicyForPerTablePage = 
        new VtoSyncPolicyForTablesPage(wizardObject, "VtoAddWizardSyncPolTables");

      VtoSelectPLSQLObjectsPage selectPLSQLObjectsPage = 
        new VtoSelectPLSQLObjectsPage(wizardObject,
          VtoMessage.getMessage("1729"),
          new VtoPlsqlObjectsShuttleBackend((VtoAddTablesWizardBackendObject)wizardObject.getBackendObject()),
          "VtoAddWizardSelectPLSQLObjects",
          VtoMessage.getMessage("1730"),
          VtoMessage.getMessage("1731"));

      // make up the sequences
      
      m_plsqlOnlySequence = new ArraySequence(new WizardPage[]{
        selectPLSQLObjectsPage});
      
      // The sync policy, method and schedule pages, in this order, begin every sequence except the
      // PL/SQL-only one.
      m_syncPolicySequence = new ArraySequence(new WizardPage[]{
        syncPolicy, syncPolicyMethodPage, syncPolicyScheduledPage});

      m_syncPolicyWithTablesSequence = new ArraySequence(new WizardPage[]{
        syncPolicy, syncPolicyMethodPage, syncPolicyScheduledPage,
        syncPolicyForPerTablePage});

      m_syncPolicyWithPLSQLSequence = new ArraySequence(new WizardPage[]{
        syncPolicy, syncPolicyMethodPage, syncPolicyScheduledPage,
        selectPLSQLObjectsPage});
      
      m_syncPolicyWithTablesAndPLSQLSequence = new ArraySequence(new WizardPage[]{
        syncPolicy, syncPolicyMethodPage, syncPolicyScheduledPage,
        syncPolicyForPerTablePage, selectPLSQLObjectsPage});
    }
    
    /**
     * Example: PL/SQL is supported, tables are selected and the per-table flag is false, so the
     * result is policy, method, schedule, then PL/SQL selection. With no tables selected, only the
     * PL/SQL page appears. Without PL/SQL support the tables flag is not read, and the PL/SQL page
     * is never included.
     */
    protected WizardSequence chooseSequence() {
      if(wizardObject.m_atLeastOneCacheSupportsPLSQL)
      {
        if(!wizardObject.m_areTablesSelected)
          return m_plsqlOnlySequence;
        else // at least one cache supports PL/SQL and tables are selected here
        {
          if(wizardObject.m_showPolicyForTablesPage)
          {
            return m_syncPolicyWithTablesAndPLSQLSequence;
          }
          else
            return m_syncPolicyWithPLSQLSequence;
        }
      }
      // else no cache supports PLSQL
      // so omit PLSQL objects selection
      else
      {
        if(wizardObject.m_showPolicyForTablesPage)
          return m_syncPolicyWithTablesSequence;
        else
          return m_syncPolicySequence;
      }
    }

    /**
     * Picks the sequence again, then refreshes the buttons and sets the title from the wizard
     * title and the selected page's title. The selected page must be a VtoIcacheWizardPage, or the
     * cast fails.
     */
    private void reset() {
      // choose the variable part of the sequence again
      rechooseSequence();
    
      // update the buttons & title
      VtoIcacheWizard wizard = wizardObject.getWizard();
      wizard.enableButtons();

      VtoIcacheWizardPage wizardPage = (VtoIcacheWizardPage)wizard.getSelectedPage();
      wizard.setTitle(wizardObject.getWizardTitle(), wizardPage.getPageTitle());
    }
  }

  protected Image getWizardArt() {
    return VtoImage.getImage("2000");
  }
}
