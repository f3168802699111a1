package oracle.sysman.vtt.standby;

import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows one standby site's log and takes records through ViewLogWriter. The record source is
 * ViewLogDataV2 when m_V2LogMode is set, otherwise ViewLogData, and only that one is ever created.
 */
public class ViewLogWindow extends LWWindow implements KeyListener, 
                                                       PropertyChangeListener, 
                                                       ViewLogWriter {
  private BufferedFrame m_frame;
  private VboDBServer m_server;
  private VdbIDLSession  m_session;
  private DesktopContainer m_desktop;
  private ViewLogDialog m_viewLogDialog;
  private SiteInfo m_site;
	private boolean m_configLog;
  boolean cursorChecked = false;
  private ViewLogScrollBox m_newSB;
  private ViewLogColorTextArea m_logArea;
  private ViewLogData m_viewLogData;
  private ViewLogDataV2 m_viewLogDataV2;
  private String m_title = null;
  private ViewLogOptionsDialog m_optionsDialog = null;
  private ViewLogNode m_logNode;
  // 0 = view tail of file, 1 = view entire file
  private int m_scope = 0;
  private boolean m_highlightErrors = true;
  private boolean m_V2LogMode = false;

  /**
   * This constructor creates a ViewLogWindow instance.
   * displays the log file contents for a given hotstandby target and
   * writes any new entries asynchronously to the window.
   */
  public ViewLogWindow(BufferedFrame frame, VboDBServer server, 
                       VdbIDLSession  session, ViewLogDialog viewLog, DesktopContainer desktop, 
                       SiteInfo siteInfo,
                       boolean useNewV2Logging,
                       boolean configLog, ViewLogOptionsDialog optionsDialog, ViewLogNode logNode)
  {
    super();
    
    VxxtTRACE.out("ViewLogWindow::constructor()");
    
    // validate contruction prarams.
		
    if(siteInfo == null)
      return;
		
    // save constructor vars
    m_frame = frame;
    m_server = server;
    m_session = session;
    m_desktop = desktop;
    m_viewLogDialog = viewLog;
    m_site = siteInfo;
    m_V2LogMode = useNewV2Logging;
    m_configLog = configLog;
    m_optionsDialog = optionsDialog;
    // Scope and error highlighting are read from the options dialog once, here. Later changes in
    // that dialog do not reach this window.
    m_scope = m_optionsDialog.getScope();
    m_highlightErrors = m_optionsDialog.isHighlightErrors();
    m_logNode = logNode;
    
    // set frame window title
    setWindowTitle();
    
    // instaniate view windows components
    m_logArea = new ViewLogColorTextArea(m_V2LogMode, "", m_scope != 0, isHighlightErrors());

    m_logArea.setWindowObject(this);
    
    // set window title wiht errors/warnings cnt
    updateWindowTitleWithErrors();

    m_newSB = new ViewLogScrollBox(m_logArea, 0, 0);
      
    // The text area and scroll box refer to each other, so the area is built first and given the
    // box afterwards.
    m_logArea.setScrollBox(m_newSB);
      
    // add components to the frame and activate the window
    setContent(m_newSB);

    m_desktop.addWindow(this, false);
    pack();
    setVisible(true);
    // Tiling runs after this window is added and visible, so the new window is included in the
    // layout.
    m_viewLogDialog.tileWindowsHorizontally();

    // Routes key events to keyPressed, which handles Ctrl-Q and Ctrl-S.
    addKeyFilter(this);

  } // end of constructor
  
  /**
   * this method initiates async viewing of the log.
   */
	protected void startViewing() {

		// The wait cursor stays until the first record or callback reaches checkCursor.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

    // add this object as a Property Change listener to detect when the
    // window is minimized, restored or activated.
    addPropertyChangeListener(this);
    
    if (m_V2LogMode) {
      VxxtTRACE.out("----------- ViewLogWindow V2 Log Mode ------------");
      StandbyContext ctx = new StandbyContext(m_site);
      m_viewLogDataV2 = new ViewLogDataV2(m_configLog, m_frame, m_session, ctx,
    	  								  m_logNode.getCtrlObject(), m_viewLogDialog, this, 
    	  		                          getViewCommand(), getViewCommandArgs(), true);
      m_viewLogDataV2.startViewing();
    } else {
      VxxtTRACE.out("----------- ViewLogWindow V1 Log Mode ------------");
      StandbyContext ctx = new StandbyContext(m_site);
      m_viewLogData = new ViewLogData(m_configLog, m_frame, m_session, m_server, ctx, this);
      m_viewLogData.startViewing();
    }
    	
	}

  /**
   * this method suspends async viewing of the log.
   */
  protected void suspendViewing() {
    if (m_V2LogMode) {
      m_viewLogDataV2.suspendViewing();
    } else {
      m_viewLogData.suspendViewing();
    }
  }
	
  /**
   * this method continue async viewing of the log from the point
   * where suspend was activated.
   */
  protected void resumeViewing() {
    if (m_V2LogMode) {
      m_viewLogDataV2.resumeViewing();
    } else {
      m_viewLogData.resumeViewing();
    }
  }
	
  /**
   * this method stops async viewing of the log.
   */
  protected void stopViewing() {

    // The listener is removed first, so a minimize or restore after this point cannot suspend or
    // resume a stopped reader.
    removePropertyChangeListener(this);

    if (m_V2LogMode) {
      m_viewLogDataV2.stopViewing();
    } else {
      m_viewLogData.stopViewing();
    }     
     
	}
	
  /**
   * this method implements the keyTyped method of the KeyListener
   * @param e
   */
  public void keyTyped(KeyEvent e) {
  }

  /**
   * this method implements the keyPressed method of the KeyListener
   * @param e
   */
	public void keyPressed(KeyEvent e){
		
		try {
			
      if (!e.isConsumed()) {

        // Modifiers must equal Ctrl exactly, so Ctrl+Shift+S and similar combinations are ignored.
        if(e.getModifiers() == java.awt.Event.CTRL_MASK) {
				
				  if (e.getKeyCode() == KeyEvent.VK_Q){
					
  					VxxtTRACE.out("ViewLogWindow::keyPressed() Ctrl-Q ");
            // Consumed events are skipped at the top of this method.
            e.consume();
            resumeViewing();
				    
          } else if (e.getKeyCode() == KeyEvent.VK_S){
            
					VxxtTRACE.out("ViewLogWindow::keyPressed() Ctrl-S ");
            e.consume();
            suspendViewing();
            
				  }
					
        }
      
      }
      
    } catch (Throwable throwable) {
      
      // Errors are shown in a dialog rather than thrown out of the event handler.
      VxxUtil.displayExceptionBox(throwable);
      
    }

	}

  /**
   * this method implements the keyReleased method of the KeyListener
   * @param e
   */
  public void keyReleased(KeyEvent e) {
  }

  /**
   * this method implements the propertyChange method of the PropertyChangeListener
   * @param e
   */
  public void propertyChange(PropertyChangeEvent e) {
    
    try {

			if (e.getPropertyName() == "minimized") {
							
				// Any new value other than Boolean.TRUE counts as restored and resumes viewing.
				if (e.getNewValue() == Boolean.TRUE) {
			
          // window miniminzed, suspend viewer
					VxxtTRACE.out("ViewLogWindow::propertyChange() minimized");
          suspendViewing();
					
        } else {
			
          // window resoted, resume viewer
  				VxxtTRACE.out("ViewLogWindow::propertyChange() restore minimized");
          resumeViewing();
          
        }
        
		  } else if (e.getPropertyName() == "active") {

				if (e.getNewValue() == Boolean.TRUE) {
					// The dialog tracks which log window is active. Deactivation clears it.
					m_viewLogDialog.setActiveWindow((ViewLogWindow)e.getSource());
				} else {
					m_viewLogDialog.setActiveWindow(null);
				}
			}
			
    } catch (Throwable throwable) {
      
      VxxUtil.displayExceptionBox(throwable);
      
    }
    
  }
  
  /**
   * this method is called from view log writer thread when a new record is to be appended to the alert log window
   * @param text
   */
  public void writeToLog(String text){
  	
  	// The first record restores the default cursor.
  	checkCursor();
  	
  	// append the record as a new line to the txt area object
  	m_logArea.appendText(new StringBuffer().append(text).append("\n").toString());
  	
  } 

	/**
	 * this method is called from thread when the real time viewing has started.
	 */
	public void onStart(){
		VxxtTRACE.out("ViewLogWindow::onStart");
		checkCursor();
	}
	
	/**
	 * this method is called from thread when the real time viewing has completed.
	 */
	public void onCompletion(){
		VxxtTRACE.out("ViewLogWindow::onCompletion"); 
		checkCursor();
	}
	
	/**
	 * this method is called from thread when the real time viewing has failed.
	 */
	public void onFailure(){
		VxxtTRACE.out("ViewLogWindow::onFailure");       
		checkCursor();
		// close the window
		dispose();
	}
	
	// restores the default cursor once, after the wait cursor set in startViewing
	private void checkCursor(){
		// The flag limits the reset to one time, although writeToLog calls this for every record.
		if (!cursorChecked){
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			cursorChecked = true;
		}
	}
    
  /**
   * this method determins the command used to view the log file
   */
  private String getViewCommand() {
    
    // Every scope other than 1 tails the file.
    String viewscope = "TAIL_FILE";

    if (m_scope == 0){
      viewscope = "TAIL_FILE";
    } else if (m_scope == 1){
      viewscope = "CAT_FILE";
    }
    
    return viewscope;
    
  }

  /**
   * this method determines the view command arguments to be executed
   * @return String[] view command arguments
   */
  private String[] getViewCommandArgs() {

    // Always four entries. With no options dialog, all four are empty strings.
    String[] rtnArray = new String[4];

    if (m_optionsDialog != null){      
    	// The first argument specifies the expression to find.
    	rtnArray[0] = new String(m_optionsDialog.getExpToFind());

    	// The second argument specifies if only ORA- errors should be found
      // AND highlight error text.
    	String foundStr = ((m_optionsDialog.isOracleErrors()) ? "1" : "0") + ((isHighlightErrors()) ? "1": "0");
    	rtnArray[1] = new String(foundStr);

    	// The third argument is optional and specifies the date since when we need to start the search
    	rtnArray[2] = new String(m_optionsDialog.getSinceDate(m_configLog));
    
    	// The fourth argument is optional and specifies the date before when we need to do the search
    	rtnArray[3] = new String(m_optionsDialog.getBeforeDate(m_configLog));
    
    } else {
      rtnArray[0] = new String();
      rtnArray[1] = new String();
      rtnArray[2] = new String();
      rtnArray[3] = new String();
    }

    return rtnArray;
    
  }
  
  protected ViewLogColorTextArea getLogArea() {
    return m_logArea;
  }
  
  protected int getScope(){
    return m_scope;
  }
  
  protected boolean isHighlightErrors(){
    return m_highlightErrors;
  }
  
  private void setWindowTitle(){
    
    // set frame title
    if (m_title == null){
      
    	// determine title start based upon the view scope
    	String viewscope = "";
    	// A scope other than 0 or 1 leaves the scope text empty.
    	if (m_scope == 0)
      
      viewscope = VxxUtil.stbyMsgBundle.getMessage("4126");
      
    else if (m_scope == 1)
      
      viewscope = VxxUtil.stbyMsgBundle.getMessage("4127");
    
    Object[] objects = {m_site.getName(),
        viewscope};

      // The title is built once and cached in m_title. The message key depends on m_configLog, and
      // both keys take the site name and the scope text.
      m_title = VxxUtil.stbyMsgBundle.getMessage((m_configLog ? "4120" : "4121"), false, objects);
    }
    
    // set window title
    setTitle(m_title);
      
  }
  
  protected void updateWindowTitleWithErrors(){
    
    // With highlighting off, the title carries no counts.
    if (isHighlightErrors()){
    
    	// update window title with error/warning cnt
    	Object[] object = {Integer.toString(m_logArea.getErrorCount())};
      String errorMsg = "";
      // A count of exactly 1 selects the singular message. For example, 3 errors and 1 warning
      // give "4123" with "3" and "4124" with "1", shown as "title   [errors warnings]".
      if (m_logArea.getErrorCount() == 1)
      	errorMsg = VxxUtil.stbyMsgBundle.getMessage("4122", false, object);
      else  
      	errorMsg = VxxUtil.stbyMsgBundle.getMessage("4123", false, object);
      	
    	Object[] object2 = {Integer.toString(m_logArea.getWarningCount())};
      String warningMsg = "";
      if (m_logArea.getWarningCount() == 1)
      	warningMsg = VxxUtil.stbyMsgBundle.getMessage("4124", false, object2);
      else  
      	warningMsg = VxxUtil.stbyMsgBundle.getMessage("4125", false, object2);
      
      setTitle(new StringBuffer().append(m_title).append("   [").append(errorMsg).append(" ").append(warningMsg).append("]").toString());
    }
    
  }
  
}
