package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Grid data for the section list of a policy view. Each row is one CtxwsPrefAttr holding name, tag
 * and type, and a blank entry row always comes last.
 */
class CtxwPolicyViewStopsectionDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  private CtxwPolicyViewGenPage m_page;
  private CtxwsPolicyView m_obj;
  /**
   * Row cache; getRowCount is its size, so every addRows or removeRows call must be matched by a
   * change to this vector.
   */
  private Vector m_sections;

  private String[] names;
  public static final int NAME = 0;
  public static final int TAG = 1;
  public static final int TYPE = 2;

  private int m_numColumns = 3;

  static
    {
      msgBundle.setPackage("oracle.sysman.resources");
    }
  public CtxwPolicyViewStopsectionDataSource(CtxwPolicyViewGenPage page, 
                                             NullOneDDataSource source)
        {
          super( source );
          m_sections = new Vector();
          m_page = page;
          m_obj = null;
          
          createHeaderArray();
        }

  /**
   * Rebuilds the grid from rows of (item, type). The item is a colon-separated string whose layout
   * depends on the type.
   */
  void populate(CtxwsPolicyView policyView, VdbStringResultSet sections)
        {
          // Grid rows are removed before the cache is cleared, because getRowCount reads the cache
          // size.
          removeRows(0, getRowCount());
          m_sections.removeAllElements();

          m_obj = policyView;

          // number of recognized sections; the default row is added afterwards
          int additionalRowsNumber = 0;
          if(sections != null)
            {
              String item;
              String name;
              String value;
              String type;
              int numRows = sections.getNumRows();

              // first, fill the cache, then add as many rows as there were
              // known sections in the result set (plus default row)
              for(int i = 0; i < numRows; i++)
                {
                  item = sections.getItem(i, 0);
                  type = sections.getItem(i, 1);
                  CtxwsPrefAttr section = new CtxwsPrefAttr();

                  name = value = "";

                  if (type.equals("STOP"))
                    {
                      //$prefix_section $property_dump $prefix_section_tag 4
                      int begin = item.indexOf(":");
                      // The name is the text between the first ':' and ":4:", for example
                      // "A:B:4:C" gives "B" with an empty tag. Without ":4:", end is -1 and
                      // substring throws StringIndexOutOfBoundsException, which nothing here
                      // catches.
                      int end = item.indexOf(":4:");
                      name = item.substring(begin + 1, end);                      
                    }
                  else if (type.equals("ZONE"))
                    {
                      //$prefix_zone_tag $prefix_section $prefix_section_tag 1
                      int begin = item.indexOf(":");
                      int end = item.indexOf(":1:");
                      
                      // Name is the text before the first ':' and tag the text up to ":1:", for
                      // example "A:B:1:C" gives name "A", tag "B".
                      name = item.substring(0,begin);
                      value = item.substring(begin + 1, end);
                    }
                  else if (type.equals("ATTR"))
                    {
                      //$prefix_attribute $prefix_attribute_tag $prefix_section $prefix_section_tag 5
                      int begin = item.indexOf(":");
                      int end = item.indexOf(":5:");

                      name = item.substring(0,begin);

                      // An attribute without ":5:" keeps the whole item as its tag.
                      if (end != -1)
                        {
                          //TYPE is indexed
                          value = item.substring(begin + 1, end);
                        }
                      else
                        {
                          //TYPE is not indexed
                          value = item;
                        }
                    }
                  else if (type.equals("FIELD"))
                    {
                      //$prefix_field_tag $prefix_field $prefix_section 1 index/noindex
                      int begin = item.indexOf(":");                      
                      int end = item.lastIndexOf(":");

                      name = item.substring(0,begin);
                      // The tag ends two characters before the last ':', so the last ':' must
                      // lie at least three characters after the first or substring throws.
                      value = item.substring(begin + 1, end - 2);
                    }

                  // unknown sections, and sections with an empty name, are skipped
                  if (!name.equals(""))
                    {
                      section.attrName = name;
                      section.attrValue = value;
                      section.attrType = type;

                      m_sections.addElement(section);
                      additionalRowsNumber++;
                    }
                }
            }

          // One grid row is added per kept section once the cache is filled; addRow then appends
          // the blank row.
          addRows(getRowCount() - additionalRowsNumber, additionalRowsNumber);

          // addRow calls m_obj.setSection, and m_obj is null until populate sets it, so addRow
          // must not run before populate.
          addRow();
        }

  protected void createHeaderArray()
        {                         
          names = new String[3];

          names[0] = msgBundle.getMessage("4061", false);
          names[1] = msgBundle.getMessage("4118", false);
          names[2] = msgBundle.getMessage("4117", false);
        }
  public int getColumnCount()
        {
          return m_numColumns;
        }

  public void setColumnCount(int count)
        {
          m_numColumns = count;
        }
  public int getRowCount()
        {
          return m_sections.size();
        }

  public Object getData(int col, int row)
        {
          Object data = null;
          CtxwsPrefAttr section = (CtxwsPrefAttr) m_sections.elementAt(row);

          switch(col)
            {
            case NAME:
              data = section.attrName;
              break;
            case TAG:
              data = section.attrValue;
              break;
            case TYPE:
              data = section.attrType;
              break;
            default:
              break;
            }
          
          return data;
        }

  public void setData(int col, int row, Object value)
        {      
          // Writes past the cache are ignored, while getData has no such guard.
          if (row >= m_sections.size())
            {
              return;
            }

          //reset the value
          CtxwsPrefAttr s = (CtxwsPrefAttr) m_sections.elementAt(row);

          switch(col)
            {
            case NAME:
              s.attrName = (String)value;
              break;
            case TAG:
              s.attrValue = (String)value;
              break;
            case TYPE:
              s.attrType = (String)value;
              if (s.attrType.equals("attribute") && s.attrValue.length() == 0)
                {
                  //this sets the attribute "tag" to be "None" if user sets type to attribute and tag is empty and saves
                  s.attrValue = msgBundle.getMessage("4119", false);
                }
              else if (!s.attrType.equals("attribute") && s.attrValue.equals(msgBundle.getMessage("4119", false)))
                {
                  //this sets the attibute "tag" to be empty if user changes type from attribute to anything else 
                  s.attrValue = "";
                }
              break;
            default:
              break;
            }
          
          m_sections.setElementAt(s, row);
          
          invalidateCell(col, row);
        }

  public void addRow() {
    addRows(getRowCount(), 1);

    CtxwsPrefAttr section = new CtxwsPrefAttr();
    section.attrName  = "";
    section.attrValue = "";
    section.attrType  = "field";
    m_sections.addElement(section);
    
    try
      {
        //3rd argument is the index of the row we added
        m_obj.setSection(section.attrType, 2, this.getRowCount() - 1);
      }
    catch (VboInsufficientInitException vie)
      {
        System.out.println("CtxwPolicyViewGenPage exception: " + vie.getMessage());
                    vie.printStackTrace();
      }
  }

  /**
   * Grid row and cache entry are removed together to keep getRowCount consistent.
   */
  public void removeRow(int index)
        {
          removeRows(index,1);
          m_sections.removeElementAt(index);
        }

  /**
   * get the # of items in the header 
   * return The # of items in the header
   */

  public int getItemCount()
        {
          return getColumnCount();
        }

  /**
   * Gets header data at given index
   * @param col The header index
   * @return The associated data
   */

  public Object getData(int col)
        {
          String data;

          try
            {
              // An out-of-range header index yields an empty string instead of throwing.
              data = names[col];
            }
          catch(ArrayIndexOutOfBoundsException idxe)
            {
              data = new String("");
            }
          
          return data;
        }

  /**
   * Sets data at header index
   * @param col index of header
   * @param data new data to attach to that index
   */
  public void setData(int col, Object data){}

}
