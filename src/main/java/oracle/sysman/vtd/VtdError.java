package oracle.sysman.vtd;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
   Descriptive error carried by a VtdException.
 */
public class VtdError
{

  //----------------------------------------------------------------------------
  /**
     The VtdError constructor is used to create a VtdError object whose text is
     the specified message.
     @param level An int specifying the error level associated with this vtderror
     @param message A String object containing the error message.
   */
  public VtdError (int level, String message)
  {
    // Replaces any earlier text with a one-line array.
    setLevel (level);
    setErrorText (message);
  }

  //----------------------------------------------------------------------------
  /**
     Get the request id of the request associated with this VtdError.
   */
  public int getRequestId ()
  {
    // Throws NullPointerException until setRequest has been called.
    return m_request.getRequestId ();
  }

  //----------------------------------------------------------------------------
  /**
     Set the request for this VtdError object.  Used when the error occurs 
     on the execution of a request.
   */
  public void setRequest (VtdRequest request)
  {
    m_request = request;
  }

  //----------------------------------------------------------------------------
  /**
     Get the request for this VtdError object.
  */
  public VtdRequest getRequest ()
  {
    return m_request;
  }

  //----------------------------------------------------------------------------
  /**
     Set the cartridge associated with this VtdError object.
     @param cartridgeId A String object containing the short name a for a VTD 
     cartridge, or a valid cartridge ID ("SOL", etc.).
   */
  public void setCartridgeId (String cartridgeId)
  {
    this.m_modid = cartridgeId;
  }

  //----------------------------------------------------------------------------
  /**
     Get the cartridge associated with this VtdError object.
     @return A String object containing the standard VTD cartridge ID.
   */
  public String getCartridgeId ()
  {
    return m_modid;
  }

  //----------------------------------------------------------------------------
  /**
     Set the level for this VtdError object.
     @param level An int object containing the debug level representing the
     severity of the error.
   */
  public void setLevel (int level)
  {
    m_level = level;
  }

  //----------------------------------------------------------------------------
  /**
     Get the error level for this VtdError object.
     @return An int representing the debug level that represents this error's
     severity.
   */
  public int getLevel ()
  {
    return m_level;
  }

  public boolean clientNotify ()
  {
    return m_notify;
  }

  public void clientNotify (boolean state)
  {
    m_notify = state;
  }

  //----------------------------------------------------------------------------
  /**
   Associate an integer ID with this VtdError.
   */
  public void setId (int errid)
  {
    m_errid = errid;
  }

  //----------------------------------------------------------------------------
  /**
   Get the ID associated with this VtdError.
   @return The int ID of this VtdError.
   */
  public int getId ()
  {
    return m_errid;
  }

  //----------------------------------------------------------------------------
  /**
     Sets the fatal flag for this VtdError.
   */
  public void setFatal (boolean fatal)
  {
    m_fatal = fatal;
  }

  // Convenience method taking the flag as an int
  public void setFatalFlag (int fatal)
  {
    // Any non-zero value counts as fatal, so 2 gives true.
    if (fatal == 0)
      m_fatal = false;
    else
      m_fatal = true;
  }

  //----------------------------------------------------------------------------
  /**
     Returns the value of the fatal flag for this error.
     @return A boolean value indicating the state of the fatal flag for this
     VtdError.
   */
  public boolean isFatal ()
  {
    return m_fatal;
  }

  //----------------------------------------------------------------------------
  /**
     Sets the maximum number of text lines which can be contained by the
     VtdError object.
     @param count An int object containing the maximum number of lines of
     text that can be contained by this VtdError.
   */
  public void setLineCount (Integer count)
  {
    setLineCount (count.intValue ());
  }

  //----------------------------------------------------------------------------
  /**
     Sets the maximum number of text lines which can be contained by the
     VtdError object. Setting this will initialize the number of lines
     to 0. Necessary to execute this call before addingLineText to the class.
     @param count An int containing the maximum number of lines of
     text that can be contained by this VtdError.
   */
  public void setLineCount (int count)
  {
    // Discards earlier lines. count fixes the capacity; adding more lines than count throws
    // ArrayIndexOutOfBoundsException.
    m_errtext = new String[count];
    m_count = 0;
  }

  int getLineCount ()
  {
    // Number of lines added so far, not the capacity.
    return m_count;
  }

  //----------------------------------------------------------------------------
  /**
     Sets the maximum number of debug text lines which can be contained by the
     VtdError object.
     @param count An int containing the maximum number of lines of
     text that can be contained by this VtdError.
   */
  public void setDbgLineCount (int count)
  {
    // Must be called before addDebugTextLine, which otherwise meets a null array.
    m_dbgtext = new String[count];
    m_dbgcount = 0;
  }

  //----------------------------------------------------------------------------
  /**
     Sets the text message associated with this VtdError as its only line.
     @param line A String object containing the error text.
     @see VtdError#addTextLine
   */
  public void setErrorText (String line)
  {
    // Leaves no spare capacity, so a later addTextLine or setLineText throws.
    setLineCount (1);
    addTextLine (line);
  }

  //----------------------------------------------------------------------------
  /**
     Sets the text message associated with this VtdError.
     @param line A String object containing the error text.
     @see VtdError#addTextLine
   */
  public void setLineText (String line)
  {
    // Appends rather than replaces, so it needs spare capacity from setLineCount.
    addTextLine (line);
  }

  //----------------------------------------------------------------------------
  /**
     Add a line to the VtdError detailed text, setLineCount needs to be invoked
     prior to using this API.
     @param line A String representing the text to add
   */
  public void addTextLine (String line)
  {
    // No bounds check; the array from setLineCount limits the number of lines.
    m_errtext[m_count] = line;
    m_count++;
  }

  //----------------------------------------------------------------------------
  /**
     Add a line to the VtdError debug text.
     @param line A String representing the text to add
   */
  public void addDebugTextLine (String line)
  {
    m_dbgtext[m_dbgcount] = line;
    m_dbgcount++;
  }

  //----------------------------------------------------------------------------
  /**
     Gets a String representation of this VtdError object.
     @return A String object containing a string representation.
   */
  public String toString ()
  {
    return getAllText ();
  }

  //----------------------------------------------------------------------------
  /**
     Get a string reprsenting all the text from a VtdError. This call can
     return an empty string if no text has been associated with this VtdError
     @return A String object containing the text delimited with newlines.
   */
  public String getAllText ()
  {
    // Without error or debug text this returns an empty string.
    StringBuffer allText = new StringBuffer ("");
    if (m_errtext != null)
    {
      // DBA-01222 is replaced by a catalog message
      if (m_count > 0 && m_errtext[0].startsWith ("DBA-01222"))
      {
        allText.append (VtdMsgStr.getMessage ("10022"));
      }
      // For DBA-01200 followed by an ORA- line, only the first line of the
      // ORA- message is shown.
      else if (m_count > 1 && 
          ( m_errtext[0].startsWith("DBA-01200") && m_errtext[1].startsWith("ORA-")))
      {
       // Only the ORA- line is kept, up to its first newline. For example, "ORA-00001: x\nmore"
       // gives "ORA-00001: x" with no trailing newline, and the DBA-01200 line is dropped.
       int i = m_errtext[1].indexOf ("\n"); 
       if (i >= 0)
          allText.append(m_errtext[1].substring(0,i));
       else 
         allText.append(m_errtext[1]);
      }
      else
        for (int i=0; i<m_count; i++)
        {
          // Only the lines added so far are appended.
          allText.append (m_errtext[i]);
          allText.append ("\n");
        }
    }
    if (m_dbgtext != null)
    {
      // Debug lines end in "\r\n" and follow the error text in every branch, including the
      // replaced DBA-01222 text.
      for (int i=0; i<m_dbgcount; i++)
      {
        allText.append (m_dbgtext[i]);
        allText.append ("\r\n");
      }
    }
    return new String (allText);
  }

  /**
   * Leaves both text arrays null.
   */
  VtdError ()
  {
  }

  private VtdRequest   m_request;
  private int          m_level;
  private String       m_modid;
  private int          m_reqid;
  private int          m_errid;
  private boolean      m_fatal;
  private int          m_count = 0;
  private int          m_dbgcount;
  private String[]     m_errtext;
  private String[]     m_dbgtext;
  private boolean      m_notify;

}
