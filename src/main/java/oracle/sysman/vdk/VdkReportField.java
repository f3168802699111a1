/*
 * Base report cell that stores its value as text in m_string_data, along with layout values
 * (column, line, width, span, justification) and HTML styling, and renders itself as one HTML
 * table cell. Subclasses change the value by overriding setValue or getStringData, and change the
 * cell body by overriding printData, while formatHTML supplies the surrounding td or th tag, font
 * tag, prefix and postfix. Package accessors expose the computed column, line and width, a list of
 * formatted lines and a validated flag. setColumn, setLine and setWidth clear that flag.
 */
package oracle.sysman.vdk;

import java.util.Date;
import java.util.Vector;

public class VdkReportField
{
   // ===========================================================================
   // Public definitions
   // ===========================================================================

   public static final int     NONE         = 0;
   /**
    * Justification codes shared by data, vertical and column justification; CENTER and MIDDLE are
    * the same value, so formatHTML treats them identically.
    */
   public static final int     LEFT         = 1;
   public static final int     CENTER       = 2;
   public static final int     MIDDLE       = 2;
   public static final int     RIGHT        = 3;
   public static final int     TOP          = 4;
   public static final int     BOTTOM       = 5;

   
   
   
   // ===========================================================================
   // Package access only definitions
   // ===========================================================================

   static final int      NUMBER      = 1;
   /**
    * Field type codes kept in m_type; the base default is STRING and each subclass constructor
    * assigns its own code.
    */
   static final int      STRING      = 2;
   static final int      EXTERNAL_STRING = 3;
   static final int      DATE        = 4;
   static final int      PAGENUMBER  = 5;
   static final int      REPEATING   = 6;
   static final int      HEADER      = 8;
   static final int      GRAPHIC     = 9;
   

   // ===========================================================================
   // Member data
   // ===========================================================================

   protected String        m_name;          // Name of field
   protected int           m_type;          // Type of field
   protected String        m_string_data;   // String data (where "data" is stored)
   protected int           m_column;        // Starting column
   protected int           m_width;         // Field width
   protected int           m_line = 1;      // Display line
   protected int           m_indent_count;  // Indentation count
   protected String        m_fillchar;      // Fill character
   protected int           m_data_just;     // Data Justification
   protected int           m_vert_just;     // Vertical Justification
   protected int           m_col_just;      // Column justification

   /**
    * Holds Strings; setFormatted appends rather than replaces, so lines from an earlier pass stay
    * until clearFormatted empties the list.
    */
   protected Vector        m_formatted;     // Formatted text for this field
   
   /**
    * Cleared by setColumn, setLine and setWidth; set to true only through setValidated.
    */
   private   boolean       m_validated;     // Was this field validated? T/F
   
   protected int           m_font_size;     // HTML font size
   protected String        m_font;          // HTML font name
   
   protected int           m_computed_width;// For HTML width=
   protected int           m_computed_line;
   protected int           m_computed_column;
   protected int           m_multi_columns; // for HTML columns
   protected String        m_bgcolor;
   protected String        m_color;         // HTML color

   protected boolean       m_text_only;     // text only?
   protected boolean       m_html_only;     // html only?

   protected String        m_html_prefix;   // HTML string added before data
   protected String        m_html_postfix;  // HTML string added after data
   
   /**
    * Bit flags toggled by the bold, blink, italic, subscript, superscript and underline accessors
    * and passed whole to VdkReportWriter when HTML is built.
    */
   protected int           m_text_attributes;
   
   protected boolean       m_silent;        // Turn off reporting entirely

   protected String        m_bordercolor;   // HTML cell border color

   /**
    * Set and read only through setStyle and getStyle; null until setStyle is called.
    */
   VdkReportStyle          m_parent;        // Attach to what


   private int             m_position;
   /**
    * Starts at 1; formatHTML writes a colspan attribute only when it is greater than 1.
    */
   private int             m_colspan;
   private boolean         m_null;
   /**
    * Chooses between a th and a td cell in formatHTML; false by default.
    */
   private boolean         m_header;

   // ===========================================================================
   // Constructors
   // ===========================================================================

   protected VdkReportField(String name) { this(); m_name = name; }

   /**
    * The string style fields start as empty strings, not null, because formatHTML calls length()
    * on bgcolor, bordercolor and font and would throw on null. Font defaults to Arial size 2, with
    * LEFT data and TOP vertical justification.
    */
   public VdkReportField()
   {
      m_type          = STRING;
      m_column        = 1;
      m_colspan       = 1;
      m_multi_columns = 0;
      m_width         = 0;
      m_computed_width= 0;
      m_computed_column= 0;
      m_col_just      = 0;
      m_indent_count  = 0;
      m_computed_line     = 0;
      m_fillchar      = "";
      m_html_postfix  = "";
      m_html_prefix   = "";
      m_formatted     = new Vector();
      m_font_size     = 2;
      m_font          = "Arial";
      m_validated     = false;
      m_html_only     = false;
      m_text_only     = false;
      m_silent        = false;
      m_text_attributes = 0;
      m_string_data   = "";

      m_bordercolor   = "";
      m_bgcolor       = "";
      m_color         = "";


      m_data_just     = LEFT;
      m_vert_just     = TOP;

      m_null          = false;
      m_header        = false;
   }

   // ===========================================================================
   // Public methods
   // ===========================================================================

   public void   setName(String s)            { m_name = s; }
   public String getName()                    { return(m_name); }

   public void   setBgColor(String s)         { m_bgcolor = s; }
   public String getBgColor()                 { return(m_bgcolor); }
   
   public void   setBorderColor(String s)     { m_bordercolor = s; }
   public String getBorderColor()             { return(m_bordercolor); }
   
   public void   setColor(String s)           { m_color = s; }
   public String getColor()                   { return(m_color); }
   

   /**
    * Changing column, line or width clears the validated flag, so getValidated reports false until
    * setValidated(true) is called again; the other setters leave the flag as it is.
    */
   public void   setColumn(int i)
   {
      m_column = i;
      m_validated = false;
   }
   public int    getColumn()                  { return(m_column); }

   public void   setColumnSpan(int i)         { m_colspan=i; }
   public int    getColumnSpan()              { return(m_colspan); }
   
   public void   setNull(boolean b)           { m_null=b; }
   public boolean getNull()                   { return(m_null); }
   
   public void   setLine(int i)               
   { 
      m_validated = false;
      m_line = i;
   }
   public int    getLine()                    { return(m_line); }

   public void   setWidth(int i)
   { 
    m_validated = false;
    m_width = i; 
   }

   public int    getWidth()                   { return(m_width); }

   public void   setMultiColumns(int i)       { m_multi_columns = i; }
   public int    getMultiColumns()            { return(m_multi_columns); }
   
   public void   setFontSize(int i)           { m_font_size = i; }
   public int    getFontSize()                { return(m_font_size); }

   public void   setFont(String s)            { m_font = s; }
   public String getFont()                    { return(m_font); }

   public void   setTextOnly(boolean b)       { m_text_only = b; }
   public boolean getTextOnly()               { return(m_text_only); }
   
   public void   setHtmlOnly(boolean b)       { m_html_only = b; }
   public boolean getHtmlOnly()               { return(m_html_only); }

   public void   setType(int i)               { m_type = i; }
   public int    getType()                    { return(m_type); }

   public void   setIndent(int i)             { m_indent_count = i; }
   public int    getIndent()                  { return(m_indent_count); }

   public void   setFillchar(String s)        { m_fillchar = s; }
   public String getFillchar()                { return(m_fillchar); }

   public void   setHtmlPrefix(String s)      { m_html_prefix = s; }
   public String getHtmlPrefix()              { return(m_html_prefix); }
   
   public void   setHtmlPostfix(String s)     { m_html_postfix = s; }
   public String getHtmlPostfix()             { return(m_html_postfix); }
   
   
   /**
    * Superscript uses bit 0x40 and subscript 0x20. The two are independent, so both can be on
    * together, and attributes 0x41 mean bold plus superscript.
    */
   public void   setSuperscript(boolean b)
   {
      if (b) { m_text_attributes |=  0x40; }
         else{ m_text_attributes &= ~0x40; }
   }


   public boolean getSuperscript()                      
   { return((m_text_attributes & 0x40) > 0); }
      

   public void   setSubscript(boolean b)
   {
      if (b) { m_text_attributes |=  0x20; }
         else{ m_text_attributes &= ~0x20; }
   }

   public boolean getSubscript()                      
   { return((m_text_attributes & 0x20) > 0); }

   /**
    * Each style setter ORs its bit in or masks it out and leaves the other bits untouched: bold 1,
    * blink 2, italic 0x10, underline 0x100. Setting bold and then italic gives 0x11.
    */
   public void   setBold(boolean b)           { if (b) { m_text_attributes |= 1;     return; }
                                                   else { m_text_attributes &= ~1;     return; } }
   public boolean getBold()                   { return((m_text_attributes & 1) > 0); }

   public void   setBlink(boolean b)          { if (b) { m_text_attributes |= 2;     return; }
                                                   else { m_text_attributes &= ~2;     return; } }
   public boolean getBlink()                  { return((m_text_attributes & 2) > 0); }

   public void   setItalic(boolean b)         { if (b) { m_text_attributes |= 0x10;   return; }
                                                   else { m_text_attributes &= ~0x10;   return; } }
   public boolean getItalic()                 { return((m_text_attributes & 0x10) > 0); }

   public void   setUnderline(boolean b)      { if (b) { m_text_attributes |= 0x100; return; }
                                                   else { m_text_attributes &= ~0x100; return; } }
   public boolean getUnderline()              { return((m_text_attributes & 0x100) > 0); }


   /**
    * Overwrites every flag at once, including bits that no named setter uses.
    */
   public void   setTextAttributes(int i)     { m_text_attributes = i; }
   public int    getTextAttributes()          { return(m_text_attributes); }


      
   /**
    * Only stored and returned; nothing in this class reads it.
    */
   public boolean getSilent()                 { return m_silent; }
   public void setSilent(boolean b)           { m_silent = b; }

   
   public int    getColumnJustification()     { return(m_col_just); }
   public void   setColumnJustification(int i){ m_col_just=i; }

      
   public void   setDataJustification(int i)      { m_data_just = i; }
   public int    getDataJustification()           { return(m_data_just); }  

   public void   setVerticalJustification(int i)  { m_vert_just = i; }
   public int    getVerticalJustification()       { return(m_vert_just); }   
   
   
   /**
    * The numeric overloads store decimal text from String.valueOf, so setValue(2.5f) stores "2.5".
    * VdkReportNumber overrides them to keep the number itself.
    */
   public void   setValue(int i)       { m_string_data = String.valueOf(i); };
   public void   setValue(float i)     { m_string_data = String.valueOf(i); };
   public void   setValue(double i)    { m_string_data = String.valueOf(i); };
   public void   setValue(long i)      { m_string_data = String.valueOf(i); };
   public void   setValue(String s)    { m_string_data = s;                 };

   
   

   
   /**
    * Escapes only '&' and '<'; '>' and quotes pass through unchanged. For example, "a<b & c"
    * becomes "a&lt;b &amp; c". value must not be null.
    */
   public void   setValueWithTransform(String value)
   {
      int         i;
      int         len;
      StringBuffer result;
      char         c;
      char[]      chars;

      len = value.length();
      result = new StringBuffer();
      
      chars = value.toCharArray();
      
      for (i = 0; i < len; i++)
      {
         c = chars[i];
         
         switch (c)
         {
            case '&' : result.append("&amp;");   break;
            case '<' : result.append("&lt;");    break;
            default  : result.append(c);         break;
         }  // switch
      }  // for

      value = result.toString();
      
      m_string_data = value;
   }

      
   /**
    * Stores the output of Date.toString() rather than masked text; a null date throws
    * NullPointerException.
    */
   public void   setValue(Date d)     { m_string_data = d.toString();      };

   /**
    * Does nothing here; VdkReportHeader overrides it to record a heading level.
    */
   public void   setLevel(int i) {}


   // ===========================================================================
   // Package only methods
   // ===========================================================================

   void   setHeader(boolean b)             { m_header = b; }

   /**
    * The computed values are kept apart from the requested column, line and width. formatHTML uses
    * only the computed width, written as a percentage.
    */
   int    getComputedColumn()             { return(m_computed_column); }
   void   setComputedColumn(int line)     { m_computed_column = line; }

   int    getComputedLine()               { return(m_computed_line); }
   void   setComputedLine(int line)       { m_computed_line = line; }

   int    getComputedWidth()              { return(m_computed_width); }
   void   setComputedWidth(int width)     { m_computed_width = width; }


   Vector getFormattedList()              { return(m_formatted); }
   /**
    * index must be below getFormattedLines(), and each element is cast to String.
    */
   String getFormatted(int index)         { return((String)m_formatted.elementAt(index)); }
   void   setFormatted(String s)          { m_formatted.addElement(s); }

   int    getFormattedLines()             { return(m_formatted.size()); }

   boolean getValidated()                 { return(m_validated); }
   void   setValidated(boolean b)         { m_validated = b; }

   VdkReportStyle  getStyle()             { return(m_parent); }
   void   setStyle(VdkReportStyle style)
   {
      m_parent = style;
   }

   int getPosition()                      { return(m_position); }
   void setPosition(int i)                { m_position=i; }

   /**
    * Value accessor used by formatHTML(boolean); subclasses override it to derive the text from
    * their own data at render time.
    */
   String getStringData()
   {
      return(m_string_data);
   };
   
   /**
    * The page number and flag are ignored here; VdkReportPagenumber overrides this overload.
    */
   String getStringData(int i, boolean legalFormat)
   {
      return(m_string_data);
   };


   void clearFormatted()                  { m_formatted.removeAllElements(); }

   
   // Methods that may need to be overriden to provide custom functionality
   void printData(String data, StringBuffer result)
   { 
      // Writes the value into the cell body without escaping; VdkReportGraphic overrides printData
      // to emit image markup instead.
      result.append(data);
   }
   
   String formatText()             
   {
      return("");
   }

   /**
    * Renders the current value, so subclasses that compute text in getStringData have it
    * recomputed here.
    */
   String formatHTML(boolean useComputedWidth)
   {
      return(formatHTML(getStringData(), useComputedWidth));
   }

   
   /**
    * Builds one table cell in a fixed order: the opening tag with alignment, span, width and
    * colours, an optional font tag, the prefix and a space, an optional multicol wrapper,
    * attribute markup, and the data through printData. Everything is then closed in reverse order.
    * A default field starts with `    <td valign=top align=left><font face="Arial" size=2> `.
    */
   String formatHTML(String data, boolean useComputedWidth)
   {
      StringBuffer result;
      boolean       is_graphic;
      
      result   = new StringBuffer();
      
      is_graphic = (getType() == GRAPHIC);
      
      // Construct the table data directive.
      if (m_header)
         result.append("    <th");
      else
         result.append("    <td");
      
      // Only TOP and BOTTOM have their own valign; CENTER, MIDDLE, NONE and any other value
      // produce valign=center.
      switch (m_vert_just)
      {
         case TOP       : result.append(" valign=top");         break;
         case BOTTOM    : result.append(" valign=bottom");      break;
         default        : result.append(" valign=center");      break;   
      }
      
      // LEFT, NONE and any unlisted value all fall through to align=left.
      switch(m_data_just)
      {
         case CENTER    : result.append(" align=center");       break;
         case RIGHT     : result.append(" align=right");        break;
         case LEFT      : 
         default        : result.append(" align=left");         break; 
     }

      if (m_colspan > 1) result.append(" colspan=").append(m_colspan);
      
      // The width is written only when the caller asks for the computed width and that width is
      // positive; a computed width of 0 leaves the attribute out.
      if (useComputedWidth && m_computed_width > 0)
         result.append(" width=").append(m_computed_width).append("%");
      
      if (m_bgcolor.length() > 0)
         result.append(" bgcolor=\"").append(m_bgcolor).append("\"");

      if (m_bordercolor.length() > 0)
         result.append(" bordercolor=\"").append(m_bordercolor).append("\"");
      
      result.append(">");
      // Start font tag?
      if (m_font.length() > 0)
      {
         // The colour attribute is written inside the font tag, so an empty font name drops the
         // colour as well.
         result.append("<font face=\"").append(m_font).append("\" size=").append(String.valueOf(m_font_size));
         if (m_color.length() > 0) result.append(" color=\"").append(m_color).append("\"");
         result.append(">");
      }
         
      // The prefix is always followed by a space and the postfix preceded by one, even when both
      // are empty.
      result.append(m_html_prefix).append(" ");
      if (m_multi_columns > 0) result.append("<multicol cols=").append(m_multi_columns).append("> ");
      // Attribute markup opens after the prefix and multicol and closes before them, which keeps
      // the tags nested.
      VdkReportWriter.constructPreTextAttributes(result, m_text_attributes);
      
   
      printData(data, result);
      
      VdkReportWriter.constructPostTextAttributes(result, m_text_attributes);
      if (m_multi_columns > 0) result.append("</multicol>");
      result.append(" ").append(m_html_postfix).toString();

      // The font tag is closed under the same test that opened it, so the tags stay balanced.
      if (m_font.length() > 0) result.append("</font>");
      
      // Now close the table data entry.
      if (m_header)
         result.append("</th>");
      else
         result.append("</td>");
         
      return (result.toString());
   }
}
