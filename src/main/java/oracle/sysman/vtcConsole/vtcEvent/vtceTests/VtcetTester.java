/*
 * Runs a standalone window for stepping through 34 event test tasks. Each task is shown in either
 * the plain parameter table display or the preferred-credential display, as chosen by the parallel
 * UIType array. All six buttons go to actionPerformed: Next and Previous wrap around the task list
 * and swap the display in the frame's center, Load Default restores default values, Send collects
 * the display's state, shows a validation dialog and serializes the task info to a file, and
 * Retrieve reads that file back into the display. The constructor builds only the buttons and
 * tasks, so main must create both displays before any button is pressed.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialogCallback;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;

public final class VtcetTester implements ActionListener, ValidationDialogCallback
{
BufferedFrame frame = new BufferedFrame();
VtcetTaskDisplay  eventParamTable;
VtcetPrefCredTaskDisplay	prefCredEventParamTable;
Task[] events;
/**
 * UIType[i] selects the display for events[i], so both arrays must keep the same length and order.
 */
int[] UIType;
/**
 * Index of the task being shown; it starts at 0, so main first shows events[0].
 */
int eventNo=0;
/**
 * Only main sets this; the button handlers choose a display from UIType instead.
 */
int currUI;
/**
 * TABLE_ONLY selects eventParamTable and OVERRIDE selects prefCredEventParamTable.
 */
final private int TABLE_ONLY = 0;
final private int OVERRIDE = 	1;

public VtcetTester()
{
    frame.setLayout(new BorderLayout());

    LWComponent panel = new LWComponent();
    // One row of six cells, one for each button added below.
    panel.setLayout(new GridLayout(1,6));

    LWButton Transmit_button = new LWButton("Send");
    panel.add(Transmit_button);

    LWButton get_button = new LWButton("Retrieve");
    panel.add(get_button);

    LWButton done_button = new LWButton("Done");
    panel.add(done_button);

    LWButton reset_button = new LWButton("Load Default");
    panel.add(reset_button);	

    LWButton nextButton = new LWButton("Next Event");
    panel.add(nextButton);
    LWButton previousButton = new LWButton("Previous Event");
    panel.add(previousButton);	
		    
    frame.add(panel, BorderLayout.SOUTH);
  					
    // actionPerformed compares the action command against these label strings, so any label change
    // must be mirrored there.
    done_button.addActionListener(this);
    Transmit_button.addActionListener(this);
    get_button.addActionListener(this);
    reset_button.addActionListener(this);
    nextButton.addActionListener(this);
    previousButton.addActionListener(this);
    
    // Fills only events and UIType; main creates the two displays afterwards.
    initAllEvents();
}

private void initAllEvents()
{

   // The count 34 also appears in actionPerformed as the wrap bounds 0 and 33, so adding a task
   // means changing both places.
   events = new Task[34];
   UIType = new int[34];
   events[0] =  new VtcetHostUpdown();
   events[1] =  new VtcetHostCpuUtil();
   events[2] =  new VtcetHostPaging();
   events[3] =  new VtcetHostDiskFull();
   events[4] =  new VtcetHostSwapFull();
   events[5] =  new VtcetRdbmsAlert();
   events[6] =  new VtcetRdbmsUserBlk();
   events[7] =  new VtcetRdbmsUpdown();
   events[8] =  new VtcetRdbmsProbe();
   events[9] =  new VtcetRdbmsBufCache();
   events[10] =  new VtcetRdbmsChainRow();
   events[11] =  new VtcetRdbmsDdCache();
   events[12] =  new VtcetRdbmsDiskIO();
   events[13] =  new VtcetRdbmsLibCache();
   events[14] =  new VtcetRdbmsNetIO();
   events[15] =  new VtcetRdbmsSysStatA();
   events[16] =  new VtcetRdbmsSysStatD();
   events[17] =  new VtcetRdbmsDFileLmt();
   events[18] =  new VtcetRdbmsLockLmt();
   events[19] =  new VtcetRdbmsProcLmt();
   events[20] =  new VtcetRdbmsSessLmt();
   events[21] =  new VtcetRdbmsUserLmt();
   events[22] =  new VtcetRdbmsArchFull();
   events[23] =  new VtcetRdbmsChunkSml();
   events[24] =  new VtcetRdbmsDumpFull();
   events[25] =  new VtcetRdbmsMaxExt();
   events[26] =  new VtcetSqlnetUpdown();
   events[27] =  new VtcetOsmAlert();
   events[28] =  new VtcetRdbUsrStall();
   events[29] =  new VtcetRdbAijFull();
   events[30] =  new VtcetRdbSaFull();
   events[31] =  new VtcetRdbUsrLimit();
   events[32] =  new VtcetRdbswMonUpdwn();
   events[33] =  new VtcetRdbswSvcUpdwn();
   UIType[0] = TABLE_ONLY;
   UIType[1] = TABLE_ONLY;
   UIType[2] = TABLE_ONLY;
   UIType[3] = TABLE_ONLY;
   UIType[4] = TABLE_ONLY;
   UIType[5] = TABLE_ONLY;
   UIType[6] = OVERRIDE;
   UIType[7] = TABLE_ONLY;
   UIType[8] = OVERRIDE;
   UIType[9] = TABLE_ONLY;
   UIType[10] = OVERRIDE;
   UIType[11] = OVERRIDE;
   UIType[12] = OVERRIDE;
   UIType[13] = TABLE_ONLY; /*for lib cache*/
   UIType[14] = OVERRIDE; /*for Net IO*/
   UIType[15] = OVERRIDE;
   UIType[16] = OVERRIDE;
   UIType[17] = OVERRIDE; /*rdb_datafile_limit*/
   UIType[18] = OVERRIDE; /*rdb_lock_limit*/
   UIType[19] = OVERRIDE; /*rdb_process_limit*/
   UIType[20] = OVERRIDE; /*rdb_session_limit*/
   UIType[21] = OVERRIDE; /*rdb_user_limit*/
   UIType[22] = OVERRIDE; /*rdb_arch_crit*/
   UIType[23] = OVERRIDE; /*rdb_chunk_critperc*/
   UIType[24] = TABLE_ONLY; /*rdb_dumptofile*/
   UIType[25] = OVERRIDE; /*rdb_maxextend*/
   UIType[26] = TABLE_ONLY; /*sqlnet updown*/
   UIType[27] = TABLE_ONLY; /*osm*/
   UIType[28] = TABLE_ONLY; /*rdbsw monitor limits */
   UIType[29] = TABLE_ONLY; /*rdbsw monitor limits */
   UIType[30] = TABLE_ONLY; /*rdbsw monitor limits */
   UIType[31] = TABLE_ONLY; /*rdbsw monitor limits */
   UIType[32] = TABLE_ONLY; /*rdbsw monitor updwn */
   UIType[33] = TABLE_ONLY; /*rdbsw service updwn */
}

/**
 * Tests the command against each label in turn. Load Default runs its reset and then matches none
 * of the later branches, while Send and Retrieve return right after their work.
 */
public void actionPerformed(ActionEvent e)
{
   String command = e.getActionCommand();

   if(command.equals("Load Default"))
   {
	   if(UIType[eventNo] == TABLE_ONLY) eventParamTable.resetAllParameters();
        else prefCredEventParamTable.resetAllParameters();
   }
   
   if(command.equals("Previous Event"))
   {
     // Wraps from the first task to the last, so an eventNo of 0 becomes 33.
     if (eventNo<=0) eventNo= 33;
     else eventNo--;

     if(UIType[eventNo] == TABLE_ONLY)
     {
        frame.remove(prefCredEventParamTable);
        // initTask commits any edit in progress and syncs the display's previous task before it
        // loads the new one.
        eventParamTable.initTask(events[eventNo]);
        frame.add(eventParamTable, BorderLayout.CENTER);	
     }
     else	
     {
         frame.remove(eventParamTable);
         prefCredEventParamTable.initTask(events[eventNo]);
         frame.add(prefCredEventParamTable, BorderLayout.CENTER);	
     }
     frame.show();
     System.out.println("showing event  #"+eventNo);
   }
   if(command.equals("Next Event"))
   {
     // Wraps from the last task back to the first, so an eventNo of 33 becomes 0.
     if (eventNo>=33) eventNo= 0;
     else eventNo++;

     if(UIType[eventNo] == TABLE_ONLY)
     {
        frame.remove(prefCredEventParamTable);
        eventParamTable.initTask(events[eventNo]);
        frame.add(eventParamTable, BorderLayout.CENTER);	
     }
     else	
     {
         frame.remove(eventParamTable);
         prefCredEventParamTable.initTask(events[eventNo]);
         frame.add(prefCredEventParamTable, BorderLayout.CENTER);	
     }
     frame.show();
     System.out.println("showing event  #"+eventNo);
   }

   if(command.equals("Done"))
   {
      System.exit(0);
   }
   if(command.equals("Send"))
   {
       // getState copies the table's cell values into the task's parameter objects, which must
       // happen before validation and writing.
       if(UIType[eventNo] == TABLE_ONLY)
		eventParamTable.getState();
       else prefCredEventParamTable.getState();

       try {	
          validate();
       }
       catch(IllegalArgumentException ex)
       {
       }

	// Prints the task name parts and the parameter count to standard output before the info is
	// saved.
	writeTaskInfo(events[eventNo].getTaskInfo());
       // The file name comes from the task's own name, so each task has its own file in the
       // working directory, and sending the same task again overwrites it.
       writeToFile(events[eventNo].getTaskInfo().taskName.fileName,events[eventNo].getTaskInfo());
       return;
   }
   if(command.equals("Retrieve"))
   {
       // read task info back from file and set it for the UI
          VniTaskInfo taskInfo = (VniTaskInfo) readFromFile(events[eventNo].getTaskInfo().taskName.fileName);

       try{
          if(UIType[eventNo] == TABLE_ONLY)
          {
 		eventParamTable.setTaskInfo(taskInfo);
 		// init refills the table from the task's parameter list after the task info has been
 		// replaced.
 		eventParamTable.init();
          }
          else
          {
 		prefCredEventParamTable.setTaskInfo(taskInfo);
 		prefCredEventParamTable.init();
          }
       }catch (Exception ex) {ex.printStackTrace();}
       return;
   }//end of if
}//end of method

/**
 * Dismissing the validation dialog with any button ends the program.
 */
public void validationDialogDismissed(int buttonId, ValidationProblem problem)
{  System.exit(0);	  }

public static final void main(String[] args)
{
    VtcetTester gui = new VtcetTester();

    try
    {
        gui.eventParamTable = new VtcetTaskDisplay();
        gui.prefCredEventParamTable = new VtcetPrefCredTaskDisplay();
        // Only the table display receives a task here, so events[0] has to be a TABLE_ONLY entry.
        gui.eventParamTable.initTask(gui.events[gui.eventNo]);
        gui.currUI = gui.TABLE_ONLY;	

        gui.frame.add(gui.eventParamTable, BorderLayout.CENTER);	
        gui.frame.setSize (700, 700);
        gui.frame.show();
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }
}
/**
 * Builds the dialog from doValidation on whichever display UIType selects for the current task;
 * passing this as the callback means dismissing the dialog exits.
 */
private void validate() throws IllegalArgumentException
{
      ValidationDialog dialog;
      if(UIType[eventNo] == TABLE_ONLY)
      { dialog = new ValidationDialog(frame, this, eventParamTable.doValidation(), true);  }
      else
      { dialog = new ValidationDialog(frame, this, prefCredEventParamTable.doValidation(), true);  }
       dialog.show();
}
/**
 * Rebuilds one serialized object from a byte array, returning null if reading fails.
 */
private Object deSerialise(byte[] b)
{
        ByteArrayInputStream bis=null;
        ObjectInputStream ois=null;
        Object o = null;

	try
	{
	       	bis = new ByteArrayInputStream(b);
       		ois = new ObjectInputStream(bis);
       		o = ois.readObject();
	}
	catch (Exception e)
	{ e.printStackTrace();  }
        return o;
}
/**
 * Writes value as a single Java-serialized object, replacing any existing file with that name.
 */
private void writeToFile(String filename, Serializable value)
{
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

	try
	{
       	 	fos = new FileOutputStream(filename);
        	oos = new ObjectOutputStream(fos);
		oos.writeObject(value);
	}
	catch (Exception e)
	{ e.printStackTrace();  }
	finally
	{
		// Closing the object stream also closes the file stream it wraps, so the file stream is
		// closed directly only when the object stream was never created.
		try { if (oos != null) oos.close(); else if (fos != null) fos.close(); }
		catch (Exception e) { e.printStackTrace(); }
	}
	
}
private Object readFromFile(String filename)
{
        FileInputStream fis = null;
        ObjectInputStream ois = null;
	Object value = null;

	try {
       	 fis = new FileInputStream(filename);
        	// The ObjectInputStream constructor reads the stream header, so an empty or
        	// non-serialized file fails here and value stays null.
        	ois = new ObjectInputStream(fis);
		value = ois.readObject();
	}
	catch (Exception e)
	{ e.printStackTrace(); }
	finally
	{
		// The same close rule as writeToFile applies: the wrapping stream is closed if it exists,
		// otherwise the file stream.
		try { if (ois != null) ois.close(); else if (fis != null) fis.close(); }
		catch (Exception e) { e.printStackTrace(); }
	}
	
	return value;
}
private void writeTaskInfo(VniTaskInfo taskInfo)
{
       // A null parameter array is counted as zero entries.
       int paramCnt = (taskInfo.parameter == null)? 0: taskInfo.parameter.length;

	System.out.println("TaskInfo: "+taskInfo.taskName.company+" "+taskInfo.taskName.organization+" "+
				  taskInfo.taskName.product+" "+taskInfo.taskName.fileName);
	// The number printed is the length of taskInfo.parameter.
	System.out.println("\tHierarchy Depth: "+Integer.toString(paramCnt));
}

}
