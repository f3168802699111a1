/*
 * Formats paginated reports as plain text or as HTML and writes them through a VdkFileManager to a
 * file or a buffer. Callers configure the writer and register named VdkReportStyle objects;
 * standardHeader builds the header, running-header and title-page styles. They then call open,
 * write styles and free text, and call close. In text mode the output methods compare
 * m_current_line with m_lines and call newPage, which writes a form feed and a header style. In
 * HTML mode m_last_style marks an open table that flush closes before free text. Numbered headings
 * collect in m_contents_list, from which close can build a table of contents.
 */
package oracle.sysman.vdk;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vxx.VxxProperties;

// ----------------------------------------------------------------------------
// Purpose -                                                                
//    Generically formats a report and writes it to a file.                 
//  NOTES:
// This class performs the following functions:
// 1. Provides a standard way to describe paginated, human
//    readable reports by means of the following layers:
//    VdkReportField       general characteristics of a data item
//    VdkReportStyle       group of VdkReportFields and formatting instructions
//    VdkReportWriter      group of VdkReportStyles
//    You combine these elements by defining VdkReportFields,
//    putting them into VdkReportStyles.  You then add the
//    VdkReportStyles to a VdkReportWriter.
// 2. Automatically displays certain fields, like page numbers,
//    headers and run dates.
// 3. Provides a self-contained means to format text for reports.
// 4. Can deliver a table of contents as an additional header page
//    of the report.
// ----------------------------------------------------------------------------

public class VdkReportWriter
{

   // ---------------------------------------------------------------------------
   // Class Properties/Constants
   // ---------------------------------------------------------------------------
   
   final static int MAX_LEVELS = 20;
   /**
    * Page length limit: setLines clamps to it, the constructor uses it as the default, and both a
    * larger and a non-positive request end up as 66.
    */
   final static int MAX_LINES = 66;
   /**
    * Widest page allowed; setColumns clamps to it, and the constructor derives the default width
    * from it.
    */
   final static int MAX_COLUMNS = 132;
   
   /**
    * Text attribute bits for formatTextAttributes; they combine with OR, so BOLD | UNDERLINE is
    * 0x101 and puts both the b and the u tags around the text.
    */
   public final static int BOLD = 0x01;
   public final static int BLINK = 0x02;
   public final static int BIG = 0x04;
   public final static int SMALL = 0x08;
   public final static int ITALIC = 0x10;
   public final static int SUBSCRIPT = 0x20;
   public final static int SUPERSCRIPT = 0x40;
   public final static int TT = 0x80;
   public final static int UNDERLINE = 0x100;
   public final static int STRIKE = 0x200;
   
   // ---------------------------------------------------------------------------
   // Instance Properties
   // ---------------------------------------------------------------------------

   // The following are stored values which affect report formatting
   String                  m_filename;
   /**
    * Page width in characters; text rows are built this wide and HTML widths are computed as
    * percentages of it.
    */
   int                  m_columns;
   /**
    * Page length in lines; output moves to a new page once m_current_line passes it.
    */
   int                  m_lines;
   /**
    * Extra empty lines written after each row of a data style; 0 writes none.
    */
   int                  m_line_space;
   /**
    * One-based line of the page that the next output lands on; each ended line adds one and
    * newPage resets it to 1.
    */
   int                  m_current_line;
   /**
    * Page counter, 0 until the first newPage; it feeds page-number fields and contents entries.
    */
   int                  m_current_page;
   /**
    * Deepest heading level opened so far; header() raises it by one when a deeper heading appears.
    */
   int                  m_level;
   /**
    * Per-level heading counters that header() joins with dots to form numbers such as 1.2.
    */
   int[]                m_level_cnts;
   /**
    * True between open and close; close returns at once when it is false, and setHtml and
    * setHtmlTextMode refuse to switch a mode on while it is true.
    */
   boolean                 m_open;
   /**
    * Set when a heading field is formatted, so the row is kept off the last line of a page and
    * followed by a blank line.
    */
   boolean                 m_header_flag;
   /**
    * When true, newPage after the first page only resets the line counter, writing no form feed
    * and no header.
    */
   boolean                 m_no_page_break;
   /**
    * When true, newPage writes the first style reporting isDefaultColumnHeader after each page
    * header.
    */
   boolean                 m_columns_every_page;
   /**
    * When true, open sends the body to a temporary file and close builds the final file as
    * contents followed by body.
    */
   boolean                 m_toc;
   /**
    * When true, the style named "15" that standardHeader builds is written as a separate title
    * page.
    */
   boolean                 m_title_page;
   /**
    * When true, every page gets the full header style (type 1) instead of the running header (type
    * 5).
    */
   boolean                 m_header_every_page;
   /**
    * True from open until newPage has written the title page.
    */
   boolean                 m_title_wip;
   /**
    * When true, output collects in the file manager's buffer; newPage then only resets the line
    * counter and close skips the contents step.
    */
   boolean                 m_writebuffer;
   /**
    * True only while close writes the table of contents; headings then add no contents entries and
    * newPage writes no column headers.
    */
   boolean                 m_contents_wip;
   /**
    * Passed to openForWrite so the body is added to an existing file; open forces it off when a
    * table of contents is built.
    */
   boolean                 m_append_report;
   /**
    * When true in text mode, standardHeader frames the header with a slash-star opening line and a
    * star-slash closing line, each m_columns wide.
    */
   boolean                m_c_header = false;
   
   /**
    * Temporary file that receives the table of contents during close.
    */
   String                 m_contents;
   /**
    * File that receives the body: the report file itself, or a temporary file when a table of
    * contents is built.
    */
   String                 m_body;
   
   /**
    * Platform line separator, read once with "\n" as the fallback.
    */
   String                 m_line_sep;

   // used to support everything else
   VdkFileManager           m_file_id;
   /**
    * Styles keyed by name; newPage and addStyle scan its values, whose order Hashtable does not
    * define.
    */
   Hashtable         m_styles;
   /**
    * VdkReportContents entries in the order headings were written; close uses them and then clears
    * the list.
    */
   Vector         m_contents_list;
   
   /**
    * Body background colour; when set, it wins over m_bg_url in the body tag.
    */
   String                m_bg_color;
   String                 m_bg_url;
   String                 m_doc_title;
   
   /**
    * Style whose HTML table is still open, or null; consecutive writes of the same style add rows
    * to that table.
    */
   VdkReportStyle           m_last_style;
   
   /**
    * HTML output flag; setHtml and setHtmlTextMode keep it and m_html_text from both being true.
    */
   boolean                 m_html;
   boolean                m_html_text;
   
   // ---------------------------------------------------------------------------
   // VdkReportWriter
   // Purpose -
   //    Some basic properties and defaults are set for the object.
   //    Constants correspond to physical limits of the device.
   // ---------------------------------------------------------------------------
   
   public VdkReportWriter()
   {
      // Every mode flag starts off, so a new writer produces plain text into a single file until
      // it is configured otherwise.
      m_writebuffer           = false;

      m_html               = false;
      m_html_text         = false;
      
      m_line_sep = System.getProperty("line.separator", "\n");
      m_filename          = "";
      // 132 - 52 gives the default width of 80 columns.
      m_columns               = MAX_COLUMNS - 52;
      m_lines                 = MAX_LINES;
      m_level                 = 0;
      m_current_page          = 0;
      m_current_line          = 0;
      m_line_space            = 0;
      m_styles                = new Hashtable();
      m_contents_list         = new Vector();
      m_title_wip             = false;
      m_open                  = false;
      m_contents_wip          = false;
      m_header_flag           = false;
      m_toc                   = false;
      m_no_page_break         = false;
      m_columns_every_page    = false;
      m_title_page            = false;
      m_header_every_page     = false;
      m_append_report         = false;
      m_last_style         = null;
      m_level_cnts            = new int [MAX_LEVELS];
      m_bg_url = null;
      m_bg_color = null;
      m_doc_title = "";

      for ( int ii = 0; ii < MAX_LEVELS; ii++ )
         m_level_cnts [ii] = 0;

      // One file manager serves the writer's whole life: open points it at the body file, and
      // close may reopen it on the contents file.
      m_file_id = new VdkFileManager ();
   }

   public void setDocumentTitle (String s)
   {
      m_doc_title = s;
   }

   public String getDocumentTitle ()
   {
      return m_doc_title;
   }


   /**
    * The spacing applies only to styles whose isData is true; writeTextBase starts a new page
    * instead when the blank lines would run past the page end.
    */
   public void setLineSpacing ( int line_space )
   {
      m_line_space = line_space;
   }

   public int getLineSpacing ()
   {
      return m_line_space;
   }

   public void setBackgroundColor (String color)
   {
      m_bg_color = color;
   }

   public String getBackgroundColor ()
   {
      return m_bg_color;
   }

   public void setBackgroundURL (String url)
   {
      m_bg_url = url;
   }

   public String getBackgroundURL ()
   {
      return m_bg_url;
   }
   
   public void setColumns(int columns)
   {
      // Out-of-range widths are corrected, not rejected: 200 becomes 132, and 0 or a negative
      // value becomes 80.
      if (columns > MAX_COLUMNS)
         columns = MAX_COLUMNS;
      else if (columns <= 0)
         columns = 80;

      m_columns = columns;
   }

   public int getColumns ()
   {
      return m_columns;
   }

   public void setLines (int lines)
   {
      // A too-large and a non-positive length both fall back to the maximum, so setLines(0) and
      // setLines(100) each give 66.
      if (lines > MAX_LINES)
         lines = MAX_LINES;
      else if (lines <= 0)
         lines = MAX_LINES;

      m_lines = lines;
   }

   public int getLines ()
   {
      return m_lines;
   }
      
      // --------------------------------------------------------------------------
      // void setHtml(boolean html);
      // ---------------------------------------------------------------------------
      public void setHtml (boolean html)
      {
          // Turning HTML on is refused while the report is open, because open has already chosen
          // the prologue; the flag is stored as false. On a closed report it also switches
          // plain-text-in-HTML mode off, so only one mode is active. Passing false simply clears
          // the flag.
          if (html)
              if (m_open)
                  html = false;
              else
                  m_html_text = false;

          m_html = html;
      }

      public boolean getHtml()
      {
          return m_html;
      }

      // --------------------------------------------------------------------------
      // void setHtmlTextMode(boolean html_text);
      // --------------------------------------------------------------------------

      public void setHtmlTextMode(boolean html_text)
      {
          // Mirrors setHtml: while the report is open the request is stored as false, otherwise
          // full HTML mode is switched off so the two modes exclude each other.
          if (html_text)
              if (m_open)
                  html_text = false;
              else
                  m_html = false;

          m_html_text = html_text;
      }

      public boolean getHtmlTextMode()
      {

          return m_html_text;
      }

      
      // --------------------------------------------------------------------------
      // void setColumnsEveryPage(boolean every);
      // ---------------------------------------------------------------------------
      public void setColumnsEveryPage(boolean every)
      {
          m_columns_every_page = every;
      }

      public boolean getColumnsEveryPage()
      {
          return m_columns_every_page;
      }
      
      // --------------------------------------------------------------------------
      // void setNoPageBreak(boolean no_breaks);
      // ---------------------------------------------------------------------------
      public void setNoPageBreak(boolean no_breaks)
      {
          m_no_page_break = no_breaks;
      }

      public boolean getNoPageBreak()
      {
          return m_no_page_break;
      }

      
      // --------------------------------------------------------------------------
      // void setTableOfContents(boolean toc);
      // ---------------------------------------------------------------------------
      public void setTableOfContents(boolean toc)
      {

          m_toc = toc;
      }

      public boolean getTableOfContents()
      {
          return m_toc;
      }

      
      // --------------------------------------------------------------------------
      // void setAppendReport(boolean append);
      // ---------------------------------------------------------------------------
      public void setAppendReport(boolean append)
      {
          m_append_report = append;
      }
      
      public boolean getAppendReport()
      {
          return m_append_report;
      }
      
      // --------------------------------------------------------------------------
      // void setHeaderEveryPage(boolean);
      // --------------------------------------------------------------------------
      public void setHeaderEveryPage(boolean hep)
      {
         m_header_every_page = hep;
      }
      
      public boolean getHeaderEveryPage()
      {
         return m_header_every_page;
      }

      
      // --------------------------------------------------------------------------
      // void setTitlePage(boolean);
      // --------------------------------------------------------------------------
      public void setTitlePage(boolean title)
      {
         m_title_page = title;
      }

      public boolean getTitlePage()
      {
         return m_title_page;
      }
     
      // --------------------------------------------------------------------------
      // void setCStyleHeader(boolean);
      // --------------------------------------------------------------------------
      public void setCStyleHeader(boolean cheader)
      {
         m_c_header = cheader;
      }

      public boolean getCStyleHeader()
      {
         return m_c_header;
      }        
      
      // --------------------------------------------------------------------------
      // void setFilename( String filename);
      // --------------------------------------------------------------------------
      public void setFilename(String filename)
      {
         m_filename = filename;
      }

     public String getFilename()
     {
         return m_filename;
     }
     
      // ---------------------------------------------------------------------------
      // String space(int);
      // Purpose -
      //    Returns the given number of white space characters.
      // ---------------------------------------------------------------------------
      public String space(int count)
      {
         StringBuffer ans = new StringBuffer ();

         // Browsers collapse runs of spaces in HTML, so the non-breaking space entity is repeated
         // instead; text mode uses ordinary spaces.
         if ( m_html )
            ans.append (VdkString.repeat ("&nbsp;", count));
         else
            ans.append (VdkString.fill (" ", count));
         
         return ans.toString ();
          
      }

      // ---------------------------------------------------------------------------
      // String formatTextAttributes(String,int);
      // Purpose -
      //    Turns following text mode into HTML attributes.
      // ---------------------------------------------------------------------------
      public String formatTextAttributes(String data, int attributes)
      {
         // Plain text comes back unchanged, so callers can apply attributes without checking the
         // mode.
         if ( getHtml() )
         {
            StringBuffer ans = new StringBuffer ();
            constructPreTextAttributes (ans, attributes);
            ans.append (data);
            constructPostTextAttributes (ans, attributes);
            data = ans.toString ();
         }
         return data;
      }
      
      static void constructPreTextAttributes (StringBuffer ans, int attributes)
      {
         // Each bit set adds its opening tag, and the tags always come out in this fixed order,
         // whatever order the caller combined the flags in.
         if ( (attributes & BOLD) > 0 )
            ans.append ("<b>");
      
         if ( (attributes & BLINK) > 0 )
            ans.append  ("<blink>");
      
         if ( (attributes & BIG) > 0 )
            ans.append  ("<big>");
      
         if ( (attributes & SMALL) > 0 )
            ans.append  ("<small>");
      
         if ( (attributes & ITALIC) > 0 )
            ans.append ("<i>");
      
         if ( (attributes & SUBSCRIPT) > 0 )
            ans.append  ("<sub>");
      
         if ( (attributes & SUPERSCRIPT) > 0 )
            ans.append  ("<sup>");
      
         if ( (attributes & TT) > 0 )
            ans.append  ("<tt>");
      
         if ( (attributes & UNDERLINE) > 0 )
            ans.append  ("<u>");
      
         if ( (attributes & STRIKE) > 0 )
            ans.append ("<s>");
      }

      static void constructPostTextAttributes (StringBuffer ans, int attributes)
      {
         // Closing tags follow the same fixed order as the opening tags, one for each bit set.
         if ( (attributes & BOLD) > 0 )
            ans.append  ("</b>");
            
         if ( (attributes & BLINK) > 0 )
            ans.append  ("</blink>");
            
         if ( (attributes & BIG) > 0 )
            ans.append  ("</big>");
            
         if ( (attributes & SMALL) > 0 )
            ans.append  ("</small>");
            
         if ( (attributes & ITALIC) > 0 )
            ans.append  ("</i>");
            
         if ( (attributes & SUBSCRIPT) > 0 )
            ans.append  ("</sub>");
            
         if ( (attributes & SUPERSCRIPT) > 0 )
            ans.append  ("</sup>");
            
         if ( (attributes & TT) > 0 )
            ans.append  ("</tt>");
            
         if ( (attributes & UNDERLINE) > 0 )
            ans.append  ("</u>");
            
         if ( (attributes & STRIKE) > 0 )
            ans.append  ("</s>");
      }

      // ---------------------------------------------------------------------------
      // String formatImageAttributes(String,int,boolean,
      //                              int,boolean,int,int,int,String);
      // Purpose -
      //    Returns the HTML specification for an image.
      // ---------------------------------------------------------------------------
      public String formatImageAttributes (String src, int width, boolean width_is_percent,
                                           int  height, boolean height_is_percent, 
                                           int  border, int  vspace, int hspace, String align)
      {
         String ans = "";
         
         // In text mode the result is the empty string, so an image simply disappears from a plain
         // report.
         if ( getHtml() )
         {
            StringBuffer sans = new StringBuffer ();
            constructImageAttributes (sans, src, width, width_is_percent,
                                      height, height_is_percent, border,
                                      vspace, hspace, align);
            ans = sans.toString ();
         }
         
         return ans;
      
      }
      
      static void constructImageAttributes (StringBuffer ans, String src, int width,
                                            boolean width_is_percent,
                                            int  height, boolean height_is_percent, 
                                            int  border, int  vspace, int hspace, String align)
      {
         // Width, height, border and spacing are written only when positive; a percentage flag
         // appends a percent sign, so width 50 with width_is_percent gives width=50%.
         ans.append ("<img alt=\"\"");
         
         if ( width > 0 )
         {
            ans.append (" width=");
            ans.append (width);
            
            if ( width_is_percent )
               ans.append ("%");
         }
         
         if ( height > 0 )
         {             
            ans.append (" height=");
            ans.append (height);
            
            if ( height_is_percent )
               ans.append ("%");
         }
         
         if ( border > 0 )
         {       
            ans.append (" border=");
            ans.append (border);
         }
         
         if ( vspace > 0 )
         {
            ans.append (" vspace=");
            ans.append (vspace);
         }
         if ( hspace > 0 )
         {
            ans.append (" hspace=");
            ans.append (hspace);
         }
         // align must not be null; an empty string leaves the attribute out.
         if ( align.length () > 0)
         {
            ans.append (" align=");
            ans.append (align);
         }

             // The source is quoted, and the tag closes with a trailing space.
             ans.append (" src=\"");
             ans.append (src);
             ans.append ("\"> ");
         
      
      }

      // ---------------------------------------------------------------------------
      // String formatFontAttributes 
      // Purpose -
      //    Wraps the input text in a font specification
      // ---------------------------------------------------------------------------
      public String formatFontAttributes(String text, String fontname, String color, int size)
      {
         if ( getHtml() )
         {
            StringBuffer ans = new StringBuffer ();
            constructTextFont (ans, text, fontname, color, size);
            text = ans.toString ();
         }
         
         return text;
         
      }

      static void constructTextFont (StringBuffer ans, String text, String fontname, String color, int size)
      {
         // The face and colour are quoted and the size is not, so size 3 is written as size=3; the
         // text follows and the end font tag closes it.
         ans.append ("<font face=\"");
         ans.append (fontname);
         ans.append ("\" color=\"");
         ans.append (color);
         ans.append ("\" size=");
         ans.append (size);
         ans.append (">");
         ans.append (text);
         ans.append ("</font>");
      }
            
      // --------------------------------------------------------------------------
      // String formatHyperLinkReference(String,String);
      // ---------------------------------------------------------------------------
      public String formatHyperLinkReference( String refname, String text)
      {
         if ( getHtml() )
         {
            StringBuffer ans = new StringBuffer ();
            // Builds an in-page link to the anchor that formatHyperLinkName creates under the same
            // name; text mode returns the text alone.
            ans.append ("<a href=\"#");
            ans.append (refname);
            ans.append ("\">");
            ans.append (text);
            ans.append ("</a>");
            text = ans.toString ();
         }
         
         return text;
      }

      // --------------------------------------------------------------------------
      // String formatHyperLinkName(String,String);
      // ---------------------------------------------------------------------------
      public String formatHyperLinkName( String linkname, String text)
      {
         if ( getHtml() )
         {
            StringBuffer ans = new StringBuffer ();
            // Creates the named anchor that formatHyperLinkReference links to.
            ans.append ("<a name=\"");
            ans.append (linkname);
            ans.append ("\">");
            ans.append (text);
            ans.append ("</a>");
            text = ans.toString ();
         }
         
         return text;
      }

      public void setWriteBuffer (boolean on)
      {
         // The flag is passed to the file manager as style 1 when buffering and 2 otherwise. It
         // must be set before open, which reads m_writebuffer to decide whether a file name is
         // built at all.
         if ( on )
            m_file_id.setStyle (1);
         else
            m_file_id.setStyle (2);
         
         m_writebuffer = on;
      }

      public boolean getWriteBuffer ()
      {
         return m_writebuffer;
      }

      public String getReportBuffer ()
      {
         // Returns what the file manager collected while buffering.
         return m_file_id.getBuffer ();
      }

      public boolean isOpen ()
      {
         return m_open;
      }
      
      // ---------------------------------------------------------------------------
      // void open();
      // Purpose -
      //    Opens the report file.
      // ---------------------------------------------------------------------------
      public void open() throws VdkException
      {
         // Resets the page count and marks the title page as pending, so the first newPage can
         // write it.
         m_current_page = 0;
         m_title_wip    = true;
         m_contents_wip = false;
         if ( m_writebuffer )
            m_current_line = 1;
         else
         {
            // Starting one past the page length makes the first text-mode write, blankLine or
            // writeStyle call newPage, which prints the header; with 66 lines the counter starts
            // at 67.
            m_current_line = m_lines+1;
             // The configured name is passed to buildSpec with "report.lis" as the default spec.
             m_filename = VdkFileManager.buildSpec( m_filename, "report.lis");
             // With a table of contents, the body and the contents each go to a temporary file.
             // Appending is turned off because close rebuilds the report file from these two
             // copies.
             if( m_toc )
             {
                 m_append_report = false;
                 m_contents = VdkFileManager.mktemp ( ".tmp", 0 );
                 m_body     = VdkFileManager.mktemp ( ".tmp", 1 );
             }
             else
                 m_body = m_filename;
         }
         
         // Opens the body file, appending only when m_append_report is still true.
         m_file_id.openForWrite( m_body, m_append_report );
         m_open = true;
         
         
         // With a table of contents no prologue is written here. close writes it at the top of the
         // contents file, which is copied ahead of the body, so the combined file has a single
         // head section.
         if( !m_toc)
         {
             // The plaintext tag makes a browser show the rest of the file as raw text.
             if( m_html_text)
                  m_file_id.write( "<plaintext>", true);
             
           if ( m_html )
           {
                  m_file_id.write( "<html>", true);
             // if writing the contents, dont write out the head section
              if( !m_toc)
              {
                  m_file_id.write( "<head>", true);

                  // An empty document title writes no title element.
                  if (m_doc_title.length () > 0)
                  {
                     m_file_id.write ("<title>", false);
                     m_file_id.write (m_doc_title, false);
                     m_file_id.write ("</title>", true);
                  }

                  m_file_id.write( "</head>", true);
              }

                  m_file_id.write( "<body", false);

                  // When both a colour and a background URL are set, only the colour is written.
                  if (m_bg_color != null)
                  {
                     m_file_id.write (" bgcolor=\"", false);
                     m_file_id.write (m_bg_color, false);
                     m_file_id.write ("\"", false);
                  }
                  else
                  if (m_bg_url != null)
                  {
                     m_file_id.write (" background=\"", false);
                     m_file_id.write (m_bg_url, false);
                     m_file_id.write ("\"", false);
                  }
                  
                  m_file_id.write( ">", true);
           }
         }
      }

      // ---------------------------------------------------------------------------
      // void close();
      // Purpose -
      //    Flushes last page and closes the file.
      // ---------------------------------------------------------------------------
      public void close() throws VdkException
      {
         // if already closed, get out
         if ( !m_open )
            return;


         // Any open table is closed before the closing body and html tags.
         if ( m_html )
         {
            flush();

            m_file_id.write( "</body>", true);
            m_file_id.write( "</html>", true);

         }


         // close the body file
         m_title_wip    = false;
         // The body file is closed here, before the same file manager is reopened on the contents
         // file.
         m_file_id.close();
         
         // Buffered reports and reports without a table of contents are finished at this point.
         if ( !m_writebuffer )
         {
          
            if ( m_toc )
            {
                // open the contents file and write out the
                // table of contents
                 StringBuffer header_buf = new StringBuffer();
                 // Marks contents writing, which stops headings from adding entries and stops
                 // newPage from writing column headers.
                 m_contents_wip   = true;

                 // A local style, never registered in m_styles, holds the three fields of each
                 // contents row.
                 VdkReportStyle s = new VdkReportStyle( "Table of contents", 4 );
                 s.setWidth( 0 );
     
                 // The contents file is opened without appending, so it is written from scratch.
                 m_file_id.openForWrite( m_contents, false);

                 if( m_html )
                 {
                     m_file_id.write( "<html>", true);
                     m_file_id.write( "<head>", true);


                     if (m_doc_title.length () > 0)
                     {
                        m_file_id.write ("<title>", false);
                        m_file_id.write (m_doc_title, false);
                        m_file_id.write ("</title>", true);
                     }

                     m_file_id.write( "</head>", true);
                     
                     m_file_id.write( "<body", false);

                     if (m_bg_color != null)
                     {
                        m_file_id.write (" bgcolor=\"", false);
                        m_file_id.write (m_bg_color, false);
                        m_file_id.write ("\"", false);
                     }
                     else
                     if (m_bg_url != null)
                     {
                        m_file_id.write (" background=\"", false);
                        m_file_id.write (m_bg_url, false);
                        m_file_id.write ("\"", false);
                     }
  
                     m_file_id.write( ">", true);
                 }
                 else
                 if( m_html_text)
                     m_file_id.write( "<plaintext>", true);

                 // With a table of contents newPage skips the title page, so it is written here at
                 // the head of the contents file. writeStyle throws if standardHeader has not
                 // registered the style named "15".
                 if( m_title_page)
                 {
                     m_current_line = 1;
                     this.blankLine();
                     writeStyle("15");
                     if( !m_html )
                         m_file_id.write("\f\f");
                 }
                 
                 // Chapter number field; line -1 places it on the current line, and in HTML it is
                 // 32 wide because it carries the whole link.
                 VdkReportField r1 = new VdkReportString( "01" );
                 r1.setLine( -1 );
                 if( m_html)
                     r1.setWidth(32);
                 else
                     r1.setWidth( 6 );
                 r1.setDataJustification( 1 );

                 s.addField( r1 );

                 // Title field, skipped in HTML because it is text-only; its "." fill character
                 // draws the dotted leader out to its width.
                 VdkReportField r2 = new VdkReportString( "02" );
                 r2.setTextOnly(true);
                 r2.setLine( -1 );
                 r2.setFillchar(".");
                 r2.setDataJustification( 1 );

                 // Page number field; column justification 3 makes validate right-align it, so
                 // width 10 on 80 columns starts it at column 71.
                 VdkReportField r4 = new VdkReportNumber( "03" );
                 r4.setTextOnly(true);
                 r4.setLine( -1 );
                 r4.setWidth( 10 );
                 r4.setColumnJustification( 3 );

                 /////////////////////////////////////////////
                 // build-up the table of contents body 
                 s.addField( r2 );
                 s.addField( r4 );
                  // Restarting the page count and forcing the line past the page end makes newPage
                  // print the header, with the loaded message as subtitle, as page 1 of the
                  // contents.
                  m_current_page = 0;
                  m_current_line = m_lines+1;
                  setSubtitle (VdkMessage.loadMessage ("VDK-1009"));
                 newPage();
                 this.blankLine();
                 
                 for( int i = 0 ; i < m_contents_list.size() ; i++ )
                 {
                     int inc_amt = 0;

                    VdkReportContents tmpContent = (VdkReportContents) m_contents_list.elementAt( i );
                    // Each level indents by two columns. A level-2 entry puts the chapter at
                    // column 8 and, in text mode, the title at column 21 with width m_columns -
                    // 27, which is 53 on 80 columns.
                    inc_amt = 2 * tmpContent.level;

                    r1.setColumn(4 + inc_amt );
                     if (!m_html)
                     {
                         r2.setColumn(17 + inc_amt );
                         r2.setWidth( (m_columns - 23) - inc_amt );
                         r1.setValue( tmpContent.chapter);
                         r2.setValue( tmpContent.title);
                         r4.setValue(tmpContent.page);
                     }
                     else
                     {
                         // In HTML one link carries both parts and points at "chapter  title", the
                         // same text that header() produced for that heading.
                         String tmpStr = tmpContent.chapter + "  " + tmpContent.title;
                         header_buf.setLength (0);
                         header_buf.append ("<a href=\"#");
                         header_buf.append (tmpStr);
                         header_buf.append ("\">");
                         header_buf.append (tmpStr);
                         header_buf.append ("</a>");
                         r1.setValue (header_buf.toString());
                     }
                     // Closes the previous row's table, so each entry is written as a table of its
                     // own.
                     this.flush();
                     // Each top-level entry is preceded by a blank line.
                     if( tmpContent.level == 0)
                         this.blankLine();

                     if( m_html)
                         writeHTMLBase( s);
                     else
                          writeTextBase( s);
                 }

                 // In text mode a form feed ends the contents, and an odd page count adds a second
                 // one, so three contents pages are padded to four.
                 if( !m_html )
                 {
                     m_file_id.write("\f");
                     if( ( m_current_page & 1 ) > 0 )
                         m_file_id.write("\f");
                 }

                 if(m_html)
                 {
                     this.flush();
                     m_file_id.write( "<br>", true);
                 }
                 else
                     m_file_id.newLine();

                 m_file_id.close();
                 
             // contents first, then the body, into the report file
             VdkFileManager.copyFile( m_filename, m_contents, false );
             VdkFileManager.copyFile( m_filename, m_body, true );
         
             // The temporary files are removed only after both copies have been made.
             VdkFileManager.deleteFile( m_contents );
             VdkFileManager.deleteFile( m_body );
            }
      }

      // Contents entries are discarded and the writer is marked closed even for buffered output.
      // The heading counters in m_level_cnts are kept; resetLevel is the way to clear them.
      m_contents_list.removeAllElements();
      m_open = false;
   }

   // ---------------------------------------------------------------------------
   // void appendFile(String);
   // Writes the lines of the given file to the open report, or appends the
   // file to the report file when the report is closed.
   // ---------------------------------------------------------------------------
   public void appendFile (String filename) throws VdkException
   {
      VdkFileManager fh;
      fh = new VdkFileManager ();
      
      // While the report is open, each line goes through write with a line end, so it is counted,
      // paginated and, in HTML, ended with a br tag.
      if ( m_open )
      {
         fh.openForRead (filename);

         String line;

         do
         {
            // read returns null at end of file, which ends the loop.
            line = fh.read ();
            if ( line != null )
               write (0, line, true);
         }
         while ( line != null );

         fh.close ();
      }
      else
         VdkFileManager.copyFile (this.getFilename (), filename, true);
   }


   // --------------------------------------------------------------------------
   // *  Method:       VdkReportStyle findStyle (String pName, boolean pExist)
   // * -------------------------------------------------------------------------
   // * Purpose:    Returns the style description requested.
   // *             If the name does not match a known style and pExist
   // *             is set, a VdkException is thrown.
   // ---------------------------------------------------------------------------
   public VdkReportStyle findStyle( String pName, boolean pExist ) throws VdkException
   {
      // look up the style in the hash table
      if( m_styles.containsKey( pName ) )
         return (VdkReportStyle)m_styles.get( pName );

      // With pExist false an unknown name gives null, which the String overload of setValue relies
      // on.
      if( pExist )
      {
    	 VdkMessage msg = new VdkMessage( "VDK-0022" );
         msg.addArg( VdkMessage.loadMessage( "VDK-0008" ) + pName );
         throw new VdkException( msg );
      }

      return null;
   }

   // --------------------------------------------------------------------------
   // *  Method:       void addStyle (VdkReportStyle pStyle )
   // * -------------------------------------------------------------------------
   // * Purpose:    Adds an style description to this report Writer.
   // *             It will be printed when requested by name.
   // ---------------------------------------------------------------------------
   public void addStyle (VdkReportStyle pStyle) throws VdkException
   {
      // Adding a style whose name is already used replaces the earlier one in m_styles. Styles of
      // type 1, 2 or 5, however, are limited to one each, whatever their names.
      Enumeration stylesList;
      VdkReportStyle tmpStyle;
      String msg_string;

      // Allow only one each of these important style types.
      switch( pStyle.getType() )
      {
         // A second style of one of these types fails even when it has the same name as the
         // installed one; removeStyle must be called first.
         case 1:
         case 2:
         case 5:

            // Fish around and see if one is already installed.
            stylesList = m_styles.elements();
            while ( stylesList.hasMoreElements() )
            {
               tmpStyle = (VdkReportStyle)stylesList.nextElement();
               if( tmpStyle.getType() == pStyle.getType() )
               {
                  msg_string = VdkMessage.loadMessage( "VDK-1008" );
                  msg_string += pStyle.getName();
                              
    			  VdkMessage msg = new VdkMessage( "VDK-0022" );
            	  msg.addArg( msg_string );
            	  throw new VdkException( msg );
               }
            }
         break;
      
         default:
            break;
      }
      
      // Note that this implementation allows duplicate entries based on
      // style names, does not make sense to put in a contrived check.          
      m_styles.put( pStyle.getName(), pStyle );
   }

   // --------------------------------------------------------------------------
   // *  Method:       void removeStyle (String pStyleName)
   // * -------------------------------------------------------------------------
   // * Purpose:    removes an style from the report writer based on
   // *             Style name.
   // ---------------------------------------------------------------------------
   public void removeStyle (String pStyleName)
   {
      // Removing an unknown name does nothing.
      if (m_styles.containsKey (pStyleName))
         m_styles.remove (pStyleName);
   }
   
   // ---------------------------------------------------------------------------
   // void standardHeader( String , String , String , String , String ,
   //                      String , String , String , String , String );
   // Purpose -
   //    Initializes the header fillins with the arguments and sets defaults
   //    where the arguments are missing.
   // This style is used to print a standardized header at the
   // top of each page.
   // The layout is:
   //         ... |left margin|Name of Program ...          Title ...      Man Date|
   //         ... |left margin|Version of Program            Subtitle       Page Nn|
   //         ... |left margin|current line 1               current line 2   ...  |
   //         ... |left margin|current line 3               current line 4   ...  |
   // Create all of the fields individually using the user passed input.                    
   // ---------------------------------------------------------------------------
   public void standardHeader( String doc_title,
                                               String top_text,
                                               String left_margin,
                                               String n1,
                                               String v1,
                                               String n2,
                                               String v2,
                                               String n3,
                                               String v3,
                                               String deflt_watermark ) throws VdkException
   {
      StringBuffer prop_val = new StringBuffer ();
      String[]  cur_print_lines = new String [3];
      String[]  cur_print_vals = new String [3];
      // In HTML the left margin text is ignored. In text its length sets lmarg: a two-character
      // margin starts fields at column 4, and no margin starts them at column 1.
      int lmallowed = (this.m_html ?  0 : left_margin.length ());
      int lmarg = ( lmallowed > 0 ?  lmallowed +2 : 1);
      int hdr_line_no = 1;

      cur_print_lines[0]         = n1;
      cur_print_lines[1]         = n2;
      cur_print_lines[2]         = n3;
      cur_print_vals[0]          = v1;
      cur_print_vals[1]          = v2;
      cur_print_vals[2]          = v3;

      // Both styles are found later by these names (setSubtitle uses them) and by type in newPage.
      // Since addStyle allows one style of each type, a second call to standardHeader throws
      // unless these styles are removed first.
      VdkReportStyle rstyle = new VdkReportStyle( "Header", 1 );
      VdkReportStyle oldStyle = new VdkReportStyle( "Running Header", 5 );

      rstyle.setStyleBorder( true );
      this.addStyle( rstyle );
      this.addStyle( oldStyle );

      // A multi-row style wraps each HTML row in its own table and leaves no table open
      // afterwards.
      rstyle.setMultiRow( true );
      oldStyle.setMultiRow( true );

      rstyle.setWidth( 100 );
      oldStyle.setWidth( 100 );

      ////////////////////////////////////////////////////////////
      // a C style comment opener line comes first;
      // when it is added, bump up the default print line number
      if (m_c_header && !m_html)
      {
         // For 80 columns this line is a slash followed by 79 stars.
         VdkReportField r13 = new VdkReportString( "14" );
         r13.setLine(hdr_line_no);
         r13.setColumn( 1 );
         r13.setWidth( this.m_columns );
         rstyle.addField( r13 );
         prop_val.append ('/');
         prop_val.append (VdkString.fill ("*", this.m_columns-1));
         r13.setValue (prop_val.toString());
         hdr_line_no++;
      }

      /////////////////////////////////////////////////////////////
      // the top text headings are 5x normalfont
      VdkReportField r1 = new VdkReportString( "1" );
      // Column justification 2 makes validate replace lmarg with a centred column: 80 / 2 - 32 / 2
      // = 24 on an 80-column page. Data justification 2 centres the text inside those 32 columns.
      r1.setLine( hdr_line_no+1 );
      r1.setColumn( lmarg );
      r1.setWidth( 32 );
      r1.setColumnJustification( 2 );
      r1.setDataJustification( 2 );
      r1.setFontSize(5);
      r1.setSubscript (true);
      r1.setValue (doc_title);

      rstyle.addField( r1 );

      // also dup this doc title as the running header style 
      // font size will be 3x normal font
      r1 = new VdkReportString( "1" );
      r1.setValue (doc_title);
      r1.setFontSize(3);
      r1.setLine( 1 );
      r1.setColumn( lmarg );
      r1.setWidth( 32 );
      r1.setColumnJustification( 2 );
      r1.setDataJustification( 2 );
      oldStyle.addField( r1 );
      
      /////////////////////////////////////////////////////////////
      // The name of program and version info  
      VdkReportField r2 = new VdkReportString( "2" );
      // Column justification 1 makes validate move this field to column 0, the start of the line.
      rstyle.addField( r2 );
      prop_val.setLength (0);
      prop_val.append (VdkUtil.getCurrentName ());
      prop_val.append (" ");
      prop_val.append (VdkUtil.getCurrentVersion ());
      prop_val.append (" ");
      prop_val.append (VdkUtil.getCurrentVersionDesc ());
      r2.setValue (prop_val.toString ());	  
      r2.setLine(hdr_line_no);
      r2.setColumn( lmarg );
      r2.setWidth( 32 );
      r2.setColumnJustification( 1 );

      /////////////////////////////////////////////////////////////
      // The date is taken from the system at print time.
      VdkReportField r3 = new VdkReportDate( "3" );	
      // validate right-aligns the date field: with width 32 on 80 columns it starts at column 49.
      rstyle.addField( r3 );
      r3.setLine(hdr_line_no);
      r3.setWidth( 32 );
      r3.setColumnJustification( 3 );
      r3.setDataJustification( 3 );

      /////////////////////////////////////////////////////////////
      // The sub title info
      VdkReportField r4 = new VdkReportString( "4" );
      // Field "4" is the one that setSubtitle and clearSubtitle overwrite in both header styles.
      r4.setValue (top_text);
      r4.setFontSize(3);
      r4.setLine(hdr_line_no+2);
      r4.setColumn( lmarg );
      r4.setWidth( 32 );
      r4.setColumnJustification( 2 );
      r4.setDataJustification( 2 );
      rstyle.addField( r4 );

      // also dup the doc sub title in the running header
      r4 = new VdkReportString( "4" );
      r4.setValue (top_text);
      r4.setLine(2);
      r4.setColumn( lmarg );
      r4.setWidth( 32 );
      r4.setColumnJustification( 2 );
      r4.setDataJustification( 2 );
      oldStyle.addField( r4 );

 	 int indx = 0;


         ////////////////////////////////////////////////////
         // this should find the longest value
         // so we can adjust the string length of all
         // the column values
         int longest_len = 0;
         // All six name and value strings must be non-null; an empty name drops its pair.
         for (int ii = 0; ii < 3; ii++)
         {
            String tmpStr = cur_print_lines[ii];
            if (tmpStr.length () > 0)
            {
               int len = tmpStr.length ();
               if (len > longest_len)
                  longest_len = len;
            }
         }
         // Values start one column after the widest name, so with no margin and names of at most
         // 12 characters every value starts at column 14.
         indx = longest_len + lmarg + 1;

         ////////////////////////////////////////////////////
         // add the name/value lines
         int print_line = ((this.m_html)? hdr_line_no+3 : hdr_line_no+4);
         
         for (int ii = 0; ii < 3; ii++)
         {
            if (cur_print_lines[ii].length() >  0)
            {   
                // column 1 - add the name
               VdkReportField e_label = new VdkReportString( String.valueOf( (ii * 2) + 6 ) );
             e_label.setLine( print_line );
             e_label.setColumn( lmarg );
             e_label.setWidth( longest_len );
             e_label.setDataJustification( 1 );
               e_label.setValue (cur_print_lines[ii]);
             rstyle.addField( e_label );

               // column 2 - add the value
               VdkReportField e_value = new VdkReportString( String.valueOf( (ii * 2) + 7 ) );
               // A value field is exactly as wide as its text.
               e_value.setWidth( cur_print_vals[ii].length() );
               e_value.setLine( print_line );
             e_value.setColumn( indx );
             e_value.setDataJustification( 1 );
             e_value.setValue (cur_print_vals[ii]);
             rstyle.addField( e_value );
      
             print_line++;
            }

         }  // for loop to add the name/pair values


         ///////////////////////////////////////////////////
         // closing line of the header: C style comment closer or watermark
         if (!m_html)
         {
            // print_line is now the line after the last name/value pair, which is where the
            // closing line goes.
            if( m_c_header )
            {
               VdkReportField wm = new VdkReportString( "12" );
               wm.setValue( VdkString.fill ("*", this.m_columns-1) + "/" );
               wm.setLine(print_line);
               wm.setColumn( 1 );
               wm.setWidth( this.m_columns );
               rstyle.addField( wm );
            }
            else
            {
               // Without a C-style frame, the closing line repeats the watermark across the width
               // to the right of the margin, using "-" when the watermark is empty.
               VdkReportField wm = new VdkReportRepeating( "12" );
               wm.setLine(print_line);
               wm.setColumn( lmallowed + 1 );
               wm.setWidth( this.m_columns - lmallowed );
               wm.setValue( deflt_watermark.length() > 0 ? deflt_watermark : "-" );

               rstyle.addField( wm );
            }
         }

         if( !m_no_page_break && !m_html)
         {
             // page number in the main header and in the running header
             VdkReportField pgn = new VdkReportPagenumber( "05" );
             pgn.setLine( print_line - 1 );
             pgn.setWidth( 20 );
             pgn.setColumnJustification( 3 );
             pgn.setDataJustification( 3 );
             rstyle.addField( pgn );

             VdkReportField pgn1 = new VdkReportPagenumber( "05" );
             pgn1.setLine( 2 );
             pgn1.setWidth( 20 );
             pgn1.setColumnJustification( 3 );
             pgn1.setDataJustification( 3 );
             oldStyle.addField( pgn1 );
         }

         // repeat the left margin text on every header line
         if( lmallowed > 0)
         {
            for( int jj = hdr_line_no ; jj <= print_line; jj++ )
            {
               VdkReportField vLine = new VdkReportString("13"+jj);
                vLine.setValue( left_margin );
                vLine.setLine( jj );
                vLine.setColumn( 1 );
                vLine.setWidth( left_margin.length() );
                vLine.setDataJustification( 1 );
                rstyle.addField( vLine );
            }
         }

      if (!m_html)
      {
       // A one-column field that is given no value here is placed below the closing line, so the
       // text header reaches one row further down.
       VdkReportField tlp = new VdkReportString( "15" );
       tlp.setLine(print_line+1);
       tlp.setColumn( 1 );
       tlp.setWidth( 1 );
       tlp.setDataJustification( 1 );
       rstyle.addField( tlp );
      }
         ///////////////////////////////////////////////////
         // Build the title page style
            VdkReportStyle s14 = new VdkReportStyle( "15", 4 );
            
            // set the default
            m_current_line = 1;
            
            VdkReportField r15 = new VdkReportString( "02" );
            r15.setValue (doc_title);
            r15.setLine( 9 );
            r15.setColumn( 50 );
            r15.setWidth( 80 );
            r15.setColumnJustification( 2 );
        r15.setDataJustification( 2 );
            s14.addField( r15 );

            // Only the value of the first name/value pair appears on the title page.
            String tmpStr2 = cur_print_vals[0];
            VdkReportField r16 = new VdkReportString( "03" );
            r16.setValue(tmpStr2);
            r16.setLine( 12 );
            r16.setColumn( 50 );
            r16.setWidth( 80 );
            r16.setColumnJustification( 2 );
        r16.setDataJustification( 2 );
            s14.addField( r16 );

            VdkReportField r17 = new VdkReportString( "01" );
            s14.addField( r17 );
            r17.setValue (VdkUtil.getCurrentName () + " " + VdkUtil.getCurrentVersion ());
            r17.setLine( 41 );
            r17.setColumn( 50 );
            r17.setWidth( 30 );
            r17.setColumnJustification( 2 );
        r17.setDataJustification( 2 );

            VdkReportField r18 = new VdkReportDate( "04" );
            r18.setLine( 44 );
            r18.setColumn( 50 );
            r18.setWidth( 30 );
            r18.setColumnJustification( 2 );
        r18.setDataJustification( 2 );
            s14.addField( r18 );
            // addStyle applies no uniqueness check to type 4.
            this.addStyle( s14 );

       }

   // ---------------------------------------------------------------------------
   // void flush();
   // Purpose -
   //    Closes the HTML table of the last written style, if one is open.
   // ---------------------------------------------------------------------------
   public void flush()
   {
      // Nearly every output method calls this first, so free text never ends up inside a table
      // row.
      if (m_html && m_last_style != null)
      {
         m_file_id.write(m_last_style.closeTable(), true);
         m_last_style = null;
      }
   }
   
    // -- printBanner --------------------------------------------------------- 
    // * Purpose:    To print a banner with a title, framed by rules in text
    // *             mode or by a bordered table in HTML.
    // -----------------------------------------------------------------------
    public void printBanner( String msg, String title) throws VdkException
    {
        // The rule fills the width left after the prefix: a two-character msg on 80 columns gives
        // 78 dashes.
        int dp      = msg.length();
        int dl = (m_columns-(dp));

        this.blankLine();

        // In HTML msg is not used; the title sits inside a bordered table.
        if( m_html)
        { 
           m_file_id.write( "<table border bordercolor=\"blue\" width=100%><tr><td>", true);

           m_file_id.write( "<table width=100%>", true);
           m_file_id.write( "<tr align=\"left\">", true);
           m_file_id.write( "<td width=3% align=left ", false);
           m_file_id.write( "size=2></td>",    true);
           m_file_id.write( "<td align=left>",       false);
           m_file_id.write( "<font face=\"Arial\" ", false);
           m_file_id.write( " size=2> "+title+" </font> </td>", true);
           m_file_id.write( "</tr></table>", true);
           m_file_id.write( "</td></tr></table>", true);         
       }
       else
       {
         // Text mode writes three lines that each start with msg: a rule, the title indented by
         // two spaces, and a second rule.
         write( 0, msg, false);
         this.repeat( "-", dl, true );

         write( 0, msg, false);
         this.write( 2, title, true);

         write( 0, msg, false);
         this.repeat( "-", dl, true );
       }

       this.blankLine();
    }

    // ---------------------------------------------------------------------------
    // void printRule(int,int,int);
    // Purpose -
    //    Generates a horizontal rule w columns wide starting at column c,
    //    centered when c <= 0.  In HTML the rule is t thick.
    // ---------------------------------------------------------------------------
    public void printRule(int c, int w, int t) throws VdkException
    {
        StringBuffer tmpbuf = new StringBuffer ();
        int lmarg = 0;
        // Centring uses float halves truncated to int, so 80 columns and w 30 give column 25.
        int center = (int) (this.m_columns / 2.0F - w / 2.0F);
        int rmarg = 0;
        int wi =  w;
        int ww = 0;
               
        if( c <=0 )
            c = center;
        
        if( m_html )
        {
            tmpbuf.setLength (0);

            // make sure all output lines are flushed first
            flush();
            
            m_file_id.write( "<table width=100%><tr>", true);
            
            // HTML builds a one-row table of up to three cells: an optional left spacer, the rule
            // and a right filler. For c 25 and w 30 on 80 columns these come to 31, 37 and 32
            // percent.
            if( c > 1)
            {
                lmarg = (int) (((float)c/this.m_columns)*100);

                // fraction precision correction
                if( lmarg < 1 )
                {
                    lmarg = 1;
                }

                tmpbuf.append( "<td width=");
                tmpbuf.append( lmarg );
                tmpbuf.append( "%>");

                m_file_id.write( tmpbuf.toString(), true);
            }

            // get the value of the width
            if( t <= 0 )
                t = 1;

            // Percentages below 1 are raised to 1, because an HTML width cannot express less.
            ww = (int) (((float)wi / this.m_columns)*100);

            // In the percentage of 100% column can't be specified less than
            // 1% -- whereas a raw character on text report can
            // this is a text report reproduction that needs correction
            // for fraction precision
            if(ww<1)
            {
                ww = 1;
            }

            tmpbuf.setLength (0);
            tmpbuf.append( "<td width=");
            tmpbuf.append( ww );
            tmpbuf.append( "%>");
            tmpbuf.append( "<hr size=");
            tmpbuf.append( t                      );
            tmpbuf.append( ">");
            tmpbuf.append( "</td>");

            m_file_id.write( tmpbuf.toString(), true);

            // right justify the rule if need be
            rmarg = lmarg + ww;

            if( rmarg < 100)
            {
              // diff is the difference between the
              // total width of the marg+width to the 100%
              // available report width
               int diff = 100 - rmarg;
               tmpbuf.setLength (0);
                tmpbuf.append( "<td width=");
                tmpbuf.append( diff );
                tmpbuf.append( "%>");
                tmpbuf.append( "</td>");
                m_file_id.write( tmpbuf.toString(), true);
            }
            
            m_file_id.write( "</tr></table>", true);
        }
        else
        {
            // Text mode indents by c spaces, so the rule starts at column c + 1, and the line ends
            // after the dashes.
            if( c > 1 )
                write(  c, "", false );

            this.repeat( "-", w, true );
        }

    }
      
     // ---------------------------------------------------------------------------
      // void print(String/etc..);
      // Margin not implemented
      // ---------------------------------------------------------------------------
     public void print(String s) throws VdkException
      {
         // Every print overload converts its argument with String.valueOf and writes at the
         // current position without ending the line, so m_current_line does not change.
         write( 0, s, false );
      }
      
      public void print(boolean b) throws VdkException
      {
         write( 0, String.valueOf(b), false );
      }
      
      public void print(char c) throws VdkException
      {
         write( 0, String.valueOf(c), false );
      }

      public void print(char[] A) throws VdkException
      {
         write( 0, String.valueOf(A), false );
      }

      public void print(double d) throws VdkException
      {
         write( 0, String.valueOf(d), false );
      }

      public void print(float f) throws VdkException
      {
         write( 0, String.valueOf(f), false );
      }

      public void print(int i) throws VdkException
      {
         write( 0, String.valueOf(i), false );
      }

      public void print(long l) throws VdkException
      {
         write( 0, String.valueOf(l), false );
      }

      public void print(Object obj) throws VdkException
      {
         // A null obj throws NullPointerException from toString.
         write( 0, obj.toString(), false );
      }
      
      // ---------------------------------------------------------------------------
      // void println(String/etc..);
      // Margin not implemented
      // ---------------------------------------------------------------------------
      public void println() throws VdkException
      {
        // blankLine also does the page-end check, so println() can start a new page instead of
        // writing an empty line.
        blankLine();
      }
      
      public void println(String s) throws VdkException
      {
         // The println overloads end the line through write, adding one to m_current_line.
         write( 0, s, true );
      }
      
      public void println(boolean b) throws VdkException
      {
         write( 0, String.valueOf(b), true );
      }
      
      public void println(char c) throws VdkException
      {
         write( 0, String.valueOf(c), true );
      }

      public void println(char[] A) throws VdkException
      {
         write( 0, String.valueOf(A), true );
      }

      public void println(double d) throws VdkException
      {
         write( 0, String.valueOf(d), true );
      }

      public void println(float f) throws VdkException
      {
         write( 0, String.valueOf(f), true );
      }

      public void println(int i) throws VdkException
      {
         write( 0, String.valueOf(i), true );
      }

      public void println(long l) throws VdkException
      {
         write( 0, String.valueOf(l), true );
      }

      public void println(Object obj) throws VdkException
      {
         write( 0, obj.toString(), true );
      }
 
   
    // ---------------------------------------------------------------------------
    // void newPage();
    // Purpose -
    //    Finish the page.  Add the header file at the top of the next page.
    //    Reset -- clear the page.
    // start the new page 
    // ---------------------------------------------------------------------------
    public void newPage() throws VdkException
    {
        VdkReportStyle s = null;
        int type         = 1;

        // Any open HTML table is closed before the page break or header.
        this.flush();

        // Buffered output has no pages: only the line counter is reset, and the page number is not
        // advanced.
        if (m_writebuffer)
        {
           m_current_line = 1;
           return;
        }

        m_current_page++;

        // Only pages after the first begin with a form feed.
        if (m_current_page > 1)
        {
           // With page breaks off, later pages get no form feed and no header; only the line count
           // restarts.
           if (m_no_page_break)
           {
              m_current_line = 1;
              return;
           }

           m_file_id.write("\f");
        }

        m_current_line = 1;

        // print the title page first if one was requested
           if( m_title_wip && m_title_page)
           {
               // With a table of contents, close writes the title page instead, so m_title_wip
               // stays true here. Otherwise a blank line, style "15" and two form feeds come
               // before the first header.
               if( !m_toc)
               {
                   this.blankLine();
                   this.writeStyle("15");
                   m_file_id.write("\f\f");
                   m_title_wip = false;
               }

               m_current_line = 1;
           }

        // the full header only on the first page, unless requested on every page
        if( !m_header_every_page && m_current_page != 1)
            type = 5;

        // type is 1, the full header, on page 1 or when the header is wanted on every page.
        // Otherwise it is 5, the running header, so page 3 gets type 5 by default. Only the first
        // matching style is written.
        Enumeration stylesList = m_styles.elements();
        while( stylesList.hasMoreElements())
        {
            VdkReportStyle scanner = (VdkReportStyle) stylesList.nextElement();
            if( scanner.getType() == type )
            {
                s = scanner;
                if( m_html)
                    writeHTMLBase( scanner);
                else
                    writeTextBase( scanner);
                break;
            }
        }
        
        // While close writes the contents, no column headers or spacing lines are added.
        if( m_contents_wip)
            return;
        
        // When several styles report isDefaultColumnHeader, Hashtable order decides which one is
        // written.
        if( m_columns_every_page )
        {
            stylesList = m_styles.elements();
            while( stylesList.hasMoreElements())
            {
                VdkReportStyle scanner = (VdkReportStyle) stylesList.nextElement();
                if( scanner.isDefaultColumnHeader() )
                {
                    this.blankLine();

                    if( m_html)
                        writeHTMLBase( scanner);
                    else
                        writeTextBase( scanner);
                    break;
                }
            }
        }
        else
        if( ( s != null ) && ( !m_no_page_break ) )
        {

            // Without column headers, one empty line follows the full header and two follow the
            // running header, each counted in m_current_line.
            if( m_html)
                m_file_id.write( "<br>", true);
            else
                m_file_id.newLine();
            
            m_current_line++;

            if( type == 5 )
            {
                if( m_html)
                    m_file_id.write( "<br>", true);
                else
                    m_file_id.newLine();

                m_current_line++;
            }
        }
    }

    // ---------------------------------------------------------------------------
    // void blankLine();
    // Notes -
    //    Closes any open HTML table, then writes an empty line.
    // ---------------------------------------------------------------------------
    public void blankLine() throws VdkException
    {
        this.flush();

        if( m_html )
            ;
        else
        {
            // In text mode a full page starts a new one, and the header then takes the blank
            // line's place, so no empty line sits at the top of the page. With page breaks off and
            // past page 1, newPage only resets the counter, and the blank line is still written.
            if( m_current_line > m_lines )
            {
                newPage();

                if (!m_no_page_break || m_current_page == 1)
                  return;
            }
        }

        if (m_html)
         m_file_id.write( "<br>", true);
      else
         m_file_id.newLine();

        m_current_line++;
    }

    // ---------------------------------------------------------------------------
    // void paragraph();
    // Notes -
    //    Closes any open HTML table, then starts a new paragraph.
    // ---------------------------------------------------------------------------
    public void paragraph() throws VdkException
    {
        this.flush();

        if( m_html )
            ;
        else
        {
            if( m_current_line > m_lines )
           {
                newPage();

                if (!m_no_page_break || m_current_page == 1)
                   return;
           }
        }

        // HTML starts a paragraph tag; text mode writes an empty line, just as blankLine does.
        if (m_html)
           m_file_id.write( "<p>", true);
      else
         m_file_id.newLine();

        m_current_line++;
    }

    // --------------------------------------------------------------------------
    // *  Method:       void write(int pIndent, String pText, boolean pNewLine)
    // * -------------------------------------------------------------------------
    // * Purpose:    Writes indented text, starting a new page when the
    // *             current one is full, and optionally ends the line.
    // ---------------------------------------------------------------------------
    public void write(int pIndent, String pText, boolean pNewLine) throws VdkException
    {
        // The common path for free text: it closes any open table, starts a new page in text mode
        // when the page is full, and changes m_current_line only when pNewLine ends the line.
        this.flush();

        if (!m_html)
        {
           if (m_current_line > m_lines)
              newPage();
        }

        // The text is not wrapped or measured against m_columns; only the indent is added in front
        // of it.
        if (pIndent > 0)
        {
           if (m_html)
              m_file_id.write(VdkString.repeat("&nbsp;", pIndent));
           else
              m_file_id.write(VdkString.fill(" ", pIndent));
        }

        m_file_id.write(pText);

        if( pNewLine)
        {
            if( m_html)
                m_file_id.write( "<br>", true);
            else
                m_file_id.newLine();


            m_current_line++;
        }
    }

    // --------------------------------------------------------------------------
    // *  Method:       void write (String pText)
    // * -------------------------------------------------------------------------
    // * Purpose:    Writes text without ending the line, starting a new
    // *             page first when the current one is full.
    // ---------------------------------------------------------------------------
    public void write( String pText) throws VdkException
    {
        // Works like write(int, String, boolean) with no indent and no line end, so the line
        // counter is unchanged.
        this.flush();
        
        if( !this.m_html)
        {
            if( m_current_line > m_lines )
               newPage();
        }

        m_file_id.write( pText);

    }

    // ---------------------------------------------------------------------------
    // void writeStyle(String);
    // Purpose -
    //    Write a style to the report, starting a new page first when the
    //    current one is full.
    // ---------------------------------------------------------------------------
    public void writeStyle(String style) throws VdkException
    {
        // An unknown name throws VdkException here, before anything is written.
        VdkReportStyle rstyle = findStyle( style, true );
        
        // This check only catches a page that is already full; writeTextBase itself breaks pages
        // between the style's rows.
        if( !m_html )
        {
            if( m_current_line > m_lines )
                newPage();
        }

        if( m_html)
            writeHTMLBase( rstyle);
        else
            writeTextBase( rstyle);
    }

    // --------------------------------------------------------------------------
    // *  Method:       void repeat(String pFill, int pWidth, boolean pNewLine)
    // * -------------------------------------------------------------------------
    // * Purpose:     Writes a run of the fill string pWidth wide.
    // ---------------------------------------------------------------------------
    public void repeat (String pFill, int pWidth, boolean pNewLine) throws VdkException
    {
       // The run goes through write, so it too gets a flush and the page check; blankLine then
       // ends the line.
       write (VdkString.fill (pFill, pWidth));
       
       if ( pNewLine )
          this.blankLine();
    }

    // --------------------------------------------------------------------------
    // *  Method:       void resetLevel( int pLevel)
    // * -------------------------------------------------------------------------
    // * Purpose:     Resets the heading counter of the given level.
    // ---------------------------------------------------------------------------
    public void resetLevel( int pLevel)
    {
        // Levels outside 0 to 19 are ignored. After a reset, the next heading at that level counts
        // from 1 again, so resetLevel(1) before a level-1 heading gives x.1.
        if( pLevel >= 0 && pLevel < MAX_LEVELS )
            m_level_cnts[pLevel] = 0;
    }

   // ---------------------------------------------------------------------------
   // void setSubtitle(String);
   // ---------------------------------------------------------------------------
   public void setSubtitle (String sub_header) throws VdkException
   {
      // Field "4" exists in both styles that standardHeader builds; before standardHeader runs,
      // the lookups give null and nothing changes.
      this.setValue( "Header", "4", sub_header);
      this.setValue( "Running Header", "4", sub_header);
   }

   // ---------------------------------------------------------------------------
   // void clearSubtitle();
   // ---------------------------------------------------------------------------
   public void clearSubtitle () throws VdkException
   {
      this.setValue( "Header", "4", "");
      this.setValue( "Running Header", "4", "");
   }

   // ---------------------------------------------------------------------------
   // void setValue(String..., int);
   // ---------------------------------------------------------------------------
   public void setValue( String style, String field, int field_data) throws VdkException
   {
      // This overload, like the others except the String one, calls findField on the result
      // directly, so the style must already be registered.
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
         f.setValue ( field_data );
   }

   // ---------------------------------------------------------------------------
   // void setValue(String...,float);
   // ---------------------------------------------------------------------------
   public void setValue( String style, String field, float field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
         f.setValue ( field_data );
   }

   // ---------------------------------------------------------------------------
   // void setValue(String..., String);
   // ---------------------------------------------------------------------------
   public void setValue( String style, String field, String field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      // A missing style or field makes this call do nothing.
      VdkReportField f = ( s == null ) ? null : s.findField( field, false );
      
      if( f != null )
         f.setValue (field_data);
   }

   // ---------------------------------------------------------------------------
   // void setValue(String..., Date);
   // ---------------------------------------------------------------------------
   public void setValue( String style, String field, Date field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );
      
      if( f != null )
        f.setValue (field_data);
   }
   
   // ---------------------------------------------------------------------------
   // void setColumn(String...,int);
   // ---------------------------------------------------------------------------
   public void setColumn( String style, String field, int field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
      {
         // Marking the field unvalidated makes the next write run validate again, so justification
         // and clamping apply to the new column; setWidth and setLine below do the same.
         f.setColumn( field_data );
         f.setValidated (false);
      }
   }

   // ---------------------------------------------------------------------------
   // void setWidth(String...,int);
   // ---------------------------------------------------------------------------
   public void setWidth(String style, String field, int field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
      {
         f.setWidth (field_data);
         f.setValidated (false);
      }
   }

   // ---------------------------------------------------------------------------
   // void setLine(String...,int);
   // ---------------------------------------------------------------------------
   public void setLine(String style, String field, int field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
      {
         f.setLine( field_data );
         f.setValidated (false);
      }
   }

   // ---------------------------------------------------------------------------
   // void setLevel(String...,int);
   // ---------------------------------------------------------------------------
   public void setLevel(String style, String field, int field_data) throws VdkException
   {
      VdkReportStyle s = this.findStyle( style, false );
      VdkReportField f = s.findField( field, false );

      if( f != null )
         f.setValue(field_data);
   }
        
   // ---------------------------------------------------------------------------
   // private String header(VdkReportHeader);
   // ---------------------------------------------------------------------------
   private String header( VdkReportHeader f )
   {
       StringBuffer line = new StringBuffer ();
       // The field's level selects which counter advances.
       int ilbget = f.getLevel();
       f.clearFormatted();

       // A heading deeper than any so far starts its counter at 1 and deepens m_level by one;
       // otherwise its counter increases. A shallower heading does not clear deeper counters, so
       // levels 0, 1, 1, 0, 1 are numbered 1, 1.1, 1.2, 2 and 2.3.
       if( ilbget > m_level )
       {
           m_level_cnts[ ilbget ] = 1;
           m_level++;
       }
       else
           m_level_cnts[ ilbget ]++;

       // Counters 0 through the heading's level are joined with dots.
       for( int ii = 0 ; ii <= ilbget; ii++ )
       {
           if( ii > 0)
               line.append( "." );
           line.append( VdkString.formatNumber( "0", m_level_cnts[ii] ) );
       }

       // A number longer than the field width is cut, so "1.12" becomes "1.1" in a field 3 wide.
       if( f.getWidth() < line.length() )
           line.setLength( f.getWidth() );

       // add the chapter entry into the contents 
       String tmpStr = line.toString();
       // The returned text is the number, two spaces and the heading; only the number goes into
       // the contents entry as the chapter.
       line.append( "  " );
       line.append( f.getStringData() );

       if( !m_contents_wip )
           contentsEntry( ilbget,tmpStr, f.getStringData() );

       // return the value contained in the line
       return line.toString();
    }
   
    // ---------------------------------------------------------------------------
    // private void format(VdkReportField);
    // ---------------------------------------------------------------------------
    private void format( VdkReportField f )
    {
        // Fills the field's list of formatted lines from its text, wrapping at the field width and
        // indenting continuation lines; writeTextBase then places those lines.
        int indent       = f.getIndent();
        int p            = 0;
        StringBuffer edited_string   = new StringBuffer ();
        int word_size    = 0;
        StringTokenizer words;
        StringTokenizer tokens;

        f.clearFormatted();

        // Perform formatting on all types of fields. Get the string to work with
        int field_width = f.getWidth();
        String tmpStr;

        // Page-number fields (type 5) take their text from the current page and the contents flag.
        // Heading fields (type 8) are numbered by header(), which also flags the row as a heading.
        switch ( f.getType() )
        {
            case 5:
                tmpStr = f.getStringData( m_current_page, m_contents_wip);
                break;

            case 8:
            {
                VdkReportHeader tmpHdr = (VdkReportHeader) f;
                tmpStr = header( tmpHdr );
                m_header_flag = true;
                break;
            }
            default:
        tmpStr =  f.getStringData();
        	break;
        }

        // Insure all whitespace is one space long, break up words
        tokens = new StringTokenizer( tmpStr, "\f\t\r" );
        // Form feeds, tabs and carriage returns split the text, and each gap becomes one space, so
        // "a\t\tb" becomes "a b". Ordinary spaces and newlines are not delimiters here and pass
        // through unchanged.
        StringBuffer reconstructedString = new StringBuffer ("");
        
        while ( tokens.hasMoreTokens() )
        {
            String nextToken = tokens.nextToken();
            if( reconstructedString.length() > 0 )
                reconstructedString.append( " " );
        
            reconstructedString.append( nextToken );
        }

        String ans = new String (reconstructedString);
        
        // Build up formatted lines, write them to the field formatted areas
        edited_string.setLength (0);
        // Spaces, commas, periods and newlines come back as separate tokens, so lines can break
        // after punctuation, and each separator counts as one column.
        words = new StringTokenizer( ans, "\n ,.", true );
        int line_len = 0;

        while ( words.hasMoreTokens() )
        {
            String nextToken = words.nextToken();
            word_size = nextToken.length();

            // A newline always ends the current formatted line, and the next line starts with the
            // indent.
            if( nextToken.equals( "\n" ) )
            {
                f.setFormatted( edited_string.toString() );
                edited_string.setLength (0);
                line_len = indent;

                if( indent > 0)
                    edited_string.append( VdkString.fill( " ", indent ) );
            }
            else
            {
                // If it won't fit into the line, new a line for it
                // Don't bother with filling up beg of line before next word
                if( ( line_len + word_size ) > field_width )
                {
                    // A token that would run past the field width starts a new line: with width
                    // 10, "hello world" becomes "hello " and "world".
                    f.setFormatted( edited_string.toString() );
                    edited_string.setLength (0);
                    
                    if( indent > 0)
                        edited_string.append( VdkString.fill( " ", indent ) );
            
                    line_len = indent;
                }

                // Add in the next word and update line_len
                edited_string.append( nextToken );
                line_len = line_len + word_size;
            }
        }

        if( line_len > 0 )
            f.setFormatted( edited_string.toString() );

        // An empty field still gets one line, blank or indent only, so it occupies a row.
        p = f.getFormattedLines();
        if (p == 0)
        {
           if ( indent > 0 )
              f.setFormatted (VdkString.fill (" ", indent));
           else
              f.setFormatted ("");
           
           p++;
        }

        // pad the last line with the fill character up to the field width
        if( f.getFillchar().length() != 0 )
        {
            // With a fill character, the last line is padded to the field width after one
            // separating space: "Intro" in a field 10 wide with "." becomes "Intro ....".
            tmpStr = f.getFormatted( p - 1);
            int last_line_size = tmpStr.length();

            if( last_line_size < field_width )
            {
                Vector end_text = f.getFormattedList();
                int trail_fillsize = 0;
                edited_string.setLength (0);
                edited_string.append( tmpStr);

                if( !tmpStr.endsWith( " " ))
                {   
                    edited_string.append( " ");
                    last_line_size++;
                }

                if( last_line_size < field_width )
                {
                    edited_string.append( VdkString.fill( f.getFillchar(), (trail_fillsize=(field_width-last_line_size))) );
                }

                end_text.setElementAt (edited_string.toString(), p - 1);
            }
        }

        // An underlined field gets an extra line of dashes as wide as the field, which adds to the
        // row's line count.
        if( f.getUnderline() )
            f.setFormatted( VdkString.fill( "-", field_width ));

    }

    // ---------------------------------------------------------------------------
    // private void writeTextBase(VdkReportStyle);
    // ---------------------------------------------------------------------------
    private void writeTextBase( VdkReportStyle pStyle ) throws VdkException
    {
        // Builds the style's rows in a page buffer before writing them, so fields on the same line
        // are spliced into one string first.
        int row_no          = 0;
        int last_print_line = -1;
        int max_field_lines = -1;
        
        VdkReportPage tmpPage = new VdkReportPage( m_lines );
        m_header_flag = false;
        boolean extra_blank_lines = false;

        // The first pass validates and formats every field except HTML-only ones, silent fields
        // included, so their heading counters still advance. It also records the largest line
        // count for bottom alignment.
        Enumeration fields = pStyle.getFields();
        while( fields.hasMoreElements() )
        {
            VdkReportField f = (VdkReportField)fields.nextElement();

            // Don't print suppressed fields
            if( f.getHtmlOnly() )
                continue;

            if( !f.getValidated() )
                this.validate(f);
                
            this.format(f);
            
            if( f.getFormattedLines() > max_field_lines )
                max_field_lines = f.getFormattedLines();
        }

        // The second pass places the lines of each visible field into the page buffer.
        fields = pStyle.getFields();
        while( fields.hasMoreElements() )
        {
            VdkReportField f = (VdkReportField)fields.nextElement();

            // Don't print suppressed fields
            if( f.getSilent() || f.getHtmlOnly() )
                continue;
                
            // AutoTop fields are all aligned to end on last line
            // value is index within page
            if( f.getLine() < 0 )
            {
                // A negative line counts from the current line, so -1 is the current line and -2
                // the next.
                int line_no = Math.abs(f.getLine());
                // Column headers, and the contents page-number field "03", are aligned to end on
                // the same last row: with fields of 1 and 2 lines, the 1-line field moves down one
                // row.
                if( pStyle.isDefaultColumnHeader() || ( m_contents_wip && f.getName().equals("03") ))
                {
                    int auto_top_offset = max_field_lines - f.getFormattedLines();
                    row_no = auto_top_offset + ( m_current_line + line_no - 1 );
                }
                else
                    row_no = ( m_current_line + line_no - 1 );

            }
            else
            {
                // A positive line is absolute on the page; a line already passed yields 0, and the
                // field is skipped.
                if( f.getLine() >= m_current_line )
                    row_no = f.getLine();
                else
                    row_no = 0;
            }

            if( row_no <= 0 )
                continue;

            // Offsets in the page buffer count from the current line, so a field on the current
            // line lands at 0.
            int local_row_no = row_no - m_current_line;
            int line_offset = local_row_no;
            int fld_line_cnt = f.getFormattedLines();

            // Copy the field into the local print page buffer
            for( int ii = 1; ii <= fld_line_cnt ; ii++)
            {
                // Text is pushed around within the allowable field width
                // based on which justification was selected. 
                String tmpStr = f.getFormatted( ii - 1 );
                int tmpStrLen = tmpStr.length();
                                
                int shift_fld_within_col = 0;
                switch( f.getDataJustification( ))
                {
                    case 2:
                        // Centred data: text 15 characters long in a field 32 wide shifts 16 - 7 =
                        // 9 columns.
                        shift_fld_within_col = (( f.getWidth() / 2 ) - ( tmpStrLen / 2));
                    break;

                    case 3:
                        // Right-aligned data ends at the last column of the field.
                        shift_fld_within_col = ( f.getWidth() - tmpStrLen );
                    break;

                    default:
                    break;
                }

               // zero based column of the field
               int new_column = f.getColumn();
               // Fields use 1-based columns and the row buffer 0-based ones; the column 0 that
               // validate gives left justification becomes -1 here and is handled below as the
               // start of the line.
               new_column--;
            
               // Splice it into the line
               int field_column = new_column + shift_fld_within_col;
               int end_column = field_column + tmpStrLen;

               // Pad with spaces, not white space
               String insert_data = tmpPage.getLine( line_offset );

               // A row not yet used starts as m_columns spaces.
               if( insert_data == null )
               {
                  insert_data = VdkString.fill( " ", m_columns);
               }

               if( local_row_no > last_print_line )
                  last_print_line = local_row_no;

               String outStr;

               // An empty text leaves the row as it is. A field at or before the start overwrites
               // from column 0, and one reaching the right edge replaces the rest of the row.
               // Otherwise the text is spliced between what lies before and after it.
               if ( tmpStrLen == 0 )
                  outStr = insert_data.toString();
               else
                  if ( field_column <= 0 )
                     outStr = tmpStr + insert_data.substring( tmpStrLen );
                  else
                  {
                     if ( end_column >= m_columns)
                        outStr = insert_data.substring( 0, field_column ) + tmpStr;
                     else
                        outStr = insert_data.substring( 0, field_column ) +
                                       tmpStr + 
                                       insert_data.substring( end_column );
                  }

               tmpPage.putLine( outStr, line_offset );
         
                line_offset++;
                local_row_no++;
            
            }   // format all the string lines
              
        }   // fields in the row

        // Write the lines off for the whole row.  
        for( int ii = 0; ii <= last_print_line ; ii++ )
        {
             // a heading is followed by a blank line and is not left
             // alone at the bottom of a page
             if( m_header_flag )
             {
                 if( ( m_lines - m_current_line ) < 2 )
                    m_current_line = m_lines;
 
                 extra_blank_lines = true;
             }

             if( m_current_line == m_lines )
                 newPage();
                 
           String tmpText = tmpPage.readLine( ii );
           // Trailing spaces of the padded row are trimmed before writing.
           m_file_id.write( VdkString.trimTrailing( tmpText ), true);
           
           // Only the first row of a heading gets the page-end check.
           m_header_flag = false;

           m_current_line++;

           // Feature added to permit white space between data lines
            if( pStyle.isData() && m_line_space > 0 )
            {
               // initialize our total line spaces local (make sure we fit)
               int _lines_plus_space = m_current_line + m_line_space - 1;

               if( !m_writebuffer && _lines_plus_space > m_lines )
                  this.newPage();
               else
                  for( int bb1 = 1 ; bb1 <= m_line_space ; bb1++ )
                  {
                     m_file_id.newLine();
                     m_current_line++;
                  }

            }
        }

        // A heading is followed by one blank line.
        if( extra_blank_lines )
            this.blankLine();
    }

    // ---------------------------------------------------------------------------
    // private void writeHTMLBase(VdkReportStyle);
    // ---------------------------------------------------------------------------
    private void writeHTMLBase( VdkReportStyle pStyle ) throws VdkException
    {
       // Writes the style as HTML table rows. Fields are grouped by line in a page buffer, then
       // each line from the current one to the last used becomes a row, reusing the open table
       // when the same style is written again.
       int                  t_type              = pStyle.getType();
       final int                  max_right_border = 20;
       StringBuffer      tmp_buf = new StringBuffer ();
       VdkReportPage         tmpPage             = new VdkReportPage( max_right_border );

       boolean header_flag = false;
       m_header_flag = false;

       int  last_print_line = -1;


        /////////////////////////////////////////////////////////////
        // This activity copies the values from source fields in to the
        // end-site dependent strings.  It also gets the correct
        // value from the page number now that pages are being printed 
        
        Enumeration fields = pStyle.getFields();
        while( fields.hasMoreElements() )
        {
             VdkReportField s_field = (VdkReportField)fields.nextElement();

             // Silent and text-only fields produce no cell.
             if( s_field.getSilent() || s_field.getTextOnly() )
                 continue;
              
          if ( !s_field.getValidated() )
            this.validate( s_field );
          
             int line_no   = s_field.getLine();  
             float col_width = s_field.getWidth();

             int calcval;

             // Negative lines count from the current line, as in text mode.
             if( line_no < 0 )
                 line_no = m_current_line + Math.abs(line_no) - 1;

             // skip fields placed on lines already printed
             if( line_no < m_current_line )
                 continue;
           
             if( line_no > last_print_line )
           last_print_line = line_no;

             String tmpStr;

             switch ( s_field.getType() )
             {
              case 5:
                   tmpStr = s_field.getStringData( m_current_page, m_contents_wip);
               break;

                // Heading fields are numbered now, and the number is stored as their formatted
                // text; the row is flagged as a heading.
                case 8:
            VdkReportHeader tmpHdr = (VdkReportHeader) s_field;
            tmpStr = header( tmpHdr );
            s_field.setFormatted (tmpStr);
            m_header_flag = true;
                break;

            default:
                        break; 
             }
          
             // Widths become percentages of m_columns, at least 1, so width 20 on 80 columns gives
             // 25; width 0 gives a computed width of 0.
             if ( s_field.getWidth() == 0 )
            calcval = 0;
          else
          {
             calcval = (int)(( col_width / (float)m_columns ) * 100);
  
             if (calcval < 1)
               calcval = 1; 
          }
          
          s_field.setComputedColumn( s_field.getColumn() );
          s_field.setComputedWidth( calcval );

          tmpPage.addField( line_no, s_field );
          
        }  // go through the fields of the table row

        // Writing the same style again continues its table; a different style closes the old table
        // and opens a new one.
        if ( m_last_style != pStyle )
        {
         if ( m_last_style != null )
            m_file_id.write( m_last_style.closeTable(), true);
         
            // header_flag is set only when a table is opened, so a header style's th cells appear
            // only in the rows of the call that opened its table.
            header_flag = pStyle.getHeaders();

            m_file_id.write( pStyle.openTable(), true);
        }

        // A multi-row style wraps its rows in an outer cell and gives each row a table of its own.
        if( pStyle.getMultiRow() )
         m_file_id.write( "<tr><td>", true);

        /////////////////////////////////////////////////////////////
        // ready to write out the rows
        for( int ii = m_current_line; ii <= last_print_line ; ii++)
        {
            // Near the page end a heading moves the counter to m_lines; no page break follows
            // here, so this only affects line counting.
            if( m_header_flag )
                if( ( m_lines - m_current_line ) < 2 )
                    m_current_line = m_lines;

         if( pStyle.getMultiRow() )
            m_file_id.write( "<table width=100%>", true);

         m_file_id.write( "  <tr align=\"left\">", true);

         // get the right data fields across the sheet
         Vector ordered_fields = tmpPage.readFields( ii );

         // A line with no fields becomes a row holding a line break.
         if( ordered_fields == null )
         {
            // write a simple blank row to the table file
            m_file_id.write( "  <br>", true);
            m_file_id.write( "  </tr>", true);
            
            if( pStyle.getMultiRow() )
               m_file_id.write( pStyle.closeTable(), true);
            
            continue;
         }

         int row_size = ordered_fields.size();
         int array_ptr = 0;
         int max_levels = pStyle.getMaxLevels();
         int style_lvl_cnt  = pStyle.getLevel();

         while( array_ptr < row_size )
         {
            VdkReportField s_field = (VdkReportField)ordered_fields.elementAt( array_ptr );

            // A null field still produces an empty cell, so the other cells stay in their columns.
            if( s_field.getNull())
            {
                if (header_flag)
                   m_file_id.write("<th></th>", true);
                else
                   m_file_id.write( "<td></td>", true);
                        
                array_ptr++;
                continue;
            }

            // In a hierarchical style, the first field is preceded by one empty cell per level,
            // and the second field spans the remaining levels, max_levels - level + 1 columns.
            // With 6 levels at level 2, that is two empty cells and a span of 5.
            if( ( pStyle.getHierarchical()) && ( array_ptr < max_levels ) )
            {
                switch( array_ptr )
                {
                    case 0:
                        for( int s_level = array_ptr; s_level < style_lvl_cnt ; s_level++ )
                            if (header_flag)
                               m_file_id.write("    <th></th>", true);
                            else
                               m_file_id.write( "    <td></td>", true);
                    break;

                    case 1:
                        s_field.setColumnSpan( ( max_levels - style_lvl_cnt ) + 1 );
                break;
                }
            }

            // A first field positioned by column (justification 0) past column 1 gets a spacer
            // cell. With borders it is a percentage cell, so column 22 of 80 gives 27 percent;
            // otherwise it holds column - 1 non-breaking spaces.
            if ( array_ptr == 0 && ( s_field.getComputedColumn() > 1 ) && 
                 s_field.getColumnJustification() == 0 )
            {
               int _col_width = s_field.getComputedColumn();
               tmp_buf.setLength (0);

               // fill it up with bogus columns
               if( pStyle.getColumnBorder() || pStyle.getStyleBorder() )
               {
                    int col_percent = (int) (((float) _col_width / this.m_columns ) * 100);

                    // fraction precision correction
                    if( col_percent < 1)
                    {
                   col_percent = 1;
                    }
            
                    if ( header_flag )
                        tmp_buf.append( "    <th width=");
                    else
                  tmp_buf.append( "    <td width=");

                    tmp_buf.append( String.valueOf( col_percent ));

                    if ( header_flag )
                       tmp_buf.append( "%> </th>");            
                     else
                       tmp_buf.append( "%> </td>");
               }
               else
               {
                  if( header_flag)
                     tmp_buf.append( "    <th>");
            else
               tmp_buf.append( "    <td>");
                   
                  do
                  {
                     tmp_buf.append("&nbsp;");
                  }while( --_col_width > 1 );
                  
                  if( header_flag)
                     tmp_buf.append( "</th>");
            else
                     tmp_buf.append( "</td>");
                    
               }

               m_file_id.write( tmp_buf.toString(), true);
            }

                    // must come after header setting
                        s_field.setHeader( header_flag );

         // The argument tells formatHTML whether more fields follow in this row.
         String tmpStr = s_field.formatHTML(( array_ptr + 1 ) < row_size );
            m_file_id.write( tmpStr, true);

                    array_ptr++;

                } // off elements positions in the row

         m_file_id.write( "  </tr>", true);

         if( pStyle.getMultiRow() )
            m_file_id.write( pStyle.closeTable(), true);
         
            // The heading flag is cleared after the first row, and each written row advances the
            // line counter by one.
            m_header_flag = false;

         // update the current print line info
            m_current_line++;
            
         // Feature added to permit white space between data lines
         if( pStyle.isData() && m_line_space > 0 )
         {
               // Spacing lines are written as br tags, with no page-end check.
               int _lines_plus_space = m_current_line + m_line_space - 1;

            for( int bb = 1; bb <= m_line_space; bb++)
            {
               m_file_id.write( "<br>", true);
               m_current_line++;
            }
         }

        }   // total row set up to be printed out
           
        if( pStyle.getMultiRow() )
         m_file_id.write( "</td></tr></table>", true);

        // Multi-row styles have already closed their tables, so only other styles are left open,
        // for flush or the next write to close.
        m_last_style = pStyle.getMultiRow() ? null : pStyle;
    }       

   
    // ---------------------------------------------------------------------------
    // void contentsEntry(int,String,String);
    // ---------------------------------------------------------------------------
    void contentsEntry( int il, String cap, String name )
    {

        // Each entry records the level, the number string, the heading text and the current page.
        VdkReportContents c = new VdkReportContents();
        
        m_contents_list.addElement( c );
        c.level   = il;
        c.chapter = cap;
        c.title   = name;
        c.page    = m_current_page;

        // A heading written before the first newPage, or in buffer mode, is listed as page 1.
        if(  c.page == 0 )
            c.page = 1;
    }

   // ---------------------------------------------------------------------------
   // void finalizer
   // ---------------------------------------------------------------------------
   public void finalizer()
   {
      // Closes the report and discards any VdkException, so this call never fails.
      try
      {
         this.close();
      }
      catch ( VdkException e )
      {
         // ignore in finalizer
      }
   }
   
    // ---------------------------------------------------------------------------
    // private void validate(VdkReportField);
    // Purpose -
    //    Based on the column justification, determine how to position the
    //    field and limit its width based on what width is permissible.
    //    Modifies the passed field accordingly.
    // ---------------------------------------------------------------------------
    private void validate( VdkReportField field )
    {
        // Turns a field's justification and position into a concrete column, width and line,
        // clamped to the page. It then marks the field so the work is not redone until a setter
        // clears the flag.
        int the_row     = field.getLine();
        int the_width   = field.getWidth();
        int the_column  = 0;

        switch( field.getColumnJustification( ))
        {
            // Left justification gives column 0, which writeTextBase treats as the start of the
            // line.
            case 1:
                the_column  = 0;
            break;

            case 2:
                // Centring: width 32 on 80 columns gives column 24.
                the_column  = ( ( m_columns / 2 ) - ( the_width / 2 ));
            break;
        
            case 3:
                // Right justification: width 20 on 80 columns gives column 61, so the field ends
                // in column 80.
                the_column  = ( m_columns - the_width + 1 );
            break;
        
            default:
                // Other justifications keep the field's own column, capped at m_columns.
                the_column = field.getColumn();

                // General safety message
                if( the_column > m_columns )
                    the_column = m_columns;
            break;
        }

        // A field running past the right edge is narrowed: column 70 with width 20 on 80 columns
        // becomes width 11.
        if( ( ( the_column + the_width ) - 1 ) > m_columns )
            the_width = ( m_columns - the_column ) + 1;
    
        if( the_row == 0 )
            the_row = -1;

        // Relative and absolute lines beyond the page length are clamped to it, so on a 66-line
        // page -70 becomes -66 and 70 becomes 66.
        if( the_row < 0 && ( Math.abs( the_row ) > m_lines ) )
            the_row = 0 - m_lines;
         
        if( the_row > m_lines )
            the_row = m_lines;

        // write this formatted data back to the field
        field.setColumn( the_column );
        // The clamped values replace the field's own settings, so the original column, line and
        // width are not kept.
        field.setLine( the_row );
        field.setWidth( the_width );
        field.setValidated( true );

    }

   /**
    * Demonstration run that builds an HTML report with a table of contents, a header, numbered
    * headings, data rows, a rule, a hierarchical list and wrapped block text, then prints any
    * recorded VdkException messages.
    */
   public static void main (String[] args)
   {
      // Loads the application properties before anything else.
      VxxProperties.getAppProperties ("l:/sample.properties");

      boolean truth;
      truth = true;
      VdkMessageRecorder recorder = new VdkMessageRecorder ();
      VdkUtil util = new VdkUtil ();
      StringBuffer out_text = new StringBuffer ();
      
      VdkReportStyle s;
      VdkReportField f;
      VdkReportWriter r = new VdkReportWriter ();
      
      util.setName ("Oracle Expert");
      util.setVersion ("1.6.0 beta");
      
      try
      {
         r.setFilename ("l:\\source\\oracle\\sysman\\vdk\\tmp.html");
         r.setColumns (80);
         r.setLines (66);
         r.setColumnsEveryPage (true);
         // HTML is chosen before open, and plain-text-in-HTML mode is then switched off
         // explicitly.
         r.setHtml (true);
         r.setHtmlTextMode (false);
          r.setTableOfContents (true);
          r.setBackgroundColor("cornsilk");
          r.setDocumentTitle ("My Sample Report");
     
          boolean html = r.getHtml ();
          
         // One name/value pair, no left margin and "-" as the watermark.
         r.standardHeader ("Analysis Report", "Access Method Analysis", 
                                 "", "Tune Session", "Personnel Session", 
                                 "", "", "", "", "-");
         

         s = new VdkReportStyle ("Headings", 4);

         r.addStyle (s);
         
         // A heading field on the current line; header() numbers it each time the style is
         // written.
         f = new VdkReportHeader ("01");
         f.setValue ("Test heading");
         f.setLine (-1);
         f.setWidth (32);
         s.addField (f);
         
         // The titles style is used only for text output; in HTML the Data fields themselves are
         // turned into a header row further down.
         if ( !html )
         {
            s = new VdkReportStyle ("titles", 2);
            
            r.addStyle (s);
            f = new VdkReportString ("01");
            f.setColumn (3);
            f.setLine (-1);
            f.setWidth (18);
            f.setBold (truth);
            f.setUnderline (truth);
            f.setDataJustification (2);
            f.setValue ("Id");
            s.addField (f);
            
            f = new VdkReportString ("02");
            f.setColumn (22);
            f.setLine (-1);
            f.setWidth (20);
            f.setBold (truth);
            f.setUnderline (truth);
            f.setDataJustification (2);
            f.setValue ("Name");
            s.addField (f);
            
            f = new VdkReportString ("03");
            f.setColumn (44);
            f.setLine (-1);
            f.setWidth (20);
            f.setBold (truth);
            f.setUnderline (truth);
            f.setDataJustification (2);
            f.setValue ("Address");
            s.addField (f);
            
            f = new VdkReportString ("04");
            f.setColumn (66);
            f.setLine (-1);
            f.setWidth (15);
            f.setUnderline (truth);
            f.setDataJustification (2);
            f.setBold (truth);
            f.setValue ("City");
            s.addField (f);
         }
         
         s = new VdkReportStyle ("Data", 4);
         r.addStyle (s);
         s.setStyleBorder (false);
         s.setColumnBorder (false);
         s.setWidth (70);
         
         // Field widths are left unset in HTML.
         f = new VdkReportString ("01");
         f.setColumn (3);
         if ( !html )
            f.setWidth (18);
         f.setLine (-1);
         s.addField (f);
         
         f = new VdkReportString ("02");
         f.setColumn (22);
         if ( !html )
            f.setWidth (20);
         f.setLine (-1);
         s.addField (f);
         
         f = new VdkReportString ("03");
         f.setColumn (44);
         if ( !html )
            f.setWidth (20);
         f.setLine (-1);
         s.addField (f);
         
         f = new VdkReportString ("04");
         f.setColumn (66);
         if ( !html )
            f.setWidth (15);
         f.setLine (-1);
         s.addField (f);
         
         r.open ();
         // In HTML no output path checks the page end, so only this explicit newPage writes the
         // header.
         r.newPage ();
         r.writeStyle ("Headings");
         r.blankLine ();
         // The Data fields are made bold, underlined, centred header cells holding the column
         // titles; one writeStyle emits them as the header row, and the loop after it turns them
         // back into plain left-justified data fields.
         if (html)
         {
             f = s.findField ("01", true);
             f.setHeader (true);
         
             f.setBold (truth);
             f.setUnderline (truth);
             f.setDataJustification (2);
             f.setValue ("Id");
             
             f = s.findField ("02", true);
             f.setHeader (true);
             
             f.setBold (truth);
             f.setUnderline (truth);
             f.setDataJustification (2);
             f.setValueWithTransform ("<Name>");
             
             f = s.findField ("03", true);
             f.setHeader (true);
         
             f.setBold (truth);
             f.setUnderline (truth);
             f.setDataJustification (2);
             f.setValue ("Address");
             
             f = s.findField ("04", true);
             f.setHeader (true);
             
             f.setBold (truth);
             f.setUnderline (truth);
             f.setDataJustification (2);
             f.setValue ("City");
             
             r.writeStyle ("Data");
             
             for (int ii = 1; ii <= 4; ii++)
             {
               f = s.findField (VdkString.formatNumber ("00", ii), 
                                                 truth);
               
               f.setHeader (false);
               
               f.setBold (false);
               f.setUnderline (false);
               f.setDataJustification (1);
             }
         }    
         
         // Ten identical rows, each written with writeStyle; the City cell links to anchor "1",
         // which the block text below defines.
         for (int ii = 1; ii <= 10; ii++)
         {
            r.setValue ("Data", "01", "00001");
            r.setValue ("Data", "02", "Jane Doe");
            r.setValue ("Data", "03", "100 Example Ave");
            r.setValue ("Data", "04", r.formatHyperLinkReference ("1", "Springfield"));

            r.writeStyle ("Data");
         }
         
         // removeStyle ignores "titles" when HTML mode never added it.
         r.removeStyle ("Data");
         r.removeStyle ("titles");
         
         r.blankLine ();
         // A centred rule 30 columns wide, 10 thick in HTML.
         r.printRule (0, 30, 10);
         r.blankLine ();
         
         s = new VdkReportStyle ("Hier", 4);
         r.addStyle (s);
         
         s.setMaxLevels (6);
         s.setHierarchical (true);
         s.setWidth (0);
         
         f = new VdkReportGraphic ("01");
         f.setColumn (3);
         f.setLine (-1);
         
         f.setValue ("x.gif");
         f.setWidth (html ? 0 : 6);
         s.addField (f);
         
         f = new VdkReportString ("02");
         f.setColumn (20);
         f.setLine (-1);
         f.setWidth (html ? 0 : 61);
         f.setVerticalJustification (2);
         s.addField (f);
            
         // Levels step from 1 at the fourth row up to 5 at the tenth, so writeHTMLBase indents
         // each later row further.
         for (int ii = 0; ii < 10; ii++)
         {
            if ( ii > 8 )
               s.setLevel (5);
            else
               if ( ii > 7 )
                  s.setLevel (4);
               else
                  if ( ii > 6 )
                     s.setLevel (3);
                  else
                     if ( ii > 4 )
                        s.setLevel (2);
                     else
                        if ( ii > 2 )
                           s.setLevel (1);
            
            f.setValue ("This is data for line " + (ii + 1));
            
            r.writeStyle ("Hier");
         }
         
         r.blankLine ();
         for (int ii = 1; ii <= 10; ii++)
         {
               out_text.setLength (0);
                out_text.append (r.space (ii));
                out_text.append (r.formatImageAttributes ("x.gif", 0, true, 0, true, 0, 0, 0, ""));
                out_text.append (r.formatImageAttributes ("folder.gif", 0, true, 0, true, 0, 0, 0, ""));
                out_text.append ("This is a test for line ");
                out_text.append (ii);
             r.write (0, out_text.toString (), true);
         }
         
         r.blankLine ();

         s = r.findStyle ("Headings", true);
         
         f = s.findField ("01", true);
         // Three level-1 headings followed by a level-0 one; after "Test heading" numbered 1, they
         // come out as 1.1, 1.2, 1.3 and 2.
         f.setLevel (1);
         f.setValue ("2nd level heading");
         r.writeStyle ("Headings");

         f.setValue ("2nd level heading again");
         r.writeStyle ("Headings");

         f.setValue ("2nd level heading more");
         r.writeStyle ("Headings");
         
         f.setLevel (0);
         f.setValue ("Another 1st level heading");
         r.writeStyle ("Headings");
         
         s = new VdkReportStyle ("BlockData", 4);
         r.addStyle (s);

         f = new VdkReportString ("1");
         f.setColumn (1);
         f.setLine (-1);
         f.setWidth (40);
         f.setMultiColumns (2);
         s.addField (f);
            // The block text mixes markup from formatFontAttributes, formatTextAttributes and
            // formatHyperLinkName; in HTML these become tags and the anchor that the Data rows
            // link to.
            out_text.setLength (0);
            out_text.append ("This is a test of the block mode text wrap.  This ");
            out_text.append (r.formatFontAttributes ("line ", "Impact", "blue", 14));
            out_text.append (r.formatTextAttributes ("should", (BOLD | UNDERLINE | STRIKE)));
            out_text.append (" wrap very nicely when printed.  ");
            out_text.append ("It may even contain nice ");
            out_text.append (r.formatHyperLinkName ("1", "attributes."));
            f.setValue (out_text.toString ());

            // In HTML a bordered image sits beside the text in the same row.
            if ( html )
            {
              VdkReportGraphic graphic = new VdkReportGraphic ("2");
              graphic.setColumn (40);
              graphic.setLine (-1);
              graphic.setWidth (40);
              graphic.setBorder (3);
              s.addField (graphic);
              graphic.setValue ("mandrill.jpg");
            }
         r.writeStyle ("BlockData");
         
         // close builds the final file from the contents and body files.
         r.close();
      }
      catch (Error e)
      {
         // do nothing
      }
      catch (VdkException e)
      {
         // Errors are swallowed; VdkException messages are recorded and printed in the finally
         // block.
         recorder.append (e.getVdkMessage ());
      }
      
      finally
      {
         if ( recorder.anyMessages () )
            System.out.println (recorder.dumpMessages ());
      }
   }
   

}
