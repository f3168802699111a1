/*
 * Provides the table-selection step of an export wizard. A shuttle panel's destination list starts
 * with the tables the export object reports, and the user's final destination list is written back
 * to that object as a quoted, comma-separated list. onCreatePage builds the layout, splits the
 * export object's table string into destination items and picks a schema to expand on the source
 * side; initializePage then re-initializes the panel and export object and applies editability.
 * Each row added to or removed from the destination recomputes the wizard's must-finish flag,
 * using the snapshot taken in onSetActive. wizardValidatePage keeps the wizard on this page while
 * the destination is empty.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonExportWizardTableSelPage extends VtoDBDynamicWizardPage implements TwoDDataSourceListener
{
  private static MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * Session and client are handed to the shuttle panel in onCreatePage; the page itself only
   * returns the client from getClientComponent.
   */
  VdbIDLSession                 m_session;
  EMClient                      m_client;
  /**
   * Export object whose table string seeds the destination list and which receives the selected
   * tables in wizardValidatePage; setObject can replace it.
   */
  private VbonExport             _obj;
  /**
   * Shared wizard context; it stays null with the first constructor, and then isPrivilegedUser
   * returns false.
   */
  private VtonExportWizardObject vtoObj;
  private GridBagLayout          gridbag         = new GridBagLayout();
  private ImageBundle            m_imgBundle     = null;
  private VtonTablesShuttlePanel m_shuttlePanel  = null;
  /**
   * When false, initializePage disables the shuttle instead of giving it focus.
   */
  private boolean                m_editable      = true;
  /**
   * Snapshot, taken in onSetActive, of whether the wizard already had to finish; while true,
   * adding destination rows does not clear the must-finish flag.
   */
  private boolean                m_mustWizFinish = false;
  /**
   * Set once a schema name is found, from the first qualified table token or from the export
   * owner, and never reset afterwards.
   */
  private boolean                m_schemaFound   = false;

  public VtonExportWizardTableSelPage(String title, VbonExport obj, VdbIDLSession session, EMClient client)
  {
    super(m_msgBundle.getMessage("3274", false), obj);
    m_session = session;
    m_client  = client;
    _obj      = obj;
  }

  public VtonExportWizardTableSelPage(VbonExport obj, VtonExportWizardObject o_vto, VdbIDLSession session, EMClient client)
  {
    super(m_msgBundle.getMessage("3274", false), obj);
    m_session = session;
    m_client  = client;
    vtoObj    = o_vto;
    _obj      = obj;
    // Editability follows the wizard's read-only flag here, whereas the next constructor takes it
    // from the caller.
    m_editable = !(vtoObj.isWizardReadOnly());
  }

  public VtonExportWizardTableSelPage(VbonExport obj, VtonExportWizardObject o_vto, VdbIDLSession session, EMClient client, boolean editable)
  {
    super(m_msgBundle.getMessage("3274", false), obj);
    m_session  = session;
    m_client   = client;
    vtoObj     = o_vto;
    _obj       = obj;
    m_editable = editable;
  }

  public String getTitle()
  {
    String title = "";

    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3275", false);
    }

    return title;
  }

  /**
   * Created on first use and cached, so getImage and getItemIcons share one bundle.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
    }

    return m_imgBundle;
  }

  public Image getImage()
  {
    Image img = null;
    ImageBundle imgBundle = this.getImgBundle();

    if (imgBundle != null)
    {
      img = imgBundle.getImage("2004");
    }

    return img;
  }

  /**
   * The two icons are passed by onCreatePage as both the source and the destination icon sets of
   * the shuttle panel.
   */
  public Image[] getItemIcons()
  {
    Image[] itemIcons = new Image[2];
    ImageBundle imgBundle = this.getImgBundle();

    if (imgBundle != null)
    {
      itemIcons[0] = imgBundle.getImage("1002");
      itemIcons[1] = imgBundle.getImage("1003");
    }

    return itemIcons;
  }

  public EMClient getClientComponent()
  {
    return(m_client);
  }

  public void setObject(VboObject obj)
  {
    _obj = VbonExportHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return (_obj);
  }

  protected String getIntroText()
  {
    String text = "";

    if (m_msgBundle != null)
    {
      text = m_msgBundle.getMessage("3276", false);
    }

    return text;
  }

  protected boolean isPrivilegedUser()
  {
    if (vtoObj != null)
    {
      return(vtoObj.isPrivilegedUser());
    }
    else
    {
      return(false);
    }
  }

  public void onSetActive()
  {
    super.onSetActive();
    setInitialFocus();
    // A must-finish page index of -1 means no page forces finishing, so the snapshot is cleared;
    // otherwise the wizard's current must-finish state is kept for setWizFinishState.
    if (((VtoDynamicWizard) this.getWizard()).getMustFinishPageIndex() != -1)
    {
      this.m_mustWizFinish = this.getWizard().getMustFinish();
    }
    else
    {
      this.m_mustWizFinish = false;
    }
  }

  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.requestFocus();
    }
  }

  /**
   * Returns null until onCreatePage has built the shuttle panel; wizardValidatePage treats null
   * like an empty selection.
   */
  public String[] getDestinationItems()
  {
    String destObjs[] = null;

    if (m_shuttlePanel != null)
    {
      destObjs = m_shuttlePanel.getDestinationItems();
    }

    return destObjs;
  }

  protected void onCreatePage()
  {
    EwtContainer pagePanel1 = createTitledPanel();
    createPagePanel(this.getImage(), pagePanel1);

    EwtContainer pagePanel2 = new EwtContainer();
    pagePanel2.setLayout(gridbag);
    pagePanel1.add(pagePanel2, BorderLayout.CENTER);

    LWLabel textLabel = new LWLabel(this.getIntroText());
    GridBagConstraints gbcons = new GridBagConstraints();
    gbcons.anchor     = GridBagConstraints.NORTHWEST;
    gbcons.fill       = GridBagConstraints.HORIZONTAL;
    gbcons.gridheight = 1;
    gbcons.gridwidth  = GridBagConstraints.REMAINDER;
    gbcons.gridx      = GridBagConstraints.RELATIVE;
    gbcons.gridy      = GridBagConstraints.RELATIVE;
    gbcons.insets     = new Insets(0, 0, 0, 0);
    gbcons.ipadx      = 0;
    gbcons.ipady      = 0;
    gbcons.weightx    = 1.0;
    gbcons.weighty    = 0;
    gridbag.setConstraints(textLabel, gbcons);
    pagePanel2.add(textLabel);


    Image[] itemIcons = this.getItemIcons();

    m_shuttlePanel = new VtonTablesShuttlePanel(itemIcons, itemIcons, m_session, m_client, this.isPrivilegedUser());
    if (m_shuttlePanel != null)
    {
      try
      {
        // The export object is initialized with type code 1 before its table string is read; if
        // init or getTables throws, the rest of the shuttle setup is skipped but the panel is
        // still added below.
        int typeCode = 1;
        _obj.init(typeCode);
        String tablesStr = _obj.getTables();

        // "REP_BAD"."BADORDERS",\n"REP_BAD"."BADORDITEMS",\n"REP_BAD"."BADTABLE1",\nREP_BAD"."BADTABLE2"
        String  delims        = ", \t\n\r()\"";
        // Commas, whitespace, parentheses and double quotes all split tokens but dots do not, so a
        // list such as (HR.EMPLOYEES, HR.DEPT) yields the tokens HR.EMPLOYEES and HR.DEPT.
        StringTokenizer st               = new StringTokenizer(tablesStr, delims);
        Vector          tablesVec        = new Vector();
        String          tablesArr[]      = null;
        String          schemaNameCurr   = "";

        while (st.hasMoreTokens())
        {
          String tableNameCurr = st.nextToken();

          if ((tableNameCurr != null) && !(tableNameCurr.equals("")))
          {
            tablesVec.addElement(tableNameCurr);

            // need schemaName, use TableName
            if (!m_schemaFound)
            {
              // The text before the first dot is taken as the schema, so HR.EMPLOYEES gives HR; a
              // token that starts with a dot gives an empty prefix and does not count as found.
              int indexFound = tableNameCurr.indexOf(".");
              if (indexFound != -1)
              {
                schemaNameCurr = tableNameCurr.substring(0, indexFound);
                if ((schemaNameCurr != null) && !(schemaNameCurr.equals("")))
                {
                  m_schemaFound = true;
                }
              }
            }
          }
        }

        int tablesVecSize = tablesVec.size();
        tablesArr    = new String[tablesVecSize];

        for (int i = 0; i < tablesVecSize; i++)
        {
          tablesArr[i] = (String) tablesVec.elementAt(i);
        }

        // Items are set before onCreatePanel builds the panel from them; the page starts listening
        // to the destination only afterwards, and moving all items at once is turned off.
        m_shuttlePanel.setDestinationItems(tablesArr);
        m_shuttlePanel.setSourceItems(null);
        m_shuttlePanel.onCreatePanel();
        m_shuttlePanel.addDestDataSourceListener(this);
        m_shuttlePanel.setMoveAllAllowed(false);

        // need schemaName, try the owner
        if (!m_schemaFound)
        {
          // Fallback when no table token carried a schema prefix: use the export object's owner.
          schemaNameCurr = _obj.getOwner();
          if ((schemaNameCurr != null) && !(schemaNameCurr.equals("")))
          {
            m_schemaFound = true;
          }
        }

        // now we have schemaName, expand it in the source items
        if (m_schemaFound)
        {
          // Expands that schema's node in the source list so its tables are shown ready to pick.
          m_shuttlePanel.setSourceItemExpanded(schemaNameCurr, true);
        }
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + e.getMessage());
        e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + e.getMessage());
        e.printStackTrace();
      }
    }

    // Reuses the label's constraints but lets the shuttle fill both directions and take all extra
    // vertical space, while the label row keeps weighty 0.
    gbcons.fill    = GridBagConstraints.BOTH;
    gbcons.weighty = 1.0;
    gridbag.setConstraints(m_shuttlePanel, gbcons);
    pagePanel2.add(m_shuttlePanel);
  }

  protected void initializePage()
  {
    try
    {
      // initialize the panel
      if (m_shuttlePanel != null)
      {
        // The panel is re-initialized first, then the export object is initialized with the same
        // type code 1 used in onCreatePage.
        m_shuttlePanel.initializePanel();
      }

      _obj.isCreating();

      int typeCode = 1;
      _obj.init(typeCode);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtonExportWizardTableSelPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    // Editable pages give focus to the shuttle; read-only pages disable the shuttle instead.
    if (m_editable)
      setInitialFocus();
    else
      setEditable(m_editable);
  }

  public void setEditable(boolean editable)
  {
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.setEditable(editable);
    }
  }

  // This page implements TwoDDataSourceListener. These methods
  // are implemented to receive changes to the destination data source
  // so wizard finish state can be set.  The destination panel of the
  // shuttle is the only data source listened for.

  public void columnsAdded(TwoDDataSourceEvent twoDDataSourceEvent)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent twoDDataSourceEvent)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent twoDDataSourceEvent)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent twoDDataSourceEvent)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent twoDDataSourceEvent)
  {
  }

  public void rowsAdded(TwoDDataSourceEvent twoDDataSourceEvent)
  {
    // Only events from the shuttle's destination data source change the finish state.
    if ((m_shuttlePanel != null) && (m_shuttlePanel.isDestDataSourceEvent(twoDDataSourceEvent)))
    {
      setWizFinishState(twoDDataSourceEvent);
    }

  }

  public void rowsRemoved(TwoDDataSourceEvent twoDDataSourceEvent)
  {
    if ((m_shuttlePanel != null) && (m_shuttlePanel.isDestDataSourceEvent(twoDDataSourceEvent)))
    {
      setWizFinishState(twoDDataSourceEvent);
    }

  }

  /**
   * Sets the wizard Finish state either on or off based on whether
   * or not any items are in the destination item panel.
   * Finish state should be on only when no items are in destination.
   * @param twoDDataSourceEvent the event
  */
  private void setWizFinishState(TwoDDataSourceEvent twoDDataSourceEvent)
  {
    if (twoDDataSourceEvent != null)
    {
      // if no items are present in the destination panel
      //   * the finish state is turned on
      // if any items are present
      //   * the finish state is turned off, unless the wizard already
      //     required finishing when the page became active
      int count = 0;
      // The event's source is cast to ArrayTwoDDataSource; a null source leaves the count at 0,
      // which turns finishing on.
      ArrayTwoDDataSource destPanel = (ArrayTwoDDataSource) twoDDataSourceEvent.getTwoDDataSource();

      if (destPanel != null)
      {
        count = destPanel.getRowCount();
      }
      // Example: removing the last table gives a count of 0 and sets must-finish; adding one back
      // gives a count of 1 and clears it only if m_mustWizFinish was false when the page became
      // active.
      if (count == 0)
      {
        // turn on
        vtoObj.setMustFinish(true);
      }
      else if (!m_mustWizFinish)
      {
        vtoObj.setMustFinish(false);
      }
    }
  }
  /**
   * Called when wizard is validating the current page due to moving to the next page, or the
   * Finish button is pressed. This method calls the setTables method on the
   * VbonExport to set the selected table names in the Dest field
   *
   * @param wizardEvent the event
   */
  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    // Without an export object there is nothing to check or store, so the wizard is allowed to
    // move on.
    if (_obj == null)
      return;

    try
    {
      String[] selObjs = getDestinationItems();
      if (selObjs == null || selObjs.length == 0)
      {
        // Give warning - need to have something selected
        BufferedFrame owner = VtxWindowsUtil.getFrame(getContent());


        // Warns that nothing is selected, restores the default cursor, then cancels the wizard
        // event so the wizard stays on this page.
        AppAlert alert = new AppAlert(owner, 0, 4);
        alert.setMessage(m_msgBundle.getMessage("2001", false));
        WindowUtils.centerWindow(alert, owner);
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, owner);
        ((Cancelable) wizardEvent).cancel();
        return;
      }

      // Builds a parenthesized list with each name in double quotes and entries joined by a comma
      // and newline, so items A.T1 and A.T2 give ("A.T1",\n"A.T2").
      String tables = "(";
      for (int i = 0; i < selObjs.length; i ++)
      {
        // need to separate tables with commas
        if (i == 0)
        {
          // do nothing
        }
        else
        {
          tables += ",\n";
        }

        //  just add the name
        tables += "\"" + selObjs[i] + "\"";
      }
      tables += ")";

      VxxtTRACE.out("--> selTables=" + tables);
      // A VboInsufficientInitException from setTables is only logged, so validation still lets the
      // wizard move on.
      _obj.setTables(tables);
    }

    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtonExportWizardTableSelPage.InsufficientInitException: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Saves the index of this page and gets the next page of the dynamic
   * wizard to display.
   *
   * @return the index of the next page
   */
  public int getNextPageIndex()
  {
    // Records this page's index in the shared context so a later page can navigate back to it; the
    // next page is always index 6.
    int iCurrentPage = this.getIndex();
    int iNextPage = 6;
    vtoObj.saveCurrentPageIndex(iCurrentPage);

    return iNextPage;
  }

  public int getPreviousPageIndex()
  {
    int iPreviousPage = 0;

    iPreviousPage = vtoObj.getPreviousPageIndex();
    iPreviousPage = 2;
    // removes the saved previous page index
    vtoObj.removePreviousPageIndex();

    return iPreviousPage;
  }

  /**
   * Points the wizard's help at the table-selection topic in the master help book.
   */
  protected void setHelp()
  {
    // help is set for wizard page
    setHelpBook("master");
    setHelpTopic("VtonExportWizardTableSelectionPage");
  }
}
