/*
 * Builds the data that a notification settings screen needs for one user: fixed grids of e-mail
 * and page filter flags for events and jobs, paging carrier and server lists, and the two-way
 * mapping between format strings and shuttle items. Filter and format data are read through the
 * VtcvEncUserInfo built in the constructor, while paging server, carrier and test-page calls go
 * straight to the User. Stored formats are parsed by EmailFormat or PageFormat into selected and
 * available items through addVectorElementFromToken, and getFmtStringFromShuttle turns items back
 * into a format string, so both directions must use the same token and item-name pairs.
 * AuthorizationException and format exceptions are rethrown as VtcvInvalidEncException carrying
 * only the original message.
 */
package oracle.sysman.vtcv;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.DeliveryException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.PagingServerInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvEncHelper 
{    

  /**
   * One bundle is shared by all instances and supplies column headers, row labels and help texts
   * by key.
   */
  private static MessageBundle m_msgBundle = 
    new MessageBundle ("Vtcv");

  VtcvEncSplitter      m_encMain      = null;
  User                 m_user         = null;
  VtcvEncUserInfo      m_userInfo     = null;

  public VtcvEncHelper(
      User usr)
  {
    m_user      = usr;
    // The wrapper is built from the same user passed in, so both fields describe one account for
    // the life of this helper.
    m_userInfo  = new VtcvEncUserInfo(m_user);
  }


  
  /**
   * A new three-entry array is built on each call, and its order matches the three columns of
   * getEventFilterDS: label, e-mail flag, page flag.
   */
  public String[] getEventFilterColumnHeader()
  {
    String[] evtColHeaders = new String[3];
    evtColHeaders[0] = m_msgBundle.getMessage("3367",false); // "Event Severity/Type";
    evtColHeaders[1] = m_msgBundle.getMessage("3369",false); // "Send E-mail?"; 
    evtColHeaders[2] = m_msgBundle.getMessage("3370",false); // "Send Page?";
    
    return evtColHeaders;
  }

  /**
   * The layout is the same as the event header with only the first label changed, and it matches
   * the three columns of getJobFilterDS.
   */
  public String[] getJobFilterColumnHeader()
  {
    String[] jobColHeaders = new String[3];
    jobColHeaders[0] = m_msgBundle.getMessage("3368",false); // "Job Status";
    jobColHeaders[1] = m_msgBundle.getMessage("3369",false); // "Send E-mail?";
    jobColHeaders[2] = m_msgBundle.getMessage("3370",false); // "Send Page?";
    
    return jobColHeaders;

  }

  public ArrayTwoDDataSource getEventFilterDS()
  {
    // List of event types and severity is fixed.

    // We support 3 columns 
    // 1 col for row header
    // 1 for send e-mail
    // 1 for page
    int numRows = 5;
    // Sized as 3 columns by 5 rows; setData below takes the column first and the row second, so
    // column 0 holds labels and columns 1 and 2 hold Boolean flags. numRows must equal the number
    // of row blocks below, so adding a row means raising it too.
    ArrayTwoDDataSource evtFilter = new ArrayTwoDDataSource(3, numRows );

    // Each row asks both filters with the same pair of numbers, so the e-mail and page flags in
    // one row always refer to the same event kind; the first number is 2 in every event row.
    EnhancedNotificationFilter  emailFilter = m_userInfo.getEmailFilter();
    EnhancedNotificationFilter  pageFilter  = m_userInfo.getPageFilter();

    evtFilter.setData(0,0,new String(m_msgBundle.getMessage("3371",false)));  // "Critical");
    // isFilterOn results are boxed as Boolean because the data source stores Objects.
    evtFilter.setData(1,0,new Boolean(emailFilter.isFilterOn(2, 25      )));
    evtFilter.setData(2,0,new Boolean(pageFilter.isFilterOn( 2, 25      )));
    
    evtFilter.setData(0,1,new String(m_msgBundle.getMessage("3372",false)));  // "Warning");
    evtFilter.setData(1,1,new Boolean(emailFilter.isFilterOn(2, 20     )));
    evtFilter.setData(2,1,new Boolean(pageFilter.isFilterOn( 2, 20     )));
    
    evtFilter.setData(0,2,new String(m_msgBundle.getMessage("3373",false)));  // "Clear");
    evtFilter.setData(1,2,new Boolean(emailFilter.isFilterOn(2, 15       )));
    evtFilter.setData(2,2,new Boolean(pageFilter.isFilterOn( 2, 15       )));
    
    evtFilter.setData(0,3,new String(m_msgBundle.getMessage("3374",false)));  // "Notify");
    evtFilter.setData(1,3,new Boolean(emailFilter.isFilterOn(2, 303      )));
    evtFilter.setData(2,3,new Boolean(pageFilter.isFilterOn( 2, 303      )));
    
    evtFilter.setData(0,4,new String(m_msgBundle.getMessage("3375",false)));  // "Blackout Start");
    evtFilter.setData(1,4,new Boolean(emailFilter.isFilterOn(2, 101     )));
    evtFilter.setData(2,4,new Boolean(pageFilter.isFilterOn( 2, 101     )));
    
    return evtFilter;
  }

  public ArrayTwoDDataSource getJobFilterDS()
  {
    // List of job types and severity is fixed.

    // We support 3 columns 
    // 1 col for row header
    // 1 for send e-mail
    // 1 for page
    int numRows = 4;
    // Same 3-column layout as the event grid, with four rows; setData again takes the column first
    // and the row second.
    ArrayTwoDDataSource jobFilter = new ArrayTwoDDataSource(3, numRows );

    // Every job row passes 1 as the first number, where event rows pass 2, so the two grids read
    // different parts of the same filters.
    EnhancedNotificationFilter  emailFilter = m_userInfo.getEmailFilter();
    EnhancedNotificationFilter  pageFilter  = m_userInfo.getPageFilter();

    jobFilter.setData(0,0,new String(m_msgBundle.getMessage("3376",false)));  // "Broken");
    jobFilter.setData(1,0,new Boolean(emailFilter.isFilterOn(1, 4     )));
    jobFilter.setData(2,0,new Boolean(pageFilter.isFilterOn( 1, 4     )));
    
    jobFilter.setData(0,1,new String(m_msgBundle.getMessage("3377",false)));  // "Status change");
    jobFilter.setData(1,1,new Boolean(emailFilter.isFilterOn(1, 9         )));
    jobFilter.setData(2,1,new Boolean(pageFilter.isFilterOn( 1, 9         )));
    
    jobFilter.setData(0,2,new String(m_msgBundle.getMessage("3378",false)));  // "Stepped Status");
    jobFilter.setData(1,2,new Boolean(emailFilter.isFilterOn(1, 11     )));
    jobFilter.setData(2,2,new Boolean(pageFilter.isFilterOn( 1, 11     )));
    
    jobFilter.setData(0,3,new String(m_msgBundle.getMessage("3379",false)));  // "Suspended");
    jobFilter.setData(1,3,new Boolean(emailFilter.isFilterOn(1, 14      )));
    jobFilter.setData(2,3,new Boolean(pageFilter.isFilterOn( 1, 14      )));
    
    return jobFilter;
  }

  /**
   * Collects carrier names from all of the user's paging servers, in server order and then carrier
   * order; a name offered by two servers appears twice.
   */
  public String[] getAllPagingCarrierNames() throws VtcvInvalidEncException
  {
    Vector          tempVec         = new Vector();
    String[]        pgCarNames      = null;
    Enumeration     enumVec         = null;
    PagingServerInfo[]      pgServInfo      = null;
    PagingCarrierInfo[]     pgCarDef        = null;
    
    try
    {
      pgServInfo = m_user.getPagingServers();
      
      // A null server list or a null carrier list is skipped, so it is treated like an empty one.
      if (pgServInfo != null)
      {
        for (int ii = 0; ii < pgServInfo.length; ii++)
        {
          // One carrier query is made per server, so the number of calls grows with the server
          // count.
          pgCarDef = m_user.getPagingCarriers(pgServInfo [ii].getPagingServerName());
          
          if (pgCarDef != null)
          {
            for (int jj = 0; jj < pgCarDef.length; jj++)
            {
              tempVec.addElement(pgCarDef[jj].getCarrierName());
            }
          }
        }
      }    
      
      // Now get all the items from the vector
      if (tempVec.size() == 0)
      {
        // Callers get null here, not an empty array, when no carrier was found.
        return null;
      }
      else
      {
        pgCarNames = new String[tempVec.size()];
        
        int count = 0;
        
        for (enumVec = tempVec.elements(); enumVec.hasMoreElements(); ) 
        {
          pgCarNames[count++] = (String)(enumVec.nextElement());
        }
      }
    }
    catch (AuthorizationException ae)
    {
      // Only the message of the authorization failure is carried into the new exception.
      throw new VtcvInvalidEncException(ae.getMessage());
    }
    
    return pgCarNames;
  }

  public VtcvEncUserInfo getUserInfo()
  {
    return m_userInfo;
  }

  /**
   * Fills two vectors owned by the caller: selected gets one item for each token in the user's
   * stored e-mail format, in parse order, and available gets the tokens that the mode allows but
   * the format does not use. Mode 1 reads the subject format, 2 the body format and 3 the test
   * format.
   */
  public  void    getShuttleItemsFromEmailFormat(Vector availShuttleItems, Vector selShuttleItems, int modeType) throws VtcvInvalidEncException
  {
    EmailFormat emailMsg    = null;
    String[]    tokens      = null;
    String      emailFormat = null;
    Vector      remToks     = new Vector();
    String      tok         = null;

    // Both vectors are cleared before the mode is checked, so an unknown modeType returns with
    // both of them empty.
    availShuttleItems.removeAllElements();
    selShuttleItems.removeAllElements();
    
    try
    {
      emailMsg = new EmailFormat();    

      // Mode 1: subject, 2: body, 3: test
      if (modeType == 1)
      {
        // The mode is set on the parser before the format string is handed over.
        emailMsg.setFormatMode(modeType);
        emailFormat = m_userInfo.getEmailSubjectFormat();
        // A missing stored format becomes an empty string, so setFmtStr is never given null.
        if (emailFormat == null)
        {
            emailFormat = "";
        }        
        emailMsg.setFmtStr(emailFormat);
      }
      else if (modeType == 2)
      {
        emailMsg.setFormatMode(modeType);
        emailFormat = m_userInfo.getEmailBodyFormat();
        if (emailFormat == null)
        {
            emailFormat = "";
        }           
        emailMsg.setFmtStr(emailFormat);
      }
      else if (modeType == 3)
      {
        emailMsg.setFormatMode(modeType);
        emailFormat = m_userInfo.getEmailTestFormat();
        if (emailFormat == null)
        {
            emailFormat = "";
        }
        emailMsg.setFmtStr(emailFormat);
      }
      else
      {
        VxxtTRACE.out("ERROR: Incorrect type for EmailFormat mode in VtcvEncHelper::getShuttleItemsFromEmailFormat");
        return;
      }
      
      // 1. Read in the tokens allowed by the mode
      tokens        = emailMsg.getValidFormatTokens();

      for (int ii = 0; ii < tokens.length; ii++)
      {
        remToks.addElement(tokens[ii]);
      }

      // From here tokens holds the parser's token order instead of the valid set; each token
      // becomes a selected item with its parsed tag and is struck from the remaining list.
      tokens = emailMsg.getTokenOrder();

      // 2. Read the tokens from the format specified
      for (int ii = 0; ii < tokens.length; ii++)
      {
        tok = tokens[ii];
        // With isAvail false, a boolean item is true exactly when the parser returned a tag for
        // the token, and a timestamp item keeps that tag as its format.
        addVectorElementFromToken(selShuttleItems, tok, emailMsg.getTokenTag(tok), false);        
        // removeElement drops only the first equal entry, so a token used twice in the format is
        // removed once from the remaining list, while both uses still become selected items.
        remToks.removeElement(tok);
      }

      // 3. Add remaining strings to the available part. These are the
      //    available ones
      remToks.removeElement("%TITLE");
      // These two tokens have no case in addVectorElementFromToken, so they are kept out of the
      // available list; if one appears in the format it only reaches the unresolved-token trace.
      remToks.removeElement("%JOUT");

      for (Enumeration enumVec = remToks.elements(); 
                        enumVec.hasMoreElements(); )
      {
        tok = (String)enumVec.nextElement(); 
        // Available items get a null tag and isAvail true, so their boolean items start false and
        // their timestamp items start with the default format.
        addVectorElementFromToken(availShuttleItems, tok, null, true);
      }
    }
    catch (EnhancedNotificationFmtException enfe)
    {
      // A parse failure of the stored format surfaces as VtcvInvalidEncException with the same
      // message.
      throw new VtcvInvalidEncException(enfe.getMessage());
    }    
  }

  // Item types: 0 = no info, 1 = boolean info, 2 = string info
  private void addVectorElementFromToken(Vector vec, String token, String tag, boolean isAvail)
  {
    // Maps one token to a shuttle item name and kind; the match is exact, so "%N" here is only the
    // bare token and never the start of "%NT" or "%NN". For an available item the Boolean is
    // always false, and for a selected one it is true when a tag was parsed.
    if (token.equals("%NT"))
    {
        addToVector(vec, VtcvEncSplitter.STR_NOTIFICATIONTYPE, 1, new Boolean(isAvail?false:(tag != null) ));            
    }            
    else if (token.equals("%N"))
    {
        addToVector(vec, VtcvEncSplitter.STR_NAME, 0, null);
    }
    else if (token.equals("%O"))
    {
        addToVector(vec, VtcvEncSplitter.STR_OWNER, 0, null);
    }
    else if (token.equals("%TT"))
    {
        addToVector(vec, VtcvEncSplitter.STR_SERVICETYPE, 1, new Boolean(isAvail?false:(tag != null)));
    }
    else if (token.equals("%TN"))
    {
        addToVector(vec, VtcvEncSplitter.STR_SERVICENAME, 0, null);
    }
    else if (token.equals("%NN"))
    {
        addToVector(vec, VtcvEncSplitter.STR_NODENAME, 0, null);
    }
    else if (token.equals("%ST"))
    {
        addToVector(vec, VtcvEncSplitter.STR_STATUS, 1, new Boolean(isAvail?false:(tag != null)));
    }
    else if (token.equals("%TS"))
    {
        if (isAvail)
        {
          // Available timestamps ignore the tag that was passed and take the shuttle's default
          // format; selected ones keep the parsed tag, which may be null.
          tag = VtcvEncShuttle.getDefaultTimeStampFormat();
        }
        addToVector(vec, VtcvEncSplitter.STR_TIMESTAMP, 2, tag);
    }
    else if (token.equals("%ETN"))
    {
        addToVector(vec, VtcvEncSplitter.STR_E_SERVICENAME, 0, null);
    }
    else if (token.equals("%ETR"))
    {
        addToVector(vec, VtcvEncSplitter.STR_E_TESTRESULT, 0, null);
    }
    else if (token.equals("%ETST"))
    {
        addToVector(vec, VtcvEncSplitter.STR_E_STATUS, 1, new Boolean(isAvail?false:(tag != null)));
    }
    else if (token.equals("%ETTS"))
    {
        if (isAvail)
        {
          tag = VtcvEncShuttle.getDefaultTimeStampFormat();
        }
        addToVector(vec, VtcvEncSplitter.STR_E_TIMESTAMP, 2, tag);
    }
    else
    {
        // An unknown token is only traced, so no item is added to the vector for it.
        VxxtTRACE.out("CHECK Required: UNRESOLVED Token - " + token);
    }
  }

  private  void    addToVector(Vector vec, String info, 
                               int type, Object typeInfo)
  {
    // Items are appended at the end, so the order of the vector follows the order of the calls.
    vec.addElement(new VtcvEncShuttleItem(info, type, typeInfo));
  }
  
  /**
   * Rebuilds a format string from shuttle items in array order. Items for the other side (event
   * versus non-event) and unknown names are traced and skipped, while a type mismatch ends the
   * loop and keeps only what was built before it. Example: non-event items status(true) and name
   * give "%ST{ABR} %N ".
   */
  public String   getFmtStringFromShuttle(VtcvEncShuttleItem [] items, boolean isEvent)
  {
      VtcvEncShuttleItem  shuttleItem = null;
      StringBuffer        sbuf        = new StringBuffer("");
      String              name        = null;
      
      if (items != null)
      {
          for (int ii = 0; ii < items.length; ii++)
          {
            name        = items[ii].getName();
    
            if (name.equals(VtcvEncSplitter.STR_NOTIFICATIONTYPE) && !isEvent)
            {
                // The type is checked before getInfo is cast to Boolean; break rather than
                // continue ends the whole conversion at the first mismatch.
                if( items[ii].getType() != 1)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                // A true flag adds the {ABR} suffix, and false gives the bare token; each token is
                // followed by one space.
                sbuf.append(((Boolean)items[ii].getInfo()).booleanValue() ? "%NT{ABR} ":"%NT ");
            }
            else if (name.equals(VtcvEncSplitter.STR_NAME) && !isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%N ");
            }
            else if (name.equals(VtcvEncSplitter.STR_OWNER) && !isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%O ");
            }
            else if (name.equals(VtcvEncSplitter.STR_SERVICETYPE) && !isEvent)
            {
                if( items[ii].getType() != 1)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append(((Boolean)items[ii].getInfo()).booleanValue() ? "%TT{ABR} ":"%TT ");
            }
            else if (name.equals(VtcvEncSplitter.STR_SERVICENAME) && !isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%TN ");
            }
            else if (name.equals(VtcvEncSplitter.STR_NODENAME) && !isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%NN ");
            }
            else if (name.equals(VtcvEncSplitter.STR_STATUS) && !isEvent)
            {
                if( items[ii].getType() != 1)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append(((Boolean)items[ii].getInfo()).booleanValue() ?"%ST{ABR} ":"%ST ");
            }
            else if (name.equals(VtcvEncSplitter.STR_TIMESTAMP) && !isEvent)
            {
                if( items[ii].getType() !=  2)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                // A null or empty format gives the bare token with no braces; a format value such
                // as hh:mm gives "%TS{hh:mm} ".
                String strFormat=(String)items[ii].getInfo();
                if (strFormat!=null&&strFormat.length()!=0)
                    sbuf.append("%TS{").append((String)items[ii].getInfo()).append("} ");
                else
                    sbuf.append("%TS");
            }
            else if(name.equals(VtcvEncSplitter.STR_E_SERVICENAME) && isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%ETN ");
            }
            else if (name.equals(VtcvEncSplitter.STR_E_TESTRESULT) && isEvent)
            {
                if( items[ii].getType() !=  0)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append("%ETR ");
            }
            else if (name.equals(VtcvEncSplitter.STR_E_STATUS) && isEvent)
            {
                if( items[ii].getType() != 1)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                sbuf.append(((Boolean)items[ii].getInfo()).booleanValue() ?"%ETST{ABR} ":"%ETST ");
            }
            else if (name.equals(VtcvEncSplitter.STR_E_TIMESTAMP) && isEvent)
            {
                if( items[ii].getType() !=  2)
                {
                   VxxtTRACE.out("Error: incorrect type encountered for " + name);
                   break; // Break from loop in case of error
                }
                // Same rule as the non-event timestamp, using the %ETTS token.
                String strFormat=(String)items[ii].getInfo();
                if (strFormat!=null&&strFormat.length()!=0)
                    sbuf.append("%ETTS{").append((String)items[ii].getInfo()).append("} ");
                else
                    sbuf.append("%ETTS");
            }
            else
            {
                VxxtTRACE.out("CHECK Required: UNRESOLVED Shuttle item - " + name);
            }
          }
      }
      
      // Null or empty input gives an empty string, never null.
      return (sbuf.length() > 0 ? sbuf.toString(): "");
  }

  /**
   * Returns the help text for an item name, or an empty string for any name not listed; name must
   * not be null because equals is called on it.
   */
  public String   getMatchingSampleText(String name)
  {
      if (name.equals(VtcvEncSplitter.STR_NAME))
      {
        return m_msgBundle.getMessage("3400",false);    // "This can be the name of the alert or the job."
      }
      else if (name.equals(VtcvEncSplitter.STR_NOTIFICATIONTYPE))
      {
        return m_msgBundle.getMessage("3401",false);    // "This can be the alert or clear."
      }
      else if (name.equals(VtcvEncSplitter.STR_OWNER))
      {
        return m_msgBundle.getMessage("3402",false);    // "This is the Enterprise Manager administrator who owns the job."
      }
      else if (name.equals(VtcvEncSplitter.STR_SERVICETYPE))
      {
        return m_msgBundle.getMessage("3403",false);    // "This is the target type of the target that raised the alert."
      }
      else if (name.equals(VtcvEncSplitter.STR_SERVICENAME))
      {
        return m_msgBundle.getMessage("3404",false);    // "This is the name of the target that raised the alert"
      }
      else if (name.equals(VtcvEncSplitter.STR_NODENAME))
      {
        return m_msgBundle.getMessage("3405",false);    // "This is the name of the host on which the alert was raised."
      }
      else if (name.equals(VtcvEncSplitter.STR_STATUS))
      {
        return m_msgBundle.getMessage("3406",false);    // "This is the new status of the alert or job."
      }
      else if (name.equals(VtcvEncSplitter.STR_TIMESTAMP))
      {
        return m_msgBundle.getMessage("3407",false);    // "This is the time when the alert was raised or job completed."
      }
      else if(name.equals(VtcvEncSplitter.STR_E_SERVICENAME))
      {
        return m_msgBundle.getMessage("3408",false);         // "This is the target type of the target tested."
      } 
      else if (name.equals(VtcvEncSplitter.STR_E_TESTRESULT))
      {
        return m_msgBundle.getMessage("3409",false);         // "This is the result of the service availability test."
      }
      else if (name.equals(VtcvEncSplitter.STR_E_STATUS))
      {
        return m_msgBundle.getMessage("3410",false);         // "This is the new availability status of the target being tested."
      }
      else if (name.equals(VtcvEncSplitter.STR_E_TIMESTAMP))
      {
        return m_msgBundle.getMessage("3411",false);         // "This is the time that the service test was conducted."
      }
      
      return "";
  }

  /**
   * Lists help texts for the tokens found in fmtString. Output order follows these checks, not the
   * order in the string, and each check searches the string for the token, so a token repeated in the
   * string is listed once. Returns null when nothing matches; fmtString must not be null.
   */
  public String[] getSampleStringsFromFormat(String fmtString)
  {
      Vector            tempVec         = new Vector();
      String[]          samStrings      = null;
      Enumeration       enumVec         = null;

      // Each check searches the whole string for one token and adds at most one text.
      if (fmtString.indexOf("%NT") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NOTIFICATIONTYPE));
      }
      // Of the handled tokens only %N is a prefix of others (%NT and %NN), so it alone needs the
      // lookahead, and (?s) lets the dots span line breaks. Example: "%NT %NN" adds no name text,
      // while "%NT %N" adds it because the lookahead also succeeds at the end of the string.
      if (fmtString.matches("(?s).*%N(?![TN]).*"))
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NAME));
      }
      if (fmtString.indexOf("%O") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_OWNER));
      }
      if (fmtString.indexOf("%TT") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_SERVICETYPE));        
      }
      if (fmtString.indexOf("%TN") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_SERVICENAME));
      }
      if (fmtString.indexOf("%NN") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_NODENAME));
      }
      if (fmtString.indexOf("%ST") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_STATUS));
      }
      if (fmtString.indexOf("%TS") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_TIMESTAMP));
      }
      if (fmtString.indexOf("%ETN") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_SERVICENAME));
      }
      if (fmtString.indexOf("%ETR") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_TESTRESULT));
      }
      if (fmtString.indexOf("%ETST") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_STATUS));
      }
      if (fmtString.indexOf("%ETTS") != -1)
      {
        tempVec.addElement(getMatchingSampleText(VtcvEncSplitter.STR_E_TIMESTAMP));
      }
      // Now get all the items from the vector
      if (tempVec.isEmpty())
      {
        // Null, not an empty array, when no token was found.
        return null;
      }
      else
      {
        samStrings = new String[tempVec.size()];
        
        int count = 0;
        
        for (enumVec = tempVec.elements(); enumVec.hasMoreElements(); ) 
        {
          samStrings[count++] = (String)(enumVec.nextElement());
        }
      }

      return samStrings;
  }

  /**
   * Same three steps as the e-mail variant but parsed by PageFormat, where mode 1 reads the page
   * body format and mode 2 the page test format. Items come from the same
   * addVectorElementFromToken, so page and e-mail lists share one set of item names.
   */
  public void     getShuttleItemsFromPageFormat(Vector availShuttleItems, Vector selShuttleItems, int modeType) throws VtcvInvalidEncException
  {
      PageFormat  emailMsg    = null;
      String      pageFormat  = null;
      String[]    tokens      = null;
      Vector      remToks     = new Vector();
      String      tok         = null;
      // Cleared before the mode check, so a bad modeType leaves both vectors empty.
      availShuttleItems.removeAllElements();
      selShuttleItems.removeAllElements();
      
    try
    {
      emailMsg = new PageFormat();    

      // Mode 1: body, 2: test
      if (modeType == 1)
      {
        emailMsg.setFormatMode(modeType);
        pageFormat = m_userInfo.getPageBodyFormat();
        // A missing stored format becomes an empty string before it is handed to the parser.
        if (pageFormat == null)
        {
            pageFormat = "";
        }        
        emailMsg.setFmtStr(pageFormat);
      }
      else if (modeType == 2)
      {
        emailMsg.setFormatMode(modeType);
        pageFormat = m_userInfo.getPageTestFormat();
        if (pageFormat == null)
        {
            pageFormat = "";
        }           
        emailMsg.setFmtStr(pageFormat);
      }
      else
      {
        VxxtTRACE.out("ERROR: Incorrect type for PageFormat mode in VtcvEncHelper::getShuttleItemsFromPageFormat");
        return;
      }
      
      // 1. Read in the tokens allowed by the mode
      tokens        = emailMsg.getValidFormatTokens();

      for (int ii = 0; ii < tokens.length; ii++)
      {
        remToks.addElement(tokens[ii]);
      }

      tokens = emailMsg.getTokenOrder();

      // 2. Read the tokens from the format specified
      for (int ii = 0; ii < tokens.length; ii++)
      {
        tok = tokens[ii];
        // Selected items follow the parse order and carry the parsed tag, as in the e-mail
        // variant.
        addVectorElementFromToken(selShuttleItems, tok, emailMsg.getTokenTag(tok), false);        
        remToks.removeElement(tok);
      }

      // 3. Add remaining strings to the available part
      remToks.removeElement("%TITLE");
      // Removed for the same reason as in the e-mail variant: neither token has an item case.
      remToks.removeElement("%JOUT");

      for (Enumeration enumVec = remToks.elements(); 
                        enumVec.hasMoreElements(); )
      {
        tok = (String)enumVec.nextElement(); 
        // Remaining tokens become available items with default values.
        addVectorElementFromToken(availShuttleItems, tok, null, true);
      }
    }
    catch (EnhancedNotificationFmtException enfe)
    {
      throw new VtcvInvalidEncException(enfe.getMessage());
    }    
  }

  // To help in debugging 
  private void DEBUG_INOUT(String str)
  {
      // Sends the text unchanged to the trace output, as DEBUG_DUMP does too.
      VxxtTRACE.out(str);
  }

  // To help in debugging
  private void DEBUG_DUMP(String str)
  {
    VxxtTRACE.out(str);
  }

  public void  populatePgServerConfigPanel(VtcvPagingServerSummary pgSumPanel) throws VtcvInvalidEncException
  {
      PagingServerInfo[] pgServers      = null;

      try 
      {
        // The servers are fetched before the panel is cleared, so an AuthorizationException leaves
        // the panel's old rows in place.
        pgServers  = m_user.getPagingServers();
      } 
      catch (AuthorizationException e) 
      {
        throw new VtcvInvalidEncException(e.getMessage());
      }
      
      // The panel is rebuilt from scratch on each call, so calling this twice does not duplicate
      // rows.
      pgSumPanel.removeAllPgServers();
      
      if (pgServers != null)
      {
        for (int ii = 0; ii < pgServers.length; ii++)
        {
            // Rows are added in the order the servers are returned, each with its name and in-use
            // flag; a null list leaves the panel empty.
            pgSumPanel.addPagingServer(pgServers[ii].getPagingServerName(),
                                       pgServers[ii].isInUse());
        }
      }    
  }
  
  public boolean  sendTestPage() throws VtcvInvalidEncException,
                                        DeliveryException
  {
      int count = 0;
      
      try
      {
       	// The boolean comes straight from the user object; DeliveryException passes through
       	// unchanged while AuthorizationException is rewrapped.
       	return m_user.sendTestPage();
      }
      catch (AuthorizationException ae) 
      {
        throw new VtcvInvalidEncException(ae.getMessage());
      }
  }
}
