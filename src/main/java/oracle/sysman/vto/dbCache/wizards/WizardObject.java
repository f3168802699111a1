package oracle.sysman.vto.dbCache.wizards;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   This class manages creation and access to VTO wizard pages
 *   as used for job creation
 *
 */
abstract public class WizardObject extends VtoDBWizardObject
{
  /**
   * These indices are passed to getPageAt and returned from getNextPageIndex, so they must match
   * the order in which pages are added to the wizard.
   */
  public static final int WELCOME_PAGE            = 0;
  public static final int SELECT_GROUP_PAGE       = 1;
  public static final int OWNER_CRED_PAGE         = 2;
  public static final int SELECT_DB_PAGE          = 3;

  private VdbIDLSession m_session=null;
  private VboDBServer m_server=null;
  private EMClient m_client=null;
  /**
   * This is captured once in onAllPagesAdded. It is used as the fallback when the user blanks the
   * name and goes Back. It stays null if reading the name failed.
   */
  protected String m_origJobName = null;
  protected VboDBJobObject m_obj=null;
  protected String m_jobErrorMsg;

  public String getJobErrorMsg()
  {
      return m_jobErrorMsg;
  }
  
  
  private String m_group = null;
  public String getGroup() 
  {
      return m_group; 
  }
  public void setGroup(String s) 
  {
    m_group = s; 
  }

  /**
   * The group for which the job description was last composed.
   * If the selected group differs from it, the job description
   * is rebuilt.
   */
  private String m_lastGroup = null;
  
  public String getLastGroup()
  {
    return(m_lastGroup);
  }

  public void setLastGroup(String s)
  {
    m_lastGroup = s;
  }
  
  
  /**
   * Sets the ownername for the group
   */
   
  private String m_groupOwner=null;
  public void setGroupOwner(String s)
  {
    m_groupOwner = s;
  }  
  /**
   * 
   * @return ownername for the group
   */
  public String getGroupOwner()
  {
    return(m_groupOwner);
  }  

  /**
   * This is set only by the owner credentials page, and only after the credentials validate
   * against the server.
   */
  private String m_groupOwnerPassword=null;
  public void setGroupOwnerPassword(String s)
  {
    m_groupOwnerPassword = s;
  }  
  /**
   * 
   * @return password of the group owner
   */
  public String getGroupOwnerPassword()
  {
    return(m_groupOwnerPassword);
  }    

  private  String[] m_lastDestinations = null;
    
  
  public String[] getLastDestinations() 
  {
    return(m_lastDestinations);
  }
  public void setLastDestinations(String[] oldset) 
  {
    m_lastDestinations = oldset;
  }
  
  /**
   * If the user schedules the job, we store the if it 
   * should be immediate or later
   */
  private boolean m_scheduleLater;
  
  public void setScheduleLater(boolean val)
  {
    m_scheduleLater = val;
  }
  
  public boolean getScheduleLater()
  {
    return(m_scheduleLater);
  }
  
  /**
   * If later then the date should be set
   * 
   */
  private String m_scheduleDate;
  public void setScheduleDate(String val)
  {
    m_scheduleDate = val;
  }
  
  public String getScheduleDate()
  {
    return(m_scheduleDate);
  }
  
  /**
   * If later then the time should be set
   * 
   */
  
  private String m_scheduleTime;
  public void setScheduleTime(String val)
  {
    m_scheduleTime = val;
  }
  
  public String getScheduleTime()
  {
    return(m_scheduleTime);
  }

  private String m_scheduleToken;
  public void setScheduleToken(String val)
  {
    m_scheduleToken = val;
  }

  public String getScheduleToken()
  {
    return(m_scheduleToken);
  }


  /**
   * Sessions for the target databases
   */
  protected Vector m_targetSessions = null;
  
  public void setTargetSessions(Vector sess)
  {
    m_targetSessions = sess;
  }
  
  /**
   * initVboObject runs before m_session, m_server, m_group and m_client are assigned, and before
   * any subclass field initializers run. Implementations must not rely on them.
   */
  public WizardObject(String title,
                      VtoDynamicWizard wizard,
                      VdbIDLSession session, 
                      VboDBServer server,
                      EMClient client,
                      String groupname)
                 throws VtoCreationFailureException
  {
    super(title, session,server);
    m_obj = this.initVboObject();
    
    m_session = session;
    m_server = server;
    m_group = groupname;
    
    m_client= client;

    wizard.setAutoTitle(true);
    // The wizard starts with mustFinish set. The database selection page clears it while
    // destinations are selected.
    wizard.setMustFinish(true);     
  }

  abstract protected VboDBJobObject initVboObject();

  
  public EMClient getClientComponent() { return( m_client );}
  public VdbIDLSession getSession() { return( m_session ); }
  public VboDBServer getServer() { return( m_server ); }
  
   /**
   * Skip some wizard pages, depending on the intro page preference.
   */
  protected void setVisiblePages() 
  {
      try 
      {
        boolean showIntro = m_obj.isShowIntroPage( getDisplayName(), m_client.getSessionUsername());

        // Show welcome/intro based on preference
        getWizard().getPageAt(WELCOME_PAGE).setVisible( showIntro);
      }
      catch (VboInsufficientInitException ex) 
      {
        VxxtTRACE.out("Exception: WizardObject.setVisiblePages: " + ex.getMessage());
        ex.printStackTrace();
      }

      // The owner credentials page is hidden by default.
      getWizard().getPageAt( OWNER_CRED_PAGE).setVisible(false);
  }
  
  /**
   * Visibility is set before the original job name is read. A failure in the read leaves
   * m_origJobName null.
   */
  public boolean onAllPagesAdded()
  {
    setVisiblePages();

    try 
    {
        m_origJobName = m_obj.getJobName();
    } 
    catch (Throwable err) 
    {
        err.printStackTrace();
    }    
    
    return(false);
  }  
  
  
  /**
   * Change the job description based on the current targets. 
   * 
   * Takes the values from the VDB DynamicTwoDShuttle, 
   * resets the job description, and marks the given page
   * for re-initialization.
   *
   */
    protected void updateJobDescription(String messageKey,
                                        int    pageIndex)
    {
      // First, check to see if the group has changed,
      // and/or the list of databases is different than
      // my cached value.
      
      try {
        // The description is rebuilt when there is no previous group, when the group has changed,
        // or when the target list differs from the cached one in length or at any position. The
        // comparison is order-sensitive: cached {a,b} against current {b,a} triggers a rebuild.
        boolean doSet = false;
        
        String lastGroup = getLastGroup();
        String nowGroup  = getGroup(); 
        String[] dynamicTwoDmembers = m_obj.getTargets();
        
        // group has changed
        if ((lastGroup == null) ||
            (lastGroup.equals(nowGroup) == false))
        {
          doSet = true;
        }
        else
        {
          // same group
          
          String[] cachedMembers = getLastDestinations();
          
          if ((cachedMembers == null) ||
              (dynamicTwoDmembers == null) ||
              (cachedMembers.length != dynamicTwoDmembers.length))
          {
            doSet = true;
          }
          else
          {
            for(int i=0;i <cachedMembers.length;i++)
            {
              if (cachedMembers[i].equals(dynamicTwoDmembers[i]) == false)
              {
                doSet = true;
                break;
              }
            }
          }
        }
        if (doSet == true)
        {
    
          //compose new jobDescription
          String descr = DbCacheMisc.getMessage(messageKey,new Object[]{nowGroup});
            
          int len = (dynamicTwoDmembers == null) ? 0 : dynamicTwoDmembers.length;
          
          for(int i=0;i < len;i++)
          {
            descr = descr +  "\n    " + dynamicTwoDmembers[i];
          }
    
          m_obj.setJobDescription(descr);
 
          // Mark the page so it picks up the new description.
          VtoWizardPage p = getWizard().getPageAt(pageIndex);
    
          if (p != null) 
          {
            p.setInitNeeded();
          }

          // The cache is updated only after a rebuild, so an unchanged selection keeps any edits
          // the user made to the description.
          setLastGroup(nowGroup);
          setLastDestinations(dynamicTwoDmembers);     
        }
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out("Exception: WizardObject.updateJobDescription: " + ex.getMessage());
        ex.printStackTrace();
      }
    }
    
    
    /**
     * Each LF becomes the two characters backslash and 'n'. "a\nb" becomes "a\\nb". Carriage
     * returns and all other characters are copied unchanged.
     */
    private String convertNewlines (String source)
    {
        int pos = 0, newpos;
        StringBuffer sb = new StringBuffer();
        while ((newpos = source.indexOf("\n", pos)) != -1)
        {
            sb.append(source.substring(pos, newpos));
            sb.append("\\n");
            pos = newpos + 1;
        }
        sb.append(source.substring(pos));
        return(sb.toString());
    }
    
    /**
     * The converted text is wrapped in double quotes. "x\ny" becomes "\"x\\ny\"". Only newlines
     * are converted.
     */
    protected String quoteParam (String param)
    {
        String newParam = convertNewlines(param);
        return("\"" + newParam + "\"");
    }

    
    /**
     * Remove all spaces
     */
    protected String stripSpaces(String a)
    {
      String b = "";

      for(int i=0;i < a.length(); i++)
      {
        // Copy non-spaces
        if (a.charAt(i) != ' ') 
        {
          b = b + a.charAt(i);
        }
      }

      return(b);
    }  
}
