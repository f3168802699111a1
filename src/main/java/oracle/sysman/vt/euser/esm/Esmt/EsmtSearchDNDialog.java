/*
 * A modal dialog for picking one directory entry name: the user picks a search base in a combo,
 * types values into an attribute grid and runs a search through the caller's client object. Each
 * name found becomes a row of the result grid. Clicking a row copies it into the result field, and
 * confirming hands that text to the caller as a one-element selection. The caller supplies the
 * client, the image loader and the app component that reports errors, and it receives the outcome.
 * The protected methods that return fixed values are hooks that subclasses can override to change
 * the search, the attribute list and the icons.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminGridGUIComponent;
import oracle.sysman.vt.euser.util.AdminGridHelper;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtSearchDNDialog extends EsmtBaseDialog
  implements AdminGridGUIComponent, TextListener, ItemListener,
             GridCellSelectListener
{
  /**
   * The controls below are created by the create*Panel methods during createControlPanel and are
   * read later by the event handlers, so those handlers assume the panels have been built.
   */
  private LWLabel namingContextLabel;
  private LWTextField namingContextField;
  private LWTextField resultDNField;
  private MyCombo namingContextCombo;
  private PushButton browseButton;
  /**
   * Directory client obtained from the caller. When it is null, no combo entries or attribute
   * names are loaded and no search is run.
   */
  protected EsmcEdClient m_client = null;
  private LWLabel attributeLabel;
  private LWLabel attributeNameLabel;
  private LWTextField attributeField;
  private LWTextField attributeNameField;
  private LWCheckbox m_allAttrs = null;
  /**
   * This field is not read in the code shown. The confirmed selection comes from m_resultDN
   * instead.
   */
  private String[] m_selection;
  /**
   * Mirrors the result field's text. onChangedResultDN refreshes it and onConfirm reads it.
   */
  private String m_resultDN;
  private Grid selectionGrid = null;
  private Grid attributeGrid = null;
  private AdminGridHelper m_attributeGridHelper = null;
  private AdminGridHelper m_listGridHelper = null;
  private ImageLoader m_imageLoader = null;
  private EsmtImageListDataSource selectionDataSource = null;
  private EsmtImageListDataSource attributeDataSource = null;
  /**
   * Search base for every fetch. It comes from the constructor argument, from the first combo
   * entry when none was given, or from the combo's current item.
   */
  private String m_selectedNamingContext = null;
  private String m_selectedAttributeName = null;
  /**
   * Source of the client, the image loader and the app component, and the receiver of the final
   * selection and its accepted flag.
   */
  private EsmoDistinguishedNameSelector m_caller = null;
  private int IMAGE_COL_WIDTH = 22;

  /**
   * Everything initializeFields needs (client, image loader, preset search base) is stored before
   * it runs. The dialog then makes itself modal and visible from inside the constructor, so
   * callers never call setVisible themselves.
   */
  public EsmtSearchDNDialog(EsmoDistinguishedNameSelector caller, BufferedFrame frame, String title, String selectedNamingContext)
  {
    super(frame, title, false);
    this.m_selectedNamingContext = selectedNamingContext;
    this.m_caller = caller;
    // A null client is allowed here: it is only logged, and later methods skip any directory work.
    this.m_client = caller.getClientObjectForDialog();

    if (this.m_client == null)
    {
      debug("EsmtSearchDNDialog: WARNING: no client object!");
    }
    else
    {
      debug(new StringBuffer().append("EsmtSearchDNDialog: client object [").append(this.m_client.getName()).append("obtained..").toString());
    }

    this.m_imageLoader = caller.getImageLoaderForDialog();
    initializeFields();
    setModal(true);
    setVisible(true);
  }

  /**
   * Same as the four-argument form with no preset search base, so the first combo entry is chosen.
   */
  public EsmtSearchDNDialog(EsmoDistinguishedNameSelector caller, BufferedFrame frame, String title)
  {
    this(caller, frame, title, null);
  }

  /**
   * Needs namingContextCombo and attributeDataSource to exist already, because it calls methods on
   * both without a null check. A client exception from any step is routed to
   * handleDataSourceError, and the steps after it are skipped.
   */
  private void initializeFields()
  {
    debug("initializeFields: enter..");

    if (this.m_client != null)
      try
      {
        Object unused = null;
        String[] namingContexts = new String[1];
        namingContexts[0] = "c=US";

        if ((namingContexts != null) && (namingContexts.length > 0))
        {
          for (int i = 0; i < namingContexts.length; ++i)
          {
            debug(new StringBuffer().append("Adding to Context Combo[").append(namingContexts[i]).append("]!!").toString());
            // Each context added to the combo becomes a search base the user can choose. The first
            // one is used only when the constructor got no preset context.
            this.namingContextCombo.addItem(namingContexts[i]);
          }

          if (this.m_selectedNamingContext == null)
          {
            this.m_selectedNamingContext = namingContexts[0];
          }
        }
        else
        {
          debug("initializeFields: no naming contexts!");
        }

        // Loads the attribute rows from the hook getCustomAttributeIdentifiers, so the grid starts
        // in the "custom" state that matches an unticked checkbox.
        fillCustomAttributeGridNames();

        // The default hook returns false, so the result list starts empty until the user presses
        // the search button.
        if (initialFetchEnabled())
        {
          onFetchNewEntries();
          onChangedResultDN();
        }
      }
      catch (EsmcEdClientException e)
      {
        handleDataSourceError(e);
      }
    else debug("initializeFields: null client!");
  }

  /**
   * Returns false by default.
   */
  protected boolean searchByTop()
  {
    return false;
  }

  protected boolean initialFetchEnabled()
  {
    return false;
  }

  /**
   * Adds one row per identifier, with a value from getDefaultAttributeValue. A row is added only
   * when getNumAttributeColumns is 2. For any other count, each identifier is logged and the grid
   * gets nothing.
   */
  private void fillAttributeGridNames(AttributeIdentifier[] identifiers)
    throws EsmcEdClientException
  {
    int numAttributeColumns = getNumAttributeColumns();

    for (AttributeIdentifier identifier : identifiers)
    {
      String name = identifier.getValue();
      String defaultValue = getDefaultAttributeValue(name);

      if (numAttributeColumns == 2)
        setAttributeListItems(name, defaultValue);
      else
        debug(new StringBuffer().append("fillAttributeGridNames: cannot handle [").append(numAttributeColumns).append("] columns!").toString());
    }
  }

  /**
   * Clears the attribute grid before refilling it, so any values the user typed are dropped. A
   * null or empty identifier list leaves the grid empty.
   */
  private void fillCustomAttributeGridNames()
    throws EsmcEdClientException
  {
    this.attributeDataSource.removeAll();
    AttributeIdentifier[] identifiers = getCustomAttributeIdentifiers();

    if ((identifiers != null) && (identifiers.length > 0))
      fillAttributeGridNames(identifiers);
    else
      debug("fillCustomAttributeGridNames: no attributes!");
  }

  /**
   * Same as the custom fill, but it always takes the client's full identifier list. It is used
   * when the all-attributes checkbox is ticked.
   */
  private void fillStandardAttributeGridNames()
    throws EsmcEdClientException
  {
    this.attributeDataSource.removeAll();
    AttributeIdentifier[] identifiers = this.m_client.getAttributeIdentifiers();

    if ((identifiers != null) && (identifiers.length > 0))
      fillAttributeGridNames(identifiers);
    else
      debug("fillStandardAttributeGridNames: no attributes!");
  }

  private void setAttributeListItems(String name, String value)
  {
    debug(new StringBuffer().append("setAttributeListItems: enter for [").append(name).append("] [").append(value).append("]..").toString());
    // The array order puts the name first and the value second. getSearchAttributes and
    // handleGridRowInputChange read them back from data columns 1 and 2.
    String[] item = { name, value };

    if (this.attributeDataSource != null)
      this.attributeDataSource.addListItem(item);
    else
      debug("setAttributeListItems: attributeDataSource not set!");
  }

  /**
   * The fill routine only handles the value 2 (name and value). Overriding this with another value
   * leaves the attribute grid empty.
   */
  protected int getNumAttributeColumns()
  {
    return 2;
  }

  /**
   * displayNewEntries only handles the value 1. Any other value keeps search results out of the
   * list.
   */
  protected int getNumListEntryColumns()
  {
    return 1;
  }

  /**
   * Every panel is created even when it is not added, so fields such as attributeGrid and
   * browseButton exist whatever attributeSearch returns. One GridBagLayout instance is shared by
   * the outer container and every sub-panel, which works because GridBagLayout stores constraints
   * per component.
   */
  protected EwtContainer createControlPanel()
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    // The sub-panels read their labels from the message bundle, so the bundle must be loaded
    // before any of them is built.
    if (this.m_esmtMsgBundle == null)
      super.initializeMessageBundle();

    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    EwtContainer namingContextPanel = createNamingContextPanel(layout);
    EwtContainer attrsPanel = createAttrsPanel(layout);
    EwtContainer attrsCheckPanel = createAttrsCheckPanel(layout);
    EwtContainer searchButtonPanel = createSearchButtonPanel(layout);
    EwtContainer listPanel = createListPanel(layout);
    EwtContainer resultPanel = createResultPanel(layout);
    // Each panel takes a full row and stretches both ways.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0D;
    constraints.weighty = 0.05D;
    constraints.insets = new Insets(5, 5, 5, 5);
    layout.setConstraints(namingContextPanel, constraints);
    container.add(namingContextPanel);

    // Extra height is shared by weighty. With attribute search on, the weights add up to
    // 0.05+0.05+0.2+0.05+0.6+0.05 = 1.0, so the result list gets 60% of any growth and the
    // attribute grid 20%.
    if (attributeSearch())
    {
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.05D;
      constraints.insets = new Insets(5, 5, 5, 5);
      layout.setConstraints(attrsCheckPanel, constraints);
      container.add(attrsCheckPanel);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.2D;
      constraints.insets = new Insets(5, 5, 5, 5);
      layout.setConstraints(attrsPanel, constraints);
      container.add(attrsPanel);
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0D;
      constraints.weighty = 0.05D;
      constraints.insets = new Insets(5, 5, 5, 5);
      layout.setConstraints(searchButtonPanel, constraints);
      container.add(searchButtonPanel);
    }

    // The result list takes weighty 0.6, so it absorbs most of the vertical space whether or not
    // the attribute panels are shown.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0D;
    constraints.weighty = 0.6D;
    constraints.insets = new Insets(5, 5, 5, 5);
    layout.setConstraints(listPanel, constraints);
    container.add(listPanel);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 1.0D;
    constraints.weighty = 0.05D;
    constraints.insets = new Insets(5, 5, 5, 5);
    layout.setConstraints(resultPanel, constraints);
    container.add(resultPanel);
    return container;
  }

  /**
   * The default is true. When overridden to false, the attribute panels are left out of the layout
   * and the search uses a fixed object-class filter in their place.
   */
  protected boolean attributeSearch()
  {
    return true;
  }

  protected void initializeControls()
  {
  }

  /**
   * The dialog listens to both item and text events from the combo. Only item events are handled,
   * in itemStateChanged, and they change the search base and refetch.
   */
  protected EwtContainer createNamingContextPanel(GridBagLayout layout)
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    this.m_nslString = this.m_esmtMsgBundle.getMessage("2291", false);
    this.namingContextLabel = new LWLabel(this.m_nslString);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(this.namingContextLabel, constraints);
    container.add(this.namingContextLabel);
    this.namingContextCombo = new MyCombo(this);
    this.namingContextCombo.addItemListener(this);
    this.namingContextCombo.addTextListener(this);
    GridBagConstraints comboConstraints = new GridBagConstraints();
    comboConstraints.gridwidth = GridBagConstraints.REMAINDER;
    comboConstraints.weightx = 1.0D;
    // The combo stretches across its row but keeps its natural height.
    comboConstraints.fill = GridBagConstraints.HORIZONTAL;
    comboConstraints.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout)container.getLayout()).setConstraints(this.namingContextCombo, comboConstraints);
    container.add(this.namingContextCombo);
    return container;
  }

  /**
   * The button is its own action source. actionPerformed runs a fetch when it is pressed and
   * passes every other action to the base dialog.
   */
  protected EwtContainer createSearchButtonPanel(GridBagLayout layout)
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    this.browseButton = new PushButton();
    this.browseButton.setLeftmost(true);
    this.browseButton.setRightmost(true);
    String label = this.m_esmtMsgBundle.getMessage("2119", false);
    this.browseButton.setLabel(label);
    this.browseButton.addActionListener(this);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.insets = new Insets(5, 10, 5, 10);
    ((GridBagLayout)container.getLayout()).setConstraints(this.browseButton, constraints);
    container.add(this.browseButton);
    return container;
  }

  /**
   * Builds the editable two-column attribute grid. Its data source is kept in attributeDataSource
   * for the fill routines, and edits come back through handleGridRowInputChange.
   */
  private EwtContainer createAttrsPanel(GridBagLayout layout)
  {
    this.attributeDataSource = getAttributeDataSource();
    this.m_attributeGridHelper = new AdminGridHelper(this);

    try
    {
      this.attributeGrid = this.m_attributeGridHelper.createCustomGrid(this.attributeDataSource, AdminGridHelper.CUSTOM_GRID_TWO_COLUMN_EDIT);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    String title = this.m_esmtMsgBundle.getMessage("2292", false);
    String[] headers = new String[2];
    headers[0] = this.m_esmtMsgBundle.getMessage("2294", false);
    headers[1] = this.m_esmtMsgBundle.getMessage("2295", false);
    return this.m_attributeGridHelper.getImageGridPanel(layout, this.attributeGrid, title);
  }

  /**
   * The checkbox starts unticked, which matches the custom attribute list loaded by
   * initializeFields. Toggling it swaps lists in itemStateChanged.
   */
  private EwtContainer createAttrsCheckPanel(GridBagLayout layout)
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    this.m_allAttrs = new LWCheckbox("");
    this.m_allAttrs.addItemListener(this);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout)container.getLayout()).setConstraints(this.m_allAttrs, constraints);
    container.add(this.m_allAttrs);
    this.m_nslString = this.m_esmtMsgBundle.getMessage("2297", false);
    LWLabel label = new LWLabel(this.m_nslString);
    GridBagConstraints labelConstraints = new GridBagConstraints();
    labelConstraints.gridwidth = GridBagConstraints.REMAINDER;
    labelConstraints.weightx = 1.0D;
    labelConstraints.fill = GridBagConstraints.HORIZONTAL;
    labelConstraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(label, labelConstraints);
    container.add(label);
    return container;
  }

  /**
   * The list grid's data source is kept in selectionDataSource so fetches can clear and refill it.
   * Cell selections are routed to cellSelected.
   */
  private EwtContainer createListPanel(GridBagLayout layout)
  {
    this.selectionDataSource = getSelectionDataSource();
    this.m_listGridHelper = new AdminGridHelper(this);

    try
    {
      this.selectionGrid = this.m_listGridHelper.createCustomGrid(this.selectionDataSource, AdminGridHelper.CUSTOM_GRID_ONE_COLUMN_LIST);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    String title = this.m_esmtMsgBundle.getMessage("2293", false);
    String[] headers = new String[1];
    headers[0] = this.m_esmtMsgBundle.getMessage("2296", false);
    this.selectionGrid.addCellSelectListener(this);
    return this.m_listGridHelper.getImageGridPanel(layout, this.selectionGrid, title);
  }

  /**
   * Reacts only to clicks on the result grid in data column 1, where each found name was stored.
   * The cell text is copied into the result field, and onChangedResultDN is called directly so
   * m_resultDN and the confirm button update at once.
   */
  public void cellSelected(GridEvent event)
  {
    if (event.getSource() == this.selectionGrid)
    {
      this.selectionGrid.getGridSelection();
      TwoDDataSource dataSource = this.selectionGrid.getDataSource();
      int column = event.getColumn();
      int row = event.getRow();

      if (column == 1)
      {
        Object data = dataSource.getData(column, row);

        if (data != null)
        {
          String dn = (String)data;
          this.resultDNField.setText(dn);
          onChangedResultDN();
        }
        else
        {
          debug("onSelectionGridCellSelected: null data!");
        }
      }
    }
  }

  public void cellSelecting(GridEvent event)
  {
  }

  public void cellDeselected(GridEvent event)
  {
  }

  public void cellDeselecting(GridEvent event)
  {
  }

  /**
   * The result field is the only source of the confirmed value. The user may also type into it,
   * which textValueChanged picks up.
   */
  protected EwtContainer createResultPanel(GridBagLayout layout)
  {
    EwtContainer container = new EwtContainer();
    container.setLayout(layout);
    this.m_nslString = this.m_esmtMsgBundle.getMessage("2298", false);
    LWLabel label = new LWLabel(this.m_nslString);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)container.getLayout()).setConstraints(label, constraints);
    container.add(label);
    this.resultDNField = new LWTextField();
    this.resultDNField.addTextListener(this);
    GridBagConstraints fieldConstraints = new GridBagConstraints();
    fieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    fieldConstraints.weightx = 1.0D;
    fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    fieldConstraints.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout)container.getLayout()).setConstraints(this.resultDNField, fieldConstraints);
    container.add(this.resultDNField);
    return container;
  }

  /**
   * Each attribute row is shown with the icon from getCustomSearchAttributeImage.
   */
  private EsmtImageListDataSource getAttributeDataSource()
  {
    EsmtImageListDataSource source = new EsmtImageListDataSource(this.m_imageLoader);
    source.setFirstImage(getCustomSearchAttributeImage());
    return source;
  }

  private EsmtImageListDataSource getSelectionDataSource()
  {
    int image = getCustomSearchResultImage();
    return new EsmtImageListDataSource(this.m_imageLoader, image);
  }

  /**
   * Starts at 500 by 600 pixels and can be resized; the layout weights decide how any growth is
   * shared.
   */
  protected void setDialogSize()
  {
    setSize(500, 600);
    setResizable(true);
  }

  /**
   * The search button is the only action handled here. Other sources, such as the dialog's own
   * buttons, go to the base class.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this.browseButton)
      onFetchNewEntries();
    else
      super.actionPerformed(event);
  }

  /**
   * Browsing is not offered by this dialog; the call only logs.
   */
  public void onBrowse(LWTextField field, LWTextField field1)
  {
    debug("onBrowse: not supported..");
  }

  /**
   * Runs a search only when getSearchAttributes yields at least one filter and a client exists.
   * The old results are cleared only after the client returns, so a failed search leaves the
   * previous list on screen. With retry true, a failure is reported and then tried once more with
   * false. A second failure is reported again and stops, so the client is asked at most twice.
   */
  public void onFetchNewEntries(boolean retry)
  {
    debug("onFetchNewEntries: enter..");
    // An empty array here means every attribute value was blank. Nothing is searched, and the
    // current list stays as it is.
    Attribute[] searchAttributes = getSearchAttributes();

    if ((searchAttributes != null) && (searchAttributes.length != 0)) {
      if (this.m_client == null) {
        debug("onFetchNewEntries: null client!");
        return;
      }

      try
      {
        if ((searchAttributes != null) && (searchAttributes.length > 0))
          debug(new StringBuffer().append("onFetchNewEntries for [").append(this.m_selectedNamingContext).append("] [").append(searchAttributes[0]).append("]..").toString());
        else
          debug("onFetchNewEntries: filter is empty!");

        String[] entries = this.m_client.getEntriesAtSearchBase(this.m_selectedNamingContext, searchAttributes, retry);
        this.selectionDataSource.removeAll();

        if ((entries != null) && (entries.length > 0))
          displayNewEntries(entries);
        else
          debug("onFetchNewEntries: no entries!");
      }
      catch (EsmcEdClientException e)
      {
        handleDataSourceError(e);

        // try once more with the flag cleared
        if (retry)
          onFetchNewEntries(false);
      }
    }
    else
    {
      debug("onFetchNewEntries: unwilling to search!");
    }
  }

  /**
   * Entry point for the button and the combo. It always allows one retry.
   */
  public void onFetchNewEntries()
  {
    onFetchNewEntries(true);
  }

  /**
   * Shows the client's message and extra error code through the caller's app component. When there
   * is none, it only prints the stack trace.
   */
  protected void handleDataSourceError(EsmcEdClientException e)
  {
    String message = e.message;
    int additionalError = e.getAdditionalError();
    EsmoAppComponent appComponent = this.m_caller.getAppComponentForDialog();

    if (appComponent != null)
      appComponent.showOperationErrorMessage(message, additionalError);
    else
      e.printStackTrace();
  }

  /**
   * Builds the search filter from the attribute grid. Rows with a null or empty value are skipped.
   * For example, rows (cn, "smith") and (ou, "") give one Attribute cn = ["smith"]. When
   * attributeSearch is false, the grid is ignored and the filter is always objectclass =
   * organizationalunit.
   */
  private Attribute[] getSearchAttributes()
  {
    Object unused = null;
    // attributeGrid exists even when attribute search is off, because createControlPanel always
    // builds the attribute panel.
    EsmtImageListDataSource dataSource = (EsmtImageListDataSource)this.attributeGrid.getDataSource();
    int rowCount = dataSource.getRowCount();
    Vector attributes = new Vector();

    if (attributeSearch())
    {
      for (int row = 0; row < rowCount; ++row)
      {
        String name = (String)dataSource.getData(1, row);
        String value = (String)dataSource.getData(2, row);

        if ((value == null) || (value.length() == 0))
          continue;
        String[] values = new String[1];
        values[0] = value;
        attributes.addElement(new Attribute(name, values));
      }
    }
    else
    {
      String objectClassName = "objectclass";
      String objectClassValue = "organizationalunit";
      String[] values = new String[1];
      values[0] = objectClassValue;
      attributes.addElement(new Attribute(objectClassName, values));
    }

    // The Vector is copied into a typed array so the client receives Attribute[]. The result has
    // zero length when no row had a value.
    Attribute[] result = new Attribute[attributes.size()];
    attributes.copyInto(result);
    return result;
  }

  /**
   * Adds each found name as a row only when getNumListEntryColumns is 1. Otherwise each entry is
   * only logged.
   */
  private void displayNewEntries(String[] entries)
  {
    int numListEntryColumns = getNumListEntryColumns();

    for (String entry : entries)
    {
      if (numListEntryColumns == 1)
        setEntryListItems(entry);
      else
        debug(new StringBuffer().append("displayNewEntries: cannot handle [").append(numListEntryColumns).append("] columns!").toString());
    }
  }

  private void setEntryListItems(String entry)
  {
    debug(new StringBuffer().append("setEntryListItems: enter for [").append(entry).append("]..").toString());

    if (this.selectionDataSource != null)
      this.selectionDataSource.addListItem(entry);
    else
      debug("setEntryListItems: selectionDataSource not set!");
  }

  /**
   * True unless the base dialog recorded a cancel.
   */
  public boolean accepted()
  {
    return !super.isCanceled();
  }

  /**
   * Sends the result-field text to the caller as a one-element selection and marks it accepted,
   * then closes the dialog. The confirm button is enabled only while that text is non-empty.
   */
  protected void onConfirm()
  {
    debug("onConfirm: enter..");
    String[] selection = getSelectionByResultField();

    if ((selection != null) && (selection.length > 0))
    {
      debug(new StringBuffer().append("onConfirm: [").append(selection[0]).append("]..").toString());
      this.m_caller.setSelection(selection);
      this.m_caller.setSelectionAccepted(true);
    }
    else
    {
      debug("onConfirm: no selection!");
      this.m_caller.setSelectionAccepted(false);
    }

    dispose();
  }

  /**
   * Reads the list grid's own selection through its helper. onConfirm uses the result field
   * instead.
   */
  private String[] getSelectionByGrid()
  {
    return this.m_listGridHelper.getSelection();
  }

  private String[] getSelectionByResultField() {
    String[] selection = { this.m_resultDN };
    return selection;
  }

  /**
   * Clears the caller's selection to null and marks it not accepted before closing, so the caller
   * is never left with an earlier choice.
   */
  protected void onCancel()
  {
    this.m_caller.setSelectionAccepted(false);
    this.m_caller.setSelection(null);
    dispose();
  }

  /**
   * Text events are handled only for the result field, so typing there keeps m_resultDN and the
   * confirm button current.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.resultDNField)
      onChangedResultDN();
  }

  /**
   * Keeps m_resultDN equal to the field's text. Confirm is enabled exactly when that text has at
   * least one character.
   */
  private void onChangedResultDN()
  {
    this.m_resultDN = this.resultDNField.getText();

    if (this.m_resultDN.length() == 0)
      setConfirmButtonEnabled(false);
    else
      setConfirmButtonEnabled(true);
  }

  /**
   * The combo and the checkbox both report here. Any LWCheckbox source is taken to be m_allAttrs.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.namingContextCombo) {
      this.m_selectedNamingContext = this.namingContextCombo.getSelectedItem();
      onChangedNamingContext();
    }
    else if (event.getSource() instanceof LWCheckbox) {
      try
      {
        boolean allAttributes = this.m_allAttrs.getState();
        debug(new StringBuffer().append("itemStateChanged: [").append(allAttributes).append("]..").toString());

        // Ticked loads the client's full identifier list, and unticked goes back to the custom
        // hook. Both clear the grid first, so values already typed are lost on each toggle.
        if (allAttributes)
          fillStandardAttributeGridNames();
        else
          fillCustomAttributeGridNames();
      }
      catch (EsmcEdClientException e)
      {
        handleDataSourceError(e);
      }
    }
  }

  /**
   * Publishes the new context to the app component when there is one, then refetches under that
   * context. The confirm button then is enabled only while both the context and the result field
   * are non-empty.
   */
  private void onChangedNamingContext()
  {
    this.m_selectedNamingContext = this.namingContextCombo.getLWTextField().getText();
    this.m_selectedNamingContext = this.namingContextCombo.getSelectedItem();
    debug(new StringBuffer().append("onChangedNamingContext: to ").append(this.m_selectedNamingContext).toString());
    EsmoAppComponent appComponent = this.m_caller.getAppComponentForDialog();

    if (appComponent != null) {
      appComponent.setSelectedNamingContext(this.m_selectedNamingContext);
    }

    onFetchNewEntries();

    if ((this.m_selectedNamingContext.length() == 0) || (this.resultDNField.getText().length() == 0))
      setConfirmButtonEnabled(false);
    else
      setConfirmButtonEnabled(true);
  }

  /**
   * Called by the grid helper when a cell of the attribute grid is edited. The row is replaced
   * with its existing name and the first supplied value, so an edit never renames an attribute. An
   * empty values array leaves the row unchanged.
   */
  public void handleGridRowInputChange(int column, int row, String[] values)
  {
    EsmtImageListDataSource dataSource = (EsmtImageListDataSource)this.attributeGrid.getDataSource();
    String name = (String)dataSource.getData(1, row);
    debug(new StringBuffer().append("handleGridRowInputChange: modify for [").append(name).append("]..").toString());
    String value;
    if (values.length > 0)
    {
      value = values[0];
      dataSource.replaceListItemAt(row, new String[] { name, value });
    }
    else
    {
      debug("handleGridRowInputChange: no values supplied!");
    }
  }

  /**
   * Both grid callbacks below are left empty here.
   */
  public void toggleBooleanColumn(int column, int row)
  {
  }

  public void onSetCellSelected(int column, int row)
  {
  }

  /**
   * Adds the header strings in array order, so header i labels column i. An empty array gives a
   * source with no headers.
   */
  public OneDDataSource buildHeaderOneDDataSource(String[] headers)
  {
    EsmtEdHeaderDataSource source = new EsmtEdHeaderDataSource();

    for (String header : headers)
    {
      source.addHeaderString(header);
    }

    return source;
  }

  /**
   * The default returns the client's full identifier list, which makes the custom and
   * all-attributes lists the same unless a subclass narrows it.
   */
  protected AttributeIdentifier[] getCustomAttributeIdentifiers() throws EsmcEdClientException
  {
    return this.m_client.getAttributeIdentifiers();
  }

  /**
   * The default gives every attribute an empty starting value, so getSearchAttributes skips each
   * row until the user types something.
   */
  protected String getDefaultAttributeValue(String name) throws EsmcEdClientException
  {
    return "";
  }

  /**
   * Icon index passed to the image loader for attribute rows.
   */
  protected int getCustomSearchAttributeImage()
  {
    return 7;
  }

  /**
   * Icon index passed to the image loader for result rows.
   */
  protected int getCustomSearchResultImage()
  {
    return 7;
  }

  /**
   * Every message is sent to the trace output with the class name in front.
   */
  protected void debug(String message)
  {
    AdminTRACE.out(new StringBuffer().append("EsmtSearchDNDialog: ").append(message).toString());
  }

  /**
   * ComboBox subclass that the dialog uses so onChangedNamingContext can reach the combo's text
   * field through a public getLWTextField.
   */
  public static class MyCombo extends ComboBox
  {
    private final EsmtSearchDNDialog dialog;

    MyCombo(EsmtSearchDNDialog dialog)
    {
      this.dialog = dialog;
    }

    public LWTextField getLWTextField()
    {
      return super.getLWTextField();
    }
  }
}
