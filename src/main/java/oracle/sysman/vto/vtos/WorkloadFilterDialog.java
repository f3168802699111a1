/*
 * Edits the workload filter held by a WorkloadPage. The constructor builds one grid row per filter
 * item, either a check box with one text field or a check box with a min "to" max pair, then
 * copies the page's values in with readFilter and sets each field's enabled state. Every check box
 * change re-runs enableFields, so a field is editable only while its box is checked, and the
 * trace-name row only when the source is a Trace workload. OK validates the numeric ranges, raises
 * an alert on the first problem and keeps the dialog open; otherwise it writes every field back to
 * the page, trimmed, and closes with OK. Cancel closes without touching the page.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.MissingResourceException;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The workload filter of the summary advisor's workload page: each filter item (applications,
 * base tables, cardinality, frequency, last use, owner, schema, priority, response time, trace
 * names) is switched on by its check box and given a value or a range. The dialog shows the
 * page's current filter and, on OK, stores the edited one back through the page's setters
 * (which record whether it changed). Trace names filter only a workload collected by Trace.
 * Call doModal(); it returns OK or CANCEL.
 * <p>
 * Texts come from the advisor's bundle (AdvisorBundle) under the keys WORKLOAD_FILTER_*.
 */
public class WorkloadFilterDialog extends BufferedDialog implements ActionListener, ItemListener
{
  /** Returned by doModal when OK was pressed. */
  public static final int OK = 0;

  /** Returned by doModal when the dialog was cancelled. */
  public static final int CANCEL = 1;

  /**
   * Width of a single-value field; each range bound uses the narrower RANGE_COLUMNS because two
   * bounds and the "to" label share one row.
   */
  private static final int TEXT_COLUMNS = 24;
  private static final int RANGE_COLUMNS = 10;

  /**
   * Used only for the OK and Cancel button labels; all other texts come from the page through
   * getMessage.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtos");

  private WorkloadPage _page;
  /**
   * Compared with WorkloadPage.TRACE_WORKLOAD to decide whether the trace-name row can be used at
   * all.
   */
  private int _source;
  /**
   * Starts as CANCEL, and only a valid OK sets it to OK, so every other way of closing reports
   * CANCEL.
   */
  private int _retVal = CANCEL;

  private LWButton _okBtn;
  private LWButton _cancelBtn;

  private LWCheckbox _applicationChk;
  private LWTextField _applicationField;
  private LWCheckbox _baseTableChk;
  private LWTextField _baseTableField;
  private LWCheckbox _cardinalityChk;
  private LWTextField _minCardinalityField;
  private LWTextField _maxCardinalityField;
  private LWCheckbox _frequencyChk;
  private LWTextField _minFrequencyField;
  private LWTextField _maxFrequencyField;
  private LWCheckbox _lastUseChk;
  private LWTextField _minLastUseField;
  private LWTextField _maxLastUseField;
  private LWCheckbox _ownerChk;
  private LWTextField _ownerField;
  private LWCheckbox _schemaChk;
  private LWTextField _schemaField;
  private LWCheckbox _priorityChk;
  private LWTextField _minPriorityField;
  private LWTextField _maxPriorityField;
  private LWCheckbox _responseTimeChk;
  private LWTextField _minResponseTimeField;
  private LWTextField _maxResponseTimeField;
  private LWCheckbox _traceNameChk;
  private LWTextField _traceNameField;

  /**
   * @param frame the owner
   * @param title the title
   * @param modal whether the dialog is modal
   * @param page the workload page whose filter is edited
   * @param source the workload source (WorkloadPage.TRACE_WORKLOAD, TABLE_WORKLOAD or
   *        SQL_CACHE_WORKLOAD)
   */
  public WorkloadFilterDialog(Frame frame, String title, boolean modal, WorkloadPage page, int source)
  {
    super(frame, title, modal);
    _page = page;
    _source = source;
    // Must run first: it creates every component that readFilter and enableFields touch.
    layoutComponents();
    readFilter();
    // Runs after readFilter because the enabled state follows the check box states just loaded
    // from the page.
    enableFields();
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
  }

  /**
   * Shows the dialog.
   * @return OK or CANCEL
   */
  public int doModal()
  {
    setVisible(true);
    return _retVal;
  }

  // ---------------------------------------------------------------------
  // Layout
  // ---------------------------------------------------------------------

  private void layoutComponents()
  {
    // Rows are numbered by the counter below, giving ten rows from 0 (applications) to 9 (trace
    // names).
    EwtContainer items = new EwtContainer(new GridBagLayout());
    int row = 0;

    _applicationChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_APPLICATION"), false);
    _applicationField = new LWTextField(TEXT_COLUMNS);
    addValueRow(items, row++, _applicationChk, _applicationField);

    _baseTableChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_BASE_TABLE"), false);
    _baseTableField = new LWTextField(TEXT_COLUMNS);
    addValueRow(items, row++, _baseTableChk, _baseTableField);

    _cardinalityChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_CARDINALITY"), false);
    _minCardinalityField = new LWTextField(RANGE_COLUMNS);
    _maxCardinalityField = new LWTextField(RANGE_COLUMNS);
    addRangeRow(items, row++, _cardinalityChk, _minCardinalityField, _maxCardinalityField);

    _frequencyChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_FREQUENCY"), false);
    _minFrequencyField = new LWTextField(RANGE_COLUMNS);
    _maxFrequencyField = new LWTextField(RANGE_COLUMNS);
    addRangeRow(items, row++, _frequencyChk, _minFrequencyField, _maxFrequencyField);

    _lastUseChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_LAST_USE"), false);
    _minLastUseField = new LWTextField(RANGE_COLUMNS);
    _maxLastUseField = new LWTextField(RANGE_COLUMNS);
    addRangeRow(items, row++, _lastUseChk, _minLastUseField, _maxLastUseField);

    _ownerChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_OWNER"), false);
    _ownerField = new LWTextField(TEXT_COLUMNS);
    addValueRow(items, row++, _ownerChk, _ownerField);

    _schemaChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_SCHEMA"), false);
    _schemaField = new LWTextField(TEXT_COLUMNS);
    addValueRow(items, row++, _schemaChk, _schemaField);

    _priorityChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_PRIORITY"), false);
    _minPriorityField = new LWTextField(RANGE_COLUMNS);
    _maxPriorityField = new LWTextField(RANGE_COLUMNS);
    addRangeRow(items, row++, _priorityChk, _minPriorityField, _maxPriorityField);

    _responseTimeChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_RESPONSE_TIME"), false);
    _minResponseTimeField = new LWTextField(RANGE_COLUMNS);
    _maxResponseTimeField = new LWTextField(RANGE_COLUMNS);
    addRangeRow(items, row++, _responseTimeChk, _minResponseTimeField, _maxResponseTimeField);

    _traceNameChk = new LWCheckbox(getMessage("WORKLOAD_FILTER_TRACE_NAME"), false);
    _traceNameField = new LWTextField(TEXT_COLUMNS);
    addValueRow(items, row++, _traceNameChk, _traceNameField);

    // Every check box reports to itemStateChanged, which recomputes the enabled state of all the
    // fields.
    LWCheckbox[] boxes = { _applicationChk, _baseTableChk, _cardinalityChk, _frequencyChk, _lastUseChk,
                           _ownerChk, _schemaChk, _priorityChk, _responseTimeChk, _traceNameChk };
    for (int i = 0; i < boxes.length; i++)
    {
      boxes[i].addItemListener(this);
    }

    // The two spaces on each side widen the button beyond its text.
    _okBtn = new LWButton("  " + s_msgBundle.getMessage("3095", false) + "  ");
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);
    _okBtn.addActionListener(this);
    _cancelBtn = new LWButton("  " + s_msgBundle.getMessage("3096", false) + "  ");
    _cancelBtn.setRightmost(true);
    _cancelBtn.addActionListener(this);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.add(_okBtn);
    buttons.add(_cancelBtn);

    setLayout(new BorderLayout(10, 10));
    add(items, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    pack();
    // Centering comes after pack, so it uses the dialog's final size.
    WorkloadTableDialog.centerOverParent(this);
  }

  private void addValueRow(EwtContainer parent, int row, LWCheckbox box, LWTextField field)
  {
    // The check box sits in column 0 with no extra width, so all check boxes line up in one
    // column.
    add(parent, box, 0, row, 1, 0.0);
    // REMAINDER makes the field span to the end of the row, and weight 1.0 gives it the extra
    // width of a value row.
    add(parent, field, 1, row, GridBagConstraints.REMAINDER, 1.0);
  }

  private void addRangeRow(EwtContainer parent, int row, LWCheckbox box, LWTextField min, LWTextField max)
  {
    add(parent, box, 0, row, 1, 0.0);
    // Each bound has weight 0.5, so the min and max fields in columns 1 and 3 split the extra
    // width evenly, with the label in column 2 between them.
    add(parent, min, 1, row, 1, 0.5);
    add(parent, new LWLabel(getMessage("WORKLOAD_FILTER_TO")), 2, row, 1, 0.0);
    add(parent, max, 3, row, 1, 0.5);
  }

  private static void add(EwtContainer parent, Component c, int x, int y, int width, double weightx)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.weightx = weightx;
    gbc.anchor = GridBagConstraints.WEST;
    // Only text fields stretch across their cell; check boxes and labels keep their preferred
    // size, anchored west.
    gbc.fill = (c instanceof LWTextField) ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
    gbc.insets = new Insets(2, 5, 2, 5);
    parent.add(c, gbc);
  }

  // ---------------------------------------------------------------------
  // The filter
  // ---------------------------------------------------------------------

  /**
   * Shows the page's filter.
   */
  private void readFilter()
  {
    _applicationChk.setState(_page.getUseApplication());
    _applicationField.setText(text(_page.getApplicationList()));
    _baseTableChk.setState(_page.getUseBaseTable());
    _baseTableField.setText(text(_page.getBaseTableList()));
    _cardinalityChk.setState(_page.getUseCardinality());
    _minCardinalityField.setText(text(_page.getMinCardinality()));
    _maxCardinalityField.setText(text(_page.getMaxCardinality()));
    _frequencyChk.setState(_page.getUseFrequency());
    _minFrequencyField.setText(text(_page.getMinFrequency()));
    _maxFrequencyField.setText(text(_page.getMaxFrequency()));
    _lastUseChk.setState(_page.getUseLastUse());
    _minLastUseField.setText(text(_page.getMinLastUseDate()));
    _maxLastUseField.setText(text(_page.getMaxLastUseDate()));
    _ownerChk.setState(_page.getUseOwner());
    _ownerField.setText(text(_page.getOwner()));
    _schemaChk.setState(_page.getUseSchema());
    _schemaField.setText(text(_page.getSchema()));
    _priorityChk.setState(_page.getUsePriority());
    _minPriorityField.setText(text(_page.getMinPriority()));
    _maxPriorityField.setText(text(_page.getMaxPriority()));
    _responseTimeChk.setState(_page.getUseResponseTime());
    _minResponseTimeField.setText(text(_page.getMinResponseTime()));
    _maxResponseTimeField.setText(text(_page.getMaxResponseTime()));
    // The trace box is shown checked only for a Trace source; for any other source it stays
    // unchecked, so writeFilter stores false even if the page had the trace filter on.
    _traceNameChk.setState(_source == WorkloadPage.TRACE_WORKLOAD && _page.getUseTraceName());
    _traceNameField.setText(text(_page.getTraceNameList()));
  }

  /**
   * Stores the shown filter in the page.
   */
  private void writeFilter()
  {
    _page.setUseApplication(_applicationChk.getState());
    // Text is written even when its box is unchecked, so a disabled field keeps its value for next
    // time. An empty field is stored as an empty string, not null.
    _page.setApplicationList(_applicationField.getText().trim());
    _page.setUseBaseTable(_baseTableChk.getState());
    _page.setBaseTableList(_baseTableField.getText().trim());
    _page.setUseCardinality(_cardinalityChk.getState());
    _page.setMinCardinality(_minCardinalityField.getText().trim());
    _page.setMaxCardinality(_maxCardinalityField.getText().trim());
    _page.setUseFrequency(_frequencyChk.getState());
    _page.setMinFrequency(_minFrequencyField.getText().trim());
    _page.setMaxFrequency(_maxFrequencyField.getText().trim());
    _page.setUseLastUse(_lastUseChk.getState());
    _page.setMinLastUseDate(_minLastUseField.getText().trim());
    _page.setMaxLastUseDate(_maxLastUseField.getText().trim());
    _page.setUseOwner(_ownerChk.getState());
    _page.setOwner(_ownerField.getText().trim());
    _page.setUseSchema(_schemaChk.getState());
    _page.setSchema(_schemaField.getText().trim());
    _page.setUsePriority(_priorityChk.getState());
    _page.setMinPriority(_minPriorityField.getText().trim());
    _page.setMaxPriority(_maxPriorityField.getText().trim());
    _page.setUseResponseTime(_responseTimeChk.getState());
    _page.setMinResponseTime(_minResponseTimeField.getText().trim());
    _page.setMaxResponseTime(_maxResponseTimeField.getText().trim());
    _page.setUseTraceName(_traceNameChk.getState());
    _page.setTraceNameList(_traceNameField.getText().trim());
  }

  /**
   * The numeric ranges switched on must hold numbers, the lower bound not above the upper one; an
   * empty bound is open.
   * @return the message key of the first problem, or null when the filter is valid
   */
  private String validateFilter()
  {
    // The ranges are checked in this order, and only the first failing one is reported. Last-use
    // bounds are stored as typed, without this check.
    if (_cardinalityChk.getState() && !isRange(_minCardinalityField, _maxCardinalityField))
    {
      return "WORKLOAD_FILTER_INVALID_CARDINALITY";
    }
    if (_frequencyChk.getState() && !isRange(_minFrequencyField, _maxFrequencyField))
    {
      return "WORKLOAD_FILTER_INVALID_FREQUENCY";
    }
    if (_priorityChk.getState() && !isRange(_minPriorityField, _maxPriorityField))
    {
      return "WORKLOAD_FILTER_INVALID_PRIORITY";
    }
    if (_responseTimeChk.getState() && !isRange(_minResponseTimeField, _maxResponseTimeField))
    {
      return "WORKLOAD_FILTER_INVALID_RESPONSE_TIME";
    }
    return null;
  }

  /**
   * Whether the two fields make a numeric range: each empty or a number, and min <= max.
   */
  static boolean isRange(String min, String max)
  {
    // Example: ("10", "2") gives 10 > 2, so it fails. ("5", "") leaves hi null and passes with an
    // open upper bound. ("abc", "") fails because the text is not blank yet does not parse.
    Double lo = number(min);
    Double hi = number(max);
    // A null from number means either blank or unparsable; checking the trimmed text tells the
    // open bound apart from bad input.
    if ((lo == null && min.trim().length() > 0) || (hi == null && max.trim().length() > 0))
    {
      return false;
    }
    // When either bound is open, no order check is made.
    return lo == null || hi == null || lo.doubleValue() <= hi.doubleValue();
  }

  private static boolean isRange(LWTextField min, LWTextField max)
  {
    return isRange(min.getText(), max.getText());
  }

  private static Double number(String s)
  {
    // Null or blank counts as an open bound.
    if (s == null || s.trim().length() == 0)
    {
      return null;
    }
    try
    {
      // Double.valueOf accepts any Java floating-point literal, so "1e3" is taken as 1000.
      return Double.valueOf(s.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static String text(String s)
  {
    // Shows a null page value as an empty field.
    return (s == null) ? "" : s;
  }

  /**
   * Each field follows its check box; trace names apply only to a Trace workload.
   */
  private void enableFields()
  {
    _applicationField.setEnabled(_applicationChk.getState());
    _baseTableField.setEnabled(_baseTableChk.getState());
    _minCardinalityField.setEnabled(_cardinalityChk.getState());
    _maxCardinalityField.setEnabled(_cardinalityChk.getState());
    _minFrequencyField.setEnabled(_frequencyChk.getState());
    _maxFrequencyField.setEnabled(_frequencyChk.getState());
    _minLastUseField.setEnabled(_lastUseChk.getState());
    _maxLastUseField.setEnabled(_lastUseChk.getState());
    _ownerField.setEnabled(_ownerChk.getState());
    _schemaField.setEnabled(_schemaChk.getState());
    _minPriorityField.setEnabled(_priorityChk.getState());
    _maxPriorityField.setEnabled(_priorityChk.getState());
    _minResponseTimeField.setEnabled(_responseTimeChk.getState());
    _maxResponseTimeField.setEnabled(_responseTimeChk.getState());
    // For a non-Trace source the trace box itself is disabled. The trace field is enabled only
    // when the source is Trace and its box is checked.
    boolean trace = (_source == WorkloadPage.TRACE_WORKLOAD);
    _traceNameChk.setEnabled(trace);
    _traceNameField.setEnabled(trace && _traceNameChk.getState());
  }

  private String getMessage(String key)
  {
    try
    {
      // Falls back to the key itself when the page has no text (null or MissingResourceException),
      // so a missing entry shows the key instead of failing.
      String s = _page.getMessage(key);
      return (s == null) ? key : s;
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  // ---------------------------------------------------------------------
  // Events
  // ---------------------------------------------------------------------

  public void itemStateChanged(ItemEvent e)
  {
    // Every check box change recomputes the enabled state of all the fields, not just the row that
    // changed.
    enableFields();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _okBtn)
    {
      // Validation comes before writeFilter, so invalid ranges never reach the page.
      String problem = validateFilter();
      if (problem != null)
      {
        // getParent is the Frame given to the constructor, which the alert is shown over.
        AppAlert alert = new AppAlert((Frame) getParent(), 1, 1);
        alert.setMessage(getMessage(problem));
        alert.runAlert();
        // Returning here leaves the dialog open and _retVal unchanged, so the user can correct the
        // field.
        return;
      }
      writeFilter();
      _retVal = OK;
      // dispose hides the dialog, which ends the modal setVisible call in doModal and returns the
      // result set just above.
      dispose();
    }
    else if (e.getSource() == _cancelBtn)
    {
      _retVal = CANCEL;
      dispose();
    }
  }
}
