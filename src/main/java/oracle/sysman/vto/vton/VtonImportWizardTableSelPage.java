/*
 * Wizard page where the user picks tables and partitions for a table-mode import, using a shuttle
 * panel whose destination list is the selection. Each time the page is shown, the stored selection
 * is read from the VbonImport object and loaded into the shuttle. When the page is editable,
 * stored items the wizard object no longer lists are dropped. On validation or going back, the
 * destination items are written back as a comma-joined selection, a parenthesised schema list and
 * a quoted table list. Row changes in the destination list also switch the wizard's must-finish
 * flag on or off.
 */
package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Hashtable;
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
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardTableSelPage extends VtoDBDynamicWizardPage
  implements TwoDDataSourceListener
{
  /**
   * Shared by all instances; every title, intro and alert text comes from it by message key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private VdbIDLSession       m_session;
  private EMClient            m_client;
  private VbonImport          _obj;
  private VtonImportWizardObject vtoObj;
  private GridBagLayout       gridbag               = new GridBagLayout();

  private ImageBundle         m_imgBundle           = null;

  private VtonStaticDSTablesShuttlePanel  m_shuttlePanel = null;

  /**
   * Built by processTableSelection as a parenthesised, comma-separated list of distinct schemas,
   * such as (SCOTT,HR).
   */
  private String              m_fromUser            = "";
  /**
   * Built by processTableSelection as a parenthesised list of quoted names, one item per line,
   * with a partition appended as :"P".
   */
  private String              m_tables              = "";

  /**
   * Only its keys are used: the schemas already added to m_fromUser, so each schema appears once.
   */
  private Hashtable           m_schemas             = new Hashtable();

  /**
   * When false, stored items are shown unfiltered, the shuttle is locked, and validation and back
   * navigation write nothing.
   */
  private boolean             m_editable            = true;

  /**
   * Captured on each activation; while true, adding destination rows will not clear the wizard's
   * must-finish flag.
   */
  private boolean             m_mustWizFinish       = false;

  //--------------------------------------------------------------------------//
  //                          Construction                                    //
  //--------------------------------------------------------------------------//
  public VtonImportWizardTableSelPage(String s,
                                      VbonImport vbonimport,
                                      VdbIDLSession session,
                                      EMClient emclient)
  {
    // This constructor ignores s and leaves vtoObj null, so the user is not treated as privileged,
    // stored items are not filtered and setWizFinishState has no effect.
    super(m_msgBundle.getMessage("3534", false), vbonimport);
    m_session = session;
    m_client = emclient;
    _obj = vbonimport;
  }

  public VtonImportWizardTableSelPage(VbonImport vbonimport,
                                      VtonImportWizardObject vtowizobj,
                                      VdbIDLSession session,
                                      EMClient emclient)
  {
    super(m_msgBundle.getMessage("3534", false), vbonimport);
    m_session = session;
    m_client = emclient;
    vtoObj = vtowizobj;
    _obj = vbonimport;

    // The page is editable exactly when the wizard object is not read-only.
    m_editable = vtoObj.isWizardReadOnly() ? false : true;
  }

  public VtonImportWizardTableSelPage(VbonImport vbonimport,
                                      VtonImportWizardObject vtowizobj,
                                      VdbIDLSession session,
                                      EMClient emclient,
                                      boolean editable)
  {
    super(m_msgBundle.getMessage("3534", false), vbonimport);
    m_session = session;
    m_client = emclient;
    vtoObj = vtowizobj;
    _obj = vbonimport;

    // The caller's flag is used as given, whatever the wizard object's read-only state.
    m_editable = editable;
  }

  //-------------------------------------------------------------------------//
  //                              Other Methods                              //
  //-------------------------------------------------------------------------//
  // Title
  public String getTitle()
  {
    String s = "";

    if (m_msgBundle != null)
      s = m_msgBundle.getMessage("3535", false);

    return s;
  }

  // Set the imagebundle for the wizard and get the imagebundle
  protected ImageBundle getImgBundle()
  {
    // Created on first use and cached, so the image loader is queried only once per page.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return m_imgBundle;
  }


  // Small image
  public Image getImage()
  {
    Image img = null;

    ImageBundle imgbundle = getImgBundle();

    if (imgbundle != null)
      img = imgbundle.getImage("2045");

    return img;
  }

  // Source and Destination list images
  public Image[] getItemIcons()
  {
    // Slot 0 and slot 1 stay null when no bundle is available; the same array supplies both the
    // source and destination icons.
    Image img[] = new Image[2];

    ImageBundle imgbundle = getImgBundle();
    if (imgbundle != null)
    {
      img[0] = imgbundle.getImage("1002");
      img[1] = imgbundle.getImage("1003");
    }
    return img;
  }


  public EMClient getClientComponent()
  {
    return m_client;
  }

  public void setObject(VboObject vboobject)
  {
    _obj = VbonImportHelper.narrow(vboobject);
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  // Page text at the top of the wizard page
  protected String getIntroText()
  {
    String s = "";
    if (m_msgBundle != null)
      s = m_msgBundle.getMessage("3536", false);

    return s;
  }

  protected boolean isPrivilegedUser()
  {
    boolean bPriv = false;

    if (vtoObj != null)
      bPriv = vtoObj.isPrivilegedUser();

    return bPriv;
  }

  public void onSetActive()
  {
    // Order matters: the must-finish state is captured before initShuttle, because initShuttle
    // registers the row listener that reads m_mustWizFinish. The shuttle is reloaded from the
    // object on every activation.
    super.onSetActive();

    // check whether Wizard Finish button is armed already
    if (((VtoDynamicWizard)this.getWizard()).getMustFinishPageIndex() != -1)
    {
      // yes, it can finish this wizard now
      m_mustWizFinish = this.getWizard().getMustFinish();
    }
    else
    {
      // No page has been marked as the finish page, so emptying and refilling the list may arm and
      // then disarm the Finish state.
      m_mustWizFinish = false;
    }

    // Load data into shuttle
    initShuttle();

    setInitialFocus();
  }

  public void setInitialFocus()
  {
    if (m_shuttlePanel != null)
      m_shuttlePanel.requestFocus();
  }

  public String[] getDestinationItems()
  {
    String[] dItems = null;

    if (m_shuttlePanel != null)
      dItems = m_shuttlePanel.getDestinationItems();

    return dItems;
  }


  protected void onCreatePage()
  {
    EwtContainer ewtcontainer = createTitledPanel();

    createPagePanel(getImage(), ewtcontainer);

    // Add the dynamic shuttle panel component
    EwtContainer ewtcontainer1 = new EwtContainer();
    ewtcontainer1.setLayout(gridbag);

    // Add the label, shuttle component
    // And set the Constraints for individual components
    ewtcontainer.add(ewtcontainer1, "Center");

    // Label (Page text)
    LWLabel lwlabel = new LWLabel(getIntroText());
    // One constraints object serves both children: the label takes a full row with no vertical
    // weight, and the shuttle later reuses it with BOTH fill and weight 1.
    GridBagConstraints gridbagcons = new GridBagConstraints();
    gridbagcons.anchor = GridBagConstraints.NORTHWEST;
    gridbagcons.fill = GridBagConstraints.HORIZONTAL;
    gridbagcons.gridheight = 1;
    gridbagcons.gridwidth = gridbagcons.REMAINDER;
    gridbagcons.gridx = gridbagcons.RELATIVE;
    gridbagcons.gridy = gridbagcons.RELATIVE;
    gridbagcons.insets = new Insets(0, 0, 0, 0);
    gridbagcons.ipadx = 0;
    gridbagcons.ipady = 0;
    gridbagcons.weightx = 1.0D;
    gridbagcons.weighty = 0.0D;
    gridbag.setConstraints(lwlabel, gridbagcons);
    ewtcontainer1.add(lwlabel);

    // Create the shuttle component

    // Get the source and destination item icons
    Image[] img = getItemIcons();

    // Create the shuttle component panel
    m_shuttlePanel = new VtonStaticDSTablesShuttlePanel(img,
                                                        img,
                                                        m_session,
                                                        m_client,
                                                        vtoObj,
                                                        isPrivilegedUser());
    // Create tree and scrolling panel
    if (m_shuttlePanel != null)
      m_shuttlePanel.onCreatePanel();

    // Only fill and weighty change, so the shuttle gets its own full-width row below the label and
    // takes all spare height.
    gridbagcons.fill = GridBagConstraints.BOTH;
    gridbagcons.weighty = 1.0D;
    gridbag.setConstraints(m_shuttlePanel, gridbagcons);
    ewtcontainer1.add(m_shuttlePanel);
  }


  private void initShuttle()
  {
    if (m_shuttlePanel != null)
    {
      try
      {
        // The object is initialised before its selection is read; if either caught exception is
        // thrown, the rest of the loading is skipped.
        _obj.init(1);
        String tableSelection = _obj.getTableSelection();
        
        // Commas, whitespace and parentheses all separate items, so both the plain joined form and
        // a parenthesised list split into names such as SCOTT.EMP and SCOTT.DEPT:P1.
        StringTokenizer tokens = new StringTokenizer(tableSelection, ", \t\n\r()");
        String token;
        
        Vector v = new Vector();
        
        while (tokens.hasMoreTokens())
        {
          token = tokens.nextToken();
          if (token == null || token.equals("")) continue;

          // When editable, keep only items the wizard still lists, as whole tables or as matching
          // partitions. When read-only or without a wizard object, every stored item is shown as
          // it was saved.
          if (m_editable == true && vtoObj != null)
          {
            Hashtable table = vtoObj.getTableList();
            Hashtable partitionList = vtoObj.getPartitionList();
        
            // Whole tables must match a table-list key exactly. For SCOTT.EMP:P1 the partition key
            // is EMP:P1 and the value SCOTT.EMP, which must equal the mapped entry ignoring case.
            if (table != null && table.containsKey(token))
              v.addElement(token);
            else if (partitionList != null && isPartition(token))
            {
              String key = getKeyFromPartition(token);
              if (partitionList.containsKey(key))
              {
                String value = getValueFromPartition(token);
                String tableName = (String) partitionList.get(key);
                if (tableName != null && !tableName.equals("") && tableName.equalsIgnoreCase(value))
                {
                  v.addElement(token);
                }
              }
            }
          }
          else
          {
            v.addElement(token);
          }
        }
        
        int iSize = v.size();
        String[] items = new String[iSize];
        for (int i = 0; i < iSize; i++)
        {
          items[i] = (String)v.elementAt(i);
        }
        
        // Destination items are set and the source cleared before the source tree is built, so the
        // panel can build its tree knowing what is already chosen.
        m_shuttlePanel.setDestinationItems(items);
        m_shuttlePanel.setSourceItems(null);
        m_shuttlePanel.createSourceDTree();
        m_shuttlePanel.initializePanel();

        // From here on, rowsAdded and rowsRemoved drive the wizard's finish state.
        m_shuttlePanel.addDestDataSourceListener(this);
        m_shuttlePanel.setMoveAllAllowed(false);
        m_shuttlePanel.validate();
        
        // Locking is applied after loading so the panel can still be filled while read-only.
        if (m_editable == false)
        {
          m_shuttlePanel.setEditable(false);
        }
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + ex.getMessage());
        ex.printStackTrace();
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.onCreatePage: " + ex.getMessage());
        ex.printStackTrace();
      }
    }
  }

  protected void initializePage()
  {
    try
    {
      // Only an initialisation failure is caught here; focus and read-only state are applied
      // either way.
      _obj.isCreating();
      _obj.init(1);
    }
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out("Exception: VtonImportWizardTableSelPage.initializePage: " + ex.getMessage());
      ex.printStackTrace();
    }

    setInitialFocus();

    if (m_editable == false)
    {
      setEditable(m_editable);
    }
  }


  public void setEditable(boolean editable)
  {
    if (m_shuttlePanel != null)
      m_shuttlePanel.setEditable(editable);
  }

  /**
   * True when the text after the first dot contains a colon; with no dot, the whole string is
   * checked. SCOTT.EMP:P1 gives true and SCOTT.EMP gives false.
   */
  private boolean isPartition(String tableName)
  {
    boolean bItIs = false;

    if (tableName == null)
      return bItIs;

    String table = tableName;
    table.trim();

    String n = table.substring(table.indexOf(".") + 1);

    if (n.indexOf(":") != -1)
      bItIs = true;
    else
      bItIs = false;

    return bItIs;
  }

  /**
   * Returns everything before the first colon, or an empty string if there is none: SCOTT.EMP:P1
   * gives SCOTT.EMP.
   */
  private String getValueFromPartition(String tableName)
  {
    String token = "";
    int i = 0;

    String table = tableName;
    table.trim();

    i = table.indexOf(":");

    if (i != -1) token = table.substring(0, i);

    return token;
  }

  /**
   * Returns everything after the first dot, or an empty string if there is none: SCOTT.EMP:P1
   * gives EMP:P1.
   */
  private String getKeyFromPartition(String tableName)
  {
    String token = "";
    int i = 0;

    String table = tableName;
    table.trim();

    i = table.indexOf(".");

    if (i != -1) token = table.substring(i + 1);

    return token;
  }

  //-------------------------------------------------------------------------//
  //                              Next Button                                //
  //-------------------------------------------------------------------------//
  // From the selected items, build up the schema list in m_fromUser and
  // the table list in m_tables, each table name quoted
  private void processTableSelection(String[] tableList)
  {
    // Each item must have at least a schema and a table part; one with a single token makes the
    // second nextToken throw NoSuchElementException. For SCOTT.EMP, SCOTT.DEPT:P1 and HR.JOBS,
    // m_fromUser becomes (SCOTT,HR) and m_tables becomes ("EMP",\n"DEPT":"P1",\n"JOBS").
    String scheme = "";
    String tname = "";
    String pname = "";

    int nTokens = 0;

    // An empty or null list leaves m_fromUser and m_tables as they were, but both callers only
    // call this with items.
    if ((tableList == null) || (tableList.length == 0))
      return;

    // Keep track of the schemas
    m_schemas.clear();

    m_fromUser = "(";
    m_tables = "(";

    for (int i = 0; i < tableList.length; i++)
    {
      // Dots, colons, double quotes, tabs and line breaks split an item, but spaces do not; a
      // third token is taken as the partition name.
      StringTokenizer st = new StringTokenizer(tableList[i], ".:\"\t\n\r");
      nTokens = st.countTokens();

      while (st.hasMoreTokens())
      {
        scheme = st.nextToken();

        tname = st.nextToken();

        if (!m_schemas.containsKey(scheme))
        {
          if (i > 0)
            m_fromUser += "," + scheme;
          else
            m_fromUser += scheme;
        }

        m_tables += "\"" + tname + "\"";

        if (nTokens == 3)
        {
          pname = st.nextToken();
          m_tables += ":\"" + pname + "\"";
        }
      }


      // The schema is recorded only after its first use, so a later item with the same schema adds
      // nothing to m_fromUser.
      m_schemas.put(scheme, "");

      if (i < tableList.length - 1)
        m_tables += "," + "\n";
    }

    m_fromUser += ")";
    m_tables += ")";
  }

  /**
   * The column and invalidation callbacks do nothing; only row additions and removals matter for
   * the finish state.
   */
  public void columnsAdded(TwoDDataSourceEvent e)
  {
  }


  public void columnsRemoved(TwoDDataSourceEvent e)
  {
  }


  public void invalidateCells(TwoDDataSourceEvent e)
  {
  }


  public void invalidateColumns(TwoDDataSourceEvent e)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
  }

  /**
   * Events from the source list are ignored; only destination changes affect the finish state.
   */
  public void rowsAdded(TwoDDataSourceEvent e)
  {
    if (m_shuttlePanel != null)
      if (m_shuttlePanel.isDestDataSourceEvent(e))
        setWizFinishState(e);
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {
    if (m_shuttlePanel != null)
      if (m_shuttlePanel.isDestDataSourceEvent(e))
        setWizFinishState(e);
  }

  /**
   * An empty destination forces Finish, for example going from one row to zero. A non-empty one
   * clears it unless the wizard had already armed Finish when the page was shown.
   */
  private void setWizFinishState(TwoDDataSourceEvent e)
  {
    int nrows = 0;
    ArrayTwoDDataSource ats;

    if (e == null)
      return;

    // The source is assumed to be an ArrayTwoDDataSource; a null source counts as zero rows and so
    // sets must-finish.
    ats = (ArrayTwoDDataSource)e.getTwoDDataSource();

    if (ats != null)
      nrows = ats.getRowCount();

    if (vtoObj != null)
    {
      if (nrows == 0)
      {
        vtoObj.setMustFinish(true);
      }
      else if (!m_mustWizFinish)
      {
        vtoObj.setMustFinish(false);
      }
    }
    else
      return;
  }

  /**
   * Going back saves the current choice without the empty-list check. An empty list clears the
   * selection, schema and table fields, and exceptions are only logged.
   */
  public void onPreviousPage()
  {
    if (_obj != null && m_editable == true)
    {
      try
      {
        String[] items = getDestinationItems();
        String tableList = "";

        if ((items == null) || (items.length == 0))
        {
          _obj.setTableSelection("");
          _obj.setFromUser("");
          _obj.setTables("");
        }
        else
        {
          // Joined with bare commas, the same form initShuttle splits when the page is shown
          // again.
          for (int i = 0; i < items.length; i++)
          {
            tableList += items[i];
            if (i < items.length - 1)
              tableList += ",";
          }
          _obj.setTableSelection(tableList);

          processTableSelection(items);
          _obj.setFromUser(m_fromUser);
          _obj.setTables(m_tables);
          _obj.setImportType("TABLE");

          VxxtTRACE.out("--> fromUser=" + m_fromUser);
          VxxtTRACE.out("--> tables=" + m_tables);
        }
      }
      catch (VboInsufficientInitException ex1)
      {
        VxxtTRACE.out("VtonImportWizardTableSelPage.InsufficientInitException: " + ex1.getMessage());
        ex1.printStackTrace();
      }
      catch (VboValidateException ex4)
      {
        VxxtTRACE.out("VboValidateException: VtonImportWizardTableSelPage: " + ex4.getMessage());
        ex4.printStackTrace();
      }
    }
  }

  /**
   * Moving forward requires at least one destination item. Otherwise an alert is shown and the
   * event is cancelled, and a validation failure while saving also cancels it.
   */
  public void wizardValidatePage(WizardEvent wizardevent)
  {
    if (_obj != null && m_editable == true)
    {
      try
      {
        String[] items = getDestinationItems();

        if ((items == null) || (items.length == 0))
        {
          // error msg and popup, cancel the event.
          BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());

          // The alert is parented and centred on the page's frame, and the cursor is reset
          // afterwards.
          AppAlert alertdlg = new AppAlert(frame, 0, 4);
          alertdlg.setMessage(m_msgBundle.getMessage("2001", false));
          WindowUtils.centerWindow(alertdlg, frame);

          // Run the alert
          alertdlg.runAlert();

          // Reset the cursor
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
          ((Cancelable) wizardevent).cancel();
        }
        else
        {
          String tableList = "";

          for (int i = 0; i < items.length; i++)
          {
            tableList += items[i];
            if (i < items.length - 1)
              tableList += ",";
          }
          // The raw selection is saved first; processTableSelection then builds the schema and
          // table strings, and the import type is set to TABLE.
          _obj.setTableSelection(tableList);

          processTableSelection(items);
          _obj.setFromUser(m_fromUser);
          _obj.setTables(m_tables);
          _obj.setImportType("TABLE");

          VxxtTRACE.out("--> fromUser=" + m_fromUser);
          VxxtTRACE.out("--> tables=" + m_tables);
        }
      }
      catch (VboInsufficientInitException ex1)
      {
        VxxtTRACE.out("VtonImportWizardTableSelPage.InsufficientInitException: " + ex1.getMessage());
        ex1.printStackTrace();
      }
      catch (VboValidateException ex4)
      {
        VxxtTRACE.out("VboValidateException: VtonImportWizardTableSelPage: " + ex4.getMessage());
        ex4.printStackTrace();
        ((Cancelable) wizardevent).cancel();
      }
    }
  }

  // Get the index of the next page
  public int getNextPageIndex()
  {
    // The next page is always index 5. The current index is pushed onto the wizard object's stack
    // so back navigation can unwind it.
    int index = getIndex();
    int nextIndex = 5;

    // save the index of the current page on the stack
    if (vtoObj != null)
      vtoObj.saveCurrentPageIndex(index);

    return nextIndex;
  }


  // Get the index of the previous page
  public int getPreviousPageIndex()
  {
    // Always returns to index 3; the top stack entry is removed, matching the push made in
    // getNextPageIndex.
    vtoObj.getPreviousPageIndex();
    int prevIndex = 3;

    // Remove the top page index stack
    // before returning to the previous page
    vtoObj.removePreviousPageIndex();

    return prevIndex;
  }

  protected void setHelp()
  {
    // Help opens the master book at this page's topic.
    setHelpBook("master");
    setHelpTopic("VtonImportWizardTableSelectionPage");
  }


}
