package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *  Contains controls for specifying dimension join key,
 *  default hierarchy, calc hierarchy alias for calculated
 *  measure
 */

public class CubeWizardDimPage extends VtoDBDynamicWizardPage
                               implements ItemListener, TextListener, SubpageListener
{


//Data member

  /**
   *  Cube object
   */
  private Cube m_vboObj = null;

  /**
   *  Text fields for indicating alias
   */
  private VtxQuotedTextField    m_aliasField    = null;


  /**
   *  Table object which contains the join keys.
   */
  private JoinKeyTable  m_table = null;



  /**
   *  Control for selecting default or calc hierarchy
   */
  private LWChoice  m_hierarchyChoice = null;


  /**
   *  Multiple detail pane to display dimension joins
   */
  private MasterDetailPane     m_mdPane = null;


  /**
   *  Factkey choice
   */
  private LWChoice  m_factKeyChoice = null;


  /**
   *  Dim key choice
   */
  private LWChoice  m_dimKeyChoice = null;


  /**
   *  Levels choice to select start join level
   */
  private LevelChoice m_levelChoice = null;


  /**
   * Constant used to access table data model
   */
   private static final int _FACTKEYCOL = 2;
   /**
    * These indexes follow the order of the header array built in onCreatePage (dimension key,
    * equi-join, join key). The grid code below writes columns 0, 1 and 2 as literals, so the two
    * must stay in step.
    */
   private static final int _EJOINCOL   = 1;
   private static final int _DIMKEYCOL  = 0;


  /**
   *  Indicate whether initialization was done the page initially.
   */
  private boolean m_isInitDone = false;

  /**
   *  Hot key F1 help topic
   */
  private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_specify_dimension_properties";

//  Constructor
  /**
    * Constructor - constructs wizard cube creation page to specify
    * dimensions properties
    *
    * @param cube    cube object
    */
   public CubeWizardDimPage(Cube cube)
   {
     super(VtoCubeWizard.s_msgBundle.getMessage("3106", false), cube);

     m_vboObj = cube;

     // help
     setHelpBook("master");
     setHelpTopic(_HELP_TOPIC);
   } // CubeWizardDimPage


//Method

  /**
   *  Callback method to create page & does some post creation
   *  initialization.
   */
  public synchronized void createPage()
  {
    // The wait cursor is shown only while the superclass builds the page.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());
    super.createPage();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
  } //createPage


  /**
    * Create the controls.  This page has a master detail control
    * which lists the dimensions in the Cube and permits users to
    * view/edit properties of each dimension.  Post creation initialization
    * takes place in initializePage where a list of controls are updated based
    * on dimension information provided once the controls can be shown.
    */
  protected void onCreatePage()
  {
    EwtContainer content = new EwtContainer();
    content.setLayout(new BorderLayout());

    createPagePanel(content);

    // Create the necessary controls
    String topLabel = VtoCubeWizard.s_msgBundle.getMessage("3140", false);

    VtxConstrainedMLLabel description = new VtxConstrainedMLLabel(
                                            WordWrapper.getTextWrapper(),
                                            topLabel);

    EwtContainer descWrapper = new EwtContainer();
    descWrapper.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
    descWrapper.add(description);

    content.add("North", descWrapper);

    EwtContainer detailsContainer = new EwtContainer();
    detailsContainer.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    detailsContainer.setLayout(new GridBagLayout());

    // Now for the label and text field
    String label = VtoCubeWizard.s_msgBundle.getMessage("3030", false);
    LWLabel aliasLabel = new LWLabel(label);

    CubeWizardGenPage.addLabel(detailsContainer, aliasLabel);

    m_aliasField = new VtxQuotedTextField();
    m_aliasField.addTextListener(this);
    CubeWizardGenPage.addField(detailsContainer, m_aliasField, 0, 0, GridBagConstraints.HORIZONTAL);
    aliasLabel.setLabelFor(m_aliasField);

    label = VtoCubeWizard.s_msgBundle.getMessage("3035", false);
    LWLabel hchyLabel = new LWLabel(label);

    CubeWizardGenPage.addLabel(detailsContainer, hchyLabel);
    m_hierarchyChoice = new LWChoice();
    m_hierarchyChoice.addItemListener(this);
    CubeWizardGenPage.addField(detailsContainer, m_hierarchyChoice, 0, 0, GridBagConstraints.HORIZONTAL);
    hchyLabel.setLabelFor(m_hierarchyChoice);
    MnemonicUtils.processMnemonic(hchyLabel);

    label = VtoCubeWizard.s_msgBundle.getMessage("3141", false);
    LWLabel levelLabel = new LWLabel(label);
    CubeWizardGenPage.addLabel(detailsContainer, levelLabel);
    m_levelChoice = new LevelChoice();
    m_levelChoice.addItemListener(this);
    CubeWizardGenPage.addField(detailsContainer, m_levelChoice, 0, 0, GridBagConstraints.HORIZONTAL);
    levelLabel.setLabelFor(m_levelChoice);
    MnemonicUtils.processMnemonic(levelLabel);

    // Add table here
    // Define column headers
    String[] cols = { VtoCubeWizard.s_msgBundle.getMessage("3037", false), // Dimension key
                      "",           // equi-join
                      VtoCubeWizard.s_msgBundle.getMessage("3036", false) // Join key
                    };

    ArrayOneDDataSource colDS = new ArrayOneDDataSource(cols);

    m_table = new JoinKeyTable(colDS);

    CubeWizardGenPage.addField(detailsContainer,
                               new TableScrollBox(m_table, 0, 0),
                               1.0, 1.0, GridBagConstraints.BOTH);

    // Master detail pane
    m_mdPane = new MasterDetailPane(detailsContainer, // content
                                    null,             // No pane icon
                                    false,            // We don't need this button
                                    false);           // Or this button
    // Selecting a dimension in the master list reaches subpageSelectionChanged, which refills the
    // detail controls for that dimension.
    m_mdPane.addSubpageListener(this);

    String lblTxt = VtoCubeWizard.s_msgBundle.getMessage("3033", false);
    LWLabel label2 = new LWLabel(lblTxt);
    m_mdPane.setListHeader(label2);

    lblTxt = VtoCubeWizard.s_msgBundle.getMessage("3034", false);
    m_mdPane.setInteractiveAreaTitle(lblTxt);

    content.add(m_mdPane);
  } //onCreatePage


  /**
    * Initialize the wizard page from the information in the cube.
    * This implementation creates the subpages and sets up the mdPane
    */
  protected void initializePage()
  {
    try
    {
      // Populate data for dimension, hierarchy drop down
      Object foo = null;
      CubeDimensionInfo[] dims = m_vboObj.getDimensionInfo();

      // Create the subpages and add them to the MasterDetailPane
      m_mdPane.removeAllSubpages();

      // Subpage i is bound to dims[i]. Every cube setter later receives the current page index, so
      // subpage order must match the order returned by getDimensionInfo.
      for (int i=0; i<dims.length; i++)
      {
        // Create the subpage
        WizardSubpage subpage = new WizardSubpage(dims[i].alias, // Display name
                                                  dims[i]);      // The Data item

        // Set the control content
        m_mdPane.addSubpage(subpage, i);
      }

      // Fact columns are read again on each initialization and installed as the editor for the
      // whole join key column.
      _populateFactChoice();
    }
    catch (VboInsufficientInitException ex)
    {
      // A failed load is only reported. The method still selects the first subpage if any were
      // added and marks the page initialized.
      VxxtTRACE.out(ex + ". Necessary init level: " + new Integer(ex.necessaryInit));
      CubeGenPage.showAlert(getFrame(),(MessageBundle.getMessageBundle("Vto")).getMessage("2013",true),
                           0,
                           1);
    } 
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out(ex + ": " + ex.reason);
      CubeGenPage.showAlert(getFrame(),(MessageBundle.getMessageBundle("Vbo")).getMessage("1508",true),
                           0,
                           1);
    }

    // With no dimensions the detail controls are left as they were.
    if (m_mdPane.getSubpageCount()>0)
    {
      m_mdPane.setCurrentSubpage(0);

      _updateContent(m_mdPane.getCurrentSubpage());
    }

    setInitDone(true);
  } //initializePage

 /**
   * Returns if initialization is done
   * @return boolean Initialization is done? if false then return
   *         otherwise initialize
   */
   public boolean isInitDone()
   {
     return m_isInitDone;
   }

  /**
    * Sets if initialization is done
    */
   public void setInitDone(boolean flag)
   {
     m_isInitDone = flag;
   }



  /**
    * When the page becomes active we enable/disable the next button
    * based on the content of the table.
    */
  protected void onSetActive()
  {
    // Clearing the flag first makes initializePage run on each activation, and only once. If the
    // superclass activation already ran it, the flag is true again and the call is skipped.
    setInitDone(false);
    super.onSetActive();
    if (!isInitDone())
      initializePage();

    boolean canAdvance = checkCanAdvance();
    setCanAdvance(canAdvance);
  } //onSetActive



  /**
    *  Populate the factchoice, based on the available columns.
    */
  private void _populateFactChoice()
  {
    try
    {
      String[] factColumns = m_vboObj.getFactColumns();
      VtxChoiceInputHandler handler = new VtxChoiceInputHandler();
      handler.setItems(factColumns);
      m_table.getGrid().setColumnCellInputHandler(_FACTKEYCOL,
                                                  handler);

      // Now, get the editing control so that we can catch selection events
      m_factKeyChoice = (LWChoice) handler.getEditControl(m_table.getGrid(), _FACTKEYCOL, 0);
      // itemStateChanged recognises fact key edits by comparing the event source with this
      // control, the one obtained for row 0.
      m_factKeyChoice.addItemListener(this);
    }
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out(ex + ": " + ex.reason);
      CubeGenPage.showAlert(getFrame(),(MessageBundle.getMessageBundle("Vbo")).getMessage("1508",true),
                           0,
                           1);
    }
  } //_populateFactChoice


  /**
   *  Update its content based on page object.
   *
   *  @param    subpage    subpage
   */
  private void _updateContent(WizardSubpage subpage)
  {
    // Retrieve the content editor for the new page index
    CubeDimensionInfo dim = (CubeDimensionInfo)subpage.getData();

    // The cube setters below take this index, so the current subpage must be the one passed in.
    int pageIndex = m_mdPane.getCurrentPageIndex();

    m_aliasField.setText(dim.alias);
    String lblTxt = CubeGenPage.s_msgBundle.getMessage("3034", false);
    m_mdPane.setInteractiveAreaTitle(lblTxt+" "+dim.name);

    m_hierarchyChoice.removeAll();
    m_levelChoice.removeAll();

    ArrayTwoDDataSource ds = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();
    // Row 0 is kept and the rest are deleted. Rows are added back below so the grid ends with one
    // row per join column.
    ds.removeRows(1, ds.getRowCount()-1);

    //
    // Set the calc hier choice
    //
    if (dim.hierarchies != null && dim.hierarchies.length> 0)
    {
      for (int i=0; i<dim.hierarchies.length; i++)
      {
        m_hierarchyChoice.addItem(dim.hierarchies[i]);
      }

      // If defaultHierarchy empty, set to first hierarchy
      if (dim.calHierarchy.length() == 0)
      {
        // An empty calc hierarchy defaults to the first hierarchy and is written both to the local
        // info and to the cube.
        dim.calHierarchy = dim.hierarchies[0];
        m_vboObj.setDefaultHierarchy(dim.calHierarchy,
                                     pageIndex);
      }

      m_hierarchyChoice.select(dim.calHierarchy);
    }

    //
    // Set the join level choice
    //
    if (dim.levels != null && dim.levels.length > 0)
    {
      for (int i=0; i<dim.levels.length; i++)
      {
        m_levelChoice.addItem(dim.levels[i].level);
      }
      m_levelChoice.setDimLevels(dim.levels);

      // With no join level yet, the first level is used unless some level is a leaf. In that case
      // the first leaf wins. Example: levels YEAR, MONTH (leaf) give index 1. Each choice is also
      // written to the cube.
      if (dim.joinLevel.level.length() == 0)
      {
        dim.joinLevel = dim.levels[0];
        m_vboObj.setJoinLevel(0, pageIndex);

        // Find a leaf level if possible
        for(int k=0; k<dim.levels.length; k++)
        {
          if(dim.levels[k].leaf)
          {
            dim.joinLevel = dim.levels[k];
            m_vboObj.setJoinLevel(k, pageIndex);
            break;
          }
        }
      }

      m_levelChoice.select(dim.joinLevel.level);

      String[] colNames = dim.joinLevel.columns;

      if (colNames != null)
      {
        // Example: 3 join columns give the kept row plus 2 added rows, rows 0 to 2.
        ds.addRows(1, colNames.length-1);

        for (int i=0; i<colNames.length; i++)
        {
          // The equi-join column shows "=" only for rows that already have a fact key. Other rows
          // get message 3057, which itemStateChanged treats as no key.
          ds.setData(_DIMKEYCOL, i, colNames[i]);

          // Set the default fact key
          if (dim.factKey != null &&
              dim.factKey.length > i &&
              dim.factKey[i].length() > 0)
          {
            ds.setData(_EJOINCOL, i, "=");
            ds.setData(_FACTKEYCOL, i, dim.factKey[i]);
          }
          else
            ds.setData(_FACTKEYCOL, i, CubeGenPage.s_msgBundle.getMessage("3057", false));
        }
      }
    }
  } //_updateContent


  /**
   *  Not used.
   *
   * @param event
   */
  public void subpageValidate(SubpageEvent event)
  {
  } //subpageValidate



  /**
    * Respond to the page changing.
    * Retrieve the content for the new page.
    */
  public void subpageSelectionChanged(SubpageEvent event)
  {
    _updateContent(event.getSubpage());
  } //subpageSelectionChanged


  /**
   *  Not used.
   *
   * @param event
   */
  public void subpageAdded(SubpageEvent event)
  {

  } //subpageAdded


  /**
   *  Not used.
   *
   * @param event
   */
  public void subpageDeleted(SubpageEvent event)
  {

  } //subpageDeleted


  /**
   *  Not used.
   *
   * @param event
   */
  public void subpageReordered(SubpageEvent event)
  {

  } //subpageReordered


  /**
   *  Not used.
   *
   * @param event
   */
  public void subpageDeleting(SubpageEvent event)
  {

  } //subpageDeleting


  /**
    *  Handle event of the item choice.
    *
    *  @param    event    ItemEvent
    */
  public void itemStateChanged(ItemEvent event)
  {
    String item = null;

    // Only SELECTED events are acted on.
    if(event.getStateChange() == ItemEvent.SELECTED)
    { 
      // All three choices edit the dimension of the current subpage.
      int pageIndex = m_mdPane.getCurrentPageIndex();
      WizardSubpage subpage = m_mdPane.getSubpage(pageIndex);
      CubeDimensionInfo dim = (CubeDimensionInfo)subpage.getData();

      if(event.getSource() == m_factKeyChoice)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getWizard().getWizDialog());

        // Get the content from the table.
        Grid grid = m_table.getGrid();

        // Now, get the target for the input handler and use that to
        // commit the cell editor
        Cell cell = grid.getFocusCell();

        LWChoice choice = (LWChoice)event.getSource();
        item = choice.getSelectedItem();

        // Commit the cell editor
        TwoDDataSource colDS = grid.getDataSource();
        // The new value is written into the focus cell before committing, so the loop below reads
        // it rather than the old value.
        colDS.setData(cell.column, cell.row, item);
        grid.commitCellEdit();

        // Rebuild the factkey array
        int nRows = colDS.getRowCount();
        Vector valVector = new Vector();
        // The result is packed. Example: column values A, "not specified", C give factKeys {A, C},
        // so array positions need not match grid rows.
        for (int i=0; i<nRows; i++)
        {
          // Read the edited column of each row
          String val = (String)colDS.getData(cell.column, i);

          // Skip null or Not Specified
          String nullStr = VtoCubeWizard.s_msgBundle.getMessage("3057", false);
          if (val == null || val.equals(nullStr))
          {
            continue;
          }

          valVector.addElement(val);
        }

        String[] factKeys = null;

        // With no usable key, factKeys stays null, which makes checkCanAdvance return false.
        if (!valVector.isEmpty())
        {
          factKeys = new String[valVector.size()];
          valVector.copyInto(factKeys);
        }

        try
        {
          dim.factKey = factKeys;
          m_vboObj.setJoinKey(factKeys, pageIndex);
        }
        catch (VboInitFailureException ex)
        { 
          VxxtTRACE.out(ex + ": " + ex.reason);
          CubeGenPage.showAlert(getFrame(),(MessageBundle.getMessageBundle("Vbo")).getMessage("1508",true),
                                0,
                                1);
        }

        setCanAdvance(checkCanAdvance());
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getWizard().getWizDialog());
      }

      // The chosen hierarchy is stored both locally and in the cube for this dimension.
      if(event.getSource() == m_hierarchyChoice)
      {
        item = m_hierarchyChoice.getSelectedItem();
        dim.calHierarchy = item;
        m_vboObj.setDefaultHierarchy(item, pageIndex);
      }

      if(event.getSource() == m_levelChoice)
      {
        // Choice items were added in the order of dim.levels, so the selected index indexes that
        // array and is the value passed to setJoinLevel.
        int index = m_levelChoice.getSelectedIndex();
        DimLevel level = dim.levels[index];

        // Only do work if the level has changed
        if (!level.level.equals(dim.joinLevel.level))
        {
          // Selecting the same level again leaves the grid alone. A new level replaces every row
          // with its own columns and marks each fact key as not specified.
          dim.joinLevel = level;

          // Update the grid
          Grid grid = m_table.getGrid();
          ArrayTwoDDataSource ds = (ArrayTwoDDataSource)grid.getDataSource();

          int rowCount = ds.getRowCount();

          if (rowCount > 0)
            ds.removeRows(0, rowCount);

          String[] colNames = dim.joinLevel.columns;

          if (colNames != null)
          {
            ds.addRows(0, colNames.length);

            // Indicate no join key is specified for this level.
            String factKey = CubeGenPage.s_msgBundle.getMessage("3057", false);

            for (int i=0; i<colNames.length; i++)
            {
              ds.setData(_DIMKEYCOL, i, colNames[i]);
              ds.setData(_FACTKEYCOL, i, factKey);
            }
          }

          // The cube learns the new join level by its position in dim.levels.
          m_vboObj.setJoinLevel(index, pageIndex);
        }
      }
    } //END ITEM SELECTED
  } //itemStateChanged


  /**
    * Check that every dimension has an alias and a fact key.
    */
  protected boolean checkCanAdvance()
  {
    // A single dimension without an alias or without a fact key blocks Next. With no subpages the
    // result is true.
    boolean canAdvance = true;

    WizardSubpage[] subpages = m_mdPane.getSubpages();

    for(int i =0; i<subpages.length; i++)
    {
      CubeDimensionInfo dim = (CubeDimensionInfo)subpages[i].getData();
      if( (dim.alias.length() == 0) ||
          (dim.factKey == null) ||
          (dim.factKey.length == 0) )
      {
        canAdvance = false;
        break;
      }
    }

    return canAdvance;
  } //checkCanAdvance


  /**
   * Indicates that the value of the text component has changed.
   *
   *
   * @param event
   */
  public void textValueChanged(TextEvent event)
  {
    int pageIndex = m_mdPane.getCurrentPageIndex();
    WizardSubpage subpage = m_mdPane.getSubpage(pageIndex);
    CubeDimensionInfo dim = (CubeDimensionInfo)subpage.getData();

    if ( (event.getSource() == m_aliasField) &&
            (m_aliasField.getText() != null) )
    {
      // The stored alias comes from getMixedCaseText, while the null check above uses getText.
      dim.alias = m_aliasField.getMixedCaseText();
      m_vboObj.setDimAlias(dim.alias, pageIndex);

      // Renaming the subpage keeps the master list in step with the alias being typed.
      subpage.setDisplayName(dim.alias);
      String lblTxt = VtoCubeWizard.s_msgBundle.getMessage("3034", false);
      m_mdPane.setInteractiveAreaTitle(lblTxt+" "+dim.alias);

      setCanAdvance(checkCanAdvance());
    }
  } // textValueChanged


  /**
    * Return the enclosing frame
    */
  protected Frame getFrame()
  {
    Component comp = getContent();
    return VtxWindowsUtil.getFrame(comp);
  } //getFrame


  /**
    * Set the VBO object and narrow it to a cube since we know the wizard
    * will be passing a cube.
    */
  protected void setObject(VboObject vboObj)
  {
    // The field is typed as Cube, so the generic object is narrowed before it is stored.
    m_vboObj = CubeHelper.narrow(vboObj);
  } //setObject

} // CubeWizardDimPage
