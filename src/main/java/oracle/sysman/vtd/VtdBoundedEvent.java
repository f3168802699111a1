/*
 * Holds the settings of a bounded (threshold) event for one cartridge, class and resource, and
 * turns them into display text and into strings shaped like Java constants and constructor
 * expressions, such as "COMP_GT" or "new Integer(3)". Many getters build default text from the
 * instance label and the resource label when no value has been set, so the class and resource must
 * be set before those getters are called. The alert and warning defaults arrive as message
 * parameters; getDataItem converts each one and, as a side effect, overwrites the event's data
 * type to match it. The cartridge supplies the data gatherer, the cartridge id and the SDK
 * version.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Date;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/** Class used internally to hold all properties of an internally generated bounded event
 */
public class VtdBoundedEvent implements VtdObject
{
  // ----------------
  private String m_label;
  private String m_desc;
  private int m_classId;
  private String m_classLabel;
  private int m_resourceId;
  private String m_resourceLabel;
  /**
   * Codes 1 to 9 are named in getComparatorString; 0 and any other value read as COMP_EQ.
   */
  private int m_comparator;
  /**
   * Polling frequency used until setDefaultFrequency replaces it.
   */
  private int m_defaultFreq = 60; //just a starting value
  private double m_alertMin = 0.0;
  private double m_alertMax = 0.0;
  private VtdDataItem m_alertDefault;
  private double m_warningMin = 0.0;
  private double m_warningMax = 0.0;
  private VtdDataItem m_warningDefault;
  private Integer m_numOccur; // can have an actual value or be null (getNumOccurrences returns a 0 when thats the case)
  private String m_instanceLabel;
  /**
   * Stored and returned as is; getInstSelFlagStr reads the flag from m_class, not from this field.
   */
  private int m_instSelFlag;
  private String m_alertText;
  private String m_warningText;
  private String m_alertThresholdPrompt;
  private String m_warningThresholdPrompt;
  /**
   * Codes: 0 integer, 1 float, 2 string, 6 boolean, 7 date, -1 unknown. Both setDataType overloads
   * and getDataItem write it, so the last write wins.
   */
  private int m_dataType;
  private String m_resultString;
  private String m_iconFilename;

  private VtdCartridge m_cartridge;
  private VtdClass m_class; // the class that this event relates to
  private VtdResource m_resource; // the resource that this event relates to


  // ----------------
  /** Returns the name of the GIF file to use as the icon for this bounded event
   */
   public String getIconFilename()
   {
    // Always returns the same fixed image path; m_iconFilename plays no part.
    return new String("/oracle/sysman/vtcConsole/vtcEvent/vtceTests/images/Fault.gif");
   }

  /** Returns loaded image for this object
   *  @return     Image     always null
   */
  public Image getIcon()
  {

    return (Image)null;
  }


  /** Returns the extended help object for this event
   *
   *  @return  VtdExtendedHelp   a 'no help available' object for this event
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    return VtdExtendedHelp.getNoHelpForItem(getLabel());
  }


  /** Returns whether this item has corresponding help available
   *
   *  @return   boolean    always false
   */
  public boolean supportsExtendedHelp()
  {
    return (false);
  }

  /** Returns the data gatherer of this event's cartridge.
   *
   */
  public VtdDataGatherer getDataGatherer() throws VtdException
   {
    // The cartridge must already be set, otherwise this throws NullPointerException; the same
    // holds for getCartridgeId and getSDKVersion.
    return getCartridge().getDataGatherer();
   }

  /** Returns the cartridge id
   */
  public String getCartridgeId()
   {
    return getCartridge().getId();
   }


  // ----------------
  // Setters and Getters for VtdBoundedEvent

  /** Sets the cartridge for this event object
   */
  public void setCartridge(VtdCartridge cartridge)
  {
    m_cartridge = cartridge;
  }


  /** Returns the cartridge for this event object
   */
  public VtdCartridge getCartridge()
  {
    return m_cartridge;
  }


  /** Sets the cartridge class for this event object
   */
  public void setClassV(VtdClass classV)
  {
    m_class = classV;
  }


  /** Returns the cartridge class for this event object
   */
  public VtdClass getClassV()
  {
    return m_class;
  }


  /** Sets the resource for this event object
   */
  public void setResource(VtdResource resource)
  {
    m_resource = resource;
  }


  /** Returns the resource for this event object
   */
  public VtdResource getResource()
  {
    return m_resource;
  }


  public void setLabel(String label) { m_label = label; }
  public String getLabel () 
  {
    if (m_label == null || m_label.length() == 0)
    {
      // Default label, e.g. instance "Disk" and resource label "Free Space" give "Disk Free Space
      // Event". The resource must be set, and when the instance label is empty, the class must be
      // set too.
      return (new String(getInstanceLabel() + " " + getResource().getLabel() + " Event"));
    }
    else
    {
      return (m_label); 
    }
  }


  public void setDesc(String desc) { m_desc = desc; }
  public String getDesc() 
  {
    if (m_desc == null || m_desc.length() == 0)
    {
      // Default description adds the comparator name and the alert default, e.g. comparator 4 puts
      // COMP_LT before the alert default's text. It throws NullPointerException if no alert
      // default was set or if its conversion produced null.
      return (new String(getInstanceLabel() + " " + getResource().getLabel() + 
        " " + getComparatorString() + " " + getAlertDefault().toString() + " Event"));
    }
    else
    {
      return (m_desc); 
    }
  }
  
  /**
   * Unboxing means a null Integer here, or in any other boxed setter, throws NullPointerException.
   */
  public void setClassId(Integer classId) { m_classId = classId.intValue(); }
  public int getClassId() { return (m_classId); }


  public void setClassLabel(String classLabel) { m_classLabel = classLabel; }
  public String getClassLabel() { return (m_classLabel); }


  public void setResourceId(Integer id) { m_resourceId = id.intValue(); }
  public int getResourceId() { return (m_resourceId); }


  public void setResourceLabel(String label) { m_resourceLabel = label; }
  public String getResourceLabel() { return (m_resourceLabel); }


  public void setComparator(Integer comparator) { m_comparator = comparator.intValue(); }
  public int getComparator() { return (m_comparator); }


  public String getComparatorString() 
  { 
    // Plain if-chain over the stored code; for example, 3 gives "COMP_GE".
    if (m_comparator == 1)
    {
      return (new String("COMP_NE")); 
    }
    else if (m_comparator == 2)
    {
      return (new String("COMP_GT")); 
    }
    else if (m_comparator == 3)
    {
      return (new String("COMP_GE")); 
    }
    else if (m_comparator == 4)
    {
      return (new String("COMP_LT")); 
    }
    else if (m_comparator == 5)
    {
      return (new String("COMP_LE")); 
    }
    else if (m_comparator == 6)
    {
      return (new String("COMP_LIKE")); 
    }
    else if (m_comparator == 7)
    {
      return (new String("COMP_CONTAINS")); 
    }
    else if (m_comparator == 8)
    {
      return (new String("COMP_STARTSWITH")); 
    }
    else if (m_comparator == 9)
    {
      return (new String("COMP_ENDSWITH")); 
    }
    else
    {
      return (new String("COMP_EQ"));
    }
  }


  public void setDataType(String typeSelect)
  {
    // compareTo is exact and case-sensitive, so "s" or "Float" fall through to integer (0). A null
    // argument throws NullPointerException.
    if (typeSelect.compareTo("S") == 0)  // String
    {
      setDataType(2);
    }
    else if (typeSelect.compareTo("F") == 0) // Float
    {
      setDataType(1);
    }
    else // anything else is treated as integer
    {
      setDataType(0);
    }
  }


  public void setDataType(int dataType) { m_dataType = dataType; }
  public int getDataType() { return (m_dataType); } 


  public String getDataTypeString() 
  { 
    if (m_dataType == 2)
    {
      return (new String("DT_STRING"));
    }
    else if (m_dataType == 1)
    {
      return (new String("DT_FLOAT"));
    }
    else
    {
      return (new String("DT_INTEGER"));
    }
  }


  public String getInstSelFlagStr()
  {
    // Requires m_class to be set; codes other than 0 to 2 produce a labelled text that carries the
    // raw number, e.g. "UNKNOWN_INST_SELECT_FLAG:5".
    if (m_class.getInstSelFlag() == 0)
    {
      return (new String("INST_SELECT_DYNAMIC"));
    }
    else if (m_class.getInstSelFlag() == 1)
    {
      return (new String("INST_SELECT_ONE"));
    }
    else if (m_class.getInstSelFlag() == 2)
    {
      return (new String("INST_SELECT_MULTIPLE"));
    }
    else
    {
      return (new String("UNKNOWN_INST_SELECT_FLAG:" + m_class.getInstSelFlag()));
    }
  }


  public void setDefaultFrequency(Integer freq) { m_defaultFreq = freq.intValue(); }
  public int getDefaultFrequency() { return (m_defaultFreq); }


  public void setAlertMinimum(Double min) { m_alertMin = min.doubleValue(); }
  public double getAlertMinimum() { return (m_alertMin); }


  public void setAlertMaximum(Double max) { m_alertMax = max.doubleValue(); }
  public double getAlertMaximum() { return (m_alertMax); }


  public void setAlertDefault(VtdMessageParam alertDef) 
  { 
    m_alertDefault = getDataItem(alertDef); 
  }
  public VtdDataItem getAlertDefault() { return (m_alertDefault); }


  public void setWarningMaximum(Double max) { m_warningMax = max.doubleValue(); }
  public double getWarningMaximum() { return (m_warningMax); }


  public void setWarningMinimum(Double min) { m_warningMin = min.doubleValue(); }
  public double getWarningMinimum() { return (m_warningMin); }


  public void setWarningDefault(VtdMessageParam warningDef) 
  { 
    m_warningDefault = getDataItem(warningDef); 
  }
  public VtdDataItem getWarningDefault() { return (m_warningDefault); }


  public void setNumOccurrences(Integer numOccur) { m_numOccur = numOccur; }
  /**
   * An unset count reads as 0, not null.
   */
  public int getNumOccurrences() 
  { 
    if (m_numOccur == null)
    {
      return (0);
    }
    else
    {
      return (m_numOccur.intValue()); 
    }
  }
  public String getNumOccurrencesStr() 
  { 
    // Counts of null, 0 or 1 all give the text "null"; only counts of 2 or more are written out,
    // e.g. 3 gives "new Integer(3)".
    if (m_numOccur == null || m_numOccur.intValue() <= 1)
    {
      return (new String("null"));
    }
    else
    {
      return (new String("new Integer(" + m_numOccur.intValue() + ")"));
    }
  }


  public String getThresholdStr(VtdDataItem alarm)
  {
    // Type -1 is what getDataItem assigns to an unrecognised parameter type, so both that and a
    // missing item give "null". For example, an item of type 6 gives "new Boolean(" plus the
    // item's text plus ")".
    if (alarm == null || alarm.getType() == -1)
    {
      return (new String("null"));
    }
    else
    {
      return (new String("new " + getObjForDT(alarm.getType()) + "(" + alarm.toString() + ")"));
    }
  }


  /**
   * Maps the same codes as m_dataType to wrapper class names; the date code 7 has no entry and
   * falls through to "Object".
   */
  private static String getObjForDT(int dataType)
  {
    if (dataType == 0)
    {
      return (new String("Integer"));
    }
    else if (dataType == 2)
    {
      return (new String("String"));
    }
    else if (dataType == 1)
    {
      return (new String("Double"));
    }
    else if (dataType == 6)
    {
      return (new String("Boolean"));
    }
    else // should never get here
    {
      return (new String("Object"));
    }
  }

  public void setInstanceLabel(String instanceLabel) { m_instanceLabel = instanceLabel; }
  public String getInstanceLabel() 
  {
    // With no instance label of its own, the event borrows the class label, so m_class must be
    // non-null here.
    if (m_instanceLabel == null || m_instanceLabel.length() == 0)
    {
      return (m_class.getLabel());
    }
    else
    {
      return (m_instanceLabel); 
    }
  }


  public void setInstSelFlag(Integer instSelFlag) { m_instSelFlag = instSelFlag.intValue(); }
  public int getInstSelFlag() { return (m_instSelFlag); }


  public void setAlertText(String alertText) { m_alertText = alertText; }
  public String getAlertText() 
  {
    if (m_alertText == null || m_alertText.length() == 0)
    {
      // The {0}, {1} and {2} markers are returned unfilled inside the default text.
      return (new String("Alert for " + getInstanceLabel() + " {0}, " + getResource().getLabel() + 
        " threshold of {1} crossed.  Current value = {2}."));
    }
    else
    {
      return (m_alertText); 
    }
  }


  public void setWarningText(String warningText) { m_warningText = warningText; }
  public String getWarningText() 
  {
    if (m_warningText == null || m_warningText.length() == 0)
    {
      return (new String("Warning for " + getInstanceLabel() + " {0}, " + getResource().getLabel() + 
        " threshold of {1} crossed.  Current value = {2}."));
    }
    else
    {
      return (m_warningText); 
    }
  }


  public void setAlertThresholdPrompt(String alertThresholdPrompt) { m_alertThresholdPrompt = alertThresholdPrompt; }
  public String getAlertThresholdPrompt() 
  { 
    if (m_alertThresholdPrompt == null || m_alertThresholdPrompt.length() == 0)
    {
      // Default prompt, e.g. resource label "Free Space" gives "Alert Threshold (Free Space)".
      return (new String("Alert Threshold (" + getResource().getLabel() + ")")); 
    }
    else
    {
      return (m_alertThresholdPrompt); 
    }
  }


  public void setWarningThresholdPrompt(String warningThresholdPrompt) { m_warningThresholdPrompt = warningThresholdPrompt; }
  public String getWarningThresholdPrompt() 
  { 
    if (m_warningThresholdPrompt == null || m_warningThresholdPrompt.length() == 0)
    {
      return (new String("Warning Threshold (" + getResource().getLabel() + ")"));
    }
    else
    {
      return (m_warningThresholdPrompt); 
    }
  }

  public String getNumOccurencesPrompt() { return (new String("Number of occurences")); }
  // end of Setters and Getters
  // ----------------

  // ----------------
  // Helpers

  /** Converts a message parameter into a data item and sets the data type to match
   */
  private VtdDataItem getDataItem(VtdMessageParam param)
  {
    // Stays null for unrecognised types, which is why callers such as getThresholdStr check for
    // null.
    VtdDataItem retVal = null;

    // An empty parameter yields an empty VtdDataItem and leaves the event's data type unchanged.
    if (param.getLength() == 0)
    {
      retVal = new VtdDataItem();
    }
    else
    {
      switch (param.getType())
      {
      case 1033: // A short integer
        // Each case sets the data type before building the item, so whichever of setAlertDefault
        // or setWarningDefault runs last decides getDataType.
        setDataType(0);
        retVal = new VtdDataItem(param.IData());
        break;
      case 1034: // A short float
        setDataType(1);
        retVal = new VtdDataItem(param.DData());
        break;
      case 1035: // A string
        setDataType(2);
        retVal = new VtdDataItem(param.SData());
        break;
      case 1036: // A long integer
        setDataType(0);
        retVal = new VtdDataItem(param.NData());
        break;
      case 1163: // Integer interpreted as Yes(TRUE) or No(FALSE)
        setDataType(6);
        // Any nonzero value counts as true, e.g. 2 or -1.
        if (param.IData() == 0)
        {
          retVal = new VtdDataItem(false);
        }
        else
        {
          retVal = new VtdDataItem(true);
        }
        break;
      case 1164: // Seconds since 1 January 1970 (GMT)
      {
        setDataType(7);
        // The value is widened to long before the multiply, so converting seconds to milliseconds
        // cannot overflow int; e.g. 86400 becomes 86,400,000 ms, one day after the epoch.
        long start = param.IData(); 
        retVal = new VtdDataItem(new Date((start * 1000)));
        break;
      }
     // An unknown type sets data type -1, shows a continue-style message box with the type number,
     // writes a trace line and returns null.
     default:
       setDataType(-1);
       Vtd.MessageBox(  VtdMsgStr.formatMessage("10008", new Object[] {
                                                            new Integer(param.getType()) }),
                        Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
       Vtd.TRACE("VtdDataRow.setNewResource: ** UNKNOWN DATA TYPE ** = "+param.getType());
       break;
      }
    }
    return (retVal);
  }

  /**
   * Asks the cartridge's data gatherer for its version; this throws NullPointerException if no
   * cartridge has been set.
   */
  public int getSDKVersion() throws VtdException { return getDataGatherer().getVersion(); }
  // end Helpers
  // ----------------

}
