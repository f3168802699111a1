/*
 * Edits the XML storage settings of a table's XMLType columns. Each time the page becomes active,
 * updatePage refills the column choice from the table object, and selectedXMLTypeCol loads that
 * column's settings into the controls: whether it is schema based, plus its schema owner, URL,
 * element and storage flag. itemStateChanged sends each control change to a handler. The handler
 * writes the new value back to m_obj for the selected column and marks the page modified. Schema
 * and URL changes also run SQL queries that refill the URL and element choices that depend on
 * them. Controls stay editable only while the table is being created or the selected column is
 * new.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the ItemListener of its own controls, so every choice and checkbox
 * event arrives through itemStateChanged.
 */
class VtosTableXMLOptionsPage extends VtoDBPropertyPage implements ItemListener
{
  /**
   * Shared by all instances; the page title and every label text are looked up in it by key.
   */
  private static MessageBundle
    m_msgBundle = MessageBundle.getMessageBundle("Vtos");

  //Component declarations
  private LWLabel
    m_xmlTypeColLabel;

  private LWChoice
    m_xmlTypeColChoice;

  /**
   * Makes m_nonSchemaCB and m_schemaCB mutually exclusive, so m_schemaCB's state alone tells
   * whether the column is schema based.
   */
  private LWCheckboxGroup
    m_schemaCBGroup;

  private LWCheckbox
    m_nonSchemaCB;

  private LWLabel
    m_nonSchemaCBText;

  private LWCheckbox
    m_schemaCB;

  private LWLabel
    m_schemaCBText,
    m_schemaLabel;

  private LWChoice
    m_schemaChoice;

  private LWLabel
    m_urlLabel;

  private LWChoice
    m_urlChoice;

  private LWLabel
    m_elementLabel;

  private LWChoice
    m_elementChoice;

  /**
   * Makes m_orCB and m_clobCB mutually exclusive; only m_clobCB's state is written to the table
   * object, and m_orCB is its opposite.
   */
  private LWCheckboxGroup
    m_storageCBGroup;

  private LWCheckbox
    m_orCB, m_clobCB;

  private LWLabel
    m_orCBText, m_clobCBText;

  private VtxConstrainedMLLabel
    m_orLabel,
    m_clobLabel,
    m_nonSchemaLabel,
    m_schemaDescLabel;

  /**
   * Supplies the SQL text for the "GetXMLURLs" and "GetXMLElements" queries.
   */
  private VtosSchemaSQLList
    m_sqlList;

  // data members
  private VbosTable
    m_obj;

  /**
   * Replaced by the property sheet's current object in setVisiblePages after setObject has swapped
   * m_obj.
   */
  private VtosTable
    m_vtoObj;

  /**
   * Set by setObject and cleared by setVisiblePages once m_vtoObj has been refreshed.
   */
  private boolean
    m_bObjReinited = false;

  private String
    m_selectedColName = "";

  /**
   * Loaded by selectedXMLTypeCol. It decides whether the column's controls are editable when
   * altering, and whether selectedSchemaBased reloads the schema list.
   */
  private boolean
    m_bSelectedColNew = false;

  private String
    selectedSchema = "";

  /**
   * VtosTableXMLOptionsPage constructor.
   * @param   obj           The table object edited by this page.
   * @param   vtoObj        The tool object the page belongs to.
   */
  public VtosTableXMLOptionsPage(VbosTable obj, VtosTable vtoObj)
  {
    super(m_msgBundle.getMessage("6065", false), vtoObj);

    m_obj = obj;
    m_vtoObj = vtoObj;
    m_sqlList = new VtosSchemaSQLList();
    setReinitOnApply(true);
  }

  /**
   * Narrows the generic object to a table and flags the change, so the next setVisiblePages
   * fetches the matching tool object.
   */
  public void setObject(VboObject obj)
  {
    m_obj = VbosTableHelper.narrow(obj);
    m_bObjReinited = true;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * Builds every control, lays them out, then wires the listeners. In create mode the storage
   * checkboxes carry their own text. Otherwise they get separate labels, matching the other
   * checkboxes on the page.
   */
  protected void onCreatePage()
  {
    m_xmlTypeColLabel = new LWLabel(m_msgBundle.getMessage("6080", false)+":",
                                    1);
    m_xmlTypeColChoice = new LWChoice();
    m_xmlTypeColLabel.setLabelFor(m_xmlTypeColChoice);

    m_schemaCBGroup = new LWCheckboxGroup();
    m_nonSchemaCB = new LWCheckbox("", true, m_schemaCBGroup);
    m_nonSchemaCBText = new LWLabel(m_msgBundle.getMessage("6081", false));
    m_nonSchemaCBText.setLabelFor(m_nonSchemaCB);
    m_schemaCB = new LWCheckbox("", false, m_schemaCBGroup);
    m_schemaCBText = new LWLabel(m_msgBundle.getMessage("6082", false));
    m_schemaCBText.setLabelFor(m_schemaCB);

    m_schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false),
                                1);
    m_schemaChoice = new LWChoice();
    m_schemaLabel.setLabelFor(m_schemaChoice);
    m_urlLabel = new LWLabel(m_msgBundle.getMessage("6050", false)+":",
                             1);
    m_urlChoice = new LWChoice();
    m_urlLabel.setLabelFor(m_urlChoice);

    m_elementLabel = new LWLabel(m_msgBundle.getMessage("6062", false)+":",
                                 1);
    m_elementChoice = new LWChoice();
    m_elementLabel.setLabelFor(m_elementChoice);
    m_storageCBGroup = new LWCheckboxGroup();
    if (isCreating())
    {
      m_orCB = new LWCheckbox(m_msgBundle.getMessage("6083", false), true,
                              m_storageCBGroup);
      m_clobCB = new LWCheckbox(m_msgBundle.getMessage("6084", false), false,
                                m_storageCBGroup);
    }
    else
    {
      m_orCB = new LWCheckbox("", true, m_storageCBGroup);
      m_orCBText = new LWLabel(m_msgBundle.getMessage("6083", false));
      m_orCBText.setLabelFor(m_orCB);
      m_clobCB = new LWCheckbox("", false, m_storageCBGroup);
      m_clobCBText = new LWLabel(m_msgBundle.getMessage("6084", false));
      m_clobCBText.setLabelFor(m_clobCB);
    }

    m_orLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                          m_msgBundle.getMessage("6085", false));
    m_clobLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                            m_msgBundle.getMessage("6086", false));
    m_nonSchemaLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                 m_msgBundle.getMessage("6087", false));
    m_schemaDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                  m_msgBundle.getMessage("6079", false));


    // Listeners are added only after every control exists, because itemStateChanged compares each
    // event source against these fields.
    layoutComponents();
    m_xmlTypeColChoice.addItemListener(this);
    m_nonSchemaCB.addItemListener(this);
    m_schemaCB.addItemListener(this);
    m_schemaChoice.addItemListener(this);
    m_urlChoice.addItemListener(this);
    m_elementChoice.addItemListener(this);
    m_orCB.addItemListener(this);
    m_clobCB.addItemListener(this);

    VtosSchemaObject so = (VtosSchemaObject)getVtoObject();
    // The schema list is loaded up front only when creating outside ASM mode. In other cases
    // selectedXMLTypeCol or selectedSchemaBased load it when a schema-based new column needs it,
    // which they detect by fewer than two items.
    if (!isASMMode() && so.isCreating())
    {
      m_schemaChoice.setDataSource(so.getAllSchemaSource());
    }

  }

  /**
   * Builds the grid rows. Gridwidth 0 is GridBagConstraints.REMAINDER, which ends a row, and -1 is
   * RELATIVE, which places a cell next to the last. For example, a label with -1 and its choice
   * with 0 share one row, and a component with 0 gets a row of its own. Gridx and gridy of -1
   * (RELATIVE) place each cell after the previous one.
   */
  private void layoutComponents()
  {
    EwtContainer ewtP = new EwtContainer();
    ewtP.setLayout(new GridBagLayout());
    addComponent(ewtP, m_xmlTypeColLabel, GridBagConstraints.NORTH, GridBagConstraints.NONE, 1, 1, -1, -1 , new Insets(5, 10, 0, 5), 0, 0, 0.0D, 0.0D);
    addComponent(ewtP, m_xmlTypeColChoice, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1 , new Insets(5, 0, 0, 10), 0, 0, 1.0D, 0.0D);

    EwtContainer nonSchemaP = new EwtContainer(new BorderLayout(5,5));
    nonSchemaP.add(m_nonSchemaCB, BorderLayout.WEST);
    nonSchemaP.add(m_nonSchemaCBText, BorderLayout.CENTER);

    addComponent(ewtP, nonSchemaP, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 20, 0, 5), 0, 0, 1.0D, 0.0D);
    addComponent(ewtP, m_nonSchemaLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(5, 35, 5, 5), 0, 0, 1.0D, 0.0D);

    EwtContainer schemaP = new EwtContainer();
    schemaP.setLayout(new GridBagLayout());
    addComponent(schemaP, m_schemaDescLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.0D);
    addComponent(schemaP, m_schemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, -1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D);
    addComponent(schemaP, m_schemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    addComponent(schemaP, m_urlLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, -1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
    addComponent(schemaP, m_urlChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    addComponent(schemaP, m_elementLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, -1, 1, -1, -1, new Insets(5, 5, 0, 0), 0, 0, 0.0D, 0.0D);
    addComponent(schemaP, m_elementChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);

    // In create mode the checkbox shows its own text. Otherwise it is wrapped with its separate
    // label in a small BorderLayout panel.
    if (isCreating())
    {
      addComponent(schemaP, m_orCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    }
    else
    {
      EwtContainer p = new EwtContainer(new BorderLayout(5,5));
      p.add(m_orCB, BorderLayout.WEST);
      p.add(m_orCBText, BorderLayout.CENTER);
      addComponent(schemaP, p, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    }

    addComponent(schemaP, m_orLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 1, -1, -1, new Insets(5, 20, 0, 5), 0, 0, 1.0D, 0.0D);
    if (isCreating())
    {
      addComponent(schemaP, m_clobCB, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    }
    else
    {
      EwtContainer p = new EwtContainer(new BorderLayout(5,5));
      p.add(m_clobCB, BorderLayout.WEST);
      p.add(m_clobCBText, BorderLayout.CENTER);
      addComponent(schemaP, p, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(5, 5, 0, 5), 0, 0, 1.0D, 0.0D);
    }

    // Gridheight 0 (REMAINDER) and weighty 1.0 make this the last row, and it absorbs any extra
    // height inside the schema box.
    addComponent(schemaP, m_clobLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 0, -1, -1, new Insets(5, 20, 0, 5), 0, 0, 1.0D, 1.0D);

    EwtContainer p = new EwtContainer(new BorderLayout(5,5));
    p.add(m_schemaCB, BorderLayout.WEST);
    p.add(m_schemaCBText, BorderLayout.CENTER);


    // The schema checkbox row and the schema panel are combined into one group box, so the
    // checkbox heads the controls it enables.
    GroupBoxContainer gbc = new GroupBoxContainer(p,schemaP);
    addComponent(ewtP, gbc, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 0, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    setLayout(new BorderLayout());
    // Placed at NORTH, so the content keeps its preferred height at the top of the page.
    add(ewtP, BorderLayout.NORTH);
  }

  /**
   * Reloads the page from the table object on every activation, then lets the tool object
   * recompute which pages are visible.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    updatePage();
    setVisiblePages();
  }

  /**
   * Rebuilds the column list from the table object, then reloads the settings of whatever column
   * ends up selected.
   */
  private void updatePage()
  {
    boolean bCreating = getVtoObject().isCreating();

    // populate the combo boxes
    m_xmlTypeColChoice.removeAll();
    try
    {
      String[] colList = m_obj.getXMLTypeColList();
      for (int i=0; i<colList.length; i++)
      {
        m_xmlTypeColChoice.addItem(colList[i]);
      }

      //disable the controls, if altering existing column which is not new, cos
      // column properties can not be changed.
      String selectedCol = m_xmlTypeColChoice.getSelectedItem();
      // When altering, an existing column's XML properties cannot change, so everything is
      // disabled. selectedXMLTypeCol then applies the same rule again for the selected column.
      if (!bCreating && !m_obj.isColumnNew(selectedCol))
        enableAllControls(false);
    }
    catch (VboInsufficientInitException exp)
    {
      VxxtTRACE.out("Exception: VtosTableXMLOptionsPage.updatePage: "+
                    exp.getMessage());
      exp.printStackTrace();
    }

    // Runs even if filling the list failed, so the controls always reflect the current choice.
    selectedXMLTypeCol();
   }

  /**
   * Loads the table object at init level 1; a load failure surfaces as a VtoException carrying the
   * same message.
   */
  protected void initializePage() throws VtoException
  {
    try
    {
      m_obj.init(1);
    }
    catch (VboInitFailureException e)
    {
      throw new VtoException(e.getMessage());
    }

    setHelpBook("master");
    setHelpTopic("VtosViewGenPage");
   }

  private void enableAllControls(boolean bEnabled)
  {
    m_nonSchemaCB.setEnabled(bEnabled);
    m_schemaCB.setEnabled(bEnabled);
    enableSchemaControls(bEnabled);
  }

  /**
   * Covers the controls that only apply to schema-based storage, but not the two checkboxes that
   * choose between schema and non-schema.
   */
  private void enableSchemaControls(boolean bEnabled)
  {
    m_schemaChoice.setEnabled(bEnabled);
    m_urlChoice.setEnabled(bEnabled);
    m_elementChoice.setEnabled(bEnabled);
    m_orCB.setEnabled(bEnabled);
    m_clobCB.setEnabled(bEnabled);
  }

  /**
   * Defaults are used when the column is not schema based: empty strings, and the storage
   * checkboxes are left untouched. For example, when altering a table whose existing column is
   * schema based and whose schema list holds one item, that item is replaced by the stored owner.
   * The URL and element choices then hold just the stored values, and no query runs.
   */
  private void selectedXMLTypeCol()
  {
    //populate the page according to the newly selected column
    String curCol = m_xmlTypeColChoice.getSelectedItem();
    m_selectedColName = curCol;

    boolean bSchemaB = false;
    String curSchema = "";
    String curURL = "";
    String curElement = "";
    boolean bStorAsCLOB = false;
    try
    {
      //get the current properties
      bSchemaB = m_obj.isXMLSchemaBased(curCol);
      if (bSchemaB)
      {
        curSchema = m_obj.getXMLSchemaOwner(curCol);
        curURL = m_obj.getXMLSchemaURL(curCol);
        curElement = m_obj.getXMLSchemaElement(curCol);
        bStorAsCLOB = m_obj.isXMLStoredAsCLOB(curCol);
      }
      m_bSelectedColNew = m_obj.isColumnNew(curCol);
    }
    catch (VboInsufficientInitException exp)
    {
      VxxtTRACE.out("VtosTableXMLOptionsPage exception: "+exp.getMessage());
      exp.printStackTrace();
    }

    boolean bCreating = getVtoObject().isCreating();

    //set the controls according to the current properties
    m_nonSchemaCB.setState(!bSchemaB);
    m_schemaCB.setState(bSchemaB);

    // Enables everything when the column is editable, then narrows the schema controls to the
    // schema checkbox. For example, creating with a non-schema column leaves both checkboxes
    // enabled and the schema controls disabled.
    enableAllControls(bCreating||m_bSelectedColNew);
    if (bCreating||m_bSelectedColNew)
    {
      enableSchemaControls(m_schemaCB.getState());
    }

    if (bSchemaB)
    {
      // A new column added while altering loads the full schema list lazily, only if it has not
      // been loaded yet.
      if (!bCreating && m_bSelectedColNew)
      {
        int nItemCount = m_schemaChoice.getItemCount();
        if (nItemCount<2)
        {
          m_schemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
        }
      }
      if (bCreating || m_bSelectedColNew)
      {
        // Refills URLs for the stored owner and elements for the stored URL before selecting the
        // stored values, because a selection needs its item in the list. The element query reads
        // the owner from m_obj, not from curSchema.
        populateXMLSchemaURL(curSchema);
        populateXMLElement(curURL);
        m_schemaChoice.select(curSchema);
        m_urlChoice.select(curURL);
        m_elementChoice.select(curElement);
      }
      else
      {
        // An existing column keeps the full schema list if it is already loaded; otherwise the
        // stored owner is shown as the only item.
        int nItemCount = m_schemaChoice.getItemCount();
        if (nItemCount>1)
        {
          m_schemaChoice.select(curSchema);
        }
        else
        {
          m_schemaChoice.removeAll();
          m_schemaChoice.add(curSchema);
        }

        m_urlChoice.removeAll();
        m_urlChoice.add(curURL);

        m_elementChoice.removeAll();
        m_elementChoice.add(curElement);
      }

      m_orCB.setState(!bStorAsCLOB);
      m_clobCB.setState(bStorAsCLOB);
    }
  }

  /**
   * Runs when either schema checkbox becomes selected. For a new column, it first makes sure the
   * schema list is loaded and refreshes URLs and elements from the current schema selection. It
   * then writes the flag and all current selections to m_obj, skipping null selections.
   */
  private void selectedSchemaBased()
  {
    String curCol = m_xmlTypeColChoice.getSelectedItem();
    if (m_bSelectedColNew)
    {
      int nItemCount = m_schemaChoice.getItemCount();
      if (nItemCount<2)
      {
        // Cleared first so the data source replaces the single placeholder entry rather than
        // adding to it.
        m_schemaChoice.removeAll();
        m_schemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
      }
      //populate XML URLs and elements
      selectedSchemaChoice();
    }
    try
    {
      // m_schemaCB's state is written whichever checkbox fired; because the two are grouped, it
      // reflects both.
      m_obj.setIsXMLSchemaBased(curCol, m_schemaCB.getState());
      // set all XML props as well
      String sch = m_schemaChoice.getSelectedItem();
      if (sch!=null)
        m_obj.setXMLSchemaOwner(curCol, sch);
      String url = m_urlChoice.getSelectedItem();
      if (url!=null)
        m_obj.setXMLSchemaURL(curCol, url);
      String el = m_elementChoice.getSelectedItem();
      if (el!=null)
        m_obj.setXMLSchemaElement(curCol, el);
      // The storage flag is written even when the column is not schema based.
      m_obj.setIsXMLStoredAsCLOB(curCol, m_clobCB.getState());
      setModified(true, true);
    }
    catch (VboInsufficientInitException exp)
    {
      VxxtTRACE.out("VtosTableXMLOptionsPage exception: "+exp.getMessage());
      exp.printStackTrace();
    }

    enableSchemaControls(m_schemaCB.getState());
  }

  /**
   * A null schema leaves the URL list unchanged. Otherwise the list is cleared and refilled with
   * the first column of each GetXMLURLs row, with the schema as the only parameter. A SQL or
   * connection error is printed and leaves the list with the rows added so far.
   */
  private void populateXMLSchemaURL(String schema)
  {
    if (schema==null) return;

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    m_urlChoice.removeAll();
    try
    {
      VdbParamList list = new VdbParamList();
      list.addItem(schema);
      VdbStringResultSet res = doSQLQuery(
                                  m_sqlList.getSQLItem("GetXMLURLs"),
                                  list);
      for (int i = 0; i < res.getNumRows(); i++)
      {
        m_urlChoice.addItem(res.getItem(i, 0));
      }
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }
    // Reached after a caught SQL error too, so the wait cursor is always cleared in those cases.
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }

  /**
   * The owner must be stored before populateXMLElement runs, since that query reads the owner from
   * m_obj rather than from this choice.
   */
  private void selectedSchemaChoice()
  {
    String schema = m_schemaChoice.getSelectedItem();
    if (schema==null) return;

    String colName = m_xmlTypeColChoice.getSelectedItem();
    try
    {
      m_obj.setXMLSchemaOwner(colName, schema);
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    populateXMLSchemaURL(schema);
    selectedURLChoice();
  }


  /**
   * The element list is cleared even for a null URL, so a column without a URL shows no stale
   * elements. The query binds the URL first and the stored owner second.
   */
  private void populateXMLElement(String url)
  {
    m_elementChoice.removeAll();
    if (url==null) return;

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
    try
    {
      VdbParamList list = new VdbParamList();
      list.addItem(url);
      String colName = m_xmlTypeColChoice.getSelectedItem();
      list.addItem(m_obj.getXMLSchemaOwner(colName));
      VdbStringResultSet res = doSQLQuery(
                                 m_sqlList.getSQLItem("GetXMLElements"),
                                 list);
      for (int i = 0; i < res.getNumRows(); i++)
      {
        m_elementChoice.addItem(res.getItem(i, 0));
      }
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      e.printStackTrace();
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
  }


  /**
   * Reloads elements for the new URL, then stores the URL and the element selected after the
   * reload. Null values are stored as empty strings.
   */
  private void selectedURLChoice()
  {
    String colName = m_xmlTypeColChoice.getSelectedItem();
    String curURL = m_urlChoice.getSelectedItem();
    populateXMLElement(curURL);
    try
    {
      if (curURL==null) curURL="";
      String curElement = m_elementChoice.getSelectedItem();
      if (curElement==null) curElement="";
      m_obj.setXMLSchemaURL(colName, curURL);
      m_obj.setXMLSchemaElement(colName, curElement);
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  private void selectedElementChoice()
  {
    String colName = m_xmlTypeColChoice.getSelectedItem();
    try
    {
      m_obj.setXMLSchemaElement(colName, m_elementChoice.getSelectedItem());
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Only the CLOB flag is stored; deselecting it means the other storage option is chosen.
   */
  private void selectedStorage()
  {
    String colName = m_xmlTypeColChoice.getSelectedItem();
    try
    {
      m_obj.setIsXMLStoredAsCLOB(colName, m_clobCB.getState());
      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Choice events are handled on any change. Checkbox events are handled only on SELECTED, so the
   * deselection of the partner checkbox in a group does not run the handler a second time.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object src = e.getSource();
    if (src==m_xmlTypeColChoice)
    {
      selectedXMLTypeCol();
    }
    else if ((e.getStateChange()==ItemEvent.SELECTED &&
              src==m_nonSchemaCB) ||
             (e.getStateChange()==ItemEvent.SELECTED &&
              src==m_schemaCB))
    {
      selectedSchemaBased();
    }
    else if (src==m_schemaChoice)
    {
      selectedSchemaChoice();
    }
    else if (src==m_urlChoice)
    {
      selectedURLChoice();
    }
    else if (src==m_elementChoice)
    {
      selectedElementChoice();
    }
    else if ((e.getStateChange()==ItemEvent.SELECTED && src==m_orCB) ||
             (e.getStateChange()==ItemEvent.SELECTED && src==m_clobCB))
    {
      selectedStorage();
      // Recomputes visible pages right away, so they follow the new storage setting.
      setVisiblePages();
    }
  }

  /**
   * Public so onSetActive and the storage handler share it; after setObject, the tool object is
   * refetched before it recomputes the page set.
   */
  public void setVisiblePages()
  {
    // Fetch the current object from the property sheet since the one we have
    // has been re-inited with a new object
    if (m_bObjReinited)
    {
      m_vtoObj = (VtosTable)getPS().getObject();
      // Also reset any cached page states since some of them might now be invalid
      m_vtoObj.resetCachedPageStates();
      m_bObjReinited = false;
    }

    m_vtoObj.setVisiblePages();
  }

  /**
   * The container must already use a GridBagLayout, or the cast throws ClassCastException. Note
   * the argument order: gridwidth, gridheight, gridx, gridy.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridwidth, int gridheight, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    gridbaglayout.setConstraints(component, gridbagconstraints);
    container.add(component);
  }

}
