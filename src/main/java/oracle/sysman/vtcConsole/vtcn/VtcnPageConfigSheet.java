/*
 * Builds a resizable, modeless dialog that shows the carrier pages of a VtcnPageObject as tabs,
 * with a row of buttons underneath. The constructor only lays out the tab panel and the south area
 * that holds the button panel. createModeLess then creates the dialog, adds buttons that depend on
 * the user's super-user status, adds one tab per page from the page object and shows the dialog.
 * The Close, OK and Cancel buttons and the window-closing event dispose the dialog. OK first asks
 * the first carrier page to write its data back.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtcnPageConfigSheet
			   extends		LWContainer
			   implements	WindowListener,
							TabPanelListener,
							ActionListener
{
	public static MessageBundle msgFile = new MessageBundle("Vtc");
	private BufferedFrame           _parent = null;
	private String                  _title  = null;
	private BufferedDialog          _dialog = null;
	private VtcnPageObject          _pageObject = null;
	private EwtContainer            _mainContainer = null;
	private LWContainer				_clientPanel = null;
	private TabPanel				_tabPanel = null;
	private VtxPSButtonPanel		_buttonPanel  = null;
	private EwtContainer            _tempPanel = null;
	private ScrollBox               _scrollBox = null;
	/**
	 * Holds the page object's own page vector once createDialog runs; actionPerformed casts its
	 * first element to VtcnCarrierPage.
	 */
	private Vector                  _carrierPages = null;
	PushButton						_closeButton = null;
	HelpButton						_helpButton  = null;
	PushButton                      _updateButton = null;
	PushButton                      _cancelButton = null;
	PushButton                      _okButton = null;
	GroupBoxContainer 				m_PagerBoxContainer = null;
    VtxGBPanel						_pagerContainer	   = null;
    GroupBoxContainer 				m_PhoneNumContainer = null;
    VtxGBPanel						_phoneContainer		= null;


	/**
	 * No dialog exists after construction, so _dialog stays null until createModeLess is called;
	 * onClose and windowClosing check for null for this reason.
	 */
	public VtcnPageConfigSheet(BufferedFrame frame, String title, VtcnPageObject pageObject)
	{
		_parent         =    frame;
		_title          =    title;
		_pageObject     =    pageObject;
		setLayout(new BorderLayout());
		_buttonPanel      =    new VtxPSButtonPanel();
		_clientPanel      =    new LWContainer();
		_tempPanel        =    new EwtContainer();
		_mainContainer    =    new EwtContainer();

		_mainContainer.setLayout(new BorderLayout());
		_tabPanel         =    new TabPanel();
		_tabPanel.addTabPanelListener(this);
		_mainContainer.add(BorderLayout.CENTER, _tabPanel);
		// The south area stacks the button panel above the client panel, which has no children
		// here.
		_mainContainer.add(BorderLayout.SOUTH,_tempPanel);
		_tempPanel.setLayout(new BorderLayout());
		_tempPanel.add(BorderLayout.NORTH,_buttonPanel);
		_tempPanel.add(BorderLayout.SOUTH,_clientPanel);
		add(BorderLayout.CENTER,_mainContainer);
		setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
	}

	/**
	 * Sets the wait cursor on the parent frame while the dialog is built. Because the dialog is
	 * modeless, setVisible does not block, and the cursor is restored right after the dialog
	 * appears.
	 */
	public void createModeLess()
	{
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,_parent);
		createDialog(false);
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,_parent);
	}
	private void createDialog(boolean p_isModal)
	{
		// Fixed dialog size
		Dimension	size = new Dimension(400,400);

		// The sheet and the dialog both get the same 400x400 size. The sheet is placed inside a
		// ScrollBox rather than being added to the dialog directly.
		this.setSize(size);
		String title = msgFile.getMessage("4306", false);
        // Appends the page title in single quotes to the message text. For example, message
        // "Config " and title "P1" give Config 'P1'.
        String t = MessageFormat.format("{0}{1}{2}{3}",title,"'",_title,"'");    
		BufferedDialog dialog = new BufferedDialog(_parent, t, p_isModal);
		_dialog		=	dialog;
		dialog.setLayout(new BorderLayout());
		dialog.setResizable(true);
		dialog.setSize(size);
		WindowUtils.centerWindow(dialog, _parent);
		dialog.addWindowListener(this);
        _scrollBox = new ScrollBox(this, 0, 0);
        _dialog.add(_scrollBox, BorderLayout.CENTER);

		// Add in buttons
		createButtons();

        // Every page gets the same tab label, taken from message 3600. Each page must be an
        // EwtContainer, or the cast throws.
        _carrierPages = _pageObject.getPages();

        String tabName = msgFile.getMessage("3600", false);
        Enumeration pages = _carrierPages.elements();
        while (pages.hasMoreElements())
        {
           _tabPanel.addPage(tabName, (EwtContainer)pages.nextElement());
        }

		// Turn on dialog
		dialog.setVisible(true);
	}

	private void createButtons()
	{
		// A user who is not a super user, including one whose details could not be loaded, gets a
		// single Close button marked as both leftmost and rightmost. A super user gets OK and
		// Cancel instead. Help is added in both cases as the rightmost button.
		if (_pageObject.isSuperUser() == false)
        {
           String tempString = msgFile.getMessage("3102", false);
           _closeButton = new PushButton(tempString);
           _closeButton.setLeftmost(true);
           _closeButton.setRightmost(true);
           _buttonPanel.addButton(_closeButton);
           _closeButton.addActionListener(this);
        }
        else
        {
			String tempString    =    msgFile.getMessage("3100", false);
			_okButton    =    new PushButton(tempString);
			_okButton.setLeftmost(true);
			_buttonPanel.addButton(_okButton);
			_okButton.addActionListener(this);


			tempString    =    msgFile.getMessage("3101", false);
			_cancelButton    =    new PushButton(tempString);
			_buttonPanel.addButton(_cancelButton);
			_cancelButton.addActionListener(this);
        }

		_helpButton    =    new HelpButton();
		_helpButton.setLeftmost(false);
		_helpButton.setRightmost(true);
		_buttonPanel.addButton(_helpButton);
		_helpButton.addActionListener(this);
	}

	public  void    windowOpened(WindowEvent e)
	{
	}
	/**
	 * Closing the window from its frame disposes the dialog in the same way as the Close button.
	 */
	public  void    windowClosing(WindowEvent e)
	{
		if (_dialog != null)
		{
			_dialog.dispose();
		}
	}
	public void     windowClosed(WindowEvent e)
	{
	}
	public void     windowIconified(WindowEvent e)
	{
	}
	public void     windowDeiconified(WindowEvent e)
	{
	}
	public void     windowActivated(WindowEvent e)
	{
	}
	public void     windowDeactivated(WindowEvent e)
	{
	}

	public void     tabPanelSelectionChanging(TabPanelEvent e)
	{
	}
	public void     tabPanelSelectionChanged(TabPanelEvent e)
	{
	}

	private void onClose()
	{
		if (_dialog != null)
		{
			_dialog.dispose();
		}
	}
	/**
	 * Dispatches by comparing object identity with each button. A button that was not created
	 * stays null, so that branch can never match.
	 */
	public void     actionPerformed(ActionEvent event)
   {
	  if ( event.getSource() == _closeButton)
		 {
			onClose();
		 }
		else if ( event.getSource() == _okButton)
		{
           ((VtcnCarrierPage)_carrierPages.firstElement()).updateDataSource();
           // Only the first page in the vector is written back, and the dialog closes as soon as
           // updateDataSource returns.
           onClose();
		}
		else if ( event.getSource() == _cancelButton)
		{
			onClose();
		}
   }
}
