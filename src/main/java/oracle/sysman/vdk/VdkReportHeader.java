/*
 * Heading cell whose value is a heading level, not text. formatHTML builds a named anchor from the
 * first formatted line, sets the font size from the level and turns bold on, then wraps the anchor
 * in the base table-cell markup.
 */
package oracle.sysman.vdk;

public class VdkReportHeader extends VdkReportField
{
   private int m_level;

   public VdkReportHeader(String name) { this(); m_name = name; }

   public VdkReportHeader()
   {
      m_type   = HEADER;
      m_level = 0;
   }

   public void setLevel(int i)      { m_level = i; }
   public int  getLevel()           { return(m_level); }

   public void setValue(int i)      { m_level = i; }

   String formatHTML(boolean useComputedWidth)
   {
      int    html_level;
      String open_tag;
      String close_tag;
      String anchor;
   
      StringBuffer data;


      html_level = m_level + 1;
   
      open_tag      = new StringBuffer().append("<h").append(html_level).append(">").toString();
      close_tag      = new StringBuffer().append("</h").append(html_level).append(">").toString();
      // Requires at least one formatted line. The size and bold changes below persist on the
      // field: level 0 gives size 6 and level 2 gives size 4, and a line "Intro" yields ` <a
      // name="Intro">Intro</a>`.
      anchor      = (String)m_formatted.elementAt(0);
      
      data = new StringBuffer();
      
      setFontSize(6 - m_level);
      setBold(true);
      
      data.append(" <a name=\"");
      data.append(anchor);
      data.append("\">");
      data.append(anchor);
      data.append("</a>");
      
      return(formatHTML(data.toString(), useComputedWidth));
   }


}
