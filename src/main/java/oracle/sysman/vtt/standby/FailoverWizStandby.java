/*
 * Lists the standby sites a user can pick on this wizard page and records the chosen site on the
 * FailoverWizard. The constructor lays out the labels, the table and the tip, then configures a
 * five-column, single-row-selection table. initializePage fills the table, and for command type
 * 14513 it also shows the primary's first log sequence number. onSetActive refreshes the tip text
 * and refits the name column, and componentResized refits the column again after each table
 * resize. wizardValidatePage reads the site name from the selected row of m_ds, looks that site
 * up, and makes sure a standby session exists before the wizard moves on.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Wizard page for selecting the standby site of a failover or switchover.
public class FailoverWizStandby extends StandbyWizardPage 
                             implements ComponentListener
{
    /**
     * Bundle for the page title, the labels and the prompts. Tips and error texts come from
     * VxxUtil.stbyMsgBundle instead.
     */
    private static MessageBundle m_msgBundle    = new MessageBundle("Standby");     
        
    /**
     * Bundle that supplies only the five column headings used in initTable.
     */
    private static MessageBundle m_VtoMsgBundle     =  new MessageBundle("StandbyVto");

    /**
     * Holds the first primary log sequence number. It is placed on the page only for command type
     * 14513, and it keeps "0" until initializePage succeeds.
     */
    private LWLabel m_currentLogNumberLabel = new LWLabel("0");
    /**
     * Tip under the table. Its text depends on the command type and, for 14512, on the failover
     * type. onSetActive rewrites it on each activation.
     */
    private VtxConstrainedMLLabel     m_tipLabel           = 
                                           new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), "");

    /**
     * Protected, unlike the other widgets. It is also the only component whose resize events are
     * acted on.
     */
    protected  SpreadTable            m_table              = new SpreadTable();
    /**
     * Grid taken from m_table in initTable. Its row count is used as the next append index and as
     * the "any rows?" test.
     */
    private    Grid                   m_grid;
    /**
     * The selection that wizardValidatePage reads. Only the first selected row is ever used.
     */
    private    SingleRowSelection      m_srSelection;
    /**
     * Table rows in display order, so a selected grid row index reads back the same site name from
     * here.
     */
    private    ArrayTwoDDataSource    m_ds;    


    // Pre-define some constants
    private static final int   NAME_COLUMN                      = 0;
    /**
     * Column indexes follow NAME_COLUMN: type is 1, delay is 2, received log is 3 and applied log
     * is 4.
     */
    private static final int   TYPE_COLUMN                      = 1;
    private static final int   DELAY_COLUMN                     = NAME_COLUMN + 2;
    private static final int   RECEIVED_COLUMN                  = NAME_COLUMN + 3;
    private static final int   APPLIED_COLUMN                   = NAME_COLUMN + 4;
    
    /**
     * Five columns, which must match the length of the columnHeads array built in initTable.
     */
    private static final int   NUM_COLUMNS                      = NAME_COLUMN + 5;
    /**
     * Rows requested on screen before scrolling.
     */
    private static final int   PREFERRED_NUM_ROWS               = 4;
    /**
     * Starting width of the name column. setColumnsWidth replaces it once the grid has a real
     * size.
     */
    private static final int   NAME_WIDTH                       = 135;
    private static final int   TYPE_WIDTH                       =  70;
    private static final int   DELAY_WIDTH                      =  70;
    private static final int   RECEIVED_WIDTH                   =  70;
    private static final int   APPLIED_WIDTH                    =  70;
    /**
     * Header height, which gives room for two-line headings.
     */
    private static final int   COLUMN_HEIGHT                    =  35;


  /**
   * initTable runs last, after addContent has already wrapped m_table in its scroll box.
   */
  public FailoverWizStandby(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("FailoverWizStandby::constructor");

    setPageTitle(m_msgBundle.getMessage("3630", false));

    Create("", "2066");

    // Builds the page body before the help book and help topic are set on the content container.
    addContent();
    
    EwtContainer containerObj = (EwtContainer)getContent();

    containerObj.setHelpBook("master");
   
    // Add Help Topic based on Command Type. 
    if (wiz.getCommandType() == 14512)
    {
        containerObj.setHelpTopic("standby_FailoverWiz_StandbyPage");
    }
    else
    {
        containerObj.setHelpTopic("standby_SwitchoverWiz_StandbyPage");
    }
        
    initTable();
  }


  // This function adds contents to the dialog
  private void addContent()
  {
    EwtContainer      wizContent            = new EwtContainer( new BorderLayout());

    EwtContainer      pContent              = new EwtContainer( new GridBagLayout()); 
   
    wizContent.add(pContent,             BorderLayout.NORTH);
    
    String            labelStr              = "";
    FailoverWizard     failbackWiz = (FailoverWizard)m_Wiz;
    
    
    if (failbackWiz.getCommandType() == 14512) 
    {
        labelStr = m_msgBundle.getMessage("3633", false);
    }
    else if (failbackWiz.getCommandType() == 14513)
    {
        labelStr = m_msgBundle.getMessage("3631", false);
    }

    VtxConstrainedMLLabel labelMLL  =   
        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelStr);

    VxxUtil.addComponent(pContent,    labelMLL,  GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 1, 
                         GridBagConstraints.REMAINDER, 
                         GridBagConstraints.RELATIVE, 
                         GridBagConstraints.RELATIVE, 
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 0.0);
    
    // Only for 14513 does the page show a caption and the primary log number. initializePage fills
    // in that number later.
    if( failbackWiz.getCommandType() == 14513)
    {
        LWLabel temp    =   new LWLabel(m_msgBundle.getMessage("3638", false) );
        
        VxxUtil.addComponent(pContent,    temp,  GridBagConstraints.WEST,
                             GridBagConstraints.NONE, 1, 
                             GridBagConstraints.RELATIVE, 
                             GridBagConstraints.RELATIVE, 
                             GridBagConstraints.RELATIVE, 
                             new Insets(10, 10, 10, 10), 0, 0,
                             0.0, 0.0);
        
        VxxUtil.addComponent(pContent,    m_currentLogNumberLabel,  GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL, 1, 
                             GridBagConstraints.REMAINDER, 
                             GridBagConstraints.RELATIVE, 
                             GridBagConstraints.RELATIVE, 
                             new Insets(10, 0, 10, 10), 0, 0,
                             1.0, 0.0);
    }
    
    VtxConstrainedMLLabel     selLabelStr = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                                         m_msgBundle.getMessage("3636", false ));
    VxxUtil.addComponent(pContent,    selLabelStr,  GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL, 1, 
                         GridBagConstraints.REMAINDER, 
                         GridBagConstraints.RELATIVE, 
                         GridBagConstraints.RELATIVE, 
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 0.0);
    
    // Add Table in the ScrollBox.
    TableScrollBox    tableSB = new TableScrollBox((Component)m_table, 0, 0);

    // Weighty 1.0 gives the table all the extra vertical space. The labels around it keep their
    // preferred height.
    VxxUtil.addComponent(pContent, tableSB, GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, 
                 GridBagConstraints.REMAINDER, 
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE, 
                 new Insets(0, 10, 10, 10), 0, 0,
                 1.0, 1.0);

    // Associate the table with its label.
    AccessibleUtils.setLabeledBy(m_table, selLabelStr);

    // Chooses the tip the same way onSetActive does, so the label already has text when the page
    // is built.
    String tipStr = "";
    
    if (failbackWiz.getCommandType() == 14512) 
    {
        if (failbackWiz.getFailoverType() == 1)
        {
            tipStr = VxxUtil.stbyMsgBundle.getMessage("3634", false);
        }
        else
        {
            tipStr =  VxxUtil.stbyMsgBundle.getMessage("3635", false);
        }

    }
    else if (failbackWiz.getCommandType() == 14513)
    {
        tipStr = m_msgBundle.getMessage("3632", false);
    }


    m_tipLabel.setText(tipStr);
    m_tipLabel.setMinimumPreferred(true);
    VxxUtil.addComponent(pContent,    m_tipLabel,  GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, GridBagConstraints.REMAINDER, 
                         GridBagConstraints.REMAINDER, 
                         GridBagConstraints.RELATIVE, 
                         GridBagConstraints.RELATIVE, 
                         new Insets(10, 10, 10, 10), 0, 0,
                         1.0, 0.0);

    
    addToPage(wizContent);

  }


  /**
   * The data source starts with NUM_COLUMNS columns and zero rows. populateSiteTable appends the
   * rows later.
   */
  private void initTable()
  {
    // Create datasource, set content, and activate flags.
    String[] columnHeads = new String[5];

    columnHeads[NAME_COLUMN]       = m_VtoMsgBundle.getMessage("3730", false);
    columnHeads[TYPE_COLUMN]         = m_VtoMsgBundle.getMessage("3731", false);         
    columnHeads[DELAY_COLUMN]         = m_VtoMsgBundle.getMessage("3732", false); 
    columnHeads[RECEIVED_COLUMN]         = m_VtoMsgBundle.getMessage("3733", false);         
    columnHeads[APPLIED_COLUMN]         = m_VtoMsgBundle.getMessage("3734", false);

    ArrayOneDDataSource colHeadDataSource = new ArrayOneDDataSource(columnHeads);

    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

    m_table.setDataSources(m_ds, colHeadDataSource, null);
    // This lets componentResized call setColumnsWidth whenever the table changes size.
    m_table.addComponentListener(this);                          // to detect resize events.

    m_table.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    m_table.setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
    m_table.setColumnWidth(DELAY_COLUMN, DELAY_WIDTH);
    m_table.setColumnWidth(RECEIVED_COLUMN, RECEIVED_WIDTH);
    m_table.setColumnWidth(APPLIED_COLUMN, APPLIED_WIDTH);

    m_table.setColumnHeaderHeight(COLUMN_HEIGHT);

    m_grid = m_table.getGrid();

    // wizardValidatePage reads only the first entry of this selection's getSelectedRows.
    m_srSelection = new SingleRowSelection();
    m_grid.setGridSelection(m_srSelection);

    // Install a key navigator which passes Enter on to the Wizard's
    // postProcessKey( ).
    MyGridKeyNavigator  spNav = new MyGridKeyNavigator(this);
    // Pressing Enter in the grid goes to the wizard and does not move the cell.
    m_grid.setGridKeyNavigator(spNav);

    // Preferred number of columns and rows shown in the table.
    m_grid.setPreferredColumnsOnScreen(NUM_COLUMNS);
    m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

  }


  /**
   * Gives the name column whatever inner width the four fixed columns leave, less 5 pixels. For
   * example, an inner width of 420 gives 420 - 280 - 5 = 135. At 285 pixels or less the result is
   * zero or negative, so the column keeps its previous width.
   */
  private   void  setColumnsWidth()
  {
    Dimension    curSize = m_grid.getInnerSize();
    int          prefNameColumn;

    // The name column takes the space left by the other columns.
    prefNameColumn = curSize.width - TYPE_WIDTH - DELAY_WIDTH - RECEIVED_WIDTH - APPLIED_WIDTH - 5;

    if (prefNameColumn > 0)
        m_table.setColumnWidth(NAME_COLUMN, prefNameColumn);

    return;
  }

  /**
   * The 14513 branch must finish before populateSiteTable runs. Any failure there shows an
   * exception box, but the table is still filled.
   */
  protected void initializePage()
  {
    FailoverWizard failbackWiz = (FailoverWizard) m_Wiz;
    if(failbackWiz.getCommandType() == 14513)
    {
        VboResource resource;
        try
        {

            // Looks up the resource of the primary's database by its object ID through the
            // wizard's ConfigManager.
            resource =    failbackWiz.getConfigManager().getVboResource
            (failbackWiz.getConfig().getPrimary().getDBRes().getObjectID());
            
            
            String    logNumbersStr = "";
            String    logNumber     = "";

            // show the first log sequence number of the primary
            if(resource != null)
            {
                // The property is a comma-separated list. For example, "57,58" makes the label
                // show "57". An empty list has no tokens, so the label stays unchanged.
                logNumbersStr         = resource.getProperty("PrimaryLogSeqNumbers");
                StringTokenizer stringtokenizer       =   new StringTokenizer(logNumbersStr, ",");
                if(stringtokenizer.countTokens() >0)
                {
                    logNumber             =   stringtokenizer.nextToken();        
                    m_currentLogNumberLabel.setText(logNumber);
                }
            }  
        }
        catch(Throwable e)
        {
         VxxtTRACE.out("Throwable" + e.getMessage());
         VxxUtil.displayExceptionBox(e);
        }
    }

    // Fills the rows, then selects row 0 so that validation has a row even if the user never
    // clicks one.
    populateSiteTable();

    // set focus to first row.
    if (m_grid.getRowCount() > 0)
         m_srSelection.setRowSelected(0, true);

    return;

  }
  
  /**
   * The tip is rebuilt on each activation because the wizard's failover type is read again every
   * time.
   */
  protected void onSetActive()
  {
    super.onSetActive();             // call base class function
    
    FailoverWizard failbackWiz = (FailoverWizard) m_Wiz; 

    if( failbackWiz.getCommandType() == 14512)
    {
      String tipStr = ""; 
      if (failbackWiz.getFailoverType() == 1)
      {
          tipStr = VxxUtil.stbyMsgBundle.getMessage("3634", false);
      }
      else
      {
          tipStr =  VxxUtil.stbyMsgBundle.getMessage("3635", false);
      }
     
      m_tipLabel.setText(tipStr);
    }
      
    // Refits the name column each time the page becomes active.
    setColumnsWidth();

    setInitialFocus(m_table);

    return;
  }



  // Fills the table with the standby sites that can be selected.
  private void populateSiteTable()
  {
    FailoverWizard            fbWiz       = (FailoverWizard) m_Wiz;
    ConfigInfo              configInfo 		= fbWiz.getConfig();
    ConfigManager           configManager	= fbWiz.getConfigManager();
    // Each site gets its own try block. If one site fails, an exception box is shown and the loop
    // goes on to the next site.
    for (Enumeration e = configInfo.getSiteList(); e.hasMoreElements();)
    { 
      SiteInfo site = null;
      try
      {
        // Because && binds tighter than ||, this skips the primary always, and skips a logical
        // standby only while the wizard reports a viable physical standby.
        site = (SiteInfo) e.nextElement();
        
        // skip the primary, and logical standbys when a viable physical standby exists
        if (site.isPrimary() ||
            (fbWiz.anyViablePhysicalStandbys()) &&
            (site.isLogicalStandby()))
               continue;
       
        String siteName = site.getName();
   
        DBResourceInfo dbRes = site.getDBRes();
       
        // A site needs a non-null, enabled database resource. For 14513 it must also be in an
        // online state with a status of SUCCESS or WARNING, compared case-insensitively.
        if ((dbRes != null) 
              && (dbRes.isEnabled() == true)                        // been enabled
              && (fbWiz.getCommandType() != 14513
                    || (DBResourceInfo.isOnlineState(dbRes.getState()) == true))
              && (fbWiz.getCommandType() != 14513
                    || (dbRes.getStatus().equalsIgnoreCase("SUCCESS"))
                    || (dbRes.getStatus().equalsIgnoreCase("WARNING")))
            )
        {
            VboResource resource;
            try
            {

                resource =    configManager.getVboResource(dbRes.getObjectID());

                String    delayMins     = "";
                String    logNumbers    = "";
                String        receivedLogNumber =   "";
                String        appliedLogNumber  =   "";

                // If there is no resource, the row is still added with blank delay and log
                // columns.
                if(resource != null)
                {
                      // Fills the site-name placeholder of both error messages below.
                      Object[]    strArr        =   {
                          siteName
                                                };
                    try
                    {
                        // If reading the delay fails, the error is reported and continue skips the
                        // site, so no row is added for it.
                        delayMins = resource.getProperty("DELAYMINS");
                    }
                    catch (VboInitFailureException vboEx)
                    {
                        VxxtTRACE.out("Exception" + vboEx.reason);
                        String message = VxxUtil.stbyMsgBundle.getMessage("13438", false, strArr);
                            String errString = message + VxxUtil.fixupMsg(vboEx.reason);       // fix message            
                        VxxUtil.reportError(fbWiz.getFrame(), errString, 0, false);
                        continue;
                    }
                    
                    try
                    {
                        // If reading the log numbers fails, the error is reported but the row is
                        // still added, with blank received and applied columns.
                        logNumbers = resource.getProperty("SbyLogSeqNumbers");
                    }
                    catch (VboInitFailureException vboEx)
                    {
                        VxxtTRACE.out("Exception" + vboEx.reason);
                        String message = VxxUtil.stbyMsgBundle.getMessage("13437", false, strArr);                    
                            String errString = message + VxxUtil.fixupMsg(vboEx.reason);       // fix message            
                        VxxUtil.reportError(fbWiz.getFrame(), errString, 0, false);
                            
                    }    
                    
                    StringTokenizer stringtokenizer       =   new StringTokenizer(logNumbers, ",");
                    // Only a list of exactly two values is shown. For example, "120,118" gives
                    // received 120 and applied 118. A list of one value or three values leaves
                    // both columns blank.
                    if(stringtokenizer.countTokens() == 2)
                    {
                        receivedLogNumber = stringtokenizer.nextToken(); 
                        appliedLogNumber  =   stringtokenizer.nextToken(); 
                    }
                }  

                // Appends at the current end of the grid, which keeps grid rows and m_ds rows in
                // the same order.
                int            rowIndex  = m_grid.getRowCount();

                m_ds.addRows(rowIndex, 1);

                m_ds.setData(NAME_COLUMN, rowIndex, siteName);

                String standbyType = site.getStandbyType();
                m_ds.setData(TYPE_COLUMN, rowIndex, standbyType);

                m_ds.setData(DELAY_COLUMN, rowIndex, delayMins);                

                m_ds.setData(RECEIVED_COLUMN, rowIndex, receivedLogNumber); 

                m_ds.setData(APPLIED_COLUMN, rowIndex, appliedLogNumber);               
            }
            catch(Throwable e1)
            {
                VxxtTRACE.out ("Throwable"+ e1);
                VxxUtil.displayExceptionBox(e1);
            }
        } 
      }
      catch (Throwable ex)
      {
         VxxtTRACE.out ("Throwable"+ ex);
         VxxUtil.displayExceptionBox(ex);
    }
   } 
   // An empty table means no site passed the filters. The wizard reports this through
   // reportViableError.
   if (m_grid.getRowCount() == 0)
  {
     fbWiz.reportViableError();
       return;
  }

   return;
  }

  /**
   * Any Throwable shows an exception box and cancels the page change. A missing session returns
   * early without cancelling, after asking the wizard to set the connect-standby page.
   */
  public  void    wizardValidatePage(WizardEvent event)
  {
    try
      {
        VxxtTRACE.out  ("FailoverWizStandby::wizardValidatePage()");
        // Get the wizard and the selected row
        FailoverWizard            fbWiz      = (FailoverWizard) m_Wiz;
        int[]                    selRows    = m_srSelection.getSelectedRows();
        
        // if no rows are selected, return    
        if (selRows == null)
        {
            runAlert(event, m_msgBundle.getMessage("3637", false));
      
            return;
        }

        // Read before setStandbySite overwrites it. Reading it afterwards would always compare the
        // site with itself.
        SiteInfo    oldStandby = fbWiz.getStandbySite();
            
        // Holds the site name from the selected row's name column, which is then looked up in the
        // configuration.
        String primaryName = (String) m_ds.getData(NAME_COLUMN,
                                                 selRows[0]);

        SiteInfo    siteInfo    =    fbWiz.getConfig().getSite(primaryName);
        
        // remember the selected standby site
        fbWiz.setStandbySite(siteInfo);

        // A session is needed for 14512, and for 14513 only when the standby is physical.
        if(((fbWiz.isStandbyPhysical() == true) && 
            (fbWiz.getCommandType() == 14513)) ||
           (fbWiz.getCommandType() == 14512)
          )
        {
         
            VdbIDLSession  sess     = null;               
            
            // An existing session is reused only when the newly chosen site has the same name as
            // the previous one. Otherwise a new session is opened.
            if(  (oldStandby != null) && 
                        (oldStandby.getName().equals(siteInfo.getName()))==true)
            {
                sess = fbWiz.getStandbySession();
            } 
            
            if(sess==null)
            {
                // The session type is set before getTargetSession opens the standby connection.
                fbWiz.setSessionType(2);
                sess = fbWiz.getTargetSession(fbWiz.getStandbyDiscoveredTarget(siteInfo),
                                                       fbWiz.getStandbyConnectedTarget(siteInfo));    
                if(sess==null)
                {
                    fbWiz.setConnectStandbyPage();
                    return;
                }
               
                // Stored so that later pages, and a revisit with the same site, can reuse this
                // session.
                fbWiz.setStandbySession(sess);
                
            }
            if (fbWiz.isStandbyPhysical() == true &&
                fbWiz.getCommandType() == 14513) 
            {
                // Checks the session against the chosen site's instance name. A false result
                // cancels the page change.
                if(fbWiz.checkSession(fbWiz.getStandbySession(),fbWiz.getStandbySite().getInstanceName()) != true)
                {
                    cancelEvent(event);
                    return; 
                }
            }
        } 
        
        // For 14512 the wizard must also pass checkShutdownPrimary, or the page change is
        // cancelled.
        if ((fbWiz.getCommandType() == 14512) &&
                    fbWiz.checkShutdownPrimary() != true)
        {
            cancelEvent(event);
            return;
        }
      
      }
      catch(Throwable e)
      {
      VxxUtil.displayExceptionBox(e);
      cancelEvent(event);
      }
  }

  //
  // This function is called when the component is resized
  //

  public  void    componentResized(ComponentEvent event)
  {
        Component  targetComponent = (Component)event.getSource();
    
        if (targetComponent == m_table)
            setColumnsWidth();

        return;
  }

  //
  // These functions simply ignored
  //

  public  void    componentMoved(ComponentEvent event)
  {
  }

  /**
   * Passes the show event on to the base page. Move and hide events are ignored.
   */
  public  void    componentShown(ComponentEvent event)
  {
    super.componentShown(event);

    return;
  }

  public  void    componentHidden(ComponentEvent event)
  {
  }

  // KeyNavigator for Grid.  Uses the wizard's postProcessKey( )
  private static class  MyGridKeyNavigator extends   StandardNavigator
  {
    /**
     * Back-reference used to reach the page's wizard from the static nested class.
     */
    private FailoverWizStandby standby;

    private MyGridKeyNavigator(FailoverWizStandby standby)
    {
      this.standby = standby;
    }

    /**
     * Only Enter is overridden, so every other key keeps StandardNavigator behaviour. Returning
     * null leaves no new cell for the grid to move to.
     */
    public Cell enter(Grid grid, Cell anchor, KeyEvent e, boolean force)
    {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");

      // forward event to the wizard, and don't pass back to Grid
      standby.m_Wiz.postProcessKey(e);

      return null;
    }
  }

}
