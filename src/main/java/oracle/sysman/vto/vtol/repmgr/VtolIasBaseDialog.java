package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * This class is a superclass for the dialog classes in the RepMgr pack.
 * It contains some methods in common with those classes.
 * Especially handleKeyPress() is worth to note.
<pre>
	<b>SPECIAL WARNING</b>: this class is released from Swing dependency 
 </pre> 	
 */
public abstract class VtolIasBaseDialog extends BufferedDialog
{
	// Message bundle for static methods.
	private static final MessageBundle s_msgBundle =
        MessageBundle.getMessageBundle( "Vtol" );

	// spacing constants
	protected static final int PAD = 5;

	/** Minimum size of this dialog */
	private Dimension m_minSize;

	/** Components area */
	private LWComponent m_componentsArea;

	/** Holds the action buttons	 */
	private LWComponent m_buttonBar;

	/** OK button. */
	private LWButton m_okButton;

	/** Cancel button. */
	private LWButton m_cancelButton;

	/** Has the user cancelled the dialog? */
	private boolean m_exitCancelled;

	/** Parent frame for this dialog. */
	private BufferedFrame m_parentFrame;

	/**
	 * Constructor. Parent frame and dialog title are passed in.
	 * @param parentFrame Parent frame for this dialog.
	 * @param title Title of this dialog box, to appear in the title bar.
	 * @param helpBook Help book of this dialog.
	 * @param helpTopic Help topic of this dialog.
	 */
	public VtolIasBaseDialog(BufferedFrame parentFrame, 
							 String title,
							 String helpBook,
							 String helpTopic)
	{
		// The dialog is modal, so the parent frame takes no input while it is shown.
		super(parentFrame,title,true);
		m_parentFrame = parentFrame;

		// use border layout manager
		this.setLayout(new BorderLayout());

		// add window listener
		this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// A window-manager close only disposes the dialog. m_exitCancelled keeps the
					// true value set in setVisible, so this counts as a cancel.
					handleClose();
				}
			} );

		// manage key events
		this.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e)
				{
					handleKeyPress(e.getKeyCode());
				}
			});


		// create action buttons
		m_buttonBar = createActionButtons(helpBook, helpTopic);
		this.add(m_buttonBar,BorderLayout.SOUTH);
	}

	/**
	 * Insert a component to the center of dialog
	 * @param component Component to be inserted
	 */
	protected void insertComponent(LWComponent component)
	{
		// Call this once, after construction. Until then m_minSize is null and doLayout does no
		// clamping; afterwards the size captured here is the floor doLayout enforces.
		m_componentsArea = component;

		//add the basic component to the center of the dialog
		this.add(m_componentsArea,BorderLayout.CENTER);

		//pack the dialog so subcomponents are sized etc
		this.pack();

		//save the dialog's size
		m_minSize = this.getMinimumSize();
	}
    
    protected void setOKbuttonDefault()
    {
        // m_okButton is created in the constructor, so subclasses may call this from their own
        // constructors.
        this.m_okButton.setDefault(true);
    }
	/**
	 * Method to create the action buttons
	*/
	private LWComponent createActionButtons(String helpBook,
										  String helpTopic)
	{

		// standard buttons to the left
		ButtonBar comps=new ButtonBar();

		// build OK button
		String title=s_msgBundle.getMessage("9021");  // 9021 is OK button
		m_okButton=new LWButton(title);
		m_okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				doOK();
			}
		});

		// build Cancel button
		title=s_msgBundle.getMessage("9020"); 		 // 9020 is Cancel button
		m_cancelButton=new LWButton(title);
		m_cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				handleClose();
			}
		});

		// now add the two action buttons
		comps.add(m_okButton);
		comps.add(m_cancelButton);

		// build Help button
		HelpButton helpButton=new HelpButton();
		this.setHelpBook(helpBook);
		this.setHelpTopic(helpTopic);

		//create a container for the buttons
		LWContainer outside=new LWContainer(new BorderLayout(PAD,0));
		outside.add(comps,BorderLayout.WEST);


		// add the help button
		outside.add(helpButton,BorderLayout.EAST);
		LWContainer cont = new LWContainer(new BorderLayout());
		cont.add(outside, BorderLayout.EAST);
		// A top gap of PAD pixels separates the button row from the components area.
		cont.setBorderPainter(new FixedBorderPainter(PAD, 0, 0, 0));

		return cont;

	}

	/**
	 * Get the border painter.
	 */
	public BorderPainter getBorderPainter()
	{
		return new FixedBorderPainter(PAD, PAD, PAD, PAD);
	}

	/**
	 * Superclass doesn't care what button was pressed, subclasses should
	 * override this method.
	 */
	protected void doOK()
	{

		// Clearing the flag before dispose is what makes userCancelled() report OK. An override
		// that closes without calling this leaves the flag true.
		m_exitCancelled=false;
		this.dispose();
	}

	/**
	 * Was the dialog cancelled by the user?
	 */
	public boolean userCancelled()
	{
		return m_exitCancelled;
	}

	/**
	 * Set this dialog visible, and centre it within the specified frame.
	 * @param visible Should this dialog be made visible (true) or invisible (false)
	 */
	public void setVisible(boolean visible)
	{
		// Example: a preferred size of 500x200 has its height raised to 300; 500 > 300*1.414 =
		// 424.2, so the size becomes 500x353. A preferred size of 350x320 becomes 452x320.
		if (visible)
		{
			// get dialog's preffered size
			Dimension prefSize=this.getPreferredSize();

			//enforce minimum dimensions
			if (prefSize.width < 300)
				prefSize.width=300;
			if (prefSize.height < 300)
				prefSize.height=300;

			// enforce a 1.414 aspect ratio to
			// foster a better proportion of the dialog
			//
			if (prefSize.width > prefSize.height * 1.414f)
			{
				this.setSize(prefSize.width,(int) (prefSize.width/1.414f) );
			}else
			{
				// The cast truncates, so the width can be up to one pixel under height*1.414.
				this.setSize((int)(prefSize.height * 1.414f),prefSize.height );
			}

			// center dialog within parent
			WindowUtils.centerWindow(this, m_parentFrame);
			// assume user cancelled the dialog.
			m_exitCancelled=true;

		}

		// Every showing resets the flag to true first, so only doOK can leave it false.
		super.setVisible(visible);
	}

	public void doLayout()
	{
		if ( m_minSize != null )
		{
			// keep the dialog at least at its minimum size
			Dimension cur = getSize();
			if ( cur.width < m_minSize.width )
				cur.width = m_minSize.width;
			if ( cur.height < m_minSize.height )
				cur.height = m_minSize.height;
			// The current size is raised to the saved minimum, never lowered.
			this.setSize(cur);
		}
		super.doLayout();
	}

	/**
	 * Handle the escape key by pushing the cancel button.
	 */
	final void handleKeyPress(int keyCode)
	{
		try
		{

			// Any key other than Escape is ignored.
			if (keyCode == KeyEvent.VK_ESCAPE)
			{
				//fake the clicking of the cancel button	
				m_cancelButton.simulatePush();
			}

		}catch (Throwable e)
		{
			// Errors are reported here instead of being thrown into the event dispatch thread.
			VxxUtil.reportError(e);
		}
	}

	/**
	 * This method is called whenever close has wanted to be invoked
	 * either through the window manager closing the dialog
	 * or through a cancel operation by the user
	 */
	final void handleClose()
	{
		try
		{
			this.dispose();
		}catch (Throwable e)
		{
			// dispose errors are reported and swallowed, so a cancel never throws to its caller.
			VxxUtil.reportError(e);
		}
	}

	/** Returns the parent frame of this dialog */
	protected BufferedFrame getFrame()
	{
		return m_parentFrame;
	}

}
