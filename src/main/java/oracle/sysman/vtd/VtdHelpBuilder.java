package oracle.sysman.vtd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
  The VtdHelpBuilder is a utility class that will create a Vital Signs help
  file that contains the help files for all entities. The output file will
  contain a section preceeded by <DGTOPIC=xxxx>, where xxxx is the topic id,
  and the section will contain html from the original file.
  The topic map is used to get the file names. 
 */

public class VtdHelpBuilder
{
  private String m_inputDirectory;
  private String m_ohtFilename;
  private String m_outputFilename;
  private Hashtable m_topicTable;
  private boolean m_bookmark;
  private Hashtable m_fileTable;

  
  
  // ------------------------------------------------------------------------
  // 
  //
  // Public static methods
  //
  //
  // ------------------------------------------------------------------------

  
  //-------------------------------------------------------------------------
  //
  // Main routine for the help builder. 
  //
  // Args:
  //
  // arg0 - The name of the help topic map
  // arg1 - The name of the output file
  // arg2 - any value turns on bookmarks
  //
  //-------------------------------------------------------------------------
  public static void main(String [] args)
  {
    // Exits before the constructor indexes args[0] and args[1]. A third argument of any value
    // turns on bookmarks.
    if (args.length < 2)
    {
      System.out.println("Usage: <ohtfilename> <outputfilename>");
      VtdConsole.exit(1);
    }
    // All work happens in the constructor. It catches every Throwable and exits with status 1
    // when the build threw.
    VtdHelpBuilder vhb = new VtdHelpBuilder(args);
    
    VtdConsole.exit(0);
  }

    
  // ------------------------------------------------------------------------
  // 
  //
  // Constructors
  //
  //
  // ------------------------------------------------------------------------

  //-------------------------------------------------------------------------
  //
  // The VtdHelpBuilder constructor.
  //
  //-------------------------------------------------------------------------

  public VtdHelpBuilder(String [] args)
  {
    Vtd.VP_KEEP_THREAD_COUNT = 0;
    
    // Batch setup: message boxes are not shown as dialogs, and registry options are initialized
    // from "TRC,MSG".
    VtdMessageBox.SHOW_DIALOG = false; 
    VtdRegistry.initOptions("TRC,MSG");
    
    m_ohtFilename = args[0];
    m_outputFilename = args[1];

    // Only the presence of a third argument matters, not its value.
    if (args.length>2)
      m_bookmark = true;
    else
      m_bookmark = false;
    
    //-----------------------------------------------------------------------
    // Build the master help file from the individual files specified in the
    // topic table.
    //-----------------------------------------------------------------------
    try 
    {
      // The tables must be built first, because buildMasterFile and replaceRef read them.
      buildTopicTable();   
      buildMasterFile();
      
    }
    catch(Throwable t)
    {    
      System.out.println("EXCEPTION while building help: " + t.toString());
      t.printStackTrace();
      VtdConsole.exit(1);
    }
  }   

  //-----------------------------------------------------------------------
  //
  // PRIVATE: Build the help topic table.
  //
  //-----------------------------------------------------------------------

  private void buildTopicTable() throws Exception
  {
    Vtd.TRACE("VtdHelpBuilder.buildTopicTable");
    
    m_topicTable = new Hashtable();
    
    m_fileTable = new Hashtable();
    
    File ohtFile = new File(m_ohtFilename);
    
    // Help files are looked up in the directory that holds the topic map.
    m_inputDirectory = ohtFile.getAbsoluteFile().getParent();
    
    FileInputStream fi = new FileInputStream(ohtFile);
    
    InputStreamReader isr = new InputStreamReader(fi);  
    
    BufferedReader br = new BufferedReader(isr);
    
    try
    {
    String line = new String("");
    // readLine returns null at end of file; continue goes back to this test, which ends the loop.
    // Blank lines are skipped.
    while (line != null)
    {
      line = br.readLine();
      if (line == null || line.length()<=0) continue;
      
      if ( line.compareTo("<ID_MAP>")!=0 && line.compareTo("</ID_MAP>")!=0)
      {
        // The delimiters are the characters space and '='. For example, abc = "x.htm" gives key
        // abc and token "x.htm" with quotes. A line with only one token throws
        // NoSuchElementException and aborts the build.
        StringTokenizer st = new StringTokenizer(line," = ");
        String entityKey = st.nextToken();
        String fileName = st.nextToken();
        StringTokenizer st2 = new StringTokenizer(fileName,"\"");
        String entryFileName = st2.nextToken();
        
        Vtd.TRACE("  * <"+entityKey+"> = <"+entryFileName+">");
        // Two maps: key to file and file to key. For a duplicate key, or for two keys naming the
        // same file, the last line read wins.
        m_topicTable.put(entityKey,entryFileName);
        m_fileTable.put(entryFileName,entityKey);
      }
    }
    
    }
    finally
    {
    fi.close();
    isr.close();
    br.close();
    }
  }

  //-----------------------------------------------------------------------
  //
  // PRIVATE: Write each topic of the topic table to the output file.
  //
  //-----------------------------------------------------------------------

  private void buildMasterFile() throws Exception
  {
    FileOutputStream fo = new FileOutputStream(m_outputFilename);
    
    // Hashtable enumeration order is unspecified, so topics are written in no particular order
    // relative to the map.
    Enumeration e = m_topicTable.keys();
    while (e.hasMoreElements())
    {
      String topicId = (String)e.nextElement();
      String fileName = (String)m_topicTable.get(topicId);
      
      //***********************************************
      // Add a nice big comment to the output file so
      // each topic is easy to find.
      //***********************************************
      
      String bigComment = new String("\n<!-- *************************************************************************** -->");
      writeLine(fo,bigComment);

      if (m_bookmark)
      {
        String bookMark = new String("<a name=\"" + topicId + "" + "\"></a>");
        writeLine(fo,bookMark);
      }

    
      // Each topic is written as: separator comment, optional anchor, DGTOPIC open tag, source
      // comment, the file lines, then the close tag.
      String topicLine = new String("<DGTOPIC=" + topicId + ">");
      writeLine(fo,topicLine);
      
      String commentLine = new String("<!-- Source File: " + fileName + " -->");
      writeLine(fo,commentLine);
      
      processFile(fo,fileName);
      
      String endTopicLine = new String("</DGTOPIC>");
      writeLine(fo,endTopicLine);
    }
    fo.flush();
    fo.close();
  }
  
  //-----------------------------------------------------------------------
  //
  // PRIVATE: Copy the lines of a help file to the output file.
  //
  //-----------------------------------------------------------------------
  
  private void processFile(FileOutputStream fo, 
                           String         fileName) throws Exception
  {
    String loc = new String(m_inputDirectory + File.separator + fileName);
    
    Vtd.TRACE("VtdHelpBuilder.processFile : " + loc);
    
    FileInputStream fi = new FileInputStream(loc);
    InputStreamReader isr = new InputStreamReader(fi);  
    BufferedReader br = new BufferedReader(isr);

    try
    {
    String line = new String("");
    while (line != null)
    {
      line = br.readLine();
      if (line != null)
        processLine(fo,line);
    }
    }
    finally
    {
   fi.close();
   isr.close();
   br.close();
    }
  }

  //-----------------------------------------------------------------------
  //
  // PRIVATE: Replace all references in a line and write it out.
  //
  //-----------------------------------------------------------------------

  private void processLine(FileOutputStream fo,
                           String           line) throws Exception
  {
    // ip is shared across the repeated replaceRef calls, so each search starts after the previous
    // HREF=.
    VtdInteger ip = new VtdInteger(0);
    VtdString vs = new VtdString(line);
    while (replaceRef(vs,ip));
    writeLine(fo,vs.get());
  }
  
 
  //-----------------------------------------------------------------------
  //
  // PRIVATE
  //
  // The string we are really after has the form:
  //
  //   <a HREF="otelfaq.htm">
  //
  // But we have to make allowance for the following two forms as well:
  //
  //   <a HREF=otelfaq.htm>
  //
  // and
  //
  //   <a HREF="otelfaq.htm#vtd-31646">
  //
  //-----------------------------------------------------------------------

  private boolean replaceRef(VtdString vs, VtdInteger fromIndex)
  {
    String href = vs.get();
    
    // The match is case sensitive, so lowercase href= is not rewritten.
    int hrefStart = href.indexOf("HREF=",fromIndex.get());
    
    if (hrefStart>=0)
    {
      //***********************************************
      // We have the start of an HREF tag : <a HREF="
      // Now find the end (i.e. the trailing ">" ).
      //***********************************************
      String remainder = href.substring(hrefStart+"HREF=".length());
        
      // The target is the text up to the next '<' or '>'. When it starts with a quote, the text
      // between the first two quotes is kept.
      StringTokenizer st = new StringTokenizer(remainder,"<>");
        
      String strippedHref = st.nextToken();

      // If there is a leading quote, strip the quotes.

      int closingQuote = -1;
      if (strippedHref.startsWith("\""))
      {
        closingQuote = strippedHref.indexOf("\"",1);
        strippedHref = strippedHref.substring(1,closingQuote>0 ? closingQuote : strippedHref.length()-1);
      }

      Vtd.TRACE("  * Href    : " + strippedHref);
        
      // fileEnd is the index just after the closing quote, else of the first '>' after HREF= in
      // the whole line, or the line end. For <a
      // HREF="x.htm">Go</a>: hrefStart 3 plus 5 plus 7 gives 15, so postHref is ">Go</a>".
      int thirtyFourthPound = remainder.indexOf(">");
      if (closingQuote > 0)
        thirtyFourthPound = closingQuote + 1;
      else if (thirtyFourthPound < 0)
        thirtyFourthPound = remainder.length();
      int fileEnd = hrefStart+"HREF=".length() + thirtyFourthPound;
        
      //***********************************************
      // Eliminate the bookmark stuff and keep a record
      // of what was there in case it will be needed.
      //***********************************************

      String bookMarkText = null;

      int Bpos = strippedHref.indexOf("#");
      if (Bpos>=0)
      {
        bookMarkText = strippedHref.substring(Bpos);
        strippedHref = strippedHref.substring(0,Bpos);
        Vtd.TRACE("  * Bookmark: " + bookMarkText);
      }
        
      //***********************************************
      // Look up the strippedHref in the FileTable
      // to find out what the corresponding entity key is.
      //***********************************************
      String entityKey = (String)m_fileTable.get(strippedHref);
        
      // An unknown target ends the process with status 1, and the output file keeps only what was
      // written so far.
      if (entityKey==null)
      {
        Vtd.TRACE("  * UNABLE TO FIND TABLE ENTRY FOR HREF=" + strippedHref);
        VtdConsole.exit(1);
      }
        
      //***********************************************
      // Append the bookmark to the entity key. 
      //***********************************************

      if (bookMarkText!=null)
        entityKey = new String(entityKey  + "" + bookMarkText);
          
      //***********************************************
      // Build the new line
      //***********************************************

      String preHref = href.substring(0,hrefStart+"HREF=".length());
      String postHref = href.substring(fileEnd);
      
      String newHref;

      // For key abc: with bookmarks this gives HREF="#abc", without them HREF=abc. The original
      // quotes are dropped.
      if (m_bookmark)
      {
        newHref = new String(preHref + "\"#" + entityKey + "\"" + postHref);
      }
      else
      {
        newHref = new String(preHref + "" + entityKey + "" + postHref);
      }
        
      //***********************************************
      // Set the new line and set the ip to the
      // position after "HREF=" for the next search.
      //***********************************************

      vs.set(newHref);
      // The next search starts just after this HREF=, so each reference is rewritten once.
      fromIndex.set(hrefStart+"HREF=".length());

      //***********************************************
      // Tell the caller that work was done.
      //***********************************************
      return true;
    }
    return false;
  }

  //-----------------------------------------------------------------------
  // 
  // Write "line" to file "fo" using a StringBuffer.
  //
  //-----------------------------------------------------------------------
  private static void writeLine(FileOutputStream fo,
                                String line) throws Exception
  {
    writeLine(fo,new StringBuffer(line));
  }

  //-----------------------------------------------------------------------
  // 
  // Write "line" to file "fo"
  //
  //-----------------------------------------------------------------------

  private static void writeLine(FileOutputStream fo,
                                StringBuffer sb) throws Exception
  {
    // Appends the newline to the caller's buffer. getBytes uses the platform default charset, as
    // do the readers.
    sb.append("\n");
    
    String strLine = new String(sb);
    fo.write(strLine.getBytes());
  }
  
}
