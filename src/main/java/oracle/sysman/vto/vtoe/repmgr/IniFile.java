package oracle.sysman.vto.vtoe.repmgr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class which represents a standard INI File.
 * 
 * An ini file is relatively simple from a structure standpoint. It is a
 * Vector of sections. Each section is a Vector of IniPairs which are very
 * simple objects that represent a Name=Value pair in the *.ini file.
 * For example, a section with the following looks like this:
 * <pre>
 * [Common Files]
 *    MIFPRODUCTVERSION=8.00.0000
 *    MIFPRODUCTNAME=Mayaguez
 * </pre>
 * The IniPair representing this would contain the String 
 * "MIFPRODUCTVERSION=8.00.0000"
 */
public class IniFile
{
  /**
   * Parsing rules: the split is at the first '=', both sides are trimmed, and an empty value
   * becomes null. "  Log File = c:\x " gives "Log File" and "c:\x". "A==b" gives "A" and "=b". A
   * line with no '=' becomes a name with a null value.
   */
  class IniPair
  {
    /**
     * Represents a name/value pair inside the *.ini file.
     * Optionally this can contain a comment for just this pair.
     * 
     * @param var The variable name and value as a String. The name and value
     *        must be separated by a "="
     */
    IniPair( String var )
    {
      int eqPos = var.indexOf( "=" );
      if ( eqPos == -1 )
      {
        m_variable = var;
        m_value = null;
      }
      else
      {
        m_variable  = var.substring( 0, eqPos );
        m_value     = var.substring( eqPos + 1, var.length() );
      }
      m_variable  = m_variable.trim();
      if ( m_value != null )
        m_value   = m_value.trim();
      // Storing null rather than "" means getValue returns null for "Name=".
      if ( m_value != null && m_value.length() == 0 )
        m_value = null;
    }

    /**
     * Retuns the value for this pair. (ie.. in *.ini text, given Name=Value
     * this method would return Value ) See class definition for example.
     * 
     * @return the value for this pair
     */
    String getValue()
    {
      return( m_value );
    }

    /**
     * Retuns the name of this pair. (ie.. in *.ini text, given Name=Value
     * this method would return Name) See class definition for example.
     * 
     * @return the name of this variable
     */
    String getVariable()
    {
      return( m_variable );
    }

    /**
     * Set the value for this pair.
     * 
     * @param value the value for this pair.
     */
    void setValue( String value )
    {
      m_value = value;
    }

    /**
     * Apply an optional description for this pair. A description typically 
     * makes sense as a comment describing what the variable is used for.
     * 
     * @param desc The description for this pair.
     */
    void setDescription( String desc )
    {
      m_description = desc;
    }

    /**
     * Formats a string representing this structure that can be written into
     * the *.ini file.
     */
    @Override
    public String toString()
    {
      // The description goes on its own line above the pair. A null value is written as nothing
      // after '=', so a name read without '=' is written back as "Name=".
      String desc = m_description;
      if ( desc == null )
        desc = "";

      if ( ! desc.equals( "" ))
        desc += NEW_LINE;

      String val = m_value;
      if ( val == null )
        val = "";
      return( desc + m_variable + "=" + val );
    }

    private String m_variable = "";
    private String m_value    = null;
    private String m_description = null;
  }

  /**
   * This class repesents the section of text in a ".ini" file that is enclosed
   * in the [ ] braces. Each section has an optional description as well
   * as 0 or more IniPair objects.
   */
  class IniSection
  {
    /**
     * Creates a section of the *.ini file.
     * 
     * @param name
     *          The name of this section in the *.ini file. As an example, 
     *          [ Common Files ] has the name "Common Files"
     */
    IniSection( String name )
    {
      // The name must not be null; surrounding spaces are dropped.
      m_name = name.trim();
    }

    /**
     * Add an IniPair to the section.
     * 
     * @param nameValue
     *          The name and value as they appear in the *.ini file.
     *          <br><br>
     *          For example, "Log File=c:\\ORANT\\VLOGS\\ORACLE.LOG"
     * @param comment
     *          An optional comment that can be displayed right above the 
     *          variable definition.
     * @return 
     *          The IniPair object put into the section.
     */
    IniPair addPair( String nameValue, String comment )
    {
      // A variable already present (matched ignoring case) is updated in place. It keeps its
      // position and original spelling, and no duplicate is added. A null comment leaves the old
      // description; "" clears it.
      IniPair pair = new IniPair( nameValue );
      IniPair oldPair = getValuePair( pair.getVariable() );
      if ( oldPair == null )
        m_pairs.addElement( pair );
      else
      {
        oldPair.setValue( pair.getValue() );
        pair = oldPair;
      }
      if ( comment != null )
        pair.setDescription( comment );
      return( pair );
    }

    /**
     * Add an IniPair to the section.
     * 
     * @param nameValue
     *          The name and value as they appear in the *.ini file.
     *          <br><br>
     *          For example, "Log File=c:\\ORANT\\VLOGS\\ORACLE.LOG"
     * @return 
     *          The IniPair object added to this section.
     */
    IniPair addPair( String nameValue )
    {
      return( addPair( nameValue, null ));
    }

    /**
     * Get the name of this section.
     * 
     * @return The name of this section. 
     */
    String getName()
    {
      return( m_name );
    }

    /**
     * Get the value for the give variable.
     * 
     * @param var The variable name that we need the value for.
     * @param defValue The default value to be returned if the value cant be found.
     * @return The value of the given variable name.
     */
    String getValue( String var, String defValue )
    {
      IniPair pair = getValuePair( var );
      if ( pair == null )
        return( defValue );
      return( pair.getValue() );
    }

    /**
     * Get the IniPair for the provided variable name.
     * 
     * @param varName The variable that we need the IniPair for.
     * @return The IniPair that contains the variable definition.
     */
    IniPair getValuePair( String varName )
    {
      int sz = m_pairs.size();
      for ( int i = 0; i < sz; i ++ )
      {
        IniPair pair = (IniPair) m_pairs.elementAt( i );
        // varName must not be null. The match ignores case and the first one wins.
        if ( varName.equalsIgnoreCase( pair.getVariable() ))
          return( pair );
      }
      return( null );
    }

    /**
     * Accessor to get all IniPair elements in this section.
     */
    Vector elements()
    {
      // Returns the live Vector, so changes to it change the section.
      return( m_pairs );
    }

    /**
     * Get a Vector of variable names declared in this section of the 
     * *.ini file.
     * @return The variable names of this section.
     */
    Vector getVarNames()
    {
      if ( m_pairs != null )
      {
        Vector names = new Vector();
        int sz = m_pairs.size();
        for ( int i = 0; i < sz; i ++ )
        {
          IniPair pair = (IniPair) m_pairs.elementAt( i );
          names.addElement( pair.getVariable() );
        }
        return( names );
      }
      return( null );
    }

    /**
     * Set an optional description for this section of the *.ini file. This
     * is displayed in the ini file directly above the section name.
     * 
     * @param desc The comment string that will be displayed above this
     *             section of the *.ini file.
     */
    void setDescription( String desc )
    {
      m_description = desc;
    }

    /**
     * Output our section of the *.ini file as a string.
     */
    @Override
    public String toString()
    {
      // Output order is: description, a blank line, "[name]", then one line per pair, each ending
      // in a line separator.
      String desc = m_description;
      if ( desc == null )
        desc = "";

      if ( ! desc.equals( "" ))
        desc += NEW_LINE + NEW_LINE;

      String sVal = desc + "[" + m_name + "]" + NEW_LINE;
      int sz = m_pairs.size();
      for ( int i = 0; i < sz; i++ )
      {
        IniPair pair = (IniPair) m_pairs.elementAt( i );
        sVal += pair + NEW_LINE;
      }
      return( sVal );
    }

    // instance variables
    private String  m_name;
    private String  m_description;
    private Vector  m_pairs = new Vector();
  }

  /**
   * Creates an IniFile object as represented by the given file name.
   */
  public IniFile( String fileName )
  {
    m_fileName = fileName;
  }

  /**
   * Apply the given header comment string as the heading for the file. This
   * is written out as the first comment in the *.ini file.
   * 
   * @param header The string vlaue to use as the first comment in the *.ini file.
   */
  public void setHeader( String header )
  {
    m_header = header;
  }

  /**
   * Get the current header description (comment) as appears in the top of the 
   * *.ini file.
   * @return The current header description (comment) as appears in the top of the 
   *         *.ini file.
   */
  public String getHeader()
  {
    return( m_header );
  }

  /**
   * Get all the variable names in the provided section. 
   * <br><br> 
   * For example:
   * <br>
   * For the given ini file below, if one were to call 
   * <pre>
   *        getVarsInSection( "Common Files" );
   * </pre>
   * then the the Vector returned would contain the elements:
   * <br><br>
   * "MIFPRODUCTVERSION", "MIFPRODUCTNAME"
   * <pre>
   *     [Common Files]
   *         MIFPRODUCTVERSION=8.00.0000
   *         MIFPRODUCTNAME=Mayaguez
   *     [...]
   * </pre>
   * @param sectionName The name of the section we need variables for. The
   *        comparison is case-insensitive and any leading or trailing spaces are ok.
   * 
   * @return
   *        A Vector containing Strings - one for each variable defined in the section.
   *        If an error occurs (e.g. invalid section name), then null is returned.
   * 
   * @throws IOException
   *        If the *.ini file can't be found/read.
   */
  public Vector getVarsInSection( String sectionName ) throws IOException 
  {
    // The file is read lazily on the first query; sectionName must not be null and the first
    // matching section wins.
    if ( m_sections == null )
      readIniFile();
    sectionName = sectionName.trim();

    int sz = m_sections.size();
    for ( int i = 0; i < sz; i ++ )
    {
      IniSection sect = (IniSection) m_sections.elementAt( i );
      if ( sectionName.equalsIgnoreCase( sect.getName() ))
        return( sect.getVarNames() );
    }
    return( null );
  }

  /**
   * Get the value in the *.ini file that maps to the provided section and variable.
   * <br><br>
   * As an example of how sections, variables and values are structured in
   * the *.ini file, consider the example below. Given the input to this method as 
   * a section equal to "Common Files" and a variable equal to "MIFPRODUCTVERSION", 
   * this method would return the string value "8.00.0000".
   * <pre>
   *     [Common Files]
   *         MIFPRODUCTVERSION=8.00.0000
   *         MIFPRODUCTNAME=Mayaguez
   *     [...]
   * </pre>
   * @param sectionName The name of the section to look in for the given variable. The
   *        comparison is case-insensitive and any leading or trailing spaces are ok.
   * @param var A String representing the variable for whicch we're looking for a value.
   * @param defVal The default value for this value - returned if the appropriate value 
   *        cant be found.
   * 
   * @return
   *        The value for the given variable. The return type is a String, but may
   *        need to be parsed according to the type of the target variable. For example,
   *        if the result were an integer or boolean, then converting to the appropriate
   *        type will need to be done. For a list of vlaid return values, see the
   *        <b>getValue()</b> method.
   * 
   * @throws IOException
   *        If the *.ini file can't be found/read.
   */
  public String getProfileString( String sectionName, String var, String defVal )
                                  throws IOException
  {
      // A value of "Name=" returns null rather than defVal, because the pair exists. defVal is
      // returned unchanged only when the section is missing. Otherwise the result, even a default,
      // loses one leading and one trailing quote, each checked on its own: "\"abc" becomes "abc".
      String retVal = defVal;

        if ( m_sections == null )
          readIniFile();

        sectionName = sectionName.trim();
        var         = var.trim();

        int sz = m_sections.size();
        for ( int i = 0; i < sz; i ++ )
        {
          IniSection sect = (IniSection) m_sections.elementAt( i );
          if ( sectionName.equalsIgnoreCase( sect.getName() ))
          {
            retVal = sect.getValue( var, defVal );
            if ( retVal != null )
            {
              if ( retVal.startsWith( "\"" ))
                retVal = retVal.substring( 1 );
              if ( retVal.endsWith( "\""))
                retVal = retVal.substring( 0, retVal.length() - 1 );
            }
            // Only the first section with a matching name is searched.
            break;
          }
       }
       return( retVal );
  }

  /**
   * Get the value in the *.ini file that maps to the provided section and variable and
   * do something smart with it - like converting it to a boolean, int, etc.
   * <br><br>
   * As an example of how sections, variables and values are structured in
   * the *.ini file, consider the example below. Given the input to this method as 
   * a section equal to "Common Files" and a variable equal to "MIFPRODUCTNAME", 
   * the stored value must be quoted, in braces, a number or a boolean to be converted.
   * <pre>
   *     [Common Files]
   *         MIFPRODUCTVERSION=8.00.0000
   *         MIFPRODUCTNAME=Mayaguez
   *     [...]
   * </pre>
   * @param sectionName The name of the section to look in for the given variable. The
   *        comparison is case-insensitive and any leading or trailing spaces are ok.
   * @param var A String representing the variable for whicch we're looking for a value.
   * @param defVal The default value for this value - returned if the appropriate value 
   *        cant be found.
   * 
   * @return
   *        The value for the given variable. This can be any of the following types:
   *        <ul>
   *          <li>Boolean.TRUE, Boolean.FALSE
   *          <li>Integer
   *          <li>String
   *          <li>String[]
   *        </ul>
   * 
   * @throws IOException
   *        If the value can't be converted to one of the types above.
   */
  public Object getValue( String sectionName, String var, String defVal )
                                  throws IOException
  {
    // A read failure is printed and swallowed, which leaves retVal null, so null is returned.
    String retVal = null;

    try
    {
      retVal = getRawString( sectionName, var, defVal );
    }
    catch( IOException e )
    {
      // *.ini file can't be found or read.
      System.err.println( "Could not read response file" );
    }
    if ( retVal == null )
      return( null );

     // An empty value is returned as "" before parsing, since the checks below read charAt(0).
     retVal = retVal.trim();

     // Handle empty string
     if ( retVal.equals( "" ))
       return( retVal );

     retVal = retVal.trim();

     if ( retVal == null )
       return( null );

     Object val = null;

     // int
     try
     {
       // Only decimal ints parse here. "8.00.0000" and "3000000000" fail, fall through and, unless
       // they match a case below, end in IOException.
       val = Integer.valueOf( retVal );
     }
     catch( NumberFormatException e )
     {
       // boolean, String or String[]
       if ( retVal.equalsIgnoreCase( "true" ) || retVal.equalsIgnoreCase( "false" ))
       {
          // "TRUE", "False" and the like all match, since case is ignored.
          val = Boolean.valueOf( retVal );
       }
       else if ( retVal.charAt( 0 ) == '{' )
       {
         // A '{' without a closing '}', or any element that is not quoted, leaves val null and the
         // method returns null.
         if ( retVal.endsWith( "}" ))
           val = (Object) makeStringArray( retVal.substring( 1, retVal.length() -1 ));
       }
       else if ( retVal.charAt( 0 ) == '"' )
       {
          val = (Object) retVal.substring( 1, retVal.length() - 1 );
       }
       else
       {
         // Anything that is not an int, boolean, braced list or quoted string is rejected without
         // a message.
         throw( new IOException() ); //invalid value string entered 
       }
     }  
    
     if ( val == null )
     {
       return( null );
     }
     else
       return( val );
  }

  // takes a comma separated string and turns it into a string array 
  private String[] makeStringArray( String retVal ) 
  {
    // Every comma splits, even one inside quotes, and empty tokens are skipped. "\"a\", \"b\""
    // gives {"a","b"}. "\"a,b\"" gives null. An empty string gives a zero-length array.
    StringTokenizer st = new StringTokenizer( retVal, "," );
    int cnt = st.countTokens(); 
    String[] ret = new String[cnt];
    int ndx = 0;
    while ( st.hasMoreTokens() && ndx < cnt )
    {
      String val = st.nextToken().trim();
      if ( val.startsWith( "\"" ) && val.endsWith( "\"" ))
        ret[ndx ++] = val.substring( 1, val.length() - 1 );
      else
        return( null );
    }
   return( ret );
  }

  // Like getProfileString, but the value keeps any surrounding quotes.
  private String getRawString( String sectionName, String var, String defVal ) throws IOException
  {
    if ( m_sections == null )
      readIniFile();
    sectionName = sectionName.trim();
    int sz = m_sections.size();
    for ( int i = 0; i < sz; i ++ )
    {
      IniSection sect = (IniSection) m_sections.elementAt( i );
      if ( sectionName.equalsIgnoreCase( sect.getName() ))
        return( sect.getValue( var.trim(), defVal ));
    }
    return( defVal );
  }

  /**
   * For the provided section in the *.ini file, apply the given var/val 
   * name/value pair.
   * <br><br>
   * As an example of how this method works, consider this *.ini file (see
   * below). If you pass the strings "Common Files", "MIFPRODUCTVERSON", "10g"
   * to this method, then the "8.00.0000" would be changed to "10g" in the
   * output file.
   * <br><br>
   * <pre>
   *     [Common Files]
   *         MIFPRODUCTVERSION=8.00.0000
   *         MIFPRODUCTNAME=Mayaguez
   *     [Installer]
   *          MACHINE=server1
   *     [...]
   * </pre>
   * @param sectionName The name of the section to look in for the given variable. The
   *        comparison is case-insensitive and any leading or trailing spaces are ok.
   * @param var The name of the variable to set.
   * @param value The value for this variable.
   */
  public void setProfileString( String sectionName, String var, String value )
  {
    // Same as the four-argument form with no description.
    setProfileString( sectionName, var, value, null );
  }


  /**
   * Sets a variable of the given value, in the specified section, with the
   * given description (comment) to appear before the variable in the *.ini
   * file.
   * 
   * @param sectionName The name of the secton the variable is to appear in.
   * @param var The variable to add.
   * @param value The value for the new variable.
   * @param descr The descruption (comment) for the new variable.
   */
  public void setProfileString( String sectionName, String var, String value, 
                                String descr )
  {
    // A missing or unreadable file is ignored, so a new structure can be built and written out.
    try
    {
      if ( m_sections == null ) 
        readIniFile();
    }
    catch( IOException e ) { }

    // Create Sections if this is a new structure.
    if ( m_sections == null )
      m_sections = new Vector();

    sectionName = sectionName.trim();
    var = var.trim();
    IniSection sect = null;
    int sz = m_sections.size();
    for ( int i = 0; i < sz; i ++ )
    {
      sect = (IniSection) m_sections.elementAt( i );
      if ( sectionName.equalsIgnoreCase( sect.getName() ))
        break;
      sect = null;
    }

    if ( sect == null )
    {
      sect = new IniSection( sectionName );
      m_sections.addElement( sect );
    }

    // String concatenation turns a null value into the text "null". An empty value is stored as
    // null and written as "var=".
    sect.addPair( var + "=" + value, descr );
  }

  /**
   * Writes out the *.ini file for the current object. Uses the same filename
   * that was used for reading in the object
   * 
   * NOTE: If this object was not loaded with a call to readIniFile(), and
   * it is created from scratch - then it will write a file with the name
   * provided when created.
   * 
   * @throws IOException
   *         if the file can't be written or is otherwise unavailable.
   */
  public void writeIniFile()  throws IOException
  {
    // Writes back to the file name given to the constructor.
    writeIniFile( m_fileName );
  }

  /**
   * Writes out the *.ini file for the current object to the file whose name is
   * provided.
   * 
   * @param fileName The filename (including path) of the file the ini file
   *        data will be written to.
   * 
   * @throws IOException
   *         if the file can't be written or is otherwise unavailable.
   */
  public void writeIniFile( String fileName ) throws IOException
  {
    // Replaces any existing file. toString may first read m_fileName, so writing to another name
    // copies that file.
    String text = toString();
    FileWriter fw = new FileWriter( new File( fileName ));
    BufferedWriter bw = new BufferedWriter( fw );
    PrintWriter pw = new PrintWriter( bw );
    pw.print( text );
    // PrintWriter does not throw on write errors, so its error state is checked after closing.
    pw.close();
    if ( pw.checkError() )
      throw( new IOException( "Could not write " + fileName ));
  }
  
  /**
   * The method used to read in an ini file.
   * 
   * This method reads in an ini file and stores the values
   * 
   * @throws IOException if the file can't be read or is otherwise unavailable
   */
  public void readIniFile() throws IOException
  {
    // The list is replaced before the file is opened. If opening fails, the object keeps an empty
    // list and later lazy calls do not retry; calling again discards edits held in memory.
    m_sections = new Vector();

    IniSection curSection = null;
    FileReader fr = new FileReader( new File( m_fileName ));
    BufferedReader br = new BufferedReader( fr );
    String curComment = "";
    String newLine;
    while(( newLine = br.readLine()) != null )
    {
      newLine = newLine.trim();
      // Lines shorter than two characters after trimming are skipped, so a one-letter name alone
      // on a line is lost.
      if ( newLine.length() < 2 )
        continue;
      // Only '#' marks a comment. Each comment line is prefixed with a line separator, so a
      // collected description starts with one.
      if ( newLine.startsWith( "#" ))
      {
        curComment += NEW_LINE + newLine;
        continue;
      }
      if ( newLine.startsWith( "[" ) && newLine.endsWith( "]" ))
      {
        // Every bracket on the line is replaced, not only the outer pair. "[]" becomes empty and
        // is skipped.
        newLine = newLine.replace( '[', ' ' );
        newLine = newLine.replace( ']', ' ' );
        newLine = newLine.trim();
        if ( newLine.length() < 1 )
          continue;
        curSection = new IniSection( newLine );
        curSection.setDescription( curComment );
        m_sections.addElement( curSection );
        curComment = "";
        continue;
      }
      // Pairs and comments that appear before the first section are dropped. For a repeated name,
      // the later value wins, and its comment, even "", replaces the earlier description.
      if ( curSection != null )
        curSection.addPair( newLine, curComment ).setDescription( curComment );
      curComment = "";
    }
    br.close();
  }

  /**
   * Outuput the ini file representation in String form.
   */
  @Override
  public String toString()
  {
    // Reading errors are ignored here, so an unreadable file yields only the header.
    if ( m_sections == null )
      try{ readIniFile(); } catch( IOException e ) { }
    String sVal = m_header;
    if ( sVal == null )
      sVal = "";
    if ( m_sections != null )
    {
      int sz = m_sections.size();
      for ( int i = 0; i < sz; i ++ )
      {
        // A blank line separates consecutive sections.
        if ( i > 0 )
          sVal += NEW_LINE;
        IniSection sect = (IniSection) m_sections.elementAt( i );
        sVal += sect;
      }
    }
    return( sVal );
  }

  /**
   * Test main: reads the first file and writes it to the second.
   * 
   * @param args input and output file names
   */
  public static final void main( String args[] )
  {
    if ( args.length < 2 )
    {
      System.out.println( "Usage: IniFile in-filename out-filename" );
      return;
    }
    // Nothing is read explicitly; writeIniFile goes through toString, which loads args[0] lazily.
    IniFile iFile = new IniFile( args[0] );
    try{ iFile.writeIniFile( args[1] ); }
    catch( IOException e )
    {
      e.printStackTrace();
    }
  }

  // Instance vars.
  private String  NEW_LINE = System.getProperty( "line.separator" );
  private String  m_fileName;
  private String  m_header = null;
  private Vector  m_sections = null;  
}
