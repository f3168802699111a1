/*
 * Shows the general details of an instantiated template (name, owner, comment, backend database)
 * as read-only fields, and lets the user switch a refresh schedule on or off and edit its next
 * time, interval quantity and interval unit. onCreatePage builds the controls and registers this
 * page as their listener, then layoutComponents places them. initializePage loads the object at
 * level 1 and copies its values into the controls. Each later edit writes the whole refresh
 * setting back through updateVboObjectRefresh and marks the page modified, guarded by
 * isInitNeeded(). On the object side unit code 0 means refresh is off; codes 1 to 5 map to choice
 * indexes 0 to 4.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vto.dbCache.wizards.CacheWizardRefreshSchedulePage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * The Cache Group General Page of the few pages in the Properties Page.
 * 
 */

public class CacheGroupGeneralPage extends DbCachePropertyPage
                                  implements ItemListener,
                                             SpinBoxListener,
                                             PropertyChangeListener
{
  //
  // Private final data members
  //
  private static final int        PAD                 = 5;

  /**
   * Shared by initializePage, which parses the object's next refresh date string, and by
   * updateVboObjectRefresh, which formats the editor's date back. Day, hour, minute and second are
   * unpadded, the month has two digits and the year four, joined by hyphens and colons.
   */
  private static final SimpleDateFormat s_vboDateFormat  = new SimpleDateFormat("d-MM-yyyy-H:m:s");

  //
  // Private data members
  //
  private LWTextField             m_nameField;
  /**
   * Name, owner, comment and backend fields are filled only by initializePage; layoutComponents
   * makes them read-only.
   */
  private LWTextField             m_ownerField;
  private LWTextArea              m_commentArea;
  private LWTextField             m_backendField;
  private LWCheckbox              m_refreshCheckbox;
  /**
   * The next-time and interval label/control pairs are enabled or disabled together by
   * enableRefreshControls, following the refresh checkbox.
   */
  private LWLabel                 m_nextTimeLabel;
  private DateEditor              m_nextTimeEditor;
  private LWLabel                 m_intervalLabel;
  private NumericSpinBox          m_intervalValue;
  private LWChoice                m_intervalUnit;

  /**
   * Creates page for view the given object.
   * 
   * @param obj VB Object to view
   */
  public CacheGroupGeneralPage(InstantiatedIasTemplate obj)
  {
    // The page title comes from the localized message table, and the object is handed to the base
    // page.
    super(DbCacheMisc.getMessage("0020"), obj);
    m_obj = obj;
  }

  public void setObject(VboObject obj)
  {
    // Narrowing through the helper gives m_obj the InstantiatedIasTemplate type that
    // initializePage and updateVboObjectRefresh cast it to.
    m_obj = InstantiatedIasTemplateHelper.narrow(obj);
  }

  //
  // Overridden page methods
  //
  /**
   * Called when this page is set active.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    // Help book and topic are set again every time the page becomes active.
    setHelpBook("master");
    setHelpTopic("CacheGroupGeneralPage");
  }

  protected void onCreatePage()
  {
    m_nameField         = new LWTextField();
    m_ownerField        = new LWTextField();
    m_commentArea       = new LWTextArea("", 2, 0); // 2 rows, 0 columns.
    // The word wrapper makes a long comment wrap within the area's width instead of running off to
    // the right.
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_backendField      = new LWTextField();
    // The checkbox starts checked; initializePage then sets its real state from the object's
    // refresh unit.
    m_refreshCheckbox   = new LWCheckbox(DbCacheMisc.getMessage("0058"), true);
    // itemStateChanged serves both item sources, this checkbox and the unit choice box registered
    // below.
    m_refreshCheckbox.addItemListener(this);
    m_nextTimeLabel     = new LWLabel(DbCacheMisc.getMessage("0059"));
    MnemonicUtils.processMnemonic(m_nextTimeLabel);
    // Editor, spin box and unit choice are built by the static factories on
    // CacheWizardRefreshSchedulePage rather than constructed here.
    m_nextTimeEditor    = CacheWizardRefreshSchedulePage.createRefreshStartTimeEditor();
    // propertyChange receives every property of the editor and acts only on the one named "date".
    m_nextTimeEditor.addPropertyChangeListener(this);
    m_nextTimeLabel.setLabelFor(m_nextTimeEditor);
    m_intervalLabel     = new LWLabel(DbCacheMisc.getMessage("0060"));
    MnemonicUtils.processMnemonic(m_intervalLabel);
    m_intervalValue     = CacheWizardRefreshSchedulePage.createRefreshIntervalNumericSpinBox();
    m_intervalValue.addSpinBoxListener(this);
    m_intervalLabel.setLabelFor(m_intervalValue);
    m_intervalUnit      = CacheWizardRefreshSchedulePage.createRefreshUnitChoicebox();
    m_intervalUnit.addItemListener(this);

    // Layout runs last because it adds the fields created above to containers.
    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    //
    // Header container.
    //
    LWContainer headerContainer = new LWContainer(new BorderLayout(PAD, 0 /*hgap,vgap*/));
    // A fixed border of PAD pixels on every side surrounds the header block; the refresh block
    // below gets the same.
    headerContainer.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
    //
    // Refresh container.
    //
    LWContainer refreshContainer = new LWContainer(new BorderLayout(PAD, 0 /*hgap,vgap*/));
    refreshContainer.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
    //
    // Add containers to outer page container.
    //
    DbCacheMisc.addComponent(this, headerContainer, GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(this, refreshContainer, GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL, 0, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

    //
    // Build up the header container.
    //
    headerContainer.add(new ImageCanvas(DbCacheMisc.getImage("1004")), BorderLayout.WEST);
    // The details grid sits in the CENTER of the header, to the right of the image placed WEST, so
    // it takes the remaining width.
    LWContainer detailsContainer = new LWContainer(new GridBagLayout());
    headerContainer.add(detailsContainer, BorderLayout.CENTER);

    String label0010Txt = DbCacheMisc.getMessage("0010");
    LWLabel label0010 = new LWLabel(label0010Txt);
    label0010.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(label0010);
    DbCacheMisc.addComponent(detailsContainer, label0010, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, -1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, m_nameField, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    String label0012Txt = DbCacheMisc.getMessage("0012");
    LWLabel label0012 = new LWLabel(label0012Txt);
    label0012.setLabelFor(m_ownerField);
    MnemonicUtils.processMnemonic(label0012);
    DbCacheMisc.addComponent(detailsContainer, label0012, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, -1, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, m_ownerField, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, 1, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    String label0011Txt = DbCacheMisc.getMessage("0011");
    LWLabel label0011   = new LWLabel(label0011Txt);
    label0011.setLabelFor(m_commentArea);
    MnemonicUtils.processMnemonic(label0011);
    DbCacheMisc.addComponent(detailsContainer, label0011, GridBagConstraints.NORTHWEST,
               GridBagConstraints.NONE, 1, -1, 0, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    // The comment area goes inside a ScrollBox so text beyond its two visible rows can still be
    // scrolled to.
    DbCacheMisc.addComponent(detailsContainer, new ScrollBox(m_commentArea, 0, 0), GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    String label0053Txt = DbCacheMisc.getMessage("0053");
    LWLabel label0053   = new LWLabel(label0053Txt);
    label0053.setLabelFor(m_backendField);
    DbCacheMisc.addComponent(detailsContainer, label0053, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 0, 1, 0, 3, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, m_backendField, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 0, 0, 1, 3, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);
    //
    // Build up the Refresh container.
    //
    LWContainer refreshDetailsContainer = new LWContainer(new GridBagLayout());
    // One Insets object is shared by all five refresh controls: PAD above and a 20-pixel left gap
    // between each label and its entry.
    Insets betweenLabelEntryInsets = new Insets(PAD, 20, 0, 0);
    DbCacheMisc.addComponent(refreshDetailsContainer, m_nextTimeLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 1, -1, -1, betweenLabelEntryInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshDetailsContainer, m_nextTimeEditor, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 0, -1, -1, betweenLabelEntryInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshDetailsContainer, m_intervalLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 1, -1, -1, betweenLabelEntryInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshDetailsContainer, m_intervalValue, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 1, -1, -1, betweenLabelEntryInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshDetailsContainer, m_intervalUnit, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, 0, -1, -1, betweenLabelEntryInsets, 0, 0, 1, 1);


    // The checkbox becomes the header of a group box around the refresh details, so its state
    // visibly governs the controls beneath it.
    refreshContainer.add(new GroupBoxContainer(m_refreshCheckbox, refreshDetailsContainer), BorderLayout.NORTH);

    //
    // Make sure that details cannot be edited here.
    //
    m_nameField.setEditable(false);
    m_ownerField.setEditable(false);
    m_commentArea.setEditable(false);
    m_backendField.setEditable(false);
  }

  protected void initializePage()
  {
    try
    {
      // The object must be loaded to level 1 before its general info and template name can be
      // read.
      m_obj.init(1);

      InstantiatedIasTemplateInfo info = ((InstantiatedIasTemplate)m_obj).getGeneralInfo();
      m_nameField.setText(((InstantiatedIasTemplate)m_obj).getTemplateName());
      m_ownerField.setText(info.owner);
      m_commentArea.setText(info.comment);
      m_backendField.setText(info.backendDatabase);

      // A refresh unit of 0 is how the object reports that no refresh is scheduled; the checkbox
      // and the dependent controls follow that.
      boolean isRefreshEnabled = info.refreshIntervalUnits != 0;
      m_refreshCheckbox.setState(isRefreshEnabled);
      enableRefreshControls(isRefreshEnabled);
      //
      // The refresh quantity can be set incorrectly by the VBO (allowable
      // range is between 1..999 inclusive). An out of range quantity is
      // set to plain old "10".
      //
      if (info.refreshIntervalQuantity < 1 ||
          info.refreshIntervalQuantity > 999)
      {
        // out of range; assign default value
        m_intervalValue.setIntValue(10);
      }
      else // within range; assign as-is.
      {
        m_intervalValue.setIntValue(info.refreshIntervalQuantity);
      }

      // Called even when refresh is off: unit 0 falls into the default branch and selects index 1.
      setIntervalUnitChoiceBox(info.refreshIntervalUnits);

      // With refresh off the editor is cleared; otherwise the object's date string is parsed with
      // the shared format, and a string that does not match it throws ParseException.
      if (info.refreshIntervalUnits == 0)
      {
        m_nextTimeEditor.setDate(null);
      }
      else
      {
        String nextRefreshDate = info.nextRefreshDate;
        Date nextDate   = s_vboDateFormat.parse(nextRefreshDate);
        m_nextTimeEditor.setDate(nextDate);
      }
    }
    catch(Throwable t)
    {
      // Any failure, including a parse error, is passed to the shared handler; controls already
      // filled keep their new values.
      DbCacheUtil.handleException(t);
    }
  }

  /**
   * Maps an object unit code to a choice box index: 1→0, 3→2, 4→3, 5→4, and every other code, 2
   * and 0 included, →1. For example units 4 selects index 3, and getUnit turns index 3 back into
   * 4.
   */
  private void setIntervalUnitChoiceBox(int units)
  {
    int selectedIndex = 1; // used for units == 2 and unknown units.

    switch (units)
    {
      case 1  : selectedIndex = 0;
                break;
      case 3  : selectedIndex = 2;
                break;
      case 4  : selectedIndex = 3;
                break;
      case 5  : selectedIndex = 4;
                break;
      default : break;
    }
    m_intervalUnit.select(selectedIndex);
  }

  /**
   * Inverse of setIntervalUnitChoiceBox: index 0→1, 2→3, 3→4, 4→5, and index 1 or any other index
   * (such as -1 with nothing selected) →2. Code 2 is the only unit that survives the round trip
   * through the shared default.
   */
  private int getUnit()
  {
    int answer = 2;

    switch(m_intervalUnit.getSelectedIndex())
    {
      case 0: answer = 1;
              break;
      case 2: answer = 3;
              break;
      case 3: answer = 4;
              break;
      case 4: answer = 5;
              break;
    }
    return answer;
  }

  /**
   * Only the dependent labels and editors change; the refresh checkbox itself stays enabled so
   * refresh can be turned back on.
   */
  private void enableRefreshControls(boolean enable)
  {
    m_nextTimeLabel.setEnabled(enable);
    m_nextTimeEditor.setEnabled(enable);

    m_intervalLabel.setEnabled(enable);
    m_intervalValue.setEnabled(enable);
    m_intervalUnit.setEnabled(enable);
  }

  /**
   * Always sends all three refresh values together. When the checkbox is off it sends an empty
   * date, quantity 10 and unit 0, the unit initializePage reads back as refresh disabled. When it
   * is on, the editor's date is formatted with s_vboDateFormat and the unit comes from getUnit.
   */
  private void updateVboObjectRefresh()
              throws TemplateMethodFailedException, VboInitFailureException,
                     VboInsufficientInitException
  {
    String nextRefDate          = "";
    int refIntervalQuantity     = 10;
    int refreshIntervalUnit     = 0;

    if (m_refreshCheckbox.getState())
    {
      nextRefDate          = s_vboDateFormat.format(m_nextTimeEditor.getDate());
      refIntervalQuantity  = m_intervalValue.getIntValue();
      refreshIntervalUnit  = getUnit();
    }
    ((InstantiatedIasTemplate)m_obj).setRefresh(nextRefDate, refIntervalQuantity, refreshIntervalUnit);
  }

  //
  // Implementation of ItemListener
  //

  public void itemStateChanged(ItemEvent ie)
  {
    // Handles both the refresh checkbox and the unit choice box; checkbox-only work is done first,
    // then both sources fall through to the write-back.
    try
    {
      if (ie.getSource() == m_refreshCheckbox)
      {
        // SELECTED means the checkbox was just checked; any other state change means it was
        // cleared.
        boolean enableRefresh = ie.getStateChange() == ItemEvent.SELECTED;
        enableRefreshControls(enableRefresh);
        if (enableRefresh)
        {
          // Turning refresh on seeds the next time with the current moment; turning it off clears
          // the date, matching what initializePage shows for a disabled schedule.
          m_nextTimeEditor.setDate(new Date());
        }
        else
        {
          m_nextTimeEditor.setDate(null);
        }
        // The editor is invalidated and the page validated so the layout is redone after the
        // editor's content changes.
        m_nextTimeEditor.invalidate();
        validate();
      }
      // Edits are written to the object only after the page has been initialized, so values set
      // while loading do not count as user changes.
      if (!isInitNeeded())
      {
        updateVboObjectRefresh();
        setModified(true, true);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }

  public void spinBoxValueChanged(SpinBoxEvent sbe)
  {
    try
    {
      // Any spin of the interval quantity rewrites the full refresh setting, not just the
      // quantity.
      if (!isInitNeeded())
      {
        updateVboObjectRefresh();
        setModified(true, true);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
    //
    // We are only interested in selected date changes.
    //
    try
    {
      // The checks run in order: page initialized, event from the next-time editor, and property
      // name "date" compared without regard to case.
      if (!isInitNeeded() && pce.getSource() == m_nextTimeEditor && pce.getPropertyName().equalsIgnoreCase("date"))
      {
        updateVboObjectRefresh();
        setModified(true, true);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }
}
