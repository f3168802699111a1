/*
 * Caches one user's notification settings in five independent groups: filters, email preferences,
 * email formats, page preferences and page formats. Each group is loaded from the User the first
 * time one of its getters runs, and each has its own initialized and modified flags. Setters mark
 * their group modified when the new value differs or the cached value is still null. update writes
 * every modified group back in a fixed order, while the two test methods write only the email
 * groups or only the page groups. Format strings are cached without their %TITLE and %JOUT tokens,
 * which become booleans on load and are added back on write.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EmailPreference;
import oracle.sysman.emSDK.client.omsClient.PagePreference;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.notification.EmailFormat;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFmtException;
import oracle.sysman.emSDK.common.notification.PageFormat;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *    VtcvEncUserInfo is a wrapper on top of emSDK object 'User'.
 *  This class is used by Enhanced Notification UI GUI.
 *  Preferences, formats and filters are read from the user lazily in
 *  groups and written back in groups only when modified.
 */
class VtcvEncUserInfo 
{
  // Constructor
  VtcvEncUserInfo(User user) 
  {
    // Nothing is read from the user here; each group is fetched only when one of its getters first
    // runs.
    m_user = user;
  }

  // Accessors
  public String getEmailID() 
  { if ( !m_isEmailPrefInitialized ) initEmailPref();
    return m_emailID;
  }

  /**
   * A null cached value counts as different, so a set before any read always marks the email
   * preference group modified, even when the value passed is null. Read through a getter first: a
   * later first read reloads the group from the user and overwrites the value set here, while the
   * modified flag stays set.
   */
  public void setEmailID(String emailID) 
  { if (m_emailID == null || (m_emailID != null && !m_emailID.equals(emailID)))
    { m_emailID = emailID;
      m_isEmailPrefModified = true;
    }
  }
  
  public String getPrefix() 
  { if ( !m_isEmailPrefInitialized ) initEmailPref();
    return m_prefix;
  }
  
  public void setPrefix(String prefix) 
  { if (m_prefix == null || (m_prefix != null && !m_prefix.equals(prefix)))
    { m_prefix = prefix;
      m_isEmailPrefModified = true;
    }
  }
  
  public int getMaxEmailText() 
  { if ( !m_isEmailPrefInitialized ) initEmailPref();
    return m_maxEmailText;
  }

  /**
   * Values are compared as ints. The cache starts at 0, and initEmailPref stores 0 for any
   * non-positive length, so setting 0 after a read marks nothing, while setting 500 over 0 marks
   * the group modified.
   */
  public void setMaxEmailText(int maxEmailText) 
  { if (m_maxEmailText == NOINIT_VALUE 
      || 
      (m_maxEmailText != NOINIT_VALUE && m_maxEmailText != maxEmailText))
    { m_maxEmailText = maxEmailText;
      m_isEmailPrefModified = true;
    }
  }

  public String getEmailSubjectFormat() 
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_subjectFmt;
  }

  public void setEmailSubjectFormat(String emailSubjectFmt) 
  { if (m_subjectFmt == null 
        || 
        (m_subjectFmt != null && !m_subjectFmt.equals(emailSubjectFmt)))
    { m_subjectFmt = emailSubjectFmt;
      m_isEmailFmtModified = true;
    }
  }

  public String getEmailBodyFormat() 
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_emMsgBodyFmt;
  }

  public void setEmailBodyFormat(String emMsgBodyFmt) 
  { if (m_emMsgBodyFmt == null 
        || 
        (m_emMsgBodyFmt != null && !m_emMsgBodyFmt.equals(emMsgBodyFmt)))
    { m_emMsgBodyFmt = emMsgBodyFmt;
      m_isEmailFmtModified = true;
    }
  }
  
  public String getEmailTestFormat() 
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_emMsgTestFmt;
  }
  
  public void setEmailTestFormat(String emMsgTestFmt) 
  { if (m_emMsgTestFmt == null 
        ||
        (m_emMsgTestFmt != null && !m_emMsgTestFmt.equals(emMsgTestFmt)))
    { m_emMsgTestFmt = emMsgTestFmt;
      m_isEmailFmtModified = true;
    }
  }
  
  public boolean isEmailBodyTitleEnabled()
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_showEmailBodyTitle;
  }

  /**
   * Booleans have no null state, so only a real change marks the format group. Before a read the
   * cache holds false, so setting false then marks nothing.
   */
  public void setEmailBodyTitle(boolean showEmailBodyTitle)
  { if ( m_showEmailBodyTitle != showEmailBodyTitle )
    { m_showEmailBodyTitle = showEmailBodyTitle;
      m_isEmailFmtModified = true;
    }
  }

  public boolean isAddJobOutputToEmailEnabled()
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_addJobOutputToEmail;
  }

  public void setAddJobOutputToEmail(boolean addJobOutputToEmail)
  { if ( m_addJobOutputToEmail != addJobOutputToEmail )
    { m_addJobOutputToEmail = addJobOutputToEmail;
      m_isEmailFmtModified = true;
    }
  }
    
  public boolean isEmailTestTitleEnabled() 
  { if ( !m_isEmailFmtInitialized ) initEmailFmt();
    return m_showEmailTestTitle;
  }

  public void setEmailTestTitle(boolean showEmailTestTitle) 
  { if ( m_showEmailTestTitle != showEmailTestTitle)
    { m_showEmailTestTitle = showEmailTestTitle; 
      m_isEmailFmtModified = true;
    }  
  }

  public boolean isPageToEmail()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_isPageToEmail;
  }

  /**
   * Same rule as the other boolean setters: only a change from the cached value marks the page
   * preference group.
   */
  public void setPageToEmail(boolean pageToEmail)
  { if ( pageToEmail != m_isPageToEmail )
    { m_isPageToEmail = pageToEmail;
      m_isPagePrefModified = true;
    }
  }

  public String getCarrier()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_pgCarrier;
  }

  /**
   * Same rule as the email string setters: a null cache or a differing string marks the page
   * preference group.
   */
  public void setCarrier(String carrier)
  { if (m_pgCarrier == null 
        || 
        (m_pgCarrier != null && !m_pgCarrier.equals( carrier )))
    { m_pgCarrier = carrier;
      m_isPagePrefModified = true;
    }
  }
      
  public String getPin()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_pgPin;
  }

  public void setPin(String pin)
  { if (m_pgPin == null 
        || 
        (m_pgPin != null && !m_pgPin.equals( pin )))
    { m_pgPin = pin;
      m_isPagePrefModified = true;
    }
  }

  public String getPageEmailID()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_pageEmailID;
  }

  public void setPageEmailID(String emailID)
  { if (m_pageEmailID == null 
        || 
        (m_pageEmailID != null && !m_pageEmailID.equals( emailID )) )
    { m_pageEmailID = emailID;
      m_isPagePrefModified = true;
    }
  }
  
  public String getPagePrefix()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_pagePrefix;
  }
  
  public void setPagePrefix(String prefix)
  { if (m_pagePrefix == null 
        || 
        (m_pagePrefix != null && !m_pagePrefix.equals( prefix )))
    { m_pagePrefix = prefix;
      m_isPagePrefModified = true;
    }
  }
  
  public int getMaxPageText()
  { if ( !m_isPagePrefInitialized ) initPagePref();
    return m_maxPageText;
  }

  /**
   * Same int comparison as setMaxEmailText. A loaded non-positive length is cached as 0, so
   * setting 0 after a read leaves the group unmarked.
   */
  public void setMaxPageText( int maxPageText )
  { if ( m_maxPageText == NOINIT_VALUE 
        || 
        ( m_maxPageText != NOINIT_VALUE && m_maxPageText != maxPageText ) )
    { m_maxPageText = maxPageText;
      m_isPagePrefModified = true;
    }
  }

  public String getPageBodyFormat() 
  { if ( !m_isPageFmtInitialized ) initPageFmt();
    return m_pgMsgBodyFmt;
  }

  public void setPageBodyFormat(String pgMsgBodyFmt) 
  { if (m_pgMsgBodyFmt == null 
        || 
        (m_pgMsgBodyFmt != null && !m_pgMsgBodyFmt.equals(pgMsgBodyFmt)))
    { m_pgMsgBodyFmt = pgMsgBodyFmt;
      m_isPageFmtModified = true;
    }
  }
  
  public String getPageTestFormat() 
  { if ( !m_isPageFmtInitialized ) initPageFmt();
    return m_pgMsgTestFmt;
  }
  
  public void setPageTestFormat(String pgMsgTestFmt) 
  { if (m_pgMsgTestFmt == null 
        ||
        (m_pgMsgTestFmt != null && !m_pgMsgTestFmt.equals(pgMsgTestFmt)))
    { m_pgMsgTestFmt = pgMsgTestFmt;
      m_isPageFmtModified = true;
    }
  }
  
  public boolean isPageBodyTitleEnabled()
  { if ( !m_isPageFmtInitialized ) initPageFmt();
    return m_showPageBodyTitle;
  }

  public void setPageBodyTitle(boolean showPageBodyTitle)
  { if ( m_showPageBodyTitle != showPageBodyTitle )
    { m_showPageBodyTitle = showPageBodyTitle;
      m_isPageFmtModified = true;
    }
  }

  public boolean isAddJobOutputToPageEnabled()
  { if ( !m_isPageFmtInitialized ) initPageFmt();
    return m_addJobOutputToPage;
  }

  public void setAddJobOutputToPage(boolean addJobOutputToPage)
  { if ( m_addJobOutputToPage != addJobOutputToPage )
    { m_addJobOutputToPage = addJobOutputToPage;
      m_isPageFmtModified = true;
    }
  }

  public boolean isPageTestTitleEnabled()
  { if ( !m_isPageFmtInitialized ) initPageFmt();
    return m_showPageTestTitle;
  }

  public void setPageTestTitle(boolean showPageTestTitle)
  { if ( m_showPageTestTitle != showPageTestTitle)
    { m_showPageTestTitle = showPageTestTitle;
      m_isPageFmtModified = true;
    }
  }
  
  public EnhancedNotificationFilter getEmailFilter()
  { if ( !m_isFilterInitialized ) initFilter();
    return m_emailFilter;
  }

  /**
   * The filter group is loaded first, so the comparison runs against the user's stored mask. Only
   * the mask is copied into the cached filter object; the passed object is not kept. The argument
   * must be non-null because its mask is read.
   */
  public void setEmailFilter(EnhancedNotificationFilter emailFilter) 
  { if ( !m_isFilterInitialized ) initFilter();
    if ( m_emailFilter == null 
        ||
        ( m_emailFilter != null 
          && 
          ( m_emailFilter.getMask() != emailFilter.getMask() ) ))
    { m_emailFilter.setMask(emailFilter.getMask());
      m_isFilterModified = true;
    }
  }

  public EnhancedNotificationFilter getPageFilter()
  { if ( !m_isFilterInitialized ) initFilter();
    return m_pageFilter;
  }

  /**
   * Same as setEmailFilter: only the mask of the passed filter is copied into the cached page
   * filter.
   */
  public void setPageFilter(EnhancedNotificationFilter pageFilter) 
  { if ( !m_isFilterInitialized ) initFilter();
    if ( m_pageFilter == null 
        ||
        (m_pageFilter != null 
        && 
         (m_pageFilter.getMask() != pageFilter.getMask()) ))
    { m_pageFilter.setMask(pageFilter.getMask());
      m_isFilterModified = true;
    }
  }
  
  /**
   * True while any group holds changes not yet written. Each update method clears its own flag
   * only after a successful write, so this stays true after a failed update.
   */
  public boolean isDirty()
  { return ( m_isFilterModified 
             || 
             m_isEmailPrefModified 
             ||
             m_isEmailFmtModified 
             ||
             m_isPagePrefModified 
             ||
             m_isPageFmtModified
           );
  }
 
  // Other non accessor methods
  private void initFilter()
  { try
    { EnhancedNotificationFilter[] filters = m_user.getEnhancedNotificationFilters();
      // Slot 0 of the returned array is taken as the email filter and slot 1 as the page filter.
      // updateFilter passes them back to setEnhancedNotificationFilter in the same order.
      m_emailFilter = filters[0];
      m_pageFilter = filters[1];
      // Set only on success. After an AuthorizationException the message is traced, the cached
      // filters stay as they were, and the next getter tries the load again.
      m_isFilterInitialized = true;
    }
    catch (AuthorizationException e) 
    { VxxtTRACE.out(e.getMessage());
    }
  }

  private void initEmailPref() 
  { String recipientAddress = null;
    String subjectPrefix = null;
    int textMaxLength = 0;

    try 
    { EmailPreference emailPref = m_user.getEmailPreference();
      recipientAddress = emailPref.getRecipientAddress();
      // Null strings from the user become empty strings, so after a successful load these getters
      // return non-null values.
      m_emailID = (recipientAddress != null) ? recipientAddress : "";
      subjectPrefix = emailPref.getSubjectPrefix();
      m_prefix = (subjectPrefix != null) ? subjectPrefix : "";
      textMaxLength = emailPref.getEmailBodyLength();
      // A non-positive body length is stored as 0. For example, -1 from the user reads back as 0,
      // and updateEmailPref turns 0 into -1 again when writing.
      m_maxEmailText = (textMaxLength > 0) ? textMaxLength : 0;
      // As in initFilter, the flag is set only when every read above succeeded; a failed load is
      // retried on the next getter call.
      m_isEmailPrefInitialized = true;
    }
    catch (AuthorizationException e) 
    { VxxtTRACE.out(e.getMessage());
    }
  }

  private void initEmailFmt() 
  { EmailFormat emailFmt[] = new EmailFormat[3];

    try
    { m_user.getEmailFormat(emailFmt);
      m_subjectFmt = (emailFmt[0] != null && emailFmt[0].getFmtStr() != null)
                     ? emailFmt[0].getFmtStr() 
                     : "";
      // When the slot or its string is null, the body becomes empty and both booleans keep their
      // current values, false unless set earlier.
      if ( emailFmt[1] != null && emailFmt[1].getFmtStr() != null )
      { m_showEmailBodyTitle = !emailFmt[1].deleteToken( "%TITLE" );
        m_addJobOutputToEmail = emailFmt[1].deleteToken( "%JOUT" );
        // Read after both deletions, so the cached body string holds neither token; updateEmailFmt
        // adds them back from the booleans.
        m_emMsgBodyFmt = emailFmt[1].getFmtStr();
      }
      else 
        m_emMsgBodyFmt = "";
      
      if ( emailFmt[2] != null && emailFmt[2].getFmtStr() != null )
      { m_showEmailTestTitle = !emailFmt[2].deleteToken( "%TITLE" );
        m_emMsgTestFmt = emailFmt[2].getFmtStr();
      }  
      else 
        m_emMsgTestFmt = "";
      m_isEmailFmtInitialized = true;
    }
    catch (AuthorizationException e) 
    { VxxtTRACE.out(e.getMessage() );
    }
  }
  
  private void initPagePref()
  { boolean pgToEmailPref;
    String carrierName, carrierPin;
    String recipientAddress;
    String prefix;
    int textMaxLength;
    
    carrierName = carrierPin = null;
    prefix = null;
    try
    { PagePreference pagePref = m_user.getPagePreference();
      pgToEmailPref = pagePref.isPageToEmail();
      m_isPageToEmail = pgToEmailPref;
      carrierName = pagePref.getCarrierName();
      // Null strings become empty strings, as in initEmailPref.
      m_pgCarrier = (carrierName != null) ? carrierName : "";
      carrierPin = pagePref.getCarrierPin();
      m_pgPin = (carrierPin != null) ? carrierPin : "";

      recipientAddress = pagePref.getPageEmailID();
      m_pageEmailID = (recipientAddress != null) ? recipientAddress : "";
      
      prefix = pagePref.getPagePrefix();
      m_pagePrefix = (prefix != null) ? prefix  : "";

      textMaxLength = pagePref.getPageLength();
      // A non-positive page length is cached as 0 and written back as -1 by updatePagePref.
      m_maxPageText= (textMaxLength > 0) ? textMaxLength : 0;
      m_isPagePrefInitialized = true;
    }
    catch (AuthorizationException e)
    { VxxtTRACE.out(e.getMessage() );
    }
  }
  
  private void initPageFmt()
  { PageFormat pageFmt[] = new PageFormat[2];

    try
    { m_user.getPageFormat(pageFmt);
      // See if there is a 'pageFmt[0]'
      if ( pageFmt[0] != null && pageFmt[0].getFmtStr() != null )
      { m_showPageBodyTitle = !pageFmt[0].deleteToken( "%TITLE" );
        m_addJobOutputToPage = pageFmt[0].deleteToken( "%JOUT" );
        m_pgMsgBodyFmt = pageFmt[0].getFmtStr();
      }
      else
        m_pgMsgBodyFmt = "";
      // See if there is a 'pageFmt[1]'
      if ( pageFmt[1] != null && pageFmt[1].getFmtStr() != null )
      { m_showPageTestTitle = !pageFmt[1].deleteToken( "%TITLE" );
        m_pgMsgTestFmt = pageFmt[1].getFmtStr();
      }  
      else 
        m_pgMsgTestFmt = "";
      m_isPageFmtInitialized = true;
    }
    catch (AuthorizationException e)
    { VxxtTRACE.out(e.getMessage() );
    }
  }

  
  // Methods to commit any changes to properties to the repository
  public void update() throws VtcvInvalidEncException
  {
    // Groups are written in this order, and the first failure stops the rest. Earlier groups are
    // already stored with their flags cleared, while later ones stay modified, so calling update
    // again writes only what remains.
    try 
    { updateFilter();
      updateEmailPref();
      updateEmailFmt();
      updatePagePref();
      updatePageFmt();
    }
    catch (VtcvInvalidEncException e)
    { throw e;
    }
  }

  public void updateDataForEmailTest() throws VtcvInvalidEncException
  {
    // Writes only the email groups so an email test sees current values. Filters and page groups
    // keep their pending changes for a later update.
    try
    { updateEmailPref();
      updateEmailFmt();
    }
    catch (VtcvInvalidEncException e)
    { throw e;
    }
  }

  public void updateDataForPageTest() throws VtcvInvalidEncException 
  {
    // Writes only the page groups for a page test. Filters and email groups keep their pending
    // changes.
    try
    { updatePagePref();
      updatePageFmt();
    }
    catch (VtcvInvalidEncException e) 
    { throw e;
    }
  }

  // This is a private method to update the properties of ONLY the 'Filter'
  private void updateFilter() throws VtcvInvalidEncException
  {
    // The getters are used rather than the fields so the filters load if not yet read.
    // m_isFilterModified is set only by setEmailFilter or setPageFilter, and both have already
    // loaded them.
    if ( m_isFilterModified )
    { try
      { m_user.setEnhancedNotificationFilter( getEmailFilter(), getPageFilter() );
        VxxtTRACE.out("Enhanced Notification UI: User's Filter properties modified ");
        // Cleared only after the write returns. An AuthorizationException is rethrown as
        // VtcvInvalidEncException with the same message, and the flag stays set.
        m_isFilterModified = false;
      }
      catch (AuthorizationException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
    }
  }
   
  // This is a private method to update the properties of ONLY the 'Email Pref'
  private void updateEmailPref() throws VtcvInvalidEncException
  {
    if (m_isEmailPrefModified) 
    { EmailPreference emailPreferences = null;
 
      // Null fields are sent as empty strings and a non-positive maximum as -1. For example, a
      // group changed only through setEmailID before any read sends the new address, an empty
      // prefix and -1.
      try
      { emailPreferences = new EmailPreference(m_emailID != null ? m_emailID : "", 
                                                m_prefix != null ? m_prefix : "", 
                                                m_maxEmailText > 0 ? m_maxEmailText : -1);
        m_user.setEmailPreference(emailPreferences);
        VxxtTRACE.out("Enhanced Notification UI: User's Email preferences modified ");
        m_isEmailPrefModified = false;
      }
      catch (AuthorizationException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
    }
  }

    // This is a private method to update
  // the properties of ONLY the 'Email Fmt'
  private void updateEmailFmt() throws VtcvInvalidEncException
  {
    if (m_isEmailFmtModified) 
    { try
      { // Format modes: 1 = subject, 2 = body, 3 = test
        // New format objects are built from the cached strings rather than reusing the objects
        // loaded in initEmailFmt.
        EmailFormat emailFmt[] = new EmailFormat[3];
        
        emailFmt[0] = new EmailFormat();
        emailFmt[0].setFormatMode( 1 );
        emailFmt[0].setFmtStr( m_subjectFmt != null ? m_subjectFmt : "" );
        emailFmt[1] = new EmailFormat();
        emailFmt[1].setFormatMode( 2 );
        emailFmt[1].setFmtStr( m_emMsgBodyFmt != null ? m_emMsgBodyFmt : "");
        // Tokens are added back as the inverse of initEmailFmt: a hidden title adds %TITLE and
        // enabled job output adds %JOUT, so a load followed by a write keeps both settings.
        if ( !m_showEmailBodyTitle )
          emailFmt[1].addToken( "%TITLE" );
        if ( m_addJobOutputToEmail )
          emailFmt[1].addToken( "%JOUT" );        
        emailFmt[2] = new EmailFormat();
        emailFmt[2].setFormatMode( 3 );
        emailFmt[2].setFmtStr( m_emMsgTestFmt != null ? m_emMsgTestFmt : "" );
        if ( !m_showEmailTestTitle )
          emailFmt[2].addToken( "%TITLE" );
        // An EnhancedNotificationFmtException from anywhere in this block is reported the same way
        // as an authorization failure, and the modified flag stays set.
        m_user.setEmailFormat(emailFmt[0], emailFmt[1], emailFmt[2]);
        VxxtTRACE.out("Enhanced Notification UI: User's Email formats modified ");
        m_isEmailFmtModified = false;
      }
      catch (AuthorizationException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
      catch (EnhancedNotificationFmtException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
    }
  }
  
    // This is a private method to update the properties of ONLY the 'Page Pref'
  private void updatePagePref() throws VtcvInvalidEncException
  {
    if (m_isPagePrefModified) 
    { PagePreference pagePreferences = null;

      // Same mapping as updateEmailPref: null strings are sent as empty strings and a non-positive
      // page length as -1.
      try
      { pagePreferences = new PagePreference(m_isPageToEmail, 
                                             m_pgCarrier != null ? m_pgCarrier : "", 
                                             m_pgPin != null ? m_pgPin : "",
                                             m_pageEmailID != null ? m_pageEmailID : "",
                                             m_pagePrefix != null ? m_pagePrefix : "",
                                             m_maxPageText > 0 ? m_maxPageText : -1 );
        m_user.setPagePreference(pagePreferences);
        VxxtTRACE.out("Enhanced Notification UI: User's Page preferences modified ");
        m_isPagePrefModified = false;
      }
      catch (AuthorizationException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
    }
  }
  
  // This is a private method to update the
  // properties of ONLY the 'Page Fmt'
  private void updatePageFmt() throws VtcvInvalidEncException
  {
    if (m_isPageFmtModified) 
    { try
      { // Format modes: 1 = body, 2 = test
        PageFormat pageFmt[] = new PageFormat[2];

        pageFmt[0] = new PageFormat();
        pageFmt[0].setFormatMode( 1 );
        pageFmt[0].setFmtStr( m_pgMsgBodyFmt != null ? m_pgMsgBodyFmt : "");
        // Same token rebuild as the email body: %TITLE when the title is hidden, %JOUT when job
        // output is enabled.
        if ( !m_showPageBodyTitle )
          pageFmt[0].addToken( "%TITLE" );
        if ( m_addJobOutputToPage )
          pageFmt[0].addToken( "%JOUT" );
        pageFmt[1] = new PageFormat();
        pageFmt[1].setFormatMode( 2 );
        pageFmt[1].setFmtStr( m_pgMsgTestFmt != null ? m_pgMsgTestFmt : "" );
        // The test format gets only %TITLE, matching initPageFmt, which strips only that token
        // from slot 1.
        if ( !m_showPageTestTitle  )
          pageFmt[1].addToken( "%TITLE" );
        m_user.setPageFormat( pageFmt[0], pageFmt[1]);
        VxxtTRACE.out("Enhanced Notification UI: User's Page formats modified ");
        m_isPageFmtModified = false;
      }
      catch (AuthorizationException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
      catch (EnhancedNotificationFmtException e) 
      { throw new VtcvInvalidEncException(e.getMessage());
      }
    }
  }
  

  /**
   * The wrapped user. Every load and write goes through it, so it must be non-null before any
   * getter or update reaches the repository.
   */
  User                  m_user  = null;
 
  // Properties
  // ----------

  private boolean m_isDirty = false;
  /**
   * One modified flag per group, set by that group's setters and cleared by its update method
   * after a successful write.
   */
  private boolean m_isFilterModified = false;
  private boolean m_isEmailPrefModified = false;  
  private boolean m_isEmailFmtModified = false;  
  private boolean m_isPagePrefModified = false;
  private boolean m_isPageFmtModified = false;

  /**
   * One initialized flag per group, set only when its init method completes, so a failed load is
   * retried on the next read.
   */
  private boolean m_isFilterInitialized = false;
  private boolean m_isEmailPrefInitialized = false;
  private boolean m_isEmailFmtInitialized = false;
  private boolean m_isPagePrefInitialized = false;
  private boolean m_isPageFmtInitialized = false;

  private String m_emailID = null;
  private String m_prefix = null;
  /**
   * Holds 0 for any non-positive length read from the user; written back as -1.
   */
  private int m_maxEmailText = 0;
 
  private String m_subjectFmt = null;
  private String m_emMsgBodyFmt = null;
  private String m_emMsgTestFmt = null;
  /**
   * These flags are true when %TITLE is absent and when %JOUT is present in the stored email
   * format strings.
   */
  private boolean m_showEmailBodyTitle = false ;
  private boolean m_addJobOutputToEmail = false;
  private boolean m_showEmailTestTitle = false;
  
  private boolean m_isPageToEmail = false;
  private String m_pgCarrier = null;
  private String m_pgPin = null;
  private String m_pageEmailID = null;
  private String m_pagePrefix = null;
  private int    m_maxPageText = 0;
  
  private String m_pgMsgBodyFmt = null;
  private String m_pgMsgTestFmt = null;
  private boolean m_showPageBodyTitle = false;
  private boolean m_addJobOutputToPage = false;
  private boolean m_showPageTestTitle = false ;

  /**
   * Filter objects returned by the user. Setters copy a mask into these objects, and updateFilter
   * writes them back.
   */
  private EnhancedNotificationFilter m_emailFilter = null;
  private EnhancedNotificationFilter m_pageFilter = null;

  // Constants
  public static final int NOINIT_VALUE  = -13;
  
  // Debug method
  public String toString()
  { String emailFilterStrForm = null;
    String pageFilterStrForm = null;  

    // Filters are shown by their mask only, or null if the filter group was never loaded.
    if ( m_emailFilter != null )
      emailFilterStrForm = 
          new String( "" + m_emailFilter.getMask() );
    if ( m_pageFilter != null )
      pageFilterStrForm = 
          new String( "" + m_pageFilter.getMask() );

    // Prints the cached fields directly without triggering any load, so unread groups show their
    // defaults.
    return (  new StringBuffer( "\nUser Info:" +
 		                   			"\n" + 
          		               "\tEmailID         : " + m_emailID + "\n" +
                	  		     "\tPrefix          : " + m_prefix +"\n" +
		                  	     "\tMaxEText        : " + m_maxEmailText + "\n" +
		                  	     "\tSubjectFmt      : " + m_subjectFmt + "\n" +
		                	     "\tBodyFmt         : " + m_emMsgBodyFmt + "\n" + 
		                 	     "\tTestFmt         : " + m_emMsgTestFmt + "\n" + 
                               		 "\tShowEBodyTitle  : " + m_showEmailBodyTitle + "\n" + 
                                     "\tAddJobOutputToEmail  : " + m_addJobOutputToEmail + "\n" + 
                             		 "\tShowETestTitle  : " + m_showEmailTestTitle + "\n" + 
		              		       "\n" + 
		              		       "\tm_isPageToEmail    : " + m_isPageToEmail + "\n" + 
		                  	     "\tm_pgCarrier        : " + m_pgCarrier + "\n" +
		                  	     "\tm_pgPin            : " + m_pgPin + "\n" + 
  		                  	   "\tm_pageEmailID      : " + m_pageEmailID + "\n" + 
		                  	     "\tm_pagePrefix       : " + m_pagePrefix + "\n" + 
		                  	     "\tm_maxPageText      : " + m_maxPageText + "\n" + 
		                 	     "\tm_pgMsgBodyFmt     : " + m_pgMsgBodyFmt + "\n" + 
		                	     "\tm_pgMsgTestFmt     : " + m_pgMsgTestFmt + "\n" + 
                      	       "\tShowPBodyTitle     : " + m_showPageBodyTitle + "\n" +
                               "\tAddJobOutputToPage     : " + m_addJobOutputToPage + "\n" +
                      	       "\tShowPTestTitle     : " + m_showPageTestTitle + "\n" +
                   		       "\tisDirty            : " + m_isDirty + "\n" +
                        		 "\n" + 
	                                 "\tEmailFilter      : " + emailFilterStrForm + "\n" + 
	                                 "\tPageFilter       : " + pageFilterStrForm + "\n" + 
		                         "\n"  )).toString();
  }
}
