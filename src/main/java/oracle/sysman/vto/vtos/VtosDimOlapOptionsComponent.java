/*
 * Builds the panel that edits a dimension's OLAP options: a plural-name text field, a
 * default-hierarchy choice, an OlapDataTable in a scroll box, and an Advanced button along the
 * bottom. The controls load from the dimension when the panel is shown or when updateDimension
 * supplies a new one. Each edit is written straight back to the dimension through the listener
 * methods. When an editor was supplied, every change also asks it to refresh its SQL text, while a
 * wizard gets no such call. The advanced dialog is parented to the editor if one is set, otherwise
 * to the wizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.WindowUtils;

/**
 * Implementation of the OLAP Options Sheet for Olap Dimension Editor.
 */
class VtosDimOlapOptionsComponent extends LWComponent

                implements TextListener, ItemListener, ActionListener, TableEditListener {
  //-----------------------------------------------------
  // Constructors
  //-----------------------------------------------------
  public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider){
    _dimension = dimension;
    _messageProvider = messageProvider;

    // _createComponents runs inside the two-argument constructor, before the three-argument
    // constructors assign _editor or _wizard, so nothing built here can rely on either; both are
    // still null at this point.
    _createComponents();
  }

  public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider, DimensionWizard wizard){
    this(dimension, messageProvider);
    _wizard = wizard;
  }
  public VtosDimOlapOptionsComponent(DynamicSMUIDimension dimension, MessageProvider messageProvider, DimensionEditor editor){
    this(dimension, messageProvider);
    _editor = editor;
  }

  //-----------------------------------------------------
  // Private Methods
  //-----------------------------------------------------

  /**
   * Creates the panel's components and adds them to the panel.
   */
  private void _createComponents() {
    // Create the components.
    _pluralNameLabel = new LWLabel();
    _pluralNameField = new LWTextField();
    _defaultHierarchyLabel = new LWLabel();
    _defaultHierarchyChoice = new LWChoice();
    _table = new OlapDataTable(_messageProvider);

    // Add the components to the panel.
    setLayout(new BorderLayout());

    LWContainer panel = new LWContainer();
    panel.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    // defaultInsets keeps the constraints' initial insets so the column-1 controls can switch back
    // to them after the labels use gapInsets.
    Insets defaultInsets = c.insets;
    Insets gapInsets = new Insets(0,0,5,0);

    // Add the labels.
    c.gridx = 0;
    c.gridy = 0;
    // Labels get a 5-pixel bottom gap, which also separates each row from the next.
    c.insets = gapInsets;
    c.anchor = GridBagConstraints.NORTHWEST;
    panel.add(_pluralNameLabel, c);

    c.gridx = 1;
    // Only column 1 has horizontal weight, so the field and the choice take all extra width and
    // the label column stays at its preferred size.
    c.weightx = 1.0;
    c.insets = defaultInsets;
    c.fill = GridBagConstraints.HORIZONTAL;
    panel.add(_pluralNameField, c);

    c.gridx = 0;
    c.gridy = 1;
    // The same constraints object is reused for every add, so weightx and fill must be reset here;
    // otherwise the label would also stretch.
    c.weightx = 0.0;
    c.insets = gapInsets;
    c.fill = GridBagConstraints.NONE;
    panel.add(_defaultHierarchyLabel, c);

    c.gridx = 1;
    c.weightx = 1.0;
    c.insets = defaultInsets;
    c.fill = GridBagConstraints.HORIZONTAL;
    panel.add(_defaultHierarchyChoice, c);

    // Add the table.
    ScrollBox scrollBox = new ScrollBox(_table, 0, 0);
    // The scroll box spans both columns, and as the only component with vertical weight it takes
    // all extra height; weightx is still 1.0 from the row above.
    c.gridx = 0;
    c.gridy = 2;
    c.gridwidth = 2;
    c.weighty = 2.0;
    c.fill = GridBagConstraints.BOTH;
    c.insets = gapInsets;
    panel.add(scrollBox, c);

    add(panel, BorderLayout.CENTER);

    LWContainer buttonPanel = new LWContainer();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    _advanced = new LWButton();
    buttonPanel.add(_advanced);
    add(buttonPanel, BorderLayout.SOUTH);

    // Set the mnemonics.
    _pluralNameLabel.setLabelFor(_pluralNameField);
    _defaultHierarchyLabel.setLabelFor(_defaultHierarchyChoice);

    // Label and button texts are set only after every control exists; _updateMessages still
    // null-checks each one.
    _updateMessages();

    // Add event listeners
    _pluralNameField.addTextListener(this);
    _defaultHierarchyChoice.addItemListener(this);
    _advanced.addActionListener(this);
    _table.addEditListener(this);
  }

  public void componentShown()
  {
    // Every time the page becomes visible, all three areas reload from the current dimension.
    _initializePage();
  }

  public void updateDimension(DynamicSMUIDimension dimension)
  {
    _dimension = dimension;
    // Reloads the controls only when they have been created.
    if (_pluralNameField != null)
    {
      _initializePage();
    }
  }

  private void _initializePage()
  {
    // A null plural name is shown as empty text.
    String s = _dimension.getPluralName();
    if (s == null) {
      _pluralNameField.setText("");
    } else {
      _pluralNameField.setText(s);
    }

    _initializeDefaultHierarchy();

    _table.loadDimension(_dimension);
  }

  private void _initializeDefaultHierarchy()
  {
    // The choice is cleared first so that repeated reloads don't add the same names again.
    _defaultHierarchyChoice.removeAll();
    String defaultHierarchyName = _dimension.getDefaultDisplayHierarchy();
    int count = _dimension.getHierarchyCount();
    // With no hierarchies, the choice is disabled and the dimension's default display hierarchy is
    // reset to "", so no stale name remains.
    if (count == 0)
    {
      _defaultHierarchyChoice.setEnabled(false);
      _dimension.setDefaultDisplayHierarchy("");
      defaultHierarchyName = "";
    }
    else
    {
      _defaultHierarchyChoice.setEnabled(true);
    }

    // The current default, or an empty "no hierarchy" entry, is always added first. Example:
    // hierarchies A, B, C with default B give items B, A, C; with no default they give "", A, B,
    // C.
    if (defaultHierarchyName == null || defaultHierarchyName.equals(""))
       // if no default display hierarchy add an empty line for 'no hierarchy'
      _defaultHierarchyChoice.add("");
    else
      _defaultHierarchyChoice.add(defaultHierarchyName);

    for (int i = 0; i < count; i++)
    {
      // When the default name is null, every hierarchy is added; otherwise only the hierarchy
      // whose name equals the default is skipped.
      SMUIHierarchy oldHierarchy = _dimension.getHierarchy(i);
      // not to show the default display hierarchy since that is already in the list
      if (defaultHierarchyName == null || 
          !oldHierarchy.getName().equals(defaultHierarchyName))
        _defaultHierarchyChoice.add(oldHierarchy.getName());
    }
  }

  /**
   * Updates the component's locale-sensitive messages
   */
  private void _updateMessages()
  {
    // Update the labels
    if (_pluralNameLabel != null) {
      // Each text is looked up by key through the message provider supplied at construction.
      _pluralNameLabel.setText(_messageProvider.getMessage(_PLURAL_NAME_KEY));
    }

    if (_defaultHierarchyLabel != null) {
      _defaultHierarchyLabel.setText(_messageProvider.getMessage(_DEFAULT_HIERARCHY_KEY));
    }

    if (_advanced != null) {
      _advanced.setLabel(_messageProvider.getMessage(_ADVANCED_OPTIONS));
    }
  }
  

  // ----------------------------------------------------------
  // actionListener
  // ----------------------------------------------------------
  public void actionPerformed(ActionEvent event) {
    // The Advanced button is the only action source registered. With neither an editor nor a
    // wizard, dlg stays null and the click does nothing.
    AdvancedOptionsDlg dlg = null;
    if (_editor != null)
      dlg = new AdvancedOptionsDlg(WindowUtils.parentFrame(_editor), _messageProvider, _editor.getPS().getDialog(), _dimension);
    else if (_wizard != null)
      dlg = new AdvancedOptionsDlg(WindowUtils.parentFrame(_wizard), _messageProvider, _wizard.getDialog(), _dimension);
    if (dlg == null) return;

    // The help topic depends on whether the panel sits in the property sheet (editor) or in the
    // wizard.
    dlg.setHelpBook("master");

    if (_editor != null)
      dlg.setHelpTopic(_PROPERTY_PAGE_HELP_TOPIC);
    else if (_wizard != null)
      dlg.setHelpTopic(_WIZARD_HELP_TOPIC);

    dlg.show();

    // isOk is checked after show returns. Only the editor is asked to refresh its SQL text; the
    // wizard path makes no call.
    if (dlg.isOk()) { 
      if (_editor != null)
        _editor.updateSQLText();
    }
  }

  // ----------------------------------------------------------
  // textListener
  // ----------------------------------------------------------
  /**
   * Catch the textValueChanged event which is sent if the text changes in any of the text fields
   *
   * @param event The event.
   */
  public void textValueChanged(TextEvent event) {
    // Each text change is written into the dimension at once, so the dimension always holds the
    // field's current text.
    if (event.getSource() == _pluralNameField) {
      _dimension.setPluralName(_pluralNameField.getText());
      if (_editor != null)
        _editor.updateSQLText();
    }
  }

  //---------------------------------------------------
  // TableEditListener implementation
  //---------------------------------------------------
  public void cellEditing(TableEvent event){
  }
  /**
   * cellEditing does nothing; only a finished cell edit refreshes the editor's SQL.
   */
  public void cellEdited(TableEvent event){
    if (_editor != null)
      _editor.updateSQLText();
  }

  //---------------------------------------------------
  // TableEditListener implementation ends
  //---------------------------------------------------
  
  // ----------------------------------------------------------
  // itemListener
  // ----------------------------------------------------------
  /**
   * Called when something is changed in _defaultHierarchyChoice
   *
   * @param event The event.
   */
  public void itemStateChanged(ItemEvent event) {
    if (event.getSource() == _defaultHierarchyChoice) {
      // Choosing the empty entry stores "" as the default display hierarchy.
      _dimension.setDefaultDisplayHierarchy(_defaultHierarchyChoice.getSelectedItem());
      if (_editor != null)
        _editor.updateSQLText();
    }
  }
  

  //-------------------------------------------------------------
  // Class attributes
  //-------------------------------------------------------------
  private DimensionEditor _editor = null;
  private DimensionWizard _wizard = null;
  private MessageProvider _messageProvider;

  private LWLabel         _pluralNameLabel;
  private LWTextField     _pluralNameField;
  private LWLabel         _defaultHierarchyLabel;
  private LWChoice        _defaultHierarchyChoice;
  private OlapDataTable   _table;
  private DynamicSMUIDimension _dimension;
  
  private LWButton _advanced;


  private static final String _OLAP_OPTIONS_KEY = "OLAP_OPTIONS";
  private static final String _PLURAL_NAME_KEY = "PLURAL_NAME";
  private static final String _DEFAULT_HIERARCHY_KEY = "DEFAULT_HIERARCHY";
  private static final String _ADVANCED_OPTIONS="ADVANCED_OPTIONS_BUTTON";  
  /**
   * One of these two help topics is chosen in actionPerformed, according to whether an editor or a
   * wizard is present.
   */
  private static final String _PROPERTY_PAGE_HELP_TOPIC = "vtolap_dimension_property_sheet_olap_advanced_options_page";
  private static final String _WIZARD_HELP_TOPIC = "vtolap_create_dimension_wizard_specify_advanced_olap_options";
}
