/*
 * Charts the megabytes used in each site's archive directory by running a DIR_USED command on the
 * site's host through ProcessCtrl. The instance list is built once from the configuration's sites,
 * keeping only sites whose LogInfo entry in the page's session list has node credentials and no
 * earlier host or disk-usage error. Each collectData call runs the command once per instance, and
 * any failure returns -1, which is sent as 0. Errors are recorded in the shared LogInfo flags, so
 * a failed site is skipped on later samples and by later builds of this chart.
 */
package oracle.sysman.vto.standby;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtt.standby.ProcessCtrl;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartDiskUsage extends CPChart
{
  private static Boolean m_showInFrame = Boolean.FALSE;
  private static Boolean m_multipleSamples = Boolean.TRUE;
  private static String dir_command = "DIR_USED";
  private Hashtable sites;
   
  private boolean m_initialized          = false;
  private String m_result;
   
  public CPChartDiskUsage( ConfigPerfPage page )
  {
    super(page);

    setChartLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3914",false));
    setClassLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4089",false));
    setInstanceLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3723",false));

    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "BAR");
    addProperty("CHART_ORIENT_DEFAULT", "HORIZONTAL");

    addDiskFullInstances();

    addResource(VxxUtil.stbyVtoMsgBundle.getMessage("4093",false));
  }
   
  /**
   * m_numInstances counts the sites added here. When none qualify, an error is reported instead:
   * message 4097 if at least one site lacked credentials, otherwise message 4191.
   */
  private void addDiskFullInstances()
  {
    // add every site that has node credentials and no prior error
    Enumeration siteEnum = m_config.getSiteList();

    boolean noCreds = false;
     
    while (siteEnum.hasMoreElements())
    {
      SiteInfo site = (SiteInfo)siteEnum.nextElement();
       
      String sitename = site.getName();
      ConfigPerfPage.LogInfo siteLogInfo = (ConfigPerfPage.LogInfo)m_page.getSessionList().get(sitename);
                   
      if (siteLogInfo == null)
      {
        VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: no siteLogInfo found for "+sitename);
        continue;
      }
      
      if (siteLogInfo.creds == null)
      {
        VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: skipping "+sitename+" : no node credentials.");
        noCreds = true;
        continue;                  // no creds
      }
      
      // These are the flags getDiskUsage sets on failure, so a site that failed before is not
      // added again.
      if (siteLogInfo.bDiskUsageError  ||  siteLogInfo.bHostError)
      {
        VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: skipping "+sitename+" : prior error occurred....");
        continue;                 // already found error for host
      }
      
      m_numInstances++;
      addInstance(sitename);
    }

   
    if (m_numInstances == 0)
    {
      VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: CHART WILL NOT BE SHOWN -- not enough instances...");
      Object[] objArg = { VxxUtil.stbyVtoMsgBundle.getMessage("3914",false) };
      String msg;
      if (noCreds)
	{
	  msg = VxxUtil.stbyVtoMsgBundle.getMessage("4097", false, objArg );
	}
      else
	{
	  msg = VxxUtil.stbyVtoMsgBundle.getMessage("4191", false, objArg );
	}
      VxxUtil.reportError(msg);
    }
  }
       
  // Overiding CPChart.collectData( ... )
  public boolean collectData()
  {
    boolean bContinue = true;
             
    try
    {
      final Vector instances = getInstances();

      for( int j = 0; j < instances.size(); j++ )
      {
	  setInstance((VtdInstance)instances.elementAt(j));
	 
	final VtdDataRow row = new VtdDataRow( getInstance() );
	
	final int diskspace = getDiskUsage(getInstance().getLabel());
	if (diskspace >= 0)
	{
	  row.setResource( new Integer( diskspace ) );
	  sendData(row);
	}
	else
	{
	  // A failed host still gets a row, with 0 MB, so each instance shows on every sample.
	  VxxtTRACE.out( "CPChartDiskUsage: NO SENDDATA *******" );
	  row.setResource( new Integer( 0 ) );
	  sendData(row);
	}
      }
    }
    catch( Throwable t )
    {
      String tmpstr = VxxUtil.stbyVtoMsgBundle.getMessage("4088",false);
      VtdUtil.displayErrorBox(t,tmpstr);
      bContinue = false;
    }

    return bContinue;
  }
   
  /**
   * Returns MB used for the site whose LogInfo is keyed by key, or -1. A process that cannot start
   * sets bHostError, and a failed command or retry sets bDiskUsageError. Either flag makes later
   * calls return -1 at once without contacting the host.
   */
  private int getDiskUsage(String key)
  {
    ProcessCtrl procCtrl = null;
      
    int result = -1;
    ConfigPerfPage.LogInfo siteLogInfo = (ConfigPerfPage.LogInfo)m_page.getSessionList().get(key);
      
    if (siteLogInfo == null  ||  siteLogInfo.creds == null)
    {
      VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: no siteLogInfo found for "+key);
      return -1;
    }
    
    if (siteLogInfo.bHostError)
    {
      VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: already found host error "+key);
      return -1;  // error already
    }
      
    if (siteLogInfo.bDiskUsageError)
    {
      VxxtTRACE.out("CPChartDiskUsage:getDiskUsage: already found previous error "+key);
      return -1;  // error already
    }

    try
    {
      procCtrl = ProcessCtrl.startProcCtrl(m_page.getFrame(), "S",
                                 siteLogInfo.host, null, m_page.m_tree, siteLogInfo.ohome);
      if (procCtrl == null)
      {
        VxxtTRACE.out("DiskUsage: Cannot start rexec on host "
				       + siteLogInfo.host);
        endCollection();
        siteLogInfo.bHostError = true;
        return -1;
      }

      result = runCommand(procCtrl, siteLogInfo);
      if (result == -1)
      {
        VxxtTRACE.out("DiskUsage: Cannot run rexec on host "
				       + siteLogInfo.host);
        siteLogInfo.bDiskUsageError = true;
      }
      
      return result;
    }
    catch( VxxStandbyException se)
    {

      // drop back to the last directory and try

      // trim off last dir...
      int idx = siteLogInfo.disk.lastIndexOf('/');
        
      // can we try to relist it one more time...
      String[] cons = { siteLogInfo.disk };
      // The exception counts as a missing-directory error only when its message contains the
      // localized 13307 text built from the current path.
      String dirErrMsg = VxxUtil.stbyMsgBundle.getMessage("13307",false,cons);
      int dirErrIdx = se.getMessage().indexOf(dirErrMsg);

      // check if the dir does not exists and there is more dir name to trim of...
      if (dirErrIdx != -1  &&  idx != -1)
      {
        // Trims the last path element and retries once, e.g. /u01/arch/dest becomes /u01/arch. The
        // trimmed path is stored in the shared LogInfo, so later samples use it too.
        siteLogInfo.disk = siteLogInfo.disk.substring(0, idx);
        VxxtTRACE.out("Trying df again with " + siteLogInfo.disk);
        try
	{
          result = runCommand(procCtrl, siteLogInfo);
	  if (result >= 0)
	  {
	    return result;
	  }
	}
	catch( VxxStandbyException se2)
        {
	  // don't fail, just fall through
	}
      }
        
      VxxtTRACE.out("DiskUsage: Exception starting rexec on host "
			     + siteLogInfo.host + " : " + se );

      // No error dialog is raised while the page is cleaning up, but the site is still flagged
      // below.
      if (!m_page.bCleanup)
      {
        String[] strArg = { siteLogInfo.site.getName(), se.getMessage() };
	String msg = VxxUtil.stbyVtoMsgBundle.getMessage("4151", false,strArg );
	VxxUtil.reportError(msg);
      }

      siteLogInfo.bDiskUsageError = true;
      return -1;
    }
    finally
    {
      // Runs on every exit path, including the successful return and the retry.
      if (procCtrl != null)
        procCtrl.close();
    }
  }
   
  /**
   * Runs DIR_USED with the site's disk path and parses the reply as an integer. A null reply, the
   * reply OK or a non-numeric reply each give -1. Only a VxxStandbyException from getResult
   * reaches the caller.
   */
  private int runCommand(ProcessCtrl procCtrl, ConfigPerfPage.LogInfo siteLogInfo)
        throws VxxStandbyException
   {
     int retVal = -1;

     String[] sParm = { siteLogInfo.disk };
     String result = procCtrl.getResult(dir_command, sParm);

     // if not result
     if (result == null)
     {
       VxxtTRACE.out("Disk Usage command failed on " +
				      siteLogInfo.host);
     }
     else if (result.equals("OK"))
     {
       VxxtTRACE.out("DISK_USAGE command not supported on " +
				      siteLogInfo.host);
     }
     else
     {
       // return MB used
       try
       {
	 retVal = Integer.parseInt(result);
       }
       catch (NumberFormatException e)
       {
	 VxxtTRACE.out("RExecTest: "+ e.getMessage());
       }
     }

     return retVal;
   }
}
