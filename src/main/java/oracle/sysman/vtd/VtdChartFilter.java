package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * Filter on one column of a data row. It compares the row's item with m_value using m_operator and
 * shows the row only when the comparison holds.
 */
public class VtdChartFilter implements VtdObject
{
  private String  m_label;
  private int     m_column;
  private int     m_resourceId;
  private int     m_operator;
  private VtdDataItem  m_value       = null;  // value set by user input
  private boolean m_promptuser       = false; // if true the user is prompted for the value
  
  private java.awt.Image m_icon;
  
  /**
   * Operator codes are stored by setOperation. Int and double items support all six; string items
   * support only EQ and NE. Any other code lets every row through.
   */
  public final static int EQ = 0;
  public final static int NE = 1;
  public final static int GT = 2;
  public final static int GE = 3;
  public final static int LT = 4;
  public final static int LE = 5;

  public java.awt.Image getIcon()
  {
    return m_icon;
  }

  public String getDesc()
  {
    return VtdMsgStr.getMessage("5002");
  }
  
  public boolean supportsExtendedHelp() { return false; }

  public VtdExtendedHelp getExtendedHelp()
  {
    return VtdExtendedHelp.getNoHelpForItem(getLabel());
  }
  
  public VtdDataGatherer getDataGatherer() 
  {
    return null;
  }
  
  public int getSDKVersion() 
  {
    if(getDataGatherer() != null)
      return getDataGatherer().getVersion();
    else
      return Vtd.VP_UNKNOWN_SDK_VERSION;
  }
  
  public String getCartridgeId()
  {
    return null;
  }
  
  public String getLabel()
  {
    return m_label;
  }
  public void setLabel(String label)
  {
    m_label = label;
  }

  public int getColumn()
  {
    return m_column;
  }
  public void setColumn(int column)
  {
    m_column = column;
  }

  public int getResourceId()
  {
    return m_resourceId;
  }
  public void setResourceId(Integer resourceId)
  {
    m_resourceId = resourceId.intValue();
  }

  public int getOperation()
  {
    return m_operator;
  }
  public void setOperation(Integer op)
  {
    m_operator = op.intValue();
  }

  public VtdDataItem getValue()
  {
    return m_value;
  }

  /**
   * sets the filter value - not prompt user
   */
  public void setValue(int val) 
  { 
    m_value = new VtdDataItem(val);
    m_promptuser = false; 
  }

  /**
   * sets the filter value - not prompt user
   */
  public void setValue(double val) 
  { 
    m_value = new VtdDataItem(val);
    m_promptuser = false; 
  }


  /**
   * sets the filter value - not prompt user
   */
  public void setValue(String val) 
  { 
    m_value = new VtdDataItem(val);
    m_promptuser = false; 
  }


  /**
   * sets the filter value - prompt user
   */
  public void setValue(boolean prompt,int val)  
  { 
    // Prompt variant: the value is built with the two-argument constructor, and the prompt flag is
    // set, so isUserPrompt returns true until a plain setValue clears it.
    m_value = new VtdDataItem(val, true);
    m_promptuser = true; 
  }
  
  /**
   * sets the filter value from a message parameter of int, double or
   * string type
   */
  protected void setValue(VtdMessageParam v)
  {
    // The type selects the int, double or string setter. Any other type leaves both the value and
    // the prompt flag unchanged.
    if (v.getType() == 1033)
    {
      Vtd.MSGTRACE("  * filter value = (I)"+v.IData());
      setValue(v.IData());
    }
    else if (v.getType() == 1034)
    {
      Vtd.MSGTRACE("  * filter value = (F)"+v.DData());
      setValue(v.DData());
    }
    else if (v.getType() == 1035)
    {
      Vtd.MSGTRACE("  * filter value = (S)"+v.SData());
      setValue(v.SData());
    }
  }
  
  
  /**
   * return true if the fitler needs to prompt the user with a dialog so they
   * can determine the filter value
   */
  public boolean isUserPrompt()
  {
    return m_promptuser;
  }

  /**
   * applies this filter to the data row by setting the row's visible field
   * to whether the row passes the filter.
   * This method may be overriden and extended in other sub-classes.
   */
  public void applyFilter(VtdDataRow row)
  {
    VtdDataItem di = null;
    
    // column 0 is the instance, column 1 the timestamp, the rest are resources
    if (m_column == 0)
    {
      di = new VtdDataItem(row.getInstance());
    }
    else if (m_column == 1)
    {
      di = new VtdDataItem(row.getTimestamp());
    }
    else
    {
      // Columns from 2 up index the resources with an offset of two, so column 4 reads resource
      // element 2. A column past the end throws from Vector.elementAt.
      di = (VtdDataItem) (row.getResources()).elementAt(m_column-2);
    }
    
    // if this row is to be filtered out, make it invisible
    row.setVisible(filterItem(di));
  }

  /**
   * calls the proper filter method based on the type of data in the item.
   * Important: this method will return true if the item is not of int,
   * string or double type.
   */
  private boolean filterItem(VtdDataItem item)
  {
    boolean show = true;

    // test int data 
    if (item.getType() == 0)
    {
      show = filterIntItem(item.getInt().intValue());
    }
    
    // test string data
    else if (item.getType() == 2)
    {
      show = filterStringItem(item.getString());
    }
    
    // test double data
    else if (item.getType() == 1)
    {
      show = filterFloatItem(item.getFloat());
    }

    return show;
  }
  
  
  /**
   * filters for int data items
   */
  private boolean filterIntItem(int val)
  {
    switch(m_operator)
    {
      case EQ:
        // The filter value must be set before filtering, because getValue() is dereferenced for
        // every row.
        if(val == getValue().getInt().intValue())
          return true;
        else
          return false;
      case NE:
        if(val != getValue().getInt().intValue())
          return true;
        else
          return false;
      case GT:
        if(val > getValue().getInt().intValue())
          return true;
        else
          return false;

      case GE:
        if(val >= getValue().getInt().intValue())
          return true;
        else
          return false;

      case LT:
        if(val < getValue().getInt().intValue())
          return true;
        else
          return false;

      case LE:
        if(val <= getValue().getInt().intValue())
          return true;
        else
          return false;
        
      default:
        Vtd.TRACE("VtdChartFilter.filterIntItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
        return true;
    }
  }

  /**
   * filters for string data items
   */
  private boolean filterStringItem(String val)
  {
    switch(m_operator)
    {
      case EQ:
        // compareTo is case-sensitive, so "abc" and "ABC" do not match under EQ.
        if(val.compareTo(getValue().getString()) == 0)
          return true;
        else
          return false;
      case NE:
        if(val.compareTo(getValue().getString()) != 0)
          return true;
        else
          return false;
      default:
        Vtd.TRACE("VtdChartFilter.filterStringItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
        return true;
    }
  }

  /**
   * filters for Float data items
   */
  private boolean filterFloatItem(double val)
  {
    switch(m_operator)
    {
      case EQ:
        // Equality is exact on doubles, so a value that differs only in its last bit does not
        // match.
        if(val == getValue().getFloat().doubleValue())
          return true;
        else
          return false;
      case NE:
        if(val != getValue().getFloat().doubleValue())
          return true;
        else
          return false;
      case GT:
        if(val > getValue().getFloat().doubleValue())
          return true;
        else
          return false;

      case GE:
        if(val >= getValue().getFloat().doubleValue())
          return true;
        else
          return false;

      case LT:
        if(val < getValue().getFloat().doubleValue())
          return true;
        else
          return false;

      case LE:
        if(val <= getValue().getFloat().doubleValue())
          return true;
        else
          return false;
        
      default:
        Vtd.TRACE("VtdChartFilter.filterFloatItem : NO FILTER HANDLER FOR OPERATOR " + m_operator);
        return true;
    }
  }
}
