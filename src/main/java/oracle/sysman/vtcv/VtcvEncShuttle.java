/*
 * Builds a two-list shuttle whose entries are VtcvEncShuttleItem objects, shown in each list by
 * name, with a footer panel that edits the extra setting of the item selected in the to list. Two
 * vectors, m_fromTable and m_toTable, mirror the list contents, and shuttle move and remove events
 * transfer item objects between them by name lookup, so names must be unique within a list.
 * Selecting a to-list entry enables footer controls by item type and loads its value; changing the
 * abbreviate checkbox or timestamp choice writes a Boolean or a date pattern back into that item.
 * setToPicker must run before any selection, refresh or getSelectedItemsInOrder call, since these
 * dereference m_toPicker.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
* -----------------------------------------------------------------------------
* This class represents the shuttle panel of the Vtcv encoding tab.
* -----------------------------------------------------------------------------
*/
class VtcvEncShuttle extends Shuttle
  implements ItemListener, ShuttleListener
{
  //---------------------------------------------------------------------------
  // Public constructor
  //---------------------------------------------------------------------------

  /**
  * Constructs a <code>VtcvEncShuttle</code> Object.
  */
  public VtcvEncShuttle(boolean m_noTitle, boolean m_appendJob)
  {
    // Load the sample date formats
    loadDateFormatSamples();

    // No title option
    this.m_noTitle = m_noTitle;

    // Job append option
    this.m_appendJob = m_appendJob;

    // Define the information choice panel
    _createExtraInfoPanel();
    // The footer is the panel built on the line above. That builder reads the sample strings and
    // both option flags, so loading the samples and assigning m_noTitle and m_appendJob must come
    // first.
    setToFooter(m_extraInfoPanel);

    // ---- For from and to headers ----
    _addHeaders();

    // Register the shuttle events
    addShuttleListener(this);

    // Set the background
    setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

    // Disable move all items (>>) functionality
    setMoveAllAllowed(false);

    // Intialize the information panel
    _activateInfoPanel(VtcvEncShuttleItem.SIMPLE_TYPE);
  }

  //---------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------

  /**
  * Returns the ordered selected shuttle items
  */
  public VtcvEncShuttleItem[] getSelectedItemsInOrder()
  {
    StringSelection[] items = null;
    VtcvEncShuttleItem[] orderedItems = null;

    try
    {
      // Reads the to list in its displayed order, so the result follows any reordering the user
      // made, unlike m_toTable, which only appends moved items at its end.
      items = (StringSelection[])m_toPicker.getAllSelectableItems();
      orderedItems = new VtcvEncShuttleItem[items.length];
      for (int i = 0; i < items.length; i++)
      {
        // Each entry's string data is the item name; a name missing from m_toTable leaves a null
        // slot.
        orderedItems[i] = _getToTableItem(
          (String)items[i].getTransferData(DataFlavor.stringFlavor));
      }
    }
    catch(UnsupportedFlavorException e)
    {
      // The array is already allocated here, so on a transfer failure it is returned with the
      // unfilled slots null.
      e.printStackTrace();
    }
    catch(IOException e)
    {
      e.printStackTrace();
    }

    return orderedItems;
  }

  /**
  * Returns the default time stamp format.
  */
  public static String getDefaultTimeStampFormat()
  {
    // The first pattern is also the fallback used by convertSampleToFormat for an unknown sample.
    return _tsFormats[0];
  }

  /**
   * Fills the choice in the same order as _tsFormats, so choice index i shows the sample for
   * pattern i; removeAll first keeps repeated calls from duplicating entries.
   */
  private void setTimeStampFormatSamples()
  {
    m_tsFormatC.removeAll();

    for (int i = 0; i < _tsFormatSamples.length; i++)
    {
      m_tsFormatC.add(_tsFormatSamples[i]);
    }
  }

  /**
  * Set/un-set the No Title checkbox in the extended panel.
  */
  public void setNoTitle(boolean noTitle)
  {
    // The checkbox exists only when the constructor got a true no-title flag; otherwise the call
    // does nothing.
    if (m_noTitleCB != null)
    {
      m_noTitleCB.setState(noTitle);
    }
  }

  /**
  * Checks to see if the No Title checkbox is checked.
  */
  public boolean isNoTitleChecked()
  {
    // Reports false when the checkbox was never created.
    if (m_noTitleCB != null)
    {
      return m_noTitleCB.getState();
    }
    else
    {
      return false;
    }
  }

  /**
  * Checks if the message trace has No Title option.
  */
  public boolean hasNoTitleCheckbox()
  {
    // Returns the constructor flag, not the checkbox state.
    return m_noTitle;
  }

  /**
  * Set/un-set the Append Job checkbox in the extended panel.
  */
  public void setAppendJob(boolean appendJob)
  {
    // Does nothing unless the constructor got a true append-job flag.
    if (m_appendJobCB != null)
    {
       m_appendJobCB.setState(appendJob);
    }
  }

  /**
  * Checks to see if the Append Job checkbox is checked.
  */
  public boolean isAppendJobChecked()
  {
    // Reports false when the checkbox was never created.
    if (m_appendJobCB != null)
    {
      return m_appendJobCB.getState();
    }
    else
    {
      return false;
    }
  }

  /**
  * Checks if the message trace has Append Job option.
  */
  public boolean hasAppendJobCheckbox()
  {
    return m_appendJob;
  }

  /**
   * The header labels are created in _addHeaders during construction, so after that only the text
   * changes.
   */
  public void setFromHeaderLable(String text)
  {
    if (m_fromHdrLabel != null)
    {
      m_fromHdrLabel.setText(text);
    }
  }

  public void setToHeaderLable(String text)
  {
    if (m_toHdrLabel != null)
    {
      m_toHdrLabel.setText(text);
    }
  }

  /**
   * Clears and refills m_fromTable with the given items in order and builds a fresh list of their
   * names; both must stay in step because later lookups map a list entry back to its item by name.
   */
  public void setFromPicker(Vector items)
  {
    Object              tble = null;
    oracle.ewt.lwAWT.LWList list = new oracle.ewt.lwAWT.LWList();
    oracle.ewt.shuttle.ListPicker fromPicker = null;

    if (m_fromTable != null)
    {
      m_fromTable.removeAllElements();
    }
    else
    {
      m_fromTable = new Vector();
    }

    for (Enumeration e = items.elements(); e.hasMoreElements(); )
    {
      VtcvEncShuttleItem item = (VtcvEncShuttleItem)e.nextElement();
      m_fromTable.addElement(item);
      list.add(item.getName());
    }

    fromPicker = new ListPicker(list);
    // Ties the from header label to the newly built list.
    m_fromHdrLabel.setLabelFor(list);

    // Calls the superclass directly because this class's picker-taking overload is empty.
    super.setFromPicker(fromPicker);
  }

  /**
  * Ignores pickers set directly; use the item vector variant.
  */
  public void setFromPicker(ToMultiItemPicker picker)
  {
  }

  /**
   * Works like setFromPicker, but also keeps the new picker in m_toPicker and listens to it so
   * selections drive the footer panel.
   */
  public void setToPicker(Vector items)
  {
    Object              tble = null;
    oracle.ewt.lwAWT.LWList list = new oracle.ewt.lwAWT.LWList();

    if (m_toTable != null)
    {
      m_toTable.removeAllElements();
    }
    else
    {
      m_toTable = new Vector();
    }

    for (Enumeration e = items.elements(); e.hasMoreElements(); )
    {
      VtcvEncShuttleItem item = (VtcvEncShuttleItem)e.nextElement();
      m_toTable.addElement(item);
      list.add(item.getName());
    }

    m_toPicker = new ListPicker(list);
    m_toHdrLabel.setLabelFor(list);

    super.setToPicker(m_toPicker);

    // Register the item events
    m_toPicker.addItemListener(this);
  }

  /**
  * Ignores pickers set directly; use the item vector variant.
  */
  public void setToPicker(ToMultiItemPicker picker)
  {
  }

  //---------------------------------------------------------------------------
  // ItemListener implementation
  //---------------------------------------------------------------------------

  /**
  * Listen to the item state changes and update the information panel.
  */
  public void itemStateChanged(ItemEvent evt)
  {
    // Events from the to picker choose which item the footer shows; events from the footer
    // controls edit the item currently selected there.
    if (evt.getSource() == m_toPicker)
    {
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
        // The event's item text is used as the item name for lookup.
        _updateInfoPanel(((evt.getItem())).toString());
      }
    }
    else if (evt.getSource() == m_abbreviateCB ||
             evt.getSource() == m_tsFormatC)
    {
      // Find the selected item in the shuttle
      String name = null;
      StringSelection[] items = null;

      try
      {
        // Only the first selected to-list item is edited; with nothing selected the control change
        // is not stored.
        items = (StringSelection[])m_toPicker.getSelectedItems();
        if (items.length == 0)
        {
          return;
        }
        name = (String)items[0].getTransferData(DataFlavor.stringFlavor);
        if (evt.getSource() == m_abbreviateCB)
        {
          if (evt.getStateChange() == ItemEvent.DESELECTED)
          {
            // An abbreviated item's info is a Boolean mirroring the checkbox state.
            _updateItemValue(name, new Boolean(false));
          }
          else
          {
            _updateItemValue(name, new Boolean(true));
          }
        }
        else
        {
          // Only the newly selected choice entry is acted on; its sample text is mapped back to
          // the pattern at the same index, for example the third sample becomes "EEE. hh:mm:ss a,
          // MMM dd yyyy".
          if (evt.getStateChange() == ItemEvent.SELECTED)
          {
            String sampleStr = m_tsFormatC.getSelectedItem();
            _updateItemValue(name, convertSampleToFormat(sampleStr));
          }
        }
      }
      catch(UnsupportedFlavorException e1)
      {
        e1.printStackTrace();
      }
      catch(IOException e2)
      {
        e2.printStackTrace();
      }
    }
  }

  //---------------------------------------------------------------------------
  // ShuttleListener implementation
  //---------------------------------------------------------------------------

  /**
  * Update the information items.
  */
  public void shuttleItemsMoved(ShuttleEvent evt)
  {
    // For each moved name, the item is looked up in m_fromTable, appended to m_toTable and removed
    // from m_fromTable, then the footer is refreshed.
    StringSelection[] items = (StringSelection[])evt.getItems();
    try
    {
      for (int i = 0; i < items.length; i++)
      {
        VtcvEncShuttleItem item = _getFromTableItem(
          (String)items[i].getTransferData(DataFlavor.stringFlavor));

        m_toTable.addElement(item);
        m_fromTable.removeElement(item);
      }
    }
    catch(UnsupportedFlavorException e1)
    {
      e1.printStackTrace();
    }
    catch(IOException e2)
    {
      e2.printStackTrace();
    }

    // Refresh the information panel
    _refresh();
  }

  /**
  * Update the information items.
  */
  public void shuttleItemsRemoved(ShuttleEvent evt)
  {
    // Mirror of shuttleItemsMoved: each named item goes from m_toTable back to the end of
    // m_fromTable.
    StringSelection[] items = (StringSelection[])evt.getItems();
    try
    {
      for (int i = 0; i < items.length; i++)
      {
        VtcvEncShuttleItem item = _getToTableItem(
          (String)items[i].getTransferData(DataFlavor.stringFlavor));

        m_fromTable.addElement(item);
        m_toTable.removeElement(item);
      }
    }
    catch(UnsupportedFlavorException e1)
    {
      e1.printStackTrace();
    }
    catch(IOException e2)
    {
      e2.printStackTrace();
    }

    // Refresh the information panel
    _refresh();
  }

  /**
   * Reordering changes only the list; the vectors are searched by name, so their order need not
   * follow, and getSelectedItemsInOrder reads the list instead.
   */
  public void shuttleItemsReordered(ShuttleEvent evt)
  {
    // Do nothing
  }

  //---------------------------------------------------------------------------
  // Private variables
  //---------------------------------------------------------------------------

  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

  /**
   * SimpleDateFormat patterns offered for timestamp items; the index is shared with
   * _tsFormatSamples and the first entry is the default, e.g. "HH:mm:ss" gives a 24-hour clock and
   * "hh:mm:ss a" a 12-hour clock with an AM/PM marker.
   */
  private static final String[] _tsFormats =
  {
    "MMM dd yyyy  hh:mm:ss a",
    "MMM dd yyyy  hh:mm:ss a, z",
    "EEE. hh:mm:ss a, MMM dd yyyy",
    "EEE. hh:mm:ss a, MMM dd yyyy, z",
    "HH:mm, MMM dd yyyy",
    "hh:mm a, MMM dd yyyy",
    "hh:mm a, MMM dd yyyy, z",
    "dd MMM yy, HH:mm:ss",
    "dd MMM yy, hh:mm:ss a",
    "dd MMM yy, hh:mm:ss a, z",
    "dd MMM, hh:mm a",
    "dd MMM, hh:mm a, z",
    "HH:mm:ss",
    "hh:mm:ss a",
  };

  /**
   * Display text for each pattern, same length and order as _tsFormats; rebuilt whenever a shuttle
   * is constructed.
   */
  private static String[] _tsFormatSamples;

  /**
   * Item objects currently in each list; null until the matching setFromPicker or setToPicker
   * call.
   */
  private Vector m_fromTable = null;
  private Vector m_toTable = null;

  /**
   * The to list picker, whose selection decides which item the footer edits.
   */
  private ListPicker m_toPicker = null;

  private LWContainer m_extraInfoPanel = null;
  private LWCheckbox m_abbreviateCB = null;
  private LWLabel m_timestampL = null;
  private LWChoice m_tsFormatC = null;

  /**
   * Constructor flags deciding whether the no-title and append-job checkboxes are created at all.
   */
  private boolean m_noTitle = false;
  private LWCheckbox m_noTitleCB = null;
  private boolean m_appendJob = false;
  private LWCheckbox m_appendJobCB = null;

  private LWLabel m_fromHdrLabel = null;
  private LWLabel m_toHdrLabel = null;

  //---------------------------------------------------------------------------
  // Private methods
  //---------------------------------------------------------------------------


  private VtcvEncShuttleItem _getFromTableItem(String name)
  {
    // Linear search by name returning the first match, or null when none matches; requires
    // setFromPicker to have run.
    boolean found = false;
    VtcvEncShuttleItem item = null;

    for (Enumeration e = m_fromTable.elements(); e.hasMoreElements(); )
    {
      item = (VtcvEncShuttleItem)e.nextElement();
      if (name.equals(item.getName()))
      {
        found = true;
        break;
      }
    }

    // The flag is needed because item holds the last element examined even when no name matched.
    return (found?item:null);
  }

  /**
   * Same search as _getFromTableItem over m_toTable; requires setToPicker to have run.
   */
  private VtcvEncShuttleItem _getToTableItem(String name)
  {
    boolean found = false;
    VtcvEncShuttleItem item = null;

    for (Enumeration e = m_toTable.elements(); e.hasMoreElements(); )
    {
      item = (VtcvEncShuttleItem)e.nextElement();
      if (name.equals(item.getName()))
      {
        found = true;
        break;
      }
    }

    return (found?item:null);
  }

  /**
   * Resets the footer to an unchecked box and the first timestamp sample, then disables every
   * control.
   */
  private void _disableWithDefaultValues()
  {
    m_abbreviateCB.setState(false);
    m_abbreviateCB.setEnabled(false);
    m_timestampL.setEnabled(false);
    m_tsFormatC.select(0);
    m_tsFormatC.setEnabled(false);
  }

  /**
   * Simple items get reset, disabled controls; abbreviated items enable only the checkbox;
   * timestamp items enable only the label and choice. Any other type value leaves the controls
   * unchanged.
   */
  private void _activateInfoPanel(int type)
  {
    if (type == VtcvEncShuttleItem.SIMPLE_TYPE)
    {
      _disableWithDefaultValues();
    }
    else if (type == VtcvEncShuttleItem.ABBREVIATED_TYPE)
    {
      m_abbreviateCB.setEnabled(true);
      m_timestampL.setEnabled(false);
      m_tsFormatC.setEnabled(false);
    }
    else if (type == VtcvEncShuttleItem.TSFORMAT_TYPE)
    {
      m_abbreviateCB.setEnabled(false);
      m_timestampL.setEnabled(true);
      m_tsFormatC.setEnabled(true);
    }
  }

  /**
   * Names not in the to list are ignored.
   */
  private void _updateItemValue(String name, Object info)
  {
    VtcvEncShuttleItem item = _getToTableItem(name);
    if (item != null)
    {
      item.setInfo(info);
    }
  }

  private void _updateInfoPanel(String name)
  {
    VtcvEncShuttleItem   item  = null;

    item = _getToTableItem(name);
    if (item != null)
    {
      // Enables the right controls first, then loads the item's value into them.
      _activateInfoPanel(item.getType());
      _setValue(item);
    }
  }

  private void _setValue(VtcvEncShuttleItem item)
  {
    if (item.getType() == VtcvEncShuttleItem.ABBREVIATED_TYPE)
    {
      // An abbreviated item's info must be a Boolean, or the cast fails.
      m_abbreviateCB.setState(((Boolean)item.getInfo()).booleanValue());
      m_tsFormatC.select(0);
    }
    else if (item.getType() == VtcvEncShuttleItem.TSFORMAT_TYPE)
    {
      m_abbreviateCB.setState(false);
      // A timestamp item's info must be a pattern string; a pattern not in _tsFormats shows the
      // first sample.
      m_tsFormatC.select(
        convertFormatToSample((String)item.getInfo()));
    }
    else
    {
      m_abbreviateCB.setState(false);
      m_tsFormatC.select(0);
    }
  }

  /**
   * Called after items move, because the moved items can change which to-list item is selected;
   * with none selected the footer returns to its disabled defaults.
   */
  private void _refresh()
  {
    StringSelection[] items = null;

    try
    {
      items = (StringSelection[])m_toPicker.getSelectedItems();
      if (items.length > 0)
      {
        _updateInfoPanel(
          (String)items[0].getTransferData(DataFlavor.stringFlavor));
      }
      else
      {
        _activateInfoPanel(VtcvEncShuttleItem.SIMPLE_TYPE);
      }
    }
    catch(UnsupportedFlavorException e1)
    {
      e1.printStackTrace();
    }
    catch(IOException e2)
    {
      e2.printStackTrace();
    }
  }

  private void _createExtraInfoPanel()
  {
    String
      timestamp         = null ,
      abbreviated       = null ;

    // Create the extra panels
    // ---- Information panel ----
    m_extraInfoPanel = new LWContainer();
    m_extraInfoPanel.setLayout(new BorderLayout());

    LWContainer extraChoicePanel = new LWContainer();
    extraChoicePanel.setLayout(new BorderLayout());
    // Draws a group-box border around the controls, with an empty title.
    extraChoicePanel.setBorderPainter(
      UIManager.createGroupBoxPainter(""));
    extraChoicePanel.setLayout(new BorderLayout());

    // Add the choice items
    abbreviated = m_msgBundle.getMessage("3301", false);
    m_abbreviateCB = new LWCheckbox(abbreviated);
    m_abbreviateCB.addItemListener(this);

    timestamp = m_msgBundle.getMessage("3300", false);

    m_timestampL = new LWLabel(timestamp);
    m_tsFormatC = new LWChoice();
    m_timestampL.setLabelFor(m_tsFormatC);

    // Must follow creation of m_tsFormatC, which it fills.
    setTimeStampFormatSamples();

    m_tsFormatC.addItemListener(this);

    extraChoicePanel.add("North", m_abbreviateCB);
    extraChoicePanel.add("Center", m_timestampL);
    extraChoicePanel.add("South", m_tsFormatC);

    m_extraInfoPanel.add("North", extraChoicePanel);

    // No title and job append options
    if (m_noTitle || m_appendJob)
    {
      // This extra panel is built only when at least one of the two options is on; no title goes
      // at the top and append job at the bottom.
      LWComponent choicePanel = new LWComponent();
      choicePanel.setLayout(new BorderLayout());

      if (m_noTitle)
      {
        String message = m_msgBundle.getMessage("3302", false);
        m_noTitleCB = new LWCheckbox(message);
        choicePanel.add("North", m_noTitleCB);
      }

      // Job append option
      if (m_appendJob)
      {
        String message = m_msgBundle.getMessage("3393", false);
        m_appendJobCB = new LWCheckbox(message);
        choicePanel.add("South", m_appendJobCB);
      }

      m_extraInfoPanel.add("South", choicePanel);
    }
  }

  private void _addHeaders()
  {
    // Header texts come from the Vtcv message bundle by message key.
    String fromHeader = m_msgBundle.getMessage("3304", false);
    String toHeader = m_msgBundle.getMessage("3303", false);

    m_fromHdrLabel = new LWLabel(fromHeader);
    m_toHdrLabel = new LWLabel(toHeader);

    setFromHeader(m_fromHdrLabel);
    setToHeader(m_toHdrLabel);
  }

  /**
   * Maps a pattern to its sample by shared index, for example "HH:mm:ss" at index 12 yields
   * _tsFormatSamples[12]; unknown patterns yield the first sample.
   */
  private String convertFormatToSample(String tsFormat)
  {
    String sampleFormat = _tsFormatSamples[0];
    for (int i = 0; i < _tsFormats.length; i++)
    {
      if (_tsFormats[i].equals(tsFormat))
      {
        sampleFormat = _tsFormatSamples[i];
        break;
      }
    }
    return sampleFormat;
  }

  /**
   * Reverse of convertFormatToSample; if two samples ever formatted identically, the first
   * matching pattern would win.
   */
  private String convertSampleToFormat(String sampleFormat)
  {
    String tsFormat = _tsFormats[0];
    for (int i = 0; i < _tsFormatSamples.length; i++)
    {
      if (_tsFormatSamples[i].equals(sampleFormat))
      {
        tsFormat = _tsFormats[i];
        break;
      }
    }
    return tsFormat;
  }

  private static void loadDateFormatSamples()
  {
    _tsFormatSamples = new String[_tsFormats.length];

    // A fixed date keeps every sample stable; the samples are formatted in the default locale and
    // time zone.
    Date date = new Date(87300000);
    SimpleDateFormat sdf = new SimpleDateFormat();
    String sampleDate = "";

    for (int i = 0; i < _tsFormats.length; i++)
    {
      sdf.applyPattern(_tsFormats[i]);
      sampleDate = sdf.format(date);
      _tsFormatSamples[i] = sampleDate;
    }
  }
}
