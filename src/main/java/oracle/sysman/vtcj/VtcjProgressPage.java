/*
 * Runs the progress-history page for one job: it links a destination chooser, an execution chooser
 * and a VtcjProgressView grid over the job's execution records. The constructor caches the job
 * object, its id, the backend job manager and the session key, and onCreatePage builds the view.
 * Choosing a destination or an execution pushes the value into the view and refreshes it, and the
 * destination also rebuilds the execution list through the job manager. Selecting a row stores its
 * data and turns the Show and notification buttons on or off by status. Button events then act on
 * that stored row or on the view.
 */
package oracle.sysman.vtcj;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdj.VdjJobStartItem;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressPage;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Progress Page for Jobs
 *
 */
public class VtcjProgressPage extends VtcxProgressPage
                              implements ActionListener,
                                         GridRowSelectListener,
                                         ItemListener
{


   /* variables */

   private static MessageBundle     m_msgBundle         = MessageBundle.getMessageBundle("Vtc");

   private VdjJobManager            m_Manager           = null;
   /**
    * Cast from the constructor's VtcxClient argument; it supplies the progress-page target and
    * execution number that set the initial choices.
    */
   private VtcjJob                  m_client            = null;
   private VdjJob                   m_JobObj            = null;
   private VxxOEMKey                m_EMKey             = null;
   private int                      m_JobID             = 0;
   /**
    * Date string of the execution whose number matched the requested one in the last
    * populateExecutionChoice call, or null when none matched.
    */
   private String                   m_MatchingDate      = null;
   private VtcjProgressView         m_HistoryView       = null;
   /**
    * Execution numbers in the same order as the dates added to the execution choice;
    * onExecutionChange reads choice position i+1 from index i.
    */
   private int[]                    m_execNums;
   /**
    * Row data from the last currentSelectedData call; the Show and notification actions read it,
    * and it is null until a row has been selected.
    */
   private VtcxSelectionData        m_currentRowDetails = null;
   private final int                m_statusColumn      = 1;


   /**
    * Constructor
    *
    * @param notebook       the notebook this is associated with.
    * @param title          the title of this component.
    * @param object         the server object which should be an instance of VtcjJob.
    */
   public VtcjProgressPage( JobPane notebook, String  title, VtcxClient object )
   {
      super(notebook, title, object);

      // Throws ClassCastException if the client is not a VtcjJob, and the same holds if its server
      // object is not a VdjJob.
      m_client    = (VtcjJob) object;
      m_JobObj    = (VdjJob)  m_client.getServerObj();
      m_JobID     = m_JobObj.getJobID();
      m_Manager   = EMClient.getBackendJobManager();
      // Session key passed with every m_Manager query on this page.
      m_EMKey     = JobPane.getEMKey();

      m_execNums  = null;

      setHelpBook( "master" );
      setHelpTopic( "VtcjProgressPage" );
      setUIDeferred( true );

   }


   protected void initializePage()
   {
      super.initializePage();
      
      VxxtTRACE.out(this.getClass().getName()+"::initializePage ");
   }


   protected void onCreatePage()
   {
      VxxtTRACE.out(this.getClass().getName()+"::onCreatePage ");
      
      // The view starts with "%" for every destination and -1 for every execution; the populate,
      // change and action handlers all dereference m_HistoryView, so they depend on this having
      // run.
      m_HistoryView = new VtcjProgressView(JobPane.getPane(), m_JobID, "%", -1);
      setView( m_HistoryView );
      super.onCreatePage();
      VxxtTRACE.out(this.getClass().getName()+"::onCreatePage: Leaving ");
   }


   /**
    * Cannot modify.
    */
   protected void updateObject() throws VtoException
   {
   }


   /**
    * Populates the destination choice.  The list of choices is populated
    * with the target list of the job.
    */
   protected void populateDestinationChoice()
   {
      super.populateDestinationChoice();

      LWChoice destinationChoice  = getDestinationChoice();
      VdnTarget[] targetList      = m_JobObj.getTargetList();

      for (int i = 0; i < targetList.length; i++)
      {
         destinationChoice.add(targetList[i].name);
      }

      // The trace dereferences getProgressPageTarget(), so a null target object fails here, before
      // the null-name check below.
      VxxtTRACE.out(this.getClass().getName()+" ProgressPageTarget = "+m_client.getProgressPageTarget().name);
      destinationChoice.select(m_client.getProgressPageTarget().name);

      // A null target name falls back to the "%" wildcard, so the view lists every destination.
      if(m_client.getProgressPageTarget().name != null)
      {
        m_HistoryView.setDestination(m_client.getProgressPageTarget().name);
      }
      else
      {
        m_HistoryView.setDestination("%");
      }

      // The execution always starts as -1 here; populateExecutionChoice may later replace it with
      // a matching number.
      m_HistoryView.setExecutionNum(-1);
   }


   /**
    * Populates the execution choice.  First, the selected destination is
    * identified.  Then, a list of the execution numbers is created based
    * on the destination.
    */
   protected void populateExecutionChoice()
   {
      super.populateExecutionChoice();

      int execNum                   = m_client.getProgressPageExecNum();
      String destination            = getDestinationChoice().getSelectedItem();
      // The "all" entry maps to the same "%" wildcard that the view and the job manager receive
      // for every destination.
      if( destination.equals(getAllText()) )
      {
        destination = "%";
      }
      populateExecutionChoice(execNum, destination);
   }


   /**
    * Populates the execution choice.
    */
   protected void populateExecutionChoice(int execNum, String destination)
   {

      // The choice is cleared before refilling, so repeated calls do not pile up dates.
      resetExceutionChoiceBox();

      VdjJobStartItem[] jobList     = null;
      
      try
      {
        // Each of the three checked failures below is traced at level 16 and treated as an empty
        // list, so the choice keeps only what the reset left and m_execNums becomes a zero-length
        // array.
        jobList = m_Manager.getJobStartInfo(m_EMKey, m_JobID, destination);
      }
      catch(VxxInvalidOEMKeyException e)
      {
         VxxtTRACE.out("PopulateExecutionChoice::"+e, 16);
         jobList = null;
      }
      catch(VdbSQLException e)
      {
         VxxtTRACE.out("PopulateExecutionChoice::"+e, 16);
         jobList = null;
      }
      catch(VdjJobManagerException e)
      {
         VxxtTRACE.out("PopulateExecutionChoice::"+e, 16);
         jobList = null;
      }

      m_MatchingDate          = null;
      LWChoice ExecutionChoice= getExecutionChoice();
      m_execNums              = null;
      int size                = (jobList == null) ? 0 : jobList.length;
      m_execNums              = new int[size];

      for (int i = 0; i < size; i++)
      {
         String date = jobList[i].timeStamp;
         VxxtTRACE.out("populateExecutionChoice:: Adding date="+date);
         ExecutionChoice.add(date);
         m_execNums[i] = jobList[i].execNum;

         // If several records share the number, the last date wins. Example: execNum 7 with
         // records (d1,3),(d2,7),(d3,9) adds d1, d2 and d3, stores [3,7,9] and selects d2.
         if(execNum == jobList[i].execNum)
         {
            VxxtTRACE.out("populateExecutionChoice:: MATCH date="+date+" execNum = "+execNum);
            m_MatchingDate = date;
         }

      }     
      // With no match, for example the -1 passed by onDestinationChange, the "all" entry is
      // selected and the view gets -1.
      if(m_MatchingDate == null)
      {
        ExecutionChoice.select(getAllText());
        m_HistoryView.setExecutionNum(-1);
      }
      else
      {
        ExecutionChoice.select(m_MatchingDate);
        m_HistoryView.setExecutionNum(execNum);
      }
   }


   /**
    * Called when the user switches between different rows on the progress
    * history screen.
    */
   protected void currentSelectedData( VtcxSelectionData rowDetails )
   {
      m_currentRowDetails = rowDetails;

      // Statuses 4 and 5 offer notification details only; 6 to 12 offer output and notification details
      switch(m_currentRowDetails.status)
      {
         // Every status outside 4 to 12 hides both buttons; the groups 0, 1 and 18 to 23, 2 and 3,
         // 13, 14, 15 and the default all do the same, and 16 and 17 fall to the default.
         case 0                                    :
            showButton( false );
            showNotificationButton( false );
            break;
         case 1                                    :
         case 18                                   :
         case 19                                   :
         case 20                                   :
         case 21                                   :
         case 22                                   :
         case 23                                   :
            showButton( false );
            showNotificationButton( false );
            break;
         case 2                                    :
         case 3                                    :
            showButton( false );
            showNotificationButton( false );
            break;
         case 4                                    :
         case 5                                    :
            showButton( false );
            showNotificationButton( true );
            break;
         case 6                                    :
         case 7                                    :
            showButton( true );
            showNotificationButton( true );
            break;
         case 8                                    :
            showButton( true );
            showNotificationButton( true );
            break;
         case 9                                    :
         case 10                                   :
            showButton( true );
            showNotificationButton( true );
            break;
         case 11                                   :
         case 12                                   :
            VxxtTRACE.out(this.getClass().getName()+" Show buttons true ");
            showButton( true );
            showNotificationButton( true );
            break;
         case 13                                   :
            showButton( false );
            showNotificationButton( false );
            break;
         case 14                                   :
            showButton( false );
            showNotificationButton( false );
            break;
         case 15                                   :
            showButton( false );
            showNotificationButton( false );
            break;

            default                                   :
               // This is an unknown status  ==> Don't show either button
               showButton( false );
               showNotificationButton( false );
               break;
        }
   }



   /**
    * The Show and notification branches dereference m_currentRowDetails, so they rely on a row
    * having been selected first; only CORBA SystemException is caught, and it goes to
    * handleCorbaException.
    */
   public void actionPerformed( ActionEvent event )
   {
      try
      {
         if ( event.getSource() == getShowButton() )
         {
            showJobOutput( m_currentRowDetails.outputID );
         }
         else if ( event.getSource() == getUpdateButton() )
         {
            m_HistoryView.refreshData(-1);
         }
         else if ( event.getSource() == getNotificationButton() )
         {
            showNotificationDetails( getContainer(), 1, m_currentRowDetails, m_JobObj );
         }
         else if( event.getSource() == getSaveButton() )
         {
            // Before export, the title and default file name come from the bundle, and column 1
            // gets the same status FormatPainter the view installs, so status values are formatted
            // in the extract.
            m_HistoryView.getMultColWidget().getTable().setHTMLTitle(m_msgBundle.getMessage("9118", false));
            m_HistoryView.getMultColWidget().getTable().setFileNameDefault(m_msgBundle.getMessage("9124", false));
            m_HistoryView.getMultColWidget().getGrid().setColumnPainter(1,new FormatPainter(VtcxStatusFormat.getFormat(2)));
            m_HistoryView.getMultColWidget().getTable().doExtract(this.getFrame());
         }
      }
      catch( SystemException ex )
      {
         handleCorbaException( ex );
      }
   }


   /*
    * Methods used by the GridRowSelectListener.
    */
   public void rowSelecting   ( GridEvent event )    { }
   public synchronized void rowSelected   ( GridEvent event )    { }
   public void rowDeselecting ( GridEvent event )    { }
   public void rowDeselected  ( GridEvent event )    { }


   /**
    * Used by the ItemListener interface.  Used to set the new execution
    * state when the user changes the targets for the progress page.
    */
   public void itemStateChanged(ItemEvent event)
   {
      // Both sources are checked on their own; an event from any other component does nothing.
      try
      {
         if(event.getSource() == getDestinationChoice() )
         {
           onDestinationChange();
         }
         if(event.getSource() == getExecutionChoice() )
         {
           onExecutionChange();
         }
      }
      catch( SystemException ex )
      {
         handleCorbaException(ex);
      }
   }


   /**
    * Only m_client is replaced; m_JobObj, m_JobID and the view keep the job from the constructor.
    */
   public void setObject( VtoObject object )
   {
      m_client = (VtcjJob)object;
   }


   /**
    * Backend-object assignment is ignored, because this page cannot change the job.
    */
   protected void setObject( VboObject object )
   {
   }


   protected VboObject getObject()
   {
      // The backend object comes from whatever client the public setObject last stored.
      return m_client.getBackendObj();
   }


   public void showJobOutput( int outputID )
   {

      VxxtTRACE.out("showJobOutput called with ID = "+outputID, 16);

      String output_str    = "";
      boolean success      = true;
      Exception exception  = null;

      // The wait cursor is restored in the finally block on success and on failure.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      try
      {
         output_str = m_JobObj.getJobOutput( outputID );
      }
      catch( VdbSQLException ex )
      {
         success = false;
         exception = ex;
      }
      catch( SystemException e )
      {
         success = false;
         exception = e;
      }
      catch ( Exception e )
      {
         success = false;
         exception = e;
      }
      finally
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
         
         // Any exception shows an alert with bundle message 6050, and the return inside finally
         // skips the output window.
         if (!success)
         {
           String message = m_msgBundle.getMessage( "6050", true );
           new ExceptionAlert (new BufferedFrame(), exception, message, 
                               0, 1).runAlert();
           return;
         }
      }

      
      // On success the full output text is shown in a 600 by 400 window titled from bundle message
      // 6007, with the page's container as parent.
      VtcxOutput fullOutput = new VtcxOutput(getContainer(), m_msgBundle.getMessage("6007",false),false,output_str);
      fullOutput.setSize(600,400);
      fullOutput.setVisible(true);

   }


   /**
    * When the deployment destination changes, we must also get the new
    * list of execution dates based on this new destination.
    */
   private void onDestinationChange()
   {
      // The "all" label is turned into the "%" wildcard before it reaches the view or the job
      // manager.
      String destination   = getDestinationChoice().getSelectedItem();
      if( destination.equals(getAllText()) )
      {
        destination = "%";
      }

      m_HistoryView.setDestination( destination );

      // The execution choice is rebuilt with -1, which resets the view's execution number (unless
      // a record carries -1), before the refresh, so the grid uses the new destination.
      populateExecutionChoice(-1, destination);
      m_HistoryView.refreshData(-1);

   }


   /**
    * When the execution number changes, it is necessary to set the new
    * execution number.  It gets the current selected index of the
    * execution choice.  It then looks up the matching execution number
    * and sets it in VtcjProgressView.
    */
   private void onExecutionChange()
   {
      Integer execNum         =  null;
      LWChoice ExecutionChoice=  getExecutionChoice();
      int selectedIndex       =  ExecutionChoice.getSelectedIndex();
      // Index 0 is treated as the all-executions entry. Example: the choice [all, d1, d2] with
      // m_execNums [3,7] and index 2 selected gives m_execNums[1] = 7.
      if( selectedIndex == 0 )
      {
        execNum = new Integer(-1);
      }
      else
      {
        execNum = new Integer(m_execNums[selectedIndex - 1]);
      }

      VxxtTRACE.out("OnExecutionChange:: ExecNum now "+execNum);

      // The Integer is unboxed to int by setExecutionNum.
      m_HistoryView.setExecutionNum( execNum );
      m_HistoryView.refreshData(-1);
   }


   /**
    * This method is used to clean up references to components
    * and other objects used by this object.
    *
    */
   protected void cleanup()
   {
      // The view releases its own resources before its reference is dropped; super.cleanup runs
      // last, after every field here is cleared.
      if (m_HistoryView != null)
      {
        m_HistoryView.doCleanUp();
        m_HistoryView= null;
      }

      m_client      = null;
      m_execNums    = null;
      m_Manager     = null;
      m_JobObj      = null;
      m_EMKey       = null;  
      super.cleanup();
   }

   public String getSaveDialogTitle()
   {
      return m_msgBundle.getMessage("6003", false);
   }
   /**
    * Shared container from JobPane, used as the parent of the output and notification windows.
    */
   private WebApplication getContainer()
   {
     return JobPane.getContainer();
   }
}
