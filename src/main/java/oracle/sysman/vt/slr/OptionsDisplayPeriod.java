/*
 * Builds a panel for choosing a report period, reads an OptionsSettingsPeriod into it and writes
 * the user's choice back. The four kinds of period are the current or previous period of a chosen
 * length, a span of a chosen length from a start date, and an explicit start and end date.
 * createControls must run first, since the other methods use the components it creates.
 * updateControls loads the settings, selects the matching checkbox and enables only that kind's
 * fields, and updateSettings copies the selected kind's values back. itemStateChanged and the
 * focus handlers keep enablement, the span date format and the start/end bounds in step, and the
 * exclude button edits the stored settings' exclusion period through a dialog.
 */
package oracle.sysman.vt.slr;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.vt.slr.wizard.ReportWizardObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the item listener for the four period checkboxes and the span-length choice,
 * and as the action listener for the exclude button.
 */
public class OptionsDisplayPeriod extends OptionsDisplayBase implements ItemListener, ActionListener
{
  public OptionsDisplayPeriod()
  {
    super();
  }


  /**
   * creates components within the panel
   */
  public EwtContainer createControls()
  {
    // Putting all four checkboxes in this one group lets only one be selected at a time; the
    // group's selected checkbox is what updateControls sets and what updateSettings and
    // itemStateChanged read.
    m_period_type_cbgroup = new LWCheckboxGroup();
    m_curr_cb        = new LWCheckbox(SlrStr.getMessage("5103"),false,m_period_type_cbgroup);
    m_prev_cb        = new LWCheckbox(SlrStr.getMessage("5114"),false,m_period_type_cbgroup);
    m_span_starting_cb  = new LWCheckbox(SlrStr.getMessage("5104"),false,m_period_type_cbgroup);
    m_span_start_and_end_cb = new LWCheckbox(SlrStr.getMessage("5105"),false,m_period_type_cbgroup);

    // Items are added in the same order in all three choices because a choice's position is read
    // as a PeriodLength index: updateControls selects getPeriodLength().getIndex() and
    // updateSettings maps back with PeriodLength.getTypeAtIndex.
    m_curr_choice = new LWChoice();
    m_curr_choice.add(SlrStr.getMessage("5115"));
    m_curr_choice.add(SlrStr.getMessage("5106"));
    m_curr_choice.add(SlrStr.getMessage("5107"));
    m_curr_choice.add(SlrStr.getMessage("5108"));

    m_prev_choice = new LWChoice();
    m_prev_choice.add(SlrStr.getMessage("5115"));
    m_prev_choice.add(SlrStr.getMessage("5106"));
    m_prev_choice.add(SlrStr.getMessage("5107"));
    m_prev_choice.add(SlrStr.getMessage("5108"));

    m_spanStart_label     = new LWLabel(SlrStr.getMessage("5109"));
    m_dateEditorSpanStarting = new DateEditor();

    m_spanLength_choice = new LWChoice();
    m_spanLength_choice.add(SlrStr.getMessage("5115"));
    m_spanLength_choice.add(SlrStr.getMessage("5106"));
    m_spanLength_choice.add(SlrStr.getMessage("5107"));
    m_spanLength_choice.add(SlrStr.getMessage("5108"));
    // Must come after m_dateEditorSpanStarting is created above; with null it starts the span
    // editor in the day format until a length is picked.
    setSpanLengthDateFormat(null);

    m_labelStart     = new LWLabel(SlrStr.getMessage("5109"));
    m_dateEditorStart = new DateEditor();

    m_labelEnd     = new LWLabel(SlrStr.getMessage("5110"));
    m_dateEditorEnd = new DateEditor();

    m_gBoxPeriod = new EwtComponent();

    m_dateEditorStart.setDateFormat(m_dayFormat);
    m_dateEditorEnd.setDateFormat(m_dayFormat);

    // Each adapter is handed this panel; dateEditorStart_focusLost and dateEditorEnd_focusLost
    // below tighten the opposite editor's bound when a date is edited.
    m_dateEditorStart.addFocusListener(new OptionsDisplayPeriod_dateEditorStart_focusAdapter(this));
    m_dateEditorEnd.addFocusListener(new OptionsDisplayPeriod_dateEditorEnd_focusAdapter(this));

    //listeners

    m_curr_cb.addItemListener(this);
    m_prev_cb.addItemListener(this);
    m_span_starting_cb.addItemListener(this);
    m_span_start_and_end_cb.addItemListener(this);
    // The span-length choice also reports here so its date format can follow the length; the
    // current and previous choices are not registered, because changing them needs no reaction
    // until updateSettings reads them.
    m_spanLength_choice.addItemListener(this);

    // Adds 3 pixels above and 2 below the inherited m_ins spacing for the checkbox rows, so the
    // period options sit a little further apart than the date rows.
    Insets curr_prev_insets = new Insets(m_ins.top+3, m_ins.left, m_ins.bottom+2, m_ins.right);
    EwtContainer curr_prev_panel = new EwtContainer();
    curr_prev_panel.setLayout(new GridBagLayout());
    curr_prev_panel.add(m_curr_cb,                      new SlrGridBagConstraints(0, 0, -1000, -1000, 10.0d, 1.0, 18, 0, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_curr_choice,                  new SlrGridBagConstraints(1, 0, -1000, -1000, 10.0d, 1.0, 18, 2, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_prev_cb,                      new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0d, 1.0, 18, 0, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_prev_choice,                  new SlrGridBagConstraints(1, 1, -1000, -1000, 10.0d, 1.0, 18, 2, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_span_starting_cb,             new SlrGridBagConstraints(0, 2, -1000, -1000, 10.0d, 1.0, 18, 0, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_spanLength_choice,            new SlrGridBagConstraints(1, 2, -1000, -1000, 10.0d, 1.0, 18, 2, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_spanStart_label,              new SlrGridBagConstraints(0, 3, -1000, -1000, 10.0d, 1.0, 12, 0, curr_prev_insets, 0, 0));
    curr_prev_panel.add(m_dateEditorSpanStarting,       new SlrGridBagConstraints(1, 3, -1000, -1000, 10.0d, 1.0, 18, 2, m_ins, 0, 0));
    curr_prev_panel.add(m_span_start_and_end_cb,        new SlrGridBagConstraints(0, 4, -1000, -1000, 10.0d, 1.0, 18, 0, m_ins, 0, 0));
    curr_prev_panel.add(m_labelStart,                   new SlrGridBagConstraints(0, 5, -1000, -1000, 10.0d, 1.0, 12, 0, m_ins, 0, 0));
    curr_prev_panel.add(m_dateEditorStart,              new SlrGridBagConstraints(1, 5, -1000, -1000, 10.0d, 1.0, 18, 2, m_ins, 0, 0));
    curr_prev_panel.add(m_labelEnd,                     new SlrGridBagConstraints(0, 6, -1000, -1000, 10.0d, 1.0, 12, 0, m_ins, 0, 0));
    curr_prev_panel.add(m_dateEditorEnd,                new SlrGridBagConstraints(1, 6, -1000, -1000, 10.0d, 1.0, 18, 2, m_ins, 0, 0));

    m_gBoxPeriod.setLayout(new GridBagLayout());
    // m_gBoxPeriod holds the period rows and then the exclusion row; it also marks that the
    // controls exist for updateSettings and is where findFrame starts its walk.
    m_gBoxPeriod.add(curr_prev_panel, new SlrGridBagConstraints(0, 0, -1000, -1000, 10.0, 1.0, 18, 2, m_ins, 0, 0));

    //------------
    EwtContainer exclude_panel = new EwtContainer();
    exclude_panel.setLayout(new GridBagLayout());
    m_excludeButton = new LWButton(SlrStr.getMessage("5113") );
    m_excludeButton.addActionListener(this);
    exclude_panel.add( new LWLabel(SlrStr.getMessage("5112") ),
                       new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0d, 1.0, 16, 0, curr_prev_insets, 0, 0));
    exclude_panel.add( m_excludeButton,
                       new SlrGridBagConstraints(1, 1, -1000, -1000, 10.0d, 1.0, 16, 0, curr_prev_insets, 0, 0));

    m_gBoxPeriod.add( exclude_panel, new SlrGridBagConstraints(0, 1, -1000, -1000, 10.0d, 1.0, 18, 2, m_ins, 0, 0) );

    //------------
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());
    panel.add(m_gBoxPeriod, new SlrGridBagConstraints(0, 0, -1000, -1000, 1.0d, 1.0, 10, 0, m_gbIns, 0, 0));

    return panel;
  }

  /**
   * updates the various var values associated from the settings object,
   * and updates the respective controls visually as well.
   */
  public void updateControls(OptionsSettingsBase settings)
  {
    // With no wizard object, m_wizObj stays null, so the exclude button handler's dereference of
    // it throws and is only traced.
    updateControls(settings, null);
  }

  public void updateControls(OptionsSettingsBase settings, ReportWizardObject wizObj)
  {
    m_wizObj =wizObj;
    // Throws ClassCastException for any other settings type; the stored reference is the one the
    // exclude button later updates.
    m_optionsSettingsPeriod = (OptionsSettingsPeriod)settings;

    // Everything is disabled first so that only the branch matching the stored type re-enables its
    // fields; for a type matching none of the four, all fields stay disabled and the group's
    // selection is left as it was.
    enableCurrFields(false);
    enablePrevFields(false);
    enableSpanStartingFields(false);
    enableSpanStartAndEndFields(false);

    if (m_optionsSettingsPeriod.getPeriodType().equals(PeriodType.CURR_PERIOD))
    {
      m_period_type_cbgroup.setSelectedCheckbox(m_curr_cb);
      // The stored length's index picks the same position in the choice, so a MONTH setting shows
      // the item at PeriodLength.MONTH.getIndex().
      m_curr_choice.select(m_optionsSettingsPeriod.getPeriodLength().getIndex());
      enableCurrFields(true);
    }
    else if (m_optionsSettingsPeriod.getPeriodType().equals(PeriodType.PREV_PERIOD))
    {
      m_period_type_cbgroup.setSelectedCheckbox(m_prev_cb);
      m_prev_choice.select(m_optionsSettingsPeriod.getPeriodLength().getIndex());
      enablePrevFields(true);
    }
    else if (m_optionsSettingsPeriod.getPeriodType().equals(PeriodType.SPAN_STARTING))
    {
      m_period_type_cbgroup.setSelectedCheckbox(m_span_starting_cb);
      m_spanLength_choice.select(m_optionsSettingsPeriod.getPeriodLength().getIndex());
      m_dateEditorSpanStarting.setDate(m_optionsSettingsPeriod.getSpanStartDate());
      enableSpanStartingFields(true);
    }
    else if (m_optionsSettingsPeriod.getPeriodType().equals(PeriodType.SPAN_START_AND_END))
    {
      m_period_type_cbgroup.setSelectedCheckbox(m_span_start_and_end_cb);
      enableSpanStartAndEndFields(true);
      m_dateEditorStart.setDate(m_optionsSettingsPeriod.getStartDate());
      m_dateEditorEnd.setDate(m_optionsSettingsPeriod.getEndDate());
      // Each editor bounds the other: the start cannot move past the stored end and the end cannot
      // move before the stored start; the focus handlers refresh these bounds after edits.
      m_dateEditorStart.setMaximumDate(m_optionsSettingsPeriod.getEndDate() );
      m_dateEditorEnd.setMinimumDate(m_optionsSettingsPeriod.getStartDate() );

    }



  }


  /**
   * copies the values of the controls into the options settings,
   * and returns true for "refresh needed" if the selected period
   * type differs from the one previously set.
   */
  public boolean updateSettings(OptionsSettingsBase settings)
  {
    // True only when the selected kind differs from the stored one; changing just a length or a
    // date under the same kind returns false.
    boolean refreshImmediatelyRequested = false; //assume
    OptionsSettingsPeriod optionsSettingsPeriod = (OptionsSettingsPeriod)settings;

    //No Changes needed if controls have not been initialized
    if(m_gBoxPeriod == null)
      return refreshImmediatelyRequested;

    // Only the flag assignment is governed by each inner if; the setters that follow always run
    // for the selected branch. If settings are CURR_PERIOD and the previous checkbox is selected,
    // the result is true, the type becomes PREV_PERIOD and the length comes from m_prev_choice's
    // index. With no checkbox selected, no branch runs and the settings are untouched.
    if(m_period_type_cbgroup.getSelectedCheckbox() == m_curr_cb)
    {
      if(!optionsSettingsPeriod.getPeriodType().equals(PeriodType.CURR_PERIOD))
          refreshImmediatelyRequested = true;
          optionsSettingsPeriod.setPeriodType(PeriodType.CURR_PERIOD);
          optionsSettingsPeriod.setPeriodLength( PeriodLength.getTypeAtIndex(m_curr_choice.getSelectedIndex()) );
    }
    else if(m_period_type_cbgroup.getSelectedCheckbox() == m_prev_cb)
    {
      if(!optionsSettingsPeriod.getPeriodType().equals(PeriodType.PREV_PERIOD))
          refreshImmediatelyRequested = true;
          optionsSettingsPeriod.setPeriodType(PeriodType.PREV_PERIOD);
          optionsSettingsPeriod.setPeriodLength( PeriodLength.getTypeAtIndex(m_prev_choice.getSelectedIndex()) );
    }
    else if(m_period_type_cbgroup.getSelectedCheckbox() == m_span_starting_cb)
    {
      if(!optionsSettingsPeriod.getPeriodType().equals(PeriodType.SPAN_STARTING))
          refreshImmediatelyRequested = true;
          optionsSettingsPeriod.setPeriodType(PeriodType.SPAN_STARTING);
          optionsSettingsPeriod.setPeriodLength( PeriodLength.getTypeAtIndex(m_spanLength_choice.getSelectedIndex()) );

          optionsSettingsPeriod.setSpanStartDate( m_dateEditorSpanStarting.getDate() );

    }
    else if(m_period_type_cbgroup.getSelectedCheckbox() == m_span_start_and_end_cb)
    {
      if(!optionsSettingsPeriod.getPeriodType().equals(PeriodType.SPAN_START_AND_END))
          refreshImmediatelyRequested = true;
          // The explicit range stores only its two dates; any stored period length is left as it
          // was.
          optionsSettingsPeriod.setPeriodType(PeriodType.SPAN_START_AND_END);
          optionsSettingsPeriod.setStartDate( m_dateEditorStart.getDate());
          optionsSettingsPeriod.setEndDate( m_dateEditorEnd.getDate() );
    }

    return refreshImmediatelyRequested;
  }


  /**
   * Only the choice is toggled; the checkbox itself stays enabled so the user can always switch
   * kinds.
   */
  public void enableCurrFields(boolean enabled)
  {
    m_curr_choice.setEnabled(enabled);
  }

  public void enablePrevFields(boolean enabled)
  {
    m_prev_choice.setEnabled(enabled);
  }

  public void enableSpanStartingFields(boolean enabled)
  {
    m_spanStart_label.setEnabled(enabled);
    m_dateEditorSpanStarting.setEnabled(enabled);
    m_spanLength_choice.setEnabled(enabled);
  }

  public void enableSpanStartAndEndFields(boolean enabled)
  {
    m_labelStart.setEnabled(enabled);
    m_dateEditorStart.setEnabled(enabled);
    m_labelEnd.setEnabled(enabled);
    m_dateEditorEnd.setEnabled(enabled);
  }

  /**
   * Chooses how the span start date is shown: null or any length other than YEAR and MONTH gives
   * "EEE, MMM d, yyyy", MONTH gives "MMM, yyyy" and YEAR gives "yyyy".
   */
  private void setSpanLengthDateFormat(PeriodLength periodLength)
  {
    if (periodLength==null)
    {
      m_dateEditorSpanStarting.setDateFormat(m_dayFormat);
      return;
    }

    if ( periodLength.equals(PeriodLength.YEAR))
      m_dateEditorSpanStarting.setDateFormat(m_yearFormat);
    else if ( periodLength.equals(PeriodLength.MONTH))
      m_dateEditorSpanStarting.setDateFormat(m_monthFormat);
    else
      m_dateEditorSpanStarting.setDateFormat(m_dayFormat);
  }

  /**
   * Events from the span-length choice only change the date format; any other event recomputes all
   * four enable states from the group's current selection, so both the deselect and select events
   * of a switch give the same result.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getSource() == m_spanLength_choice)
    {
      // A selected index matching none of the four lengths leaves the format unchanged; WEEK and
      // DAY both end up with the day format.
      if (m_spanLength_choice.getSelectedIndex() == PeriodLength.YEAR.getIndex() )
      {
        setSpanLengthDateFormat(PeriodLength.YEAR);
      }
      else if (m_spanLength_choice.getSelectedIndex() == PeriodLength.MONTH.getIndex() )
      {
        setSpanLengthDateFormat(PeriodLength.MONTH);
      }
      else if (m_spanLength_choice.getSelectedIndex() == PeriodLength.WEEK.getIndex() )
      {
        setSpanLengthDateFormat(PeriodLength.WEEK);
      }
      else if (m_spanLength_choice.getSelectedIndex() == PeriodLength.DAY.getIndex() )
      {
        setSpanLengthDateFormat(PeriodLength.DAY);
      }
    }
    else
    {
      enableCurrFields(m_period_type_cbgroup.getSelectedCheckbox() == m_curr_cb);
      enablePrevFields(m_period_type_cbgroup.getSelectedCheckbox() == m_prev_cb);
      enableSpanStartingFields(m_period_type_cbgroup.getSelectedCheckbox() == m_span_starting_cb);
      enableSpanStartAndEndFields(m_period_type_cbgroup.getSelectedCheckbox() == m_span_start_and_end_cb);
    }
  }

  /**
   * Once the start editor loses focus, the end editor cannot be set before the newly entered start
   * date.
   */
  void dateEditorStart_focusLost(FocusEvent e)
  {
    m_dateEditorEnd.setMinimumDate(m_dateEditorStart.getDate() );
  }

  void dateEditorEnd_focusLost(FocusEvent e)
  {
    // Mirrors the start handler: the start editor cannot be set after the newly entered end date.
    m_dateEditorStart.setMaximumDate(m_dateEditorEnd.getDate() );
  }



  /**
   * The report's own exclusion period is passed to the dialog, and its result is read straight
   * after show(), so this code needs show() to return only once the dialog is closed. The global
   * exclusion period is read before the dialog opens so it can be put back afterwards. Any
   * exception, including a null m_wizObj or settings, is traced, and no later step in the block
   * runs.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == m_excludeButton)
    {
      try
      {
        BlackoutPeriod timePeriod = m_optionsSettingsPeriod.getExclusionPeriod();
        BlackoutPeriod orig_timePeriod = m_wizObj.getGlobalExclusionPeriod();
        ExclusionRangeDlg engTimeDlg = new ExclusionRangeDlg(m_wizObj.getWizard().getWizFrame(), m_wizObj.getClient(), true, timePeriod, this);
        engTimeDlg.show();
        //keep the dialog's result for this report, then restore the original global exclusion period
        m_optionsSettingsPeriod.setExclusionPeriod(engTimeDlg.getBlackoutPeriod());
        m_wizObj.setGlobalExclusionPeriod(orig_timePeriod);
      }
      catch(Exception ex)
      {
        VxxtTRACE.out(ex);
      }
    }

  }

  /////////////////////////////////////////////////////////////////
  // Application specific convenience methods, specific to this panel
  /////////////////////////////////////////////////////////////////

  protected OptionsSettingsPeriod getOptionsSettingsPeriod() { return m_optionsSettingsPeriod; }


  /**
   * Climbs the parent chain from m_gBoxPeriod to the first Frame; returns null if the controls
   * were never created or the panel is not inside a Frame.
   */
  protected Frame findFrame()
  {
    Frame frame = null;
    Container parent = m_gBoxPeriod;

    while(parent != null)
    {
      if(parent instanceof Frame)
      {
        frame = (Frame)parent;
        break;
      }
      else
        parent = parent.getParent();
    }
    return frame;
  }


  /**
   * Drops every component, settings and wizard reference before handing on to the superclass
   * finalizer.
   */
  protected void finalize() throws Throwable
  {
    m_gBoxPeriod = null;
    m_period_type_cbgroup        = null;
    m_curr_cb                    = null;
    m_prev_cb                    = null;
    m_span_starting_cb           = null;
    m_span_start_and_end_cb      = null;

    m_curr_choice                = null;
    m_prev_choice                = null;

    m_spanStart_label            = null;
    m_dateEditorSpanStarting     = null;
    m_spanLength_choice          = null;

    m_labelStart                 = null;
    m_dateEditorStart            = null;

    m_labelEnd                   = null;
    m_dateEditorEnd              = null;
    //----
    m_excludeButton = null;
    m_optionsSettingsPeriod = null;
    m_wizObj = null;
    super.finalize();
  }


  /////////////////////////////////////////////////////////////////
  // Instance variables
  /////////////////////////////////////////////////////////////////

  private EwtComponent  m_gBoxPeriod = null;
  /**
   * Shared by all four period checkboxes; its selection decides the kind of period in every method
   * here.
   */
  private LWCheckboxGroup m_period_type_cbgroup = null;
  private LWCheckbox    m_curr_cb = null;
  private LWCheckbox    m_prev_cb = null;
  private LWCheckbox    m_span_starting_cb = null;
  private LWCheckbox    m_span_start_and_end_cb = null;

  private LWChoice      m_curr_choice = null;
  private LWChoice      m_prev_choice = null;

  private LWLabel       m_spanStart_label = null;
  private DateEditor    m_dateEditorSpanStarting = null;
  private LWChoice      m_spanLength_choice = null;

  private LWLabel       m_labelStart = null;
  private DateEditor    m_dateEditorStart = null;

  private LWLabel       m_labelEnd = null;
  private DateEditor    m_dateEditorEnd = null;
   //-----------------
  private LWButton m_excludeButton = null;

  /**
   * Set only through updateControls; null when the one-argument overload was used.
   */
  private ReportWizardObject m_wizObj = null;
  private OptionsSettingsPeriod m_optionsSettingsPeriod = null;

  /**
   * The field initializers run before any method, so the formats are ready when createControls
   * assigns them; the start and end editors share this single day-format instance.
   */
  private  SimpleDateFormat m_dayFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
  private  SimpleDateFormat m_monthFormat = new SimpleDateFormat("MMM, yyyy");
  private  SimpleDateFormat m_yearFormat = new SimpleDateFormat("yyyy");
}
