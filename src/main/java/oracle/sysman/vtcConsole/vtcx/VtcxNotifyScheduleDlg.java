/*
 * Modal dialog that shows a week as 7 days by 24 hours, marking each hour in which at least one
 * notified user is scheduled, and lets the user toggle who is notified. The constructor builds the
 * schedule grid. It installs this dialog as the grid's cell painter and a nested handler for mouse
 * input. It then fills a per-slot queue of user names from every notifiable user's schedule. The
 * caller's Hashtable of user name to Boolean is read and written in place, and each toggle from
 * the right-click popup recolours the grid through updateGridData. Closing by the OK button or the
 * window frame drops the dialog's references before disposing it.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Hashtable;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.CellPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdv.VdvNotifiableUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtcv.VtcvWkSchedule;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxSchedule.VxxInterval;
import oracle.sysman.vxx.vxxSchedule.VxxNotificationSchedule;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as the grid's CellPainter, as the OK button's ActionListener and as its own
 * WindowListener.
 */
public class VtcxNotifyScheduleDlg extends BufferedDialog implements CellPainter, ActionListener, WindowListener{
	// Constants
	private static MessageBundle 	m_msgBundle = null;
	/**
	 * Row count of m_notifiableUserList. Days arrive 1-based from the schedule intervals and are
	 * shifted to 0..6.
	 */
	static final int 			 	NUM_DAYS_OF_WEEK = 7;
	/**
	 * Column count of m_notifiableUserList; hours index directly as 0..23.
	 */
	static final int			 	NUM_HOURS_OF_DAY = 24;

	/**
	 * A slot with no notified user gets this colour, and so does any cell whose data is null or
	 * not a Boolean.
	 */
	private static final Color      m_colorNoNotify = Color.white;
	private static final Color      m_colorNotify = Color.green;

	// Instance Members
	protected Hashtable     		m_notifyTable = null;
	private VxxOEMKey				m_oemKey = null;
	private VtcvWkSchedule			m_wkSchedule;
    /**
     * Holds, for each [day 0..6][hour 0..23], a queue of the user names scheduled in that slot. A
     * null entry means no user was scheduled there; updateGridData never rewrites such a cell, and
     * the popup handler never opens on it.
     */
    protected VxxqGenericQueue[][]       m_notifiableUserList = new VxxqGenericQueue[NUM_DAYS_OF_WEEK][NUM_HOURS_OF_DAY];

	private BufferedFrame           	m_frame;
	private PushButton					m_okButton;

	// Constructors
	public VtcxNotifyScheduleDlg(BufferedFrame frame, VxxOEMKey oemKey, Hashtable notifyTable) {
		// The message bundle is loaded only on the next line, so a placeholder title goes to the
		// superclass and is replaced right after.
		super(frame, "Temporary till subsequent setTitle()", true);
		// m_msgBundle is static, so each new dialog replaces the bundle for every instance, using
		// this key's locale.
		m_msgBundle = new MessageBundle("Vtc", VxxLocale.getLocale(oemKey.locale));
		
		// Dialog Title.
		this.setTitle(m_msgBundle.getMessage("3900", false));

		// Save off input arguments.
		m_frame = frame;
		// m_oemKey must be set before layoutDialog runs, because that method reads the key's
		// locale for the schedule widget.
		m_oemKey = oemKey;
		m_notifyTable = notifyTable;
		
		// Initialize Dialog.
		layoutDialog();
		// initDialog writes into the grid that layoutDialog creates, so this order must hold. The
		// OK button used for the Escape binding below is also created in layoutDialog.
		initDialog();

		// Add Listeners.
		addWindowListener(this);

		//- To process the ESCAPE key.
		addEscapeListener(this,m_okButton);
	}
	
	// Instance Methods

	protected void addEscapeListener(BufferedDialog bd, PushButton defaultButton)
	{
		// Does nothing when either argument is null. Otherwise a ButtonKeyListener binds Escape to
		// the given button.
		if (bd != null && defaultButton != null)
			bd.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, defaultButton));
	}

	private void layoutDialog() {
		// Layout this.m_dialog.
		this.setLayout(new BorderLayout());
		VtxGBPanel wrapperPanel = new VtxGBPanel(new GridBagLayout());
		LWLabel label = new LWLabel(m_msgBundle.getMessage("3901", false));
		wrapperPanel.add(label,
						 0, 0,
						 2, 1,
						 GridBagConstraints.HORIZONTAL,
						 GridBagConstraints.NORTHWEST,
						 0.0, 0.0,
						 0, 0, 0, 0);
		// The schedule widget gets the key's locale, and its grid is the one every later method
		// reads and writes.
		m_wkSchedule = new VtcvWkSchedule(false,VxxLocale.getLocale(m_oemKey.locale));
		wrapperPanel.add(m_wkSchedule,
						 1, 2,
						 2, 1,
						 GridBagConstraints.BOTH,
						 GridBagConstraints.NORTHWEST,
						 1.0, 1.0,
						 5, 5, 5, 5);
		// Replacing the default painter and input handler means this class decides every cell's
		// colour and receives every mouse press in the grid.
		m_wkSchedule.getTable().getGrid().setDefaultCellPainter(this);
        m_wkSchedule.getTable().getGrid().setDefaultInputHandler(new cellEventHandler(this));
		label.setLabelFor(m_wkSchedule.getTable().getGrid());

		this.add(wrapperPanel, "Center");

		VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
		m_okButton = buttonPanel.addButton(m_msgBundle.getMessage("3102", false));
		m_okButton.addActionListener(this);
		HelpButton helpButton = new HelpButton();
		// Help book and topic are set on the dialog itself before the help button is added.
		setHelpBook("master");
		setHelpTopic("VtcxNotifyScheduleDlg");
		buttonPanel.addButton(helpButton);

		this.add(buttonPanel, "South");

		// Pack the dialog.
		this.pack();

		// Offset the dialog from the frame.
		Point FL = m_frame.getLocation();
		// pack must run first so the size is final. The dialog sits 80 pixels right of and below
		// the frame's corner; a frame at (200, 100) puts it at (280, 180).
		this.setLocation( FL.x + 80, FL.y + 80);		

		// Now make non-resizable.
		setResizable(false);
	}

	private void initDialog() {
		VxxtTRACE.out("VtcxNotifyScheduleDlg::initDialog");

		// Get the user manager.
		VdvUserManager    		m_userManager = EMClient.getBackendUserManager();
		// With no backend user manager, the grid stays empty and every queue stays null, so
		// right-clicks show no popup.
		if (m_userManager == null) {
			return;
		}

		// Use the user manager to get all notifiable users.
		VdvNotifiableUser[]  	usersToNotify = new VdvNotifiableUser[0];
		VxxqGenericQueue[][]	notifiableUserList = new VxxqGenericQueue[NUM_DAYS_OF_WEEK][NUM_HOURS_OF_DAY];
		VxxNotificationSchedule schedule = new VxxNotificationSchedule();

		try
		{
			// Retrieve all notifiable users.
			usersToNotify = m_userManager.getNotifiableUsers(m_oemKey);
			// Each user's schedule is loaded into the one shared VxxNotificationSchedule and
			// shifted to the current time zone before its intervals are read, so slots show local
			// hours.
			for (int user = 0; user < usersToNotify.length; user++) {
				// Add the user to the notifiableUserList in the correct hour/day location
				schedule.setSchedule(usersToNotify[user].schedule);
				schedule.adjustIntervalToCurrentTZ();
				VxxInterval[] intervals = schedule.getIntervals();
				
				for(int interval = 0; interval < intervals.length; interval++) {
					// A day value of 1 lands in row 0, and a day value of 7 lands in row 6.
					int dayOfWeek = intervals[interval].DAY_OF_WEEK - 1;  // Dec to avoid Calendar offset!!!
					int hourOfDay = intervals[interval].HOUR_OF_DAY;
					// A slot's queue is created when the first user is found for it.
					if (null == m_notifiableUserList[dayOfWeek][hourOfDay]) {
						m_notifiableUserList[dayOfWeek][hourOfDay] = new VxxqGenericQueue();
					}
					m_notifiableUserList[dayOfWeek][hourOfDay].enqueue(usersToNotify[user].userName);

					// Update the grid to reflect the state of m_notifyTable.
					boolean notify = false;
					// A user missing from the notify table counts as not notified.
					Boolean ret = (Boolean)m_notifyTable.get(usersToNotify[user].userName);
					if (ret != null) {
						notify = ret.booleanValue();
					}
					TwoDDataSource dataSrc = m_wkSchedule.getTable().getGrid().getDataSource();
					Object data = dataSrc.getData(hourOfDay, dayOfWeek);
					Boolean b = new Boolean(notify);
					// A cell is only ever set to true here, so the first notified user in a slot
					// marks it and later users leave it unchanged. Slots with no notified user
					// keep null data and paint white.
					if ((null == data) && (b)) {
						// Mark the cell only when it is still empty and this user is notified.
						dataSrc.setData(hourOfDay, dayOfWeek, b);
					}
				}
			}
		}
		catch (VxxInvalidOEMKeyException exc)
		{
			// Each of these failures is only traced and ends the loop. Users handled before the
			// failure keep their queue entries and marks.
			VxxtTRACE.out(exc);
		}
		catch (IOException exc)
		{
			VxxtTRACE.out(exc);
		}
		catch (ClassNotFoundException exc)
		{
			VxxtTRACE.out(exc);
		}
	}

	//This method takes the schedule information of all registered users,
	//filtered with respect to those who have been chosen to receive the notifications,
	//and passes it to the grid of the dialog to be displayed on the calendar.
	void updateGridData() {
		// Visits every slot. Slots with a null queue are skipped and keep whatever cell data they
		// already had.
		for (int i = 0; i < NUM_DAYS_OF_WEEK; i++) {
			for (int j = 0; j < NUM_HOURS_OF_DAY; j++) {
				VxxqGenericQueue tempInterval = new VxxqGenericQueue();
				if (null != m_notifiableUserList[i][j]) {
					int count = m_notifiableUserList[i][j].getItemCount();
					boolean interval = false;
					// Moves names into tempInterval until it finds a user flagged true or the
					// queue runs out. For example, queue [A false, B true, C] moves A, then B, and
					// stops with count 1 and interval true.
					while((count > 0)&&(!interval)){
						String tempUser = (String)m_notifiableUserList[i][j].dequeue();
						tempInterval.enqueue(tempUser);
						Boolean ret = (Boolean)m_notifyTable.get(tempUser);
						if (ret != null) {
							interval = ret.booleanValue();
						}
						count--;
					}
					// Names not yet moved (C in the example) are added to the rebuilt queue with
					// addQueue, so the slot still lists every user.
					if(count > 0){
						tempInterval.addQueue(m_notifiableUserList[i][j]);
					}
					m_notifiableUserList[i][j] = null; 
					m_notifiableUserList[i][j] = tempInterval;
					// Unlike initDialog, this writes false as well as true. A slot whose only
					// notified user was toggled off therefore turns white.
					m_wkSchedule.getTable().getGrid().getDataSource().setData(j,i,new Boolean(interval));
				}
			}
		}
		// The repaint makes paint run again on the new Boolean data.
		m_wkSchedule.getTable().getGrid().repaintCanvas();
	}

	// Event Methods
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == m_okButton) {
			okButton_Clicked();
		}
	}
	
	void okButton_Clicked() {
        // References are dropped before dispose. After this the dialog's fields are null, so it
        // must not be used again.
        destroyReferences();
         this.dispose();
    }

    public void paint(Graphics g, 
                      int x, int y, 
                      int width, int height, 
                      Object data, 
                      Appearance app,
                      boolean checked) {
        // Set the color.
        Color color = m_colorNoNotify;
        // Only a Boolean true paints the notify colour; null, false or any other type paints
        // white.
        if (null != data) {
            if ((data instanceof Boolean)) {
                if (((Boolean)data).booleanValue()) color = m_colorNotify;
            }
        }
            
        // Paint the color.
        g.setColor(color);
        // The whole cell rectangle is filled, so the cell shows only its colour.
        g.fillRect(x, y, width, height);
    }

    MessageBundle getMessageBundle() {
        return m_msgBundle;
    }
    
	// Abstract Methods of the WindowListener
	public void windowOpened(WindowEvent e)      {}
	/**
	 * Closing from the window frame takes the same path as the OK button.
	 */
	public void windowClosing(WindowEvent e)     {
		destroyReferences();
        dispose();		
	}
    public void windowClosed(WindowEvent e)      {}
    public void windowIconified(WindowEvent e)   {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e)   {}
    public void windowDeactivated(WindowEvent e) {}
	/**
	 * Gives the nested input handler access to the caller's table.
	 */
	Hashtable notifyTable() {
		return m_notifyTable;
	}

	/**
	 * Handles right-clicks on grid cells. It shows a popup listing the slot's users, split into
	 * two submenus by notify flag, and choosing a user toggles that user's flag.
	 */
	static class cellEventHandler extends CellInputHandler implements ActionListener {
		VtcxNotifyScheduleDlg m_dlg = null;
		// The popup last added to the grid, removed before the next one is added.
		private PopupMenu m_lastPopup = null;

		public cellEventHandler(VtcxNotifyScheduleDlg dlg) {
			m_dlg = dlg;
		}

		/**
		 * When indexing m_notifiableUserList, x is used as the hour column and y as the day row.
		 */
		public void mousePressed(MouseEvent evt, Grid grid, int x, int y) {
 			// Only presses with the meta flag set, such as a right mouse button, open the popup.
 			if (evt.isMetaDown()) {
                PopupMenu popup = new PopupMenu();
                Menu userFalse = new Menu(m_dlg.getMessageBundle().getMessage("3902", false));
                Menu userTrue = new Menu(m_dlg.getMessageBundle().getMessage("3903", false));
                int menuItemCount = 0;
								// A slot with no scheduled user shows no popup.
								if (null == m_dlg.m_notifiableUserList[y][x]) {
									return;
								}
                // Rebuild the interval queue while collecting the menu items.
                VxxqGenericQueue intervalQueue = new VxxqGenericQueue();
                // Every name is dequeued and enqueued again into intervalQueue in the same order,
                // so the slot keeps the same users after the menu is built.
                int count = m_dlg.m_notifiableUserList[y][x].getItemCount();                    
                while (count > 0) {
                    String tempUser = (String)m_dlg.m_notifiableUserList[y][x].dequeue();
    				intervalQueue.enqueue(tempUser);
                    MenuItem menuItem = new MenuItem(tempUser);                    
                    // Users missing from the notify table get no menu entry and are not counted,
                    // though they stay in the queue.
                    Boolean ret = (Boolean)m_dlg.notifyTable().get(tempUser);
                    if (ret != null) {
                        if (true == ret.booleanValue() ) {
                            userTrue.add(menuItem);
                        }
                        else {
                            userFalse.add(menuItem);
                        }
                        menuItemCount ++;
                        menuItem.addActionListener(this);
                    }
                    count--;
                }
                m_dlg.m_notifiableUserList[y][x] = null;
    			m_dlg.m_notifiableUserList[y][x] = intervalQueue;
                // An empty submenu is left out of the popup.
                if (userFalse.getItemCount() > 0) {
                    popup.add(userFalse);
                }
                else {
                    userFalse = null;
                }
                if (userTrue.getItemCount() > 0) {
                    popup.add(userTrue);
                }
                else {
                    userTrue = null;
                }
                // If no user in the slot appears in the notify table, no popup is shown and the
                // previous one stays attached.
                if (menuItemCount > 0) {
			        Point pt = grid.getCanvasOrigin();
                    // Only one popup is kept on the grid; the previous one is removed before this
                    // one is added.
                    if (m_lastPopup != null) {
                        grid.remove(m_lastPopup);
                    }
                    m_lastPopup = popup;
                    grid.add(popup);
	                // The x position is the origin x plus x column widths plus the event x. The y
	                // position is y-1 row heights plus the event y. For example, origin x 10,
	                // column width 20, x 3, event (5, 4), row height 16 and y 2 give (75, 20).
	                popup.show(grid, 
                               (pt.x + (grid.getColumnWidth(0) * x)) + evt.getX(), 
                               ((y - 1)*grid.getRowHeight(0)) + evt.getY());
                }
		popup = null;
			}
		}

        public void actionPerformed(ActionEvent event) {
		    // A MenuItem with no explicit action command reports its label, which here is the user
		    // name.
		    String userName = event.getActionCommand();
			Boolean ret = (Boolean)m_dlg.notifyTable().get(userName);
			if (ret != null) {
			    boolean b = ret.booleanValue();
                // Flips the user's flag in the caller's table, then recomputes the colour of every
                // slot.
                m_dlg.notifyTable().put(userName, new Boolean(!b));
                m_dlg.updateGridData();
			}
        }
	}

	// Private Methods
	//If dialog box is being cancelled or closed, 
	//destroy any references by this class and null out the object so that the GC can get it
	private void destroyReferences()
	{
		// Detaches the listeners this dialog registered on itself and on the OK button before
		// nulling the fields they would use.
		this.removeWindowListener(this);
		m_okButton.removeActionListener(this);
		// This clears only the dialog's own reference; the caller's table keeps any toggled
		// values.
		m_notifyTable = null;
		m_wkSchedule=null;
		m_notifiableUserList=null;
		m_frame =null;
		m_okButton =null;

	}//end of destroyReferences() method


}
