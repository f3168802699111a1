/*
 * Wizard page for editing each recommended materialized view that is to be created, with one
 * subpage per create recommendation and a single shared form: name, schema, tablespace, refresh
 * method, subquery and a build checkbox. Selecting a subpage copies its view's values into the
 * form through subpageSelectionChanged. The text and item listeners then write each edit straight
 * back to that view, which the Recommendation held as subpage data refers to. Property changes
 * from the wizard refill the schema or tablespace lists or rebuild the subpages. Validation
 * requires a non-empty name that is unique within the view's schema and across all subpages, and
 * it shows an alert and refocuses the name field on the first failure.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;

public class EditPage extends SummaryAdvisorWizardPage
  implements SubpageListener, TextListener, ItemListener
{
  public EditPage(
    SummaryAdvisorWizard wizard)
  {
    super(wizard);
  }

  //
  // ComponentListener interface
  //

  public void componentShown(
    ComponentEvent event)
  {
    // Re-reads the current subpage's view each time the page is shown, so values changed elsewhere
    // in the wizard reach the form; with no subpage, only the name update runs, and that returns
    // at once on null.
    super.componentShown(event);

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    _updateSubpageName(subpage);

    SMUIMaterializedView mview = _getMaterializedView(subpage);
    if (mview == null)
      return;

    _updateSelectedSchema(mview.getSchema());
    _updateSelectedTablespace(mview.getTablespaceName());
    _updateSelectedRefreshMethod(mview.getRefreshMethod());

    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    // The build flag is kept by the wizard for each view rather than on the view, so it is asked
    // for here.
    _buildCheck.setState(wizard.__isRefreshRequested(mview));
  }

  //
  // ItemListener interface
  //

  public void itemStateChanged(
    ItemEvent event)
  {
    Object src = event.getSource();

    WizardSubpage subpage = _iterativePane.getCurrentSubpage();

    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    DynamicSMUIMaterializedView mview = _getMaterializedView(subpage);

    // The checkbox writes its state on both check and uncheck, while the three choices write only
    // on SELECTED events.
    if (src == _buildCheck)
    {
      wizard.__setRefreshRequested(mview, _buildCheck.getState());
    }
    else if (event.getStateChange() == ItemEvent.SELECTED)
    {
      if (src == _schemaChoice)
      {
        // The selected index maps to the database schema at that same index because _updateSchemas
        // fills the choice in getSchema order.
        mview.setSchema(wizard.getDatabase().getSchema(_schemaChoice.getSelectedIndex()));
      }
      else if (src == _tablespaceChoice)
      {
        mview.setTablespaceName(_tablespaceChoice.getSelectedTablespace());
      }
      else if (src == _refreshMethodChoice)
      {
        // Stores the displayed, localized item text as the refresh method;
        // _updateSelectedRefreshMethod later selects the item by that same text.
        mview.setRefreshMethod(_refreshMethodChoice.getSelectedItem());
      }
    }
  }

  //
  // TextListener interface
  //

  public void textValueChanged(
    TextEvent event)
  {
    WizardSubpage subpage = _iterativePane.getCurrentSubpage();
    DynamicSMUIMaterializedView mview = _getMaterializedView(subpage);

    Object src = event.getSource();
    // Each text change writes the whole field to the view; a name change also refreshes the
    // subpage's display name and, for the current subpage, the area title.
    if (src == _nameField)
    {
      mview.setName(_nameField.getText());
      _updateSubpageName(subpage);
    }
    else if (src == _queryArea)
    {
      mview.setSubquery(_queryArea.getText());
    }
  }

  //
  // PropertyChangeListener interface
  //

  public void propertyChange(PropertyChangeEvent event)
  {
    // A database change refills the schema list, a tablespace change resets the tablespace names,
    // an accepted change rebuilds the subpages from the new Recommendation array, and any other
    // name goes to the superclass.
    String propertyName = event.getPropertyName();
    if (propertyName == "_smuisawDatabase")
    {
      _updateSchemas();
    }
    else if (propertyName == "_smuisawTablespaces")
    {
      _updateTablespaces();
    }
    else if (event.getPropertyName() == "_accepted")
    {
      _updateSubpages((Recommendation[]) event.getNewValue());
    }
    else
    {
      super.propertyChange(event);
    }
  }

  public void restart() { }

  //
  // SubpageListener interface
  //

  public void subpageSelectionChanged(
    SubpageEvent event)
  {
    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();

    // The data is the Recommendation set in _updateSubpages, and its view must be a
    // DynamicSMUIMaterializedView for this cast to succeed.
    Recommendation rec = (Recommendation) event.getSubpage().getData();
    DynamicSMUIMaterializedView mview = (DynamicSMUIMaterializedView) rec.materializedView;

    _nameField.setText(mview.getName());
    _updateSelectedSchema(mview.getSchema());
    _updateSelectedTablespace(mview.getTablespaceName());
    _updateSelectedRefreshMethod(mview.getRefreshMethod());
    _queryArea.setText(mview.getSubquery());

    _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(mview));

    // The checkbox label is a localized pattern filled with the recommendation's storage size in
    // readable form.
    _buildCheck.setLabel(MessageFormat.format(_buildString,
      new Object[] {SizeUtils.getPresentableSize(rec.storage, this)}));
    _buildCheck.setState(wizard.__isRefreshRequested(mview));
  }

  public void subpageValidate(
    SubpageEvent event)
  {
    // The event must implement Cancelable; the alert has already been shown by _validateSubpage
    // before it is cancelled.
    if (!_validateSubpage(event.getSubpage()))
      ((Cancelable) event).cancel();
  }

  public void subpageAdded(SubpageEvent event) { }
  public void subpageDeleted(SubpageEvent event) { }
  public void subpageDeleting(SubpageEvent event) { }
  public void subpageReordered(SubpageEvent event) { }

  protected void createComponents(Container container)
  {
    _nameLabel     = new LWLabel();
    _nameField     = new LWTextField();
    _nameField.setValueStringFilter(DatabaseNameFilter.getInstance());

    _schemaLabel   = new LWLabel();
    _schemaChoice  = new LWChoice();

    _tablespaceLabel = new LWLabel();
    _tablespaceChoice = new TablespaceChoice(this);

    _refreshMethodLabel = new LWLabel();
    _refreshMethodChoice = new LWChoice();
    // Items are added in the order FORCE, FAST, COMPLETE and hold the localized texts, not the
    // keys.
    _refreshMethodChoice.add(getMessage(_FORCE_KEY));
    _refreshMethodChoice.add(getMessage(_FAST_KEY));
    _refreshMethodChoice.add(getMessage(_COMPLETE_KEY));

    _queryLabel    = new LWLabel();
    _queryArea     = new LWTextArea();
    _buildCheck    = new LWCheckbox();

    _queryArea.setTextWrapper(WordWrapper.getTextWrapper());
    // The text area sits inside a ScrollBox, and that ScrollBox is what goes into the layout.
    ScrollBox queryBox = new ScrollBox(_queryArea, 0, 0);

    // This page likes a little margin around the edges.

    LWContainer interPanel = new LWContainer();

    interPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    interPanel.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    GridBagConstraints gbc2 = new GridBagConstraints();
    // textInsets keeps the default all-zero Insets object of gbc so that the full-width rows below
    // can use it again.
    Insets textInsets = gbc.insets;
    Insets componentInsets = new Insets(0, 0, 5, 10);

    // Labels go in column 0 and controls in column 1, and only column 1 takes extra width; each
    // row advances gbc.gridy and copies it into gbc2, giving rows name 0, schema 1, tablespace 2,
    // refresh 3, query label 4, query box 5, checkbox 6.
    gbc.gridx     = 0;
    gbc.gridy     = 0;
    gbc.anchor    = GridBagConstraints.WEST;
    gbc.insets    = componentInsets;

    gbc2.gridx    = 1;
    gbc2.gridy    = 0;
    gbc2.weightx  = 1.;
    gbc2.anchor   = GridBagConstraints.WEST;
    gbc2.insets   = componentInsets;

    interPanel.add(_nameLabel,   gbc);
    interPanel.add(_nameField,   gbc2);

    gbc2.gridy = ++gbc.gridy;
    interPanel.add(_schemaLabel, gbc);
    interPanel.add(_schemaChoice, gbc2);

    gbc2.gridy = ++gbc.gridy;
    interPanel.add(_tablespaceLabel, gbc);
    interPanel.add(_tablespaceChoice, gbc2);

    gbc2.gridy = ++gbc.gridy;
    interPanel.add(_refreshMethodLabel, gbc);
    interPanel.add(_refreshMethodChoice, gbc2);

    // The query label sits alone in row 4; the query box below spans both columns and takes all
    // extra height.
    ++gbc.gridy;
    interPanel.add(_queryLabel, gbc);

    gbc.gridy       = ++gbc.gridy;
    gbc.gridwidth   = 2;
    gbc.weighty     = 1.;
    gbc.anchor      = GridBagConstraints.SOUTHWEST;
    gbc.fill        = GridBagConstraints.BOTH;
    gbc.insets      = textInsets;
    interPanel.add(queryBox, gbc);

    gbc.gridy       = ++gbc.gridy;
    gbc.weighty     = 0.;
    gbc.fill        = GridBagConstraints.HORIZONTAL;
    // The checkbox keeps gridwidth 2 from the query row; top is set on the shared textInsets
    // object only for this add and then put back, so that object returns to zero.
    gbc.insets.top  = 5;
    interPanel.add(_buildCheck, gbc);
    gbc.insets.top  = 0;

    // A single form panel serves all subpages, and the pane shows it for whichever subpage is
    // current.
    _iterativePane = new IterativeWizardPane(interPanel, null, false);
    _iterativePane.addSubpageListener(this);

    container.setLayout(new BorderLayout());
    container.add("Center", _iterativePane);

    // This runs after every label exists, so the guard in _updateMessages passes and the labels
    // get text.
    _updateMessages(getParent().getLocale());

    _updateSchemas();
    _updateTablespaces();

    // Subpages start from the recommendations already accepted in the wizard; later changes arrive
    // through the _accepted property.
    _updateSubpages(getSummaryAdvisorWizard().__getAcceptedRecommendations());

    // Listeners are attached only after the lists and subpages are filled, so that filling never
    // reaches itemStateChanged or textValueChanged and writes into a view.
    _nameField.addTextListener(this);
    _schemaChoice.addItemListener(this);
    _tablespaceChoice.addItemListener(this);
    _refreshMethodChoice.addItemListener(this);
    _queryArea.addTextListener(this);
    _buildCheck.addItemListener(this);
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }

  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }

  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;

    // The selected subpage is checked first so its errors are reported before any other, and the
    // loop below skips it so it is not checked twice; validation stops at the first failure, so at
    // most one alert appears.
    WizardSubpage selectedSubpage = _iterativePane.getCurrentSubpage();
    if (selectedSubpage != null && !_validateSubpage(selectedSubpage))
      return false;

    int count = _iterativePane.getSubpageCount();
    for (int i = 0; i < count; i ++)
    {
      WizardSubpage subpage = _iterativePane.getSubpage(i);
      if (subpage != selectedSubpage && !_validateSubpage(subpage))
        return false;
    }

    return true;
  }

  public void updateLocale(
    Locale oldLocale,
    Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);

    _updateMessages(oldLocale);

    // Before createComponents the pane is null; otherwise the name update also reapplies the
    // interactive title from the reloaded pattern.
    if (_iterativePane != null)
      _updateSubpageName(_iterativePane.getCurrentSubpage());
  }

  private String _getInteractiveTitle(
    SMUIMaterializedView mview)
  {
    // The properties pattern receives the view name as its only argument.
    Object args[] = new Object[1];
    args[0] = mview.getName();

    return MessageFormat.format(_propertiesString, args);
  }

  /**
   * Returns null only for a null subpage; otherwise it relies on the data being a Recommendation
   * that holds a DynamicSMUIMaterializedView, and the casts throw if it does not.
   */
  private DynamicSMUIMaterializedView _getMaterializedView(
    WizardSubpage subpage)
  {
    if (subpage == null)
      return null;

    return (DynamicSMUIMaterializedView) ((Recommendation) subpage.getData()).materializedView;
  }

  private void _runNameAlert(
    String errorKey)
  {
    // The alert shows the localized text for the given key, which is _NULL_KEY or _UNIQUE_KEY.
    getSummaryAdvisorWizard().__runStopAlert(getMessage(errorKey));

    // Put the user back in the name field to correct it.
    _nameField.requestFocus();
    _nameField.selectAll();
  }

  private void _updateMessages(
    Locale locale)
  {
    // Locale event before init.

    if (_tablespaceLabel == null)
      return;

    // Any label can serve as the readiness marker, since createComponents creates all of them
    // before calling this.
    _nameLabel.setText(getMessage(_NAME_KEY));
    _schemaLabel.setText(getMessage(_SCHEMA_KEY));
    _tablespaceLabel.setText(getMessage(_TABLESPACE_KEY));
    _refreshMethodLabel.setText(getMessage(_REFRESH_METHOD_KEY));
    _queryLabel.setText(getMessage(_QUERY_KEY));
    // Both patterns are cached here so that the MessageFormat calls elsewhere use the current
    // text.
    _propertiesString = getMessage(_PROPERTIES_KEY);
    _buildString   = getMessage(_BUILD_KEY);
  }

  private void _updateSubpages(
    Recommendation[] recommendations)
  {
    // Beaned before init.

    if (_iterativePane == null)
      return;

    // Existing subpages are always removed first, so a null array leaves the pane empty.
    _iterativePane.removeAllSubpages();

    if (recommendations == null)
      return;

    int subpageIndex = 0;
    for (int i = 0; i < recommendations.length; i ++)
    {
      Recommendation rec = recommendations[i];
      // Only create recommendations get a subpage. subpageIndex counts only those, so
      // positions stay contiguous, e.g. create, drop, create give subpages 0 and 1.
      if (rec.action == Recommendation.ACTION_CREATE)
      {
        WizardSubpage subpage = new WizardSubpage();
        subpage.setData(rec);
        subpage.setDisplayName(rec.materializedView.getName());

        _iterativePane.addSubpage(subpage, subpageIndex ++);
      }
    }
  }

  private void _updateSubpageName(
    WizardSubpage subpage)
  {
    if (subpage == null)
      return;

    SMUIMaterializedView mview = _getMaterializedView(subpage);
    subpage.setDisplayName(mview.getName());

    // Only the current subpage's name appears in the interactive title, so other subpages just get
    // a new display name.
    if (_iterativePane.getCurrentSubpage() == subpage)
      _iterativePane.setInteractiveAreaTitle(_getInteractiveTitle(mview));
  }

  private void _updateSchemas()
  {
    // Returns before createComponents; after that the list is rebuilt in getSchema index order,
    // which itemStateChanged relies on.
    if (_schemaChoice == null)
      return;

    _schemaChoice.removeAll();

    SMUIDatabase db = getSummaryAdvisorWizard().getDatabase();
    int schemaCount = db.getSchemaCount();
    for (int i = 0; i < schemaCount; i ++)
    {
      SMUISchema schema = db.getSchema(i);
      _schemaChoice.add(schema.getName());
    }
  }

  private void _updateSelectedSchema(
    SMUISchema schema)
  {
    if (_schemaChoice == null)
      return;

    SMUIDatabase db = getSummaryAdvisorWizard().getDatabase();
    int schemaCount = db.getSchemaCount();
    for (int i = 0; i < schemaCount; i ++)
    {
      // Matches by identity, not by name; when no schema matches, the current selection stays as
      // it was.
      if (schema == db.getSchema(i))
      {
        _schemaChoice.select(i);
        return;
      }
    }
  }

  private void _updateTablespaces()
  {
    if (_tablespaceChoice == null)
      return;

    SummaryAdvisorWizard wizard = getSummaryAdvisorWizard();
    _tablespaceChoice.setTablespaceNames(wizard.getTablespaceNames());
  }

  private void _updateSelectedTablespace(
    String name)
  {
    if (_tablespaceChoice == null)
      return;

    // Property events that arrive before the components exist are ignored by the null guard above.
    _tablespaceChoice.setSelectedTablespace(name);
  }

  private void _updateSelectedRefreshMethod(
    String method)
  {
    if (_refreshMethodChoice == null)
      return;

    // Selection is by item text, so the stored method must equal one of the three localized item
    // texts.
    _refreshMethodChoice.select(method);
  }

  private boolean _validateSubpage(
    WizardSubpage subpage)
  {
    getSummaryAdvisorWizard().getDatabase();
    SMUIMaterializedView mview = _getMaterializedView(subpage);

    // A null or empty name fails before either uniqueness check runs.
    String name = mview.getName();
    if (name == null || name.length() == 0)
    {
      _runNameAlert(_NULL_KEY);
      return false;
    }

    SMUISchema schema = mview.getSchema();
    // Names are compared with equals, so the check is case sensitive, and the view itself is
    // skipped by identity; for example, a new view named like an existing view of the same schema
    // fails here.
    int count = schema.getMaterializedViewCount();
    for (int i = 0; i < count; i ++)
    {
      SMUIMaterializedView input = schema.getMaterializedView(i);
      if (input != mview && input.getName().equals(name))
      {
        _runNameAlert(_UNIQUE_KEY);
        return false;
      }
    }

    // This loop compares against the view of every subpage regardless of schema, so two new views
    // with the same name in different schemas also fail.
    count = _iterativePane.getSubpageCount();
    for (int i = 0; i < count; i ++)
    {
      SMUIMaterializedView input = _getMaterializedView(_iterativePane.getSubpage(i));
      if (input != mview && input.getName().equals(name))
      {
        _runNameAlert(_UNIQUE_KEY);
        return false;
      }
    }

    return true;
  }

  private LWLabel                       _nameLabel;
  private LWTextField                   _nameField;

  private LWLabel                       _schemaLabel;
  private LWChoice                      _schemaChoice;

  private LWLabel                       _tablespaceLabel;
  private TablespaceChoice              _tablespaceChoice;

  private LWLabel                       _refreshMethodLabel;
  private LWChoice                      _refreshMethodChoice;

  private LWLabel                       _queryLabel;
  private LWTextArea                    _queryArea;

  private LWCheckbox                   _buildCheck;

   /**
    * Localized pattern for the build checkbox label, formatted with the recommendation's storage
    * size.
    */
   private String                       _buildString;

  /**
   * Localized pattern for the interactive area title, formatted with the view name.
   */
  private String                        _propertiesString;

  /**
   * Null until createComponents runs; several methods return early while it or the controls are
   * still null.
   */
  private IterativeWizardPane	        _iterativePane;

  private static final String          _TITLE_KEY = "EDIT_TITLE";
  private static final String          _CAPTION_KEY = "EDIT_TEXT";

  /**
   * Message keys looked up through getMessage for labels, refresh method items and alerts.
   */
  private static final String           _NAME_KEY  = "EDIT_NAME";
  private static final String           _SCHEMA_KEY  = "EDIT_SCHEMA";
  private static final String           _TABLESPACE_KEY  = "EDIT_TABLESPACE";
  private static final String           _REFRESH_METHOD_KEY  = "EDIT_REFRESH_METHOD";

  private static final String           _COMPLETE_KEY = "COMPLETE";
  private static final String           _FAST_KEY = "FAST";
  private static final String           _FORCE_KEY = "FORCE";

  private static final String           _QUERY_KEY  = "EDIT_SUBQUERY";

  private static final String           _NULL_KEY  = "EDIT_NULL_NAME";
  private static final String           _UNIQUE_KEY  = "EDIT_UNIQUE_NAME";
    private static final String           _BUILD_KEY  = "EDIT_BUILD";

  private static final String           _PROPERTIES_KEY = "PROPERTIES";

  private static final String           _HELP_TOPIC = "Summary_Advisor_Wizard:_Customize_Summaries";
}
