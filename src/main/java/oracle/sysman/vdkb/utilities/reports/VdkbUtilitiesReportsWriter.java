/*
 * Builds an HTML report as text in a StringBuffer. startReport must come first, because it creates
 * the buffer that append writes to. Callers then add headings, text, tables and lists, and
 * finishReport closes the body and page before getReport returns the text. startColumn records the
 * bold, alignment and font tags it opens, so that endColumn can close them in reverse order.
 * startList records the list type, so that endList can pick the matching closing tag.
 */
package oracle.sysman.vdkb.utilities.reports;

public class VdkbUtilitiesReportsWriter 

{

   /**
    * These three fields hold only one column's state, so each startColumn must be closed by
    * endColumn before the next column is started.
    */
   private boolean m_fontOpen = false;
   private boolean m_boldOpen = false;
   private String  m_alignment = null;
   /**
    * -1 means no list is open; endList writes no tag for it.
    */
   private int m_currListType = -1;

   /**
    * Stays null until startReport, so append or getReport throw NullPointerException if they are
    * called before it.
    */
   private StringBuffer m_impactReportBuf = null;
   public VdkbUtilitiesReportsWriter()
   {      
   }

   /**
    * LEFT, TOP and UNNUMBERED all share the value 0, so a code passed to the wrong parameter is
    * still accepted.
    */
   public static  final int LEFT             = 0;
   public static  final int CENTER           = 1;
   public static  final int RIGHT            = 2;

   public static  final int TOP              = 0;
   public static  final int MIDDLE           = 1;
   public static  final int BOTTOM           = 2;

   public static  final int UNNUMBERED   = 0;
   public static  final int NUMBERED     = 1;

   public void startReport()
   {
      // Resetting the column state and replacing the buffer discards any earlier report and any
      // tags left open in it.
      m_fontOpen = false;
      m_boldOpen = false;
      m_alignment = null;
      m_impactReportBuf = new StringBuffer();
      append("<HTML>");
      append("<HEAD>");
      append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html\">");
      append("<META NAME=\"GENERATOR\" CONTENT=\"Oracle Tuning Pack\">");
      append("<TITLE>test</TITLE>");
      append("</HEAD>");
      append("<BODY>");

   }

   public void  writeHeader2(String headerText, String linkTarget)
   {
      append("<H2>");
      if(linkTarget != null)
      {
         // The anchor goes inside the heading, ahead of its text, so a link to this target lands
         // on the heading itself.
         writeLinkTarget(linkTarget);
      }
      append(headerText);
      append("</H2>\n");

   }

   public void writeHeader2(String headerText)
   {
      writeHeader2(headerText, null);
   }

   public void writeHeader3(String headerText, String linkTarget)
   {
      append("<H3>");
      if(linkTarget != null)
      {
         writeLinkTarget(linkTarget);
      }
      append(headerText);
      append("</H3>\n");
   }

   public void writeHeader3(String headerText)
   {
      writeHeader3(headerText, null);
   }


   public void writeText(String theText,String linkTarget)
   {
      if(linkTarget != null)
      {
         // The # prefix points to an anchor in the same page, such as one written by
         // writeLinkTarget.
         append("<a href=\"#" + linkTarget + "\">");
      }
      append(theText);
      if(linkTarget != null)
      {
         append("</a>");
      }
   }

   public void writeText(String theText)
   {
      writeText(theText, null);
   }

   public void writeLineBreak()
   {
      append("<BR>\n");
   }

   public void writeBlankLine()
   {
      append("<BR><BR>");
   }


   public void writeParagraphBreak()
   {
      append("<P>\n");
   }

   public void writeHorizontalLine()
   {
      append("<HR>");
   }
   public void writeLinkTarget(String linkTarget)
   {
      append("<a NAME=\"" + linkTarget  + "\"></a>");
   }
   /**
    * Returns the anchor markup instead of appending it, so it can be embedded in text that is
    * written later, such as cell contents.
    */
   public static String makeTargetOf(String linkTarget)
   {
      return "<a NAME=\"" + linkTarget  + "\"></a>";

   }

   public static String linkTextTo(String theText, String linkTarget)
   {
      // For example, linkTextTo("Summary", "s1") gives <a href="#s1">Summary</a>, and a null
      // target returns the text unchanged.
      String buf = "";
      if(linkTarget != null)
      {
         buf += "<a href=\"#" + linkTarget + "\">";
      }
      buf += theText;
      if(linkTarget != null)
      {
         buf += "</a>";
      }
      return buf;
   }


   public void startTable(int numCols, int maxWidth)
   {
      // For example, startTable(3, 100) writes <TABLE COLS=3 WIDTH="100%" >, so maxWidth is a
      // percentage of the page.
      append("<TABLE COLS=");
      append(Integer.toString(numCols));
      append(" WIDTH=\"");
      append(Integer.toString(maxWidth));
      append("%\" >");
   }

   public void endTable()
   {
      append("</TABLE>\n");
   }

   public void startTableRow(int halign, int valign)
   {
      // Any halign other than CENTER or RIGHT falls through to LEFT.
      String halignString = null;
      String valignString = null;
      // process halignString

      switch (halign)
      {
      case CENTER:
         halignString = "CENTER";
         break;
      case RIGHT:
         halignString = "RIGHT";
         break;
      default:
         // it was left
            halignString = "LEFT";

      }

      // process valignString

      switch (valign)
      {
      case TOP:
         valignString = "TOP";
         break;

      case MIDDLE:
         valignString = "MIDDLE";
         break;

      case BOTTOM:
         valignString = "BOTTOM";
      }

      // now build the tag

      append("<TR HALIGN=" + halignString + " VALIGN=" + valignString + ">");

   }
   public void startTableRow()
   {
      append("<TR>");
   }

   public void endTableRow()
   {
      append("</TR>\n");
   }

   public void writeTableRow(String theText1, String theText2)
   {
      // Each cell uses writeColumn's defaults: not bold, left-aligned, no colour and a span of 1.
      startTableRow();
      writeColumn(theText1);
      writeColumn(theText2);
      endTableRow();

   }

   public void writeTableRow(String theText1, String theText2,  String theText3)
   {
      startTableRow();
      writeColumn(theText1);
      writeColumn(theText2);
      writeColumn(theText3);
      endTableRow();

   }

   public void writeTableRow(String theText1, String theText2, String theText3, String theText4)
   {
      startTableRow();
      writeColumn(theText1);
      writeColumn(theText2);
      writeColumn(theText3);
      writeColumn(theText4);
      endTableRow();

   }

    public void writeTableRow(String theText1, String theText2, String theText3, String theText4, String theText5)
   {
      startTableRow();
      writeColumn(theText1);
      writeColumn(theText2);
      writeColumn(theText3);
      writeColumn(theText4);
      writeColumn(theText5);
      endTableRow();

   }

   

   public void startColumn( boolean bold, int alignment, String color, int columnSpan, int columnWidth)
   {
      append("<TD");
      // A span of 1 or less leaves out COLSPAN, and a width of 0 or less leaves out WIDTH, which
      // is written as a percentage.
      if(columnSpan > 1)
      {
         append(" COLSPAN =\"");
         append(Integer.toString(columnSpan));
         append("\"");

      }
      if(columnWidth > 0)
      {
         append(" WIDTH=\"");
         append(Integer.toString(columnWidth));
         append("%\"");
      }
      append(">");
      // Tags open in the order bold, alignment, font, and endColumn closes them in the opposite
      // order so that they nest properly.
      if(bold == true)
      {
         m_boldOpen = true;
         append("<B>");
      }

      // LEFT or any unknown code opens no wrapper; the closing tag for CENTER or RIGHT is stored
      // for endColumn to write.
      if(alignment == CENTER)
      {
         append("<CENTER>");
         m_alignment  = "</CENTER>";
      }

      if(alignment == RIGHT)
      {
         append( "<DIV ALIGN=right>");
         m_alignment = "</DIV>";
      }

      if(color != null)
      {
         m_fontOpen = true;
         append("<FONT COLOR=\"");
         append(color);
         append("\">");
      }

   }

   public void startColumn( boolean bold, int alignment, String color, int columnSpan)
   {
      // A width of 0 makes startColumn leave out the WIDTH attribute.
      startColumn( bold, alignment, color, columnSpan, 0);
   }

   public void endColumn()
   {
      // Closes the font first, then the alignment, then bold, and clears each flag so the next
      // column starts plain.
      if(m_fontOpen == true)
      {
         append("</FONT>");
      }
      m_fontOpen = false;

      if(m_alignment != null)
      {
         append( m_alignment);
         m_alignment = null;
      }

      if(m_boldOpen == true)
      {
         append("</B>");
      }
      m_boldOpen = false;

      append ("</TD>");
   }

   public void writeColumn(String theText)
   {
      // LEFT with a span of 1 adds nothing to the cell beyond the bare <TD>.
      writeColumn(theText, false, LEFT, null, 1);
   }


   public void writeColumn(String theText, boolean bold, int alignment, String color, int columnSpan)
   {
      startColumn(  bold, alignment, color, columnSpan);
      append(theText);
      endColumn();
   }

   public void writeColumn(String theText, boolean bold, int alignment, String color, int columnSpan, int columnWidth)
   {
      startColumn(  bold, alignment, color, columnSpan, columnWidth);
      append(theText);
      endColumn();
   }

   public void startList(int listType)
   {
      // A nested startList replaces the remembered type, so each endList closes with the type of
      // the most recently started list; codes other than UNNUMBERED and NUMBERED open no tag.
      m_currListType = listType;
      switch(m_currListType)
      {
      case UNNUMBERED:
         append("<UL>");
         break;
      case NUMBERED:
         append("<OL>");
         break;
      }
   }

   public void writeListEntry(String theText)
   {
      startListEntry();
      append( theText);
      endListEntry();
   }


   public void startListEntry()
   {
      append("<LI>");
   }
   public void endListEntry()
   {
      append("</LI>\n");
   }

   public void endList()
   {
      switch(m_currListType)
      {
      case UNNUMBERED:
         append("</UL>");
         break;
      case NUMBERED:
         append("</OL>");
         break;
      }
      // After this, a second endList writes nothing until another list is started.
      m_currListType = -1;
   }


   public void finishReport()
   {
      // The buffer is kept, so getReport can still return the finished text after this call.
      append("</BODY>");
      append("</HTML>\n");
   }

   public void append(String theText)
   {
      m_impactReportBuf.append(theText);
   }

   public String getReport()
   {
      // Returns everything appended since the last startReport, including any tags that were left
      // unclosed.
      return m_impactReportBuf.toString();
   }





}
