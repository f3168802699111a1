package oracle.sysman.vto.xdb;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This dialog gets the XML contents of a resource and presents them
 *	in a read-only text area.
 */
public class
XDBResContentsDialog
extends BufferedDialog
implements ActionListener
{
	/** Message bundle */
	private static MessageBundle   m_msgBundle = MessageBundle.getMessageBundle ("Vtos");

	/** Controls */
	private PushButton m_okBtn;
	private LWTextArea m_xmlTextArea;
	private MultiLineLabel m_restrictLabel;
	private MultiLineLabel m_invalidateLabel;
	private MultiLineLabel m_cascadeLabel;
	private MultiLineLabel m_forceLabel;
	private ButtonBar m_buttonPanel = null;
	private EwtContainer m_controlPanel = null;
	private LWLabel m_contentsLabel;

	/** Parent frame */
	private BufferedFrame m_frame;
	
	/** Our vto object corresponding to a resource */
	private VtosXDBResource m_vtoObj = null;

	/** Our Vbo object corresponding to a resource */
	private VbosXDBResource m_vboObj = null;
	
	/**
	* Constructor.
	*
	* @param parent Frame to create the dialog from.
	* @param vboObj Vbo object of the resource whose contents are shown
	* @param vtoObj Vto object corresponding that is the parent to this resource
	*/
	public XDBResContentsDialog(BufferedFrame parent, VbosXDBResource vboObj, VtosXDBResource vtoObj)
	{
		super (parent,"");
		// The title is the bundle text, ": ", then the resource's full path. vtoObj must be
		// non-null here, before onOK ever checks it.
		String title = m_msgBundle.getMessage("6317", false) + ": " +
								vtoObj.getFullPath();
		setTitle(title);
		m_frame = parent;
		m_vtoObj = vtoObj;
		m_vboObj = vboObj;
		// layoutComponents also fetches the XML contents, so the cursor change wraps that whole
		// call and is reset afterwards.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		layoutComponents();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
	}

	/**
	 * Populates the controls on the dialog.
	 */
	private void layoutComponents()
	{
		// Instantiate the widgets on the screen.
		m_buttonPanel = new ButtonBar();
		m_controlPanel = new EwtContainer();

		m_okBtn = new PushButton (m_msgBundle.getMessage("3095", false));
		// The single OK button is marked as both leftmost and rightmost in its bar.
		m_okBtn.setLeftmost(true);
		m_okBtn.setRightmost(true);
		m_xmlTextArea = new LWTextArea();
		m_xmlTextArea.setTextWrapper(WordWrapper.getTextWrapper());	
		m_xmlTextArea.setEnabled(true);
		// The area is enabled but not editable, so the contents are display-only.
		m_xmlTextArea.setEditable(false);
		ScrollBox xmlScrollBox = new ScrollBox(m_xmlTextArea, 0, 0);
		
		m_contentsLabel = new LWLabel (m_msgBundle.getMessage("6318", false));

		m_okBtn.addActionListener(this);

		this.setLayout (new BorderLayout());
		m_controlPanel.setLayout(new GridBagLayout());

		m_buttonPanel.setAlignment(2);
		m_buttonPanel.add(m_okBtn);

		addComponent(m_controlPanel, m_contentsLabel,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			1, 1, 0, 0, new Insets(5, 5, 0, 5),
			0, 0, 1.0, 0);
		// Only this row has vertical weight, so the scroll box takes all extra height on resize
		// while the label and button rows keep theirs.
		addComponent(m_controlPanel, xmlScrollBox,
			GridBagConstraints.WEST, GridBagConstraints.BOTH,
			1, 1, 0, 1, new Insets(2, 5, 5, 5),
			0, 0, 1.0, 0.25);

		addComponent(m_controlPanel, m_buttonPanel,
 			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
 			1, 1, 0, 2, new Insets(5, 5, 0, 5),	  
 			0, 0, 1.0, 0);
		this.add(m_controlPanel, BorderLayout.CENTER);

		setSize (500, 350);

		/* set position to center of the frame */
		WindowUtils.centerWindow(this, m_frame);
 
		// Now set the contents in the text area
		try {
			// Contents are loaded after sizing and centring. On failure the area shows the error and
			// the dialog still opens.
			m_xmlTextArea.setText(m_vboObj.getXMLContents());
		}
		catch (VboInitFailureException e) {
			VxxtTRACE.out("Exception: XDBResContentsDialog.layoutComponents: " +
								e.getMessage());
			e.printStackTrace();
			m_xmlTextArea.setText(e.toString());
		}
	}

	/** Handles the OK Button on the Dialog
	 */
	private void
	onOK()
	{
		// OK closes the dialog only when a vto object is set. Otherwise the dialog stays open.
		if (m_vtoObj == null)
			return;
	
		dispose();
	}

	/** Handles button actions.
	 */
	public void
	actionPerformed(ActionEvent evt)
	{
		Object evtSource = evt.getSource();
		if (evtSource == m_okBtn)
			onOK();
	}

	/**  Does the layout through grid bag. This helps in eliminating code
	 *   for layout and simplifies it.
	 */
	protected void addComponent(Container parent, Component c, int anchor,
							int fill, int width, int height, int gx, int gy,
						 	Insets ins, int ipadx, int ipady, double wx,
							double wy)
	{
		// The parent must already use GridBagLayout or this cast throws. That is why the control
		// panel's layout is set before any addComponent call.
		GridBagLayout grid = (GridBagLayout)parent.getLayout();
		GridBagConstraints g = new GridBagConstraints();

		g.anchor = anchor;
		g.fill = fill;
		g.gridheight = height;
		g.gridwidth = width;
		g.gridx = gx;
		g.gridy = gy;
		g.insets = ins;
		g.ipadx = ipadx;
		g.ipady = ipady;
		g.weightx = wx;
		g.weighty = wy;
		grid.setConstraints(c, g);
		parent.add(c);
	}
}
