/*
 * Holds one report style: its type code, name, layout flags, colors and a name-keyed table of
 * VdkReportField objects. Fields join a style through addField, which refuses a second field with
 * the same name and points the field back at this style. findField and deleteField look fields up
 * by that same name. openTable turns the width, border and color settings into the opening HTML
 * table tag, and closeTable supplies the matching end tag, so the two bracket a style's rows.
 */
package oracle.sysman.vdk;

import java.util.Enumeration;
import java.util.Hashtable;

// Style information used by VdkReport to generate its output.  Each style
// has a type and holds the VdkReportFields it prints.

public class VdkReportStyle
{
  public static final String TOC = "Table of contents";
  public static final String HEADER = "Header";
  public static final String RHEADER = "Running Header";

  // Types of styles
  //
  public static final int PAGE_HEADER = 1;
  public static final int DEFAULT_COLUMN_HEADER = 2;
  public static final int COLUMN_HEADER = 3;
  public static final int DATA = 4;
  public static final int RUNNING_HEADER = 5;

  /**
   * A style made with the no-argument constructor keeps this DATA type; the two-argument
   * constructor overwrites it.
   */
  private int m_type = DATA;
  private String m_name;
  /**
   * Maps field name to VdkReportField; because it is a Hashtable, getFields returns the fields in
   * no set order.
   */
  private Hashtable m_fields = new Hashtable();
  private boolean m_style_border;
  private boolean m_column_border;
  private String m_border_color;
  private String m_bgcolor;
  private int m_level;
  private int m_max_levels;
  private int m_width;
  private boolean m_hier;
  private boolean m_headers;
  private boolean m_multirow = false;

  private int m_wrapper_cnt;

  // Constructor

  VdkReportStyle()
  {
    // Colors and name start as empty strings rather than null, which openTable depends on when it
    // calls length() on the colors.
    m_column_border = false;
    m_style_border = false;
    m_border_color = "";
    m_name = "";
    m_bgcolor = "";
    m_wrapper_cnt = 0;
    m_level = 0;
    m_max_levels = 0;
    m_width = 0;
    m_hier = false;
    m_headers = false;
  }

  public VdkReportStyle(String name, int type)
  {
    this();
    m_type = type;
    m_name = name;
  }

  public boolean getMultiRow() { return m_multirow; }
  public void setMultiRow(boolean b) { m_multirow = b; }
  /**
   * getBorder/setBorder and getStyleBorder/setStyleBorder read and write the same m_style_border
   * flag.
   */
  public boolean getBorder() { return m_style_border; }
  public void setBorder(boolean b) { m_style_border = b; }
  public boolean getStyleBorder() { return m_style_border; }
  public void setStyleBorder(boolean b) { m_style_border = b; }
  public boolean getColumnBorder() { return m_column_border; }
  public void setColumnBorder(boolean b) { m_column_border = b; }
  public boolean getHeaders() { return m_headers; }
  public void setHeaders(boolean b) { m_headers = b; }
  public boolean getHierarchical() { return m_hier; }
  public void setHierarchical(boolean b) { m_hier = b; }
  public int getLevel() { return m_level; }
  public void setLevel(int l) { m_level = l; }
  public int getWidth() { return m_width; }
  public void setWidth(int w) { m_width = w; }
  public int getMaxLevels() { return m_max_levels; }
  public void setMaxLevels(int l) { m_max_levels = l; }
  public String getBorderColor() { return m_border_color; }
  public void setBorderColor(String c) { m_border_color = c; }
  public String getBgColor() { return m_bgcolor; }
  public void setBgColor(String c) { m_bgcolor = c; }

  public boolean isColumnHeader()        { return (m_type == COLUMN_HEADER);}
  public boolean isDefaultColumnHeader() { return (m_type == DEFAULT_COLUMN_HEADER);}
  public boolean isData()                { return (m_type == DATA);}

  public int getType()
  {
    return m_type;
  }

  public void setType(int t)
  {
    m_type = t;
  }

  public Enumeration getFields()
  {
    return m_fields.elements();
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String n)
  {
    m_name = n;
  }

  public VdkReportField findField(String name, boolean check)
    throws VdkException
  {
    // With check false a missing name returns null; with check true it throws VDK-0022, whose
    // argument is the VDK-1008 message text followed by the name.
    if (m_fields.containsKey(name))
      return (VdkReportField)m_fields.get(name);
    else if (check)
    {
      VdkMessage msg = new VdkMessage("VDK-0022");
      msg.addArg(VdkMessage.loadMessage("VDK-1008")
                 + name);
      throw new VdkException(msg);
    }
    else
    {
      return null;
    }
  }

  public void addField(VdkReportField f)
                         throws VdkException
  {
    // A duplicate name throws the same VDK-0022 error as a failed checked lookup, and then the
    // table is not changed and setStyle is not called on the field.
    if (m_fields.containsKey(f.getName()))
    {
      VdkMessage msg = new VdkMessage("VDK-0022");
      msg.addArg(VdkMessage.loadMessage("VDK-1008")
                 + f.getName());
      throw new VdkException(msg);
    }
    else
    {
      m_fields.put(f.getName(), f);
      f.setStyle(this);
    }
  }

  public void deleteField(VdkReportField f)
  {
    // Removal goes by the field's name, and a name not in the table is ignored.
    if (m_fields.containsKey(f.getName()))
    {
      m_fields.remove(f.getName());
    }
  }

// Returns the <table> used by VdkReport HTML output.

  String openTable()
  {
    StringBuffer b = new StringBuffer();

    b.append("<table");

    // Example: width 80, column border on, border color "navy" and no background give <table
    // width=80% border bordercolor="navy">.
    if (getWidth() > 0)
    {
      b.append(" width=");
      b.append(getWidth());
      b.append("%");
    }

    // Either border flag adds the border attribute, and the border color is written only when a
    // border is on.
    if (getColumnBorder() || getStyleBorder())
    {
      b.append(" border");

      if (getBorderColor().length() > 0)
      {
        b.append(" bordercolor=\"");
        b.append(getBorderColor());
        b.append("\"");
      }
    }

    if (getBgColor().length() > 0)
    {
      b.append(" bgcolor=\"");
      b.append(getBgColor());
      b.append("\"");
    }

    b.append(">");

    return b.toString();
  }

// Returns the </table> used by VdkReport HTML output.

  String closeTable()
  {
    return ("</table>");
  }
}
